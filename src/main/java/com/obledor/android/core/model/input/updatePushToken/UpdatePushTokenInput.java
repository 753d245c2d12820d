/*
 * Pairs a push token with the BaseInput values through BaseInput's two-argument constructor, so,
 * unlike the subscription inputs, it passes no custom extra headers. The token is stored as
 * passed, null included.
 */
package com.obledor.android.core.model.input.updatePushToken;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for registering the device's push notification token with the server.
 */
public class UpdatePushTokenInput extends BaseInput {

    private String pushToken;

    public UpdatePushTokenInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String pushToken) {
        super(componentTag, extendedProperties);
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}
