/*
 * Holds the identifier of an operation whose authorization details are requested, along with the
 * channel, extended properties and, in the second constructor, custom headers passed to BaseInput.
 */
package com.obledor.android.core.model.input.operation.pendingOperations.operationAuthorizeDetail;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class OperationAuthorizeDetailsInput extends BaseInput {

    /**
     * Set by both constructors and replaceable through setOperationId; nothing here rejects null
     * or empty values.
     */
    private String operationId;

    public OperationAuthorizeDetailsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, String operationId) {
        super(channelId, extendedProperties);
        this.operationId = operationId;
    }

    public OperationAuthorizeDetailsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, String operationId) {
        super(channelId, extendedProperties, customHeaders);
        this.operationId = operationId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        // Shows just operationId and leaves out inherited fields; a null id prints as
        // operationId='null'.
        return "OperationAuthorizeDetailsInput{" +
                "operationId='" + operationId + '\'' +
                '}';
    }
}
