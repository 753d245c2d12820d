/*
 * Holds one account transaction as mapped from JSON by Gson, with @SerializedName keys equal to
 * the field names, and passes the error list up to its response base class through the super call.
 * One constructor fills a core set of fields and the other fills every field, and each field also
 * has a plain getter and setter. compareTo gives the type a natural order that puts the latest
 * EffectiveDate first and breaks ties on TransactionDate or EntryId, so sorting a list of these
 * gives newest first.
 */
package za.co.melvono.africanbank.Objects;

import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implementing Comparable lets a list of these be sorted without a separate comparator, and the
 * order it gives is descending (see compareTo).
 */
public class AccountTransaction extends ResponseResultObject implements Serializable, Comparable<AccountTransaction> {
    /**
     * Short form: sets eight fields and passes errorRegistry to super. TransactionNumber,
     * AccountReference, Establishment, TransactionIndicator, ShowDetails, MeterNumber,
     * MandateReference, VisibleViewDetail, AccountType and PayType stay null until a setter runs.
     */
    public AccountTransaction(List<ExtendedPropertie> errorRegistry, String EntryId, String Code, String Description, String EffectiveDate, String TransactionDate, String Reference, BigDecimal Amount, String Currency) {
        super(errorRegistry);
        this.EntryId = EntryId;
        this.Code = Code;
        this.Description = Description;
        this.EffectiveDate = EffectiveDate;
        this.TransactionDate = TransactionDate;
        this.Reference = Reference;
        this.Amount = Amount;
        this.Currency = Currency;
    }

    /**
     * Full form: sets every field. Currency comes after TransactionIndicator here but comes last
     * in the short form, so match arguments by position with care when moving between the two.
     */
    public AccountTransaction(List<ExtendedPropertie> errorRegistry, String EntryId, String Code, String Description, String EffectiveDate, String TransactionDate, String Reference, BigDecimal Amount, String TransactionNumber, String AccountReference, String Establishment, String TransactionIndicator, String Currency, Boolean ShowDetails, String MeterNumber, String MandateReference, String VisibleViewDetail, Integer AccountType, String PayType) {
        super(errorRegistry);
        this.EntryId = EntryId;
        this.Code = Code;
        this.Description = Description;
        this.EffectiveDate = EffectiveDate;
        this.TransactionDate = TransactionDate;
        this.Reference = Reference;
        this.Amount = Amount;
        this.TransactionNumber = TransactionNumber;
        this.AccountReference = AccountReference;
        this.Establishment = Establishment;
        this.TransactionIndicator = TransactionIndicator;
        this.Currency = Currency;
        this.ShowDetails = ShowDetails;
        this.MeterNumber = MeterNumber;
        this.MandateReference = MandateReference;
        this.VisibleViewDetail = VisibleViewDetail;
        this.AccountType = AccountType;
        this.PayType = PayType;
    }

    /**
     * EntryId is the last tie-breaker in compareTo. It is used only when the EffectiveDates tie
     * and at least one TransactionDate is null or empty.
     */
    @SerializedName("EntryId")
    private String EntryId;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Description")
    private String Description;
    /**
     * EffectiveDate is the primary sort key in compareTo and must be non-null on both sides,
     * because String.compareTo is called on it with no null check.
     */
    @SerializedName("EffectiveDate")
    private String EffectiveDate;
    /**
     * TransactionDate is the first tie-breaker and is used only when both sides hold a non-null,
     * non-empty value.
     */
    @SerializedName("TransactionDate")
    private String TransactionDate;
    @SerializedName("Reference")
    private String Reference;
    /**
     * As a BigDecimal, the amount keeps the exact decimal digits of the JSON number, and its
     * currency is held separately in Currency.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("TransactionNumber")
    private String TransactionNumber;
    @SerializedName("AccountReference")
    private String AccountReference;
    @SerializedName("Establishment")
    private String Establishment;
    @SerializedName("TransactionIndicator")
    private String TransactionIndicator;
    /**
     * Boxed Boolean, so it is null when the JSON omits the key, and unboxing it needs a null check
     * first.
     */
    @SerializedName("ShowDetails")
    private Boolean ShowDetails;
    @SerializedName("MeterNumber")
    private String MeterNumber;
    @SerializedName("MandateReference")
    private String MandateReference;
    @SerializedName("VisibleViewDetail")
    private String VisibleViewDetail;
    /**
     * Boxed Integer, so it is null when absent from the JSON, like ShowDetails.
     */
    @SerializedName("AccountType")
    private Integer AccountType;
    @SerializedName("PayType")
    private String PayType;

    public String getAccountReference() {
        return AccountReference;
    }

    public Integer getAccountType() {
        return AccountType;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getCode() {
        return Code;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDescription() {
        return Description;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public String getEntryId() {
        return EntryId;
    }

    public String getEstablishment() {
        return Establishment;
    }

    public String getMandateReference() {
        return MandateReference;
    }

    public String getMeterNumber() {
        return MeterNumber;
    }

    public String getPayType() {
        return PayType;
    }

    public String getReference() {
        return Reference;
    }

    public Boolean getShowDetails() {
        return ShowDetails;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public String getTransactionIndicator() {
        return TransactionIndicator;
    }

    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public String getVisibleViewDetail() {
        return VisibleViewDetail;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setAccountType(Integer accountType) {
        AccountType = accountType;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public void setEntryId(String entryId) {
        EntryId = entryId;
    }

    public void setEstablishment(String establishment) {
        Establishment = establishment;
    }

    public void setMandateReference(String mandateReference) {
        MandateReference = mandateReference;
    }

    public void setMeterNumber(String meterNumber) {
        MeterNumber = meterNumber;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public void setReference(String reference) {
        Reference = reference;
    }

    public void setShowDetails(Boolean showDetails) {
        ShowDetails = showDetails;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setTransactionIndicator(String transactionIndicator) {
        TransactionIndicator = transactionIndicator;
    }

    public void setTransactionNumber(String transactionNumber) {
        TransactionNumber = transactionNumber;
    }

    public void setVisibleViewDetail(String visibleViewDetail) {
        VisibleViewDetail = visibleViewDetail;
    }

    @Override
    public int compareTo(AccountTransaction other) {
        // The operands are reversed (other against this) so the order is descending. With this
        // EffectiveDate "A" and other "B", "B".compareTo("A") is positive, so this sorts after
        // other. The comparison is on the raw strings, so it follows date order only if the string
        // format sorts the same way lexically.
        int compareResult = other.getEffectiveDate().compareTo(this.getEffectiveDate());
        // On an EffectiveDate tie, the order falls to TransactionDate when both values are
        // non-empty (TextUtils.isEmpty is true for null or length zero). If that comparison also
        // ties, EntryId is never consulted because of the else-if.
        if (compareResult == 0 && !TextUtils.isEmpty(other.getTransactionDate()) && !TextUtils.isEmpty(this.getTransactionDate())) {
            compareResult = other.getTransactionDate().compareTo(this.getTransactionDate());
        } else if (compareResult == 0 && !TextUtils.isEmpty(other.getEntryId()) && !TextUtils.isEmpty(this.getEntryId())) {
            compareResult = other.getEntryId().compareTo(this.getEntryId());
        }
        return compareResult;
    }
}
