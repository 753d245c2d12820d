/*
 * Models the reply to creating a new card payment. Gson fills the envelope and binds "Result" to
 * ResponsePaymentsCardNewResult, which carries a success flag, a message and a list of Item values
 * read through getResult().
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

public class ResponsePaymentsCardNew extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponsePaymentsCardNewResult Result;

    public ResponsePaymentsCardNew(ErrorObj error, List<ApiMessages> messageList, MetaInfoObj metaInfoObj, String code, String assignedTo, ProgressObj progress, Boolean success, String timestamp, ResponsePaymentsCardNewResult result) {
        super(error, messageList, metaInfoObj, code, assignedTo, progress, success, timestamp);
        Result = result;
    }

    public ResponsePaymentsCardNewResult getResult() {
        return Result;
    }

    public void setResult(ResponsePaymentsCardNewResult result) {
        Result = result;
    }

    /**
     * Static, so it can be built without an enclosing response. The extended properties go to
     * ResponseResultObject, while success, message and items are stored here.
     */
    public static class ResponsePaymentsCardNewResult extends ResponseResultObject implements Serializable {

        /**
         * A Boolean object rather than a primitive: a reply without "Success" leaves it null, so a
         * direct unboxing test such as if (getSuccess()) would throw a NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Stays null, not empty, when the "Items" key is missing from the reply.
         */
        @SerializedName("Items")
        private List<Item> items;

        public ResponsePaymentsCardNewResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
