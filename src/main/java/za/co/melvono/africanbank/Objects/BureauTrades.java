/*
 * Holds one trade record as a plain data object whose fields Gson fills from, or writes to, the
 * JSON keys named in each @SerializedName annotation. Two constructors build a partial record from
 * just a subscriber name and an instalment: one takes UI text fields and the other takes strings.
 * Both leave every other field at its Java default until a setter or Gson sets it. Implementing
 * Serializable lets the object be written with Java serialization, which requires every field type
 * here, including BigDecimal, to be serializable too.
 */
package za.co.melvono.africanbank.Objects;

import android.text.Editable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class BureauTrades implements Serializable {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming a field keeps the
     * wire format but editing the annotation string changes it.
     */
    @SerializedName("AccountReference")
    private String AccountReference;

    @SerializedName("TradeId")
    private int TradeId;

    @SerializedName("TradeIdentifier")
    private String TradeIdentifier;

    @SerializedName("SubscriberName")
    private String SubscriberName;

    @SerializedName("TradeType")
    private String TradeType;

    /**
     * Balance and instalment are held as text, unlike the BigDecimal amounts below, so callers
     * must parse them before any arithmetic.
     */
    @SerializedName("OutstandingBalance")
    private String OutstandingBalance;

    @SerializedName("Instalment")
    private String Instalment;

    /**
     * Primitive int, so a missing JSON key or an unset record reads as 0 rather than null.
     */
    @SerializedName("DeclarationIndicator")
    private int DeclarationIndicator;

    /**
     * Null until set, since neither constructor assigns it.
     */
    @SerializedName("ClientDeclaredInstalment")
    private BigDecimal ClientDeclaredInstalment;

    @SerializedName("TradeExcluded")
    private boolean TradeExcluded;

    @SerializedName("TradeIndicator")
    private String TradeIndicator;

    @SerializedName("OriginalInstalment")
    private BigDecimal OriginalInstalment;

    @SerializedName("SequenceId")
    private int SequenceId;

    @SerializedName("PayslipExclusionAmount")
    private String PayslipExclusionAmount;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    @SerializedName("SelectedIndicator")
    private boolean SelectedIndicator;

    @SerializedName("UpdateDate")
    private String UpdateDate;

    /**
     * Copies the current text out of each Editable with toString, so later edits to the input do
     * not change this object, and a null argument throws NullPointerException. The this. qualifier
     * is needed because the parameters shadow the fields.
     */
    public BureauTrades(Editable SubscriberName, Editable Instalment) {
        this.SubscriberName = SubscriberName.toString();
        this.Instalment = Instalment.toString();
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public BigDecimal getClientDeclaredInstalment() {
        return ClientDeclaredInstalment;
    }

    public int getDeclarationIndicator() {
        return DeclarationIndicator;
    }

    public String getInstalment() {
        return Instalment;
    }

    public BigDecimal getOriginalInstalment() {
        return OriginalInstalment;
    }

    public String getOutstandingBalance() {
        return OutstandingBalance;
    }

    public String getPayslipExclusionAmount() {
        return PayslipExclusionAmount;
    }

    /**
     * getSelectedIndicator and isSelectedIndicator return the same field, as do getTradeExcluded
     * and isTradeExcluded, and both stay false unless set.
     */
    public boolean getSelectedIndicator() {
        return SelectedIndicator;
    }

    public int getSequenceId() {
        return SequenceId;
    }

    public String getSubscriberName() {
        return SubscriberName;
    }

    public boolean getTradeExcluded() {
        return TradeExcluded;
    }

    public int getTradeId() {
        return TradeId;
    }

    public String getTradeIdentifier() {
        return TradeIdentifier;
    }

    public String getTradeIndicator() {
        return TradeIndicator;
    }

    public String getTradeType() {
        return TradeType;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public boolean isSelectedIndicator() {
        return SelectedIndicator;
    }

    public boolean isTradeExcluded() {
        return TradeExcluded;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setClientDeclaredInstalment(BigDecimal clientDeclaredInstalment) {
        ClientDeclaredInstalment = clientDeclaredInstalment;
    }

    public void setDeclarationIndicator(int declarationIndicator) {
        DeclarationIndicator = declarationIndicator;
    }

    public void setInstalment(String instalment) {
        Instalment = instalment;
    }

    public void setOriginalInstalment(BigDecimal originalInstalment) {
        OriginalInstalment = originalInstalment;
    }

    public void setOutstandingBalance(String outstandingBalance) {
        OutstandingBalance = outstandingBalance;
    }

    public void setPayslipExclusionAmount(String payslipExclusionAmount) {
        PayslipExclusionAmount = payslipExclusionAmount;
    }

    public void setSelectedIndicator(boolean selectedIndicator) {
        SelectedIndicator = selectedIndicator;
    }

    public void setSequenceId(int sequenceId) {
        SequenceId = sequenceId;
    }

    public void setSubscriberName(String subscriberName) {
        SubscriberName = subscriberName;
    }

    public void setTradeExcluded(boolean tradeExcluded) {
        TradeExcluded = tradeExcluded;
    }

    public void setTradeId(int tradeId) {
        TradeId = tradeId;
    }

    public void setTradeIdentifier(String tradeIdentifier) {
        TradeIdentifier = tradeIdentifier;
    }

    public void setTradeIndicator(String tradeIndicator) {
        TradeIndicator = tradeIndicator;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    /**
     * String form of the Editable constructor; it stores the references as given, including null.
     */
    public BureauTrades(String SubscriberName, String Instalment) {
        this.SubscriberName = SubscriberName;
        this.Instalment = Instalment;
    }
}
