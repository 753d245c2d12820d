/*
 * Models the Gson-mapped reply of the Fraudnet submit call: ResponseObject holds the common
 * envelope, and this class adds a "Result" block with the server's own success flag, message and
 * item list. Here the constructor stores the result directly and setResult can replace it, so the
 * object can be built in code as well as by deserialization.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseFraudnetSubmit extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseFraudnetSubmitResult Result;

    /**
     * Uses the five-value ResponseObject overload, so this constructor does not pass a progress
     * status, progress object or sign.
     */
    public ResponseFraudnetSubmit(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId,
                                  ResponseFraudnetSubmit.ResponseFraudnetSubmitResult result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        Result = result;
    }

    public ResponseFraudnetSubmitResult getResult() {
        return Result;
    }

    public void setResult(ResponseFraudnetSubmitResult result) {
        Result = result;
    }

    /**
     * Items here uses the app's own Item type. The funeral cancel response uses the obledor
     * generic Item instead, so the two lists are not interchangeable.
     */
    public static class ResponseFraudnetSubmitResult extends ResponseResultObject implements Serializable {


        /**
         * This flag is separate from the envelope success value given to the outer constructor;
         * the two are stored independently and can differ, so callers must choose which one to
         * test.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * extendedProperties go to ResponseResultObject; the rest are stored as given, so a list
         * passed in stays shared with the caller.
         */
        public ResponseFraudnetSubmitResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
