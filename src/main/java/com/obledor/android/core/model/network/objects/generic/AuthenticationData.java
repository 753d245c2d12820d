/*
 * Holds the six values of one authentication exchange as a mutable bean. Gson matches each JSON
 * key named in @SerializedName to its field. The constructor, getters and setters read and write
 * those same fields directly, with no checks.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's members.
 * Adding, removing or retyping a field changes that number, and older serialized copies then no
 * longer read back.
 */
public class AuthenticationData implements Serializable {
    @SerializedName("AliasValue")
    private String aliasValue;
    /**
     * The three type ids are boxed Integer, so a key missing from the JSON leaves them null.
     * Unboxing one into an int then throws NullPointerException.
     */
    @SerializedName("AliasTypeId")
    private Integer aliasTypeId;
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;
    @SerializedName("CredentialTypeId")
    private Integer credentialTypeId;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("AuthenticationExtendedData")
    private String authenticationExtendedData;

    /**
     * Stores each argument as given, nulls included; nothing is validated or defaulted.
     */
    public AuthenticationData(String aliasValue, Integer aliasTypeId, Integer accessCodeTypeId,
                              Integer credentialTypeId, String deviceId,
                              String authenticationExtendedData) {
        this.aliasValue = aliasValue;
        this.aliasTypeId = aliasTypeId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.credentialTypeId = credentialTypeId;
        this.deviceId = deviceId;
        this.authenticationExtendedData = authenticationExtendedData;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public Integer getAliasTypeId() {
        return aliasTypeId;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getAuthenticationExtendedData() {
        return authenticationExtendedData;
    }

    public Integer getCredentialTypeId() {
        return credentialTypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setAuthenticationExtendedData(String authenticationExtendedData) {
        this.authenticationExtendedData = authenticationExtendedData;
    }

    public void setCredentialTypeId(Integer credentialTypeId) {
        this.credentialTypeId = credentialTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Prints every field, with strings inside single quotes and ids bare, so a null string
        // shows as 'null' and a null id as null. For example, aliasValue "a" with every other
        // field null gives AuthenticationData{aliasValue='a', aliasTypeId=null, ...}.
        return "AuthenticationData{" +
                "aliasValue='" + aliasValue + '\'' +
                ", aliasTypeId=" + aliasTypeId +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", credentialTypeId=" + credentialTypeId +
                ", deviceId='" + deviceId + '\'' +
                ", authenticationExtendedData='" + authenticationExtendedData + '\'' +
                '}';
    }
}
