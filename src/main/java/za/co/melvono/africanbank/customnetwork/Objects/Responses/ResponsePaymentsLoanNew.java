/*
 * Models the reply to creating a new loan payment. Gson fills the envelope and binds "Result" to
 * ResponsePaymentsLoanNewResult, which carries a success flag, a message and a list of Item values
 * that callers read through getResult().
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

public class ResponsePaymentsLoanNew extends ResponseObject implements Serializable {
    public ResponsePaymentsLoanNew(ErrorObj error, List<ApiMessages> messageList, MetaInfoObj metaInfoObj, String code, String assignedTo, ProgressObj progress, Boolean success, String timestamp, ResponsePaymentsLoanNewResult result) {
        super(error, messageList, metaInfoObj, code, assignedTo, progress, success, timestamp);
        Result = result;
    }

    public ResponsePaymentsLoanNewResult getResult() {
        return Result;
    }

    public void setResult(ResponsePaymentsLoanNewResult Result) {
        this.Result = Result;
    }

    /**
     * Static, so it needs no enclosing response. Extended properties go to ResponseResultObject,
     * while success, message and items are kept here.
     */
    public static class ResponsePaymentsLoanNewResult extends ResponseResultObject implements Serializable {
        /**
         * A Boolean object: an absent "Success" key leaves null, and unboxing it directly would
         * throw a NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        public ResponsePaymentsLoanNewResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
    /**
     * Gson binds the "Result" key here even though the field is declared after the methods. The
     * constructor and setResult write to the same field.
     */
    @SerializedName("Result")
    private ResponsePaymentsLoanNewResult Result;
}
