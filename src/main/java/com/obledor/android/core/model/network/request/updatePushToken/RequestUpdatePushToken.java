/*
 * Builds the push token registration body from an UpdatePushTokenInput. It copies that input's
 * extended properties to the base and its token to "PushToken".
 */
package com.obledor.android.core.model.network.request.updatePushToken;

import com.obledor.android.core.model.input.updatePushToken.UpdatePushTokenInput;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Registers the device's push notification token with the server.
 */
public class RequestUpdatePushToken extends RequestObject implements Serializable {

    @SerializedName("PushToken")
    private String pushToken;

    /**
     * The input must not be null: both getters are called on it, and a null input would throw
     * NullPointerException.
     */
    public RequestUpdatePushToken(UpdatePushTokenInput input) {
        super(input.getExtendedProperties());
        this.pushToken = input.getPushToken();
    }
}
