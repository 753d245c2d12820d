/*
 * Wraps one Success flag in a Result inside the shared response envelope; callers read it through
 * getResult().isSuccess().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCreditsComplianceDetails extends ResponseObject implements Serializable {

    /**
     * Declared static, so new ResponseCreditsComplianceDetails.Result(true) works without an
     * enclosing response.
     */
    public static class Result implements Serializable {

        @Expose
        @SerializedName("Success")
        private boolean Success;

        public Result(boolean success) {
            Success = success;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }

    @Expose
    @SerializedName("Result")
    private ResponseCreditsComplianceDetails.Result Result;

    /**
     * Passes its first six arguments unchanged to ResponseObject, then stores the payload.
     */
    public ResponseCreditsComplianceDetails(ErrorObj error, List<ApiMessages> apiMessages,
                                            Boolean success, MetaInfoObj metaInfoObj,
                                            String traceId, ProgressObj progress,
                                            ResponseCreditsComplianceDetails.Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    public ResponseCreditsComplianceDetails.Result getResult() {
        return Result;
    }

    public void setResult(ResponseCreditsComplianceDetails.Result result) {
        Result = result;
    }
}
