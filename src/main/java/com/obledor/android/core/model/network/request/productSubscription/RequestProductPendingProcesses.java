/*
 * Models a paged, sorted query for pending processes, filtered by a list of product ids. The page
 * size and page number pick which slice of results is returned, and orderBy with orderDescending
 * sets their order. Every field is a boxed type, so any of them can be null when passed through
 * the constructor.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductPendingProcesses extends RequestObject {


    /**
     * The field name productsId differs from its JSON key "ProductsIds"; the server only sees the
     * key.
     */
    @SerializedName("ProductsIds")
    private List<Integer> productsId;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("PageNumber")
    private Integer pageNumber;
    @SerializedName("OrderBy")
    private String orderBy;
    /**
     * This flag works together with orderBy: orderBy names the sort field and this flag picks the
     * direction.
     */
    @SerializedName("OrderDescending")
    private Boolean orderDescending;

    public RequestProductPendingProcesses(List<ExtendedPropertie> extendedProperties, List<Integer> productsId, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        super(extendedProperties);
        this.productsId = productsId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Integer> getProductsId() {
        return productsId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    /**
     * The parameter is a primitive int that is autoboxed into the Integer field. This setter
     * therefore cannot clear the page number back to null; only the constructor can leave it null.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * The same rule applies to the page size: it takes an int, so the setter can never store null.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductsId(List<Integer> productsId) {
        this.productsId = productsId;
    }

    @Override
    public String toString() {
        return "RequestProductPendingProcesses{" +
                "productsId=" + productsId +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }
}
