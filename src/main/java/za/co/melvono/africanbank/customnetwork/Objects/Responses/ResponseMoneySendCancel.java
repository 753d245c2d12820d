/*
 * Models the reply to a money-send cancel as an envelope whose "Result" key holds a
 * ResponseMoneySendCancelResult. That result carries its own Success flag and a ResultMessage. The
 * inner Success is stored apart from the success value given to the ResponseObject base, and
 * nothing here reconciles the two.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

    public class ResponseMoneySendCancel extends ResponseObject implements Serializable {

    /**
     * The only constructor: it forwards the eight envelope values in order and keeps the result in
     * this class.
     */
    public ResponseMoneySendCancel(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId, ResponseMoneySendCancelResult result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
        Result = result;
    }

    @SerializedName("Result")
    private ResponseMoneySendCancelResult Result;

    public ResponseMoneySendCancelResult getResult() {
        return Result;
    }

    public void setResult(ResponseMoneySendCancelResult result) {
        Result = result;
    }

    /**
     * This class is not static, so by Java's rules each instance belongs to an enclosing
     * ResponseMoneySendCancel and is created as outer.new ResponseMoneySendCancelResult(...).
     */
    public class ResponseMoneySendCancelResult extends ResponseResultObject implements Serializable {
        /**
         * A boxed Boolean read from the JSON key "Success"; it is null when not set, so unboxing
         * it needs a null check first.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        /**
         * The extended properties list goes to ResponseResultObject before the two fields are
         * stored.
         */
        public ResponseMoneySendCancelResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, ResultMessage resultMessage) {
            super(extendedPropertiesList);
            this.success = success;
            this.resultMessage = resultMessage;
        }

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
