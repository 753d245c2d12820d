/*
 * Describes a paged search for digital documents: a type filter, an entity, a date range held as
 * strings, and a page index and size. The constructor sets all of them, and Gson writes them under
 * capitalized keys such as Type and PageIndex. The class also exposes two string constants,
 * filter_1 and filter_2, named for notes and extracts.
 */
package com.obledor.android.core.model.network.request.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDigitalDocuments extends RequestObject implements Serializable {

    public static final String DOCUMENT_TYPE_NOTES_TAG = "filter_1";
    public static final String DOCUMENT_TYPE_EXTRACTS_TAG = "filter_2";

    @SerializedName("Type")
    private String type;
    @SerializedName("Entity")
    private String entity;
    /**
     * The dates are plain strings with no parsing or check here, so they must already be in the
     * format the receiving side reads.
     */
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    /**
     * The paging values are boxed Integers and are not validated. This class does not fix whether
     * the first page is 0 or 1.
     */
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;

    /**
     * Argument order is type, entity, dateFrom, dateTo, pageIndex, pageSize. The first four share
     * the String type, so swapping two of them still compiles.
     */
    public RequestDigitalDocuments(List<ExtendedPropertie> listExtendedProperties, String type, String entity, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(listExtendedProperties);
        this.type = type;
        this.entity = entity;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * String fields are quoted and the Integers are not, giving text such as type='filter_1',
     * pageIndex=0, pageSize=20.
     */
    @Override
    public String toString() {
        return "RequestDigitalDocuments{" +
                "type='" + type + '\'' +
                ", entity='" + entity + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
