/*
 * Models the reply to a configurable payment. It uses the shorter ResponseObject constructor,
 * which takes error, messages, success, meta info and transaction id in that order. The JSON
 * "Result" object maps onto ResponseConfigurablePaymentsResult, which adds five string values from
 * the reply to the inherited extended properties. The outer class only wraps that result and
 * exposes it through getResult and setResult.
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

public class ResponseConfigurablePayments extends ResponseObject implements Serializable {

    /**
     * Java serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 8020047419400155254L;

    @SerializedName("Result")
    private ResponseConfigurablePaymentsResult result;

    /**
     * The argument order differs from the password-recovery responses: success comes before
     * metaInfo, and operationId, progress and responseDateTime are not taken.
     */
    public ResponseConfigurablePayments(ErrorObj error,
                                        List<ApiMessages> messages,
                                        Boolean success,
                                        MetaInfoObj metaInfo,
                                        String transactionId,
                                        ResponseConfigurablePaymentsResult result) {
        // Passes the five envelope values, in the same order, to the matching ResponseObject
        // constructor.
        super(error, messages, success, metaInfo, transactionId);
        this.result = result;
    }

    public ResponseConfigurablePaymentsResult getResult() {
        return result;
    }

    public void setResult(ResponseConfigurablePaymentsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntities{" +
                "Result=" + result +
                '}';
    }

    /**
     * Constructing this inner class with new needs an enclosing ResponseConfigurablePayments. Java
     * serialization writes that enclosing object as well.
     */
    public class ResponseConfigurablePaymentsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 8975192032106073148L;

        @SerializedName("Code")
        private String code;

        @SerializedName("PaymentID")
        private String paymentID;

        /**
         * The date stays the raw string sent in "Date"; no format is parsed or checked here.
         */
        @SerializedName("Date")
        private String date;

        @SerializedName("ClientNotification")
        private String clientNotification;

        @SerializedName("RechargeCode")
        private String rechargeCode;

        /**
         * Hands extendedProperties to ResponseResultObject, then stores each remaining argument as
         * given, nulls included.
         */
        public ResponseConfigurablePaymentsResult(List<ExtendedPropertie> extendedProperties, String code, String paymentID, String date, String clientNotification, String rechargeCode) {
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
            // Wraps every field in quotes, so a null value prints inside them, as in code='null'.
            return "ResponseConfigurablePaymentsResult{" +
                    "code='" + code + '\'' +
                    ", paymentID='" + paymentID + '\'' +
                    ", date='" + date + '\'' +
                    ", clientNotification='" + clientNotification + '\'' +
                    ", rechargeCode='" + rechargeCode + '\'' +
                    '}';
        }
    }

}
