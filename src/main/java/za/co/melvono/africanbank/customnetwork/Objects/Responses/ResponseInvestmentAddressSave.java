/*
 * Models the reply to saving the addresses on an investment application. The base ResponseObject
 * keeps the shared error and message data. The nested result echoes identifiers for the
 * application, client, session and transaction, together with a saved flag, an error code and the
 * list of addresses. Java fields use lower-camel names while the JSON keys are capitalised, so
 * Gson relies on each @SerializedName string, and changing one changes which key is read. Saved
 * and ErrorCode are boxed, so either can be null when absent.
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

public class ResponseInvestmentAddressSave extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentAddressSaveResult Result;

    /**
     * Calls the five-argument base constructor, without a progress object, and keeps the nested
     * result as given.
     */
    public ResponseInvestmentAddressSave(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ResponseInvestmentAddressSaveResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg);
        this.Result = Result;
    }

    public ResponseInvestmentAddressSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentAddressSaveResult result) {
        Result = result;
    }

    public static class ResponseInvestmentAddressSaveResult extends ResponseResultObject implements Serializable {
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
        /**
         * Boxed Integer, so it is null when the key is missing. Unboxing it then, as in int code =
         * getErrorCode(), throws a NullPointerException.
         */
        @SerializedName("ErrorCode")
        private Integer errorCode;
        /**
         * Holds the list reference handed in or parsed. getListOfAddresses returns this same list,
         * so edits by a caller change this object's data.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;
        @SerializedName("Saved")
        private Boolean saved;
        /**
         * The annotation key ends in upper-case ID and Gson matches it exactly, so a JSON key
         * spelled "SessionId" would leave this field null.
         */
        @SerializedName("SessionID")
        private String sessionID;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        /**
         * Arguments follow neither the field order nor alphabetical order: the address list comes
         * first and applicationId last, with seven String values mixed with an Integer and a
         * Boolean. A positional call must be checked against this signature.
         */
        public ResponseInvestmentAddressSaveResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, String clientNumber, String actionType, Integer errorCode, Boolean saved, String applicationId) {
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

        public Integer getErrorCode() {
            return errorCode;
        }

        public List<ListOfAddress> getListOfAddresses() {
            return listOfAddresses;
        }

        /**
         * Returns the stored Boolean. Boolean.TRUE.equals(getSaved()) yields false for null
         * without throwing.
         */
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

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
            this.listOfAddresses = listOfAddresses;
        }

        /**
         * Accepts null, which getSaved then returns as is.
         */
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
