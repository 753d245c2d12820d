/*
 * Gson-mapped response for updating SMS daily limits: the ResponseObject envelope plus a "Result"
 * object with a message, a success flag and a list of Item entries. The single constructor
 * forwards the envelope values to ResponseObject and stores the given result. Gson fills the same
 * fields from the JSON keys "Result", "Message", "Success" and "Items".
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

public class ResponseSMSDailyLimitsUpdate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDailyLimitsUpdateResult Result;

    public static class ResponseDailyLimitsUpdateResult extends ResponseResultObject implements Serializable {

        /**
         * Takes the extended properties for ResponseResultObject and the three update values; the
         * arguments are assigned to fields of matching meaning regardless of their order.
         */
        public ResponseDailyLimitsUpdateResult(List<ExtendedPropertie> extendedParameter, Boolean success, String message, List<Item> itemList) {
            super(extendedParameter);
            this.message = message;
            this.success = success;
            this.items = itemList;
        }

        @SerializedName("Message")
        private String message;

        /**
         * Boxed Boolean: a missing or null "Success" key gives null, not false, so unboxing
         * getSuccess() in a condition throws NullPointerException unless it is checked first.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * Kept by reference; null when the key is absent and empty for [].
         */
        @SerializedName("Items")
        private List<Item> items;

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


    /**
     * The only constructor: it always takes a progress value and a result, and a null result is
     * stored as given.
     */
    public ResponseSMSDailyLimitsUpdate(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject, ProgressObj progress, ResponseDailyLimitsUpdateResult result) {
        super(error, apiMessages, ready, metaInfo, responseObject, progress);
        Result = result;
    }

    public ResponseDailyLimitsUpdateResult getResult() {
        return Result;
    }

    public void setResult(ResponseDailyLimitsUpdateResult result) {
        Result = result;
    }

}
