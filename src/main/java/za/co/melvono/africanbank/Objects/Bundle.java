/*
 * Holds one bundle entry as Gson reads it: transaction and category types, a description, an
 * amount with minimum and maximum bounds, a product code, two time strings, a top-five flag and an
 * amount selection value. Unlike the neighbouring classes it does not implement Serializable, so
 * Java serialization of an instance fails as the class stands.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Bundle {

    /**
     * A static constant, which Gson skips by default, so it never appears in the JSON of a bundle.
     */
    public final static String BUNDLE_TAG = "Bundle";

    @SerializedName("TransactionType")
    private String TransactionType;

    @SerializedName("CategoryType")
    private String CategoryType;

    @SerializedName("Description")
    private String Description;

    /**
     * Amounts use BigDecimal, which Gson builds from the number text, so 29.99 is kept exactly.
     * Compare amounts with compareTo, because equals also checks scale and treats 10.0 and 10.00
     * as different. No code here checks that Amount lies between MinimumAmount and MaximumAmount,
     * and any of the three may be null.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;

    @SerializedName("MinimumAmount")
    private BigDecimal MinimumAmount;

    @SerializedName("MaximumAmount")
    private BigDecimal MaximumAmount;

    /**
     * Timestamp and ReceivedDate stay as raw strings; parsing them and knowing their format is up
     * to the caller.
     */
    @SerializedName("Timestamp")
    private String Timestamp;

    @SerializedName("ProductCode")
    private String ProductCode;

    /**
     * A Boolean wrapper, so it is null when the key is absent, and using it directly in a
     * condition then throws NullPointerException.
     */
    @SerializedName("TopFiveSeller")
    private Boolean TopFiveSeller;

    @SerializedName("ReceivedDate")
    private String ReceivedDate;

    @SerializedName("AmountSelectionValue")
    private String AmountSelectionValue;

    public Bundle(String transactionType, String categoryType, String description, BigDecimal amount, BigDecimal minimumAmount, BigDecimal maximumAmount, String timestamp, String productCode, Boolean topFiveSeller, String receivedDate, String amountSelectionValue) {
        TransactionType = transactionType;
        CategoryType = categoryType;
        Description = description;
        Amount = amount;
        MinimumAmount = minimumAmount;
        MaximumAmount = maximumAmount;
        Timestamp = timestamp;
        ProductCode = productCode;
        TopFiveSeller = topFiveSeller;
        ReceivedDate = receivedDate;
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

    public String getProductCode() {
        return ProductCode;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public Boolean getTopFiveSeller() {
        return TopFiveSeller;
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

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setTopFiveSeller(Boolean topFiveSeller) {
        TopFiveSeller = topFiveSeller;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
