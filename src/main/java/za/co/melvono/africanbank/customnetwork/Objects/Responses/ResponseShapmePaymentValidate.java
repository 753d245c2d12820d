/*
 * Models the reply to validating a payment: the ResponseObject envelope plus a result under
 * "Result" holding a message, a list of Item and a success flag. The envelope is built only
 * through a constructor that also passes HTTP headers. The result class is static and
 * Serializable, and all its fields carry @Expose, so a Gson set to require that annotation still
 * maps them.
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

public class ResponseShapmePaymentValidate extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseSelvoNorPaymentValidateResult Result;

    /* Constructor with httpHeaders */
    public ResponseShapmePaymentValidate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, HashMap<String, List<String>> httpHeaders, ResponseSelvoNorPaymentValidateResult result) {
        // Forwards the envelope values and headers to the base and stores the result, null
        // included.
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId, httpHeaders);
        Result = result;
    }

    public ResponseSelvoNorPaymentValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvoNorPaymentValidateResult result) {
        Result = result;
    }


    /**
     * Declares no constructor, so it has the default no-argument one. Being static nested, it can
     * be created without an outer response instance.
     */
    public static class ResponseSelvoNorPaymentValidateResult implements Serializable {

        @Expose
        @SerializedName("Message")
        private String Message;
        /**
         * Null when the reply omits "Items". getItems returns the stored list, not a copy.
         */
        @Expose
        @SerializedName("Items")
        private List<Item> Items;
        /**
         * This is a primitive boolean, so a missing "Success" key gives false, not null.
         */
        @Expose
        @SerializedName("Success")
        private boolean Success;

        /**
         * @return The Message
         */
        public String getMessage() {
            return Message;
        }

        /**
         * @param Message The Message
         */
        public void setMessage(String Message) {
            this.Message = Message;
        }


        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

    }

}
