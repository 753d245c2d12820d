/*
 * Models a reply that carries a list of addresses plus several identifiers and status values in
 * one result body. The outer object passes the shared envelope (error, messages, success flag,
 * meta info, session token) to ResponseObject and keeps a single result. That result passes
 * extended properties to ResponseResultObject and holds ten Gson-mapped private fields, including
 * the address list. Each of these fields is reached only through its plain getter and setter, with
 * no further logic.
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

public class ResponseCreditGetDeliveryAddress extends ResponseObject implements Serializable {
    /**
     * Mapped to the JSON key Result. It stays null if the reply omits that key.
     */
    @SerializedName("Result")
    private ResponseCreditGetDeliveryAddressResult Result;

    /**
     * The five leading values go to ResponseObject in the order it declares. The result reference
     * is stored as given.
     */
    public ResponseCreditGetDeliveryAddress(ErrorObj errorObj, List<ApiMessages> messagesList, Boolean success, MetaInfoObj metaInfo, String sessionToken, ResponseCreditGetDeliveryAddressResult result) {
        super(errorObj, messagesList, success, metaInfo, sessionToken);
        Result = result;
    }

    public ResponseCreditGetDeliveryAddressResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditGetDeliveryAddressResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so creating one directly in Java needs an enclosing response,
     * written as response.new ResponseCreditGetDeliveryAddressResult(...).
     */
    public class ResponseCreditGetDeliveryAddressResult extends ResponseResultObject implements Serializable {

        @SerializedName("ActionType")
        private String actionType;
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("ClientNumber")
        private String clientNumber;
        @SerializedName("ClientType")
        private String clientType;
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("ErrorCode")
        private String errorCode;
        /**
         * Null when the key is absent and empty when the server sends an empty array. Callers
         * iterating it should handle both cases.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;
        /**
         * A Boolean wrapper, so a missing Saved key leaves null. Unboxing it in a test such as if
         * (getSaved()) then throws NullPointerException.
         */
        @SerializedName("Saved")
        private Boolean saved;
        @SerializedName("SessionID")
        private String sessionID;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        /**
         * Parameters follow a different order from the field declarations, and eight of them are
         * Strings. Swapping two String arguments therefore compiles without complaint and stores
         * values in the wrong fields. For example, passing clientNumber in the clientType slot
         * puts the number into clientType.
         */
        public ResponseCreditGetDeliveryAddressResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, String clientNumber, String actionType, String errorCode, Boolean saved, String applicationId) {
            super(extendedProperties);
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

        /**
         * Returns the stored list itself, so edits made through it alter this result.
         */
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
