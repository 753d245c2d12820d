/*
 * Models the reply to a compliance save: the envelope goes to ResponseObject and the nested Result
 * carries a single Success flag that Gson reads from the JSON "Result" object. getResult() must be
 * checked for null before getSuccess() is read.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProfileDetailsComplianceSave extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key; the field and its nested type share the name
     * Result, and Java tells them apart by context.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseProfileDetailsComplianceSave(ErrorObj errors, List<ApiMessages> messagesList, MetaInfoObj metaInfoObj, String timeStamp, String token, ProgressObj progressObj, Boolean parameterError, String messageCode, Result result) {
        super(errors, messagesList, metaInfoObj, timeStamp, token, progressObj, parameterError, messageCode);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Not a ResponseResultObject, so unlike the other payloads it has no extended properties; it is
     * Serializable like the enclosing response.
     */
    public static class Result implements Serializable {
        /**
         * Primitive boolean, so a missing "Success" key reads as false, the same as a reported
         * failure.
         */
        @SerializedName("Success")
        private boolean Success;

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }
}
