/*
 * Holds one reason entry made of a parameter type, a code, a description, a narration and three
 * external references, all as text. Gson maps each field to the JSON key named in its
 * @SerializedName, and the class is Serializable for Java object streams. Values are stored and
 * returned unchanged, without checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReasonsCard implements Serializable {

    /**
     * @param parameterType      parameter type
     * @param code               code
     * @param description        description
     * @param narration          narration
     * @param externalReference1 external reference 1
     * @param externalReference2 external reference 2
     * @param externalReference3 external reference 3
     */
    public ReasonsCard(String parameterType, String code, String description, String narration, String externalReference1, String externalReference2, String externalReference3) {
        // Arguments are stored in the order they are declared. Since all seven are Strings,
        // swapping two arguments at a call site still compiles and goes unnoticed.
        this.parameterType = parameterType;
        this.code = code;
        this.description = description;
        this.narration = narration;
        this.externalReference1 = externalReference1;
        this.externalReference2 = externalReference2;
        this.externalReference3 = externalReference3;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getExternalReference1() {
        return externalReference1;
    }

    public String getExternalReference2() {
        return externalReference2;
    }

    public String getExternalReference3() {
        return externalReference3;
    }

    public String getNarration() {
        return narration;
    }

    public String getParameterType() {
        return parameterType;
    }

    /**
     * The setter parameters have capitalised names, but each still assigns to the lower-case
     * field, so renaming them has no effect on the JSON or on behaviour.
     */
    public void setCode(final String Code) {
        this.code = Code;
    }

    public void setDescription(final String Description) {
        this.description = Description;
    }

    public void setExternalReference1(final String ExternalReference1) {
        this.externalReference1 = ExternalReference1;
    }

    public void setExternalReference2(final String ExternalReference2) {
        this.externalReference2 = ExternalReference2;
    }

    public void setExternalReference3(final String ExternalReference3) {
        this.externalReference3 = ExternalReference3;
    }

    public void setNarration(final String Narration) {
        this.narration = Narration;
    }

    public void setParameterType(final String ParameterType) {
        this.parameterType = ParameterType;
    }

    @SerializedName("ParameterType")
    private String parameterType;

    @SerializedName("Code")
    private String code;

    @SerializedName("Description")
    private String description;

    @SerializedName("Narration")
    private String narration;

    /**
     * The three external references are independent slots. Nothing fills one from another or
     * requires them in order, so any of them may be null while a later one is set.
     */
    @SerializedName("ExternalReference1")
    private String externalReference1;

    @SerializedName("ExternalReference2")
    private String externalReference2;

    @SerializedName("ExternalReference3")
    private String externalReference3;
}
