package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An operation an alert notification can be subscribed for.
 */
public class AlertNotificationOperation implements Serializable {
}
