/*
 * Holds one trade's account reference, expiry date, quote indicator, settlement amount and index
 * as Gson-mapped fields with plain accessors.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SraTrade implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;
    /**
     * The expiry date is kept as the raw string; no date parsing or format check happens here.
     */
    @SerializedName("ExpiryDate")
    private String expiryDate;
    /**
     * A boxed Integer, so a missing key stays null rather than 0, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("HasQuote")
    private Integer hasQuote;
    /**
     * A Double, so the amount carries binary floating-point rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004 when such amounts are summed.
     */
    @SerializedName("SettlementAmount")
    private Double settlementAmount;
    @SerializedName("TradeIndex")
    private Integer tradeIndex;

    /**
     * Parameter order differs from field order; hasQuote and tradeIndex are both Integer, so
     * swapping them compiles.
     */
    public SraTrade(String expiryDate, Integer hasQuote, String accountReference, Double settlementAmount, Integer tradeIndex) {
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
