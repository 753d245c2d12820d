/*
 * Carries a phone-contact request as seven string fields. Gson maps each field to and from the
 * capitalised JSON key named in its annotation, and the class is Serializable so the whole object
 * can go through Java serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactRequest implements Serializable {

    @SerializedName("AreaCode")
    private String areaCode;

    /**
     * The confirm fields are stored separately from the area code and number they pair with, and
     * nothing here compares them. Any check that they match has to happen wherever the object is
     * filled.
     */
    @SerializedName("ConfirmAreaCode")
    private String confirmAreaCode;

    @SerializedName("ConfirmTelephoneNumber")
    private String confirmTelephoneNumber;

    @SerializedName("CountryCode")
    private String countryCode;

    @SerializedName("NixieIndicator")
    private String nixieIndicator;

    @SerializedName("TelephoneNumber")
    private String telephoneNumber;

    /**
     * Stays null until it is set or the JSON carries a Type key; no default value or allowed set
     * is enforced here.
     */
    @SerializedName("Type")
    private String type;

    public String getAreaCode() {
        return areaCode;
    }

    public String getConfirmAreaCode() {
        return confirmAreaCode;
    }

    public String getConfirmTelephoneNumber() {
        return confirmTelephoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNixieIndicator() {
        return nixieIndicator;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getType() {
        return type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setConfirmAreaCode(String confirmAreaCode) {
        this.confirmAreaCode = confirmAreaCode;
    }

    public void setConfirmTelephoneNumber(String confirmTelephoneNumber) {
        this.confirmTelephoneNumber = confirmTelephoneNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNixieIndicator(String nixieIndicator) {
        this.nixieIndicator = nixieIndicator;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

}
