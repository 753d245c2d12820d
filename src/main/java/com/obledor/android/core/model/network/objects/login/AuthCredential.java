/*
 * Bundles a login credential for the network layer: a password, a list of positions, a Boolean
 * flag and an access code type id, each mapped by Gson to a capitalized JSON key. Callers either
 * pass the type id directly or give a CredentialType. The second constructor turns a
 * CredentialType into that id before delegating to the first.
 */
package com.obledor.android.core.model.network.objects.login;

import com.obledor.android.core.features.constants.CredentialType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthCredential implements Serializable {

    @SerializedName("Password")
    private String password;

    @SerializedName("Positions")
    private List<String> positions = new ArrayList<>();

    /**
     * Boxed types mean an absent JSON key leaves asPositions or accessCodeTypeId null rather than
     * false or zero.
     */
    @SerializedName("AsPositions")
    private Boolean asPositions;

    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;


    public AuthCredential(String password, List<String> positions, Boolean asPositions, Integer accessCodeTypeId) {
        this.password = password;
        this.positions = positions;
        this.asPositions = asPositions;
        this.accessCodeTypeId = accessCodeTypeId;
    }


    /**
     * Calls getTypeId on credentialType, so a null type throws NullPointerException before any
     * field is set.
     */
    public AuthCredential(String password, List<String> positions, Boolean asPositions, CredentialType credentialType) {
        this(password, positions, asPositions, Integer.valueOf(credentialType.getTypeId()));

    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public Boolean getAsPositions() {
        return asPositions;
    }

    public String getPassword() {
        return password;
    }

    public List<String> getPositions() {
        return positions;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAsPositions(Boolean asPositions) {
        this.asPositions = asPositions;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }


    @Override
    public String toString() {
        return "AuthCredential{" +
                "password='" + password + '\'' +
                ", positions=" + positions +
                ", asPositions=" + asPositions +
                ", accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
