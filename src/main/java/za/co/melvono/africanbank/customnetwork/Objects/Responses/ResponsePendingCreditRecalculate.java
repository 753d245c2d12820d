/*
 * Models the reply to a pending-credit recalculation call: Gson fills the inherited envelope
 * fields and, under the JSON key "Result", a nested result that holds a success flag, a message
 * and a list of Item objects. Callers reach the payload through getResult() and then the nested
 * getters. Both levels implement Serializable, so the outer reply and its nested result are meant
 * to travel together through Java serialization.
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

public class ResponsePendingCreditRecalculate extends ResponseObject implements Serializable {

    /**
     * Stays null when the JSON has no "Result" key, so callers must check it before reading any
     * nested getter.
     */
    @SerializedName("Result")
    private ResponsePendingCreditRecalculateResult Result;

    /**
     * Passes the six envelope values to the ResponseObject constructor and stores result as given,
     * null included.
     */
    public ResponsePendingCreditRecalculate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditRecalculateResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditRecalculateResult extends ResponseResultObject implements Serializable {
        /**
         * Boxed, so a reply without a "Success" key leaves it null, and unboxing that null in a
         * boolean test throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> Items;

        public ResponsePendingCreditRecalculateResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> Items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.Items = Items;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made by the caller change this
         * result.
         */
        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> Items) {
            this.Items = Items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

    public ResponsePendingCreditRecalculateResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditRecalculateResult result) {
        Result = result;
    }
}
