/*
 * Models the server reply to a bravitia member invitation. The shared envelope (error, messages,
 * success flag, meta info and request ID) goes to the ResponseObject constructor. The
 * invite-specific payload sits in a nested result read from the "Result" key. That result holds a
 * numeric result code, a free-text message and a success flag beside a structured ResultMessage,
 * so the outcome is reported in several fields at once.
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
 * Response for inviting a member to join a bravitia group
 */
public class ResponseBravitiaInviteMember extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" object, so check what getResult returns before reading
     * from it.
     */
    @SerializedName("Result")
    private ResponseBravitiaInviteMemberResult result;

    /**
     * Hands the envelope fields to the superclass in its five-argument order and keeps the result
     * reference as given, without copying it.
     */
    public ResponseBravitiaInviteMember(ErrorObj errorObj, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ResponseBravitiaInviteMemberResult result) {
        super(errorObj, messages, isSuccess, metaInfo, requestID);
        this.result = result;
    }

    public ResponseBravitiaInviteMemberResult getResult() {
        return result;
    }

    public void setResult(ResponseBravitiaInviteMemberResult result) {
        this.result = result;
    }

    public static class ResponseBravitiaInviteMemberResult implements Serializable {

        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        /**
         * Primitive int, so a reply without "ResultCode" leaves 0, which cannot be told apart from
         * a real code of 0.
         */
        @SerializedName("ResultCode")
        private int resultCode;

        @SerializedName("Message")
        private String message;

        /**
         * Primitive as well, so a missing "Success" key reads as false rather than as unknown.
         */
        @SerializedName("Success")
        private boolean success;

        public ResponseBravitiaInviteMemberResult(ResultMessage resultMessage, int resultCode, String message, boolean success) {
            this.resultMessage = resultMessage;
            this.resultCode = resultCode;
            this.message = message;
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public int getResultCode() {
            return resultCode;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
