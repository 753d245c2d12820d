/*
 * Holds the reply to a save of additional details. The common envelope fields go to the base
 * response type, and the JSON key "Result" maps to a nested object that carries a success flag, a
 * message and a list of items. Gson fills the annotated fields by reflection, so the accessors
 * only read and replace those fields and add no checks.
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

public class ResponsePendingAdditionalDetailsSave extends ResponseObject implements Serializable {

    /**
     * Stays null when the reply has no "Result" key, so callers must check getResult before
     * reading any nested value.
     */
    @SerializedName("Result")
    private ResponsePendingAdditionalDetailsSaveResult Result;

    /**
     * Hands the envelope values to the base class in the order it expects, then stores the result
     * object as given without copying it.
     */
    public ResponsePendingAdditionalDetailsSave(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isValidApp, MetaInfoObj metaInfoObj, String serverName, ProgressObj progressObj, ResponsePendingAdditionalDetailsSaveResult result) {
        super(errorObj, apiMessages, isValidApp, metaInfoObj, serverName, progressObj);
        Result = result;
    }

    public ResponsePendingAdditionalDetailsSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingAdditionalDetailsSaveResult result) {
        Result = result;
    }

    public static class ResponsePendingAdditionalDetailsSaveResult extends ResponseResultObject implements Serializable {

        /**
         * This is a Boolean rather than a boolean, so an absent "Success" key leaves it null, and
         * code that tests it with if must guard against null to avoid an unboxing exception.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<Item> items;

        public ResponsePendingAdditionalDetailsSaveResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
