/*
 * Gson-mapped set of account detail values with private fields reached only through getters and
 * setters. Arrears, Balance, Instalment and TotalPayment are BigDecimal, while InterestRate,
 * PrincipalDebt and the dates stay strings, so only the first four are ready for arithmetic. It
 * stands alone: no superclass, only Serializable.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreditCardAccountDetailsDto implements Serializable {
    @SerializedName("AccountReference")
    private String AccountReference;
    @SerializedName("AccountName")
    private String AccountName;
    /**
     * Gson builds these BigDecimal values from the JSON text, so the written scale is kept: 120.50
     * keeps scale 2 and 120.5 scale 1. These two are unequal under equals but equal under
     * compareTo, so amounts should be compared with compareTo.
     */
    @SerializedName("Arrears")
    private BigDecimal Arrears;
    @SerializedName("Balance")
    private BigDecimal Balance;
    @SerializedName("Instalment")
    private BigDecimal Instalment;
    /**
     * InterestRate and PrincipalDebt are strings, unlike the BigDecimal amounts, and no conversion
     * happens here.
     */
    @SerializedName("InterestRate")
    private String InterestRate;
    @SerializedName("NextDueDate")
    private String NextDueDate;
    @SerializedName("PrincipalDebt")
    private String PrincipalDebt;
    @SerializedName("ProductDescription")
    private String ProductDescription;
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("TotalPayment")
    private BigDecimal TotalPayment;

    /**
     * The parameter order differs from the field order. balance, arrears, instalment and
     * totalPayment are four adjacent BigDecimal parameters, so passing them in the wrong order
     * still compiles and stores each amount in the wrong field.
     */
    public CreditCardAccountDetailsDto(String productDescription, String accountReference, String startDate, String principalDebt, String interestRate, BigDecimal balance, BigDecimal arrears, BigDecimal instalment, BigDecimal totalPayment, String nextDueDate, String accountName) {
        this.ProductDescription = productDescription;
        this.AccountReference = accountReference;
        this.StartDate = startDate;
        this.PrincipalDebt = principalDebt;
        this.InterestRate = interestRate;
        this.Balance = balance;
        this.Arrears = arrears;
        this.Instalment = instalment;
        this.TotalPayment = totalPayment;
        this.NextDueDate = nextDueDate;
        this.AccountName = accountName;
    }

    public String getAccountName() {
        return this.AccountName;
    }

    public String getAccountReference() {
        return this.AccountReference;
    }

    /**
     * The getter hands out the stored BigDecimal reference. BigDecimal is immutable, so a caller
     * cannot change this object's amount through it.
     */
    public BigDecimal getArrears() {
        return this.Arrears;
    }

    public BigDecimal getBalance() {
        return this.Balance;
    }

    public BigDecimal getInstalment() {
        return this.Instalment;
    }

    public String getInterestRate() {
        return this.InterestRate;
    }

    public String getNextDueDate() {
        return this.NextDueDate;
    }

    public String getPrincipalDebt() {
        return this.PrincipalDebt;
    }

    public String getProductDescription() {
        return this.ProductDescription;
    }

    public String getStartDate() {
        return this.StartDate;
    }

    public BigDecimal getTotalPayment() {
        return this.TotalPayment;
    }

    /**
     * The setters store whatever they are given, including null, without any check.
     */
    public void setAccountName(String accountName) {
        this.AccountName = accountName;
    }

    public void setAccountReference(String accountReference) {
        this.AccountReference = accountReference;
    }

    public void setArrears(BigDecimal arrears) {
        this.Arrears = arrears;
    }

    public void setBalance(BigDecimal balance) {
        this.Balance = balance;
    }

    public void setInstalment(BigDecimal instalment) {
        this.Instalment = instalment;
    }

    public void setInterestRate(String interestRate) {
        this.InterestRate = interestRate;
    }

    public void setNextDueDate(String nextDueDate) {
        this.NextDueDate = nextDueDate;
    }

    public void setPrincipalDebt(String principalDebt) {
        this.PrincipalDebt = principalDebt;
    }

    public void setProductDescription(String productDescription) {
        this.ProductDescription = productDescription;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.TotalPayment = totalPayment;
    }
}
