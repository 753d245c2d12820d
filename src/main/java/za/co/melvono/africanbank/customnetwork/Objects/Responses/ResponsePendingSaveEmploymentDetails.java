/*
 * Models the JSON reply sent after employment details are saved, with a success flag, a message
 * and a list of items under "Result". Generic status, error, messages, meta info, version and
 * progress go to the six-argument ResponseObject constructor. The compliance-details save response
 * has the same fields, but the types are distinct, so code written for one cannot take the other.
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

public class ResponsePendingSaveEmploymentDetails extends ResponseObject implements Serializable {

    /**
     * Stays null if the reply carries no "Result" key.
     */
    @SerializedName("Result")
    private ResponsePendingSaveEmploymentDetailsResult Result;

    public ResponsePendingSaveEmploymentDetails(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponsePendingSaveEmploymentDetailsResult result) {
        super(errorObj, apiMessages, success, metaInfo, version, progress);
        Result = result;
    }

    public ResponsePendingSaveEmploymentDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingSaveEmploymentDetailsResult result) {
        Result = result;
    }

    public static class ResponsePendingSaveEmploymentDetailsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Message")
        private String message;

        /**
         * Separate from the base class's success value; it is read from the capital-S "Success"
         * key and may be null. Compare it with Boolean.TRUE.equals rather than unboxing it.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * Null rather than empty when "Items" is missing. The getter returns this same list, so
         * edits by a caller change it here too.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Argument order is success, message, items, unlike the field order.
         */
        public ResponsePendingSaveEmploymentDetailsResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
