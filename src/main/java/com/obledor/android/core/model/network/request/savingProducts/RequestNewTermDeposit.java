/*
 * Builds the body of a new term deposit request, either by copying all thirteen values from a
 * NewTermDepositInput or from thirteen separate arguments plus the extended properties. Both
 * constructors hand the extended properties to the RequestObject superclass first, then set the
 * fields, and the setters let a caller change any field afterwards. Gson writes each field under
 * its capitalized @SerializedName key, so renaming a Java field does not change the JSON. Amounts
 * and the interest rate are kept as text, so they go out as JSON strings rather than numbers.
 */
package com.obledor.android.core.model.network.request.savingProducts;

import com.obledor.android.core.model.input.savingConstitution.NewTermDepositInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestNewTermDeposit extends RequestObject implements Serializable {

    /**
     * Java serialization version id; changing it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = 675520754861103444L;

    @SerializedName("TermDepositProductId")
    private String termDepositProductId;

    @SerializedName("TermDepositProductDescription")
    private String termDepositProductDescription;

    @SerializedName("CurrentAccountNumber")
    private String currentAccountNumber;

    /**
     * Held as a String, so the caller's formatting, such as the decimal separator or number of
     * digits, goes into the JSON unchanged; nothing here parses or rounds it.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    /**
     * Integer rather than int, so it can be null when no length is given; the JSON key is
     * "Lenght", spelled exactly as the field.
     */
    @SerializedName("Lenght")
    private Integer lenght;

    @SerializedName("LenghtTypeId")
    private String lenghtTypeId;

    @SerializedName("MaturityTypeId")
    private String maturityTypeId;

    /**
     * Boolean wrappers here and for CapitalizeInterest let a request carry no value at all, which
     * differs from false.
     */
    @SerializedName("AutoRenewal")
    private Boolean autoRenewal;

    /**
     * Held as a String, so its date format is whatever the caller supplies; nothing here converts
     * or checks it.
     */
    @SerializedName("BeginDate")
    private String beginDate;

    @SerializedName("CapitalizeInterest")
    private Boolean capitalizeInterest;

    @SerializedName("InterestRate")
    private String interestRate;

    @SerializedName("MonthlyReinforcementValue")
    private String monthlyReinforcementValue;

    /**
     * Copies each value from the input in field order; a null input throws NullPointerException at
     * the super call, before any field is set. Example: an input with Lenght 12 and AutoRenewal
     * null gives getLenght() 12 and getAutoRenewal() null.
     */
    public RequestNewTermDeposit(NewTermDepositInput newTermDepositInput) {
        super((newTermDepositInput).getExtendedProperties());
        this.termDepositProductId = (newTermDepositInput).getTermDepositProductId();
        this.termDepositProductDescription = (newTermDepositInput).getTermDepositProductDescription();
        this.currentAccountNumber = (newTermDepositInput).getCurrentAccountNumber();
        this.amount = (newTermDepositInput).getAmount();
        this.currency = (newTermDepositInput).getCurrency();
        this.lenght = (newTermDepositInput).getLenght();
        this.lenghtTypeId = (newTermDepositInput).getLenghtTypeId();
        this.maturityTypeId = (newTermDepositInput).getMaturityTypeId();
        this.autoRenewal = (newTermDepositInput).getAutoRenewal();
        this.beginDate = (newTermDepositInput).getBeginDate();
        this.capitalizeInterest = (newTermDepositInput).getCapitalizeInterest();
        this.interestRate = (newTermDepositInput).getInterestRate();
        this.monthlyReinforcementValue = (newTermDepositInput).getMonthlyReinforcementValue();
    }

    public String getAmount() {
        return amount;
    }

    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public Boolean getCapitalizeInterest() {
        return capitalizeInterest;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentAccountNumber() {
        return currentAccountNumber;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Integer getLenght() {
        return lenght;
    }

    public String getLenghtTypeId() {
        return lenghtTypeId;
    }

    public String getMaturityTypeId() {
        return maturityTypeId;
    }

    public String getMonthlyReinforcementValue() {
        return monthlyReinforcementValue;
    }

    public String getTermDepositProductDescription() {
        return termDepositProductDescription;
    }

    public String getTermDepositProductId() {
        return termDepositProductId;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoRenewal(Boolean v) {
        this.autoRenewal = v;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCapitalizeInterest(Boolean v) {
        this.capitalizeInterest = v;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentAccountNumber(String currentAccountNumber) {
        this.currentAccountNumber = currentAccountNumber;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLenght(Integer lenght) {
        this.lenght = lenght;
    }

    public void setLenghtTypeId(String lenghtTypeId) {
        this.lenghtTypeId = lenghtTypeId;
    }

    public void setMaturityTypeId(String maturityTypeId) {
        this.maturityTypeId = maturityTypeId;
    }

    public void setMonthlyReinforcementValue(String monthlyReinforcementValue) {
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

    public void setTermDepositProductDescription(String termDepositProductDescription) {
        this.termDepositProductDescription = termDepositProductDescription;
    }

    public void setTermDepositProductId(String termDepositProductId) {
        this.termDepositProductId = termDepositProductId;
    }

    /**
     * Prints all thirteen fields but not the extended properties; string fields are wrapped in
     * single quotes and Integer or Boolean fields are not, so a null string shows as 'null' and a
     * null Boolean as plain null.
     */
    @Override
    public String toString() {
        return "RequestNewTermDeposit{" +
                "termDepositProductId='" + termDepositProductId + '\'' +
                ", termDepositProductDescription='" + termDepositProductDescription + '\'' +
                ", currentAccountNumber='" + currentAccountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", lenght=" + lenght +
                ", lenghtTypeId='" + lenghtTypeId + '\'' +
                ", maturityTypeId='" + maturityTypeId + '\'' +
                ", autoRenewal=" + autoRenewal +
                ", beginDate='" + beginDate + '\'' +
                ", capitalizeInterest=" + capitalizeInterest +
                ", interestRate='" + interestRate + '\'' +
                ", monthlyReinforcementValue='" + monthlyReinforcementValue + '\'' +
                '}';
    }

    /**
     * Field-by-field alternative to the input-based constructor; the extended properties come last
     * in the arguments but reach the superclass first, and no argument is checked, so nulls go
     * straight into the fields.
     */
    public RequestNewTermDeposit(String termDepositProductId, String termDepositProductDescription, String currentAccountNumber, String amount, String currency, Integer lenght, String lenghtTypeId, String maturityTypeId, Boolean autoRenewal, String beginDate, Boolean capitalizeInterest, String interestRate, String monthlyReinforcementValue, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.termDepositProductId = termDepositProductId;
        this.termDepositProductDescription = termDepositProductDescription;
        this.currentAccountNumber = currentAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.lenght = lenght;
        this.lenghtTypeId = lenghtTypeId;
        this.maturityTypeId = maturityTypeId;
        this.autoRenewal = autoRenewal;
        this.beginDate = beginDate;
        this.capitalizeInterest = capitalizeInterest;
        this.interestRate = interestRate;
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }
}
