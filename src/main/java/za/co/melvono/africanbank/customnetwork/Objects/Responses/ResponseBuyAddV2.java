/*
 * Models a JSON response whose Result describes one transaction: product, amount and currency,
 * references, recipients and electricity/water tokens. The outer object passes the generic
 * envelope fields to ResponseObject and keeps only the Result key, which maps into the nested
 * ResponseBuyAddV2Result. Recipient and token entries reuse nested types from RequestBuyAddV2, so
 * a change to those types alters how this response parses too. Several keys are typed Object and
 * take whatever JSON shape arrives, so callers must check the runtime type before using them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;

public class ResponseBuyAddV2 extends ResponseObject implements Serializable {

    /**
     * The JSON key must be exactly "Result". If the key is missing the field stays null, so check
     * getResult() before reading any transaction field.
     */
    @SerializedName("Result")
    private ResponseBuyAddV2Result Result;

    /**
     * Hands the envelope values to ResponseObject in the order its constructor expects and keeps
     * only the result. Gson fills fields by reflection and does not call this parameterised
     * constructor, so the constructor matters only when a response is built in code.
     */
    public ResponseBuyAddV2(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId, ResponseBuyAddV2Result result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
        Result = result;
    }

    public ResponseBuyAddV2Result getResult() {
        return Result;
    }

    public void setResult(ResponseBuyAddV2Result result) {
        Result = result;
    }

    /**
     * This is an inner (non-static) class, so each instance is bound to an enclosing
     * ResponseBuyAddV2. Java serialization of a result therefore also writes that enclosing
     * response, and every field type reached must itself be Serializable or writing fails with
     * NotSerializableException.
     */
    public class ResponseBuyAddV2Result extends ResponseResultObject implements Serializable {

        /**
         * Object-typed fields such as this one are filled by Gson's default handling: a JSON
         * number becomes a Double, text a String, a JSON object a map and an array a list. An Id
         * sent as 42 therefore reads back as the Double 42.0.
         */
        @SerializedName("Id")
        private Object id;
        @SerializedName("ProductId")
        private Integer productId;
        @SerializedName("TransactionTypeId")
        private Integer transactionTypeId;
        /**
         * Double holds binary approximations, so a value such as 0.1 is not exact. Round before
         * display or equality checks.
         */
        @SerializedName("Amount")
        private Double amount;
        @SerializedName("AmountCurrency")
        private String amountCurrency;
        @SerializedName("Status")
        private Object status;
        @SerializedName("Date")
        private Object date;
        @SerializedName("AccountReference")
        private String accountReference;
        @SerializedName("PaymentReference")
        private Object paymentReference;
        /**
         * The key is spelled "ReceipientDetails" and must match the server byte for byte. The
         * element type comes from RequestBuyAddV2, and the field is null, not an empty list, when
         * the key is absent.
         */
        @SerializedName("ReceipientDetails")
        private List<RequestBuyAddV2.RecipientDetails> receipientDetails = null;
        @SerializedName("InternalReferenceNumber")
        private String internalReferenceNumber;
        @SerializedName("ExternalReferenceNumber")
        private Object externalReferenceNumber;
        @SerializedName("AccountName")
        private String accountName;
        @SerializedName("ExpiryDate")
        private Object expiryDate;
        @SerializedName("ProductOfferId")
        private Integer productOfferId;
        /**
         * Shares its type with the request object, so the request and the response read tokens
         * through the same class.
         */
        @SerializedName("ElectricityWaterTokens")
        private RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens;
        @SerializedName("Stakes")
        private Object stakes;
        @SerializedName("TransactionFees")
        private Object transactionFees;
        @SerializedName("ProductName")
        private Object productName;

        /**
         * Takes nineteen values after extendedProperties, which goes to ResponseResultObject. Many
         * neighbouring parameters share a type (Object, Integer, String), so passing two of them
         * in swapped order compiles without error.
         */
        public ResponseBuyAddV2Result(List<ExtendedPropertie> extendedProperties, Object id, Integer productId, Integer transactionTypeId, Double amount, String amountCurrency, Object status, Object date, String accountReference, Object paymentReference, List<RequestBuyAddV2.RecipientDetails> receipientDetails, String internalReferenceNumber, Object externalReferenceNumber, String accountName, Object expiryDate, Integer productOfferId, RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens, Object stakes, Object transactionFees, Object productName) {
            super(extendedProperties);
            this.id = id;
            this.productId = productId;
            this.transactionTypeId = transactionTypeId;
            this.amount = amount;
            this.amountCurrency = amountCurrency;
            this.status = status;
            this.date = date;
            this.accountReference = accountReference;
            this.paymentReference = paymentReference;
            this.receipientDetails = receipientDetails;
            this.internalReferenceNumber = internalReferenceNumber;
            this.externalReferenceNumber = externalReferenceNumber;
            this.accountName = accountName;
            this.expiryDate = expiryDate;
            this.productOfferId = productOfferId;
            this.electricityWaterTokens = electricityWaterTokens;
            this.stakes = stakes;
            this.transactionFees = transactionFees;
            this.productName = productName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountReference() {
            return accountReference;
        }

        public Double getAmount() {
            return amount;
        }

        public String getAmountCurrency() {
            return amountCurrency;
        }

        /**
         * The date is not parsed into a date type. Cast it according to the JSON the server sent,
         * usually a String.
         */
        public Object getDate() {
            return date;
        }

        public RequestBuyAddV2.ElectricityWaterTokens getElectricityWaterTokens() {
            return electricityWaterTokens;
        }

        public Object getExpiryDate() {
            return expiryDate;
        }

        public Object getExternalReferenceNumber() {
            return externalReferenceNumber;
        }

        public Object getId() {
            return id;
        }

        public String getInternalReferenceNumber() {
            return internalReferenceNumber;
        }

        public Object getPaymentReference() {
            return paymentReference;
        }

        public Integer getProductId() {
            return productId;
        }

        public Object getProductName() {
            return productName;
        }

        public Integer getProductOfferId() {
            return productOfferId;
        }

        public List<RequestBuyAddV2.RecipientDetails> getReceipientDetails() {
            return receipientDetails;
        }

        public Object getStakes() {
            return stakes;
        }

        public Object getStatus() {
            return status;
        }

        public Object getTransactionFees() {
            return transactionFees;
        }

        public Integer getTransactionTypeId() {
            return transactionTypeId;
        }

        /**
         * Setters replace a single field and check nothing. For example, changing amount does not
         * touch amountCurrency.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountReference(String accountReference) {
            this.accountReference = accountReference;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setAmountCurrency(String amountCurrency) {
            this.amountCurrency = amountCurrency;
        }

        public void setDate(Object date) {
            this.date = date;
        }

        public void setElectricityWaterTokens(RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens) {
            this.electricityWaterTokens = electricityWaterTokens;
        }

        public void setExpiryDate(Object expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setExternalReferenceNumber(Object externalReferenceNumber) {
            this.externalReferenceNumber = externalReferenceNumber;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setInternalReferenceNumber(String internalReferenceNumber) {
            this.internalReferenceNumber = internalReferenceNumber;
        }

        public void setPaymentReference(Object paymentReference) {
            this.paymentReference = paymentReference;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setProductOfferId(Integer productOfferId) {
            this.productOfferId = productOfferId;
        }

        public void setReceipientDetails(List<RequestBuyAddV2.RecipientDetails> receipientDetails) {
            this.receipientDetails = receipientDetails;
        }

        public void setStakes(Object stakes) {
            this.stakes = stakes;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setTransactionFees(Object transactionFees) {
            this.transactionFees = transactionFees;
        }

        public void setTransactionTypeId(Integer transactionTypeId) {
            this.transactionTypeId = transactionTypeId;
        }
    }


}
