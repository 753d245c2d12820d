/*
 * Holds one access-code rule as read from JSON. It pairs a numeric type id with a validation
 * pattern string, each mapped from its SerializedName key and readable or replaceable through
 * plain accessors.
 */
package com.obledor.android.core.model.network.objects.accessCodePattern;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessCodePattern implements Serializable {
    @SerializedName("AccessCodeTypeId")
    private int accessCodeTypeId;

    /**
     * The pattern is stored as received and nothing here compiles or checks it, so a null or
     * malformed pattern only shows up where a caller applies it.
     */
    @SerializedName("ValidationPattern")
    private String validationPattern;

    public AccessCodePattern(int accessCodeTypeId, String validationPattern) {
        this.accessCodeTypeId = accessCodeTypeId;
        this.validationPattern = validationPattern;
    }

    public int getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getValidationPattern() {
        return validationPattern;
    }

    public void setAccessCodeTypeId(int accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setValidationPattern(String validationPattern) {
        this.validationPattern = validationPattern;
    }

    @Override
    public String toString() {
        return "AccessCodePattern{" +
                "accessCodeTypeId=" + accessCodeTypeId +
                ", validationPattern='" + validationPattern + '\'' +
                '}';
    }
}
