/*
 * Holds one code and description entry with a parameter type, a narration and a visibility flag,
 * as read from JSON under the SerializedName keys. Items sort by parameter type ignoring case, and
 * when turned into a string they show only their description.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class PayoutItem implements Comparable<PayoutItem> {

    @SerializedName("ParameterType")
    private String parameterType;
    @SerializedName("Code")
    private String code;
    @SerializedName("Description")
    private String description;

    @SerializedName("Narration")
    private String narration;

    /**
     * A boxed Boolean, so it is null when the JSON has no IsVisible key; unboxing that null into a
     * boolean throws NullPointerException.
     */
    @SerializedName("IsVisible")
    private Boolean isVisible;

    public PayoutItem(String parameterType, String code, String description, String narration, Boolean isVisible) {
        this.parameterType = parameterType;
        this.code = code;
        this.description = description;
        this.narration = narration;
        this.isVisible = isVisible;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getNarration() {
        return narration;
    }

    public String getParameterType() {
        return parameterType;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Boolean getisVisible() {
        return isVisible;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setParameterType(String parameterType) {
        this.parameterType = parameterType;
    }

    public void setisVisible(Boolean b) {
        this.isVisible = b;
    }

    @Override
    public String toString() {
        // Makes string conversion, such as concatenation or String.valueOf, show the description;
        // a null description gives null here.
        return getDescription();
    }

    @Override
    public int compareTo(PayoutItem another) {
        // Orders by lower-cased parameter type, so "Fees" compared with "bank" compares "fees"
        // with "bank" and gives a positive result, putting "bank" first. Both items need a
        // non-null parameter type, or toLowerCase throws NullPointerException.
        return this.getParameterType().toLowerCase().compareTo(another.getParameterType().toLowerCase());
    }
}
