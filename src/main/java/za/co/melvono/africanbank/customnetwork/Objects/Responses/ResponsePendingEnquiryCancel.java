/*
 * Holds the reply to a pending enquiry cancel call. It consists of the shared ResponseObject
 * envelope, built without a progress object, plus a nested result under "Result" with a success
 * flag, a message and a list of items. Callers check the envelope first, then read the result's
 * success flag and message to learn the outcome of the cancel.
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

public class ResponsePendingEnquiryCancel extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingEnquiryCancelResult Result;

    /**
     * Passes five envelope values to the base constructor. It leaves out the progress object that
     * the document-delete response includes.
     */
    public ResponsePendingEnquiryCancel(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ResponsePendingEnquiryCancelResult result) {
        super(error, apiMessages, status, metaInfo, executionTime);
        Result = result;
    }

    public ResponsePendingEnquiryCancelResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingEnquiryCancelResult result) {
        Result = result;
    }

    /**
     * Same shape as the document-delete result, but the Item type here is the obledor generic one,
     * so the two results' item lists are not interchangeable.
     */
    public static class ResponsePendingEnquiryCancelResult extends ResponseResultObject implements Serializable {

        /**
         * Uses the capitalised "Success" key. Gson matches names exactly, so a payload using
         * lowercase "success" would leave this field null.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * List elements are built as the generic Item imported from the core network package.
         */
        @SerializedName("Items")
        private List<Item> items;

        public ResponsePendingEnquiryCancelResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, String message,
                                                  List<Item> items) {
            super(extendedPropertiesList);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<Item> getItems() {
            return items;
        }

        /**
         * Returns the message as sent, or null when the key was missing.
         */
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
