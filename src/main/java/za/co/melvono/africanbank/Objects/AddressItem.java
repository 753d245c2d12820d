/*
 * Holds one address as ten string fields mapped from PascalCase JSON keys, all set through a
 * single constructor and each readable and replaceable through a plain getter and setter. It
 * covers the same address parts as AddressDetails except AddressCategory, adds NixieIndicator, and
 * is Serializable.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Since every field is a String, Java serialization can write the whole object as it stands.
 */
public class AddressItem implements Serializable {
    /**
     * Parameters are lower camel case and fields are capitalised, so the assignments need no this.
     * The parameters follow the alphabetical order of the fields. Because all ten are Strings, a
     * swapped argument compiles without error, so the order must be matched exactly.
     */
    public AddressItem(String addressCode, String addressType, String city, String complexZone, String nixieIndicator, String postalCode, String province, String streetName, String streetNumberOrUnitOrPOBox, String suburb) {
        AddressCode = addressCode;
        AddressType = addressType;
        City = city;
        ComplexZone = complexZone;
        NixieIndicator = nixieIndicator;
        PostalCode = postalCode;
        Province = province;
        StreetName = streetName;
        StreetNumberOrUnitOrPOBox = streetNumberOrUnitOrPOBox;
        Suburb = suburb;
    }

    @SerializedName("AddressCode")
    private String AddressCode;
    @SerializedName("AddressType")
    private String AddressType;
    @SerializedName("City")
    private String City;
    @SerializedName("ComplexZone")
    private String ComplexZone;
    /**
     * The class only stores and returns this value, with no parsing or checks.
     */
    @SerializedName("NixieIndicator")
    private String NixieIndicator;
    @SerializedName("PostalCode")
    private String PostalCode;
    @SerializedName("Province")
    private String Province;
    @SerializedName("StreetName")
    private String StreetName;
    @SerializedName("StreetNumberOrUnitOrPOBox")
    private String StreetNumberOrUnitOrPOBox;
    @SerializedName("Suburb")
    private String Suburb;

    public String getAddressCode() {
        return AddressCode;
    }

    public String getAddressType() {
        return AddressType;
    }

    public String getCity() {
        return City;
    }

    public String getComplexZone() {
        return ComplexZone;
    }

    public String getNixieIndicator() {
        return NixieIndicator;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getProvince() {
        return Province;
    }

    public String getStreetName() {
        return StreetName;
    }

    public String getStreetNumberOrUnitOrPOBox() {
        return StreetNumberOrUnitOrPOBox;
    }

    public String getSuburb() {
        return Suburb;
    }

    public void setAddressCode(String addressCode) {
        AddressCode = addressCode;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setComplexZone(String complexZone) {
        ComplexZone = complexZone;
    }

    public void setNixieIndicator(String nixieIndicator) {
        NixieIndicator = nixieIndicator;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setStreetName(String streetName) {
        StreetName = streetName;
    }

    public void setStreetNumberOrUnitOrPOBox(String streetNumberOrUnitOrPOBox) {
        StreetNumberOrUnitOrPOBox = streetNumberOrUnitOrPOBox;
    }

    public void setSuburb(String suburb) {
        Suburb = suburb;
    }
}
