/*
 * Models the response for resuming a registration process. The nested result reports a success
 * flag and message, a structured result message, a list of generic items and a boolean account
 * flag. The single constructor takes the finished result, and the result's own constructor passes
 * extended properties to ResponseResultObject, so callers build the inner object first. Gson fills
 * the same fields from their JSON keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseRegisterResumeProcess extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseRegisterResumeProcessResult Result;

    /**
     * Passes the envelope values to the six-argument ResponseObject constructor and stores the
     * result as given, which may be null.
     */
    public ResponseRegisterResumeProcess(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseRegisterResumeProcessResult result) {
        super(error, apiMessages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponseRegisterResumeProcessResult extends ResponseResultObject implements Serializable {
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;
        /**
         * This Item is the obledor generic type. The security-OTP response uses the app's own Item
         * class, so the two lists are not interchangeable.
         */
        @SerializedName("Items")
        private List<Item> items;
        /**
         * Separate from the envelope's success value passed to the outer constructor. The two are
         * set independently, so read the one the caller actually needs.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * Boxed, so a missing key leaves null, and unboxing it in a condition would throw.
         */
        @SerializedName("HasMyWorldAccount")
        private Boolean hasMyWorldAccount;
        @SerializedName("Message")
        private String message;

        /**
         * The argument order differs from the field order: extended properties first, then the
         * account flag, result message, success, message and items.
         */
        public ResponseRegisterResumeProcessResult(List<ExtendedPropertie> extendedProperties, Boolean hasMyWorldAccount, ResultMessage resultMessage, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.hasMyWorldAccount = hasMyWorldAccount;
            this.resultMessage = resultMessage;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public Boolean getHasMyWorldAccount() {
            return hasMyWorldAccount;
        }

        /**
         * Returns the stored list itself, which is null if the JSON had no "Items" key.
         */
        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setHasMyWorldAccount(Boolean hasMyWorldAccount) {
            this.hasMyWorldAccount = hasMyWorldAccount;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

    public ResponseRegisterResumeProcessResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterResumeProcessResult result) {
        Result = result;
    }

}
