/*
 * Carries the identifier of a pending operation to cancel, plus an optional reason, along with the
 * channel and extended properties handed to BaseInput. Four constructors cover each combination of
 * with or without custom headers and with or without a reason, and the ones without a reason leave
 * it null.
 */
package com.obledor.android.core.model.input.operation.pendingOperations.cancelOperation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CancelOperationInput extends BaseInput {

    private String operationId;

    /**
     * Stays null unless the reason-taking constructors or setReason supply it.
     */
    private String reason;

    public CancelOperationInput(Integer channelId, List<ExtendedPropertie> extendedProperties, String operationId) {
        super(channelId, extendedProperties);
        this.operationId = operationId;
    }

    public CancelOperationInput(Integer channelId, List<ExtendedPropertie> extendedProperties, String operationId, String reason) {
        super(channelId, extendedProperties);
        this.operationId = operationId;
        this.reason = reason;
    }

    /**
     * Same as the first constructor, but it also forwards customHeaders to the superclass.
     */
    public CancelOperationInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, String operationId) {
        super(channelId, extendedProperties, customHeaders);
        this.operationId = operationId;
    }

    public CancelOperationInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, String operationId, String reason) {
        super(channelId, extendedProperties, customHeaders);
        this.operationId = operationId;
        this.reason = reason;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getReason() {
        return reason;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Prints only the two fields of this class, so channel, properties and headers do not
        // appear; a null reason shows as reason='null'.
        return "CancelOperationInput{" +
                "operationId='" + operationId + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
