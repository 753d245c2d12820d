/*
 * Models the reply to a buy-add request, parsed by Gson from the keys in each @SerializedName.
 * ResponseBuyAdd sends the envelope to ResponseObject through the eight-argument constructor and
 * keeps the payload from "Result" in ResponseBuyAddResult. That payload extends
 * ResponseResultObject. It carries transaction, session and decision identifiers, action, error
 * and operation codes, several Boolean flags, a ticket serial number, a list of Board entries, a
 * string Success, a message, a GenericResult under "Items" and a shared ResultMessage. Board pairs
 * a board number with its selected numbers; both inner classes are non-static, so each instance is
 * tied to an enclosing ResponseBuyAdd.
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

public class ResponseBuyAdd extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBuyAddResult Result;

    /**
     * Uses the eight-argument ResponseObject form, in which metaInfo precedes sessionID and
     * uniqueTransactionID, and success and message come last before the result.
     */
    public ResponseBuyAdd(ErrorObj error,
                          List<ApiMessages> messages, MetaInfoObj metaInfo,
                          String sessionID, String uniqueTransactionID, ProgressObj progress,
                          Boolean success, String message, ResponseBuyAddResult result) {
        super(error, messages, metaInfo, sessionID, uniqueTransactionID, progress, success, message);
        Result = result;
    }

    public ResponseBuyAddResult getResult() {
        return Result;
    }

    public void setResult(ResponseBuyAddResult result) {
        Result = result;
    }

    /**
     * Has two constructors: a short one that sets only Success, Message, Items and ResultMessage
     * through the setters and leaves every other field null, and a full one that assigns every
     * field directly.
     */
    public class ResponseBuyAddResult extends ResponseResultObject implements Serializable {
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
        /**
         * Read from the key "PollAfterNONE" with that exact capitalisation; a missing value stays
         * null rather than false.
         */
        @SerializedName("PollAfterNONE")
        private Boolean pollAfterNONE;
        @SerializedName("AvailableDecisionList")
        private List<Integer> availableDecisionList;
        @SerializedName("TicketSerialNumber")
        private String ticketSerialNumber;
        /**
         * Holds entries of the inner Board class declared at the end of this file; null when the
         * reply has no "Boards" key.
         */
        @SerializedName("Boards")
        private List<Board> boards;
        @SerializedName("ShowErrorOnFirstScreen")
        private Boolean showErrorOnFirstScreen;
        /**
         * Success is a String here, not a Boolean as in the update and continue results, so
         * callers must compare its text rather than test it as a flag.
         */
        @SerializedName("Success")
        private String Success;
        @SerializedName("Message")
        private String Message;
        /**
         * The "Items" key maps to one GenericResult, not a list; getItems and getResult both
         * return this field, and setItems and setResult both replace it.
         */
        @SerializedName("Items")
        private GenericResult Items;
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;

        /**
         * Example: new ResponseBuyAddResult(props, "true", "ok", items, msg) stores those four
         * values through setSuccess, setMessage, setResult and setResultMessage, while saved,
         * consentId, boards and the other flags stay null. Because it calls instance setters, a
         * subclass that overrides them changes what this constructor stores.
         */
        public ResponseBuyAddResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult items, ResultMessage resultMessage) {
            super(extendedProperties);
            setSuccess(success);
            setMessage(message);
            setResult(items);
            setResultMessage(resultMessage);
        }

        public Integer getActionType() {
            return actionType;
        }

        public List<Integer> getAvailableDecisionList() {
            return availableDecisionList;
        }

        public List<Board> getBoards() {
            return boards;
        }

        public String getConsentId() {
            return consentId;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public GenericResult getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getOperationType() {
            return operationType;
        }

        public Boolean getPollAfterNONE() {
            return pollAfterNONE;
        }

        /**
         * Alias of getItems: it returns the same Items field under the name that pairs with
         * setResult.
         */
        public GenericResult getResult() {
            return Items;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public Boolean getSaved() {
            return saved;
        }

        public String getSessionID() {
            return sessionID;
        }

        public Boolean getShowErrorOnFirstScreen() {
            return showErrorOnFirstScreen;
        }

        public String getSuccess() {
            return Success;
        }

        public String getTicketSerialNumber() {
            return ticketSerialNumber;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public Boolean getWithOldProcess() {
            return withOldProcess;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            this.availableDecisionList = availableDecisionList;
        }

        public void setBoards(List<Board> boards) {
            this.boards = boards;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setItems(GenericResult items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public void setPollAfterNONE(Boolean pollAfterNONE) {
            this.pollAfterNONE = pollAfterNONE;
        }

        /**
         * Writes the same Items field as setItems; the short constructor uses this name.
         */
        public void setResult(GenericResult items) {
            Items = items;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setShowErrorOnFirstScreen(Boolean showErrorOnFirstScreen) {
            this.showErrorOnFirstScreen = showErrorOnFirstScreen;
        }

        public void setSuccess(String success) {
            Success = success;
        }

        public void setTicketSerialNumber(String ticketSerialNumber) {
            this.ticketSerialNumber = ticketSerialNumber;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }

        public void setWithOldProcess(Boolean withOldProcess) {
            this.withOldProcess = withOldProcess;
        }

        /**
         * The full form hands extendedProperties to ResponseResultObject and then assigns the
         * eighteen remaining values straight to their fields, bypassing the setters, unlike the
         * short constructor.
         */
        public ResponseBuyAddResult(
                List<ExtendedPropertie> extendedProperties,
                Boolean saved,
                String uniqueTransactionID, String decisionRequestIdentifier,
                String sessionID, Integer actionType, Integer errorCode,
                String operationType, String consentId, Boolean withOldProcess,
                Boolean pollAfterNONE, List<Integer> availableDecisionList,
                String ticketSerialNumber, List<Board> boards,
                Boolean showErrorOnFirstScreen, String success,
                String message, GenericResult items, ResultMessage resultMessage) {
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
            Success = success;
            Message = message;
            Items = items;
            ResultMessage = resultMessage;
        }
    }

    /**
     * No constructor is declared, so Java supplies the default one, which as a non-static inner
     * class still needs an enclosing ResponseBuyAdd; its fields are filled by Gson or the setters.
     */
    public class Board implements Serializable {
        @SerializedName("BoardNumber")
        private Integer boardNumber;
        /**
         * The selected numbers are kept as a list in the order received; nothing here checks their
         * count, range or duplicates.
         */
        @SerializedName("SelectedNumbers")
        private List<Integer> selectedNumbers;

        public Integer getBoardNumber() {
            return boardNumber;
        }

        public List<Integer> getSelectedNumbers() {
            return selectedNumbers;
        }

        public void setBoardNumber(Integer boardNumber) {
            this.boardNumber = boardNumber;
        }

        /**
         * Stores the given list reference itself, so later edits by the caller show through
         * getSelectedNumbers.
         */
        public void setSelectedNumbers(List<Integer> selectedNumbers) {
            this.selectedNumbers = selectedNumbers;
        }
    }

}
