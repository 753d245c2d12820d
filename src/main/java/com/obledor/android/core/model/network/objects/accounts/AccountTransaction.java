/*
 * Models one account movement as read from JSON. Every id, date and amount is kept as an unparsed
 * string, beside a DetailsLink and a list of ExtendedPropertie entries. The fields are mapped from
 * their SerializedName keys, and the two constructors build the same object directly, with or
 * without separate credit and debit amounts. Nothing here relates value, creditValue, debitValue
 * and balance to one another, so parsing, arithmetic and formatting are left to callers.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.obledor.android.core.model.network.objects.generic.DetailsLink;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountTransaction implements Serializable {

    /**
     * The explicit serial version keeps stored instances readable across builds as long as the
     * field set stays compatible, and changing the number invalidates them.
     */
    private static final long serialVersionUID = 4892337833101556878L;

    @SerializedName("TransactionalAccountNumber")
    private String transactionalAccountNumber;
    @SerializedName("AccountTransactionId")
    private String accountTransactionId;
    /**
     * Dates are plain text, so comparing or sorting two transactions by this field compares
     * strings, not instants.
     */
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("ValueDateTime")
    private String valueDateTime;
    @SerializedName("Description")
    private String description;
    /**
     * Kept as text exactly as sent; a caller that sums amounts must parse it itself, and a missing
     * JSON key leaves it null.
     */
    @SerializedName("Value")
    private String value;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Balance")
    private String balance;
    @SerializedName("AccountTransactionTypeId")
    private String accountTransactionTypeId;
    @SerializedName("InputBranchId")
    private String inputBranchId;
    @SerializedName("DetailsLink")
    private DetailsLink detailsLink;
    /**
     * The field is null when the JSON omits the key, so code iterating over getExtendedProperties
     * must check for null first.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    /**
     * Separate from value, and no method keeps value, creditValue and debitValue consistent, so
     * setting one leaves the others as they were.
     */
    @SerializedName("CreditValue")
    private String creditValue;
    @SerializedName("DebitValue")
    private String debitValue;

    /**
     * Sets every field except creditValue and debitValue, which stay null until their setters are
     * called.
     */
    public AccountTransaction(String transactionalAccountNumber, String accountTransactionId, String dateTime, String valueDateTime, String description, String value, String currency, String balance, String accountTransactionTypeId, String inputBranchId, DetailsLink detailsLink, List<ExtendedPropertie> extendedProperties) {
        this.transactionalAccountNumber = transactionalAccountNumber;
        this.accountTransactionId = accountTransactionId;
        this.dateTime = dateTime;
        this.valueDateTime = valueDateTime;
        this.description = description;
        this.value = value;
        this.currency = currency;
        this.balance = balance;
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.inputBranchId = inputBranchId;
        this.detailsLink = detailsLink;
        this.extendedProperties = extendedProperties;
    }
    
    /**
     * Thirteen of the fourteen parameters before extendedProperties are Strings, with creditValue
     * and debitValue placed between value and currency. Shifting an argument by one position still
     * compiles but stores, for example, the currency text in debitValue and the balance in
     * currency.
     */
    public AccountTransaction(String transactionalAccountNumber, String accountTransactionId, String dateTime, String valueDateTime, String description, String value, String creditValue, String debitValue, String currency, String balance, String accountTransactionTypeId, String inputBranchId, DetailsLink detailsLink, List<ExtendedPropertie> extendedProperties) {
        this.transactionalAccountNumber = transactionalAccountNumber;
        this.accountTransactionId = accountTransactionId;
        this.dateTime = dateTime;
        this.valueDateTime = valueDateTime;
        this.description = description;
        this.value = value;
        this.creditValue = creditValue;
        this.debitValue = debitValue;
        this.currency = currency;
        this.balance = balance;
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.inputBranchId = inputBranchId;
        this.detailsLink = detailsLink;
        this.extendedProperties = extendedProperties;
    }

    public String getAccountTransactionId() {
        return accountTransactionId;
    }

    public String getAccountTransactionTypeId() {
        return accountTransactionTypeId;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreditValue() {
        return creditValue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDebitValue() {
        return debitValue;
    }

    public String getDescription() {
        return description;
    }

    public DetailsLink getDetailsLink() {
        return detailsLink;
    }

    /**
     * The stored list itself is returned, not a copy, so adding or removing entries through it
     * changes this transaction.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public String getInputBranchId() {
        return inputBranchId;
    }

    public String getTransactionalAccountNumber() {
        return transactionalAccountNumber;
    }

    public String getValue() {
        return value;
    }

    public String getValueDateTime() {
        return valueDateTime;
    }

    public void setAccountTransactionId(String accountTransactionId) {
        this.accountTransactionId = accountTransactionId;
    }

    public void setAccountTransactionTypeId(String accountTransactionTypeId) {
        this.accountTransactionTypeId = accountTransactionTypeId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDebitValue(String debitValue) {
        this.debitValue = debitValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsLink(DetailsLink detailsLink) {
        this.detailsLink = detailsLink;
    }

    /**
     * The reference is kept as given, so later changes to the caller's list also show through this
     * object.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setInputBranchId(String inputBranchId) {
        this.inputBranchId = inputBranchId;
    }

    public void setTransactionalAccountNumber(String transactionalAccountNumber) {
        this.transactionalAccountNumber = transactionalAccountNumber;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueDateTime(String valueDateTime) {
        this.valueDateTime = valueDateTime;
    }

    /**
     * Prints every field, nulls as 'null', and relies on DetailsLink's and the list's own toString
     * for the last two entries.
     */
    @Override
    public String toString() {
        return "AccountTransaction{" +
                "transactionalAccountNumber='" + transactionalAccountNumber + '\'' +
                ", accountTransactionId='" + accountTransactionId + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", valueDateTime='" + valueDateTime + '\'' +
                ", description='" + description + '\'' +
                ", value='" + value + '\'' +
                ", creditValue='" + creditValue + '\'' +
                ", debitValue='" + debitValue + '\'' +
                ", currency='" + currency + '\'' +
                ", balance='" + balance + '\'' +
                ", accountTransactionTypeId='" + accountTransactionTypeId + '\'' +
                ", inputBranchId='" + inputBranchId + '\'' +
                ", detailsLink=" + detailsLink +
                ", extendedProperties=" + extendedProperties +
                '}';
    }
}
