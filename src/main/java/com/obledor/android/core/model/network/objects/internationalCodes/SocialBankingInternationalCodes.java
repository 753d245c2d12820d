/*
 * Has the same JSON keys, fields and accessors as InternationalCodes but is a separate type with
 * no shared parent, so Gson can read the same payload into either one, and neither converts to the
 * other.
 */
package com.obledor.android.core.model.network.objects.internationalCodes;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class SocialBankingInternationalCodes {

    @SerializedName("InternationalCodeId")
    private String codeId;

    @SerializedName("InternationalCodeValue")
    private String codeValue;

    @SerializedName("Country")
    private String country;

    public SocialBankingInternationalCodes(String codeId, String codeValue, String country) {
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
        // The output differs from InternationalCodes.toString only in the class-name prefix.
        return "SocialBankingInternationalCodes{" +
                "codeId='" + codeId + '\'' +
                ", codeValue='" + codeValue + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
