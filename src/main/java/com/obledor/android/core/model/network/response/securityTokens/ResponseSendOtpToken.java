/*
 * Models the response to a token send request. Gson maps the Result key to a static nested result
 * holding the delivery type id, receiver string, token id, message, extended data and a Success
 * flag of its own. That flag is separate from the success value passed to ResponseObject.
 * getMaskedOtpReceiver turns the delivery type id into an OtpReceiverTypeEnum value and masks the
 * receiver through StringUtils, with one rule for phone and another for email. Being static, the
 * result class can be constructed without an outer instance.
 */
package com.obledor.android.core.model.network.response.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.obledor.android.core.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSendOtpToken extends ResponseObject {

    private static final long serialVersionUID = -4039614348485455777L;
    @SerializedName("Result")
    private ResponseSendOtpTokenResult result;

    public ResponseSendOtpToken(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String exceptionMessage, ResponseSendOtpTokenResult result) {
        super(error, apiMessagesList, success, metaInfo, exceptionMessage);
        this.result = result;
    }

    public ResponseSendOtpTokenResult getResult() {
        return result;
    }

    public void setResult(ResponseSendOtpTokenResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSendOtpToken{" +
                "result=" + result +
                '}';
    }


    public static class ResponseSendOtpTokenResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;

        @SerializedName("DeliveryTypeId")
        private Integer deliveryTypeId;
        @SerializedName("OtpMessageReceiver")
        private String otpMessageReceiver;
        @SerializedName("TokenId")
        private String tokenId;
        @SerializedName("Message")
        private String message;
        @SerializedName("ExtendedData")
        private String extendedData;
        /**
         * Filled from its own Success key inside Result, so it is read independently of the
         * success value held by ResponseObject.
         */
        @SerializedName("Success")
        private Boolean success;

        public ResponseSendOtpTokenResult(List<ExtendedPropertie> extendedProperties, Integer deliveryTypeId, String otpMessageReceiver, String tokenId, String message, String extendedData, Boolean success) {
            super(extendedProperties);
            this.deliveryTypeId = deliveryTypeId;
            this.otpMessageReceiver = otpMessageReceiver;
            this.tokenId = tokenId;
            this.message = message;
            this.extendedData = extendedData;
            this.success = success;
        }

        public Integer getDeliveryTypeId() {
            return deliveryTypeId;
        }

        public String getExtendedData() {
            return extendedData;
        }

        /**
         * Deprecated, so compilers warn callers that use it; its result depends entirely on
         * deliveryTypeId, and it returns null for any type other than phone and email.
         */
        @Deprecated
        public String getMaskedOtpReceiver() {
            // The enum lookup receives the Integer id; if the lookup yields null, the switch
            // itself throws NullPointerException before any case runs.
            switch (OtpReceiverTypeEnum.getReceiverTypeById(getDeliveryTypeId())) {
                case PHONE:
                    // Passes a rule built from PHONE_LAST_DIGITS_TO_SHOW_NR and MASK_CHAR to the
                    // general maskValue routine.
                    return StringUtils.maskValue(otpMessageReceiver, new StringUtils.MaskStringRules(OtpReceiverTypeEnum.PHONE_LAST_DIGITS_TO_SHOW_NR, OtpReceiverTypeEnum.MASK_CHAR));
                case EMAIL:
                    // Email goes through the separate maskEmailValue routine, using
                    // EMAIL_LAST_MAX_DIGITS_TO_SHOW_NR with the same MASK_CHAR.
                    return StringUtils.maskEmailValue(otpMessageReceiver, new StringUtils.MaskStringRules(OtpReceiverTypeEnum.EMAIL_LAST_MAX_DIGITS_TO_SHOW_NR, OtpReceiverTypeEnum.MASK_CHAR));
                default:
                    // Any other receiver type yields null, so callers must handle a missing masked
                    // value.
                    return null;
            }
        }

        public String getMessage() {
            return message;
        }

        public String getOtpMessageReceiver() {
            return otpMessageReceiver;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setDeliveryTypeId(Integer deliveryTypeId) {
            this.deliveryTypeId = deliveryTypeId;
        }

        public void setExtendedData(String extendedData) {
            this.extendedData = extendedData;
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
            // The printed label is ResponseSendSmsTokenResult rather than the class name, so log
            // searches for this result must use that text.
            return "ResponseSendSmsTokenResult{" +
                    "deliveryTypeId=" + deliveryTypeId +
                    ", otpMessageReceiver='" + otpMessageReceiver + '\'' +
                    ", tokenId='" + tokenId + '\'' +
                    ", message='" + message + '\'' +
                    ", extendedData='" + extendedData + '\'' +
                    ", success=" + success +
                    '}';
        }
    }
}
