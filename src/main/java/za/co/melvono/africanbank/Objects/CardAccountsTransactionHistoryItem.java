/*
 * Represents one entry of a card account's transaction history as a response object whose fields
 * Gson maps by the annotated JSON keys. The constructor hands the extended-property list to
 * ResponseResultObject and then assigns each of its own fields directly, with no defaults or
 * checks, so any argument may be null. Dates, codes and references are kept as raw text. Only
 * Amount is numeric, held as a BigDecimal so currency values keep exact decimal digits.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CardAccountsTransactionHistoryItem extends ResponseResultObject implements Serializable {

    /**
     * Public string constant for other code to refer to; changing its value affects every place
     * that uses it.
     */
    public static final String CARD_ACCOUNTS_TRANSACTION_TAG = "cardAccountsTransactionTag";

    @SerializedName("EntryId")
    private String EntryId;

    @SerializedName("Code")
    private String Code;

    @SerializedName("Description")
    private String Description;

    @SerializedName("TransactionDate")
    private String TransactionDate;

    @SerializedName("EffectiveDate")
    private String EffectiveDate;

    @SerializedName("Reference")
    private String Reference;

    /**
     * Amount carries whatever sign and scale the JSON supplies; nothing here adjusts or rounds it.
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
     * The parameters take EffectiveDate before TransactionDate, although the fields are declared
     * the other way round. Since both are String, swapping the arguments compiles and silently
     * stores each date in the other field.
     */
    public CardAccountsTransactionHistoryItem(List<ExtendedPropertie> extendedProperties, String EntryId,
                                              String Code, String Description, String EffectiveDate,
                                              String TransactionDate, String Reference, BigDecimal Amount,
                                              String Currency, String TransactionNumber, String AccountReference,
                                              String Establishment, String TransactionIndicator) {
        // super must run first in a Java constructor; it passes the extended properties to the
        // parent before any field here is set.
        super(extendedProperties);
        // Unqualified assignment works because the parameter names match the fields only through
        // the shadowing rules: each parameter hides its field, so the field is reached through the
        // implicit receiver in the setters but here the left side binds to the field only because
        // the parameter has the same name; keep this order of fields and parameters aligned.
        this.EntryId = EntryId;
        this.Code = Code;
        this.Description = Description;
        this.TransactionDate = TransactionDate;
        this.EffectiveDate = EffectiveDate;
        this.Reference = Reference;
        this.Amount = Amount;
        this.Currency = Currency;
        this.TransactionNumber = TransactionNumber;
        this.AccountReference = AccountReference;
        this.Establishment = Establishment;
        this.TransactionIndicator = TransactionIndicator;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    /**
     * Returns the stored BigDecimal itself; BigDecimal is immutable, so callers cannot change this
     * item's amount through it.
     */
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

    public String getReference() {
        return Reference;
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

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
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

    public void setReference(String reference) {
        Reference = reference;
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
}
