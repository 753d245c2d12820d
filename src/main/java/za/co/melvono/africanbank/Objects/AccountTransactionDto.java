/*
 * Holds an account transaction as a plain Gson-mapped record with public fields, using the same
 * JSON keys as AccountTransaction. It has no error list, no AccountType, PayType or
 * VisibleViewDetail fields, and no ordering. Fields can be read and written directly or through
 * the getters and setters, each of which only returns or assigns its matching field.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With no base class and no compareTo, a list of these needs an explicit comparator to be sorted.
 */
public class AccountTransactionDto implements Serializable {
    /**
     * The parameters follow AccountTransaction's full constructor from EntryId to MeterNumber,
     * except that MandateReference is moved to the front. Arguments copied between the two must
     * therefore be reordered. All fifteen fields are set.
     */
    public AccountTransactionDto(String MandateReference, String entryId, String code, String description, String effectiveDate, String transactionDate, String reference, BigDecimal amount, String transactionNumber, String accountReference, String establishment, String transactionIndicator, String currency, Boolean showDetails, String meterNumber) {
        this.MandateReference = MandateReference;
        this.entryId = entryId;
        this.code = code;
        this.description = description;
        this.effectiveDate = effectiveDate;
        this.transactionDate = transactionDate;
        this.reference = reference;
        this.amount = amount;
        this.transactionNumber = transactionNumber;
        this.accountReference = accountReference;
        this.establishment = establishment;
        this.transactionIndicator = transactionIndicator;
        this.currency = currency;
        this.showDetails = showDetails;
        this.meterNumber = meterNumber;
    }

    /**
     * The only field with a capitalised name, so its setter assigns it without this. because the
     * parameter name differs in case.
     */
    @SerializedName("MandateReference")
    public String MandateReference;
    @SerializedName("EntryId")
    public String entryId;
    @SerializedName("Code")
    public String code;
    @SerializedName("Description")
    public String description;
    @SerializedName("EffectiveDate")
    public String effectiveDate;
    @SerializedName("TransactionDate")
    public String transactionDate;
    @SerializedName("Reference")
    public String reference;
    /**
     * A BigDecimal keeps the exact decimal digits of the JSON number, so no rounding happens on
     * parsing.
     */
    @SerializedName("Amount")
    public BigDecimal amount;
    @SerializedName("TransactionNumber")
    public String transactionNumber;
    @SerializedName("AccountReference")
    public String accountReference;
    @SerializedName("Establishment")
    public String establishment;
    @SerializedName("TransactionIndicator")
    public String transactionIndicator;
    @SerializedName("Currency")
    public String currency;
    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing it without a check throws
     * a NullPointerException.
     */
    @SerializedName("ShowDetails")
    public Boolean showDetails;
    @SerializedName("MeterNumber")
    public String meterNumber;

    public String getAccountReference() {
        return accountReference;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getEstablishment() {
        return establishment;
    }

    public String getMandateReference() {
        return MandateReference;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getReference() {
        return reference;
    }

    public Boolean getShowDetails() {
        return showDetails;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionIndicator() {
        return transactionIndicator;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setEstablishment(String establishment) {
        this.establishment = establishment;
    }

    public void setMandateReference(String mandateReference) {
        MandateReference = mandateReference;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setShowDetails(Boolean showDetails) {
        this.showDetails = showDetails;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionIndicator(String transactionIndicator) {
        this.transactionIndicator = transactionIndicator;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
