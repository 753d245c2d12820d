/*
 * Describes a loan to simulate as one request body beside the extended properties. It gives the
 * loan type, product, currency and account, plus amounts, durations, payment frequency, start date
 * and current payment index. Every numeric field is a boxed Float or Integer, so any of them may
 * be null and then stays null rather than becoming zero. The class only stores values; it does no
 * calculation and checks no ranges.
 */
package com.obledor.android.core.model.network.request.loans.loanSimulation;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RequestLoanSimulation extends RequestObject implements Serializable {

    private static final long serialVersionUID = 3624560086446415011L;

    @SerializedName("LoanTypeId")
    private String loanTypeId;
    @SerializedName("CurrencyId")
    private String currencyId;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * A float keeps about seven significant digits. An amount of 1234567.89 is therefore stored as
     * 1234567.875, and the same limit applies to the other Float amounts.
     */
    @SerializedName("LoanAmount")
    private Float loanAmount;
    @SerializedName("LoanDuration")
    private Integer loanDuration;
    @SerializedName("PaymentFrequency")
    private String paymentFrequency;
    /**
     * Sent independently of loanDuration. Nothing here keeps it from exceeding that duration.
     */
    @SerializedName("InterestOnlyPeriodDuration")
    private Integer interestOnlyPeriodDuration;
    @SerializedName("CollateralValue")
    private Float collateralValue;
    @SerializedName("InitialPayment")
    private Float initialPayment;
    @SerializedName("BalloonPayment")
    private Float balloonPayment;
    /**
     * Holds the caller's Date object itself, so changing that Date after construction changes the
     * value this request carries. Gson renders it with whatever date format its instance uses.
     */
    @SerializedName("StartDate")
    private Date startDate;
    @SerializedName("CurrentPaymentIndex")
    private Integer currentPaymentIndex;

    /**
     * Thirteen values follow the property list in a fixed order. Runs of the same type sit side by
     * side: loanTypeId, currencyId, productId and accountNumber are all Strings, and
     * collateralValue, initialPayment and balloonPayment are all Floats. Swapping two within such
     * a run compiles silently. Literals such as 5000f or 12 are autoboxed, and null is accepted
     * for any of them.
     */
    public RequestLoanSimulation(List<ExtendedPropertie> extendedProperties, String loanTypeId, String currencyId, String productId, String accountNumber, Float loanAmount, Integer loanDuration, String paymentFrequency, Integer interestOnlyPeriodDuration, Float collateralValue, Float initialPayment, Float balloonPayment, Date startDate, Integer currentPaymentIndex) {
        super(extendedProperties);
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
        return accountNumber;
    }

    public Float getBalloonPayment() {
        return balloonPayment;
    }

    public Float getCollateralValue() {
        return collateralValue;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Integer getCurrentPaymentIndex() {
        return currentPaymentIndex;
    }

    public Float getInitialPayment() {
        return initialPayment;
    }

    public Integer getInterestOnlyPeriodDuration() {
        return interestOnlyPeriodDuration;
    }

    public Float getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanDuration() {
        return loanDuration;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getProductId() {
        return productId;
    }

    public Date getStartDate() {
        return startDate;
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

    /**
     * Strings are printed in quotes, while numbers, the date and the index are not. A null amount
     * prints as loanAmount=null. The date uses Date's own toString, which formats it in the
     * default time zone.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestLoanSimulation{");
        sb.append("loanTypeId='").append(loanTypeId).append('\'');
        sb.append(", currencyId='").append(currencyId).append('\'');
        sb.append(", productId='").append(productId).append('\'');
        sb.append(", accountNumber='").append(accountNumber).append('\'');
        sb.append(", loanAmount=").append(loanAmount);
        sb.append(", loanDuration=").append(loanDuration);
        sb.append(", paymentFrequency='").append(paymentFrequency).append('\'');
        sb.append(", interestOnlyPeriodDuration=").append(interestOnlyPeriodDuration);
        sb.append(", collateralValue=").append(collateralValue);
        sb.append(", initialPayment=").append(initialPayment);
        sb.append(", balloonPayment=").append(balloonPayment);
        sb.append(", startDate=").append(startDate);
        sb.append(", currentPaymentIndex=").append(currentPaymentIndex);
        sb.append('}');
        return sb.toString();
    }
}
