/*
 * Models the reply of the ongoing-check call. It pairs the envelope values held by ResponseObject
 * with a result made of a success flag, a message and a list of Item entries. The result's
 * constructor sets all three at once, and its setters let each be replaced later. No method here
 * derives one field from another, so callers decide how to read the flag, message and items
 * together.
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

public class ResponseApplyBankOngoingCheck extends ResponseObject implements Serializable {
    /**
     * Forwards the six envelope values to ResponseObject, then stores the result as given.
     */
    public ResponseApplyBankOngoingCheck(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankOngoingCheck.ResponseApplyBankOngoingCheckResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankOngoingCheckResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankOngoingCheckResult result) {
        this.Result = result;
    }

    /**
     * Gson fills this from the "Result" key; a reply without that key leaves getResult() returning
     * null.
     */
    @SerializedName("Result")
    private ResponseApplyBankOngoingCheckResult Result;


    public static class ResponseApplyBankOngoingCheckResult extends ResponseResultObject implements Serializable {

        /**
         * Argument order is success, message, items. The list is stored as passed, not copied, so
         * the caller and this result share it.
         */
        public ResponseApplyBankOngoingCheckResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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

        /**
         * Boolean rather than boolean, so a reply without "Success" leaves null instead of false,
         * and callers must treat null as its own case before unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Typed as List, so Gson chooses the concrete list class when reading the "Items" array.
         * An absent key leaves null, while an empty array gives an empty list.
         */
        @SerializedName("Items")
        private List<Item> items;


    }
}
