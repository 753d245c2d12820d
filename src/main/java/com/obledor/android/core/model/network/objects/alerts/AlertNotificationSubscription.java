package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One notification an account is subscribed to.
 */
public class AlertNotificationSubscription implements Serializable {
}
