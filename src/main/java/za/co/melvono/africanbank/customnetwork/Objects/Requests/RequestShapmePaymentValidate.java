/*
 * Holds the five values of a payment validation request, and only the nested builder fills them.
 * Each with-method stores one value and returns the builder for chaining, and build copies all
 * five into a new request. The request has getters but no setters, so its values are fixed once it
 * is built.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;

/**
 * Request body for validating a ShapMe payment: the payee and payer accounts, the amount, the
 * payment type and the statement reference. Built with RequestShapmePaymentValidateBuilder.
 */
public class RequestShapmePaymentValidate extends RequestObject implements Serializable {

    /**
     * No SerializedName on these fields, so Gson uses the field names themselves, such as
     * PayeeAccountIdentifier, as JSON keys; renaming a field changes the JSON.
     */
    private String PayeeAccountIdentifier;

    private String PayerAccountIdentifier;

    private Double Amount;

    private int PaymentType;

    private String PaymentReference;

    public String getPayeeAccountIdentifier() {
        return PayeeAccountIdentifier;
    }

    public String getPayerAccountIdentifier() {
        return PayerAccountIdentifier;
    }

    public Double getAmount() {
        return Amount;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public String getPaymentReference() {
        return PaymentReference;
    }

    public static class RequestShapmePaymentValidateBuilder {
        private String payeeAccountIdentifier;
        private String payerAccountIdentifier;
        private Double amount;
        /**
         * Defaults to 0 when withPaymentType is never called, while the other four builder values
         * stay null.
         */
        private int paymentType;
        private String paymentReference;

        public RequestShapmePaymentValidateBuilder withPayeeAccountIdentifier(String payeeAccountIdentifier) {
            this.payeeAccountIdentifier = payeeAccountIdentifier;
            return this;
        }

        public RequestShapmePaymentValidateBuilder withPayerAccountIdentifier(String payerAccountIdentifier) {
            this.payerAccountIdentifier = payerAccountIdentifier;
            return this;
        }

        public RequestShapmePaymentValidateBuilder withAmount(Double amount) {
            this.amount = amount;
            return this;
        }

        public RequestShapmePaymentValidateBuilder withPaymentType(int paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public RequestShapmePaymentValidateBuilder withPaymentReference(String paymentReference) {
            this.paymentReference = paymentReference;
            return this;
        }

        public RequestShapmePaymentValidate build() {
            // Uses the implicit no-argument constructor, which runs RequestObject's no-argument
            // constructor; each call to build makes a new request, so one builder can produce
            // several copies.
            RequestShapmePaymentValidate request = new RequestShapmePaymentValidate();
            request.PayeeAccountIdentifier = payeeAccountIdentifier;
            request.PayerAccountIdentifier = payerAccountIdentifier;
            request.Amount = amount;
            request.PaymentType = paymentType;
            request.PaymentReference = paymentReference;
            return request;
        }
    }
}
