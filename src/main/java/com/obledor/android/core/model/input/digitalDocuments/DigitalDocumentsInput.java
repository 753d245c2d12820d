/*
 * Describes a paged request for digital documents, filtered by a type string and a from/to date
 * pair, with the common request data left to BaseInput. Every filter value is stored as given: the
 * dates stay strings and the page values are nullable Integer objects, with no defaults or checks.
 * The two constructors differ only in the superclass call. One passes an id and extended
 * properties, the other a company id, extended properties and template fields.
 */
package com.obledor.android.core.model.input.digitalDocuments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DigitalDocumentsInput extends BaseInput {

    /**
     * The type filter is passed through untouched, and this class enforces no set of allowed
     * values.
     */
    private String type;
    private String dateFrom;
    private String dateTo;
    /**
     * Paging values are boxed, so a caller that never sets them leaves null rather than zero.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public DigitalDocumentsInput(Integer id, List<ExtendedPropertie> extendedProperties, String type, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(id, extendedProperties);
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getType() {
        return type;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // toString quotes the string fields but prints the Integer paging values bare, so unset
        // ones show as null.
        return "DigitalDocumentsInput{" +
                "type='" + type + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * Same field assignments as the first constructor, but BaseInput also receives the template
     * fields map.
     */
    public DigitalDocumentsInput(Integer companyId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String type, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(companyId, extendedProperties, templateFields);
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
