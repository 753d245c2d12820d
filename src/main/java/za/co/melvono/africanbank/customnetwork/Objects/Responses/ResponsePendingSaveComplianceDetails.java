/*
 * Models the JSON reply sent after compliance details are saved; its nested result carries its own
 * success flag, a message and a list of items. The outer class passes status, error, messages,
 * meta info, version and progress to ResponseObject and keeps the "Result" part. Its shape matches
 * the employment-details save response field for field, but the two types are separate and not
 * interchangeable.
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

public class ResponsePendingSaveComplianceDetails extends ResponseObject implements Serializable{

    /**
     * Null when "Result" is absent, so callers need to check it before reading the result's
     * success flag.
     */
    @SerializedName("Result")
    private ResponsePendingSaveComplianceDetailsResult Result;

    public ResponsePendingSaveComplianceDetails(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponsePendingSaveComplianceDetailsResult result) {
        super(errorObj, apiMessages, success, metaInfo, version, progress);
        Result = result;
    }

    public ResponsePendingSaveComplianceDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingSaveComplianceDetailsResult result) {
        Result = result;
    }

    public static class ResponsePendingSaveComplianceDetailsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Message")
        private String message;

        /**
         * Bound from "Success" with a capital S and independent of the success value held by the
         * base class. As a Boolean it can be null, which throws if it is unboxed straight into an
         * if condition.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * Null rather than empty when "Items" is missing, and the getter hands out this same list.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Takes success before message, although the fields declare message first.
         */
        public ResponsePendingSaveComplianceDetailsResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
