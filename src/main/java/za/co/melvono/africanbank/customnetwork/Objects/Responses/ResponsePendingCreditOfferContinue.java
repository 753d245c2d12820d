/*
 * Models the reply to continuing a pending credit offer: the ResponseObject envelope plus a
 * "Result" object with a success flag, a message and a list of Item entries. The nested result
 * extends ResponseResultObject and hands its extended-properties list up to it. It adds only the
 * three fields that Gson reads from "Success", "Message" and "Items".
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

public class ResponsePendingCreditOfferContinue extends ResponseObject implements Serializable {

    /**
     * Gson maps this field by the annotation, not by its capitalised name, so renaming the field
     * keeps parsing intact, but changing the "Result" string breaks it.
     */
    @SerializedName("Result")
    private ResponsePendingCreditOfferContinueResult Result;

    public ResponsePendingCreditOfferContinue(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponsePendingCreditOfferContinueResult result) {
        super(errorObj, apiMessagesList, statusCode, metaInfoObj, message, progressObj);
        Result = result;
    }

    public ResponsePendingCreditOfferContinueResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditOfferContinueResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditOfferContinueResult extends ResponseResultObject implements Serializable {

        /**
         * Null when the reply leaves out "Success"; Boolean.TRUE.equals(getSuccess()) treats that
         * as false without throwing, where plain unboxing would throw.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * A missing "Items" key leaves this null rather than an empty list.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Only extendedProperties goes to the base class and the other three are stored here as
         * given; parsing by Gson bypasses this constructor.
         */
        public ResponsePendingCreditOfferContinueResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
