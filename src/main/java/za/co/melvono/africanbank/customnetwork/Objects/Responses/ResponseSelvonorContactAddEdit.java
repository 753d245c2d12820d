/*
 * Models the JSON reply to a contact add or edit. It consists of the ResponseObject envelope plus
 * a "Result" object, ResponseSelvonorContactAddEditResult, which carries the save outcome,
 * decision and session identifiers, a ResultMessage, a list of Board entries and a list of Item
 * values. Data arrives either from Gson, which maps each JSON key named in @SerializedName onto
 * its field, or from the constructors, which copy each argument straight into its field.
 * ResultMessage and Board are inner classes of the envelope while the result class is static, so a
 * result built in code needs an envelope instance to create its messages and boards. Getters and
 * setters read and write the fields directly with no checks.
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

public class ResponseSelvonorContactAddEdit extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseSelvonorContactAddEditResult responseSelvonorContactAddEditResult;


    /**
     * Passes the envelope parts to the eight-argument ResponseObject constructor, which takes no
     * validation errors, then keeps the result exactly as given, null included.
     */
    public ResponseSelvonorContactAddEdit(ErrorObj errorObj, List<ApiMessages> errorMessages, MetaInfoObj metaInfoObj, String requestId, String validation, ProgressObj progressObj, Boolean isSuccess, String sessionId, ResponseSelvonorContactAddEditResult responseSelvonorContactAddEditResult) {
        super(errorObj, errorMessages, metaInfoObj, requestId, validation, progressObj, isSuccess, sessionId);
        this.responseSelvonorContactAddEditResult = responseSelvonorContactAddEditResult;
    }

    public ResponseSelvonorContactAddEditResult getResult() {
        return responseSelvonorContactAddEditResult;
    }

    public void setResult(ResponseSelvonorContactAddEditResult responseSelvonorContactAddEditResult) {
        this.responseSelvonorContactAddEditResult = responseSelvonorContactAddEditResult;
    }

    /**
     * Because this class is static nested, it can be created without an envelope; it extends
     * ResponseResultObject, which receives the extendedProperties list through the constructor.
     */
    public static class ResponseSelvonorContactAddEditResult extends ResponseResultObject implements Serializable {
        @SerializedName("Saved")
        private Boolean saved;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("SessionID")
        private String sessionID;
        /**
         * ActionType and ErrorCode are boxed Integers, so a missing key yields null rather than 0,
         * and unboxing either one without a null check throws NullPointerException.
         */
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
         * The list is kept exactly as given or deserialized; the class neither copies nor sorts
         * it.
         */
        @SerializedName("AvailableDecisionList")
        private List<Integer> availableDecisionList;
        /**
         * Resolves to the nested ResponseSelvonorContactAddEdit.ResultMessage, which shadows the
         * imported package-level class of the same simple name.
         */
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;
        @SerializedName("TicketSerialNumber")
        private String ticketSerialNumber;
        /**
         * Board is an inner class, so each Board needs an enclosing ResponseSelvonorContactAddEdit
         * instance.
         */
        @SerializedName("Boards")
        private List<Board> boards;
        @SerializedName("ShowErrorOnFirstScreen")
        private Boolean showErrorOnFirstScreen;
        /**
         * Success and Message sit alongside Saved and ResultMessage, and the class keeps all of
         * them independent without reconciling them.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Item here is the imported za.co.melvono.africanbank.Objects type, and its JSON shape is
         * defined there.
         */
        @SerializedName("Items")
        private List<Item> items;


        /**
         * Forwards extendedProperties to the ResponseResultObject constructor and stores each
         * other argument by reference, so any list passed in is shared with the caller rather than
         * copied.
         */
        public ResponseSelvonorContactAddEditResult(List<ExtendedPropertie> extendedProperties, Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier, String sessionID, Integer actionType, Integer errorCode, String operationType, String consentId, Boolean withOldProcess, Boolean pollAfterNONE, List<Integer> availableDecisionList, ResultMessage resultMessage, String ticketSerialNumber, List<Board> boards, Boolean showErrorOnFirstScreen, Boolean success, String message, List<Item> items) {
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

        /**
         * The accessors return the stored references unchanged, including the live lists, so a
         * change made through a returned list shows up in this result.
         */
        public Boolean getSaved() {
            return saved;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public String getSessionID() {
            return sessionID;
        }

        public Integer getActionType() {
            return actionType;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public String getOperationType() {
            return operationType;
        }

        public String getConsentId() {
            return consentId;
        }

        public Boolean getWithOldProcess() {
            return withOldProcess;
        }

        public Boolean getPollAfterNONE() {
            return pollAfterNONE;
        }

        public List<Integer> getAvailableDecisionList() {
            return availableDecisionList;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public String getTicketSerialNumber() {
            return ticketSerialNumber;
        }

        public List<Board> getBoards() {
            return boards;
        }

        public Boolean getShowErrorOnFirstScreen() {
            return showErrorOnFirstScreen;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

        public List<Item> getItems() {
            return items;
        }

        /**
         * Each setter replaces its field outright, accepts null and does no validation.
         */
        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public void setWithOldProcess(Boolean withOldProcess) {
            this.withOldProcess = withOldProcess;
        }

        public void setPollAfterNONE(Boolean pollAfterNONE) {
            this.pollAfterNONE = pollAfterNONE;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            this.availableDecisionList = availableDecisionList;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setTicketSerialNumber(String ticketSerialNumber) {
            this.ticketSerialNumber = ticketSerialNumber;
        }

        public void setBoards(List<Board> boards) {
            this.boards = boards;
        }

        public void setShowErrorOnFirstScreen(Boolean showErrorOnFirstScreen) {
            this.showErrorOnFirstScreen = showErrorOnFirstScreen;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }


    /**
     * Because this is an inner class, creating one in code needs an enclosing envelope, as in
     * envelope.new ResultMessage(status, text); its two fields map the ResultStatus and Message
     * keys, and both can be null.
     */
    public class ResultMessage implements Serializable {
        @SerializedName("ResultStatus")
        private Integer resultStatus;
        @SerializedName("Message")
        private String message;

        public ResultMessage(Integer resultStatus, String message) {
            this.resultStatus = resultStatus;
            this.message = message;
        }

        public Integer getResultStatus() {
            return resultStatus;
        }

        public String getMessage() {
            return message;
        }

        public void setResultStatus(Integer resultStatus) {
            this.resultStatus = resultStatus;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * This inner class maps one entry of the Boards array, which holds a BoardNumber and a
     * SelectedNumbers list of boxed Integers.
     */
    public class Board implements Serializable {
        @SerializedName("BoardNumber")
        private Integer boardNumber;
        @SerializedName("SelectedNumbers")
        private List<Integer> selectedNumbers;

        /**
         * Stores the list reference without copying it, so the caller and the board share the same
         * list.
         */
        public Board(Integer boardNumber, List<Integer> selectedNumbers) {
            this.boardNumber = boardNumber;
            this.selectedNumbers = selectedNumbers;
        }

        public Integer getBoardNumber() {
            return boardNumber;
        }

        public List<Integer> getSelectedNumbers() {
            return selectedNumbers;
        }

        public void setBoardNumber(Integer boardNumber) {
            this.boardNumber = boardNumber;
        }

        public void setSelectedNumbers(List<Integer> selectedNumbers) {
            this.selectedNumbers = selectedNumbers;
        }
    }
}
