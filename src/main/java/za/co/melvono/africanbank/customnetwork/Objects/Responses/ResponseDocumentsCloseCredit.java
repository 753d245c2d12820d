/*
 * Holds the reply to a close-credit documents request: the ResponseObject envelope, built with
 * progress data, plus a "Result" payload with a success flag, a message and a list of Item
 * records. It has the same payload fields as the dispute replies, but here the result is a static
 * nested class.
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

public class ResponseDocumentsCloseCredit extends ResponseObject implements Serializable {

    /**
     * Filled from the JSON key "Result"; it stays null if the key is missing.
     */
    @SerializedName("Result")
    private ResponseDocumentsCloseCreditResult Result;

    /**
     * Uses the ResponseObject signature that includes a ProgressObj. The camelCaseecheckpoint
     * string fills the slot that the dispute responses call remoteAddress.
     */
    public ResponseDocumentsCloseCredit(ErrorObj error, List<ApiMessages> apiMessages, Boolean simpleSuccess, MetaInfoObj metaInfo, String camelCaseecheckpoint, ProgressObj progress, ResponseDocumentsCloseCreditResult result) {
        super(error, apiMessages, simpleSuccess, metaInfo, camelCaseecheckpoint, progress);
        Result = result;
    }

    public ResponseDocumentsCloseCreditResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsCloseCreditResult result) {
        Result = result;
    }

    /**
     * Static, unlike the dispute result types, so it can be created without an enclosing response.
     */
    public static class ResponseDocumentsCloseCreditResult  extends ResponseResultObject implements Serializable {

        /**
         * A boxed Boolean that is null when the key is absent. Test it with
         * Boolean.TRUE.equals(...) rather than by unboxing.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Null when "Items" is missing, and empty for an empty JSON array.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Passes the extended properties to the parent and stores the other values unchanged,
         * keeping the caller's list reference.
         */
        public ResponseDocumentsCloseCreditResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
