/*
 * Carries the grouped credentials available for an alias, alongside the base error, status,
 * extended properties and headers, and declares Serializable.
 */
package com.obledor.android.core.model.output.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.output.BaseOutput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AliasAvailableCredentialsOutput extends BaseOutput implements Serializable {
    /**
     * Starts as an empty list, but the constructor replaces it with whatever it is given, null
     * included.
     */
    private List<GroupCredential> groupCredentials = new ArrayList<>();

    public AliasAvailableCredentialsOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<GroupCredential> groupCredentials) {
        super(baseError, baseStatus, extendedProperties, headers);
        this.groupCredentials = groupCredentials;
    }

    public List<GroupCredential> getGroupCredentials() {
        return groupCredentials;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setGroupCredentials(List<GroupCredential> groupCredentials) {
        this.groupCredentials = groupCredentials;
    }

    @Override
    public String toString() {
        return "AliasAvailableCredentialsOutput{" +
                "groupCredentials=" + groupCredentials +
                '}';
    }
}
