/*
 * Models a response whose Result carries a success flag, a message and a list of Items entries,
 * added to the status fields inherited from ResponseObject. Items is a static nested class of
 * plain string fields. Gson fills each field from the JSON key in its annotation, and callers read
 * it through getters. Neither the result nor its list is validated or copied.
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

public class ResponseCreditEmploymentDetailsSave extends ResponseObject implements Serializable {

    /**
     * Null until setResult or deserialization assigns it, because the constructor takes only the
     * status arguments.
     */
    @SerializedName("Result")
    private ResponseCreditEmploymentDetailsSaveResult Result;

    public ResponseCreditEmploymentDetailsSave(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String message, ProgressObj progress, Boolean success, String correlationId) {
        super(error, messages, metaInfo, code, message, progress, success, correlationId);
    }

    public ResponseCreditEmploymentDetailsSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditEmploymentDetailsSaveResult result) {
        Result = result;
    }

    /**
     * This non-static inner class declares no constructor. Outside code creates it with
     * response.new ResponseCreditEmploymentDetailsSaveResult() and fills it through setters.
     */
    public class ResponseCreditEmploymentDetailsSaveResult implements Serializable {
        /**
         * The field named Items and the nested type Items share a name. Java keeps variable names
         * and type names apart, so List<Items> here still refers to the class declared below.
         */
        @SerializedName("Items")
        private List<Items> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * This is a primitive boolean, so a value nothing assigned reads false, the same as an
         * explicit failure. ResponseCreditFinancialDetailsSave, by contrast, uses a Boolean that
         * can be null.
         */
        @SerializedName("Success")
        private boolean Success;

        /**
         * Returns the stored list itself. The fully qualified type names the same nested Items
         * class, and the result is null if no list was assigned.
         */
        public List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave.Items> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setItems(List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave.Items> items) {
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
     * This is a static nested class, so entries can be created with new Items() and need no outer
     * instance. Every field is a String that starts null and is set only through its setter or by
     * deserialization.
     */
    public static class Items {
        @SerializedName("EntityId")
        private String EntityId;
        @SerializedName("Display")
        private String Display;
        @SerializedName("Value")
        private String Value;
        @SerializedName("Description")
        private String Description;
        @SerializedName("TableName")
        private String TableName;
        @SerializedName("TableDescription")
        private String TableDescription;
        @SerializedName("Language")
        private String Language;
        @SerializedName("ParentTableName")
        private String ParentTableName;
        @SerializedName("ParentTableValue")
        private String ParentTableValue;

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
