/*
 * Holds one parameter entry as Gson reads it from JSON: a type, a code, a description, a narration
 * and three external references, all Strings. The fields are public and also have getters and
 * setters, so code may read or write them either way with the same effect. Nothing checks or
 * defaults any value.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Parameter implements Serializable {

    @SerializedName("Code")
    public String Code;

    @SerializedName("Description")
    public String Description;

    /**
     * The three external references are separate numbered fields rather than a list, so each has
     * its own getter and setter.
     */
    @SerializedName("ExternalReference1")
    public String ExternalReference1;

    @SerializedName("ExternalReference2")
    public String ExternalReference2;

    @SerializedName("ExternalReference3")
    public String ExternalReference3;

    @SerializedName("Narration")
    public String Narration;

    @SerializedName("ParameterType")
    public String ParameterType;


    /**
     * Takes seven String parameters, starting with parameterType rather than Code, the first
     * declared field. Since all share one type, an argument in the wrong place compiles and lands
     * in the wrong field: passing the code first stores it as ParameterType.
     */
    public Parameter(String parameterType, String code, String description, String narration, String externalReference1, String externalReference2, String externalReference3) {
        ParameterType = parameterType;
        Code = code;
        Description = description;
        Narration = narration;
        ExternalReference1 = externalReference1;
        ExternalReference2 = externalReference2;
        ExternalReference3 = externalReference3;
    }

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public String getExternalReference1() {
        return ExternalReference1;
    }

    public String getExternalReference2() {
        return ExternalReference2;
    }

    public String getExternalReference3() {
        return ExternalReference3;
    }

    public String getNarration() {
        return Narration;
    }

    public String getParameterType() {
        return ParameterType;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExternalReference1(String externalReference1) {
        ExternalReference1 = externalReference1;
    }

    public void setExternalReference2(String externalReference2) {
        ExternalReference2 = externalReference2;
    }

    public void setExternalReference3(String externalReference3) {
        ExternalReference3 = externalReference3;
    }

    public void setNarration(String narration) {
        Narration = narration;
    }

    public void setParameterType(String parameterType) {
        ParameterType = parameterType;
    }
}
