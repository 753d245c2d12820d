/*
 * Describes one transaction held in a cart, as decoded from JSON. It carries the transaction's
 * identity and texts, the accounts involved, the amount as a BigDecimal with its currency, and
 * creation and change times. It also holds the channel, a status and a list of labelled
 * CartTransactionItemValues. Gson fills the fields directly by key, builds the values list and its
 * entries, and parses both UUID fields from their string form. CurrencySymbolAndValue arrives from
 * the server ready-made, and nothing here derives it from transactionValue and
 * transactionCurrency, so setting one does not update the other. No serialVersionUID is declared,
 * so any change to the members changes the derived one.
 */
package com.obledor.android.core.model.network.objects.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class CartTransactionItem implements Serializable {

    /**
     * Unlike the string TransactionId in CardTransaction, this one is an Integer. A JSON value
     * that is not a whole number fails parsing, and a missing key leaves null.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("TransactionName")
    private String transactionName;

    @SerializedName("TransactionTitle")
    private String transactionTitle;

    @SerializedName("TransactionDescription")
    private String transactionDescription;

    @SerializedName("AccountId")
    private String accountId;

    @SerializedName("SourceAccount")
    private String sourceAccount;

    /**
     * BigDecimal keeps the digits exactly as sent, so 0.10 stays 0.10 with scale 2 rather than
     * becoming the nearest double. Compare amounts with compareTo, because equals treats 0.10 and
     * 0.1 as different.
     */
    @SerializedName("TransactionValue")
    private BigDecimal transactionValue;

    @SerializedName("TransactionCurrency")
    private String transactionCurrency;

    /**
     * Created and Modified are raw text with no date parsing. CreatedOnlyDate is a separate server
     * value and is not derived from Created here.
     */
    @SerializedName("Created")
    private String created;

    @SerializedName("Modified")
    private String modified;

    /**
     * Channel holds a numeric code and ChannelDescription its text. The two are stored
     * independently, so changing one through its setter leaves the other as it was.
     */
    @SerializedName("Channel")
    private Integer channel;

    @SerializedName("ChannelDescription")
    private String channelDescription;

    /**
     * Gson builds an ArrayList from the JSON array, but an absent key leaves null instead of an
     * empty list, so check for null before iterating getValues(). A list stored by other code must
     * be serializable for Java serialization of this item to succeed.
     */
    @SerializedName("Values")
    private List<CartTransactionItemValues> values;

    /**
     * Each entry in values carries its own CartTransactionItemId, and nothing in this class checks
     * that it matches this field.
     */
    @SerializedName("CartTransactionItemId")
    private UUID cartTransactionItemId;

    @SerializedName("TransactionAssembly")
    private String transactionAssembly;

    /**
     * Parsed from its string form like CartTransactionItemId, so a malformed string makes decoding
     * of the whole item fail.
     */
    @SerializedName("OperationId")
    private UUID operationId;

    @SerializedName("Status")
    private String status;

    @SerializedName("CurrencySymbolAndValue")
    private String currencySymbolAndValue;

    @SerializedName("CreatedOnlyDate")
    private String createdOnlyDate;

    /**
     * Takes nineteen arguments in field order and stores each reference as given. The values list
     * is shared with the caller, not copied.
     */
    public CartTransactionItem(Integer transactionId, String transactionName, String transactionTitle, String transactionDescription, String accountId, String sourceAccount, BigDecimal transactionValue, String transactionCurrency, String created, String modified, Integer channel, String channelDescription, List<CartTransactionItemValues> values, UUID cartTransactionItemId, String transactionAssembly, UUID operationId, String status, String currencySymbolAndValue, String createdOnlyDate) {
        this.transactionId = transactionId;
        this.transactionName = transactionName;
        this.transactionTitle = transactionTitle;
        this.transactionDescription = transactionDescription;
        this.accountId = accountId;
        this.sourceAccount = sourceAccount;
        this.transactionValue = transactionValue;
        this.transactionCurrency = transactionCurrency;
        this.created = created;
        this.modified = modified;
        this.channel = channel;
        this.channelDescription = channelDescription;
        this.values = values;
        this.cartTransactionItemId = cartTransactionItemId;
        this.transactionAssembly = transactionAssembly;
        this.operationId = operationId;
        this.status = status;
        this.currencySymbolAndValue = currencySymbolAndValue;
        this.createdOnlyDate = createdOnlyDate;
    }

    public String getAccountId() {
        return accountId;
    }

    public UUID getCartTransactionItemId() {
        return cartTransactionItemId;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedOnlyDate() {
        return createdOnlyDate;
    }

    public String getCurrencySymbolAndValue() {
        return currencySymbolAndValue;
    }

    public String getModified() {
        return modified;
    }

    public UUID getOperationId() {
        return operationId;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionAssembly() {
        return transactionAssembly;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public BigDecimal getTransactionValue() {
        return transactionValue;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public List<CartTransactionItemValues> getValues() {
        return values;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCartTransactionItemId(UUID cartTransactionItemId) {
        this.cartTransactionItemId = cartTransactionItemId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreatedOnlyDate(String createdOnlyDate) {
        this.createdOnlyDate = createdOnlyDate;
    }

    public void setCurrencySymbolAndValue(String currencySymbolAndValue) {
        this.currencySymbolAndValue = currencySymbolAndValue;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setOperationId(UUID operationId) {
        this.operationId = operationId;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionAssembly(String transactionAssembly) {
        this.transactionAssembly = transactionAssembly;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setTransactionTitle(String transactionTitle) {
        this.transactionTitle = transactionTitle;
    }

    public void setTransactionValue(BigDecimal transactionValue) {
        this.transactionValue = transactionValue;
    }

    /**
     * Replaces the whole list, and passing null makes getValues() return null.
     */
    public void setValues(List<CartTransactionItemValues> values) {
        this.values = values;
    }

    /**
     * values prints through the list's own toString, which calls
     * CartTransactionItemValues.toString on each entry, so one item yields a nested line. String
     * fields are quoted; Integer, UUID and BigDecimal fields are not.
     */
    @Override
    public String toString() {
        return "CartTransactionItem{" +
                "transactionId=" + transactionId +
                ", transactionName='" + transactionName + '\'' +
                ", transactionTitle='" + transactionTitle + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", accountId='" + accountId + '\'' +
                ", sourceAccount='" + sourceAccount + '\'' +
                ", transactionValue=" + transactionValue +
                ", transactionCurrency='" + transactionCurrency + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", channel=" + channel +
                ", channelDescription='" + channelDescription + '\'' +
                ", values=" + values +
                ", cartTransactionItemId=" + cartTransactionItemId +
                ", transactionAssembly='" + transactionAssembly + '\'' +
                ", operationId=" + operationId +
                ", status='" + status + '\'' +
                ", currencySymbolAndValue='" + currencySymbolAndValue + '\'' +
                ", createdOnlyDate='" + createdOnlyDate + '\'' +
                '}';
    }
}
