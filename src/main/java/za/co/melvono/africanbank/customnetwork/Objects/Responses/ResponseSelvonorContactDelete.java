/*
 * Models the JSON reply to a contact delete. It consists of the ResponseObject envelope, built
 * with validation errors, plus a "Result" object holding a Message string and an int ResultStatus.
 * Gson or the constructor fills the result, and getResponseSelvonorContactDeleteResult returns it
 * unchanged.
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

public class ResponseSelvonorContactDelete extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSelvonorContactDeleteResult responseSelvonorContactDeleteResult;


    /**
     * The only constructor passes every envelope part, validation errors included, to the
     * nine-argument ResponseObject overload before it keeps the result.
     */
    public ResponseSelvonorContactDelete(ErrorObj errorObj, List<ApiMessages> errorMessages, MetaInfoObj metaInfoObj, String requestId, String validation, ProgressObj progressObj, Boolean isSuccess, String sessionId, HashMap<String, List<String>> validationErrors, ResponseSelvonorContactDeleteResult responseSelvonorContactDeleteResult) {
        super(errorObj, errorMessages, metaInfoObj, requestId, validation, progressObj, isSuccess, sessionId, validationErrors);
        this.responseSelvonorContactDeleteResult = responseSelvonorContactDeleteResult;
    }

    public ResponseSelvonorContactDeleteResult getResponseSelvonorContactDeleteResult() {
        return responseSelvonorContactDeleteResult;
    }

    public void setResponseSelvonorContactDeleteResult(ResponseSelvonorContactDeleteResult responseSelvonorContactDeleteResult) {
        this.responseSelvonorContactDeleteResult = responseSelvonorContactDeleteResult;
    }

    /**
     * Because this class is static nested, a result can be built without an envelope instance.
     */
    public static class ResponseSelvonorContactDeleteResult implements Serializable{
        @SerializedName("Message")
        private String message;
        /**
         * This is a primitive int, unlike the Integer status fields elsewhere, so it cannot be
         * null; when the JSON omits ResultStatus or sends null, Gson leaves the field at 0.
         */
        @SerializedName("ResultStatus")
        private int resultStatus;

        public ResponseSelvonorContactDeleteResult(String message, int resultStatus) {
            this.message = message;
            this.resultStatus = resultStatus;
        }

        public String getMessage() {
            return message;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }
    }
}
