/*
 * Models the reply that holds one transaction's details for a consented account. ResponseObject
 * carries the envelope, and the Result JSON key maps onto ConsentAccountTransactionDetailResult, a
 * flat record of that transaction's parties, amount, dates and reference texts. Gson reads every
 * field from the key named in its annotation, and the constructors, getters and setters only store
 * and return those values without parsing or checking them.
 */
package com.obledor.android.core.model.network.response.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAccount;
import com.obledor.android.core.model.network.objects.openBanking.details.TransactionAmount;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetConsentAccountTransactionDetail extends ResponseObject {
    @SerializedName("Result")
    private ConsentAccountTransactionDetailResult result;

    /**
     * The envelope order is metaInfo, responseDateTime, requestDateTime, progress, signed,
     * errorReference. Three of these are Strings, so a swapped pair compiles and only surfaces as
     * wrong values.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, ConsentAccountTransactionDetailResult result) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference);
        this.result = result;
    }

    /**
     * Adds rawBody, forwarded after errorReference, and otherwise behaves like the constructor
     * above.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, HashMap<String, List<String>> rawBody, ConsentAccountTransactionDetailResult result) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference, rawBody);
        this.result = result;
    }

    /**
     * This is the version-based envelope: signed precedes metaInfo, and progress follows version.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, ProgressObj progress, ConsentAccountTransactionDetailResult result) {
        super(errorObj, messages, signed, metaInfo, version, progress);
        this.result = result;
    }

    /**
     * Same as above but without progress, using the five-argument ResponseObject constructor.
     */
    public ResponseGetConsentAccountTransactionDetail(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, ConsentAccountTransactionDetailResult result) {
        super(errorObj, messages, signed, metaInfo, version);
        this.result = result;
    }

    public ConsentAccountTransactionDetailResult getResult() {
        return result;
    }

    public void setResult(ConsentAccountTransactionDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetConsentAccountTransactionDetail{" +
                "result=" + result +
                '}';
    }




    /**
     * This class is static nested, so it can be created or deserialized without an outer response
     * instance.
     */
    public static class ConsentAccountTransactionDetailResult extends ResponseResultObject{
        /**
         * The transaction identifier as the server sends it; nothing checks that it is present, so
         * it is null if the key is absent.
         */
        @SerializedName("transactionId")
        private String transactionId;
        /**
         * Debtor and creditor each come as a name plus a TransactionAccount. Name and account are
         * separate keys, and nothing here requires one when the other is present.
         */
        @SerializedName("debtorName")
        private String debtorName;
        @SerializedName("debtorAccount")
        private TransactionAccount debtorAccount;
        @SerializedName("creditorName")
        private String creditorName;
        @SerializedName("creditorAccount")
        private TransactionAccount creditorAccount;
        /**
         * Kept as an opaque string; nothing here ties it to any other field.
         */
        @SerializedName("mandateId")
        private String mandateId;
        /**
         * The amount is a structured TransactionAmount rather than a number, so any arithmetic or
         * formatting has to go through that type.
         */
        @SerializedName("transactionAmount")
        private TransactionAmount transactionAmount;
        /**
         * Both dates stay as the raw strings from the payload. Nothing here parses them, so
         * comparing or sorting by date needs a parse step first.
         */
        @SerializedName("bookingDate")
        private String bookingDate;
        @SerializedName("valueDate")
        private String valueDate;
        /**
         * The free-text reference exactly as sent; it may be null or empty, and no length limit is
         * applied here.
         */
        @SerializedName("remittanceInformationUnstructured")
        private String remittanceInformationUnstructured;
        /**
         * The transaction code is carried as a plain string and is not mapped to any enumeration
         * here.
         */
        @SerializedName("bankTransactionCode")
        private String bankTransactionCode;

        /**
         * Takes eleven values after extendedProperties, in the same order as the field
         * declarations. Eight of them are Strings, so a misplaced argument, such as bookingDate
         * and valueDate swapped, compiles and silently stores wrong data.
         */
        public ConsentAccountTransactionDetailResult(List<ExtendedPropertie> extendedProperties, String transactionId, String debtorName, TransactionAccount debtorAccount, String creditorName, TransactionAccount creditorAccount, String mandateId, TransactionAmount transactionAmount, String bookingDate, String valueDate, String remittanceInformationUnstructured, String bankTransactionCode) {
            super(extendedProperties);
            this.transactionId = transactionId;
            this.debtorName = debtorName;
            this.debtorAccount = debtorAccount;
            this.creditorName = creditorName;
            this.creditorAccount = creditorAccount;
            this.mandateId = mandateId;
            this.transactionAmount = transactionAmount;
            this.bookingDate = bookingDate;
            this.valueDate = valueDate;
            this.remittanceInformationUnstructured = remittanceInformationUnstructured;
            this.bankTransactionCode = bankTransactionCode;
        }

        public String getBankTransactionCode() {
            return bankTransactionCode;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public TransactionAccount getCreditorAccount() {
            return creditorAccount;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public TransactionAccount getDebtorAccount() {
            return debtorAccount;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public String getMandateId() {
            return mandateId;
        }

        public String getRemittanceInformationUnstructured() {
            return remittanceInformationUnstructured;
        }

        public TransactionAmount getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getValueDate() {
            return valueDate;
        }

        /**
         * Setters replace the stored value directly, with no validation, and may be called in any
         * order.
         */
        public void setBankTransactionCode(String bankTransactionCode) {
            this.bankTransactionCode = bankTransactionCode;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setCreditorAccount(TransactionAccount creditorAccount) {
            this.creditorAccount = creditorAccount;
        }

        public void setCreditorName(String creditorName) {
            this.creditorName = creditorName;
        }

        public void setDebtorAccount(TransactionAccount debtorAccount) {
            this.debtorAccount = debtorAccount;
        }

        public void setDebtorName(String debtorName) {
            this.debtorName = debtorName;
        }

        public void setMandateId(String mandateId) {
            this.mandateId = mandateId;
        }

        public void setRemittanceInformationUnstructured(String remittanceInformationUnstructured) {
            this.remittanceInformationUnstructured = remittanceInformationUnstructured;
        }

        public void setTransactionAmount(TransactionAmount transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setValueDate(String valueDate) {
            this.valueDate = valueDate;
        }

        /**
         * String fields print in single quotes, and the account and amount objects print through
         * their own toString. A null debtorName therefore shows as debtorName='null', while a null
         * debtorAccount shows as debtorAccount=null.
         */
        @Override
        public String toString() {
            return "ConsentAccountTransactionDetailResult{" +
                    "transactionId='" + transactionId + "'" +
                    ", debtorName='" + debtorName + "'" +
                    ", debtorAccount=" + debtorAccount +
                    ", creditorName='" + creditorName + "'" +
                    ", creditorAccount=" + creditorAccount +
                    ", mandateId='" + mandateId + "'" +
                    ", transactionAmount=" + transactionAmount +
                    ", bookingDate='" + bookingDate + "'" +
                    ", valueDate='" + valueDate + "'" +
                    ", remittanceInformationUnstructured='" + remittanceInformationUnstructured + "'" +
                    ", bankTransactionCode='" + bankTransactionCode + "'" +
                    '}';
        }
    }
}
