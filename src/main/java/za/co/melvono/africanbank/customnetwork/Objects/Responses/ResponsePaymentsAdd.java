/*
 * Models the reply to a payment-add request. Gson fills the outer ResponsePaymentsAdd from the
 * shared response envelope and binds its "Result" key to a ResponsePaymentsAddResult, whose boards
 * list holds Board entries of numbered selections. Callers read the outcome through getResult()
 * and then the inner getters. Equality is layered: the outer equals compares only the two Result
 * objects, and the inner equals looks only at Success, Message and Items, so the remaining result
 * fields and every envelope field never decide equality.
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

import za.co.melvono.africanbank.Objects.GenericResult;
import za.co.melvono.africanbank.Objects.ResultMessage;

/**
 * The envelope values (error, messages, meta info, code, progress, success flag, timestamp) live
 * in ResponseObject. This class adds only the Result member and the equality rule built on it.
 */
public class ResponsePaymentsAdd extends ResponseObject implements Serializable {
    /**
     * The eight envelope arguments go straight to the base constructor in the order that
     * constructor expects. Only result is kept here.
     */
    public ResponsePaymentsAdd(ErrorObj error, List<ApiMessages> messageList, MetaInfoObj metaInfoObj, String code, String assignedTo, ProgressObj progress, Boolean success, String timestamp, ResponsePaymentsAddResult result) {
        super(error, messageList, metaInfoObj, code, assignedTo, progress, success, timestamp);
        Result = result;
    }
    /**
     * Declared static, so an instance needs no enclosing ResponsePaymentsAdd and can be created on
     * its own, by Gson or by either constructor below.
     */
    public static class ResponsePaymentsAddResult extends ResponseResultObject implements Serializable {

        /**
         * The capitalised fields Message, Items, Success and ResultMessage carry the same names as
         * their JSON keys. Success is held as text rather than a Boolean, which is why equals
         * compares it ignoring case.
         */
        @SerializedName("Message")
        private String Message;
        @SerializedName("Items")
        private GenericResult Items;
        @SerializedName("Success")
        private String Success;
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;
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
        @SerializedName("AvailableDecisionList")
        private List<Integer> availableDecisionList;
        @SerializedName("TicketSerialNumber")
        private String ticketSerialNumber;
        /**
         * Board is an inner, non-static class. Code that builds a Board by hand needs an enclosing
         * ResponsePaymentsAdd, as in response.new Board().
         */
        @SerializedName("Boards")
        private List<Board> boards;
        @SerializedName("ShowErrorOnFirstScreen")
        private Boolean showErrorOnFirstScreen;

        /**
         * Short form: it sets only Success, Message, Items and ResultMessage through the setters
         * and leaves every other field of this class null.
         */
        public ResponsePaymentsAddResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult result, ResultMessage resultMessage) {
            super(extendedProperties);
            this.setSuccess(success);
            this.setMessage(message);
            this.setResult(result);
            this.setResultMessage(resultMessage);
        }

        /**
         * Full form: it assigns every field directly. The result argument is stored in Items, the
         * same field that getResult() and getItems() both read.
         */
        public ResponsePaymentsAddResult(List<ExtendedPropertie> extendedProperties, Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier,
                                         String sessionID, Integer actionType, Integer errorCode, String operationType, String consentId, Boolean withOldProcess,
                                         Boolean pollAfterNONE, List<Integer> availableDecisionList, String ticketSerialNumber, List<Board> boards,
                                         Boolean showErrorOnFirstScreen, String success, String message, GenericResult result, ResultMessage resultMessage) {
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
            this.ticketSerialNumber = ticketSerialNumber;
            this.boards = boards;
            this.showErrorOnFirstScreen = showErrorOnFirstScreen;
            this.Success = success;
            this.Message = message;
            this.Items = result;
            this.ResultMessage = resultMessage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (!(obj instanceof ResponsePaymentsAddResult))
                return false;
            ResponsePaymentsAddResult other = (ResponsePaymentsAddResult) obj;
            // A null Success or Message is turned into "" before comparing, so a null on one side
            // matches an empty string on the other.
            String success = this.getSuccess() != null ? this.getSuccess() : "";
            String otherSuccess = other.getSuccess() != null ? other.getSuccess() : "";
            String message = this.getMessage() != null ? this.getMessage() : "";
            String otherMessage = other.getMessage() != null ? other.getMessage() : "";
            // This flag lets the final expression skip GenericResult.equals when neither side has
            // Items.
            boolean bothResultsNull = this.getResult() == null && other.getResult() == null;
            // If exactly one side holds Items, the method returns false here. Past this check,
            // whenever bothResultsNull is false, this.getResult() is non-null, so the call below
            // cannot hit a null receiver.
            if ((this.getResult() != null && other.getResult() == null) || (this.getResult() == null && other.getResult() != null)) {
                return false;
            }
            // Example: Success "TRUE" vs "true", Message null vs "", and both Items null gives
            // true. The same pair with Items present on both sides depends on
            // GenericResult.equals. Fields such as uniqueTransactionID or boards are never
            // compared.
            return success.equalsIgnoreCase(otherSuccess) && message.equalsIgnoreCase(otherMessage) && (bothResultsNull || this.getResult().equals(other.getResult()));
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            this.Message = message;
        }

        public GenericResult getItems() {
            return Items;
        }

        public void setItems(GenericResult items) {
            this.Items = items;
        }

        public String getSuccess() {
            return Success;
        }

        public void setSuccess(String success) {
            this.Success = success;
        }

        /**
         * getResult/setResult and getItems/setItems are two names for the same Items field, so
         * writing through one is seen by the other.
         */
        public GenericResult getResult() {
            return Items;
        }

        public void setResult(GenericResult result) {
            this.Items = result;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.ResultMessage = resultMessage;
        }

        public Boolean getSaved() {
            return saved;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public String getSessionID() {
            return sessionID;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public Integer getActionType() {
            return actionType;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public String getConsentId() {
            return consentId;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public Boolean getWithOldProcess() {
            return withOldProcess;
        }

        public void setWithOldProcess(Boolean withOldProcess) {
            this.withOldProcess = withOldProcess;
        }

        public Boolean getPollAfterNONE() {
            return pollAfterNONE;
        }

        public void setPollAfterNONE(Boolean pollAfterNONE) {
            this.pollAfterNONE = pollAfterNONE;
        }

        public List<Integer> getAvailableDecisionList() {
            return availableDecisionList;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            this.availableDecisionList = availableDecisionList;
        }

        public String getTicketSerialNumber() {
            return ticketSerialNumber;
        }

        public void setTicketSerialNumber(String ticketSerialNumber) {
            this.ticketSerialNumber = ticketSerialNumber;
        }

        public List<Board> getBoards() {
            return boards;
        }

        public void setBoards(List<Board> boards) {
            this.boards = boards;
        }

        public Boolean getShowErrorOnFirstScreen() {
            return showErrorOnFirstScreen;
        }

        public void setShowErrorOnFirstScreen(Boolean showErrorOnFirstScreen) {
            this.showErrorOnFirstScreen = showErrorOnFirstScreen;
        }
    }
    /**
     * Holds one board's number and the list of numbers picked on it, as mapped from the
     * "BoardNumber" and "SelectedNumbers" keys.
     */
    public class Board implements Serializable {
        @SerializedName("BoardNumber")
        private Integer boardNumber;
        @SerializedName("SelectedNumbers")
        private List<Integer> selectedNumbers;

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

    public ResponsePaymentsAddResult getResult() {
        return Result;
    }
    public void setResult(ResponsePaymentsAddResult Result) {
        this.Result = Result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ResponsePaymentsAdd))
            return false;
        // Only the Result objects are compared. Two responses with different envelope values, such
        // as code or timestamp, are equal when their results are equal by the inner equals.
        ResponsePaymentsAdd other = (ResponsePaymentsAdd) obj;
        ResponsePaymentsAdd.ResponsePaymentsAddResult myResult = this.getResult();
        ResponsePaymentsAdd.ResponsePaymentsAddResult otherResult = other.getResult();
        // Two responses without a Result compare equal. A Result against a missing one returns
        // false.
        return myResult == null ? otherResult == null : myResult.equals(otherResult);
    }
    /**
     * Gson binds the "Result" JSON key to this field whatever its position in the class. The
     * constructor and setResult write to the same field.
     */
    @SerializedName("Result")
    private ResponsePaymentsAddResult Result;
}
