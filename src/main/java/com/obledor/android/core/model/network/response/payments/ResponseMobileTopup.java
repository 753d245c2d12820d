/*
 * Models the reply to a mobile top-up payment. The envelope goes through the five-argument
 * ResponseObject constructor. The JSON "Result" object maps onto ResponseMobileTopupResult, whose
 * five string keys (Code, PaymentID, Date, ClientNotification, RechargeCode) match those of
 * ResponseConfigurablePaymentsResult. The two remain separate types, so a change to one does not
 * carry over to the other.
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

public class ResponseMobileTopup extends ResponseObject implements Serializable {

    /**
     * Java serialization id; altering it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -5449948898448956975L;

    @SerializedName("Result")
    private ResponseMobileTopupResult result;

    public ResponseMobileTopup(ErrorObj error,
                               List<ApiMessages> messages,
                               Boolean success,
                               MetaInfoObj metaInfo,
                               String transactionId,
                               ResponseMobileTopupResult result) {
        // Same five-value envelope order as the other payment responses: error, messages, success,
        // metaInfo, transactionId.
        super(error, messages, success, metaInfo, transactionId);
        this.result = result;
    }

    public ResponseMobileTopupResult getResult() {
        return result;
    }

    public void setResult(ResponseMobileTopupResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result; the envelope values held by ResponseObject are left out.
        return "ResponseMobileTopup{" +
                "Result=" + result +
                '}';
    }


    /**
     * Constructing this inner class needs an enclosing ResponseMobileTopup. Java serialization of
     * a result also writes that outer response.
     */
    public class ResponseMobileTopupResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -324659224634089507L;

        @SerializedName("Code")
        private String code;

        @SerializedName("PaymentID")
        private String paymentID;

        @SerializedName("Date")
        private String date;

        @SerializedName("ClientNotification")
        private String clientNotification;

        /**
         * The raw "RechargeCode" string from the reply, stored and returned unchanged.
         */
        @SerializedName("RechargeCode")
        private String rechargeCode;

        /**
         * Hands extendedProperties to ResponseResultObject, then assigns the five strings without
         * any checks.
         */
        public ResponseMobileTopupResult(List<ExtendedPropertie> extendedProperties, String code, String paymentID, String date, String clientNotification, String rechargeCode) {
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
            // Every value is quoted, so for example a null paymentID prints as paymentID='null'.
            return "ResponseMobileTopupResult{" +
                    "code='" + code + '\'' +
                    ", paymentID='" + paymentID + '\'' +
                    ", date='" + date + '\'' +
                    ", clientNotification='" + clientNotification + '\'' +
                    ", rechargeCode='" + rechargeCode + '\'' +
                    '}';
        }
    }

}
