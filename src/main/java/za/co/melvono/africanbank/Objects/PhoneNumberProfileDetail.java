/*
 * Carries one telephone contact as seven strings: contact type, country code, area code, number, a
 * NixieIndicator value, and a confirmation copy of the number and of the area code. Each field has
 * the same capitalised key for Jackson and for Gson, so either library reads and writes the same
 * JSON names. Values come in through the constructor and can be replaced through the setters;
 * nothing here checks that the confirmation fields match the originals.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumberProfileDetail implements Serializable {

    @JsonProperty("ContactType")
    @SerializedName("ContactType")
    private String ContactType;
    @JsonProperty("CountryCode")
    @SerializedName("CountryCode")
    private String CountryCode;
    @JsonProperty("AreaCode")
    @SerializedName("AreaCode")
    private String AreaCode;
    @JsonProperty("TelephoneNumber")
    @SerializedName("TelephoneNumber")
    private String TelephoneNumber;
    @JsonProperty("NixieIndicator")
    @SerializedName("NixieIndicator")
    private String NixieIndicator;
    @JsonProperty("ConfirmTelephoneNumber")
    @SerializedName("ConfirmTelephoneNumber")
    private String ConfirmTelephoneNumber;
    @JsonProperty("ConfirmAreaCode")
    @SerializedName("ConfirmAreaCode")
    private String ConfirmAreaCode;

    /**
     * All seven parameters are Strings taken by position, so swapping, for example, countryCode
     * and areaCode still compiles. The class has no no-argument constructor, so Gson builds
     * instances without calling this one, and any key missing from the JSON stays null.
     */
    public PhoneNumberProfileDetail(String contactType, String countryCode, String areaCode, String telephoneNumber, String nixieIndicator, String confirmTelephoneNumber, String confirmAreaCode) {
        ContactType = contactType;
        CountryCode = countryCode;
        AreaCode = areaCode;
        TelephoneNumber = telephoneNumber;
        NixieIndicator = nixieIndicator;
        ConfirmTelephoneNumber = confirmTelephoneNumber;
        ConfirmAreaCode = confirmAreaCode;
    }

    /**
     * @return The AreaCode
     */
    @JsonProperty("AreaCode")
    public String getAreaCode() {
        return AreaCode;
    }

    /**
     * @param AreaCode The AreaCode
     */
    @JsonProperty("AreaCode")
    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    /**
     * @return The ConfirmAreaCode
     */
    @JsonProperty("ConfirmAreaCode")
    public String getConfirmAreaCode() {
        return ConfirmAreaCode;
    }

    /**
     * @param ConfirmAreaCode The ConfirmAreaCode
     */
    @JsonProperty("ConfirmAreaCode")
    public void setConfirmAreaCode(String ConfirmAreaCode) {
        // Replaces only the confirmation copy; AreaCode is left unchanged, so the two can differ.
        this.ConfirmAreaCode = ConfirmAreaCode;
    }

    /**
     * @return The ConfirmTelephoneNumber
     */
    @JsonProperty("ConfirmTelephoneNumber")
    public String getConfirmTelephoneNumber() {
        return ConfirmTelephoneNumber;
    }

    /**
     * @param ConfirmTelephoneNumber The ConfirmTelephoneNumber
     */
    @JsonProperty("ConfirmTelephoneNumber")
    public void setConfirmTelephoneNumber(String ConfirmTelephoneNumber) {
        // Replaces only the confirmation copy; TelephoneNumber is left unchanged, so the two can
        // differ.
        this.ConfirmTelephoneNumber = ConfirmTelephoneNumber;
    }

    /**
     * @return The ContactType
     */
    @JsonProperty("ContactType")
    public String getContactType() {
        return ContactType;
    }

    /**
     * @param ContactType The ContactType
     */
    @JsonProperty("ContactType")
    public void setContactType(String ContactType) {
        this.ContactType = ContactType;
    }

    /**
     * @return The CountryCode
     */
    @JsonProperty("CountryCode")
    public String getCountryCode() {
        return CountryCode;
    }

    /**
     * @param CountryCode The CountryCode
     */
    @JsonProperty("CountryCode")
    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

    /**
     * @return The NixieIndicator
     */
    @JsonProperty("NixieIndicator")
    public String getNixieIndicator() {
        return NixieIndicator;
    }

    /**
     * @param NixieIndicator The NixieIndicator
     */
    @JsonProperty("NixieIndicator")
    public void setNixieIndicator(String NixieIndicator) {
        this.NixieIndicator = NixieIndicator;
    }

    /**
     * @return The TelephoneNumber
     */
    @JsonProperty("TelephoneNumber")
    public String getTelephoneNumber() {
        return TelephoneNumber;
    }

    /**
     * @param TelephoneNumber The TelephoneNumber
     */
    @JsonProperty("TelephoneNumber")
    public void setTelephoneNumber(String TelephoneNumber) {
        this.TelephoneNumber = TelephoneNumber;
    }

}
