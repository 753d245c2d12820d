/*
 * Models the reply to creating a repeat ("buy again") voucher purchase: the envelope, including
 * response headers, comes from ResponseObject, and the "Result" key maps to a Result. That Result
 * holds an account reference, an amount, product and offer ids, a transaction type, fee text and a
 * list of recipients. Neither Result nor ReceipientDetails declares a constructor, so both are
 * built through the implicit no-argument one. Primitive fields read 0 or 0.0 when their key is
 * missing, so an absent value and a real zero look the same to callers.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseVoucherBuyAgainCreate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * This is the only constructor. It uses the nine-argument base form that includes the headers
     * map, then stores the result.
     */
    public ResponseVoucherBuyAgainCreate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message, HashMap<String, List<String>> headers, Result result) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message, headers);
        Result = result;
    }

    /**
     * There is no declared constructor, so the implicit no-argument one is used both by
     * deserialization and by callers that fill fields through setters.
     */
    public static class Result implements Serializable {
        @SerializedName("AccountReference")
        private String accountReference;

        /**
         * Amount is a primitive double, so a missing "Amount" key leaves 0.0. Binary floating
         * point may not hold a decimal amount exactly; for example, 0.1 is stored as a nearby
         * binary value.
         */
        @SerializedName("Amount")
        private double amount;

        /**
         * Kept as a string, so any leading zeros or letters in the reference are preserved
         * exactly.
         */
        @SerializedName("InternalReferenceNumber")
        private String internalReferenceNumber;

        /**
         * ProductId, ProductOfferId and TransactionTypeId are primitive ints, so each reads 0 when
         * the JSON omits it.
         */
        @SerializedName("ProductId")
        private int productId;

        @SerializedName("ProductOfferId")
        private int productOfferId;

        /**
         * The recipient list is null, not empty, when the "ReceipientDetails" key is absent, so
         * callers that iterate it need a null check first.
         */
        @SerializedName("ReceipientDetails")
        private List<ReceipientDetails> receipientDetails;

        /**
         * Fees arrive as a string, unlike the numeric amount, so any arithmetic with them needs
         * parsing first.
         */
        @SerializedName("TransactionFees")
        private String transactionFees;

        /**
         * The Java name differs in case from the JSON key "TransactionTypeId". The annotation, not
         * the name, decides the binding, so renaming the field keeps the mapping as long as the
         * annotation stays.
         */
        @SerializedName("TransactionTypeId")
        private int transactiontypeId;

        public String getAccountReference() {
            return accountReference;
        }

        public double getAmount() {
            return amount;
        }

        public String getInternalReferenceNumber() {
            return internalReferenceNumber;
        }

        public int getProductId() {
            return productId;
        }

        public int getProductOfferId() {
            return productOfferId;
        }

        public List<ReceipientDetails> getReceipientDetails() {
            return receipientDetails;
        }

        public String getTransactionFees() {
            return transactionFees;
        }

        public int getTransactiontypeId() {
            return transactiontypeId;
        }

        public void setAccountReference(String accountReference) {
            this.accountReference = accountReference;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setInternalReferenceNumber(String internalReferenceNumber) {
            this.internalReferenceNumber = internalReferenceNumber;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductOfferId(int productOfferId) {
            this.productOfferId = productOfferId;
        }

        public void setReceipientDetails(List<ReceipientDetails> receipientDetails) {
            this.receipientDetails = receipientDetails;
        }

        public void setTransactionFees(String transactionFees) {
            this.transactionFees = transactionFees;
        }

        public void setTransactiontypeId(int transactiontypeId) {
            this.transactiontypeId = transactiontypeId;
        }
    }

    /**
     * Static nested class so Gson can create list elements without an outer instance; it
     * implements Serializable like Result does.
     */
    public static class ReceipientDetails implements Serializable {

        /**
         * All three recipient fields are strings bound to "Contact", "Name" and "Type". This class
         * stores them without checking their format.
         */
        @SerializedName("Contact")
        private String contact;

        @SerializedName("Name")
        private String name;

        @SerializedName("Type")
        private String type;

        public String getContact() {
            return contact;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
