/*
 * Holds the reply to saving a pending-credit reject reason: the envelope fields inherited from
 * ResponseObject, plus a nested result with a success flag, a message and a list of generic items.
 * Gson maps the JSON key "Result" onto the nested object, and "Success", "Message" and "Items"
 * onto its fields. It writes those fields directly rather than going through the setters. The
 * nested result implements only Serializable and takes no extended-properties list.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePendingCreditObsRejectReasonSave extends ResponseObject implements Serializable {

    /**
     * Gson fills this from the top-level "Result" object; a reply without that key leaves it null,
     * so check it before reading Success or Items.
     */
    @SerializedName("Result")
    private ResponsePendingCreditObsRejectReasonSaveResult responsePendingCreditObsRejectReasonSaveResult;

    /**
     * All six envelope values go straight to the ResponseObject constructor, and only the result
     * is kept here; Gson does not run this constructor when parsing, so logic added here will not
     * apply to parsed replies.
     */
    public ResponsePendingCreditObsRejectReasonSave(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponsePendingCreditObsRejectReasonSaveResult responsePendingCreditObsRejectReasonSaveResult) {
        super(errorObj, apiMessages, statusCode, metaInfoObj, message, progressObj);
        this.responsePendingCreditObsRejectReasonSaveResult = responsePendingCreditObsRejectReasonSaveResult;
    }

    public ResponsePendingCreditObsRejectReasonSaveResult getResponsePendingCreditObsRejectReasonSaveResult() {
        return responsePendingCreditObsRejectReasonSaveResult;
    }

    public void setResponsePendingCreditObsRejectReasonSaveResult(ResponsePendingCreditObsRejectReasonSaveResult responsePendingCreditObsRejectReasonSaveResult) {
        this.responsePendingCreditObsRejectReasonSaveResult = responsePendingCreditObsRejectReasonSaveResult;
    }

    public static class ResponsePendingCreditObsRejectReasonSaveResult implements Serializable {
        /**
         * A Boolean wrapper: a missing "Success" key leaves it null, and unboxing that in a
         * condition throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("Message")
        private String Message;
        /**
         * Declared as ArrayList, so Gson builds an ArrayList for the JSON array; a missing key
         * leaves it null, while an empty array gives an empty list.
         */
        @SerializedName("Items")
        private ArrayList<GenericItem> Items;

        public ResponsePendingCreditObsRejectReasonSaveResult(Boolean success, String message, ArrayList<GenericItem> items) {
            Success = success;
            Message = message;
            Items = items;
        }

        public ArrayList<GenericItem> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public Boolean getSuccess() {
            return Success;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getItems.
         */
        public void setItems(ArrayList<GenericItem> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }
    }
}
