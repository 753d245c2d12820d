/*
 * Sends the user's name under the "Username" key with the base extended properties. Unlike the
 * login requests, this body does not use "UserAlias".
 */
package com.obledor.android.core.model.network.request.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the one-time code to be sent again to the user.
 */
public class RequestResendOtp extends RequestObject implements Serializable {

    @SerializedName("Username")
    private String username;

    /**
     * The username is stored as given. The constructor runs no null or empty check.
     */
    public RequestResendOtp(List<ExtendedPropertie> extendedProperties, String username) {
        super(extendedProperties);
        this.username = username;
    }
}
