/*
 * Identifies an operation by its id, with an optional reason, on top of the extended properties.
 * Gson writes the id under the lower-case key operationId and the reason under Reason.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestWithOperationId extends RequestObject implements Serializable {

    private static final long serialVersionUID = 2621637271709558817L;

    @SerializedName("operationId")
    private String operationId;
    @SerializedName("Reason")
    private String reason;

    /**
     * Sets both the operation id and the reason. Neither is checked for null or emptiness.
     */
    public RequestWithOperationId(List<ExtendedPropertie> extendedProperties, String operationId, String reason) {
        super(extendedProperties);
        this.operationId = operationId;
        this.reason = reason;
    }

    /**
     * Leaves reason null, so toString shows reason='null' for requests built this way.
     */
    public RequestWithOperationId(List<ExtendedPropertie> extendedProperties, String operationId) {
        super(extendedProperties);
        this.operationId = operationId;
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
        final StringBuilder sb = new StringBuilder("RequestWithOperationId{");
        sb.append("operationId='").append(operationId).append('\'');
        sb.append(", reason='").append(reason).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
