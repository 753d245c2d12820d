/*
 * Sends one candidate alias under the "Alias" key, along with the base extended properties. Note
 * that the key differs from the "UserAlias" used by the login requests.
 */
package com.obledor.android.core.model.network.request.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks whether an alias is still free to take.
 */
public class RequestAliasAvailable extends RequestObject implements Serializable {

    @SerializedName("Alias")
    private String alias;

    /**
     * The alias is stored as typed. Empty or null values are passed through to the server
     * unchanged.
     */
    public RequestAliasAvailable(List<ExtendedPropertie> extendedProperties, String alias) {
        super(extendedProperties);
        this.alias = alias;
    }
}
