/*
 * Describes one airtime product or transaction with its description, category and amount limits,
 * read from and written to JSON by Gson and built on ResponseResultObject, which receives the
 * extended properties. Two constructors exist: a short one that fills only type and description,
 * leaving every amount, timestamp and selection field null, and a full one that fills all eight.
 * toString hands back the description, so anything that renders the object as text shows that
 * value.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Airtime extends ResponseResultObject implements Serializable {
    public static final String AIRTIME_TAG = "Airtime";
    @SerializedName("TransactionType")
    private String TransactionType;
    @SerializedName("Description")
    private String Description;
    @SerializedName("CategoryType")
    private String CategoryType;
    /**
     * BigDecimal keeps the decimal exactly as parsed, so "10.10" stays 10.10 with scale 2 and
     * avoids binary rounding.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;
    /**
     * Nothing in this class compares Amount against MinimumAmount or MaximumAmount; callers must
     * apply the bounds.
     */
    @SerializedName("MinimumAmount")
    private BigDecimal MinimumAmount;
    @SerializedName("MaximumAmount")
    private BigDecimal MaximumAmount;
    @SerializedName("Timestamp")
    private String Timestamp;
    @SerializedName("AmountSelectionValue")
    private String AmountSelectionValue;

    /**
     * Leaves CategoryType, the three amounts, Timestamp and AmountSelectionValue null, so their
     * getters return null for objects built this way.
     */
    public Airtime(List<ExtendedPropertie> extendedProperties, String transactionType, String description) {
        super(extendedProperties);
        TransactionType = transactionType;
        Description = description;
    }

    public Airtime(List<ExtendedPropertie> extendedProperties, String transactionType, String categoryType, String description, BigDecimal amount, BigDecimal minimumAmount, BigDecimal maximumAmount, String timestamp, String amountSelectionValue) {
        super(extendedProperties);
        TransactionType = transactionType;
        CategoryType = categoryType;
        Description = description;
        Amount = amount;
        MinimumAmount = minimumAmount;
        MaximumAmount = maximumAmount;
        Timestamp = timestamp;
        AmountSelectionValue = amountSelectionValue;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getAmountSelectionValue() {
        return AmountSelectionValue;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public String getDescription() {
        return Description;
    }

    public BigDecimal getMaximumAmount() {
        return MaximumAmount;
    }

    public BigDecimal getMinimumAmount() {
        return MinimumAmount;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setAmountSelectionValue(String amountSelectionValue) {
        AmountSelectionValue = amountSelectionValue;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setMaximumAmount(BigDecimal maximumAmount) {
        MaximumAmount = maximumAmount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        MinimumAmount = minimumAmount;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    /**
     * Returns null when Description was never set, and string concatenation then prints "null".
     */
    @Override
    public String toString() {
        return getDescription();
    }
}
