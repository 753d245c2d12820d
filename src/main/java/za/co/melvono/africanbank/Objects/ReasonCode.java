/*
 * Holds a reason code and its description as two text values that Gson binds to the JSON keys
 * ReasonCode and ReasonCodeDescription.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class ReasonCode {

    /**
     * Nothing ties the description to the code. Both are stored as given, and either may be null.
     */
    public ReasonCode(String reasonCode, String reasonCodeDescription) {
        this.reasonCode = reasonCode;
        this.reasonCodeDescription = reasonCodeDescription;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonCodeDescription() {
        return reasonCodeDescription;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonCodeDescription(String reasonCodeDescription) {
        this.reasonCodeDescription = reasonCodeDescription;
    }

    @SerializedName("ReasonCode")
    private String reasonCode;

    @SerializedName("ReasonCodeDescription")
    private String reasonCodeDescription;
}
