/*
 * Models the JSON reply to a money-send resend request. The Result key maps to a nested result
 * holding a ResultMessage and a Success flag. The envelope's own success value, given to the
 * ResponseObject constructor, is separate from this nested flag, so a caller that reads the
 * outcome has to pick which one it reads.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseMoneySendResend extends ResponseObject implements Serializable {

    /**
     * Null when the JSON has no Result key, because none of the constructors below sets it.
     */
    @SerializedName("Result")
    private ResponseMoneySendResendResult Result;

    /**
     * Each constructor only forwards its arguments to the matching ResponseObject constructor.
     */
    public ResponseMoneySendResend(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
    }

    public ResponseMoneySendResendResult getResult() {
        return Result;
    }

    public void setResult(ResponseMoneySendResendResult result) {
        Result = result;
    }

    public ResponseMoneySendResend(ErrorObj error, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String customID) {
        super(error, messages, hasErrors, metaInfo, customID);
    }

    public ResponseMoneySendResend(ErrorObj error, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String customID, ProgressObj progress) {
        super(error, messages, hasErrors, metaInfo, customID, progress);
    }

    public ResponseMoneySendResend(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, HashMap<String, List<String>> response) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag, response);
    }

    /**
     * Static nested with an implicit no-argument constructor, so Gson builds it without an
     * enclosing response.
     */
    public static class ResponseMoneySendResendResult implements Serializable {

        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;

        /**
         * Primitive boolean. A missing or null Success key leaves it false, so a reply that omits
         * the flag reads the same as an explicit false.
         */
        @SerializedName("Success")
        private boolean Success;

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }
}
