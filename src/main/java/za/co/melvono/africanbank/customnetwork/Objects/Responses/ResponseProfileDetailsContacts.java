/*
 * Models the reply that lists a client's contact details. The envelope goes to ResponseObject, and
 * the nested result, bound to the JSON key "Result", holds the client number and type plus lists
 * of email and phone entries, each bound by its @SerializedName key. Callers reach the lists
 * through getResult() and then getEmailDetails() or getPhoneNumberDetails().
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.EmailProfileDetail;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;

public class ResponseProfileDetailsContacts extends ResponseObject implements Serializable {

    /**
     * Null when the reply omits "Result".
     */
    @SerializedName("Result")
    private ResponseProfileDetailsContactsResult Result;

    public ResponseProfileDetailsContacts(ErrorObj errors, List<ApiMessages> messagesList, MetaInfoObj metaInfoObj, String timeStamp, String token, ProgressObj progressObj, Boolean parameterError, String messageCode, ResponseProfileDetailsContactsResult result) {
        super(errors, messagesList, metaInfoObj, timeStamp, token, progressObj, parameterError, messageCode);
        Result = result;
    }

    public ResponseProfileDetailsContactsResult getResult() {
        return Result;
    }

    public void setResult(ResponseProfileDetailsContactsResult result) {
        Result = result;
    }

    /**
     * Contacts payload; extended properties pass to ResponseResultObject, and Gson fills the
     * fields directly rather than through the constructor.
     */
    public static class ResponseProfileDetailsContactsResult extends ResponseResultObject implements Serializable {
        /**
         * Null, not an empty list, when the key is missing or null, so loops over
         * getEmailDetails() or getPhoneNumberDetails() must test for null first; an empty JSON
         * array gives an empty list.
         */
        @SerializedName("EmailDetails")
        private ArrayList<EmailProfileDetail> EmailDetails;
        @SerializedName("PhoneNumberDetails")
        private ArrayList<PhoneNumberProfileDetail> PhoneNumberDetails;
        @SerializedName("ClientNumber")
        private String ClientNumber;
        @SerializedName("ClientType")
        private String ClientType;

        /**
         * Argument order (client number, client type, emails, phones) differs from field order;
         * the two Strings, like the two lists, can be swapped without a compile error.
         */
        public    ResponseProfileDetailsContactsResult(List<ExtendedPropertie> extendedPropertieList, String clientNumber, String clientType, ArrayList<EmailProfileDetail> emailDetails, ArrayList<PhoneNumberProfileDetail> phoneNumberDetails) {
            super(extendedPropertieList);
            ClientNumber = clientNumber;
            ClientType = clientType;
            EmailDetails = emailDetails;
            PhoneNumberDetails = phoneNumberDetails;
        }
        public String getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String clientType) {
            ClientType = clientType;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * result.
         */
        public ArrayList<EmailProfileDetail> getEmailDetails() {
            return EmailDetails;
        }

        public void setEmailDetails(ArrayList<EmailProfileDetail> emailDetails) {
            EmailDetails = emailDetails;
        }

        public ArrayList<PhoneNumberProfileDetail> getPhoneNumberDetails() {
            return PhoneNumberDetails;
        }

        public void setPhoneNumberDetails(ArrayList<PhoneNumberProfileDetail> phoneNumberDetails) {
            PhoneNumberDetails = phoneNumberDetails;
        }
    }
}
