/*
 * Carries one reason entry as Gson maps it from JSON: a value, a description, reason text and a
 * language, all kept as strings. Fields are set in the constructor and may be replaced through
 * setters; nothing validates or links them.
 */
package com.obledor.android.core.model.network.objects.forgetData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape, and adding
 * or renaming fields changes it.
 */
public class ForgetReason implements Serializable {

    @SerializedName("Value")
    private String value;

    @SerializedName("Description")
    private String description;

    @SerializedName("ReasonText")
    private String reasonText;

    @SerializedName("Language")
    private String language;

    /**
     * Accepts null for any argument; toString then prints it as the quoted text null.
     */
    public ForgetReason(String value, String description, String reasonText, String language) {
        this.value = value;
        this.description = description;
        this.reasonText = reasonText;
        this.language = language;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public String getReasonText() {
        return reasonText;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ForgetReason{" +
                "value='" + value + '\'' +
                ", description='" + description + '\'' +
                ", reasonText='" + reasonText + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
