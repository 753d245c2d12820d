/*
 * Holds the same settlement amount, quote flag and LoanAccount as LoanSettlementQuote, plus a
 * client number. It does not extend ResponseResultObject, so it has no extended-properties list.
 * Gson maps each field by its annotated key, and the constructor and accessors only copy values.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class LoanSettlementQuoteQuery implements Serializable {
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;
    /**
     * Primitive, so it defaults to false and cannot be null, unlike the boxed flag in
     * LoanNorroVexQuery.
     */
    @SerializedName("SettlementQuoteGenerated")
    public boolean SettlementQuoteGenerated;
    @SerializedName("LoanAccount")
    public LoanAccount LoanAccount;

    /**
     * Arguments are stored by reference, so the LoanAccount passed in is shared, and later changes
     * made to it through its setters show here too.
     */
    public LoanSettlementQuoteQuery(String clientNumber, BigDecimal settlementAmount, boolean settlementQuoteGenerated, LoanAccount loanAccount) {
        ClientNumber = clientNumber;
        SettlementAmount = settlementAmount;
        SettlementQuoteGenerated = settlementQuoteGenerated;
        LoanAccount = loanAccount;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public LoanAccount getLoanAccount() {
        return LoanAccount;
    }

    public BigDecimal getSettlementAmount() {
        return SettlementAmount;
    }

    public boolean isSettlementQuoteGenerated() {
        return SettlementQuoteGenerated;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setLoanAccount(LoanAccount loanAccount) {
        LoanAccount = loanAccount;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        SettlementAmount = settlementAmount;
    }

    public void setSettlementQuoteGenerated(boolean settlementQuoteGenerated) {
        SettlementQuoteGenerated = settlementQuoteGenerated;
    }
}
