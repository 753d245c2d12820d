/*
 * Holds a list of corporate custom groups and a separate total row count, along with the base
 * output's error, status, extended properties and headers. The single constructor sets all of
 * them, and getters and setters expose the list and the count independently.
 */
package com.obledor.android.core.model.output.corporate;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CorporateCustomGroupsOutput extends BaseOutput {

    /**
     * The sole constructor always overwrites this empty list with its argument, so passing null
     * there leaves the field null rather than empty.
     */
    private ArrayList<CorporateCustomGroup> corporateCustomGroupList = new ArrayList<>();
    /**
     * Stored apart from the list, so it is not derived from the list size and can differ from it.
     * As a boxed Integer it may also be null.
     */
    private Integer totalRows;

    public CorporateCustomGroupsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, ArrayList<CorporateCustomGroup> corporateCustomGroupList, Integer totalRows) {
        super(error, status, extendedProperties, headers);
        this.corporateCustomGroupList = corporateCustomGroupList;
        this.totalRows = totalRows;
    }

    public ArrayList<CorporateCustomGroup> getCorporateCustomGroupList() {
        return corporateCustomGroupList;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setCorporateCustomGroupList(ArrayList<CorporateCustomGroup> corporateCustomGroupList) {
        this.corporateCustomGroupList = corporateCustomGroupList;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        return "CorporateCustomGroupsOutput{" + "corporateCustomGroupList=" + corporateCustomGroupList + ", totalRows=" + totalRows + '}';
    }
}
