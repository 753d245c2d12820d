/*
 * Models the reply to a voucher resend request: ResponseObject supplies the envelope, and the
 * "Result" key maps to a Result carrying a success flag and a nested Resultmessage with a text
 * message and a numeric status. Both nested classes are static with no declared constructor, so
 * they are created through the implicit no-argument constructor and filled by deserialization or
 * setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reponse Object for Voucher Resend endpoint
 */
public class ResponseVouchersResend extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * This is the only constructor. It uses the eight-argument base form without headers, then
     * stores the result.
     */
    public ResponseVouchersResend(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message, Result result) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message);
        Result = result;
    }

    public static class Result implements Serializable {
        @SerializedName("ResultMessage")
        private Resultmessage resultMessage;

        /**
         * Success is a primitive boolean, so a missing "Success" key reads as false, the same as
         * an explicit false.
         */
        @SerializedName("Success")
        private boolean success;

        /**
         * The accessor names use "Resultmessage" while the field is resultMessage. The JSON key
         * "ResultMessage" comes from the annotation, not from either name.
         */
        public Resultmessage getResultmessage() {
            return resultMessage;
        }

        public boolean getSuccess() {
            return success;
        }

        public void setResultmessage(Resultmessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Serializable, since Result holds a reference to it.
     */
    public static class Resultmessage implements Serializable {
        @SerializedName("Message")
        private String message;

        /**
         * ResultStatus is a primitive int, so a missing "ResultStatus" reads as 0. The meaning of
         * each status number is not defined in this class.
         */
        @SerializedName("ResultStatus")
        private int resultstatus;

        public String getMessage() {
            return message;
        }

        public int getResultstatus() {
            return resultstatus;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultstatus(int resultstatus) {
            this.resultstatus = resultstatus;
        }
    }
}
