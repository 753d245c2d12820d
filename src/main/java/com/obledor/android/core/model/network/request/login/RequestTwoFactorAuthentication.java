/*
 * Wraps a list of AuthCredential entries under the key ListAuthCredentials, alongside the
 * RequestObject state built from the extended property list given to the constructor.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestTwoFactorAuthentication extends RequestObject {


    /**
     * The empty list here is replaced by the constructor argument, so passing null leaves this
     * null and Gson omits the key by default.
     */
    @SerializedName("ListAuthCredentials")
    private List<AuthCredential> listAuthCredentials = new ArrayList<>();

    public RequestTwoFactorAuthentication(List<ExtendedPropertie> extendedProperties, List<AuthCredential> listAuthCredentials) {
        super(extendedProperties);
        this.listAuthCredentials = listAuthCredentials;
    }

    public List<AuthCredential> getListAuthCredentials() {
        return listAuthCredentials;
    }

    public void setListAuthCredentials(List<AuthCredential> listAuthCredentials) {
        this.listAuthCredentials = listAuthCredentials;
    }

    @Override
    public String toString() {
        // Shows only the credential list; the state passed to super is left out.
        return "RequestTwoFactorAuthentication{" +
                "listAuthCredentials=" + listAuthCredentials +
                '}';
    }
}
