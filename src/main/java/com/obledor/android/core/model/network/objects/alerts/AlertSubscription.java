/*
 * Pairs an account number and contract id with an activity flag and an alert source, serialized by
 * Gson with the source as a plain integer while code works with the AlertSourceType enum. The
 * constructor and setSourceId convert the enum through getTypeId before storing, and getSourceId
 * converts back through AlertSourceType.getAlertSourceType, so the JSON holds the integer.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSubscription implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("ContractId")
    private String contractId;


    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("SourceId")
    private Integer sourceId;

    /**
     * Calls getTypeId on the argument, so passing null throws NullPointerException after the first
     * three fields are already assigned.
     */
    public AlertSubscription(String accountNumber, String contractId, Boolean isActive, AlertSourceType sourceId) {
        this.accountNumber = accountNumber;
        this.contractId = contractId;
        this.isActive = isActive;
        this.sourceId = sourceId.getTypeId();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getContractId() {
        return contractId;
    }

    public AlertSourceType getSourceId() {
        return AlertSourceType.getAlertSourceType(sourceId);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * A null argument throws before assignment, leaving the previous sourceId in place.
     */
    public void setSourceId(AlertSourceType sourceId) {
        this.sourceId = sourceId.getTypeId();
    }

    @Override
    public String toString() {
        return "AlertSubscription{" +
                "accountNumber='" + accountNumber + '\'' +
                ", contractId='" + contractId + '\'' +
                ", isActive=" + isActive +
                ", sourceId=" + sourceId +
                '}';
    }
}
