/*
 * Gson maps each field from the capitalized JSON key in its annotation. The notification id and
 * the channel list can only be read, while operator and value have setters, so they can be changed
 * on the parsed object.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One notification an account is subscribed to.
 */
public class AlertNotificationSubscription implements Serializable {

    @SerializedName("NotificationId")
    private Integer notificationId;
    @SerializedName("Operator")
    private String operator;
    @SerializedName("Value")
    private String value;
    /**
     * This is null rather than empty when the JSON has no "Channels" key, so any code that
     * iterates it has to check for null first.
     */
    @SerializedName("Channels")
    private List<AlertChannel> channels;

    public Integer getNotificationId() {
        return notificationId;
    }

    public String getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }

    public List<AlertChannel> getChannels() {
        return channels;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
