/*
 * Reads the reply to a request to email a document: the inherited five-argument envelope plus a
 * "Result" object holding only a success flag. Callers read getResult().getSuccess().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDOSDocumentEmail extends ResponseObject implements Serializable {

    @SerializedName("Result") private Result Result;

    public ResponseDOSDocumentEmail(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionId, Result result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Result.Success is its own flag, separate from the envelope's success. It is boxed, so it is
     * null when the reply omits it and must be checked before unboxing.
     */
    public static class Result implements Serializable {

        @SerializedName("Success") private Boolean success;

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
