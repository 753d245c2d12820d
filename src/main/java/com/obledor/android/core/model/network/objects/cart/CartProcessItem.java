/*
 * Reports the outcome of processing one cart item as returned in JSON: whether it executed, a
 * numeric status, a message and the resulting operation. The cart item is identified by a UUID
 * that Gson parses from its string form, so a malformed id makes decoding fail. No
 * serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * any change to the members changes it.
 */
package com.obledor.android.core.model.network.objects.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class CartProcessItem implements Serializable {

    @SerializedName("Message")
    private String message;

    /**
     * Boxed Boolean and Integer fields stay null when their key is missing. Unboxing them, as in
     * if (item.getExecuted()), then throws NullPointerException, so test for null first.
     */
    @SerializedName("Executed")
    private Boolean executed;

    @SerializedName("ExecutionStatus")
    private Integer executionStatus;

    @SerializedName("CartItemId")
    private UUID cartItemId;

    @SerializedName("OperationID")
    private String operationID;

    @SerializedName("OperationStatusDescription")
    private String operationStatusDescription;

    public CartProcessItem(String message, Boolean executed, Integer executionStatus, UUID cartItemId, String operationID, String operationStatusDescription) {
        this.message = message;
        this.executed = executed;
        this.executionStatus = executionStatus;
        this.cartItemId = cartItemId;
        this.operationID = operationID;
        this.operationStatusDescription = operationStatusDescription;
    }

    public UUID getCartItemId() {
        return cartItemId;
    }

    public Boolean getExecuted() {
        return executed;
    }

    public Integer getExecutionStatus() {
        return executionStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getOperationID() {
        return operationID;
    }

    public String getOperationStatusDescription() {
        return operationStatusDescription;
    }

    public void setCartItemId(UUID cartItemId) {
        this.cartItemId = cartItemId;
    }

    public void setExecuted(Boolean executed) {
        this.executed = executed;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperationID(String operationID) {
        this.operationID = operationID;
    }

    public void setOperationStatusDescription(String operationStatusDescription) {
        this.operationStatusDescription = operationStatusDescription;
    }

    /**
     * UUID and boxed values print unquoted, so a missing id shows as cartItemId=null, while a
     * missing string shows as message='null'.
     */
    @Override
    public String toString() {
        return "CartProcessItem{" +
                "message='" + message + '\'' +
                ", executed=" + executed +
                ", executionStatus=" + executionStatus +
                ", cartItemId=" + cartItemId +
                ", operationID='" + operationID + '\'' +
                ", operationStatusDescription='" + operationStatusDescription + '\'' +
                '}';
    }
}
