/*
 * Sends a list of phone numbers, each with a contact type, an area code, a number and a
 * confirmation copy of the area code and number. The outer request holds the list under
 * "PhoneNumberDetails", and Gson writes each PhoneNumberDetail as an object inside that JSON
 * array. All fields carry @Expose, so they are still written when a Gson instance excludes
 * unexposed fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountsDetailsContactSmnSave extends RequestObject implements Serializable {
    @Expose
    @SerializedName("PhoneNumberDetails")
    private List<PhoneNumberDetail> PhoneNumberDetails;

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in the
     * request. An empty list is written as [], while a null list is omitted under Gson's default
     * settings.
     */
    public RequestAccountsDetailsContactSmnSave(List<ExtendedPropertie> extendedProperties, List<PhoneNumberDetail> PhoneNumberDetails) {
        super(extendedProperties);
        this.PhoneNumberDetails = PhoneNumberDetails;
    }

    public List<PhoneNumberDetail> getPhoneNumberDetails() {
        return this.PhoneNumberDetails;
    }

    public void setPhoneNumberDetails(List<PhoneNumberDetail> phoneNumberDetails) {
        this.PhoneNumberDetails = phoneNumberDetails;
    }

    /**
     * Static and Serializable, so it can be created without an outer instance and can travel
     * inside the outer request through Java serialization.
     */
    public static class PhoneNumberDetail implements Serializable {
        @Expose
        @SerializedName("AreaCode")
        private String AreaCode;
        @Expose
        @SerializedName("ConfirmAreaCode")
        private String ConfirmAreaCode;
        @Expose
        @SerializedName("ConfirmTelephoneNumber")
        private String ConfirmTelephoneNumber;
        @Expose
        @SerializedName("ContactType")
        private String ContactType;
        @Expose
        @SerializedName("TelephoneNumber")
        private String TelephoneNumber;

        /**
         * Arguments run ContactType, ConfirmAreaCode, ConfirmTelephoneNumber, AreaCode,
         * TelephoneNumber, with the confirmation values before the originals. All are Strings, so
         * swapping a value with its confirmation still compiles.
         */
        public PhoneNumberDetail(String ContactType, String ConfirmAreaCode, String ConfirmTelephoneNumber, String AreaCode, String TelephoneNumber) {
            this.ContactType = ContactType;
            this.ConfirmAreaCode = ConfirmAreaCode;
            this.ConfirmTelephoneNumber = ConfirmTelephoneNumber;
            this.AreaCode = AreaCode;
            this.TelephoneNumber = TelephoneNumber;
        }

        public String getAreaCode() {
            return this.AreaCode;
        }

        public String getConfirmAreaCode() {
            return this.ConfirmAreaCode;
        }

        public String getConfirmTelephoneNumber() {
            return this.ConfirmTelephoneNumber;
        }

        public String getContactType() {
            return this.ContactType;
        }

        public String getTelephoneNumber() {
            return this.TelephoneNumber;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public void setConfirmAreaCode(String ConfirmAreaCode) {
            this.ConfirmAreaCode = ConfirmAreaCode;
        }

        public void setConfirmTelephoneNumber(String ConfirmTelephoneNumber) {
            this.ConfirmTelephoneNumber = ConfirmTelephoneNumber;
        }

        public void setContactType(String ContactType) {
            this.ContactType = ContactType;
        }

        public void setTelephoneNumber(String TelephoneNumber) {
            this.TelephoneNumber = TelephoneNumber;
        }
    }
}
