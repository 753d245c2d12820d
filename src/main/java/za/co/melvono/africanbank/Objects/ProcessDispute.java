/*
 * Describes one disputed transaction: the reason chosen, the transaction's details and references,
 * and the account and card it belongs to, all mapped onto JSON keys. Every field is marked
 * @Expose, so the whole object is serialised whether or not the Gson instance is set to skip
 * unannotated fields. All values except the amount are plain strings, which means dates and
 * numeric references are not checked or formatted here. Fields are public and also have accessors,
 * and the constructor fills every field at once.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so a dispute can be passed whole between components.
 */
public class ProcessDispute implements Serializable {

    @Expose
    @SerializedName("DisputeReasonId")
    public String disputeReasonId;
    @Expose
    @SerializedName("DisputeReasonText")
    public String disputeReasonText;
    @Expose
    @SerializedName("TransactionDate")
    public String transactionDate;
    @Expose
    @SerializedName("TransactionType")
    public String transactionType;
    @Expose
    @SerializedName("PaymentType")
    public String paymentType;
    @Expose
    @SerializedName("Description")
    public String description;
    /**
     * BigDecimal keeps the amount's decimal digits exactly as written in the JSON number. For
     * example, 10.10 stays 10.10, with none of the binary rounding a double would add.
     */
    @Expose
    @SerializedName("Amount")
    public BigDecimal amount;
    @Expose
    @SerializedName("AccountNumber")
    public String accountNumber;
    @Expose
    @SerializedName("CardNumber")
    public String cardNumber;
    @Expose
    @SerializedName("AdditionalInformation")
    public String additionalInformation;
    @Expose
    @SerializedName("StatementDate")
    public String statementDate;
    @Expose
    @SerializedName("EffectiveActionDate")
    public String effectiveActionDate;
    @Expose
    @SerializedName("UserCode")
    public String userCode;
    @Expose
    @SerializedName("SequenceNumber")
    public String sequenceNumber;
    @Expose
    @SerializedName("UserReference")
    public String userReference;
    @Expose
    @SerializedName("TransactionNumber")
    public String transactionNumber;

    /**
     * The accessors for transactionReference sit above its field declaration. Java allows that,
     * and the field behaves like the others.
     */
    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    /**
     * Declared last but still sent under the TransactionReference key, the same as every other
     * exposed field.
     */
    @Expose
    @SerializedName("TransactionReference")
    public String transactionReference;

    /**
     * Seventeen positional parameters, sixteen of them strings. A swapped pair, such as
     * transactionDate and statementDate, compiles and is only caught by the data going out wrong.
     * The order here must match every call site.
     */
    public ProcessDispute(String disputeReasonId, String disputeReasonText, String transactionDate, String transactionType, String paymentType, String description, BigDecimal amount, String accountNumber, String cardNumber, String additionalInformation, String statementDate, String effectiveActionDate, String userCode, String sequenceNumber, String userReference, String transactionNumber, String transactionReference) {
        this.disputeReasonId = disputeReasonId;
        this.disputeReasonText = disputeReasonText;
        this.transactionDate = transactionDate;
        this.transactionType = transactionType;
        this.paymentType = paymentType;
        this.description = description;
        this.amount = amount;
        this.accountNumber = accountNumber;
        this.cardNumber = cardNumber;
        this.additionalInformation = additionalInformation;
        this.statementDate = statementDate;
        this.effectiveActionDate = effectiveActionDate;
        this.userCode = userCode;
        this.sequenceNumber = sequenceNumber;
        this.userReference = userReference;
        this.transactionNumber = transactionNumber;
        this.transactionReference = transactionReference;
    }



    /**
     * The accessors below only pass the field through, with no copying or null checks.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getDisputeReasonId() {
        return disputeReasonId;
    }

    public String getDisputeReasonText() {
        return disputeReasonText;
    }

    public String getEffectiveActionDate() {
        return effectiveActionDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserReference() {
        return userReference;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisputeReasonId(String disputeReasonId) {
        this.disputeReasonId = disputeReasonId;
    }

    public void setDisputeReasonText(String disputeReasonText) {
        this.disputeReasonText = disputeReasonText;
    }

    public void setEffectiveActionDate(String effectiveActionDate) {
        this.effectiveActionDate = effectiveActionDate;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserReference(String userReference) {
        this.userReference = userReference;
    }
}
