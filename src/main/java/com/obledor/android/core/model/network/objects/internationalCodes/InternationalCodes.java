/*
 * Pairs an international code identifier with its value and country, mapped by Gson from
 * "InternationalCodeId", "InternationalCodeValue" and "Country" onto shorter Java field names.
 */
package com.obledor.android.core.model.network.objects.internationalCodes;

import com.google.gson.annotations.SerializedName;

public class InternationalCodes {

    @SerializedName("InternationalCodeId")
    private String codeId;

    @SerializedName("InternationalCodeValue")
    private String codeValue;

    @SerializedName("Country")
    private String country;

    /**
     * Stores the three strings as given, with no validation, so any of them may be null.
     */
    public InternationalCodes(String codeId, String codeValue, String country) {
        this.codeId = codeId;
        this.codeValue = codeValue;
        this.country = country;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getCountry() {
        return country;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // All three fields print in single quotes, so a missing value shows as 'null'.
        return "InternationalCodes{" +
                "codeId='" + codeId + '\'' +
                ", codeValue='" + codeValue + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
