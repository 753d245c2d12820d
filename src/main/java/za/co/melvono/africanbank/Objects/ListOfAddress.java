/*
 * Holds one postal or street address as eleven String fields that Jackson and Gson both map to and
 * from JSON keys spelled exactly like the capitalised field names, such as "StreetName" and
 * "PostalCode". Each field carries @JsonProperty and @SerializedName with the same key, so either
 * library reads and writes the same shape. Two constructors fill the fields by position. The
 * getters and setters read and replace single fields with no checks, so any field may be null or
 * empty.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization of an instance needs nothing else from this
 * class.
 */
public class ListOfAddress implements Serializable {
    @JsonProperty("AddressCode")
    @SerializedName("AddressCode")
    private String AddressCode;
    @JsonProperty("AddressType")
    @SerializedName("AddressType")
    private String AddressType;
    /**
     * Set only by the eleven-argument constructor or by setAddressCategory; the ten-argument
     * constructor leaves it null.
     */
    @JsonProperty("AddressCategory")
    @SerializedName("AddressCategory")
    private String AddressCategory;
    @JsonProperty("City")
    @SerializedName("City")
    private String City;
    @JsonProperty("ComplexZone")
    @SerializedName("ComplexZone")
    private String ComplexZone;
    @JsonProperty("NixieIndicator")
    @SerializedName("NixieIndicator")
    private String NixieIndicator;
    @JsonProperty("PostalCode")
    @SerializedName("PostalCode")
    private String PostalCode;
    @JsonProperty("Province")
    @SerializedName("Province")
    private String Province;
    @JsonProperty("StreetName")
    @SerializedName("StreetName")
    private String StreetName;
    @JsonProperty("StreetNumberOrUnitOrPOBox")
    @SerializedName("StreetNumberOrUnitOrPOBox")
    private String StreetNumberOrUnitOrPOBox;
    @JsonProperty("Suburb")
    @SerializedName("Suburb")
    private String Suburb;


    /**
     * Ten-argument form: fills every field except AddressCategory, which stays null. All
     * parameters are Strings, so the compiler cannot catch arguments passed in the wrong order;
     * for example, swapping city and suburb compiles and stores each value in the other's field.
     */
    public ListOfAddress(String addressCode, String addressType, String city,
                         String complexZone, String nixieIndicator, String postalCode, String province, String streetName, String streetNumberOrUnitOrPOBox, String suburb) {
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

    public String getAddressCategory() {
        return AddressCategory;
    }

    @JsonProperty("AddressCode")
    public String getAddressCode() {
        return AddressCode;
    }


    @JsonProperty("AddressType")
    public String getAddressType() {
        return AddressType;
    }

    @JsonProperty("City")
    public String getCity() {
        return City;
    }

    @JsonProperty("ComplexZone")
    public String getComplexZone() {
        return ComplexZone;
    }

    @JsonProperty("NixieIndicator")
    public String getNixieIndicator() {
        return NixieIndicator;
    }

    @JsonProperty("PostalCode")
    public String getPostalCode() {
        return PostalCode;
    }

    @JsonProperty("Province")
    public String getProvince() {
        return Province;
    }

    @JsonProperty("StreetName")
    public String getStreetName() {
        return StreetName;
    }

    @JsonProperty("StreetNumberOrUnitOrPOBox")
    public String getStreetNumberOrUnitOrPOBox() {
        return StreetNumberOrUnitOrPOBox;
    }

    @JsonProperty("Suburb")
    public String getSuburb() {
        return Suburb;
    }

    public void setAddressCategory(String addressCategory) {
        AddressCategory = addressCategory;
    }

    @JsonProperty("AddressCode")
    public void setAddressCode(String addressCode) {
        AddressCode = addressCode;
    }

    @JsonProperty("AddressType")
    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    @JsonProperty("City")
    public void setCity(String city) {
        City = city;
    }

    @JsonProperty("ComplexZone")
    public void setComplexZone(String complexZone) {
        ComplexZone = complexZone;
    }

    @JsonProperty("NixieIndicator")
    public void setNixieIndicator(String nixieIndicator) {
        NixieIndicator = nixieIndicator;
    }

    @JsonProperty("PostalCode")
    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    @JsonProperty("Province")
    public void setProvince(String province) {
        Province = province;
    }

    @JsonProperty("StreetName")
    public void setStreetName(String streetName) {
        StreetName = streetName;
    }

    @JsonProperty("StreetNumberOrUnitOrPOBox")
    public void setStreetNumberOrUnitOrPOBox(String streetNumberOrUnitOrPOBox) {
        StreetNumberOrUnitOrPOBox = streetNumberOrUnitOrPOBox;
    }

    @JsonProperty("Suburb")
    public void setSuburb(String suburb) {
        Suburb = suburb;
    }


    /**
     * Eleven-argument form: the same as the ten-argument one, but it takes addressCategory third,
     * between addressType and city. The overloads are chosen by argument count, so a caller who
     * adds the category must also shift every later argument one place.
     */
    public ListOfAddress(String addressCode, String addressType, String addressCategory, String city,
                         String complexZone, String nixieIndicator, String postalCode, String province,
                         String streetName, String streetNumberOrUnitOrPOBox,
                         String suburb) {
        AddressCode = addressCode;
        AddressType = addressType;
        AddressCategory = addressCategory;
        City = city;
        ComplexZone = complexZone;
        NixieIndicator = nixieIndicator;
        PostalCode = postalCode;
        Province = province;
        StreetName = streetName;
        StreetNumberOrUnitOrPOBox = streetNumberOrUnitOrPOBox;
        Suburb = suburb;

    }
}
