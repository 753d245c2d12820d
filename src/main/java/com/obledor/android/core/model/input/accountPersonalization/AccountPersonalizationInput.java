/*
 * Describes one account's display name, number, visibility and default flag, plus optional
 * ordering lists for accounts, debit cards, credit cards, prepaid cards, term deposits and loans.
 * Three constructors fill different subsets. Two set only the single-account fields, one with
 * extra headers and one without. The long one also sets the customer number and all six order
 * lists but never headers. Fields a constructor skips stay null, or false for the two flags, until
 * a setter is called.
 */
package com.obledor.android.core.model.input.accountPersonalization;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class AccountPersonalizationInput extends BaseInput {
    private String customerNumber;
    private String accountNumber;
    /**
     * Primitive flags default to false; the getters isVisible and isDefault pair with setVisible
     * and setDefault, which matches the JavaBeans naming for boolean properties.
     */
    private boolean isVisible;
    private boolean isDefault;
    private String accountName;

    /**
     * Each order list is kept exactly as given, with no check for duplicates or for matching sizes
     * across lists, and stays null when no list was supplied.
     */
    private List<String> accountsOrder;
    private List<String> debitCardsOrder;
    private List<String> creditCardsOrder;
    private List<String> prePaidCardsOrder;
    private List<String> termsDepositsOrder;
    private List<String> loansOrder;

    /**
     * Leaves customerNumber, the six order lists and the header map null, so a caller wanting them
     * must use the setters afterwards.
     */
    public AccountPersonalizationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, boolean isDefault, boolean isVisible) {
        super(componentTag, extendedProperties);
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.isDefault = isDefault;
        this.isVisible = isVisible;
    }

    /**
     * Argument order matters here: accountName comes before accountNumber, and the six lists are
     * assigned in the order accounts, debit cards, credit cards, prepaid cards, term deposits,
     * loans. Passing two lists in swapped positions still compiles and stores each under the
     * other's name.
     */
    public AccountPersonalizationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, boolean isDefault, boolean isVisible, String customerNumber, List<String> accountsOrder, List<String> debitCardsOrder, List<String> creditCardsOrder, List<String> prePaidCardsOrder, List<String> termsDepositsOrder, List<String> loansOrder) {
        super(componentTag, extendedProperties);
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.isDefault = isDefault;
        this.isVisible = isVisible;
        this.customerNumber = customerNumber;
        this.accountsOrder = accountsOrder;
        this.debitCardsOrder = debitCardsOrder;
        this.creditCardsOrder = creditCardsOrder;
        this.prePaidCardsOrder = prePaidCardsOrder;
        this.termsDepositsOrder = termsDepositsOrder;
        this.loansOrder = loansOrder;
    }

    /**
     * Like the first constructor but also forwards custom headers; customerNumber and the order
     * lists again stay null.
     */
    public AccountPersonalizationInput(Integer componentTag,
                                       List<ExtendedPropertie> extendedProperties,
                                       HashMap<String, String> customExtraHeaders,
                                       String accountName,
                                       String accountNumber,
                                       boolean isDefault,
                                       boolean isVisible) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.isDefault = isDefault;
        this.isVisible = isVisible;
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

    public List<String> getLoansOrder() {
        return loansOrder;
    }

    public List<String> getPrePaidCardsOrder() {
        return prePaidCardsOrder;
    }

    public List<String> getTermsDepositsOrder() {
        return termsDepositsOrder;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isVisible() {
        return isVisible;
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

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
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

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Wraps the three string fields in single quotes, so a null one prints as 'null', and omits
     * the inherited tag, properties and headers.
     */
    @Override
    public String toString() {
        return "AccountPersonalizationInput{" +
                "customerNumber='" + customerNumber + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", isVisible=" + isVisible +
                ", isDefault=" + isDefault +
                ", accountName='" + accountName + '\'' +
                ", accountsOrder=" + accountsOrder +
                ", debitCardsOrder=" + debitCardsOrder +
                ", creditCardsOrder=" + creditCardsOrder +
                ", prePaidCardsOrder=" + prePaidCardsOrder +
                ", termsDepositsOrder=" + termsDepositsOrder +
                ", loansOrder=" + loansOrder +
                '}';
    }
}
