/*
 * Models the reply to a check for ongoing processes. The envelope values go to ResponseObject
 * through the constructor, while Gson binds the JSON key Result to a Result holding a message, a
 * success flag and a list of Items. Each Items entry is a row of strings: description, display
 * text, entity id, language, parent table name and value, table description, table name and value.
 * ExtraInfo and Progress are further holders, one for a key/value pair and one for a process id
 * with a numeric status. All the types are passive and are filled by deserialization or by
 * setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCheckOngoingProcesses extends ResponseObject implements Serializable {

    /**
     * Result is not a constructor argument; it is set only by setResult or when Gson reads the
     * Result key.
     */
    public ResponseCheckOngoingProcesses(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId,
                                         String sessionId, ProgressObj progress, Boolean success, String errorMessage) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, errorMessage);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getters & Setters
    ///////////////////////////////////////////////////////////////////////////

    public Result getResult() {
        return Result;
    }
    @SerializedName("Result")
    private Result Result;

    public void setResult(Result result) {
        Result = result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getters & Setters - Data Types
    ///////////////////////////////////////////////////////////////////////////

    public static class Result implements Serializable {
        @SerializedName("Items")
        private List<Items> Items;

        public List<Items> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        /**
         * Returns a primitive boolean, so when the JSON has no Success key the value is false, and
         * a missing flag reads the same as an explicit failure.
         */
        public boolean getSuccess() {
            return Success;
        }

        public void setItems(List<Items> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        @SerializedName("Message")
        private String Message;
        @SerializedName("Success")
        private boolean Success;
    }

    /**
     * Unlike Result and Items, ExtraInfo does not implement Serializable, so a Java-serialized
     * object graph containing one would throw NotSerializableException.
     */
    public static class ExtraInfo {
        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }

        @SerializedName("Key")
        private String Key;
        @SerializedName("Value")
        private String Value;
    }

    /**
     * Progress is also not Serializable. Status is a primitive int, so an absent Status key reads
     * as 0 and cannot be told apart from a status sent as 0.
     */
    public static class Progress {
        public String getProcessId() {
            return ProcessId;
        }

        public int getStatus() {
            return Status;
        }

        public void setProcessId(String processId) {
            ProcessId = processId;
        }

        public void setStatus(int status) {
            Status = status;
        }

        @SerializedName("ProcessId")
        private String ProcessId;
        @SerializedName("Status")
        private int Status;
    }

    /**
     * Items is Serializable so that a Result whose list holds entries can be Java-serialized.
     * Every value here, including EntityId and Value, is a string, so any numeric meaning is left
     * to the caller to parse.
     */
    public static class Items implements Serializable {
        @SerializedName("Description")
        private String Description;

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
        @SerializedName("Value")
        private String Value;
    }
}
