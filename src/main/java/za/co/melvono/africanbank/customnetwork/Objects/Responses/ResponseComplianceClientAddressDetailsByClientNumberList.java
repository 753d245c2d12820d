/*
 * Maps a reply that lists a client's contact addresses. The outer class adds Result to the
 * ResponseObject envelope. Result wraps one list of ContactAddressDetailsList entries, and each
 * entry is a flat set of address strings kept exactly as sent. Every accessor reads or writes a
 * single field directly, with no parsing or checks.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseComplianceClientAddressDetailsByClientNumberList extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes the six envelope values to the base constructor unchanged and stores Result without
     * checking it, so any argument may be null.
     */
    public ResponseComplianceClientAddressDetailsByClientNumberList(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String RequestId, ProgressObj Progress, Result Result) {
        super(Error, ApiMessages, Success, MetaInfo, RequestId, Progress);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public static class Result implements Serializable {

        /**
         * Null, not empty, when the reply omits ContactAddressDetailsList. Each element is one
         * address, and the getter returns the list itself rather than a copy.
         */
        @Expose
        @SerializedName("ContactAddressDetailsList")
        private List<ContactAddressDetailsList> ContactAddressDetailsList;

        public List<ResponseComplianceClientAddressDetailsByClientNumberList.ContactAddressDetailsList> getContactAddressDetailsList() {
            return ContactAddressDetailsList;
        }

        public void setContactAddressDetailsList(List<ResponseComplianceClientAddressDetailsByClientNumberList.ContactAddressDetailsList> contactAddressDetailsList) {
            this.ContactAddressDetailsList = contactAddressDetailsList;
        }


    }

    /**
     * One address entry from the list in Result. All eleven fields are Strings, so absent keys
     * read as null. Nothing here checks that the parts make up a complete address.
     */
    public static class ContactAddressDetailsList implements Serializable {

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

        /**
         * Held as a String, so leading zeros survive. Converting it to a number would drop them.
         */
        @Expose
        @SerializedName("PostalCode")
        private String PostalCode;

        /**
         * Province and ProvinceCode are separate values, and nothing here keeps them consistent
         * with each other.
         */
        @Expose
        @SerializedName("Province")
        private String Province;

        @Expose
        @SerializedName("ProvinceCode")
        private String ProvinceCode;

        @Expose
        @SerializedName("StreetName")
        private String StreetName;

        /**
         * Stored as a free-form String, so code must not assume it parses as a number.
         */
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

        public void setAddressCategory(String addressCategory) {
            this.AddressCategory = addressCategory;
        }

        public void setAddressCode(String addressCode) {
            this.AddressCode = addressCode;
        }

        public void setAddressType(String addressType) {
            this.AddressType = addressType;
        }

        public void setCity(String city) {
            this.City = city;
        }

        public void setComplexZone(String complexZone) {
            this.ComplexZone = complexZone;
        }

        public void setPostalCode(String postalCode) {
            this.PostalCode = postalCode;
        }

        public void setProvince(String province) {
            this.Province = province;
        }

        public void setProvinceCode(String provinceCode) {
            this.ProvinceCode = provinceCode;
        }

        public void setStreetName(String streetName) {
            this.StreetName = streetName;
        }

        public void setStreetNumberOrUnitOrPOBox(String streetNumberOrUnitOrPOBox) {
            this.StreetNumberOrUnitOrPOBox = streetNumberOrUnitOrPOBox;
        }

        public void setSuburb(String suburb) {
            this.Suburb = suburb;
        }
    }
}
