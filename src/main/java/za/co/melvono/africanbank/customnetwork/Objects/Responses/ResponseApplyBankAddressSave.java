/*
 * Models the reply to an address save call. The outer response passes the shared response fields
 * to its parent and holds a Result with the address list, identifiers for the decision request,
 * transaction, session and client, plus an action type, an error code, a saved flag and an
 * application id. Gson fills each field from the JSON key in its @SerializedName. The constructor
 * sets all ten own values at once and each setter replaces one of them.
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

public class ResponseApplyBankAddressSave extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplyBankAddressSaveResult Result;

    public ResponseApplyBankAddressSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ResponseApplyBankAddressSaveResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    public ResponseApplyBankAddressSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankAddressSaveResult result) {
        this.Result = result;
    }

    public static class ResponseApplyBankAddressSaveResult extends ResponseResultObject implements Serializable {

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

        /**
         * actionType, errorCode, saved and applicationId are all boxed, so each is null when its
         * key is missing. Unboxing any of them into a primitive throws NullPointerException, so
         * test for null first.
         */
        @SerializedName("ActionType")
        private Integer actionType;

        @SerializedName("ErrorCode")
        private Integer errorCode;

        /**
         * Nothing in this class derives saved from errorCode or the other way round; each is read
         * as sent.
         */
        @SerializedName("Saved")
        private Boolean saved;

        @SerializedName("ApplicationId")
        private Integer applicationId;


        /**
         * Arguments are taken by position, with runs of Strings and of Integers side by side.
         * Swapping two of the same type, such as sessionID and uniqueTransactionID or actionType
         * and errorCode, compiles and stores the values in the wrong fields.
         */
        public ResponseApplyBankAddressSaveResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses,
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
