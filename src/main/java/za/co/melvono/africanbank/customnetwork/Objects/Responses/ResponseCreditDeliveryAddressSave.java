/*
 * Models the reply to saving a delivery address. The "Result" key binds to a list of ListOfAddress
 * entries, identifiers for the decision request, transaction, session, client and application, an
 * action type, an error code and a Saved flag. Errors, messages, the error flag, meta info and
 * status go to the ResponseObject parent, and extended properties go to ResponseResultObject. The
 * class only carries these values, and nothing here checks that Saved and ErrorCode agree.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class ResponseCreditDeliveryAddressSave extends ResponseObject implements Serializable {


    /**
     * Null when the JSON has no "Result" key or the constructor was given null; check it before
     * calling the result getters.
     */
    @SerializedName("Result")
    private ResponseCreditDeliveryAddressSaveResult Result;

    public ResponseCreditDeliveryAddressSave(ErrorObj errors, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String status, ResponseCreditDeliveryAddressSaveResult result) {
        super(errors, messages, hasErrors, metaInfo, status);
        Result = result;
    }

    public ResponseCreditDeliveryAddressSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditDeliveryAddressSaveResult result) {
        Result = result;
    }

    /**
     * Non-static inner class, so new requires an enclosing ResponseCreditDeliveryAddressSave
     * instance, and each result keeps a reference to it; Java serialization of a result therefore
     * writes that enclosing instance too, which works because the outer class is Serializable.
     */
    public class ResponseCreditDeliveryAddressSaveResult extends ResponseResultObject implements Serializable {

        /**
         * Holds ListOfAddress objects as received; the list reference is stored and returned
         * without copying, so changes made through the getter change this object's list.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;

        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        @SerializedName("SessionID")
        private String sessionID;

        @SerializedName("ClientType")
        private String clientType;

        @SerializedName("ClientNumber")
        private String clientNumber;

        @SerializedName("ActionType")
        private String actionType;

        /**
         * A String kept separate from saved; neither field is set or checked from the other.
         */
        @SerializedName("ErrorCode")
        private String errorCode;

        /**
         * Boxed Boolean, so it can be null as well as true or false; unboxing a null value into a
         * boolean, for example in if (getSaved()), throws NullPointerException.
         */
        @SerializedName("Saved")
        private Boolean saved;

        @SerializedName("ApplicationId")
        private String applicationId;

        /**
         * After the address list come seven String arguments in a row, from
         * decisionRequestIdentifier to errorCode, so a swapped pair compiles without error; saved
         * and applicationId follow them.
         */
        public ResponseCreditDeliveryAddressSaveResult(List<ExtendedPropertie> ExtendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, String clientNumber, String actionType, String errorCode, Boolean saved, String applicationId) {
            super(ExtendedProperties);
            this.listOfAddresses = listOfAddresses;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.uniqueTransactionID = uniqueTransactionID;
            this.sessionID = sessionID;
            this.clientType = clientType;
            this.clientNumber = clientNumber;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.saved = saved;
            this.applicationId = applicationId;
        }

        public String getActionType() {
            return actionType;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getClientType() {
            return clientType;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public List<ListOfAddress> getListOfAddresses() {
            return listOfAddresses;
        }

        public Boolean getSaved() {
            return saved;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
            this.listOfAddresses = listOfAddresses;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }
    }

}
