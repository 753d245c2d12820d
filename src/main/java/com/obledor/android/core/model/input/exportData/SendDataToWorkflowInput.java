/*
 * Bundles a list of audit data types with a count taken from that list, for a transaction-style
 * input built on BaseTransactionInput.
 */
package com.obledor.android.core.model.input.exportData;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SendDataToWorkflowInput extends BaseTransactionInput {

    private List<AuditDataType> auditDataTypeList;
    /**
     * Fixed when the object is built, while the list reference is kept and returned as is, so
     * adding to or removing from the list later leaves this count unchanged.
     */
    private int allDataTypesTotal;

    public SendDataToWorkflowInput(Integer exportId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, List<AuditDataType> auditDataTypeList) {
        // The headers are applied through the inherited setter after the two-argument base
        // constructor runs, rather than being passed to a base constructor.
        super(exportId, extendedProperties);
        setCustomExtraHeaders(customExtraHeaders);
        this.auditDataTypeList = auditDataTypeList;
        // A null list throws NullPointerException here, so callers must pass a list, even an empty
        // one, which gives a total of 0.
        this.allDataTypesTotal = auditDataTypeList.size();
    }

    public int getAllDataTypesTotal() {
        return allDataTypesTotal;
    }

    public List<AuditDataType> getAuditDataTypeList() {
        return auditDataTypeList;
    }

    @Override
    public String toString() {
        return "SendDataToWorkflowInput{" + "auditDataTypeList=" + auditDataTypeList + ", allDataTypesTotal=" + allDataTypesTotal + '}';
    }

}
