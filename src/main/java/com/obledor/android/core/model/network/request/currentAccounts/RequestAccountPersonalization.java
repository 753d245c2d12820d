/*
 * Carries a request that personalizes how a customer's products are shown. For one account it sets
 * visibility, default status and a display name, and it holds ordered string lists for accounts,
 * debit cards, credit cards, prepaid cards, term deposits and loans. The single constructor takes
 * all twelve values and passes the extended properties, given last rather than first as in the
 * other requests, to RequestObject. Every other value is stored as given, the lists by reference
 * and the flags as nullable Boolean objects. Gson writes the per-account fields under lowercase
 * keys and the ordering lists under capitalized keys.
 */
package com.obledor.android.core.model.network.request.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccountPersonalization extends RequestObject {

    @SerializedName("customerNumber")
    private String customerNumber;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * A Boolean object rather than a primitive, so null is possible and distinct from false;
     * auto-unboxing a null here, as in if (getIsVisible()), throws NullPointerException.
     */
    @SerializedName("isVisible")
    private Boolean isVisible;

    @SerializedName("isDefault")
    private Boolean isDefault;

    @SerializedName("accountName")
    private String accountName;

    /**
     * Gson keeps the element order of each ordering list when it writes the list as a JSON array,
     * so each element's position in the list is what gets sent.
     */
    @SerializedName("AccountsOrder")
    private List<String> accountsOrder;

    @SerializedName("DebitCardsOrder")
    private List<String> debitCardsOrder;

    @SerializedName("CreditCardsOrder")
    private List<String> creditCardsOrder;

    @SerializedName("PrePaidCardsOrder")
    private List<String> prePaidCardsOrder;

    @SerializedName("TermsDepositsOrder")
    private List<String> termsDepositsOrder;

    @SerializedName("LoansOrder")
    private List<String> loansOrder;

    /**
     * Arguments are positional and several share a type: six adjacent List<String> parameters and
     * two Boolean ones. Swapping two of them compiles without error and sends the wrong ordering
     * or flag.
     */
    public RequestAccountPersonalization(String customerNumber,
                                         String accountNumber,
                                         Boolean isVisible,
                                         Boolean isDefault,
                                         String accountName,
                                         List<String> accountsOrder,
                                         List<String> debitCardsOrder,
                                         List<String> creditCardsOrder,
                                         List<String> prePaidCardsOrder,
                                         List<String> termsDepositsOrder,
                                         List<String> loansOrder,
                                         List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.accountNumber = accountNumber;
        this.isVisible = isVisible;
        this.isDefault = isDefault;
        this.accountName = accountName;
        // Lists are not copied, so if the caller adds to or reorders a passed list before
        // serialization, the request sends the changed contents.
        this.accountsOrder = accountsOrder;
        this.debitCardsOrder = debitCardsOrder;
        this.creditCardsOrder = creditCardsOrder;
        this.prePaidCardsOrder = prePaidCardsOrder;
        this.termsDepositsOrder = termsDepositsOrder;
        this.loansOrder = loansOrder;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<String> getAccountsOrder() {
        return accountsOrder;
    }

    public List<String> getCreditCardsOrder() {
        return creditCardsOrder;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public List<String> getDebitCardsOrder() {
        return debitCardsOrder;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public List<String> getLoansOrder() {
        return loansOrder;
    }

    public List<String> getPrePaidCardsOrder() {
        return prePaidCardsOrder;
    }

    public List<String> getTermsDepositsOrder() {
        return termsDepositsOrder;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountsOrder(List<String> accountsOrder) {
        this.accountsOrder = accountsOrder;
    }

    public void setCreditCardsOrder(List<String> creditCardsOrder) {
        this.creditCardsOrder = creditCardsOrder;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDebitCardsOrder(List<String> debitCardsOrder) {
        this.debitCardsOrder = debitCardsOrder;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setLoansOrder(List<String> loansOrder) {
        this.loansOrder = loansOrder;
    }

    public void setPrePaidCardsOrder(List<String> prePaidCardsOrder) {
        this.prePaidCardsOrder = prePaidCardsOrder;
    }

    public void setTermsDepositsOrder(List<String> termsDepositsOrder) {
        this.termsDepositsOrder = termsDepositsOrder;
    }

    @Override
    public String toString() {
        // Prints the five scalar fields only and leaves out the six ordering lists and the
        // extended properties, so two requests with different orders can print identically.
        return "RequestAccountPersonalization{" +
                "customerNumber='" + customerNumber + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", isVisible=" + isVisible +
                ", isDefault=" + isDefault +
                ", accountName='" + accountName + '\'' +
                '}';
    }
}
