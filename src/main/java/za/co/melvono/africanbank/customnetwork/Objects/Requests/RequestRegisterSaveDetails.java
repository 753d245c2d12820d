/*
 * Groups an application id, a client number and two model objects, address details and personal
 * details, into one request body whose four fields are all marked @Expose.
 * RequestRegisterSaveDetailsBuilder gathers the values, and build() hands them to a fresh instance
 * through its setters. The builder and the request therefore share no mutable state apart from the
 * two model objects, which are passed by reference.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.AddressDetails;
import za.co.melvono.africanbank.Objects.RegisterPersonalDetails;

@SuppressWarnings("RedundantSuppression")
public class RequestRegisterSaveDetails extends RequestObject implements Serializable {
    /**
     * Calls RequestObject's no-argument constructor implicitly, whereas RequestRegisterOTP and the
     * other RequestObject subclasses above pass null to a one-argument super constructor.
     */
    public RequestRegisterSaveDetails() {
    }

    @Expose
    @SerializedName("AddressDetails")
    private AddressDetails addressDetails;
    @Expose
    @SerializedName("ApplicationID")
    private String applicationID;
    @Expose
    @SerializedName("ClientNumber")
    private String clientNumber;
    @Expose
    @SerializedName("PersonalDetails")
    private RegisterPersonalDetails personalDetails;

    public AddressDetails getAddressDetails() {
        return addressDetails;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public RegisterPersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public void setAddressDetails(AddressDetails addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setPersonalDetails(RegisterPersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * Can be obtained either with new or with aRequestRegisterSaveDetails(); both give an empty
     * builder whose fields start as null.
     */
    public final static class RequestRegisterSaveDetailsBuilder {
        private AddressDetails addressDetails;
        private String applicationID;
        private String clientNumber;
        private RegisterPersonalDetails personalDetails;


        public RequestRegisterSaveDetailsBuilder() {
        }


        public static RequestRegisterSaveDetailsBuilder aRequestRegisterSaveDetails() {
            return new RequestRegisterSaveDetailsBuilder();
        }


        /**
         * Sets all four values on every call, including nulls, so a field never passed to the
         * builder is null on the request and, under Gson's defaults, left out of the JSON.
         */
        public RequestRegisterSaveDetails build() {
            RequestRegisterSaveDetails requestRegisterSaveDetails = new RequestRegisterSaveDetails();
            requestRegisterSaveDetails.setApplicationID(applicationID);
            requestRegisterSaveDetails.setClientNumber(clientNumber);
            requestRegisterSaveDetails.setPersonalDetails(personalDetails);
            requestRegisterSaveDetails.setAddressDetails(addressDetails);
            return requestRegisterSaveDetails;
        }


        /**
         * Keeps the AddressDetails reference as given, so changes made to that object before
         * serialization appear in every request built from it.
         */
        public RequestRegisterSaveDetailsBuilder withAddressDetails(AddressDetails addressDetails) {
            this.addressDetails = addressDetails;
            return this;
        }


        public RequestRegisterSaveDetailsBuilder withApplicationID(String applicationID) {
            this.applicationID = applicationID;
            return this;
        }


        public RequestRegisterSaveDetailsBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }


        public RequestRegisterSaveDetailsBuilder withPersonalDetails(RegisterPersonalDetails personalDetails) {
            this.personalDetails = personalDetails;
            return this;
        }
    }
}
