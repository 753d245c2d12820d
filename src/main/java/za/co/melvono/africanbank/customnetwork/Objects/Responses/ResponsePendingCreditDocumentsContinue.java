/*
 * Wraps the reply to the pending-credit documents continue call. The standard ResponseObject
 * envelope goes to the base class, and the endpoint's payload sits in a nested result under the
 * JSON key "Result". That payload is a success flag, a message and a list of Item entries, each
 * filled by Gson from the key in its @SerializedName. The fields and accessors have the same shape
 * as the customize response, but the two are separate types.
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

public class ResponsePendingCreditDocumentsContinue extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditDocumentsContinueResult Result;

    /**
     * Forwards the envelope to ResponseObject first, as Java requires, and then keeps the result
     * reference exactly as given.
     */
    public ResponsePendingCreditDocumentsContinue(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditDocumentsContinueResult Result) {
        super(error, apiMessages, status, metaInfo, statusCode, progress);
        this.Result = Result;
    }

    public ResponsePendingCreditDocumentsContinueResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditDocumentsContinueResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditDocumentsContinueResult extends ResponseResultObject implements Serializable {

        /**
         * Capitalised "Success" key. Gson name matching is case-sensitive, so a lower-case key in
         * the reply would leave this null.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * The extended properties go up to ResponseResultObject. The success flag, message and
         * items are stored as passed, nulls included.
         */
        public ResponsePendingCreditDocumentsContinueResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list, not a copy. It is null when the reply had no "Items" key.
         */
        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The Boolean is boxed, so it has three states: true, false, or null when the reply
         * omitted the key.
         */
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
