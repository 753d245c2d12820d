/*
 * Carries the reply to a top-up call as parsed by Gson. ResponseObject holds the envelope, and
 * "Result" maps to an inner object with five string values: code, payment ID, date, client
 * notification and recharge code. Every one of them stays a plain string. No date parsing or code
 * checking happens here, so callers interpret the formats themselves.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseUtilityTopup extends ResponseObject implements Serializable {
    /**
     * Fixed serialization version; altering it breaks reading of instances stored with the earlier
     * value.
     */
    private static final long serialVersionUID = 7640121187065604171L;

    @SerializedName("Result")
    private ResponseUtilityTopupResult result;

    /**
     * Envelope values pass straight to ResponseObject; the result is kept exactly as given.
     */
    public ResponseUtilityTopup(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, ResponseUtilityTopupResult result) {
        super(errorObj, messages, status, metaInfo, correlationId);
        this.result = result;
    }

    public ResponseUtilityTopupResult getResult() {
        return result;
    }

    public void setResult(ResponseUtilityTopupResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseUtilityTopup{" +
                "Result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so it needs an enclosing ResponseUtilityTopup to be created and
     * carries a reference to it.
     */
    public class ResponseUtilityTopupResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 652588452213238245L;

        @SerializedName("Code")
        private String code;
        @SerializedName("PaymentID")
        private String paymentID;
        /**
         * Stored as raw text with no format enforced; whatever the server sends, or null, is kept
         * as is.
         */
        @SerializedName("Date")
        private String date;
        @SerializedName("ClientNotification")
        private String clientNotification;
        @SerializedName("RechargeCode")
        private String rechargeCode;

        /**
         * All five values after extendedProperties are String, so swapping two arguments still
         * compiles; the order is code, paymentID, date, clientNotification, rechargeCode.
         */
        public ResponseUtilityTopupResult(List<ExtendedPropertie> extendedProperties, String code, String paymentID, String date, String clientNotification, String rechargeCode) {
            super(extendedProperties);
            this.code = code;
            this.paymentID = paymentID;
            this.date = date;
            this.clientNotification = clientNotification;
            this.rechargeCode = rechargeCode;
        }

        public String getClientNotification() {
            return clientNotification;
        }

        public String getCode() {
            return code;
        }

        public String getDate() {
            return date;
        }

        public String getPaymentID() {
            return paymentID;
        }

        public String getRechargeCode() {
            return rechargeCode;
        }

        public void setClientNotification(String clientNotification) {
            this.clientNotification = clientNotification;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPaymentID(String paymentID) {
            this.paymentID = paymentID;
        }

        public void setRechargeCode(String rechargeCode) {
            this.rechargeCode = rechargeCode;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null code prints as code='null', which
            // looks the same as the literal text "null".
            return "ResponseUtilityTopupResult{" +
                    "code='" + code + '\'' +
                    ", paymentID='" + paymentID + '\'' +
                    ", date='" + date + '\'' +
                    ", clientNotification='" + clientNotification + '\'' +
                    ", rechargeCode='" + rechargeCode + '\'' +
                    '}';
        }
    }
}
