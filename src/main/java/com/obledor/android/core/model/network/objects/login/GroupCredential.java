/*
 * Wraps a response that carries a list of CredentialDescription entries under the ListCredentials
 * key, on top of the extended properties handled by ResponseResultObject.
 */
package com.obledor.android.core.model.network.objects.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCredential extends ResponseResultObject implements Serializable {

    @SerializedName("ListCredentials")
    private List<CredentialDescription> listCredentials = new ArrayList<>();

    /**
     * Replaces the empty default list with the argument itself. Passing null leaves
     * listCredentials null, and later changes to the caller's list show up here because the list
     * is not copied.
     */
    public GroupCredential(List<ExtendedPropertie> extendedProperties, List<CredentialDescription> listCredentials) {
        super(extendedProperties);
        this.listCredentials = listCredentials;
    }

    public List<CredentialDescription> getListCredentials() {
        return listCredentials;
    }

    public void setListCredentials(List<CredentialDescription> listCredentials) {
        this.listCredentials = listCredentials;
    }

    @Override
    public String toString() {
        return "GroupCredential{" +
                "listCredentials=" + listCredentials +
                '}';
    }
}
