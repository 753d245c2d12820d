/*
 * Carries a settlement amount, a flag for whether a quote was generated and the LoanAccount it
 * refers to, plus the extended-properties list passed to its ResponseResultObject superclass. Gson
 * maps each field by its annotated key.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LoanSettlementQuote extends ResponseResultObject implements Serializable {
    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;
    /**
     * A primitive boolean, so it is never null: it reads false unless the constructor, Gson or the
     * setter sets it to true.
     */
    @SerializedName("SettlementQuoteGenerated")
    public boolean SettlementQuoteGenerated;
    @SerializedName("LoanAccount")
    public LoanAccount LoanAccount;

    /**
     * Passes extendedProperties to the superclass first, as Java requires, then stores the three
     * values as given.
     */
    public LoanSettlementQuote(List<ExtendedPropertie> extendedProperties, BigDecimal settlementAmount, boolean settlementQuoteGenerated, LoanAccount loanAccount) {
        super(extendedProperties);
        SettlementAmount = settlementAmount;
        SettlementQuoteGenerated = settlementQuoteGenerated;
        LoanAccount = loanAccount;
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
