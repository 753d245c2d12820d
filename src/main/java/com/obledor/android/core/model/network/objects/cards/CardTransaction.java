/*
 * Represents one card transaction decoded from JSON, with its identifiers, dates, amount and
 * currency kept as raw strings. Extra attributes travel in a list of ExtendedPropertie entries.
 * Gson writes straight into the annotated fields, and the constructor and setters serve code that
 * builds or edits transactions by hand. Amount and currency are separate strings, so code that
 * sums or formats amounts must parse the amount and check the currency itself.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardTransaction implements Serializable {

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("Date")
    private String date;

    @SerializedName("ValueDate")
    private String valueDate;

    @SerializedName("Description")
    private String description;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("TransactionTypeId")
    private String transactionTypeId;

    /**
     * The field keeps its capitalised name. For a List field Gson creates an ArrayList, which is
     * serializable. A list stored here by other code, and every element in it, must also be
     * serializable, or Java serialization of the transaction throws NotSerializableException.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    private static final long serialVersionUID = 4892337833101556878L;

    /**
     * The empty list assigned first is replaced by the ExtendedProperties argument. The field
     * therefore holds the caller's own list object, or null if null is passed, and later changes
     * to that list show through getExtendedProperties.
     */
    public CardTransaction(String transactionId, String date, String valueDate, String description, String amount, String currency, String transactionTypeId, List<ExtendedPropertie> ExtendedProperties) {
        super();
        this.ExtendedProperties = new ArrayList<>();
        this.transactionId = transactionId;
        this.date = date;
        this.valueDate = valueDate;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.transactionTypeId = transactionTypeId;
        this.ExtendedProperties = ExtendedProperties;
    }

    public String getAmount() {
        return amount;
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

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    public String getValueDate() {
        return valueDate;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given reference as it is, replacing the list instead of merging into it.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.ExtendedProperties = extendedProperties;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    @Override
    public String toString() {
        return "CardTransaction{" +
                "transactionId='" + transactionId + '\'' +
                ", date='" + date + '\'' +
                ", valueDate='" + valueDate + '\'' +
                ", description='" + description + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", transactionTypeId='" + transactionTypeId + '\'' +
                ", ExtendedProperties=" + ExtendedProperties +
                '}';
    }
}
