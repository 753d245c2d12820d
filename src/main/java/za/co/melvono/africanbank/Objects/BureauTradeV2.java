/*
 * Holds one trade record in a second shape, read by Gson under capitalised JSON keys. It keeps
 * seven monetary values as BigDecimal, counts and identifiers as int, two boolean indicators, and
 * dates and labels as Strings. It declares no constructor, so Gson and callers create it through
 * the default no-argument constructor and fill it by field or setter. Getters and setters only
 * read or assign, with no checks between related amounts.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class BureauTradeV2 implements Serializable {
    @SerializedName("AccountReference")
    private String AccountReference;
    /**
     * Monetary values are BigDecimal, built by Gson from the number text, so 1500.50 is held
     * exactly. Compare them with compareTo, because equals treats 1500.5 and 1500.50 as different
     * scales. Each may be null when its key is absent.
     */
    @SerializedName("ClientDeclaredInstalment")
    private BigDecimal ClientDeclaredInstalment;
    @SerializedName("CurrentBalance")
    private BigDecimal CurrentBalance;
    /**
     * Primitive ints default to 0 when the key is absent, so a missing EligibleTrades, SequenceId
     * or TradeIdentifier reads the same as an explicit 0.
     */
    @SerializedName("EligibleTrades")
    private int EligibleTrades;
    /**
     * Primitive booleans default to false, so an absent ExcludeIndicator or SelectedIndicator
     * cannot be told apart from false.
     */
    @SerializedName("ExcludeIndicator")
    private boolean ExcludeIndicator;
    @SerializedName("InstalmentAmount")
    private BigDecimal InstalmentAmount;
    /**
     * OpenDate and UpdateDate stay as raw strings with no parsing here.
     */
    @SerializedName("OpenDate")
    private String OpenDate;
    @SerializedName("OriginalInstalment")
    private BigDecimal OriginalInstalment;
    @SerializedName("OutstandingBalance")
    private BigDecimal OutstandingBalance;
    @SerializedName("PayslipExclusionAmount")
    private BigDecimal PayslipExclusionAmount;
    @SerializedName("SelectedIndicator")
    private boolean SelectedIndicator;
    @SerializedName("SequenceId")
    private int SequenceId;
    @SerializedName("SettlementAmount")
    private BigDecimal SettlementAmount;
    @SerializedName("SubscriberName")
    private String SubscriberName;
    /**
     * Read as a Java int, so a JSON value with a fraction, such as 12.5, or one above 2147483647
     * makes Gson throw a JsonSyntaxException instead of filling the object.
     */
    @SerializedName("TradeIdentifier")
    private int TradeIdentifier;
    @SerializedName("TradeIndicator")
    private String TradeIndicator;
    @SerializedName("Type")
    private String Type;
    @SerializedName("UpdateDate")
    private String UpdateDate;

    public String getAccountReference() {
        return AccountReference;
    }

    public BigDecimal getClientDeclaredInstalment() {
        return ClientDeclaredInstalment;
    }

    public BigDecimal getCurrentBalance() {
        return CurrentBalance;
    }

    public int getEligibleTrades() {
        return EligibleTrades;
    }

    public BigDecimal getInstalmentAmount() {
        return InstalmentAmount;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    public BigDecimal getOriginalInstalment() {
        return OriginalInstalment;
    }

    public BigDecimal getOutstandingBalance() {
        return OutstandingBalance;
    }

    public BigDecimal getPayslipExclusionAmount() {
        return PayslipExclusionAmount;
    }

    public int getSequenceId() {
        return SequenceId;
    }

    public BigDecimal getSettlementAmount() {
        return SettlementAmount;
    }

    public String getSubscriberName() {
        return SubscriberName;
    }

    public int getTradeIdentifier() {
        return TradeIdentifier;
    }

    public String getTradeIndicator() {
        return TradeIndicator;
    }

    public String getType() {
        return Type;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    /**
     * These getters use the is prefix because the fields are primitive, unlike BureauTrade, whose
     * getters return nullable Boolean wrappers.
     */
    public boolean isExcludeIndicator() {
        return ExcludeIndicator;
    }

    public boolean isSelectedIndicator() {
        return SelectedIndicator;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setClientDeclaredInstalment(BigDecimal clientDeclaredInstalment) {
        ClientDeclaredInstalment = clientDeclaredInstalment;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        CurrentBalance = currentBalance;
    }

    public void setEligibleTrades(int eligibleTrades) {
        EligibleTrades = eligibleTrades;
    }

    public void setExcludeIndicator(boolean excludeIndicator) {
        ExcludeIndicator = excludeIndicator;
    }

    public void setInstalmentAmount(BigDecimal instalmentAmount) {
        InstalmentAmount = instalmentAmount;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public void setOriginalInstalment(BigDecimal originalInstalment) {
        OriginalInstalment = originalInstalment;
    }

    public void setOutstandingBalance(BigDecimal outstandingBalance) {
        OutstandingBalance = outstandingBalance;
    }

    public void setPayslipExclusionAmount(BigDecimal payslipExclusionAmount) {
        PayslipExclusionAmount = payslipExclusionAmount;
    }

    public void setSelectedIndicator(boolean selectedIndicator) {
        SelectedIndicator = selectedIndicator;
    }

    public void setSequenceId(int sequenceId) {
        SequenceId = sequenceId;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        SettlementAmount = settlementAmount;
    }

    public void setSubscriberName(String subscriberName) {
        SubscriberName = subscriberName;
    }

    /**
     * Accepts any int, including 0 or negative values, and nothing checks it against other trades.
     */
    public void setTradeIdentifier(int tradeIdentifier) {
        TradeIdentifier = tradeIdentifier;
    }

    public void setTradeIndicator(String tradeIndicator) {
        TradeIndicator = tradeIndicator;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }
}
