/*
 * Holds a payment-options reply as parsed by Gson. ResponseObject carries the shared envelope, and
 * the "Result" JSON key fills an inner object with a "TotalResults" count and an "Options" list of
 * PaymentOption. Callers go through getResult() to reach the count or the list. Nothing here
 * checks that the count matches the list size.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentEntitiesOptions extends ResponseObject implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances written with the
     * old value fail to read back.
     */
    private static final long serialVersionUID = 797982335636410527L;

    @SerializedName("Result")
    private ResponsePaymentEntitiesOptionsResult result;

    /**
     * The five envelope values go to ResponseObject unchanged, and the result is stored as passed,
     * null included.
     */
    public ResponsePaymentEntitiesOptions(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, ResponsePaymentEntitiesOptionsResult result) {
        super(errorObj, messages, status, metaInfo, correlationId);
        this.result = result;
    }

    public ResponsePaymentEntitiesOptionsResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentEntitiesOptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntitiesOptions{" +
                "Result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * ResponsePaymentEntitiesOptions and must be created through one, as in outer.new
     * ResponsePaymentEntitiesOptionsResult(...).
     */
    public class ResponsePaymentEntitiesOptionsResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = -8395694186569795453L;

        @SerializedName("TotalResults")
        private Integer totalResults;

        @SerializedName("Options")
        private List<PaymentOption> paymentOptions = new ArrayList<>();

        public ResponsePaymentEntitiesOptionsResult(List<ExtendedPropertie> extendedProperties, Integer totalResults, List<PaymentOption> paymentOptions) {
            super(extendedProperties);
            this.totalResults = totalResults;
            // This overwrites the empty ArrayList from the field initializer, so a null argument
            // leaves paymentOptions null rather than empty.
            this.paymentOptions = paymentOptions;
        }

        public List<PaymentOption> getPaymentOptions() {
            return paymentOptions;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setPaymentOptions(List<PaymentOption> paymentOptions) {
            this.paymentOptions = paymentOptions;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            return "ResponsePaymentEntitiesOptionsResult{" +
                    "totalResults=" + totalResults +
                    ", paymentOptions=" + paymentOptions +
                    '}';
        }
    }
}
