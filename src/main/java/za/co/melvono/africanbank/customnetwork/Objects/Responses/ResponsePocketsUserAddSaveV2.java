/*
 * Holds a reply whose Result carries a success flag, a message and a list of Items rows. Each row
 * has nine string columns, from Description to Value. The nested Result does not extend
 * ResponseResultObject, so it has no extended properties list. The only constructor also hands a
 * header map to the base class.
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

public class ResponsePocketsUserAddSaveV2 extends ResponseObject implements Serializable {


    /**
     * Passes the eight envelope values and the headers to the base constructor in parameter order,
     * then keeps result.
     */
    public ResponsePocketsUserAddSaveV2(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, HashMap<String, List<String>> headers, Result result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate, headers);
        this.Result = result;
    }

    @Expose
    @SerializedName("Result")
    public Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }


    /**
     * Declares no constructor, so new instances start from Java defaults: Items and Message null,
     * Success false.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Result implements Serializable {

        public List<Items> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        /**
         * Returns a primitive, so a missing Success key reads as false rather than null.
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

        /**
         * Null when the key is absent, so check it before iterating.
         */
        @SerializedName("Items") private List<Items> Items;
        @SerializedName("Message") private String Message;
        @SerializedName("Success") private boolean Success;


    }

    /**
     * One row of the Items list. Each column is a String copied from the matching JSON key, and a
     * column missing from the row stays null.
     */
    public static class Items implements Serializable {

        @SerializedName("Description") private String Description;
        @SerializedName("Display") private String Display;
        @SerializedName("EntityId") private String EntityId;
        @SerializedName("Language") private String Language;
        @SerializedName("ParentTableName") private String ParentTableName;
        @SerializedName("ParentTableValue") private String ParentTableValue;
        @SerializedName("TableDescription") private String TableDescription;
        @SerializedName("TableName") private String TableName;
        @SerializedName("Value") private String Value;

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
