/*
 * Models the JSON reply to a cancel-request-payment call. The inherited ResponseObject envelope
 * carries the error, meta, session and success data, and the "Result" key maps to the nested
 * ResponseSelvonorCancelRequestPaymentResult, which holds RequestId, an integer Result and a
 * ResultMessage. None of the constructors sets the result, so it is filled either by Gson through
 * field reflection or later through setResult. For example, a reply such as
 * {"Result":{"RequestId":"r1","Result":5,"ResultMessage":{...}}} is read back through
 * getResult().getRequestId() and getResult().getResult().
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

public class ResponseSelvonorCancelRequestPayment extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseSelvonorCancelRequestPaymentResult responseSelvonorCancelRequestPaymentResult;

    /**
     * This constructor and the other three only forward to the matching ResponseObject overload,
     * and each leaves the result null until setResult or deserialization fills it.
     */
    public ResponseSelvonorCancelRequestPayment(ErrorObj errorObj, List<ApiMessages> errorMessages, MetaInfoObj metaInfoObj, String requestId, String validation, ProgressObj progressObj, Boolean isSuccess, String sessionId) {
        super(errorObj, errorMessages, metaInfoObj, requestId, validation, progressObj, isSuccess, sessionId);
    }

    public ResponseSelvonorCancelRequestPaymentResult getResult() {
        return responseSelvonorCancelRequestPaymentResult;
    }

    public void setResult(ResponseSelvonorCancelRequestPaymentResult responseSelvonorCancelRequestPaymentResult) {
        this.responseSelvonorCancelRequestPaymentResult = responseSelvonorCancelRequestPaymentResult;
    }

    public ResponseSelvonorCancelRequestPayment(ErrorObj errorObj, List<ApiMessages> errorMessages, Boolean isSuccess, MetaInfoObj metaInfoObj, String sessionId) {
        super(errorObj, errorMessages, isSuccess, metaInfoObj, sessionId);
    }

    public ResponseSelvonorCancelRequestPayment(ErrorObj errorObj, List<ApiMessages> errorMessages, Boolean isSuccess, MetaInfoObj metaInfoObj, String sessionId, ProgressObj progressObj) {
        super(errorObj, errorMessages, isSuccess, metaInfoObj, sessionId, progressObj);
    }

    public ResponseSelvonorCancelRequestPayment(ErrorObj errorObj, List<ApiMessages> errorMessages, MetaInfoObj metaInfoObj, String requestId, String validation, ProgressObj progressObj, Boolean isSuccess, String sessionId, HashMap<String, List<String>> validationErrors) {
        super(errorObj, errorMessages, metaInfoObj, requestId, validation, progressObj, isSuccess, sessionId, validationErrors);
    }

    /**
     * This is an inner class, not a static one, so each instance keeps a reference to an enclosing
     * ResponseSelvonorCancelRequestPayment, and Java serialization of a result also writes that
     * enclosing envelope.
     */
    public class ResponseSelvonorCancelRequestPaymentResult implements Serializable {
        @Expose
        @SerializedName("RequestId")
        private String requestId;
        /**
         * The key "Result" appears twice in the JSON, once on the envelope and once inside this
         * object; this inner one is a boxed Integer and is null when absent.
         */
        @Expose
        @SerializedName("Result")
        private Integer result;
        /**
         * ResultMessage here is the za.co.melvono.africanbank.Objects type, not the nested class
         * of the same name in ResponseSelvonorContactAddEdit.
         */
        @Expose
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        /**
         * Although it is written with no parameters, as an inner-class constructor it still takes
         * the enclosing instance implicitly.
         */
        public ResponseSelvonorCancelRequestPaymentResult() {
        }

        public String getRequestId() {
            return requestId;
        }

        public Integer getResult() {
            return result;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }
    }
}
