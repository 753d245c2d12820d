/*
 * Represents one alert subscription linking an account and client to an alert type, operator,
 * value, channel and branch, with every identifier kept as a String. Gson maps the capitalised
 * keys through the annotations, while subscriptionAvailable has none and so travels under its own
 * field name. The class is Serializable with a fixed serialVersionUID and has only the all-fields
 * constructor, so Gson creates instances without running it.
 */
package com.obledor.android.core.model.network.objects.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subscriptions implements Serializable {

    /**
     * Fixed, so serialized subscriptions stay readable across compatible class changes.
     */
    private static final long serialVersionUID = -5326892311581719722L;

    @SerializedName("AccountID")
    private String accountId;

    @SerializedName("ID")
    private String id;

    @SerializedName("ClientID")
    private String clientId;

    @SerializedName("AlertTypeID")
    private String alertTypeId;

    /**
     * Stored as text even when the JSON sends a number: Gson reads a numeric 100.50 into this
     * field as the string "100.50", so numeric comparisons need the caller to parse it.
     */
    @SerializedName("Value")
    private String value;

    @SerializedName("OperatorID")
    private String operatorId;

    @SerializedName("ChannelID")
    private String channelId;

    @SerializedName("UserBranch")
    private String userBranch;

    /**
     * No annotation, so Gson reads and writes it under the key subscriptionAvailable; boxed, so
     * null when absent.
     */
    private Boolean subscriptionAvailable;

    public String getAccountId() {
        return accountId;
    }

    public String getAlertTypeId() {
        return alertTypeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getId() {
        return id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public Boolean getSubscriptionAvailable() {
        return subscriptionAvailable;
    }

    public String getUserBranch() {
        return userBranch;
    }

    public String getValue() {
        return value;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAlertTypeId(String alertTypeId) {
        this.alertTypeId = alertTypeId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setSubscriptionAvailable(Boolean subscriptionAvailable) {
        this.subscriptionAvailable = subscriptionAvailable;
    }

    public void setUserBranch(String userBranch) {
        this.userBranch = userBranch;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints every field, with the string fields quoted and the Boolean shown bare.
        return "Subscriptions{" +
                "accountId='" + accountId + '\'' +
                ", id='" + id + '\'' +
                ", clientId='" + clientId + '\'' +
                ", alertTypeId='" + alertTypeId + '\'' +
                ", value='" + value + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", userBranch='" + userBranch + '\'' +
                ", subscriptionAvailable=" + subscriptionAvailable +
                '}';
    }

    /**
     * Takes every field, including subscriptionAvailable, in the order they are declared.
     */
    public Subscriptions(String accountId, String id, String clientId, String alertTypeId, String value, String operatorId, String channelId, String userBranch, Boolean subscriptionAvailable) {
        this.accountId = accountId;
        this.id = id;
        this.clientId = clientId;
        this.alertTypeId = alertTypeId;
        this.value = value;
        this.operatorId = operatorId;
        this.channelId = channelId;
        this.userBranch = userBranch;
        this.subscriptionAvailable = subscriptionAvailable;
    }
}
