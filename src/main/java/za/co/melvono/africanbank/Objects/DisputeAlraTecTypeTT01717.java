/*
 * Holds one transaction dispute as exchanged in JSON through Gson: transaction and mandate
 * references, a transaction type, a dispute reason id, a processed date, an account reference and
 * an amount. All fields are public and also have plain getters and setters with no validation.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DisputeAlraTecTypeTT01717 implements Serializable {

    @SerializedName("TransactionNumber")
    public String transactionNumber;

    @SerializedName("TransactionType")
    public String transactionType;

    @SerializedName("DisputeReasonId")
    public String disputeReasonId;

    /**
     * The date is kept as the raw string from the payload, with no parsing.
     */
    @SerializedName("ProcessedDate")
    public String processedDate;

    @SerializedName("AccountReference")
    public String accountReference;

    /**
     * BigDecimal rather than Double, so Gson reads the JSON number into an exact decimal with no
     * binary rounding; for example, 100.10 stays 100.10 with scale 2 instead of becoming the
     * nearest double. Compare amounts with compareTo, because equals also compares scale and
     * treats 100.1 and 100.10 as different.
     */
    @SerializedName("Amount")
    public BigDecimal amount;

    @SerializedName("TransactionReference")
    public String transactionReference;

    @SerializedName("MandateReference")
    public String mandateReference;

    /**
     * Eight positional parameters, seven of them Strings, so the compiler does not catch a
     * misordering among the string arguments; the amount is the only argument with a distinct
     * type.
     */
    public DisputeAlraTecTypeTT01717(String transactionNumber, String transactionType, String disputeReasonId, String processedDate, String accountReference, BigDecimal amount, String transactionReference, String mandateReference) {
        this.transactionNumber = transactionNumber;
        this.transactionType = transactionType;
        this.disputeReasonId = disputeReasonId;
        this.processedDate = processedDate;
        this.accountReference = accountReference;
        this.amount = amount;
        this.transactionReference = transactionReference;
        this.mandateReference = mandateReference;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getDisputeReasonId() {
        return disputeReasonId;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public String getMandateReference() {
        return mandateReference;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setDisputeReasonId(String disputeReasonId) {
        this.disputeReasonId = disputeReasonId;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public void setMandateReference(String mandateReference) {
        this.mandateReference = mandateReference;
    }
}
