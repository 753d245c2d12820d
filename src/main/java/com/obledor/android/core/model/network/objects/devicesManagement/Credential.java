/*
 * Gson maps authenticationId from a UUID string and authenticationData from a nested object, each
 * under its annotated key. Only authenticationData has a setter, so the id keeps its parsed value
 * while the data can be replaced on the same object.
 */
package com.obledor.android.core.model.network.objects.devicesManagement;

import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * A credential sent with a device management request.
 */
public class Credential implements Serializable {

    @SerializedName("AuthenticationId")
    private UUID authenticationId;
    @SerializedName("AuthenticationData")
    private AuthenticationData authenticationData;

    public UUID getAuthenticationId() {
        return authenticationId;
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    public void setAuthenticationData(AuthenticationData authenticationData) {
        this.authenticationData = authenticationData;
    }
}
