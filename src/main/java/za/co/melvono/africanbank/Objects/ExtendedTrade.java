/*
 * Describes a trade for settlement: expiry date, quote marker, account reference, settlement
 * amount and trade index. All are Strings under capitalised JSON keys. The constructor takes all
 * five in a fixed order, and the setters replace them one at a time. Nothing is parsed or checked,
 * so callers convert values themselves.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtendedTrade implements Serializable {

    @SerializedName("ExpiryDate")
    private String expiryDate;
    /**
     * Kept as text rather than boolean, so whatever the JSON sends is stored unchanged.
     */
    @SerializedName("HasQuote")
    private String hasQuote;
    @SerializedName("AccountReference")
    private String accountReference;
    /**
     * An amount held as text. Parse it before doing arithmetic, and handle null or non-numeric
     * values.
     */
    @SerializedName("SettlementAmount")
    private String settlementAmount;
    /**
     * A String even when the JSON sends a number; Gson reads 3 as "3".
     */
    @SerializedName("TradeIndex")
    private String tradeIndex;

    /**
     * All five parameters are Strings, so arguments out of order compile without error. Keep the
     * order expiry, quote, account, amount, index.
     */
    public ExtendedTrade(String expiryDate, String hasQuote, String accountReference, String settlementAmount,
                         String tradeIndex) {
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

    public String getHasQuote() {
        return hasQuote;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public String getTradeIndex() {
        return tradeIndex;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setHasQuote(String hasQuote) {
        this.hasQuote = hasQuote;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setTradeIndex(String tradeIndex) {
        this.tradeIndex = tradeIndex;
    }
}
