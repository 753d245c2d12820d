/*
 * Models the reply after bureau data is saved: the inherited envelope plus a Result holding its
 * own Success flag, a Message and a list of Items. Each Items entry is a row of descriptive lookup
 * fields, all Strings, matched to JSON keys by @SerializedName. The types nest two deep as
 * non-static inner classes. An Items object therefore needs a Result, which in turn needs a
 * ResponseCreditsBureauSave, as in response.new Result(...) and result.new Items(...). The
 * payload's Success is a separate field from the success value given to the superclass, so the two
 * can hold different values.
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

/**
 * Callers reach the rows through getResult().getItems(), checking each level for null.
 */
public class ResponseCreditsBureauSave extends ResponseObject implements Serializable{

    public class Result implements Serializable{

        /**
         * All nine fields are Strings stored as received; no field is parsed or checked here,
         * including the ParentTableName and ParentTableValue pair.
         */
        public class Items implements Serializable{

            @SerializedName("ParentTableValue")
            private String ParentTableValue;
            @SerializedName("ParentTableName")
            private String ParentTableName;
            @SerializedName("TableDescription")
            private String TableDescription;
            @SerializedName("TableName")
            private String TableName;
            @SerializedName("Display")
            private String Display;
            @SerializedName("Description")
            private String Description;
            @SerializedName("Language")
            private String Language;
            @SerializedName("EntityId")
            private String EntityId;
            @SerializedName("Value")
            private String Value;

            /**
             * The parameter order follows the field declarations, not the getter order. All nine
             * parameters are Strings, so a swapped argument compiles without warning.
             */
            public Items(String parentTableValue, String parentTableName,
                         String tableDescription, String tableName,
                         String display, String description,
                         String language, String entityId,
                         String value) {
                ParentTableValue = parentTableValue;
                ParentTableName = parentTableName;
                TableDescription = tableDescription;
                TableName = tableName;
                Display = display;
                Description = description;
                Language = language;
                EntityId = entityId;
                Value = value;
            }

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
         * The field and the nested type share the name Items. In List<Items> the name means the
         * type, while Items = items assigns the field. A missing key leaves the list null, and an
         * empty JSON array gives an empty list.
         */
        @SerializedName("Items")
        private List<Items> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * A primitive boolean, so a missing "Success" key reads as false, the same as an explicit
         * false.
         */
        @SerializedName("Success")
        private boolean Success;

        /**
         * Stores the list as given, not a copy, so later changes by the caller show up here.
         */
        public Result(List<ResponseCreditsBureauSave.Result.Items> items,
                      String message, boolean success) {
            Items = items;
            Message = message;
            Success = success;
        }

        public List<ResponseCreditsBureauSave.Result.Items> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setItems(List<ResponseCreditsBureauSave.Result.Items> items) {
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
     * The fully qualified ResponseCreditsBureauSave.Result used in this class's signatures is the
     * same nested Result type; the qualification changes nothing.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes its first six arguments to ResponseObject before storing the payload. The outer
     * success argument and Result's own Success are set independently of each other.
     */
    public ResponseCreditsBureauSave(ErrorObj error, List<ApiMessages> apiMessages, Boolean success,
                                     MetaInfoObj metaInfoObj,
                                     String traceId, ProgressObj progress,
                                     ResponseCreditsBureauSave.Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    public ResponseCreditsBureauSave.Result getResult() {
        return Result;
    }

    public void setResult(ResponseCreditsBureauSave.Result result) {
        Result = result;
    }
}
