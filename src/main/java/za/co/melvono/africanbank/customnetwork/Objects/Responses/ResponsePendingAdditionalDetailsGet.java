/*
 * Maps a JSON response whose "Result" object holds a client's call preferences and a list of
 * phone-number details onto Java objects. The outer class passes six generic values up to
 * ResponseObject and keeps only the nested result. The static nested result class binds each of
 * its six values to a JSON key through @SerializedName. Both classes implement Serializable, so an
 * instance can go through Java serialization as far as its superclasses and
 * PhoneNumberProfileDetail allow.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;

public class ResponsePendingAdditionalDetailsGet extends ResponseObject implements Serializable {
    /**
     * The JSON key comes from the annotation, not from the capitalised field name, so renaming the
     * field does not change which key is read.
     */
    @SerializedName("Result")
    private ResponsePendingAdditionalDetailsGetResult Result;


    public ResponsePendingAdditionalDetailsGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean metainf, MetaInfoObj reference, String transientErrorCategory, ProgressObj visualProgress, ResponsePendingAdditionalDetailsGetResult result) {

        // The generic values are forwarded in the six-argument ResponseObject order, and this
        // class does not read them itself.
        super(error, apiMessages, metainf, reference, transientErrorCategory, visualProgress);
        Result = result;

    }

    public ResponsePendingAdditionalDetailsGetResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingAdditionalDetailsGetResult result) {
        Result = result;
    }

    /**
     * Because the class is static, a result holds no hidden reference to an outer response and can
     * be created or deserialized on its own.
     */
    public static class ResponsePendingAdditionalDetailsGetResult extends ResponseResultObject implements Serializable {

        @SerializedName("ClientNumber")
        private String clientNumber;

        @SerializedName("ClientType")
        private String clientType;

        @SerializedName("Relationship")
        private String relationship;

        /**
         * This is a String rather than a Boolean, so whatever text the server sends is passed
         * through unconverted, and an absent key leaves null.
         */
        @SerializedName("ReceiveCallsAtWork")
        private String receiveCallsAtWork;

        @SerializedName("BestTimeToCall")
        private String bestTimeToCall;

        /**
         * The list reference is stored as given, without a copy, so any holder of the same list
         * sees changes made through getPhoneNumberDetails.
         */
        @SerializedName("PhoneNumberDetails")
        private List<PhoneNumberProfileDetail> phoneNumberDetails;



        /**
         * Every field is assigned directly with no checks, so null or empty values are accepted,
         * and extendedProperties goes to ResponseResultObject.
         */
        public ResponsePendingAdditionalDetailsGetResult(List<ExtendedPropertie> extendedProperties, String clientNumber, String clientType, String relationship, String receiveCallsAtWork, String bestTimeToCall, List<PhoneNumberProfileDetail> phoneNumberDetails) {
            super(extendedProperties);
            this.clientNumber = clientNumber;
            this.clientType = clientType;
            this.relationship = relationship;
            this.receiveCallsAtWork = receiveCallsAtWork;
            this.bestTimeToCall = bestTimeToCall;
            this.phoneNumberDetails = phoneNumberDetails;
        }

        public String getBestTimeToCall() {
            return bestTimeToCall;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getClientType() {
            return clientType;
        }

        public List<PhoneNumberProfileDetail> getPhoneNumberDetails() {
            return phoneNumberDetails;
        }

        public String getReceiveCallsAtWork() {
            return receiveCallsAtWork;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setBestTimeToCall(String bestTimeToCall) {
            this.bestTimeToCall = bestTimeToCall;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setPhoneNumberDetails(List<PhoneNumberProfileDetail> phoneNumberDetails) {
            this.phoneNumberDetails = phoneNumberDetails;
        }

        public void setReceiveCallsAtWork(String receiveCallsAtWork) {
            this.receiveCallsAtWork = receiveCallsAtWork;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
