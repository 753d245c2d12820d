/*
 * Describes a JSON reply for Gson. The wrapper fields go to ResponseObject, and "Result" binds to
 * the nested Result, which holds a Message, a primitive Success flag and a list of Items rows.
 * Each row is a table entry with value, display text, language and parent-table fields. The nested
 * ExtraInfo, MetaInfo and Progress classes give shapes for execution metadata: MetaInfo holds a
 * list of ExtraInfo key/value pairs, and Progress holds a process id with an int status. Each
 * nested class has only the implicit no-argument constructor, so values arrive from Gson by key or
 * through the setters.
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

public class ResponseCanCancel extends ResponseObject implements Serializable {

    /**
     * The constructor does not set this field. It stays null until Gson fills it from "Result" or
     * setResult is called, so a ResponseCanCancel built in code has no result.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes all arguments straight to the matching ResponseObject constructor; none of them
     * reaches the Result field.
     */
    public ResponseCanCancel(ErrorObj error, List<ApiMessages> messages, MetaInfoObj MetaInfo, String ExecutionStart, String ExecutionTime, ProgressObj Progress, Boolean Success, String Message) {
        super(error, messages, MetaInfo, ExecutionStart, ExecutionTime, Progress, Success, Message);
    }

    public ResponseCanCancel.Result getResult() {
        return Result;
    }

    public void setResult(ResponseCanCancel.Result result) {
        Result = result;
    }

    /**
     * One key/value pair from the "ExtraInfo" array of MetaInfo; both parts are kept as strings.
     */
    public static class ExtraInfo {

        @SerializedName("Key")
        private String Key;

        @SerializedName("Value")
        private String Value;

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

    }

    /**
     * Payload of the "Result" key. Its list holds the nested Items class below, not a shared model
     * type.
     */
    public static class Result {

        @SerializedName("Items")
        private List<Items> Items;

        @SerializedName("Message")
        private String Message;

        /**
         * A primitive boolean, so a reply without "Success" reads as false, not null. To
         * getSuccess(), an absent flag and a real false look the same.
         */
        @SerializedName("Success")
        private boolean Success;

        public java.util.List<Items> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setItems(java.util.List<Items> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

    }

    /**
     * One row of the "Items" array. Each field is a String taken from the JSON key of the same
     * name, and a missing key leaves that field null.
     */
    public static class Items {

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
     * Shape of the execution metadata. ExecutionTime is an int, so a missing key gives 0, while
     * ExecutionStart stays a String and is not parsed here.
     */
    public static class MetaInfo {

        @SerializedName("ExecutionStart")
        private String ExecutionStart;

        @SerializedName("ExecutionTime")
        private int ExecutionTime;

        /**
         * The list of ExtraInfo pairs; it is null, not empty, when the key is missing.
         */
        @SerializedName("ExtraInfo")
        private java.util.List<ExtraInfo> ExtraInfo;

        public String getExecutionStart() {
            return ExecutionStart;
        }

        public int getExecutionTime() {
            return ExecutionTime;
        }

        public java.util.List<ExtraInfo> getExtraInfo() {
            return ExtraInfo;
        }

        public void setExecutionStart(String executionStart) {
            ExecutionStart = executionStart;
        }

        public void setExecutionTime(int executionTime) {
            ExecutionTime = executionTime;
        }

        public void setExtraInfo(java.util.List<ExtraInfo> extraInfo) {
            ExtraInfo = extraInfo;
        }

    }

    /**
     * ProcessId is kept as a String. Status is a primitive int, so a missing "Status" reads as 0
     * and cannot be told apart from a real 0.
     */
    public static class Progress {

        @SerializedName("ProcessId")
        private String ProcessId;

        @SerializedName("Status")
        private int Status;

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

    }

}
