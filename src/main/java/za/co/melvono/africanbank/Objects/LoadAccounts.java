/*
 * Carries seven on/off flags, one for each account group such as credit cards, loans and
 * insurance. Each flag is read through an is-getter and replaced through a setter, with no other
 * logic.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * No property names are given and ignoreUnknown stays at false, so the annotation names nothing to
 * skip, and unknown JSON keys are handled according to the ObjectMapper's own settings.
 */
@JsonIgnoreProperties
public class LoadAccounts {
    /**
     * Primitive booleans start as false, so a new instance reports every group as off until its
     * setter is called. No field carries a name annotation, so any JSON names come from the
     * mapper's default handling of the is/set accessors.
     */
    private boolean TransactionalLoadAccounts;
    private boolean CreditCardsLoadAccounts;
    private boolean LoansLoadAccounts;
    private boolean RootInsuranceLoadAccounts;
    private boolean InsuranceLoadAccounts;
    private boolean InvestmentLoadAccounts;
    private boolean BravitiaLoadAccounts;

    public boolean isCreditCardsLoadAccounts() {
        return CreditCardsLoadAccounts;
    }

    public boolean isInsuranceLoadAccounts() {
        return InsuranceLoadAccounts;
    }

    public boolean isInvestmentLoadAccounts() {
        return InvestmentLoadAccounts;
    }

    public boolean isLoansLoadAccounts() {
        return LoansLoadAccounts;
    }

    public boolean isRootInsuranceLoadAccounts() {
        return RootInsuranceLoadAccounts;
    }

    public boolean isBravitiaLoadAccounts() {
        return BravitiaLoadAccounts;
    }

    public boolean isTransactionalLoadAccounts() {
        return TransactionalLoadAccounts;
    }

    public void setCreditCardsLoadAccounts(boolean creditCardsLoadAccounts) {
        this.CreditCardsLoadAccounts = creditCardsLoadAccounts;
    }

    public void setInsuranceLoadAccounts(boolean insuranceLoadAccounts) {
        this.InsuranceLoadAccounts = insuranceLoadAccounts;
    }

    public void setInvestmentLoadAccounts(boolean investmentLoadAccounts) {
        this.InvestmentLoadAccounts = investmentLoadAccounts;
    }

    public void setLoansLoadAccounts(boolean loansLoadAccounts) {
        this.LoansLoadAccounts = loansLoadAccounts;
    }

    public void setRootInsuranceLoadAccounts(boolean rootInsuranceLoadAccounts) {
        this.RootInsuranceLoadAccounts = rootInsuranceLoadAccounts;
    }

    public void setBravitiaLoadAccounts(boolean bravitiaLoadAccounts) {
        this.BravitiaLoadAccounts = bravitiaLoadAccounts;
    }

    public void setTransactionalLoadAccounts(boolean transactionalLoadAccounts) {
        this.TransactionalLoadAccounts = transactionalLoadAccounts;
    }
}
