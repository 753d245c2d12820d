/*
 * Holds the reply to a user-close request: the ResponseObject envelope plus one payload under
 * "Result". The nested result holds a message, a success value and a GenericResult read from the
 * "Items" key. That last field is read and written through getResult and setResult, so its
 * accessor names do not match its JSON key.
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

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseDetailsUserClose extends ResponseObject implements Serializable {
    /**
     * Filled from the JSON key "Result" and null when that key is missing.
     */
    @SerializedName("Result")
    private ResponseDetailsUserCloseResult Result;

    /**
     * This is the only constructor, and it uses the eight-value ResponseObject signature. Callers
     * must therefore supply tracing id, progress and status, even if only as null.
     */
    public ResponseDetailsUserClose(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String clientIPv4,
                                    String tracingId, ProgressObj progress, Boolean simpleSuccess, String responseStatus,
                                    ResponseDetailsUserCloseResult result) {
        super(error, apiMessages, metaInfo, clientIPv4, tracingId, progress, simpleSuccess, responseStatus);
        Result = result;
    }

    public ResponseDetailsUserCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseDetailsUserCloseResult result) {
        Result = result;
    }

    public static class ResponseDetailsUserCloseResult extends ResponseResultObject implements Serializable {

        @SerializedName("Message")
        private String Message;
        /**
         * Kept as a String, not a Boolean, so callers compare its text rather than test a flag.
         * Gson reads a JSON true into it as the text "true".
         */
        @SerializedName("Success")
        private String Success;
        /**
         * The JSON key is "Items", but Java code reaches this field only through getResult and
         * setResult.
         */
        @SerializedName("Items")
        private GenericResult Items;

        /**
         * Assigns through the setters rather than directly. Each setter only stores its argument,
         * so the order of the three calls does not matter. The parameters arrive as success,
         * message, result, which differs from the field order.
         */
        public ResponseDetailsUserCloseResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult result) {
            super(extendedProperties);
            setSuccess(success);
            setMessage(message);
            setResult(result);
        }

        public String getMessage() {
            return Message;
        }

        public GenericResult getResult() {
            return Items;
        }

        public String getSuccess() {
            return Success;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setResult(GenericResult result) {
            Items = result;
        }

        public void setSuccess(String success) {
            Success = success;
        }
    }

}
