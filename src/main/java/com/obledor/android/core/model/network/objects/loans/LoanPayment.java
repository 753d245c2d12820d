/*
 * Carries one loan installment as received over the network. Gson fills the fields from the
 * capitalized JSON keys, and each payment holds a list of PaymentExpense entries plus its own
 * extended properties. Every amount, date and identifier is kept as a String exactly as it
 * arrives, so nothing here parses, rounds or checks them, and callers do any conversion. The class
 * is Serializable, so a whole payment with its expense list can be passed or stored as one object
 * graph.
 */
package com.obledor.android.core.model.network.objects.loans;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoanPayment implements Serializable {

    /**
     * A fixed version number lets Java serialization read back instances stored before a
     * compatible field change. Changing it makes those instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    /**
     * The installment number is a String, so it compares as text: "10" sorts before "9" unless it
     * is parsed first.
     */
    @SerializedName("InstallmentNumber")
    private String installmentNumber;

    @SerializedName("PaymentDate")
    private String paymentDate;

    @SerializedName("PaymentTypeId")
    private String paymentTypeId;

    @SerializedName("PaymentTypeDescription")
    private String paymentTypeDescription;

    /**
     * The payment, principal, interest, tax and debt amounts are all text, so summing them needs
     * parsing first, and their decimal format is whatever the JSON carries.
     */
    @SerializedName("PaymentValue")
    private String paymentValue;

    @SerializedName("PrincipalValue")
    private String principalValue;

    @SerializedName("InterestValue")
    private String interestValue;

    @SerializedName("TaxValue")
    private String taxValue;

    @SerializedName("DebtValue")
    private String debtValue;

    @SerializedName("CurrencyId")
    private String currencyId;

    /**
     * The situation is given as an id, a description and a date, each an independent String, and
     * setting one does not update the others.
     */
    @SerializedName("SituationId")
    private String situationId;

    @SerializedName("SituationDescription")
    private String situationDescription;

    @SerializedName("SituationDate")
    private String situationDate;

    /**
     * Each PaymentExpense in this list is written as a nested JSON object under this key. The
     * constructor overwrites the empty list set here with its argument.
     */
    @SerializedName("PaymentExpenses")
    private List<PaymentExpense> paymentExpenses = new ArrayList<>();

    /**
     * This list is kept apart from the extended properties of each expense, and the two are never
     * merged.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    /**
     * Stores every argument as given. Both lists are kept by reference, so later changes the
     * caller makes to either list show up in this payment.
     */
    public LoanPayment(String installmentNumber, String paymentDate, String paymentTypeId, String paymentTypeDescription,
                String paymentValue, String principalValue, String interestValue, String taxValue,
                String debtValue, String currencyId, String situationId, String situationDescription,
                String situationDate, List<PaymentExpense> paymentExpenses,
                List<ExtendedPropertie> extendedProperties) {
        this.installmentNumber = installmentNumber;
        this.paymentDate = paymentDate;
        this.paymentTypeId = paymentTypeId;
        this.paymentTypeDescription = paymentTypeDescription;
        this.paymentValue = paymentValue;
        this.principalValue = principalValue;
        this.interestValue = interestValue;
        this.taxValue = taxValue;
        this.debtValue = debtValue;
        this.currencyId = currencyId;
        this.situationId = situationId;
        this.situationDescription = situationDescription;
        this.situationDate = situationDate;
        this.paymentExpenses = paymentExpenses;
        this.extendedProperties = extendedProperties;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDebtValue() {
        return debtValue;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public String getInstallmentNumber() {
        return installmentNumber;
    }

    public String getInterestValue() {
        return interestValue;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing expenses changes this payment
     * directly.
     */
    public List<PaymentExpense> getPaymentExpenses() {
        return paymentExpenses;
    }

    public String getPaymentTypeDescription() {
        return paymentTypeDescription;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public String getPrincipalValue() {
        return principalValue;
    }

    public String getSituationDate() {
        return situationDate;
    }

    public String getSituationDescription() {
        return situationDescription;
    }

    public String getSituationId() {
        return situationId;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDebtValue(String debtValue) {
        this.debtValue = debtValue;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setInstallmentNumber(String installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public void setInterestValue(String interestValue) {
        this.interestValue = interestValue;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Replaces the whole expense list, and passing null makes getPaymentExpenses return null.
     */
    public void setPaymentExpenses(List<PaymentExpense> paymentExpenses) {
        this.paymentExpenses = paymentExpenses;
    }

    public void setPaymentTypeDescription(String paymentTypeDescription) {
        this.paymentTypeDescription = paymentTypeDescription;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPaymentValue(String paymentValue) {
        this.paymentValue = paymentValue;
    }

    public void setPrincipalValue(String principalValue) {
        this.principalValue = principalValue;
    }

    public void setSituationDate(String situationDate) {
        this.situationDate = situationDate;
    }

    public void setSituationDescription(String situationDescription) {
        this.situationDescription = situationDescription;
    }

    public void setSituationId(String situationId) {
        this.situationId = situationId;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    @Override
    public String toString() {
        // Text fields print in single quotes, while both lists print through their own toString,
        // so nested PaymentExpense entries appear in full.
        return "LoanPayment{" +
                "installmentNumber='" + installmentNumber + '\'' +
                ", paymentDate='" + paymentDate + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", paymentTypeDescription='" + paymentTypeDescription + '\'' +
                ", paymentValue='" + paymentValue + '\'' +
                ", principalValue='" + principalValue + '\'' +
                ", interestValue='" + interestValue + '\'' +
                ", taxValue='" + taxValue + '\'' +
                ", debtValue='" + debtValue + '\'' +
                ", currencyId='" + currencyId + '\'' +
                ", situationId='" + situationId + '\'' +
                ", situationDescription='" + situationDescription + '\'' +
                ", situationDate='" + situationDate + '\'' +
                ", paymentExpenses=" + paymentExpenses +
                ", extendedProperties=" + extendedProperties +
                '}';
    }
}
