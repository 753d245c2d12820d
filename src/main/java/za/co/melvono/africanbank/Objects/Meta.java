/*
 * Holds paging counts read from JSON by Gson: page size, total items and total pages. The fields
 * are primitive int, so a missing key reads as 0 and never as null, and @Expose keeps each field
 * included when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {
    @Expose
    @SerializedName("PageSize")
    private int PageSize;
    @Expose
    @SerializedName("TotalItems")
    private int TotalItems;
    @Expose
    @SerializedName("TotalPages")
    private int TotalPages;

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
