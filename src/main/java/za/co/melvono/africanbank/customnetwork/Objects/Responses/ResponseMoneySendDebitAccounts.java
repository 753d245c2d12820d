/*
 * Models a reply envelope whose "Result" key holds a ResponseMoneySendDebitAccountsResult, a wide
 * set of optional outcome fields: action and error codes, decision, consent and session
 * identifiers, lookup Items, game board entries and several flags. Gson binds them by their
 * @SerializedName keys. The result's constructor sets only the extended properties list, so every
 * other value comes from deserialization or the setters. Items is a static nested type that holds
 * one row of descriptive and table fields, and every accessor simply returns or replaces a field.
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

import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;

/**
 * This class has a single constructor, which uses the short base-class form.
 */
public class ResponseMoneySendDebitAccounts extends ResponseObject implements Serializable {

    /**
     * Stays null unless the constructor, setResult or deserialization sets it.
     */
    @SerializedName("Result")
    private ResponseMoneySendDebitAccountsResult Result;

    /**
     * success is the third argument, before metaInfo; no description, progress or requestId reach
     * the base class.
     */
    public ResponseMoneySendDebitAccounts(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ResponseMoneySendDebitAccountsResult result) {
        super(error, messages, success, metaInfo, code);
        Result = result;
    }

    public ResponseMoneySendDebitAccountsResult getResult() {
        return Result;
    }

    public void setResult(ResponseMoneySendDebitAccountsResult result) {
        Result = result;
    }

    /**
     * This class is not static, so each instance needs an enclosing ResponseMoneySendDebitAccounts
     * and is created as outer.new ResponseMoneySendDebitAccountsResult(list).
     */
    public class ResponseMoneySendDebitAccountsResult extends ResponseResultObject implements Serializable {
        /**
         * Primitive fields such as this int and the boolean flags default to 0 or false when never
         * set, so a missing value looks the same as a real 0 or false; boxed fields like
         * PollAfterNONE stay null in that case.
         */
        @SerializedName("ActionType")
        private int ActionType;
        @SerializedName("AddContactResult")
        private boolean AddContactResult;
        /**
         * The decision values are kept as integers exactly as sent; nothing in this class
         * interprets them.
         */
        @SerializedName("AvailableDecisionList")
        private List<Integer> AvailableDecisionList;
        @SerializedName("BioIdVerificationFailed")
        private boolean BioIdVerificationFailed;
        /**
         * The JSON key is "Boards" while the field is BoardsList, and the element type is the
         * BoardsList type nested in RequestGamesStakesTicketCreate, so changes there change how
         * these entries are read.
         */
        @SerializedName("Boards")
        private List<RequestGamesStakesTicketCreate.BoardsList> BoardsList;
        @SerializedName("ConsentId")
        private String ConsentId;
        @SerializedName("CustomTitle")
        private String CustomTitle;
        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;
        /**
         * An int error code held apart from the envelope's error object and from Success; nothing
         * here links them.
         */
        @SerializedName("ErrorCode")
        private int ErrorCode;
        /**
         * The field and the nested type below are both named Items; inside List<Items> the name
         * resolves to the type.
         */
        @SerializedName("Items")
        private List<Items> Items;
        @SerializedName("Message")
        private String Message;
        @SerializedName("OperationType")
        private String OperationType;
        /**
         * The key "PollAfterNONE" must be kept exactly as written; the field is boxed, so it is
         * null when absent.
         */
        @SerializedName("PollAfterNONE")
        private Boolean PollAfterNONE;
        /**
         * The field name matches its type name ResultMessage, and setResultMessage takes a
         * parameter called message.
         */
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;
        @SerializedName("Saved")
        private boolean Saved;
        @SerializedName("SessionID")
        private String SessionID;
        @SerializedName("ShowErrorOnFirstScreen")
        private boolean ShowErrorOnFirstScreen;
        /**
         * Only this field is public and lower-camel-cased, so it can be changed directly as well
         * as through its setter; it is a boxed Boolean, while ShowErrorOnFirstScreen above is a
         * private primitive.
         */
        @SerializedName("ShowErrorOnLastScreen")
        public Boolean showErrorOnLastScreen;
        /**
         * This Success flag is separate from the success value passed to ResponseObject.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("TicketSerialNumber")
        private String TicketSerialNumber;
        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;
        @SerializedName("WithOldProcess")
        private Boolean WithOldProcess;


        /**
         * The only constructor: it passes the list to ResponseResultObject and leaves every other
         * field at its default of 0, false or null.
         */
        public ResponseMoneySendDebitAccountsResult(List<ExtendedPropertie> extendedPropertiesList){
            super(extendedPropertiesList);
        }

        /**
         * The getters return stored references as they are; the lists are shared with the caller,
         * not copied.
         */
        public int getActionType() {
            return ActionType;
        }

        public List<Integer> getAvailableDecisionList() {
            return AvailableDecisionList;
        }

        public List<RequestGamesStakesTicketCreate.BoardsList> getBoardsList() {
            return BoardsList;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public List<Items> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getOperationType() {
            return OperationType;
        }

        public Boolean getPollAfterNONE() {
            return PollAfterNONE;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public String getSessionID() {
            return SessionID;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Boolean getShowErrorOnLastScreen() {
            return showErrorOnLastScreen;
        }

        public String getTicketSerialNumber() {
            return TicketSerialNumber;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public Boolean getWithOldProcess() {
            return WithOldProcess;
        }


        /**
         * The primitive boolean fields use is-prefixed getters, while the boxed Boolean fields use
         * get-prefixed ones.
         */
        public boolean isAddContactResult() {
            return AddContactResult;
        }

        public boolean isBioIdVerificationFailed() {
            return BioIdVerificationFailed;
        }

        public boolean isSaved() {
            return Saved;
        }

        public boolean isShowErrorOnFirstScreen() {
            return ShowErrorOnFirstScreen;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setActionType(int actionType) {
            ActionType = actionType;
        }

        public void setAddContactResult(boolean addContactResult) {
            AddContactResult = addContactResult;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            AvailableDecisionList = availableDecisionList;
        }

        public void setBioIdVerificationFailed(boolean bioIdVerificationFailed) {
            BioIdVerificationFailed = bioIdVerificationFailed;
        }

        public void setBoardsList(List<RequestGamesStakesTicketCreate.BoardsList> boardsList) {
            BoardsList = boardsList;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public void setCustomTitle(String customTitle) {
            CustomTitle = customTitle;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(int errorCode) {
            ErrorCode = errorCode;
        }

        public void setItems(List<Items> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setOperationType(String operationType) {
            OperationType = operationType;
        }

        public void setPollAfterNONE(Boolean pollAfterNONE) {
            PollAfterNONE = pollAfterNONE;
        }

        /**
         * The parameter is called message but sets ResultMessage, not the String field Message.
         */
        public void setResultMessage(ResultMessage message) {
            ResultMessage = message;
        }

        public void setSaved(boolean saved) {
            Saved = saved;
        }

        public void setSessionID(String sessionId) {
            SessionID = sessionId;
        }

        public void setShowErrorOnFirstScreen(boolean showErrorOnFirstScreen) {
            ShowErrorOnFirstScreen = showErrorOnFirstScreen;
        }

        public void setShowErrorOnLastScreen(Boolean showErrorOnLastScreen) {
            this.showErrorOnLastScreen = showErrorOnLastScreen;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public void setTicketSerialNumber(String ticketSerialNumber) {
            TicketSerialNumber = ticketSerialNumber;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            UniqueTransactionID = uniqueTransactionID;
        }

        public void setWithOldProcess(Boolean withOldProcess) {
            WithOldProcess = withOldProcess;
        }
    }

    /**
     * Because it is static, it can be created without an outer instance; it has only the implicit
     * no-argument constructor, so its fields come from the setters or deserialization, and all of
     * them are strings held as sent.
     */
    public static class Items implements Serializable {
        @SerializedName("Description")
        private String Description;
        @SerializedName("Display")
        private String Display;
        @SerializedName("EntityId")
        private String EntityId;
        @SerializedName("Language")
        private String Language;
        /**
         * The parent table name and value are stored alongside TableName and Value; nothing here
         * checks that they refer to an existing entry.
         */
        @SerializedName("ParentTableName")
        private String ParentTableName;
        @SerializedName("ParentTableValue")
        private String ParentTableValue;
        @SerializedName("TableDescription")
        private String TableDescription;
        @SerializedName("TableName")
        private String TableName;
        @SerializedName("Value")
        private String Value;

        /**
         * The accessors below only read or replace their field.
         */
        public String getDescription() {
            return Description;
        }

        public String getDisplay() {
            return Display;
        }

        public String getEntityId() {
            return EntityId;
        }

        public String getLanguage() {
            return Language;
        }

        public String getParentTableName() {
            return ParentTableName;
        }

        public String getParentTableValue() {
            return ParentTableValue;
        }

        public String getTableDescription() {
            return TableDescription;
        }

        public String getTableName() {
            return TableName;
        }

        public String getValue() {
            return Value;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setDisplay(String display) {
            Display = display;
        }

        public void setEntityId(String entityId) {
            EntityId = entityId;
        }

        public void setLanguage(String language) {
            Language = language;
        }

        public void setParentTableName(String parentTableName) {
            ParentTableName = parentTableName;
        }

        public void setParentTableValue(String parentTableValue) {
            ParentTableValue = parentTableValue;
        }

        public void setTableDescription(String tableDescription) {
            TableDescription = tableDescription;
        }

        public void setTableName(String tableName) {
            TableName = tableName;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
