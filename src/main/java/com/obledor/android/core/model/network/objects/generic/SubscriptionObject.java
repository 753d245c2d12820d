/*
 * Holds a subscription data string and an identifier, mapped from JSON keys of the same names,
 * with no logic beyond access.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionObject implements Serializable {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    @SerializedName("subscriptionData")
    String subscriptionData;

    @SerializedName("subscriptionIdentifier")
    String subscriptionIdentifier;

    /**
     * Stores both values as given, null included.
     */
    public SubscriptionObject(String subscriptionData, String subscriptionIdentifier) {
        this.subscriptionData = subscriptionData;
        this.subscriptionIdentifier = subscriptionIdentifier;
    }

    public String getSubscriptionData() {
        return subscriptionData;
    }

    public String getSubscriptionIdentifier() {
        return subscriptionIdentifier;
    }

    public void setSubscriptionData(String subscriptionData) {
        this.subscriptionData = subscriptionData;
    }

    public void setSubscriptionIdentifier(String subscriptionIdentifier) {
        this.subscriptionIdentifier = subscriptionIdentifier;
    }
}
