/*
 * Pairs a list of AuditDataType entries with an int total, which Gson writes under the capitalised
 * keys AuditDataTypes and AllDataTypesTotal. Both are fixed at construction and exposed only
 * through getters.
 */
package com.obledor.android.core.model.network.request.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSendExportDataToWorkflow extends RequestObject {

    @SerializedName("AuditDataTypes")
    private List<AuditDataType> auditDataTypeList;
    /**
     * A primitive int, so it is always written to the JSON, even as 0. No code here ties it to the
     * list size, so the caller supplies it.
     */
    @SerializedName("AllDataTypesTotal")
    private int allDataTypesTotal;

    public RequestSendExportDataToWorkflow(List<ExtendedPropertie> extendedProperties, List<AuditDataType> auditDataTypeList, int allDataTypesTotal) {
        super(extendedProperties);
        // Keeps the caller's list reference, so later changes to that list show up in this request
        // and in its JSON.
        this.auditDataTypeList = auditDataTypeList;
        this.allDataTypesTotal = allDataTypesTotal;
    }

    public int getAllDataTypesTotal() {
        return allDataTypesTotal;
    }

    public List<AuditDataType> getAuditDataTypeList() {
        return auditDataTypeList;
    }

    @Override
    public String toString() {
        return "RequestSendExportDataToWorkflow{" +
                "auditDataTypeList=" + auditDataTypeList +
                ", allDataTypesTotal=" + allDataTypesTotal +
                '}';
    }
}
