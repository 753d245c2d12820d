/*
 * Describes one network provider entry read from JSON by Gson, with display text, a code and
 * airtime limits, all held as strings. The no-arg constructor gives Gson an instance to fill, and
 * the full constructor lets code build entries directly. toString returns the description, so any
 * widget or log that renders objects through toString shows that text.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NetworkProvider implements Serializable {

    @Expose
    @SerializedName("ParameterType")
    private String parameterType;
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Narration")
    private String narration;
    /**
     * Held as the raw text from JSON; nothing here parses or checks it, so comparing it to an
     * amount needs a parse that can fail on text that is not a number.
     */
    @Expose
    @SerializedName("AirtimeMaxAmount")
    private String AirtimeMaxAmount;
    @Expose
    @SerializedName("AirtimeMinAmount")
    private String AirtimeMinAmount;

    public NetworkProvider() {
    }

    public String getAirtimeMaxAmount() {
        return AirtimeMaxAmount;
    }

    public String getAirtimeMinAmount() {
        return AirtimeMinAmount;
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

    public void setAirtimeMaxAmount(String airtimeMaxAmount) {
        AirtimeMaxAmount = airtimeMaxAmount;
    }

    public void setAirtimeMinAmount(String airtimeMinAmount) {
        AirtimeMinAmount = airtimeMinAmount;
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

    /**
     * Returns null when description is unset, so string concatenation then shows the word null.
     */
    @Override
    public String toString() {
        return getDescription();
    }

    public NetworkProvider(String parameterType, String code, String description, String narration, String airtimeMaxAmount, String airtimeMinAmount) {
        this.parameterType = parameterType;
        this.code = code;
        this.description = description;
        this.narration = narration;
        AirtimeMaxAmount = airtimeMaxAmount;
        AirtimeMinAmount = airtimeMinAmount;
    }
}
