/*
 * Summarises an investment as strings that Gson maps from JSON: the amount, payout frequency,
 * monthly investment, product name and code, term description, and two interest rate values.
 * Because every value is text, amounts and rates keep whatever format the JSON used, and any
 * calculation must parse them first. All fields are supplied through the eight-argument
 * constructor, and each has a plain getter and setter.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvestmentsSummary implements Serializable
{
    @SerializedName("Amount")
    private String amount;
    @SerializedName("InterestPayoutFrequency")
    private String interestPayoutFrequency;
    @SerializedName("MonthlyInvestment")
    private String monthlyInvestment;
    @SerializedName("Product")
    private String product;
    @SerializedName("ProductCode")
    private String productCode;
    @SerializedName("TermDescription")
    private String termDescription;
    /**
     * InterestRate and InterestRatePM are separate JSON keys stored in separate fields. Nothing
     * here derives one from the other, so both must be set if both are read.
     */
    @SerializedName("InterestRate")
    private String interestRate;
    @SerializedName("InterestRatePM")
    private String interestRatePM;

    /**
     * The arguments are positional and all strings, so swapping two of them, such as interestRate
     * and interestRatePM, compiles without error and stores the values in the wrong fields.
     */
    public InvestmentsSummary(String amount, String interestPayoutFrequency, String monthlyInvestment, String product, String productCode, String termDescription, String interestRate, String interestRatePM) {
        this.amount = amount;
        this.interestPayoutFrequency = interestPayoutFrequency;
        this.monthlyInvestment = monthlyInvestment;
        this.product = product;
        this.productCode = productCode;
        this.termDescription = termDescription;
        this.interestRate = interestRate;
        this.interestRatePM = interestRatePM;
    }

    public String getAmount() {
        return amount;
    }

    public String getInterestPayoutFrequency() {
        return interestPayoutFrequency;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRatePM() {
        return interestRatePM;
    }

    public String getMonthlyInvestment() {
        return monthlyInvestment;
    }

    public String getProduct() {
        return product;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTermDescription() {
        return termDescription;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInterestPayoutFrequency(String interestPayoutFrequency) {
        this.interestPayoutFrequency = interestPayoutFrequency;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRatePM(String interestRatePM) {
        this.interestRatePM = interestRatePM;
    }

    public void setMonthlyInvestment(String monthlyInvestment) {
        this.monthlyInvestment = monthlyInvestment;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTermDescription(String termDescription) {
        this.termDescription = termDescription;
    }
}
