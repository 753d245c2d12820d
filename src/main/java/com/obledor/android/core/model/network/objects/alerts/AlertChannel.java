/*
 * Gson fills alertChannelId from the JSON key "AlertChannelId". It is an Integer, so it stays null
 * when the key is absent.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A channel alerts can be sent through.
 */
public class AlertChannel implements Serializable {

    @SerializedName("AlertChannelId")
    private Integer alertChannelId;

    public Integer getAlertChannelId() {
        return alertChannelId;
    }
}
