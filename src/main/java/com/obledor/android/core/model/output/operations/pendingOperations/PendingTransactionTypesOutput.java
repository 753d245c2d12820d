/*
 * Wraps a list of TransactionType items together with BaseOutput's error, status, extended
 * properties and headers. One constructor takes each value directly; the other maps a
 * ResponseTransactionTypes, taking the extended properties and the type list from its result.
 */
package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.TransactionType;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.output.BaseOutput;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PendingTransactionTypesOutput extends BaseOutput implements Serializable {

    /**
     * Stored by reference; null unless a constructor or the setter supplies a list.
     */
    private List<TransactionType> pendingTransactionTypes;

    public PendingTransactionTypesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<TransactionType> pendingTransactionTypes) {
        super(error, status, extendedProperties, headers);
        this.pendingTransactionTypes = pendingTransactionTypes;
    }


    public List<TransactionType> getPendingTransactionTypes() {
        return pendingTransactionTypes;
    }

    public void setPendingTransactionTypes(List<TransactionType> pendingTransactionTypes) {
        this.pendingTransactionTypes = pendingTransactionTypes;
    }

    @Override
    public String toString() {
        return "PendingTransactionTypesOutput{" +
                "pendingTransactionTypes=" + pendingTransactionTypes +
                '}';
    }

    /**
     * Expects a non-null response whose result is present, since both are dereferenced before any
     * field is set. The extended properties and the type list both come from the result.
     */
    public PendingTransactionTypesOutput(ResponseTransactionTypes types) {
        super(types.getError(), types.getStatus(), types.getResult().getExtendedProperties(), types.getHeaders());
        pendingTransactionTypes = types.getResult().getTransactionTypes();
    }
}
