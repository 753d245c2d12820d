/*
 * Maps the reply to a cancel request. It combines the envelope inherited from ResponseObject,
 * which here also receives a map of header names to value lists, with a "Result" object holding a
 * result message and a success flag. Result has no constructor of its own, so it is built empty
 * and filled by Gson or the setters.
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
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseDOSCancel extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result") private ResponseDOSCancel.Result Result;

    /**
     * Uses the nine-argument base constructor, the only one among these responses that also takes
     * headers.
     */
    public ResponseDOSCancel(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String transactionId, ProgressObj progress, Boolean success, String customerId, HashMap<String, List<String>> headers, ResponseDOSCancel.Result result) {
        super(error, apiMessages, metaInfo, sessionId, transactionId, progress, success, customerId, headers);
        Result = result;
    }

    public ResponseDOSCancel.Result getResult() {
        return Result;
    }

    public void setResult(ResponseDOSCancel.Result result) {
        Result = result;
    }

    /**
     * Does not extend ResponseResultObject, so unlike the list results it carries no extended
     * properties. Both of its fields start null.
     */
    public static class Result implements Serializable {

        @SerializedName("ResultMessage") private ResultMessage resultMessage;
        @SerializedName("Success") private Boolean success;

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
