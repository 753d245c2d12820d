/*
 * Models the reply to a contact save. The outer class carries the shared envelope handed to
 * ResponseObject plus one ResponseContactAddEditResult, which holds the save outcome, identifiers,
 * a nested ResultMessage, a list of Board entries and a list of Item. Gson maps each JSON key
 * named in @SerializedName onto its field, and the getters and setters only read and replace those
 * references. The envelope's success flag, given to the outer constructor, is stored apart from
 * the Success and Message fields inside the result, so code that checks the outcome must choose
 * which one it reads.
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

public class ResponseContactAddEdit extends ResponseObject implements Serializable {

    /**
     * Private, so code outside reaches the result only through getResult and setResult. The
     * constructor fills it from its last argument, which may be null.
     */
    @SerializedName("Result")
    private ResponseContactAddEditResult Result;

    /**
     * Hands the eight envelope arguments to ResponseObject first, as a Java constructor must, and
     * only then stores result.
     */
    public ResponseContactAddEdit(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                  MetaInfoObj mResponseMessage, String verificationError,
                                  String serverDate, ProgressObj progress, Boolean success, String serverLang, ResponseContactAddEditResult result) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang);
        Result = result;
    }

    public ResponseContactAddEditResult getResult() {
        return Result;
    }

    public void setResult(ResponseContactAddEditResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance. It passes extendedProperties to
     * ResponseResultObject and keeps the rest itself.
     */
    public static class ResponseContactAddEditResult extends ResponseResultObject implements Serializable {

        /**
         * The boxed Boolean and Integer fields here stay null when their JSON key is missing.
         * Unboxing one, for example in if (getSaved()), then throws NullPointerException, so
         * compare with Boolean.TRUE.equals(...) or check for null first.
         */
        @SerializedName("Saved")
        private Boolean saved;

        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;

        @SerializedName("SessionID")
        private String sessionID;

        @SerializedName("ActionType")
        private Integer actionType;

        @SerializedName("ErrorCode")
        private Integer errorCode;

        @SerializedName("OperationType")
        private String operationType;

        @SerializedName("ConsentId")
        private String consentId;

        @SerializedName("WithOldProcess")
        private Boolean withOldProcess;

        @SerializedName("PollAfterNONE")
        private Boolean pollAfterNONE;

        /**
         * Holds plain integers as sent, and no code here checks them against actionType or any
         * other field.
         */
        @SerializedName("AvailableDecisionList")
        private List<Integer> availableDecisionList;

        /**
         * ResultMessage is declared below as an inner class of the outer response, not of this
         * result type.
         */
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        @SerializedName("TicketSerialNumber")
        private String ticketSerialNumber;

        /**
         * Each Board pairs a BoardNumber with its SelectedNumbers list.
         */
        @SerializedName("Boards")
        private List<Board> boards;

        @SerializedName("ShowErrorOnFirstScreen")
        private Boolean showErrorOnFirstScreen;

        /**
         * Separate from the envelope's success passed to ResponseObject; both can be present in
         * one reply and nothing here keeps them in step.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<Item> items;

        /**
         * Assigns every argument unchanged and in the order given, so callers must keep nineteen
         * positions straight. Several neighbours share a type: uniqueTransactionID,
         * decisionRequestIdentifier and sessionID are all String, so swapping them compiles
         * without error.
         */
        public ResponseContactAddEditResult(List<ExtendedPropertie> extendedProperties, Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier, String sessionID, Integer actionType, Integer errorCode, String operationType, String consentId, Boolean withOldProcess, Boolean pollAfterNONE, List<Integer> availableDecisionList, ResultMessage resultMessage, String ticketSerialNumber, List<Board> boards, Boolean showErrorOnFirstScreen, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.saved = saved;
            this.uniqueTransactionID = uniqueTransactionID;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.operationType = operationType;
            this.consentId = consentId;
            this.withOldProcess = withOldProcess;
            this.pollAfterNONE = pollAfterNONE;
            this.availableDecisionList = availableDecisionList;
            this.resultMessage = resultMessage;
            this.ticketSerialNumber = ticketSerialNumber;
            this.boards = boards;
            this.showErrorOnFirstScreen = showErrorOnFirstScreen;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public Integer getActionType() {
            return actionType;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        /**
         * Returns the list held in the field, not a copy, so a caller that adds to it changes this
         * result. The same holds for getBoards and getItems.
         */
        public List<Integer> getAvailableDecisionList() {
            return availableDecisionList;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            this.availableDecisionList = availableDecisionList;
        }

        public List<Board> getBoards() {
            return boards;
        }

        public void setBoards(List<Board> boards) {
            this.boards = boards;
        }

        public String getConsentId() {
            return consentId;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public Boolean getPollAfterNONE() {
            return pollAfterNONE;
        }

        public void setPollAfterNONE(Boolean pollAfterNONE) {
            this.pollAfterNONE = pollAfterNONE;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public Boolean getSaved() {
            return saved;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public String getSessionID() {
            return sessionID;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public Boolean getShowErrorOnFirstScreen() {
            return showErrorOnFirstScreen;
        }

        public void setShowErrorOnFirstScreen(Boolean showErrorOnFirstScreen) {
            this.showErrorOnFirstScreen = showErrorOnFirstScreen;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getTicketSerialNumber() {
            return ticketSerialNumber;
        }

        public void setTicketSerialNumber(String ticketSerialNumber) {
            this.ticketSerialNumber = ticketSerialNumber;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }

        public Boolean getWithOldProcess() {
            return withOldProcess;
        }

        public void setWithOldProcess(Boolean withOldProcess) {
            this.withOldProcess = withOldProcess;
        }
    }

    /**
     * An inner, non-static class, so each instance holds a reference to an enclosing
     * ResponseContactAddEdit. Creating one with new must be written as outer.new
     * ResultMessage(...) or done from code with an outer instance in scope.
     */
    public class ResultMessage implements Serializable {

        /**
         * Carries its own ResultStatus and Message, distinct from the result-level Message field
         * above.
         */
        @SerializedName("ResultStatus")
        private Integer resultStatus;

        @SerializedName("Message")
        private String message;

        public ResultMessage(Integer resultStatus, String message) {
            this.resultStatus = resultStatus;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(Integer resultStatus) {
            this.resultStatus = resultStatus;
        }
    }

    /**
     * Also an inner class, with the same need for an enclosing ResponseContactAddEdit when created
     * with new.
     */
    public class Board implements Serializable {

        @SerializedName("BoardNumber")
        private Integer boardNumber;

        /**
         * Kept as the list received, so order and duplicates are whatever the reply contained.
         */
        @SerializedName("SelectedNumbers")
        private List<Integer> selectedNumbers;

        public Board(Integer boardNumber, List<Integer> selectedNumbers) {
            this.boardNumber = boardNumber;
            this.selectedNumbers = selectedNumbers;
        }

        public Integer getBoardNumber() {
            return boardNumber;
        }

        public void setBoardNumber(Integer boardNumber) {
            this.boardNumber = boardNumber;
        }

        public List<Integer> getSelectedNumbers() {
            return selectedNumbers;
        }

        public void setSelectedNumbers(List<Integer> selectedNumbers) {
            this.selectedNumbers = selectedNumbers;
        }
    }
}
