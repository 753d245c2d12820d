/*
 * Represents one card transaction row that Gson maps from JSON and that sorts through its natural
 * ordering, for example with Collections.sort. compareTo orders items newest first by comparing
 * the processedDate text, and breaks ties on transactionNumber when both numbers are non-empty. Of
 * the two constructors, one routes values through the setters and leaves meterNumber null. The
 * other assigns fields directly and also takes a meter number.
 */
package za.co.melvono.africanbank.Objects;

import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CardAccountsTransactionListItem extends ResponseResultObject implements Serializable, Comparable<CardAccountsTransactionListItem> {

    public static final String CARD_ACCOUNTS_TRANSACTION_LIST_TAG = "cardAccountsTransactionListItemTag";

    @SerializedName("ProcessedDate")
    private String processedDate;

    @SerializedName("Amount")
    private BigDecimal amount;

    /**
     * Only this field is capitalised; the JSON key comes from the annotation either way.
     */
    @SerializedName("Currency")
    private String Currency;

    @SerializedName("TransactionNumber")
    private String transactionNumber;

    @SerializedName("AccountReference")
    private String accountReference;

    @SerializedName("Establishment")
    private String establishment;

    @SerializedName("TransactionDescription")
    private String transactionDescription;

    @SerializedName("TransactionIndicator")
    private String transactionIndicator;

    @SerializedName("TransactionType")
    private String transactionType;

    @SerializedName("MeterNumber")
    private String meterNumber;

    /**
     * currency comes last here but fourth in the other constructor. Because all of these are
     * String, a misplaced argument compiles and stores the wrong value.
     */
    public CardAccountsTransactionListItem(List<ExtendedPropertie> extendedProperties, String processedDate,
                                           BigDecimal amount, String transactionNumber, String accountReference,
                                           String establishment, String transactionDescription, String transactionIndicator,
                                           String transactionType, String currency) {
        super(extendedProperties);
        // Goes through the setters, so any logic later added to a setter applies to objects built
        // here but not to those from the other constructor.
        this.setProcessedDate(processedDate);
        this.setAmount(amount);
        this.setCurrency(currency);
        this.setTransactionNumber(transactionNumber);
        this.setAccountReference(accountReference);
        this.setEstablishment(establishment);
        this.setTransactionDescription(transactionDescription);
        this.setTransactionIndicator(transactionIndicator);
        this.setTransactionType(transactionType);
    }

    public String getAccountReference() {
        return accountReference;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getEstablishment() {
        return establishment;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionIndicator() {
        return transactionIndicator;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setEstablishment(String establishment) {
        this.establishment = establishment;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionIndicator(String transactionIndicator) {
        this.transactionIndicator = transactionIndicator;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public int compareTo(CardAccountsTransactionListItem item) {
        // Plain String comparison, so descending order means newest first only when the date text
        // sorts chronologically character by character, as a fixed-width year-month-day layout
        // does.
        int result = item.getProcessedDate().compareTo(this.getProcessedDate());

        // On a date tie, falls back to transactionNumber, also compared as descending text.
        if (result == 0) {
            // If either number is null or empty the tie stays 0, leaving the pair's relative order
            // to the sort. For example, with this "9" and item "10", "10".compareTo("9") is
            // negative, so "9" sorts ahead of "10".
            if (!TextUtils.isEmpty(item.getTransactionNumber()) && !TextUtils.isEmpty(this.getTransactionNumber())) {
                result = item.getTransactionNumber().compareTo(this.getTransactionNumber());
            }
        }
        return result;
    }

    /**
     * Assigns fields directly and is the only constructor that sets meterNumber; currency is the
     * fourth argument here.
     */
    public CardAccountsTransactionListItem(List<ExtendedPropertie> extendedProperties, String processedDate, BigDecimal amount,
                                           String currency, String transactionNumber, String accountReference, String establishment,
                                           String transactionDescription, String transactionIndicator, String transactionType,
                                           String meterNumber) {
        super(extendedProperties);
        this.processedDate = processedDate;
        this.amount = amount;
        this.Currency = currency;
        this.transactionNumber = transactionNumber;
        this.accountReference = accountReference;
        this.establishment = establishment;
        this.transactionDescription = transactionDescription;
        this.transactionIndicator = transactionIndicator;
        this.transactionType = transactionType;
        this.meterNumber = meterNumber;
    }

}
