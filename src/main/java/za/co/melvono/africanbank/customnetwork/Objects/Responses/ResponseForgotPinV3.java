/*
 * Maps a JSON response whose "Result" object holds a consent ID, an integer result code and a
 * ResultMessage. The key "Result" appears twice: the outer field maps the top-level object, and
 * the nested class maps a "Result" key inside it, so the JSON shape is Result.Result. The outer
 * class adds the Result slot to the six-value ResponseObject envelope.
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

public class ResponseForgotPinV3 extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ChangePinRestResult Result;

    /**
     * Forwards the envelope values unchanged and stores the nested result, which may be null.
     */
    public ResponseForgotPinV3(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ChangePinRestResult result) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
        Result = result;
    }

    public ChangePinRestResult getResult() {
        return Result;
    }

    public void setResult(ChangePinRestResult result) {
        Result = result;
    }

    /**
     * Static nested, so it needs no outer instance; it inherits extended properties from
     * ResponseResultObject.
     */
    public static class ChangePinRestResult extends ResponseResultObject implements Serializable {
        @SerializedName("ConsentId")
        private String consentId;
        /**
         * The inner "Result" key, read as a boxed Integer that is null when absent.
         * response.getResult().getResult() returns this code, and the first call returns null if
         * the outer key is missing.
         */
        @SerializedName("Result")
        private Integer result;
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        /**
         * The argument order (result, resultMessage, consentId) differs from the field order. The
         * three types differ, so a swapped argument fails to compile.
         */
        public ChangePinRestResult(List<ExtendedPropertie> pExtendedProperties, Integer result, ResultMessage resultMessage, String consentId) {
            super(pExtendedProperties);
            this.result = result;
            this.resultMessage = resultMessage;
            this.consentId = consentId;
        }

        public String getConsentId() {
            return consentId;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public Integer getResult() {
            return result;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }
    }

}
