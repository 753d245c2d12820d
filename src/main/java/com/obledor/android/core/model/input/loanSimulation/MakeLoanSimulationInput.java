/*
 * Gathers the parameters of a loan simulation request: identifiers, amounts, durations, a payment
 * frequency, a start date and a current payment index. Both constructors copy all thirteen values
 * into fields unchanged, with no checks or conversions. The second constructor also forwards a
 * string map to BaseInput. Each field then has a plain getter and setter, and toString prints
 * every field.
 */
package com.obledor.android.core.model.input.loanSimulation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MakeLoanSimulationInput extends BaseInput {

    /**
     * Identifiers and the payment frequency are kept as plain strings; nothing here compares them
     * against known loan types, currencies, products or frequencies.
     */
    private String accountNumber;
    /**
     * All amounts are boxed Float and all counts boxed Integer, so any of them can be null when a
     * caller leaves it unset; neither the constructors nor the setters reject null or negative
     * values.
     */
    private Float balloonPayment;
    private Float collateralValue;
    private String currencyId;
    private Integer currentPaymentIndex;
    private Float initialPayment;
    private Integer interestOnlyPeriodDuration;
    private Float loanAmount;
    private Integer loanDuration;
    private String loanTypeId;
    private String paymentFrequency;
    private String productId;
    /**
     * Only the reference is stored, so the Date object given to the constructor or setter is
     * shared with the caller.
     */
    private Date startDate;

    /**
     * Parameter order differs from field order: after the four strings come loanAmount and
     * loanDuration, then paymentFrequency, then three Floats in a row. Because collateralValue,
     * initialPayment and balloonPayment share one type, swapping them still compiles and silently
     * sends the wrong amounts.
     */
    public MakeLoanSimulationInput(Integer requestId, List<ExtendedPropertie> extendedProperties, String loanTypeId, String currencyId, String productId, String accountNumber, Float loanAmount, Integer loanDuration, String paymentFrequency, Integer interestOnlyPeriodDuration, Float collateralValue, Float initialPayment, Float balloonPayment, Date startDate, Integer currentPaymentIndex) {
        super(requestId, extendedProperties);
        this.loanTypeId = loanTypeId;
        this.currencyId = currencyId;
        this.productId = productId;
        this.accountNumber = accountNumber;
        this.loanAmount = loanAmount;
        this.loanDuration = loanDuration;
        this.paymentFrequency = paymentFrequency;
        this.interestOnlyPeriodDuration = interestOnlyPeriodDuration;
        this.collateralValue = collateralValue;
        this.initialPayment = initialPayment;
        this.balloonPayment = balloonPayment;
        this.startDate = startDate;
        this.currentPaymentIndex = currentPaymentIndex;
    }

    /**
     * Takes the same arguments in the same order as the constructor above, with the string map
     * inserted third; only the map is handed to BaseInput in addition.
     */
    public MakeLoanSimulationInput(Integer requestId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> map, String loanTypeId, String currencyId, String productId, String accountNumber, Float loanAmount, Integer loanDuration, String paymentFrequency, Integer interestOnlyPeriodDuration, Float collateralValue, Float initialPayment, Float balloonPayment, Date startDate, Integer currentPaymentIndex) {
        super(requestId, extendedProperties, map);
        this.loanTypeId = loanTypeId;
        this.currencyId = currencyId;
        this.productId = productId;
        this.accountNumber = accountNumber;
        this.loanAmount = loanAmount;
        this.loanDuration = loanDuration;
        this.paymentFrequency = paymentFrequency;
        this.interestOnlyPeriodDuration = interestOnlyPeriodDuration;
        this.collateralValue = collateralValue;
        this.initialPayment = initialPayment;
        this.balloonPayment = balloonPayment;
        this.startDate = startDate;
        this.currentPaymentIndex = currentPaymentIndex;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public Float getBalloonPayment() {
        return this.balloonPayment;
    }

    public Float getCollateralValue() {
        return this.collateralValue;
    }

    public String getCurrencyId() {
        return this.currencyId;
    }

    /**
     * Returns the stored Integer as is, so it is null whenever the caller passed null.
     */
    public Integer getCurrentPaymentIndex() {
        return this.currentPaymentIndex;
    }

    public Float getInitialPayment() {
        return this.initialPayment;
    }

    public Integer getInterestOnlyPeriodDuration() {
        return this.interestOnlyPeriodDuration;
    }

    public Float getLoanAmount() {
        return this.loanAmount;
    }

    public Integer getLoanDuration() {
        return this.loanDuration;
    }

    public String getLoanTypeId() {
        return this.loanTypeId;
    }

    public String getPaymentFrequency() {
        return this.paymentFrequency;
    }

    public String getProductId() {
        return this.productId;
    }

    /**
     * Returns the same Date instance held in the field, so changing it through the returned
     * reference also changes this input.
     */
    public Date getStartDate() {
        return this.startDate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalloonPayment(Float balloonPayment) {
        this.balloonPayment = balloonPayment;
    }

    public void setCollateralValue(Float collateralValue) {
        this.collateralValue = collateralValue;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrentPaymentIndex(Integer currentPaymentIndex) {
        this.currentPaymentIndex = currentPaymentIndex;
    }

    public void setInitialPayment(Float initialPayment) {
        this.initialPayment = initialPayment;
    }

    public void setInterestOnlyPeriodDuration(Integer interestOnlyPeriodDuration) {
        this.interestOnlyPeriodDuration = interestOnlyPeriodDuration;
    }

    public void setLoanAmount(Float loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanDuration(Integer loanDuration) {
        this.loanDuration = loanDuration;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order, not declaration order. Strings are quoted,
        // while numbers and the date are not. The date uses Date.toString, which formats in the
        // JVM's default time zone, so the same input can print differently on different devices.
        return "MakeLoanSimulationInput{" +
                "loanTypeId='" + loanTypeId + '\'' +
                ", currencyId='" + currencyId + '\'' +
                ", productId='" + productId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", loanAmount=" + loanAmount +
                ", loanDuration=" + loanDuration +
                ", paymentFrequency='" + paymentFrequency + '\'' +
                ", interestOnlyPeriodDuration=" + interestOnlyPeriodDuration +
                ", collateralValue=" + collateralValue +
                ", initialPayment=" + initialPayment +
                ", balloonPayment=" + balloonPayment +
                ", startDate=" + startDate +
                ", currentPaymentIndex=" + currentPaymentIndex +
                '}';
    }
}
