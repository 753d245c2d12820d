/*
 * Models the reply to adding or editing a beneficiary. Its payload under "Result" carries many
 * optional values: transaction, session and decision identifiers, action and error codes, a
 * decision list, boards, several flags, a message, a success value and a GenericResult under
 * "Items". Two constructors fill it: a short one sets only success, message and the GenericResult
 * through setters, and a long one sets every field directly. The GenericResult field can be
 * reached under two accessor pairs, getItems/getResult and setItems/setResult. Board, an inner
 * class, describes one entry of the boards list.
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

public class ResponseBeneficiaryAddEdit extends ResponseObject implements Serializable {

    /**
     * Null when the JSON has no "Result" key; every payload getter needs this checked first.
     */
    @SerializedName("Result")
    private ResponseBeneficiaryAddResult Result;


    /**
     * The eight shared values go to ResponseObject in this order, followed by the payload.
     */
    public ResponseBeneficiaryAddEdit(ErrorObj ErrorObj, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Status, String TimeStamp, ProgressObj Progress, Boolean Valid, String ErrorCode, ResponseBeneficiaryAddResult result) {
        super(ErrorObj, ApiMessages, MetaInfo, Status, TimeStamp, Progress, Valid, ErrorCode);
        Result = result;
    }

    public ResponseBeneficiaryAddResult getResult() {
        return Result;
    }

    public void setResult(ResponseBeneficiaryAddResult result) {
        Result = result;
    }

    public static class ResponseBeneficiaryAddResult extends ResponseResultObject implements Serializable {

        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        @SerializedName("ActionType")
        private Integer actionType;

        @SerializedName("AvailableDecisionList")
        private List<Integer> availableDecisionList;

        @SerializedName("Boards")
        private List<Board> boards;

        @SerializedName("ConsentId")
        private String consentId;

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;

        @SerializedName("ErrorCode")
        private Integer errorCode;

        @SerializedName("OperationType")
        private String operationType;

        @SerializedName("PollAfterNONE")
        private Boolean pollAfterNONE;

        @SerializedName("SessionID")
        private String sessionID;

        @SerializedName("Items")
        private GenericResult Items;

        @SerializedName("Message")
        private String Message;

        @SerializedName("Success")
        private String Success;

        @SerializedName("Saved")
        private Boolean saved;

        @SerializedName("TicketSerialNumber")
        private String ticketSerialNumber;

        @SerializedName("ShowErrorOnFirstScreen")
        private Boolean showErrorOnFirstScreen;

        @SerializedName("WithOldProcess")
        private Boolean withOldProcess;

        /**
         * Works through the setters, so only success, message and Items are set and every other
         * field stays null; setResult stores into Items.
         */
        public ResponseBeneficiaryAddResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult result) {
            super(extendedProperties);
            setSuccess(success);
            setMessage(message);
            setResult(result);
        }

        /**
         * Sets every field directly. The parameter order does not follow the field order; success,
         * message and Items come last, so callers must follow this signature exactly.
         */
        public ResponseBeneficiaryAddResult(List<ExtendedPropertie> extendedProperties,Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier, String sessionID, Integer actionType, Integer errorCode,
                                            String operationType, String consentId, Boolean withOldProcess,Boolean pollAfterNONE,List<Integer> availableDecisionList,
                                            String ticketSerialNumber, List<Board> boards, Boolean showErrorOnFirstScreen, String success, String message,GenericResult Items) {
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
            this.Items = Items;

        }

        public Integer getActionType() {
            return actionType;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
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
         * Returns the same field as getItems: a GenericResult, not this payload object itself.
         */
        public GenericResult getResult() {
            return Items;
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
         * Writes Items, so setItems(a) followed by setResult(b) leaves b.
         */
        public void setResult(GenericResult result) {
            Items = result;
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
    }


    /**
     * A non-static inner class, so a Board created in code needs an enclosing
     * ResponseBeneficiaryAddEdit, as in outer.new Board(). It has only the implicit constructor,
     * and its fields start as null.
     */
    public class Board implements Serializable {
        @SerializedName("BoardNumber")
        private Integer boardNumber;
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

        public void setSelectedNumbers(List<Integer> selectedNumbers) {
            this.selectedNumbers = selectedNumbers;
        }


    }

}
