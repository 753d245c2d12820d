/*
 * Holds the reply to cancelling a pending credit application. The base response type keeps the
 * envelope fields, and the "Result" key maps to a nested object with a success flag, a message and
 * a list of items. Its fields and JSON keys match those of the additional-details save reply, but
 * the two are separate types, so one cannot be passed where the other is expected.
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

public class ResponsePendingCreditApplicationCancel extends ResponseObject implements Serializable {

    /**
     * Gson leaves this null when the reply omits "Result", so read it only after a null check.
     */
    @SerializedName("Result")
    private ResponsePendingCreditApplicationCancelResult Result;

    /**
     * Forwards the six envelope values to the base constructor unchanged and keeps the result
     * reference.
     */
    public ResponsePendingCreditApplicationCancel(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isValidApp, MetaInfoObj metaInfoObj, String serverName, ProgressObj progressObj, ResponsePendingCreditApplicationCancelResult result) {
        super(errorObj, apiMessages, isValidApp, metaInfoObj, serverName, progressObj);
        Result = result;
    }

    public ResponsePendingCreditApplicationCancelResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditApplicationCancelResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditApplicationCancelResult extends ResponseResultObject implements Serializable {

        /**
         * Matched to the capitalised key "Success"; if that key is absent, this stays null rather
         * than false.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * Free text from the reply, stored as it was sent; null when the key is missing.
         */
        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<Item> items;

        public ResponsePendingCreditApplicationCancelResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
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

        /**
         * Keeps the given list by reference rather than copying it.
         */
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
