/*
 * Holds a nature-of-business code and a purpose-of-business code under the keys
 * NatureOfBusinessCode and PurposeOfBusinessCode, for Gson and Java serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplianceBusinessDetails implements Serializable {
    @SerializedName("NatureOfBusinessCode")
    private String NatureOfBusinessCode;

    @SerializedName("PurposeOfBusinessCode")
    private String PurposeOfBusinessCode;


    /**
     * Takes the nature code first and the purpose code second, the same order as the fields; both
     * are stored as given without checks.
     */
    public ComplianceBusinessDetails(String natureOfBusinessCode, String purposeOfBusinessCode) {
        NatureOfBusinessCode = natureOfBusinessCode;
        PurposeOfBusinessCode = purposeOfBusinessCode;
    }

    public String getNatureOfBusinessCode() {
        return NatureOfBusinessCode;
    }

    public String getPurposeOfBusinessCode() {
        return PurposeOfBusinessCode;
    }

    public void setNatureOfBusinessCode(String natureOfBusinessCode) {
        NatureOfBusinessCode = natureOfBusinessCode;
    }

    public void setPurposeOfBusinessCode(String purposeOfBusinessCode) {
        PurposeOfBusinessCode = purposeOfBusinessCode;
    }
}
