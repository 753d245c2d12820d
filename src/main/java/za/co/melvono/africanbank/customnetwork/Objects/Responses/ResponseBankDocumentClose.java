/*
 * Models the response to closing a bank document. The envelope, including progress, goes to the
 * superclass. A nested result adds its own success flag, message and item list. Because these sit
 * under "Result", they are separate from the envelope's own success and message. The code does not
 * reconcile the two pairs, so they can disagree.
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

/**
 * Holds only the "Result" payload on top of the superclass envelope.
 */
public class ResponseBankDocumentClose extends ResponseObject implements Serializable {

    /**
     * Bound to the JSON key "Result"; null when that key is absent.
     */
    @SerializedName("Result")
    private ResponseBankDocumentCloseResult Result;

    /**
     * Passes the envelope's success and message to the superclass; the result's own success and
     * message are set separately through the result object.
     */
    public ResponseBankDocumentClose(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String Message, ProgressObj Progress, ResponseBankDocumentCloseResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, Message, Progress);
        this.Result = Result;
    }

    public ResponseBankDocumentCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseBankDocumentCloseResult Result) {
        this.Result = Result;
    }

    /**
     * Its "Success" and "Message" keys are read from inside the "Result" object, not from the top
     * level of the JSON.
     */
    public static class ResponseBankDocumentCloseResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed Boolean, so it is null rather than false when the key is missing.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * Kept as received; no fallback text is supplied when it is null.
         */
        @SerializedName("Message")
        private String message;
        /**
         * List of Item entries in the order of the JSON array.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Stores all arguments as given, with no checks on the list or flag.
         */
        public ResponseBankDocumentCloseResult(List<ExtendedPropertie> ExtendedProperties, Boolean success, String message, List<Item> items) {
            super(ExtendedProperties);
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
