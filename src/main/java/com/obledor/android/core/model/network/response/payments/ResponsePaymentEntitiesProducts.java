/*
 * Models the reply of a payment-entity product listing. ResponseObject supplies the envelope, and
 * "Result" maps to an inner object holding a "TotalResults" count and a "Products" list of
 * PaymentEntityProduct. Gson matches JSON keys by the @SerializedName strings, so renaming a Java
 * field does not change what it reads, but editing an annotation string does.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentEntitiesProducts extends ResponseObject implements Serializable {
    /**
     * Pins the Java serialization version; a different value here rejects previously serialized
     * instances with InvalidClassException.
     */
    private static final long serialVersionUID = -1144207709156983893L;

    @SerializedName("Result")
    private ResponsePaymentEntitiesProductsResult result;

    public ResponsePaymentEntitiesProducts(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, ResponsePaymentEntitiesProductsResult result) {
        super(errorObj, messages, status, metaInfo, correlationId);
        this.result = result;
    }

    public ResponsePaymentEntitiesProductsResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentEntitiesProductsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntitiesProducts{" +
                "Result=" + result +
                '}';
    }

    /**
     * Inner, non-static class: Java serialization of an instance also writes its enclosing
     * ResponsePaymentEntitiesProducts through the hidden outer reference.
     */
    public class ResponsePaymentEntitiesProductsResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = -3532557454033693425L;

        @SerializedName("TotalResults")
        private Integer totalResults;

        @SerializedName("Products")
        private List<PaymentEntityProduct> paymentEntityProducts = new ArrayList<>();

        public ResponsePaymentEntitiesProductsResult(List<ExtendedPropertie> extendedProperties, Integer totalResults, List<PaymentEntityProduct> paymentEntityProducts) {
            super(extendedProperties);
            this.totalResults = totalResults;
            // Replaces the initial empty list with the argument as is, so passing null leaves the
            // list null.
            this.paymentEntityProducts = paymentEntityProducts;
        }

        public List<PaymentEntityProduct> getPaymentEntityProducts() {
            // Returns the stored list itself, not a copy, so changes the caller makes show up in
            // this object.
            return paymentEntityProducts;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setPaymentEntityProducts(List<PaymentEntityProduct> paymentEntityProducts) {
            this.paymentEntityProducts = paymentEntityProducts;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            // List output relies on each PaymentEntityProduct's own toString.
            return "ResponsePaymentEntitiesProductsResult{" +
                    "totalResults=" + totalResults +
                    ", paymentEntityProducts=" + paymentEntityProducts +
                    '}';
        }
    }
}
