/*
 * Models the reply that carries a client's addresses. The envelope values, including a progress
 * object, go to ResponseObject. Gson binds the JSON key Result to a ResponseClientAddressResult.
 * That result holds identifiers for the decision request, the transaction and the session, the
 * client type and number, an action type, an error code, a saved flag, an application id and the
 * list of ListOfAddress entries. No method here validates or combines these values; the class only
 * stores them and hands them back.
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

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class ResponseClientAddress extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseClientAddressResult Result;

    /**
     * Takes the Result directly, so a response built in code has its payload at construction. The
     * other arguments go to the ResponseObject overload that takes error, messages, success, meta
     * info, request id and progress, in that order.
     */
    public ResponseClientAddress(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo,
                                 String requestId, ProgressObj progress, ResponseClientAddressResult Result) {
        super(error, messages, success, metaInfo, requestId, progress);
        this.Result = Result;
    }

    public ResponseClientAddressResult getResult() {
        return Result;
    }

    public void setResult(ResponseClientAddressResult Result) {
        this.Result = Result;
    }

    public static class ResponseClientAddressResult extends ResponseResultObject implements Serializable {
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        /**
         * The JSON key here is SessionID with a capital D, while ResponseChangePinAuthorization
         * uses SessionId. Gson matches keys case-sensitively, so the annotation must keep this
         * exact spelling.
         */
        @SerializedName("SessionID")
        private String sessionID;
        @SerializedName("ClientType")
        private String clientType;
        @SerializedName("ClientNumber")
        private String clientNumber;
        /**
         * ActionType, ErrorCode, Saved and ApplicationId are boxed, so each is null when its key
         * is missing; unbox them only after a null check.
         */
        @SerializedName("ActionType")
        private Integer actionType;
        @SerializedName("ErrorCode")
        private Integer errorCode;
        @SerializedName("Saved")
        private Boolean saved;
        @SerializedName("ApplicationId")
        private Integer applicationId;
        /**
         * Holds the address entries in the order of the JSON array. The list is null when the key
         * is absent and may be empty, so check for both before iterating.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;

        /**
         * The parameter order differs from the field declaration order: the address list comes
         * right after extendedProperties, and the remaining parameters follow the field order.
         */
        public ResponseClientAddressResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress>  listOfAddresses,
                                           String decisionRequestIdentifier, String uniqueTransactionID, String sessionID,
                                           String clientType, String clientNumber, Integer actionType, Integer errorCode,
                                           Boolean saved, Integer applicationId) {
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

        public Integer getActionType() {
            return actionType;
        }

        public Integer getApplicationId() {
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

        public Integer getErrorCode() {
            return errorCode;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this result.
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

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setApplicationId(Integer applicationId) {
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

        public void setErrorCode(Integer errorCode) {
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
