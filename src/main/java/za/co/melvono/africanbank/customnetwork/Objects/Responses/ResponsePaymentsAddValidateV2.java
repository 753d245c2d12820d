/*
 * Models the reply to a second-version validate step for adding a payment. The shared
 * ResponseObject envelope carries a custom header map, and the nested Result holds the items,
 * message and success flag read through getResult().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponsePaymentsAddValidateV2 extends ResponseObject implements Serializable {
    /**
     * Unlike the sibling responses, this one passes customHeadersMap on to the base constructor as
     * a ninth argument, so the header map reaches the envelope.
     */
    public ResponsePaymentsAddValidateV2(ErrorObj error, List<ApiMessages> messageList, MetaInfoObj metaInfoObj, String code, String assignedTo, ProgressObj progress, Boolean success, String timestamp, HashMap<String, List<String>> customHeadersMap, Result result) {
        super(error, messageList, metaInfoObj, code, assignedTo, progress, success, timestamp, customHeadersMap);
        this.Result = result;
    }

    @Expose
    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public static class Result implements Serializable {
        @Expose
        @SerializedName("Items")
        private List<Item> Items;

        @Expose
        @SerializedName("Message")
        private String Message;

        /**
         * Success is a primitive boolean, so a reply without the "Success" key reads as false
         * rather than null.
         */
        @Expose
        @SerializedName("Success")
        private boolean Success;

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }
}
