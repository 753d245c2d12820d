/*
 * Models the reply to a selfie registration poll: a ResponseObject envelope plus a result holding
 * a consent id, an integer result and a ResultMessage. Unlike the sibling result types, the nested
 * class extends no base result class, so it carries no extended properties. The single constructor
 * uses the longer envelope form, which adds server date, service name and a header map. It passes
 * all of these upward before storing the result.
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

public class ResponseRegisterSelfiePoll extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseRegisterSelfiePollResult result;

    public ResponseRegisterSelfiePollResult getResult() {
        return result;
    }

    public void setResult(ResponseRegisterSelfiePollResult result) {
        this.result = result;
    }

    /**
     * The capitalised parameter names are ordinary locals. Their order must match this superclass
     * constructor, which differs from the six-argument form used by other responses: message is
     * followed by MetaInfo, not by Success.
     */
    public ResponseRegisterSelfiePoll(ErrorObj Error, List<ApiMessages> Message, MetaInfoObj MetaInfo, String RequestId, String ServerDate, ProgressObj Progress, Boolean Success, String ServiceName, HashMap<String, List<String>> header, ResponseRegisterSelfiePollResult result) {
        super(Error, Message, MetaInfo, RequestId, ServerDate, Progress, Success, ServiceName, header);
        this.result = result;
    }

    public static class ResponseRegisterSelfiePollResult implements Serializable {

        @SerializedName("ConsentId")
        private String consentId;

        /**
         * Integer rather than int, so a missing key leaves null rather than 0. Callers must test
         * for null before comparing it with a number.
         */
        @SerializedName("Result")
        private Integer result;

        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        /**
         * Stores the three values exactly as passed, nulls included. There is no base class to
         * receive extended properties, so none are taken.
         */
        public ResponseRegisterSelfiePollResult(String consentId, Integer result, ResultMessage resultMessage) {
            this.consentId = consentId;
            this.result = result;
            this.resultMessage = resultMessage;
        }

        public String getConsentId() {
            return consentId;
        }

        public Integer getResult() {
            return result;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }
    }
}
