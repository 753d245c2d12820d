/*
 * Holds the parsed JSON reply for a compliance details save: the ResponseObject envelope plus a
 * nested result with a success flag, a message and a list of this app's Item objects. Gson maps
 * the capitalized JSON keys to lowercase field names through @SerializedName.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseAccountsDetailsComplianceSave extends ResponseObject implements Serializable {

    /**
     * The field name is lowercase while the key is "Result". With Gson's default naming and no
     * annotation, Gson would look for a "result" key and leave this field null.
     */
    @SerializedName("Result")
    private ResponseAccountsDetailsComplianceSaveResult result;

    public ResponseAccountsDetailsComplianceSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseAccountsDetailsComplianceSaveResult result) {
        super(error, messages, success, metaInfo, message, progress);
        this.result = result;
    }

    public ResponseAccountsDetailsComplianceSaveResult getResult() {
        return result;
    }

    public void setResult(ResponseAccountsDetailsComplianceSaveResult result) {
        this.result = result;
    }

    public static class ResponseAccountsDetailsComplianceSaveResult implements Serializable {

        /**
         * This is a boxed Boolean, so it can be null when the key is absent; check it before
         * unboxing.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Typed as List, so Gson supplies its default List implementation. It is null when "Items"
         * is missing and an empty list for [].
         */
        @SerializedName("Items")
        private List<Item> items;


        public ResponseAccountsDetailsComplianceSaveResult(Boolean success, String message, List<Item> items) {
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }


    }
}
