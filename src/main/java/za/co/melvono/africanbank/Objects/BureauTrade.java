/*
 * Holds one trade record as Gson reads it under capitalised JSON keys, with identifiers, a
 * subscriber name, dates, amounts and two Boolean indicators. The amount fields mix types:
 * instalment and settlement amounts are Strings, while current and outstanding balances are
 * Doubles. Every field is a reference type, so any key absent from the JSON leaves that field
 * null. BureauTradeV2 reads several of the same keys into BigDecimal, int and boolean fields
 * instead.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BureauTrade implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("SubscriberName")
    private String subscriberName;
    @SerializedName("OpenDate")
    private String openDate;
    /**
     * Kept as text, so a caller doing arithmetic must parse it and handle null or non-numeric
     * values. Gson's String adapter also accepts a JSON number here and keeps its text.
     */
    @SerializedName("InstalmentAmount")
    private String instalmentAmount;
    /**
     * A Double holds the nearest binary value, so 0.1 + 0.2 gives 0.30000000000000004. Compare
     * balances with a tolerance, or convert them to BigDecimal before summing.
     */
    @SerializedName("CurrentBalance")
    private Double currentBalance;
    @SerializedName("Type")
    private String type;
    @SerializedName("OutstandingBalance")
    private Double outstandingBalance;
    @SerializedName("UpdateDate")
    private String updateDate;
    /**
     * These Boolean wrappers may be null as well as true or false, so a condition on them must
     * check for null before unboxing.
     */
    @SerializedName("ExcludeIndicator")
    private Boolean excludeIndicator;
    @SerializedName("SelectedIndicator")
    private Boolean selectedIndicator;
    @SerializedName("SettlementAmount")
    private String settlementAmount;
    /**
     * A String here, where BureauTradeV2 reads the same key as an int.
     */
    @SerializedName("TradeIdentifier")
    private String tradeIdentifier;
    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * The parameter order differs from the field order: accountReference and tradeIdentifier come
     * second and third, right after id, though they are declared last. All three are Strings, as
     * is accountNumber next to them, so swapping any of them still compiles and stores values in
     * the wrong fields.
     */
    public BureauTrade(String id, String accountReference, String tradeIdentifier, String accountNumber, String subscriberName, String openDate, String instalmentAmount, Double currentBalance, String type, Double outstandingBalance, String updateDate, Boolean excludeIndicator, Boolean selectedIndicator, String settlementAmount) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.subscriberName = subscriberName;
        this.openDate = openDate;
        this.instalmentAmount = instalmentAmount;
        this.currentBalance = currentBalance;
        this.type = type;
        this.outstandingBalance = outstandingBalance;
        this.updateDate = updateDate;
        this.excludeIndicator = excludeIndicator;
        this.selectedIndicator = selectedIndicator;
        this.settlementAmount = settlementAmount;
        this.tradeIdentifier = tradeIdentifier;
        this.accountReference = accountReference;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    /**
     * Returns the wrapper as stored, which may be null.
     */
    public Boolean getExcludeIndicator() {
        return excludeIndicator;
    }

    public String getId() {
        return id;
    }

    public String getInstalmentAmount() {
        return instalmentAmount;
    }

    public String getOpenDate() {
        return openDate;
    }

    public Double getOutstandingBalance() {
        return outstandingBalance;
    }

    public Boolean getSelectedIndicator() {
        return selectedIndicator;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public String getTradeIdentifier() {
        return tradeIdentifier;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setExcludeIndicator(Boolean excludeIndicator) {
        this.excludeIndicator = excludeIndicator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstalmentAmount(String instalmentAmount) {
        this.instalmentAmount = instalmentAmount;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOutstandingBalance(Double outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public void setSelectedIndicator(Boolean selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setTradeIdentifier(String tradeIdentifier) {
        this.tradeIdentifier = tradeIdentifier;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
