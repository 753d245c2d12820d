/*
 * Models the reply to the pending-credit customize call as a ResponseObject envelope plus a nested
 * result under the JSON key "Result". The result carries a success flag, a message and a list of
 * Item values, which Gson maps from the keys named in @SerializedName. Code can also build the
 * object through its constructors, which pass the envelope values to the base and store the
 * payload unchanged.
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

public class ResponsePendingCreditCustomize extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditCustomizeResult Result;

    /**
     * The super call must come first and take the six envelope arguments in the base constructor's
     * order. Result is then kept as passed, null included.
     */
    public ResponsePendingCreditCustomize(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditCustomizeResult Result) {
        super(error, apiMessages, status, metaInfo, statusCode, progress);
        this.Result = Result;
    }

    public ResponsePendingCreditCustomizeResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditCustomizeResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditCustomizeResult extends ResponseResultObject implements Serializable {

        /**
         * The key here is capitalised "Success", while some sibling results use "success". Gson
         * compares names exactly, so this string has to match what this reply sends.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * The extended properties go to ResponseResultObject. The other three arguments are stored
         * without copying or checks.
         */
        public ResponsePendingCreditCustomizeResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Hands back the live list, so mutating it changes this result as well.
         */
        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The value may be null. Compare it with Boolean.TRUE.equals(...) rather than unboxing it.
         */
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
