/*
 * Holds one address record as twelve text fields keyed for Gson, each stored and returned exactly
 * as given with no parsing, trimming or validation. The constructor and the setters are the only
 * writers and the getters the only readers, so no field depends on another.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressNA08 implements Serializable {
    @SerializedName("ConsumerNo")
    private String consumerNo;
    @SerializedName("InformationDate")
    private String informationDate;
    @SerializedName("Line1")
    private String line1;
    @SerializedName("Line2")
    private String line2;
    @SerializedName("Suburb")
    private String suburb;
    @SerializedName("City")
    private String city;
    @SerializedName("PostalCode")
    private String postalCode;
    /**
     * Kept separate from province; nothing checks that the code and the name agree.
     */
    @SerializedName("ProvinceCode")
    private String provinceCode;
    @SerializedName("Province")
    private String province;
    @SerializedName("AddressPeriod")
    private String addressPeriod;
    /**
     * Stored as text, not as a boolean or enum, so callers must compare the exact string sent.
     */
    @SerializedName("OwnerTenant")
    private String ownerTenant;
    /**
     * Also text: a value such as "Y" stays the string "Y" and is not converted to true.
     */
    @SerializedName("AddressChanged")
    private String addressChanged;

    /**
     * All twelve parameters are Strings, so swapping two arguments still compiles; the order is
     * consumerNo, informationDate, line1, line2, suburb, city, postalCode, provinceCode, province,
     * addressPeriod, ownerTenant, addressChanged.
     */
    public AddressNA08(String consumerNo, String informationDate, String line1, String line2, String suburb, String city, String postalCode, String provinceCode, String province, String addressPeriod, String ownerTenant, String addressChanged) {
        this.consumerNo = consumerNo;
        this.informationDate = informationDate;
        this.line1 = line1;
        this.line2 = line2;
        this.suburb = suburb;
        this.city = city;
        this.postalCode = postalCode;
        this.provinceCode = provinceCode;
        this.province = province;
        this.addressPeriod = addressPeriod;
        this.ownerTenant = ownerTenant;
        this.addressChanged = addressChanged;
    }

    public String getAddressChanged() {
        return addressChanged;
    }

    public String getAddressPeriod() {
        return addressPeriod;
    }

    public String getCity() {
        return city;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getInformationDate() {
        return informationDate;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getOwnerTenant() {
        return ownerTenant;
    }

    /**
     * Returned as a String, so a code such as "0001" keeps its leading zeros, which a numeric type
     * would drop to 1.
     */
    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setAddressChanged(String addressChanged) {
        this.addressChanged = addressChanged;
    }

    public void setAddressPeriod(String addressPeriod) {
        this.addressPeriod = addressPeriod;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsumerNo(String consumerNo) {
        this.consumerNo = consumerNo;
    }

    public void setInformationDate(String informationDate) {
        this.informationDate = informationDate;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setOwnerTenant(String ownerTenant) {
        this.ownerTenant = ownerTenant;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }
}
