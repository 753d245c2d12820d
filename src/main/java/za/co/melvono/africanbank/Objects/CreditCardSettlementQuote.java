/*
 * Settlement quote result: a nested CreditCard, a BigDecimal settlement amount and a flag, mapped
 * by Gson under the keys in the annotations. The constructor passes its extended-property list to
 * ResponseResultObject and stores the rest as given.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CreditCardSettlementQuote extends ResponseResultObject implements Serializable {
    @SerializedName("Account")
    public CreditCard Account;
    /**
     * This amount is separate from the text SettlementAmount inside Account; nothing ties the two
     * together.
     */
    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;
    /**
     * A primitive boolean, so it is false unless set, whether by the constructor or by the setter.
     */
    @SerializedName("SettlementQuoteGenerated")
    public boolean SettlementQuoteGenerated;

    public CreditCardSettlementQuote(List<ExtendedPropertie> extendedProperties, CreditCard account, BigDecimal settlementAmount, boolean settlementQuoteGenerated) {
        super(extendedProperties);
        this.Account = account;
        this.SettlementAmount = settlementAmount;
        this.SettlementQuoteGenerated = settlementQuoteGenerated;
    }

    public CreditCard getAccount() {
        return this.Account;
    }

    public BigDecimal getSettlementAmount() {
        return this.SettlementAmount;
    }

    public boolean isSettlementQuoteGenerated() {
        return this.SettlementQuoteGenerated;
    }

    public void setAccount(CreditCard account) {
        this.Account = account;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.SettlementAmount = settlementAmount;
    }

    public void setSettlementQuoteGenerated(boolean settlementQuoteGenerated) {
        this.SettlementQuoteGenerated = settlementQuoteGenerated;
    }
}
