/*
 * Models the reply for managing a card's linked service tokens. The outer object carries
 * ResponseObject's status data plus one Result, and the static nested result holds the decision,
 * session and transaction fields. Every field has @Expose as well as @SerializedName, so the
 * mapping still works with a Gson instance built to drop fields lacking @Expose. A field added
 * without @Expose would be skipped by such an instance. The four constructors only forward to
 * matching ResponseObject overloads, and none sets Result, which is filled by deserialization or
 * setResult.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Boards;
import za.co.melvono.africanbank.Objects.Item;
import za.co.melvono.africanbank.Objects.ResultMessage;

/**
 * Card Manage Linked service Tokens.
 */
public class ResponseCardManageLinkedserviceTokens extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseCardManageLinkedserviceTokensResult Result;

    /**
     * Forwards all eight arguments unchanged; the last constructor below takes the same list plus
     * a headers map.
     */
    public ResponseCardManageLinkedserviceTokens(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                         MetaInfoObj metaInfoObj, String serviceStatus,
                                         String serviceStatusReason,
                                         ProgressObj data, Boolean success, String message) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message);
    }

    public ResponseCardManageLinkedserviceTokensResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardManageLinkedserviceTokensResult result) {
        Result = result;
    }

    /**
     * Uses the five-argument ResponseObject overload, where data is a Boolean rather than a
     * ProgressObj; the next constructor adds a ProgressObj as progress.
     */
    public ResponseCardManageLinkedserviceTokens(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                         Boolean data, MetaInfoObj metaInfoObj, String key) {
        super(errorObj, apiMessages, data, metaInfoObj, key);
    }

    public ResponseCardManageLinkedserviceTokens(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                         Boolean data, MetaInfoObj metaInfoObj, String key,
                                         ProgressObj progress) {
        super(errorObj, apiMessages, data, metaInfoObj, key, progress);
    }

    /**
     * Same arguments as the first constructor plus headers, which is passed to ResponseObject as
     * given.
     */
    public ResponseCardManageLinkedserviceTokens(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                         MetaInfoObj metaInfoObj, String serviceStatus,
                                         String serviceStatusReason,
                                         ProgressObj data, Boolean success, String message,
                                         HashMap<String, List<String>> headers) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message, headers);
    }

    /**
     * Static and with no declared constructor, so it has the implicit no-argument constructor and
     * needs no outer instance. It does not extend ResponseResultObject, unlike the change and
     * reset PIN results, so it carries none of that class's members.
     */
    public static class ResponseCardManageLinkedserviceTokensResult implements Serializable {
        @Expose
        @SerializedName("ActionType")
        private int ActionType;
        @Expose
        @SerializedName("AvailableDecisionList")
        private List<Integer> AvailableDecisionList;
        /**
         * Boards and ResultMessage share their names with their types. Inside this class a bare
         * name in an expression resolves to the field, while in a declaration it names the type.
         */
        @Expose
        @SerializedName("Boards")
        private List<Boards> Boards;
        @Expose
        @SerializedName("ConsentId")
        private String ConsentId;
        @Expose
        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;
        @Expose
        @SerializedName("ErrorCode")
        private int ErrorCode;
        /**
         * Item here is the app's own za.co.melvono.africanbank.Objects.Item, not the library Item
         * used by the PIN results.
         */
        @Expose
        @SerializedName("Items")
        private List<Item> Items;
        @Expose
        @SerializedName("Message")
        private String Message;
        @Expose
        @SerializedName("OperationType")
        private String OperationType;
        @Expose
        @SerializedName("PollAfterNONE")
        private boolean PollAfterNONE;
        @Expose
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;
        @Expose
        @SerializedName("Saved")
        private boolean Saved;
        @Expose
        @SerializedName("SessionID")
        private String SessionID;
        @Expose
        @SerializedName("Success")
        private boolean Success;
        @Expose
        @SerializedName("TicketSerialNumber")
        private String TicketSerialNumber;
        @Expose
        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;
        @Expose
        @SerializedName("WithOldProcess")
        private boolean WithOldProcess;

        public int getActionType() {
            return ActionType;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when the key was absent.
         */
        public List<Integer> getAvailableDecisionList() {
            return AvailableDecisionList;
        }

        public List<Boards> getBoards() {
            return Boards;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getOperationType() {
            return OperationType;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public String getSessionID() {
            return SessionID;
        }

        public String getTicketSerialNumber() {
            return TicketSerialNumber;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        /**
         * The boolean getters use the is prefix because the fields are primitives. Gson reads and
         * writes the fields directly, so renaming these accessors does not change parsing.
         */
        public boolean isPollAfterNONE() {
            return PollAfterNONE;
        }

        public boolean isSaved() {
            return Saved;
        }

        public boolean isSuccess() {
            return Success;
        }

        public boolean isWithOldProcess() {
            return WithOldProcess;
        }

        /**
         * Setters store values unchecked, and the list setters keep the caller's list rather than
         * a copy.
         */
        public void setActionType(int ActionType) {
            this.ActionType = ActionType;
        }

        public void setAvailableDecisionList(List<Integer> AvailableDecisionList) {
            this.AvailableDecisionList = AvailableDecisionList;
        }

        public void setBoards(List<Boards> Boards) {
            this.Boards = Boards;
        }

        public void setConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
        }

        public void setDecisionRequestIdentifier(String DecisionRequestIdentifier) {
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public void setItems(List<Item> Items) {
            this.Items = Items;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setOperationType(String OperationType) {
            this.OperationType = OperationType;
        }

        public void setPollAfterNONE(boolean PollAfterNONE) {
            this.PollAfterNONE = PollAfterNONE;
        }

        public void setResultMessage(ResultMessage ResultMessage) {
            this.ResultMessage = ResultMessage;
        }

        public void setSaved(boolean Saved) {
            this.Saved = Saved;
        }

        public void setSessionID(String SessionID) {
            this.SessionID = SessionID;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public void setTicketSerialNumber(String TicketSerialNumber) {
            this.TicketSerialNumber = TicketSerialNumber;
        }

        public void setUniqueTransactionID(String UniqueTransactionID) {
            this.UniqueTransactionID = UniqueTransactionID;
        }

        public void setWithOldProcess(boolean WithOldProcess) {
            this.WithOldProcess = WithOldProcess;
        }
    }
}
