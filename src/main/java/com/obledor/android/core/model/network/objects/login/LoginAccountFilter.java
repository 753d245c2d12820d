/*
 * Carries one per-operation permission entry from JSON: an operation id plus whether that
 * operation can be executed and whether it can be authorized.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginAccountFilter implements Serializable {

    /**
     * All three fields are boxed, so a key absent from the payload gives null. Unboxing
     * getCanExecute or getCanAuthorize straight into a boolean then throws NullPointerException.
     */
    @SerializedName("OperationId")
    private Integer operationId;
    @SerializedName("CanExecute")
    private Boolean canExecute;
    @SerializedName("CanAuthorize")
    private Boolean canAuthorize;


    /**
     * Stores the arguments unchecked, so a null operation id is accepted.
     */
    public LoginAccountFilter(Integer operationId, Boolean canExecute, Boolean canAuthorize) {
        this.operationId = operationId;
        this.canExecute = canExecute;
        this.canAuthorize = canAuthorize;
    }

    public Boolean getCanAuthorize() {
        return canAuthorize;
    }

    public Boolean getCanExecute() {
        return canExecute;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setCanAuthorize(Boolean canAuthorize) {
        this.canAuthorize = canAuthorize;
    }

    public void setCanExecute(Boolean canExecute) {
        this.canExecute = canExecute;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        return "LoginAccountFilter{" +
                "operationId=" + operationId +
                ", canExecute=" + canExecute +
                ", canAuthorize=" + canAuthorize +
                '}';
    }
}
