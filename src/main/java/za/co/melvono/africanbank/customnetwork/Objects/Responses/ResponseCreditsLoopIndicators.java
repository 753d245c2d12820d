/*
 * Reports a decline loop reason inside the shared response envelope. Result holds one
 * DeclineLoopReason object that Gson fills from the "DeclineReason" key.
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

import za.co.melvono.africanbank.Objects.DeclineLoopReason;

public class ResponseCreditsLoopIndicators extends ResponseObject implements Serializable {


    /**
     * Declared static, so it can be created without an enclosing response.
     */
    public static class Result implements Serializable {

        @Expose
        @SerializedName("DeclineReason")
        private DeclineLoopReason DeclineReason;

        public Result(DeclineLoopReason declineReason) {
            DeclineReason = declineReason;
        }

        public DeclineLoopReason getDeclineReason() {
            return DeclineReason;
        }

        public void setDeclineReason(DeclineLoopReason declineReason) {
            DeclineReason = declineReason;
        }
    }

    @Expose
    @SerializedName("Result")
    private ResponseCreditsLoopIndicators.Result Result;

    /**
     * Sends its first six arguments to ResponseObject and stores the payload; getResult returns
     * null when none was given or parsed.
     */
    public ResponseCreditsLoopIndicators(ErrorObj error, List<ApiMessages> apiMessages,
                                         Boolean success, MetaInfoObj metaInfoObj,
                                         String traceId, ProgressObj progress,
                                         ResponseCreditsLoopIndicators.Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    public ResponseCreditsLoopIndicators.Result getResult() {
        return Result;
    }

    public void setResult(ResponseCreditsLoopIndicators.Result result) {
        Result = result;
    }
}
