/*
 * Describes one trade by account reference, expiry date, quote flag, settlement amount and index,
 * mapped by Gson to the keys in each @SerializedName and serializable by Java.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClTrade implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;
    @SerializedName("ExpiryDate")
    private String expiryDate;
    /**
     * Boxed types let a missing JSON value stay null, and Gson leaves null fields out of its
     * output unless it is set to serialize nulls.
     */
    @SerializedName("HasQuote")
    private Integer hasQuote;
    @SerializedName("SettlementAmount")
    private Double settlementAmount;
    @SerializedName("TradeIndex")
    private Integer tradeIndex;

    /**
     * Parameter order is expiry date, quote flag, account reference, amount, index, which is not
     * the field order.
     */
    public ClTrade(String expiryDate, Integer hasQuote, String accountReference,
                   Double settlementAmount, Integer tradeIndex) {

        this.expiryDate = expiryDate;
        this.hasQuote = hasQuote;
        this.accountReference = accountReference;
        this.settlementAmount = settlementAmount;
        this.tradeIndex = tradeIndex;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Returns the boxed value, so assigning it to an int throws NullPointerException when the
     * field is null.
     */
    public Integer getHasQuote() {
        return hasQuote;
    }

    public Double getSettlementAmount() {
        return settlementAmount;
    }

    public Integer getTradeIndex() {
        return tradeIndex;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setHasQuote(Integer hasQuote) {
        this.hasQuote = hasQuote;
    }

    public void setSettlementAmount(Double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setTradeIndex(Integer tradeIndex) {
        this.tradeIndex = tradeIndex;
    }
}
