/*
 * Holds one address as eleven string fields mapped to PascalCase JSON keys. Each field is marked
 * @Expose, so Gson keeps it even when configured to skip fields without that mark. There is no
 * constructor besides the default one: instances are made by Gson or through the nested
 * AddressDetailsBuilder, which collects values through chained with-calls and copies them into a
 * new object in build().
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike AddressItem, which carries a similar set of address fields plus
 * NixieIndicator and has no AddressCategory.
 */
public class AddressDetails {
    @Expose
    @SerializedName("AddressCategory")
    private String AddressCategory;

    @Expose
    @SerializedName("AddressCode")
    private String AddressCode;

    @Expose
    @SerializedName("AddressType")
    private String AddressType;

    @Expose
    @SerializedName("City")
    private String City;

    @Expose
    @SerializedName("ComplexZone")
    private String ComplexZone;

    @Expose
    @SerializedName("PostalCode")
    private String PostalCode;

    @Expose
    @SerializedName("Province")
    private String Province;

    @Expose
    @SerializedName("ProvinceCode")
    private String ProvinceCode;

    @Expose
    @SerializedName("StreetName")
    private String StreetName;

    @Expose
    @SerializedName("StreetNumberOrUnitOrPOBox")
    private String StreetNumberOrUnitOrPOBox;

    @Expose
    @SerializedName("Suburb")
    private String Suburb;

    public String getAddressCategory() {
        return AddressCategory;
    }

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

    public String getPostalCode() {
        return PostalCode;
    }

    public String getProvince() {
        return Province;
    }

    public String getProvinceCode() {
        return ProvinceCode;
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

    /**
     * Setter parameters share the capitalised field names, so this. is needed to reach the field.
     * Without it, the parameter would be assigned to itself and the field left unchanged.
     */
    public void setAddressCategory(String AddressCategory) {
        this.AddressCategory = AddressCategory;
    }

    public void setAddressCode(String AddressCode) {
        this.AddressCode = AddressCode;
    }

    public void setAddressType(String AddressType) {
        this.AddressType = AddressType;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setComplexZone(String ComplexZone) {
        this.ComplexZone = ComplexZone;
    }

    public void setPostalCode(String PostalCode) {
        this.PostalCode = PostalCode;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public void setStreetName(String StreetName) {
        this.StreetName = StreetName;
    }

    public void setStreetNumberOrUnitOrPOBox(String StreetNumberOrUnitOrPOBox) {
        this.StreetNumberOrUnitOrPOBox = StreetNumberOrUnitOrPOBox;
    }

    public void setSuburb(String Suburb) {
        this.Suburb = Suburb;
    }

    /**
     * Mirrors the eleven outer fields. A field added to AddressDetails needs a matching builder
     * field, a with-method and a copy line in build(), or every built object will leave it null.
     */
    public static final class AddressDetailsBuilder {
        private String AddressCategory;
        private String AddressCode;
        private String AddressType;
        private String City;
        private String ComplexZone;
        private String PostalCode;
        private String Province;
        private String ProvinceCode;
        private String StreetName;
        private String StreetNumberOrUnitOrPOBox;
        private String Suburb;

        /**
         * Static entry point that returns a fresh builder whose fields all start null.
         */
        public static AddressDetailsBuilder anAddressDetails() {
            return new AddressDetailsBuilder();
        }

        /**
         * Each with-method sets one value and returns the same builder, so calls chain. Calling
         * the same method twice keeps the last value.
         */
        public AddressDetailsBuilder withAddressCategory(String AddressCategory) {
            this.AddressCategory = AddressCategory;
            return this;
        }

        public AddressDetailsBuilder withAddressCode(String AddressCode) {
            this.AddressCode = AddressCode;
            return this;
        }

        public AddressDetailsBuilder withAddressType(String AddressType) {
            this.AddressType = AddressType;
            return this;
        }

        public AddressDetailsBuilder withCity(String City) {
            this.City = City;
            return this;
        }

        public AddressDetailsBuilder withComplexZone(String ComplexZone) {
            this.ComplexZone = ComplexZone;
            return this;
        }

        public AddressDetailsBuilder withPostalCode(String PostalCode) {
            this.PostalCode = PostalCode;
            return this;
        }

        public AddressDetailsBuilder withProvince(String Province) {
            this.Province = Province;
            return this;
        }

        public AddressDetailsBuilder withProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
            return this;
        }

        public AddressDetailsBuilder withStreetName(String StreetName) {
            this.StreetName = StreetName;
            return this;
        }

        public AddressDetailsBuilder withStreetNumberOrUnitOrPOBox(String StreetNumberOrUnitOrPOBox) {
            this.StreetNumberOrUnitOrPOBox = StreetNumberOrUnitOrPOBox;
            return this;
        }

        public AddressDetailsBuilder withSuburb(String Suburb) {
            this.Suburb = Suburb;
            return this;
        }

        /**
         * Creates a new AddressDetails on each call and copies every builder field through the
         * setters, leaving unset fields null. The builder is not reset, so it can produce several
         * objects with the same values. For example,
         * anAddressDetails().withCity(c).withPostalCode(p).build() gives City c, PostalCode p and
         * the other nine fields null.
         */
        public AddressDetails build() {
            AddressDetails addressDetails = new AddressDetails();
            addressDetails.setProvinceCode(ProvinceCode);
            addressDetails.setComplexZone(ComplexZone);
            addressDetails.setStreetName(StreetName);
            addressDetails.setStreetNumberOrUnitOrPOBox(StreetNumberOrUnitOrPOBox);
            addressDetails.setSuburb(Suburb);
            addressDetails.setCity(City);
            addressDetails.setPostalCode(PostalCode);
            addressDetails.setProvince(Province);
            addressDetails.setAddressType(AddressType);
            addressDetails.setAddressCode(AddressCode);
            addressDetails.setAddressCategory(AddressCategory);
            return addressDetails;
        }
    }
}
