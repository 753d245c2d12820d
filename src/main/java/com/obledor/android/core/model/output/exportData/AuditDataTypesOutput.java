/*
 * Holds a list of audit data types with the shared BaseOutput fields. It can be built from
 * separate values or straight from a ResponseAuditDataTypes. In the second case, error, status and
 * headers come from the response, while the extended properties and the type list come from its
 * result.
 */
package com.obledor.android.core.model.output.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.exportData.ResponseAuditDataTypes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AuditDataTypesOutput extends BaseOutput {

    private List<AuditDataType> auditDataTypeList;

    public AuditDataTypesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers,
                                List<AuditDataType> auditDataTypeList) {
        super(errorObj, status, extendedProperties, headers);
        // The list is stored by reference without a copy, and null is stored as is.
        this.auditDataTypeList = auditDataTypeList;
    }

    public List<AuditDataType> getAuditDataTypeList() {
        return auditDataTypeList;
    }

    /**
     * Replaces the whole list. Nothing merges it with the previous one.
     */
    public void setAuditDataTypeList(List<AuditDataType> auditDataTypeList) {
        this.auditDataTypeList = auditDataTypeList;
    }

    @Override
    public String toString() {
        return "AuditDataTypesOutput{" +
                "auditDataTypeList=" + auditDataTypeList +
                '}';
    }

    public AuditDataTypesOutput(ResponseAuditDataTypes output) {
        // Throws NullPointerException if output or output.getResult() is null, since both are
        // dereferenced before any field is set.
        super(output.getError(), output.getStatus(), output.getResult().getExtendedProperties(), output.getHeaders());
        auditDataTypeList = output.getResult().getAuditDataTypeList();
    }
}
