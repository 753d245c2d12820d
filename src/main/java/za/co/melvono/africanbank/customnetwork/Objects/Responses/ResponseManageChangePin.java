/*
 * Models the change-PIN reply, with the same shape as the change-password reply. The envelope
 * values, including progress, go to the six-argument ResponseObject constructor, and the body is a
 * ResponseManageChangePinResult. That body has its own Success flag, Message and Items list. Its
 * flag is independent of the envelope's success value, so a caller must decide which one to trust.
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

public class ResponseManageChangePin extends ResponseObject implements Serializable {

    /**
     * The lowercase constructor and setter parameters mean the bare name Result in those methods
     * refers to this field.
     */
    @SerializedName("Result")
    private ResponseManageChangePinResult Result;

    public ResponseManageChangePin(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseMessage, ProgressObj progress, ResponseManageChangePinResult result) {
        super(error, messages, success, metaInfo, responseMessage, progress);
        Result = result;
    }

    public ResponseManageChangePinResult getResult() {
        return Result;
    }

    public void setResult(ResponseManageChangePinResult result) {
        Result = result;
    }

    /**
     * Because the class is static, a result can be created on its own, without an enclosing
     * ResponseManageChangePin instance.
     */
    public static class ResponseManageChangePinResult extends ResponseResultObject implements Serializable {

        /**
         * The Success value is a boxed Boolean that stays null when missing. Compare it with
         * Boolean.TRUE, or check it for null, before treating it as a boolean.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * The Items list is kept by reference. An empty list and a null list are stored as given
         * and not normalised.
         */
        @SerializedName("Items")
        private List<Item> items;

        public ResponseManageChangePinResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
