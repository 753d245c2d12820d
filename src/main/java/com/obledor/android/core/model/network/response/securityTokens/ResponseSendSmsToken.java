/*
 * Response to an SMS token request: the shared ResponseObject envelope of error, messages, meta
 * info and session ID, plus a Result object. Gson fills that nested result from the Result key
 * with the target mobile number, the SMS text and the token ID. getMaskedMobileNumber turns the
 * stored number into a display form hiding all but its last three characters.
 */
package com.obledor.android.core.model.network.response.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ResponseSendSmsToken extends ResponseObject {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = -4039614348485455777L;

    @SerializedName("Result")
    private ResponseSendSmsTokenResult result;

    public ResponseSendSmsToken(ErrorObj error, List<ApiMessages> messages, Boolean validToShowMessages, MetaInfoObj metaInfo, String sessionId, ResponseSendSmsTokenResult result) {
        super(error, messages, validToShowMessages, metaInfo, sessionId);
        this.result = result;
    }

    public ResponseSendSmsTokenResult getResult() {
        return result;
    }

    public void setResult(ResponseSendSmsTokenResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSendSmsToken{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing ResponseSendSmsToken;
     * building one in code needs an outer instance, as outer.new ResponseSendSmsTokenResult(...).
     */
    public class ResponseSendSmsTokenResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;

        @SerializedName("MobileNumber")
        private String mobileNumber;

        @SerializedName("SMSMessage")
        private String smsMessage;

        @SerializedName("TokenId")
        private String tokenId;

        public ResponseSendSmsTokenResult(List<ExtendedPropertie> extendedProperties, String mobileNumber, String smsMessage, String tokenId) {
            super(extendedProperties);
            this.mobileNumber = mobileNumber;
            this.smsMessage = smsMessage;
            this.tokenId = tokenId;
        }

        /**
         * Replaces every character except the last three with '*'. For example, "612345678" has 9
         * characters, giving 6 stars plus "678", that is "******678". Needs a non-null number of
         * at least three characters: a shorter one makes the array size negative and throws
         * NegativeArraySizeException.
         */
        public String getMaskedMobileNumber(){
            char[] array = new char[mobileNumber.length()-3];
            Arrays.fill(array,'*');
            String maskedPart =  new String(array);
            // substring(length-3, length) keeps exactly the last three characters; a
            // three-character number comes back unchanged with no stars.
            return maskedPart+ mobileNumber.substring(mobileNumber.length()-3,mobileNumber.length());
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getSmsMessage() {
            return smsMessage;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setSmsMessage(String smsMessage) {
            this.smsMessage = smsMessage;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        @Override
        public String toString() {
            // Prints the full mobile number and token ID, not the masked form.
            return "ResponseSendSmsTokenResult{" +
                    "mobileNumber='" + mobileNumber + '\'' +
                    ", smsMessage='" + smsMessage + '\'' +
                    ", tokenId='" + tokenId + '\'' +
                    '}';
        }
    }

}
