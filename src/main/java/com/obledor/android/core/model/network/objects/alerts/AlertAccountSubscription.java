/*
 * Holds one account's alert subscription record as exchanged in JSON, with Gson mapping each field
 * to the capitalized key in its @SerializedName. Besides customer, account and contract
 * identifiers, it carries an activation flag, a language and a nested list of
 * AlertNotificationSubscription entries, so one object describes the account together with all its
 * per-notification subscriptions. The constructor serves code that builds the record itself, while
 * Gson fills the same fields by reflection when parsing. Getters and setters only read or replace
 * fields, with no validation or copying.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertAccountSubscription implements Serializable {


    @SerializedName("SourceId")
    private Integer sourceId;

    @SerializedName("CustomerNumber")
    private String customerNumber;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("ContractId")
    private String contractId;

    /**
     * The subscription date stays the raw string from the payload; unlike the alert types that
     * expose Date getters, nothing here parses it, so callers get the text as sent.
     */
    @SerializedName("DateSubscription")
    private String dateSubscription;

    /**
     * Boxed Boolean: it is null when the JSON omits the key, so unboxing getActive() in a
     * condition would then throw NullPointerException.
     */
    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("Language")
    private String language;

    @SerializedName("Subscriptions")
    private List<AlertNotificationSubscription> subscriptions;

    public AlertAccountSubscription(Integer sourceId, String customerNumber, String accountNumber, String contractId, String dateSubscription,
                                    Boolean isActive, String language, List<AlertNotificationSubscription> subscriptions) {
        this.sourceId = sourceId;
        this.customerNumber = customerNumber;
        this.accountNumber = accountNumber;
        this.contractId = contractId;
        this.dateSubscription = dateSubscription;
        this.isActive = isActive;
        this.language = language;
        this.subscriptions = subscriptions;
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

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDateSubscription() {
        return dateSubscription;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this object
     * and whatever is later serialized from it.
     */
    public List<AlertNotificationSubscription> getSubscriptions() {
        return subscriptions;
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

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDateSubscription(String dateSubscription) {
        this.dateSubscription = dateSubscription;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setSubscriptions(List<AlertNotificationSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public String toString() {
        return "AlertAccountSubscription{" +
                "sourceId=" + sourceId +
                ", customerNumber='" + customerNumber + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", contractId='" + contractId + '\'' +
                ", dateSubscription='" + dateSubscription + '\'' +
                ", isActive=" + isActive +
                ", language='" + language + '\'' +
                ", subscriptions=" + subscriptions +
                '}';
    }
}
