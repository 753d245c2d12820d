/*
 * Represents the reply to a pending-document delete call. It consists of the shared ResponseObject
 * envelope with its progress object, plus a nested result under "Result" holding a success flag, a
 * message and a list of items. Callers first inspect the envelope's error and status, then read
 * getResult() for the outcome of the delete.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponsePendingDocumentDelete extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingDocumentDeleteResult Result;

    /**
     * Hands all six envelope values to the base constructor, progress object included, then stores
     * the result unchanged.
     */
    public ResponsePendingDocumentDelete(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ProgressObj progressObj, ResponsePendingDocumentDeleteResult result) {
        super(error, apiMessages, status, metaInfo, executionTime, progressObj);
        Result = result;
    }

    public ResponsePendingDocumentDeleteResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingDocumentDeleteResult result) {
        Result = result;
    }

    /**
     * Uses capitalised "Success" and "Message" keys, unlike the credit results; the Item type
     * comes from this app's Objects package, not the obledor generic Item.
     */
    public static class ResponsePendingDocumentDeleteResult extends ResponseResultObject implements Serializable {

        /**
         * Boolean wrapper that is null when the key is missing, so compare it with Boolean.TRUE
         * rather than unboxing it.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Gson builds each element of the JSON array as the imported Item class. Switching the
         * import to another Item type changes how the array is read.
         */
        @SerializedName("Items")
        private List<Item> items;

        public ResponsePendingDocumentDeleteResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, String message,
                                                   List<Item> items) {
            super(extendedPropertiesList);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the live list, or null when no "Items" key arrived.
         */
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
