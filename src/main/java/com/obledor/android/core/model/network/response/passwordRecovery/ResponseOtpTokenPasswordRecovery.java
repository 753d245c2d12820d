/*
 * Models the server's reply to a password-recovery OTP token request as a Gson-mapped object. The
 * shared envelope values go to ResponseObject, and the JSON "Result" object lands in the nested
 * PasswordRecoveryOtpTokenResult. That nested object describes how the one-time code was sent, the
 * token to use next, and its own message and success flag. Callers first call
 * getPasswordRecoveryOtpTokenResult and then read the nested getters. Every field stays mutable
 * through setters, and no value is validated anywhere in the file.
 */
package com.obledor.android.core.model.network.response.passwordRecovery;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOtpTokenPasswordRecovery extends ResponseObject {

    /**
     * Gson fills this from the JSON key "Result". It can be null, so check it before reading the
     * nested getters.
     */
    @SerializedName("Result")
    private PasswordRecoveryOtpTokenResult passwordRecoveryOtpTokenResult;

    /**
     * Hands the eight envelope values to ResponseObject in the order received, then stores the
     * result. No argument is checked, so a null is kept as given.
     */
    public ResponseOtpTokenPasswordRecovery(ErrorObj error,
                                            List<ApiMessages> messages,
                                            MetaInfoObj metaInfo,
                                            String transactionId,
                                            String operationId,
                                            ProgressObj progress,
                                            Boolean success,
                                            String responseDateTime,
                                            PasswordRecoveryOtpTokenResult passwordRecoveryOtpTokenResult) {
        super(error, messages, metaInfo, transactionId, operationId, progress, success, responseDateTime);
        this.passwordRecoveryOtpTokenResult = passwordRecoveryOtpTokenResult;
    }

    public PasswordRecoveryOtpTokenResult getPasswordRecoveryOtpTokenResult() {
        return passwordRecoveryOtpTokenResult;
    }

    public void setPasswordRecoveryOtpTokenResult(PasswordRecoveryOtpTokenResult passwordRecoveryOtpTokenResult) {
        this.passwordRecoveryOtpTokenResult = passwordRecoveryOtpTokenResult;
    }

    @Override
    public String toString() {
        // Prints only the nested result, not the envelope values passed to super. A null result
        // prints as passwordRecoveryOtpTokenResult=null.
        return "ResponseOtpTokenPasswordRecovery{" +
                "passwordRecoveryOtpTokenResult=" + passwordRecoveryOtpTokenResult +
                '}';
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing instance, as
     * in outer.new PasswordRecoveryOtpTokenResult(...).
     */
    public class PasswordRecoveryOtpTokenResult {

        @SerializedName("DeliveryTypeId")
        private Integer deliveryTypeId;

        @SerializedName("OtpMessageReceiver")
        private String otpMessageReceiver;

        @SerializedName("TokenId")
        private String tokenId;

        @SerializedName("Message")
        private String message;

        /**
         * The annotation value alone decides the JSON key. The field can be renamed, but
         * "ExtendedData" must keep matching the server's key, or this field and getExternalData
         * stay unset.
         */
        @SerializedName("ExtendedData")
        private String externalData;

        /**
         * This flag belongs to the result object and is separate from the envelope success passed
         * to super. Nothing ties the two together, so read the one your check actually means.
         */
        @SerializedName("Success")
        private Boolean success;

        public PasswordRecoveryOtpTokenResult(Integer deliveryTypeId, String otpMessageReceiver, String tokenId, String message, String externalData, Boolean success) {
            this.deliveryTypeId = deliveryTypeId;
            this.otpMessageReceiver = otpMessageReceiver;
            this.tokenId = tokenId;
            this.message = message;
            this.externalData = externalData;
            this.success = success;
        }

        public Integer getDeliveryTypeId() {
            return deliveryTypeId;
        }

        public String getExternalData() {
            return externalData;
        }

        public String getMessage() {
            return message;
        }

        public String getOtpMessageReceiver() {
            return otpMessageReceiver;
        }

        /**
         * Returns the boxed Boolean. Unboxing it into a boolean, as in if (getSuccess()), throws
         * NullPointerException when it is null.
         */
        public Boolean getSuccess() {
            return success;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setDeliveryTypeId(Integer deliveryTypeId) {
            this.deliveryTypeId = deliveryTypeId;
        }

        public void setExternalData(String externalData) {
            this.externalData = externalData;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOtpMessageReceiver(String otpMessageReceiver) {
            this.otpMessageReceiver = otpMessageReceiver;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        @Override
        public String toString() {
            // Quotes the string fields and leaves the Integer and Boolean unquoted. For example,
            // values 2, "x", "t1" print as deliveryTypeId=2, otpMessageReceiver='x', tokenId='t1'.
            return "PasswordRecoveryOtpTokenResult{" +
                    "deliveryTypeId=" + deliveryTypeId +
                    ", otpMessageReceiver='" + otpMessageReceiver + '\'' +
                    ", tokenId='" + tokenId + '\'' +
                    ", message='" + message + '\'' +
                    ", externalData='" + externalData + '\'' +
                    ", success=" + success +
                    '}';
        }
    }

}
