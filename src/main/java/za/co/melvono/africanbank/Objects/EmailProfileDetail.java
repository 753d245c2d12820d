/*
 * Holds an email profile entry annotated for both Jackson and Gson under the same capitalised
 * keys, so either library maps the same JSON. The single constructor fills all four fields.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailProfileDetail implements Serializable {

    /**
     * Without these annotations, Jackson would name properties after the accessors, for example
     * "confirmEmailAddress" from getConfirmEmailAddress, while Gson would use the capitalised
     * field name.
     */
    @JsonProperty("ConfirmEmailAddress")
    @SerializedName("ConfirmEmailAddress")
    private String ConfirmEmailAddress;
    @JsonProperty("ContactType")
    @SerializedName("ContactType")
    private String ContactType;
    @JsonProperty("EmailAddress")
    @SerializedName("EmailAddress")
    private String EmailAddress;
    @JsonProperty("NixieIndicator")
    @SerializedName("NixieIndicator")
    private String NixieIndicator;

    /**
     * contactType comes first here, unlike the field order. All four parameters are Strings, so a
     * swapped call still compiles.
     */
    public EmailProfileDetail(String contactType, String emailAddress, String nixieIndicator, String confirmEmailAddress) {
        this.ContactType = contactType;
        this.EmailAddress = emailAddress;
        this.NixieIndicator = nixieIndicator;
        this.ConfirmEmailAddress = confirmEmailAddress;
    }


    /**
     * Giving each getter and setter the same key as its field makes Jackson merge them into one
     * property instead of also emitting a lower-cased one.
     */
    @JsonProperty("ConfirmEmailAddress")
    public String getConfirmEmailAddress() {
        return ConfirmEmailAddress;
    }

    @JsonProperty("ContactType")
    public String getContactType() {
        return ContactType;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return EmailAddress;
    }

    @JsonProperty("NixieIndicator")
    public String getNixieIndicator() {
        return NixieIndicator;
    }

    @JsonProperty("ConfirmEmailAddress")
    public void setConfirmEmailAddress(String confirmEmailAddress) {
        ConfirmEmailAddress = confirmEmailAddress;
    }

    @JsonProperty("ContactType")
    public void setContactType(String contactType) {
        ContactType = contactType;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    @JsonProperty("NixieIndicator")
    public void setNixieIndicator(String nixieIndicator) {
        NixieIndicator = nixieIndicator;
    }



}
