/*
 * Holds one credential or access-code entry as exchanged in JSON. Each field is bound to a
 * capitalised key through Gson's SerializedName, so Java field names can change without altering
 * the wire format. Every field is a boxed type, so any key missing from the payload leaves that
 * value null rather than zero or false, and callers that unbox must check first. The class is
 * Serializable, so instances can travel inside GroupCredential and other Serializable holders.
 * Getters, setters and toString only return, store or print the stored values.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class CredentialDescription implements Serializable{
    /**
     * Gson reads this from the UUID's standard hyphenated text form. A string that is not a valid
     * UUID makes parsing of the whole object fail.
     */
    @SerializedName("UserAccessCodeId")
    private UUID userAccessCodeId;
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;
    @SerializedName("AccessCodeTypeDescription")
    private String accessCodeTypeDescription;
    @SerializedName("AccessCodeStatusId")
    private Integer accessCodeStatusId;
    @SerializedName("CredentialTypeId")
    private Integer credentialTypeId;
    @SerializedName("CredentialTypeDescription")
    private String credentialTypeDescription;
    /**
     * The primary flag is a Byte, not a Boolean, so it carries a numeric value from the payload
     * and must be compared as a number rather than tested as true or false.
     */
    @SerializedName("IsPrimary")
    private Byte isPrimary;
    @SerializedName("Level")
    private Integer level;
    /**
     * The getter and setter for this field are named getValid and setValid. Gson binds through the
     * field and its annotation, so the accessor names do not affect the JSON key.
     */
    @SerializedName("IsValid")
    private Boolean isValid;
    @SerializedName("RequiresChallenge")
    private Boolean requiresChallenge;

    /**
     * Takes the values in field declaration order and stores them as given, with no checks, so
     * null arguments stay null.
     */
    public CredentialDescription(UUID userAccessCodeId, Integer accessCodeTypeId, String accessCodeTypeDescription, Integer accessCodeStatusId, Integer credentialTypeId, String credentialTypeDescription, Byte isPrimary, Integer level, Boolean isValid, Boolean requiresChallenge) {
        this.userAccessCodeId = userAccessCodeId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.accessCodeTypeDescription = accessCodeTypeDescription;
        this.accessCodeStatusId = accessCodeStatusId;
        this.credentialTypeId = credentialTypeId;
        this.credentialTypeDescription = credentialTypeDescription;
        this.isPrimary = isPrimary;
        this.level = level;
        this.isValid = isValid;
        this.requiresChallenge = requiresChallenge;
    }

    public Integer getAccessCodeStatusId() {
        return accessCodeStatusId;
    }

    public String getAccessCodeTypeDescription() {
        return accessCodeTypeDescription;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getCredentialTypeDescription() {
        return credentialTypeDescription;
    }

    public Integer getCredentialTypeId() {
        return credentialTypeId;
    }

    public Byte getIsPrimary() {
        return isPrimary;
    }

    public Integer getLevel() {
        return level;
    }

    public Boolean getRequiresChallenge() {
        return requiresChallenge;
    }

    public UUID getUserAccessCodeId() {
        return userAccessCodeId;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setAccessCodeStatusId(Integer accessCodeStatusId) {
        this.accessCodeStatusId = accessCodeStatusId;
    }

    public void setAccessCodeTypeDescription(String accessCodeTypeDescription) {
        this.accessCodeTypeDescription = accessCodeTypeDescription;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setCredentialTypeDescription(String credentialTypeDescription) {
        this.credentialTypeDescription = credentialTypeDescription;
    }

    public void setCredentialTypeId(Integer credentialTypeId) {
        this.credentialTypeId = credentialTypeId;
    }

    public void setIsPrimary(Byte isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setRequiresChallenge(Boolean requiresChallenge) {
        this.requiresChallenge = requiresChallenge;
    }

    public void setUserAccessCodeId(UUID userAccessCodeId) {
        this.userAccessCodeId = userAccessCodeId;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        // The status id is wrapped in single quotes like the text fields even though it is an
        // Integer, so a log line shows accessCodeStatusId='3' where the other numbers appear bare.
        return "CredentialDescription{" +
                "userAccessCodeId=" + userAccessCodeId +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", accessCodeTypeDescription='" + accessCodeTypeDescription + '\'' +
                ", accessCodeStatusId='" + accessCodeStatusId + '\'' +
                ", credentialTypeId=" + credentialTypeId +
                ", credentialTypeDescription='" + credentialTypeDescription + '\'' +
                ", isPrimary=" + isPrimary +
                ", level=" + level +
                ", isValid=" + isValid +
                ", requiresChallenge=" + requiresChallenge +
                '}';
    }
}
