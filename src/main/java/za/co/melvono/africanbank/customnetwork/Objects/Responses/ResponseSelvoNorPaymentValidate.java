/*
 * Describes the reply to a payment validation. The envelope comes from ResponseObject, and
 * "Result" holds the validation outcome as a list of items, a message and a success flag. Callers
 * read getResult() and then its fields, after checking the result for null.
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

/**
 * Response to a SelvoNor payment validation, with the outcome under "Result".
 */
public class ResponseSelvoNorPaymentValidate extends ResponseObject implements Serializable{

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorPaymentValidateResult Result;

    /**
     * The only constructor takes every envelope part, including headers, plus the result. Gson
     * builds parsed instances without calling it, because no no-arg constructor exists.
     */
    public ResponseSelvoNorPaymentValidate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId, HashMap<String, List<String>> headers, ResponseSelvoNorPaymentValidateResult result) {
        super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId, headers);
        Result = result;
    }

    public ResponseSelvoNorPaymentValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvoNorPaymentValidateResult result) {
        Result = result;
    }

    public static class ResponseSelvoNorPaymentValidateResult implements Serializable {

        /**
         * Null when "Items" is absent. Java serialization of the response also needs Item to be
         * Serializable.
         */
        @SerializedName("Items")
        @Expose
        private List<Item> Items;
        @SerializedName("Message")
        @Expose
        private String Message;
        /**
         * Separate from the envelope's own success flag passed to ResponseObject: that one reports
         * the call, this one the validation, and the two can disagree. Primitive, so a missing key
         * reads as false.
         */
        @SerializedName("Success")
        @Expose
        private boolean Success;

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }
}
