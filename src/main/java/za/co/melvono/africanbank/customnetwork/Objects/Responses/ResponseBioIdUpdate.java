/*
 * Models the reply to a biometric ID update for Gson, which maps each field from the JSON key in
 * its @SerializedName. ResponseBioIdUpdate gives the envelope fields to ResponseObject through the
 * six-argument constructor and holds the payload from "Result". The payload,
 * ResponseBioIdUpdateResult, extends ResponseResultObject. It carries a saved flag, transaction
 * and session identifiers, action, error and operation codes, a list of available decision
 * numbers, a shared ResultMessage, its own success flag and message, and a list of Item entries.
 * Its constructor and accessors only store and return these values, so the meaning of the codes is
 * decided by whoever reads them.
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

import za.co.melvono.africanbank.Objects.Item;
import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseBioIdUpdate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBioIdUpdateResult Result;

    /**
     * This class gives ResponseObject no uniqueTransactionID or message; the result object keeps
     * its own UniqueTransactionID and Message fields instead.
     */
    public ResponseBioIdUpdate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String sessionID, ProgressObj progress, ResponseBioIdUpdateResult result) {
        super(error, messages, success, metaInfo, sessionID, progress);
        Result = result;
    }

    public ResponseBioIdUpdateResult getResult() {
        return Result;
    }

    public void setResult(ResponseBioIdUpdateResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an enclosing ResponseBioIdUpdate, unlike the inner
     * result class of the continue reply.
     */
    public static class ResponseBioIdUpdateResult extends ResponseResultObject implements Serializable {
        @SerializedName("Saved")
        private Boolean saved;
        /**
         * UniqueTransactionID and SessionID are read from inside "Result" and stored apart from
         * the sessionID passed to the outer constructor; nothing here makes the two agree.
         */
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("SessionID")
        private String sessionID;
        /**
         * Boxed Integer codes: a missing ActionType or ErrorCode stays null, so compare with
         * equals or null-check before unboxing.
         */
        @SerializedName("ActionType")
        private Integer actionType;
        @SerializedName("ErrorCode")
        private Integer errorCode;
        @SerializedName("OperationType")
        private String operationType;
        /**
         * Each entry is a bare integer; the list is kept as received, with its order and any
         * duplicates unchanged.
         */
        @SerializedName("AvailableDecisionList")
        private List<Integer> availableDecisionList;
        /**
         * This is the shared za.co.melvono.africanbank.Objects.ResultMessage, not the nested type
         * in ResponseBioId.
         */
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;
        /**
         * Success and Message use capitalised keys here, and this Success is a Boolean, separate
         * from the envelope's own success value.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Assigns all twelve payload fields after handing extendedProperties to
         * ResponseResultObject; any argument may be null and is stored as given, without checks.
         */
        public ResponseBioIdUpdateResult(List<ExtendedPropertie> extendedProperties,
                                         Boolean saved, String uniqueTransactionID,
                                         String decisionRequestIdentifier,
                                         String sessionID,
                                         Integer actionType,
                                         Integer errorCode,
                                         String operationType,
                                         List<Integer> availableDecisionList,
                                         ResultMessage resultMessage,
                                         Boolean success,
                                         String message,
                                         List<Item> items) {
            super(extendedProperties);
            this.saved = saved;
            this.uniqueTransactionID = uniqueTransactionID;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.operationType = operationType;
            this.availableDecisionList = availableDecisionList;
            this.resultMessage = resultMessage;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public Integer getActionType() {
            return actionType;
        }

        public List<Integer> getAvailableDecisionList() {
            return availableDecisionList;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        /**
         * Returns the list reference held by this result, not a copy, so edits by the caller
         * change this result.
         */
        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public String getOperationType() {
            return operationType;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public Boolean getSaved() {
            return saved;
        }

        public String getSessionID() {
            return sessionID;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            this.availableDecisionList = availableDecisionList;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        /**
         * Changes only this result's SessionID field; the value held by the enclosing
         * ResponseObject is left as it was.
         */
        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }
    }

}
