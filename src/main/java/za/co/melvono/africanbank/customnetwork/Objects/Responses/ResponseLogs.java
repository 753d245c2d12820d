/*
 * Models the reply to a logs call. Gson reads the envelope into ResponseObject and the "Result"
 * key into a holder with a success flag, a message and a list of Item entries. The holder extends
 * ResponseResultObject, and the outer class offers a single constructor, the one that takes
 * progress.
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

public class ResponseLogs extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseLogsResult Result;

    public ResponseLogs(ErrorObj error, List<ApiMessages> messages, Boolean statusCode, MetaInfoObj metaInfo, String returnCode, ProgressObj progress, ResponseLogsResult result) {
        // Uses the ResponseObject overload that takes statusCode before metaInfo and a trailing
        // ProgressObj.
        super(error, messages, statusCode, metaInfo, returnCode, progress);
        Result = result;
    }

    public ResponseLogsResult getResult() {
        return Result;
    }

    public void setResult(ResponseLogsResult result) {
        Result = result;
    }

    /**
     * Static nested without a no-argument constructor, so Gson creates it without calling the
     * constructor below.
     */
    public static class ResponseLogsResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed, so a missing "Success" key leaves null, and Boolean.TRUE.equals(...) tests it
         * without the risk of unboxing a null.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * The list parameter is named accounts, but it is stored as items, the field mapped to the
         * "Items" array.
         */
        public ResponseLogsResult(List<ExtendedPropertie> extendedProperties,Boolean success, String message, List<Item> accounts) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = accounts;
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
