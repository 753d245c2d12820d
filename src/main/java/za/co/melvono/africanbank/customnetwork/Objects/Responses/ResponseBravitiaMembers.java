/*
 * Models the reply to a bravitia member operation whose payload, under "Result", is just a success
 * flag and a ResultMessage. The envelope fields go to the five-argument ResponseObject
 * constructor. Unlike the invite response, this payload has no numeric code or plain message, so
 * the outcome is read from these two fields alone.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

/**
 * Result of a bravitia member operation that reports only a success flag and a result message.
 */
public class ResponseBravitiaMembers extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBravitiaMembersResult result;

    /**
     * Stores the result reference as passed, after the superclass has taken the envelope fields.
     */
    public ResponseBravitiaMembers(ErrorObj errorObj, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ResponseBravitiaMembersResult result) {
        super(errorObj, messages, isSuccess, metaInfo, requestID);
        this.result = result;
    }

    public ResponseBravitiaMembersResult getResult() {
        return result;
    }

    public void setResult(ResponseBravitiaMembersResult result) {
        this.result = result;
    }

    public static class ResponseBravitiaMembersResult implements Serializable {

        /**
         * Boxed Boolean, so there are three states: true, false, or null when "Success" is absent.
         * Testing getSuccess() directly in an if unboxes it and throws NullPointerException on
         * null, while Boolean.TRUE.equals(...) treats null as false.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        public ResponseBravitiaMembersResult(Boolean success, ResultMessage resultMessage) {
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
