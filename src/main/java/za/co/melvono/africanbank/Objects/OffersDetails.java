/*
 * Holds one offer as Gson reads it from JSON: product descriptions, amounts, fees, limits and
 * rates, plus flags for insurance, selection and tech offers. Every amount except the home loan
 * contribution is a String, and the class neither parses nor checks values, handing back exactly
 * what it was given. The constructor sets all twenty-four fields at once, and setters then change
 * single fields.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OffersDetails implements Serializable {

    @SerializedName("AffordabilityType")
    private String affordabilityType;

    /**
     * Capital and the other amounts, fees, rates and term are Strings. An empty or non-numeric
     * value passes through here untouched and only fails where a caller converts it.
     */
    @SerializedName("Capital")
    private String capital;

    @SerializedName("CardDescription")
    private String cardDescription;

    /**
     * CardLimit, CurrentLimit and OverdraftLimit are three separate strings. Nothing here compares
     * them or keeps one within another.
     */
    @SerializedName("CardLimit")
    private String cardLimit;

    @SerializedName("CashToClient")
    private String cashToClient;

    @SerializedName("ChannelIndicator")
    private String channelIndicator;

    @SerializedName("CurrentLimit")
    private String currentLimit;

    /**
     * This is the only numeric amount. It is boxed, so it is null when the key is missing, and as
     * a binary double a value like 0.1 is not held exactly.
     */
    @SerializedName("HomeLoanContribution")
    private Double homeLoanContribution;

    @SerializedName("InitiationFee")
    private String initiationFee;

    @SerializedName("Instalment")
    private String instalment;

    @SerializedName("InsuranceFlatFee")
    private String insuranceFlatFee;

    /**
     * As a boxed Boolean it has three states: true, false, and null when the key is absent.
     */
    @SerializedName("InsuranceIndicator")
    private Boolean insuranceIndicator;

    @SerializedName("InsuranceServiceFee")
    private String insuranceServiceFee;

    @SerializedName("InterestRate")
    private String interestRate;

    /**
     * The key is "OfferID", while OfferFilter uses "OfferId". Gson matches keys case-sensitively,
     * so each class reads only its own spelling.
     */
    @SerializedName("OfferID")
    private String offerID;

    @SerializedName("OfferType")
    private String offerType;

    @SerializedName("OverdraftLimit")
    private String overdraftLimit;

    @SerializedName("ProductCategory")
    private String productCategory;

    @SerializedName("ProductDescription")
    private String productDescription;

    @SerializedName("ProductType")
    private String productType;

    /**
     * Boxed here but a primitive boolean in OffersDetailsV2, so a missing key gives null here and
     * false there.
     */
    @SerializedName("SelectedIndicator")
    private Boolean selectedIndicator;

    @SerializedName("Term")
    private String term;

    /**
     * Held as a String here, while OfferSelect holds UniqueId as an Integer.
     */
    @SerializedName("UniqueId")
    private String uniqueId;

    /**
     * A primitive read from the key "IsTechOffer", while OffersDetailsV2 reads "isTechOffer" with
     * a lower-case i. A payload spelled one way sets the flag in only one of the two classes, and
     * the other stays false.
     */
    @SerializedName("IsTechOffer")
    private boolean isTechOffer;

    /**
     * Takes twenty-four positional arguments in an order unlike the field order, starting with
     * uniqueId, term and capital. Most are Strings, so swapping two still compiles and silently
     * stores each value in the other's field, for example capital and instalment exchanged.
     */
    public OffersDetails(String uniqueId, String term, String capital, String instalment, String cashToClient, String interestRate, String productDescription, String productCategory, String productType, String channelIndicator, Boolean insuranceIndicator, String insuranceFlatFee, Double homeLoanContribution, String insuranceServiceFee, String initiationFee, Boolean selectedIndicator, String offerID, String affordabilityType, String cardLimit, String currentLimit, String cardDescription, String offerType, String overdraftLimit, boolean isTechOffer) {
        this.uniqueId = uniqueId;
        this.term = term;
        this.capital = capital;
        this.instalment = instalment;
        this.cashToClient = cashToClient;
        this.interestRate = interestRate;
        this.productDescription = productDescription;
        this.productCategory = productCategory;
        this.productType = productType;
        this.channelIndicator = channelIndicator;
        this.insuranceIndicator = insuranceIndicator;
        this.insuranceFlatFee = insuranceFlatFee;
        this.homeLoanContribution = homeLoanContribution;
        this.insuranceServiceFee = insuranceServiceFee;
        this.initiationFee = initiationFee;
        this.selectedIndicator = selectedIndicator;
        this.offerID = offerID;
        this.affordabilityType = affordabilityType;
        this.cardLimit = cardLimit;
        this.currentLimit = currentLimit;
        this.cardDescription = cardDescription;
        this.offerType = offerType;
        this.overdraftLimit = overdraftLimit;
        this.isTechOffer = isTechOffer;
    }

    public String getAffordabilityType() {
        return this.affordabilityType;
    }

    public String getCapital() {
        return this.capital;
    }

    public String getCardDescription() {
        return this.cardDescription;
    }

    public String getCardLimit() {
        return this.cardLimit;
    }

    public String getCashToClient() {
        return this.cashToClient;
    }

    public String getChannelIndicator() {
        return this.channelIndicator;
    }

    public String getCurrentLimit() {
        return this.currentLimit;
    }

    /**
     * May return null, and unboxing it straight into a double throws NullPointerException.
     */
    public Double getHomeLoanContribution() {
        return this.homeLoanContribution;
    }

    public String getInitiationFee() {
        return this.initiationFee;
    }

    public String getInstalment() {
        return this.instalment;
    }

    public String getInsuranceFlatFee() {
        return this.insuranceFlatFee;
    }

    /**
     * May return null as well as true or false.
     */
    public Boolean getInsuranceIndicator() {
        return this.insuranceIndicator;
    }

    public String getInsuranceServiceFee() {
        return this.insuranceServiceFee;
    }

    public String getInterestRate() {
        return this.interestRate;
    }

    public String getOfferID() {
        return this.offerID;
    }

    public String getOfferType() {
        return this.offerType;
    }

    public String getOverdraftLimit() {
        return this.overdraftLimit;
    }

    public String getProductCategory() {
        return this.productCategory;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public String getProductType() {
        return this.productType;
    }

    /**
     * May return null, unlike the primitive getSelectedIndicator in OffersDetailsV2.
     */
    public Boolean getSelectedIndicator() {
        return this.selectedIndicator;
    }

    public String getTerm() {
        return this.term;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean isTechOffer() {
        return this.isTechOffer;
    }

    public void setAffordabilityType(String affordabilityType) {
        this.affordabilityType = affordabilityType;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public void setCardLimit(String cardLimit) {
        this.cardLimit = cardLimit;
    }

    public void setCashToClient(String cashToClient) {
        this.cashToClient = cashToClient;
    }

    public void setChannelIndicator(String channelIndicator) {
        this.channelIndicator = channelIndicator;
    }

    public void setCurrentLimit(String currentLimit) {
        this.currentLimit = currentLimit;
    }

    public void setHomeLoanContribution(Double homeLoanContribution) {
        this.homeLoanContribution = homeLoanContribution;
    }

    public void setInitiationFee(String initiationFee) {
        this.initiationFee = initiationFee;
    }

    public void setInstalment(String instalment) {
        this.instalment = instalment;
    }

    public void setInsuranceFlatFee(String insuranceFlatFee) {
        this.insuranceFlatFee = insuranceFlatFee;
    }

    public void setInsuranceIndicator(Boolean insuranceIndicator) {
        this.insuranceIndicator = insuranceIndicator;
    }

    public void setInsuranceServiceFee(String insuranceServiceFee) {
        this.insuranceServiceFee = insuranceServiceFee;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOverdraftLimit(String overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSelectedIndicator(Boolean selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }

    public void setTechOffer(boolean isTechOffer) {
        this.isTechOffer = isTechOffer;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
