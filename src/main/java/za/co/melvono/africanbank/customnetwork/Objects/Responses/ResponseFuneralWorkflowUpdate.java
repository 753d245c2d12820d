/*
 * Models the reply to a funeral workflow update. It holds the ResponseObject envelope plus a
 * "Result" object with a success flag, a message and a list of items, which Gson reads from the
 * keys Success, Message and Items. The result type extends ResponseResultObject, so building one
 * by hand means passing extendedProperties to that base first. Its fields and accessors match the
 * save-documents reply field for field.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFuneralWorkflowUpdate extends ResponseObject implements Serializable {

    /**
     * Null when the reply carries no "Result" key, so guard getResult() before reading Success or
     * Items.
     */
    @SerializedName("Result")
    private ResponseFuneralWorkflowUpdateResult Result;

    public ResponseFuneralWorkflowUpdateResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralWorkflowUpdateResult result) {
        Result = result;
    }

    public ResponseFuneralWorkflowUpdate(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ResponseFuneralWorkflowUpdate.ResponseFuneralWorkflowUpdateResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId);
        this.Result = result;
    }

    /**
     * A static nested class, so it can be built without an enclosing ResponseFuneralWorkflowUpdate
     * instance; it implements Serializable because Java serialization of the outer object fails on
     * any non-serializable field value.
     */
    public static class ResponseFuneralWorkflowUpdateResult extends ResponseResultObject implements Serializable {

        /**
         * Null, not false, when Success is missing; Boolean.TRUE.equals(getSuccess()) treats a
         * missing value as false without unboxing.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<Item> items;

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

        /**
         * extendedProperties goes to the ResponseResultObject constructor, and items is kept as
         * the caller's own list, not a copy.
         */
        public ResponseFuneralWorkflowUpdateResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);

            this.success = success;
            this.message = message;
            this.items = items;
        }
    }
}
