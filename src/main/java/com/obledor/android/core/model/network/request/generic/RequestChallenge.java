/*
 * Bundles an authentication identifier and its authentication data into a request body, together
 * with the inherited extended properties. Gson writes the two fields under the keys
 * AuthenticationId and AuthenticationData.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.AuthenticationData;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class RequestChallenge extends RequestObject implements Serializable {

    /**
     * Gson writes a UUID as its standard hyphenated text form, not as raw numbers.
     */
    @SerializedName("AuthenticationId")
    private UUID authenticationId;
    @SerializedName("AuthenticationData")
    private AuthenticationData authenticationData;

    /**
     * Both values are stored as given, without checks, and the property list reaches the base
     * class unchanged.
     */
    public RequestChallenge(List<ExtendedPropertie> extendedProperties, UUID authenticationId, AuthenticationData authenticationData) {
        super(extendedProperties);
        this.authenticationId = authenticationId;
        this.authenticationData = authenticationData;
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    public UUID getAuthenticationId() {
        return authenticationId;
    }

    public void setAuthenticationData(AuthenticationData authenticationData) {
        this.authenticationData = authenticationData;
    }

    public void setAuthenticationId(UUID authenticationId) {
        this.authenticationId = authenticationId;
    }

    /**
     * The values are appended without quotes. The data part is printed through
     * AuthenticationData's own toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestChallenge{");
        sb.append("authenticationId=").append(authenticationId);
        sb.append(", authenticationData=").append(authenticationData);
        sb.append('}');
        return sb.toString();
    }
}
