/*
 * Models the reply to a funeral document save. It holds the ResponseObject envelope plus a
 * "Result" object with a success flag, a message and a list of items, each read by Gson from its
 * @SerializedName key. The result type extends ResponseResultObject, so its constructor first
 * hands extendedProperties to that base before setting its own fields.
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

public class ResponseFuneralSaveDocuments extends ResponseObject implements Serializable {

    /**
     * Filled from the JSON key "Result"; it is null if the reply carries none, so check it before
     * reading members of getResult().
     */
    @SerializedName("Result")
    private ResponseFuneralSaveDocumentsResult Result;

    public ResponseFuneralSaveDocumentsResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralSaveDocumentsResult result) {
        Result = result;
    }

    /**
     * Forwards five envelope values to super, which Java requires to run before the result is
     * stored.
     */
    public ResponseFuneralSaveDocuments(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ResponseFuneralSaveDocuments.ResponseFuneralSaveDocumentsResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId);
        this.Result = result;
    }

    public static class ResponseFuneralSaveDocumentsResult extends ResponseResultObject implements Serializable {

        /**
         * A Boolean wrapper, so it is null when the Success key is absent; unboxing it in a
         * condition would then throw NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * The list given to setItems or the constructor is kept by reference, not copied.
         */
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
         * super(extendedProperties) must be the first statement; the three own fields are set
         * after it.
         */
        public ResponseFuneralSaveDocumentsResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);

            this.success = success;
            this.message = message;
            this.items = items;
        }
    }
}
