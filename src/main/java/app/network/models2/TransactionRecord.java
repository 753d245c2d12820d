/*
 * Holds one transaction as read from JSON by Gson. Each field is mapped from a capitalised JSON
 * key through SerializedName and marked with Expose, and public getters expose the values
 * read-only. The class is Serializable, so records can be passed where Java serialization is used.
 * It also defines a natural order through compareTo: newest date first, then by bank name.
 */
package app.network.models2;

import android.text.TextUtils;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransactionRecord extends ResponseResultObject implements Serializable, Comparable<TransactionRecord> {

    /**
     * Expose only has an effect when Gson is built to exclude fields that lack it; with that
     * setting, every field here takes part in reading and writing.
     */
    @Expose
    @SerializedName("BranchCode")
    private String branchCode;

    public String getBankName() {
        return bankName;
    }

    public String getCreditReference() {
        return creditReference;
    }

    public String getFromAccountNumber() {
        return fromAccountNumber;
    }

    /**
     * BigDecimal keeps the JSON amount exact, with no binary floating-point rounding.
     */
    @Expose
    @SerializedName("Amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("Currency")
    private String currency;

    @Expose
    @SerializedName("Date")
    private String date;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("PaymentType")
    private String paymentType;

    @Expose
    @SerializedName("RecipientName")
    private String recipientName;

    @Expose
    @SerializedName("ReferenceNumber")
    private String referenceNumber;

    @Expose
    @SerializedName("ToAccountNumber")
    private String toAccountNumber;

    @Expose
    @SerializedName("BankName")
    private String bankName;

    @Expose
    @SerializedName("FromAccountNumber")
    private String fromAccountNumber;

    @Expose
    @SerializedName("CreditReference")
    private String creditReference;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }

    /**
     * The no-argument constructor lets Gson create instances. It passes null to the
     * ResponseResultObject constructor, and being protected, it keeps ordinary callers from
     * building empty records.
     */
    protected TransactionRecord() {
        super(null);
    }

    /**
     * The dates are compared as plain strings, so this order is only chronological if every date
     * string uses a format that sorts lexically. Both records must have a non-null date, because
     * getDate() is dereferenced without a check.
     */
    @Override
    public int compareTo(TransactionRecord transactionRecord) {
        // The other record's date is compared to this one, which reverses the order: later strings
        // come first. For example, if this date is "20" and the other is "19", then
        // "19".compareTo("20") is negative, so this record sorts ahead.
        int dateCompare = transactionRecord.getDate().compareTo(this.getDate());

        // Bank name decides when the dates are equal; a missing name counts as empty and sorts
        // after named records. For example, "Zeta" sorts before "Alpha" on the same date.
        if(dateCompare == 0) {
            String otherName = TextUtils.isEmpty(transactionRecord.getBankName()) ? "" : transactionRecord.getBankName();
            String thisName = TextUtils.isEmpty(this.getBankName()) ? "" : this.getBankName();
            return otherName.compareTo(thisName);
        } else {
            return dateCompare;
        }
    }
}
