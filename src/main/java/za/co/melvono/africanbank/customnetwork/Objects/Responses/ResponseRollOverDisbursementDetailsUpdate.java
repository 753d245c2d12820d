/*
 * Models the reply to a rollover disbursement-details update: the shared ResponseObject status
 * fields plus a Result describing the outcome. Result carries save and success flags, an error
 * code, message text, and identifiers for the session, consent, decision request and transaction.
 * It also holds a list of decision numbers and a list of Items, each a table entry with value,
 * display text and parent-table links. Gson fills everything from the "Result" key. The
 * constructors only forward status values to ResponseObject and never set Result, so it stays null
 * until parsing or setResult.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseRollOverDisbursementDetailsUpdate extends ResponseObject implements Serializable {

    /**
     * Null when the payload has no "Result" key.
     */
    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Static nested class that is Serializable, so the outer response can be serialized while
     * Result is non-null.
     */
    public static class Result implements Serializable {
        /**
         * ActionType and ErrorCode are primitive ints, so a missing key leaves 0. A zero therefore
         * cannot be told apart from an absent value.
         */
        @SerializedName("ActionType")
        private int ActionType;

        /**
         * Holds boxed Integers. A null element in the JSON array becomes a null entry, and
         * unboxing that entry into an int throws NullPointerException.
         */
        @SerializedName("AvailableDecisionList")
        private List<Integer> AvailableDecisionList;

        @SerializedName("ConsentId")
        private String ConsentId;

        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;

        @SerializedName("ErrorCode")
        private int ErrorCode;

        /**
         * The field shares its name with the nested Items class. In type positions such as
         * List<Items>, the name resolves to the class. The list is null when the key is absent.
         */
        @SerializedName("Items")
        private List<Items> Items;

        /**
         * Message is a plain string kept apart from the structured ResultMessage below. Each is
         * filled only from its own key, and either may be null.
         */
        @SerializedName("Message")
        private String Message;

        @SerializedName("OperationType")
        private String OperationType;

        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;

        /**
         * Saved, Success and WithOldProcess are primitive booleans and read false when missing.
         * Success is distinct from the successful value held by ResponseObject.
         */
        @SerializedName("Saved")
        private boolean Saved;

        @SerializedName("SessionID")
        private String SessionID;

        @SerializedName("Success")
        private boolean Success;

        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        @SerializedName("WithOldProcess")
        private boolean WithOldProcess;

        public int getActionType() {
            return ActionType;
        }

        public List<Integer> getAvailableDecisionList() {
            return AvailableDecisionList;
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

        /**
         * Returns the held list itself, not a copy, so edits made through it change this result.
         */
        public List<Items> getItems() {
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

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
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

        public void setActionType(int actionType) {
            ActionType = actionType;
        }

        public void setAvailableDecisionList(List<Integer> availableDecisionList) {
            AvailableDecisionList = availableDecisionList;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(int errorCode) {
            ErrorCode = errorCode;
        }

        /**
         * The fully qualified parameter type names the same nested Items class that getItems
         * returns, so the getter and setter agree on the element type.
         */
        public void setItems(List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate.Items> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setOperationType(String operationType) {
            OperationType = operationType;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setSaved(boolean saved) {
            Saved = saved;
        }

        public void setSessionID(String sessionID) {
            SessionID = sessionID;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            UniqueTransactionID = uniqueTransactionID;
        }

        public void setWithOldProcess(boolean withOldProcess) {
            WithOldProcess = withOldProcess;
        }
    }

    /**
     * Static and Serializable, so entries can be created without an outer instance and serialized
     * along with the list that holds them.
     */
    public static class Items implements Serializable {
        /**
         * All nine fields are Strings kept as received. Nothing here checks that ParentTableName
         * and ParentTableValue refer to an existing entry.
         */
        @SerializedName("Description")
        private String Description;

        @SerializedName("Display")
        private String Display;

        @SerializedName("EntityId")
        private String EntityId;

        @SerializedName("Language")
        private String Language;

        @SerializedName("ParentTableName")
        private String ParentTableName;

        @SerializedName("ParentTableValue")
        private String ParentTableValue;

        @SerializedName("TableDescription")
        private String TableDescription;

        @SerializedName("TableName")
        private String TableName;

        /**
         * Value and Display are separate strings, and nothing here ties one to the other.
         */
        @SerializedName("Value")
        private String Value;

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

    /**
     * The four constructors mirror ResponseObject overloads and differ only in which status values
     * they pass and in argument order. In the shorter forms, successful precedes metaInfo.
     */
    public ResponseRollOverDisbursementDetailsUpdate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle);
    }

    public ResponseRollOverDisbursementDetailsUpdate(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId) {
        super(error, messages, successful, metaInfo, exceptionId);
    }

    public ResponseRollOverDisbursementDetailsUpdate(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId, ProgressObj progress) {
        super(error, messages, successful, metaInfo, exceptionId, progress);
    }

    public ResponseRollOverDisbursementDetailsUpdate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle, HashMap<String, List<String>> invokePreCall) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle, invokePreCall);
    }
}
