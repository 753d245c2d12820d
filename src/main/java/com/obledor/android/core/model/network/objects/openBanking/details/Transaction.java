/*
 * Represents one transaction with debtor and creditor parties, an amount, booking and value dates,
 * and free-text remittance information, matching JSON keys of the same camel-case names. The party
 * accounts and the amount are nested TransactionAccount and TransactionAmount objects, so Java
 * serialization of a Transaction succeeds only if those types are serializable too. The
 * constructor and setters store values as given, with no checks, and dates stay strings.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("debtorName")
    private String debtorName;
    /**
     * Debtor and creditor each come as a name plus a separate account object, and either part can
     * be null on its own.
     */
    @SerializedName("debtorAccount")
    private TransactionAccount debtorAccount;
    @SerializedName("creditorName")
    private String creditorName;
    @SerializedName("creditorAccount")
    private TransactionAccount creditorAccount;
    @SerializedName("transactionAmount")
    private TransactionAmount transactionAmount;
    @SerializedName("bookingDate")
    private String bookingDate;
    @SerializedName("valueDate")
    private String valueDate;
    /**
     * The Java field repeats the JSON key exactly, so renaming one without the other breaks the
     * binding.
     */
    @SerializedName("remittanceInformationUnstructured")
    private String remittanceInformationUnstructured;

    /**
     * The nine parameters follow a fixed order in which several neighbours share a type.
     * transactionId and debtorName are both Strings, as are bookingDate, valueDate and the
     * remittance text, and both accounts are TransactionAccount, so swapped arguments still
     * compile.
     */
    public Transaction(String transactionId, String debtorName, TransactionAccount debtorAccount, String creditorName, TransactionAccount creditorAccount, TransactionAmount transactionAmount, String bookingDate, String valueDate, String remittanceInformationUnstructured) {
        this.transactionId = transactionId;
        this.debtorName = debtorName;
        this.debtorAccount = debtorAccount;
        this.creditorName = creditorName;
        this.creditorAccount = creditorAccount;
        this.transactionAmount = transactionAmount;
        this.bookingDate = bookingDate;
        this.valueDate = valueDate;
        this.remittanceInformationUnstructured = remittanceInformationUnstructured;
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

    @Override
    public String toString() {
        // Prints every field in full, including party names and remittance text. The nested
        // accounts and the amount print through their own toString.
        return "Transaction{" +
                "transactionId='" + transactionId + '\'' +
                ", debtorName='" + debtorName + '\'' +
                ", debtorAccount=" + debtorAccount +
                ", creditorName='" + creditorName + '\'' +
                ", creditorAccount=" + creditorAccount +
                ", transactionAmount=" + transactionAmount +
                ", bookingDate='" + bookingDate + '\'' +
                ", valueDate='" + valueDate + '\'' +
                ", remittanceInformationUnstructured='" + remittanceInformationUnstructured + '\'' +
                '}';
    }
}
