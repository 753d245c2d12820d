/*
 * Holds one telephone contact entry that Gson maps to JSON keys matching the field names. The
 * class has only the implicit no-argument constructor, so every field starts null and is filled
 * through the setters or by Gson.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DosPhoneNumberDetails implements Serializable {

    @SerializedName("AreaCode")
    @Expose
    private String AreaCode;

    /**
     * ConfirmAreaCode and ConfirmTelephoneNumber are stored independently of AreaCode and
     * TelephoneNumber. Nothing here compares them, so the pairs may hold different values.
     */
    @SerializedName("ConfirmAreaCode")
    @Expose
    private String ConfirmAreaCode;

    @SerializedName("ConfirmTelephoneNumber")
    @Expose
    private String ConfirmTelephoneNumber;

    public String getAreaCode() {
        return AreaCode;
    }

    public String getConfirmAreaCode() {
        return ConfirmAreaCode;
    }

    public String getConfirmTelephoneNumber() {
        return ConfirmTelephoneNumber;
    }

    public String getContactType() {
        return ContactType;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getNixieIndicator() {
        return NixieIndicator;
    }

    public String getTelephoneNumber() {
        return TelephoneNumber;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setConfirmAreaCode(String confirmAreaCode) {
        ConfirmAreaCode = confirmAreaCode;
    }

    public void setConfirmTelephoneNumber(String confirmTelephoneNumber) {
        ConfirmTelephoneNumber = confirmTelephoneNumber;
    }

    public void setContactType(String contactType) {
        ContactType = contactType;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setNixieIndicator(String nixieIndicator) {
        NixieIndicator = nixieIndicator;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        TelephoneNumber = telephoneNumber;
    }

    /**
     * Every field is a String, so leading zeros in area, country and telephone numbers are kept,
     * which a numeric type would drop.
     */
    @SerializedName("ContactType")
    @Expose
    private String ContactType;

    @SerializedName("CountryCode")
    @Expose
    private String CountryCode;

    @SerializedName("NixieIndicator")
    @Expose
    private String NixieIndicator;

    @SerializedName("TelephoneNumber")
    @Expose
    private String TelephoneNumber;
}
