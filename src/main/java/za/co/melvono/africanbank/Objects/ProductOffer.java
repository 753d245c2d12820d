/*
 * Describes one product offer returned in JSON, covering amounts, rate, term and the allowed
 * terms, with Gson filling the private fields by the annotated keys. Having no explicit
 * constructor, it gets Java's default no-argument one, which Gson can use. Money values are
 * BigDecimal for exact decimals, while the rate, term and insurance flag are primitives.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductOffer implements Serializable{

    /**
     * Field names match their JSON keys, capitals included. The annotations still fix the keys if
     * a field is ever renamed.
     */
    @SerializedName("CardDescription")
    private String CardDescription;
    @SerializedName("CashToClient")
    private BigDecimal CashToClient;
    @SerializedName("CurrentLimit")
    private BigDecimal CurrentLimit;
    @SerializedName("Instalment")
    private BigDecimal Instalment;
    /**
     * Primitive double, int and boolean fields (InterestRate, Term, InsuranceIndicator) default to
     * 0, 0 and false when their key is missing. A missing value therefore cannot be told apart
     * from a real zero or false.
     */
    @SerializedName("InterestRate")
    private double InterestRate;
    @SerializedName("ProductCategory")
    private String ProductCategory;
    @SerializedName("ProductClassification")
    private String ProductClassification;
    @SerializedName("Term")
    private int Term;
    @SerializedName("Capital")
    private BigDecimal Capital;
    @SerializedName("InsuranceIndicator")
    private boolean InsuranceIndicator;
    /**
     * Null when TermRange is absent from the JSON.
     */
    @SerializedName("TermRange")
    private List<Integer> TermRange;

    public BigDecimal getCapital() {
        return Capital;
    }

    public String getCardDescription() {
        return CardDescription;
    }

    public BigDecimal getCashToClient() {
        return CashToClient;
    }

    public BigDecimal getCurrentLimit() {
        return CurrentLimit;
    }

    public BigDecimal getInstalment() {
        return Instalment;
    }

    public double getInterestRate() {
        return InterestRate;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public String getProductClassification() {
        return ProductClassification;
    }

    public int getTerm() {
        return Term;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller change this
     * offer. May be null.
     */
    public List<Integer> getTermRange() {
        return TermRange;
    }

    public boolean isInsuranceIndicator() {
        return InsuranceIndicator;
    }

    public void setCapital(BigDecimal capital) {
        Capital = capital;
    }

    public void setCardDescription(String cardDescription) {
        CardDescription = cardDescription;
    }

    public void setCashToClient(BigDecimal cashToClient) {
        CashToClient = cashToClient;
    }

    public void setCurrentLimit(BigDecimal currentLimit) {
        CurrentLimit = currentLimit;
    }

    public void setInstalment(BigDecimal instalment) {
        Instalment = instalment;
    }

    public void setInsuranceIndicator(boolean insuranceIndicator) {
        InsuranceIndicator = insuranceIndicator;
    }

    public void setInterestRate(double interestRate) {
        InterestRate = interestRate;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public void setProductClassification(String productClassification) {
        ProductClassification = productClassification;
    }

    public void setTerm(int term) {
        Term = term;
    }

    public void setTermRange(List<Integer> termRange) {
        TermRange = termRange;
    }
}
