/*
 * Holds the server's reply for a credit application's selected offer: the shared response envelope
 * from ResponseObject plus one Result object with the offer's figures and flags. Gson fills both
 * from JSON by matching each @SerializedName key, so the key strings, not the Java names, must
 * match the payload. The constructor hands its first six arguments to the superclass and keeps
 * only the Result itself. Every Result field is a boxed type, so a key missing from the JSON
 * leaves its field null rather than zero or false.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single Result payload to the inherited envelope. Callers read the offer through getResult
 * and must check it for null first, because the field is set only by the constructor, the setter
 * or a "Result" key in the JSON.
 */
public class ResponseCreditsAplicationSelectedOffer extends ResponseObject implements Serializable {

    /**
     * Declared as a non-static inner class, so code that creates one directly must write
     * response.new Result(...). Each instance keeps a hidden reference to its enclosing response,
     * so Java serialization of a Result also writes that response.
     */
    public class Result implements Serializable {

        /**
         * The boxed Integer, Double and Boolean fields keep an absent or JSON null value as null.
         * For example, with {"Term": null} getTerm returns null, and assigning that to an int
         * throws NullPointerException on unboxing.
         */
        @SerializedName("UniqueId")
        private Integer uniqueId;
        @SerializedName("Term")
        private Integer term;
        @SerializedName("Capital")
        private Double capital;
        @SerializedName("Instalment")
        private Double instalment;
        @SerializedName("CashToClient")
        private Double cashToClient;
        @SerializedName("InterestRate")
        private Double interestRate;
        @SerializedName("ProductDescription")
        private String productDescription;
        @SerializedName("ProductCategory")
        private String productCategory;
        @SerializedName("ProductType")
        private String productType;
        @SerializedName("ChannelIndicator")
        private String channelIndicator;
        @SerializedName("InsuranceIndicator")
        private Boolean insuranceIndicator;
        @SerializedName("HomeLoanContribution")
        private Double homeLoanContribution;
        @SerializedName("SelectedIndicator")
        private Boolean selectedIndicator;
        @SerializedName("OfferID")
        private Integer offerID;
        /**
         * A field is already null by default, so this initialiser changes nothing. An offer
         * without a "TermRange" key has no list at all rather than an empty one, and callers must
         * check before iterating.
         */
        @SerializedName("TermRange")
        private List<Integer> termRange = null;
        @SerializedName("CardLimit")
        private Double cardLimit;
        @SerializedName("CurrentLimit")
        private Double currentLimit;
        @SerializedName("CardDescription")
        private String cardDescription;
        @SerializedName("OfferType")
        private String offerType;
        @SerializedName("OverdraftLimit")
        private Double overdraftLimit;


        /**
         * Assigns all twenty values in the order given, with no checks. The argument order must
         * match the parameter list exactly, because many neighbouring parameters share a type, and
         * a swap such as capital with instalment still compiles.
         */
        public Result(Integer uniqueId, Integer term, Double capital, Double instalment, Double cashToClient,
                      Double interestRate, String productDescription, String productCategory, String productType,
                      String channelIndicator, Boolean insuranceIndicator, Double homeLoanContribution,
                      Boolean selectedIndicator, Integer offerID, List<Integer> termRange, Double cardLimit,
                      Double currentLimit, String cardDescription, String offerType, Double overdraftLimit) {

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
            this.homeLoanContribution = homeLoanContribution;
            this.selectedIndicator = selectedIndicator;
            this.offerID = offerID;
            this.termRange = termRange;
            this.cardLimit = cardLimit;
            this.currentLimit = currentLimit;
            this.cardDescription = cardDescription;
            this.offerType = offerType;
            this.overdraftLimit = overdraftLimit;
        }

        /**
         * The getters return the stored values unchanged, so any of them may return null; none
         * derives or converts a value.
         */
        public Double getCapital() {
            return capital;
        }

        public String getCardDescription() {
            return cardDescription;
        }

        public Double getCardLimit() {
            return cardLimit;
        }

        public Double getCashToClient() {
            return cashToClient;
        }

        public String getChannelIndicator() {
            return channelIndicator;
        }

        public Double getCurrentLimit() {
            return currentLimit;
        }

        public Double getHomeLoanContribution() {
            return homeLoanContribution;
        }

        public Double getInstalment() {
            return instalment;
        }

        public Boolean getInsuranceIndicator() {
            return insuranceIndicator;
        }

        public Double getInterestRate() {
            return interestRate;
        }

        public Integer getOfferID() {
            return offerID;
        }

        public String getOfferType() {
            return offerType;
        }

        public Double getOverdraftLimit() {
            return overdraftLimit;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductType() {
            return productType;
        }

        public Boolean getSelectedIndicator() {
            return selectedIndicator;
        }

        public Integer getTerm() {
            return term;
        }

        /**
         * Returns the same list object the field holds, not a copy, so changes a caller makes to
         * it show up in this Result.
         */
        public List<Integer> getTermRange() {
            return termRange;
        }

        public Integer getUniqueId() {
            return uniqueId;
        }

        /**
         * Each setter overwrites one field with no validation, so null or a negative amount is
         * stored as given.
         */
        public void setCapital(Double capital) {
            this.capital = capital;
        }

        public void setCardDescription(String cardDescription) {
            this.cardDescription = cardDescription;
        }

        public void setCardLimit(Double cardLimit) {
            this.cardLimit = cardLimit;
        }

        public void setCashToClient(Double cashToClient) {
            this.cashToClient = cashToClient;
        }

        public void setChannelIndicator(String channelIndicator) {
            this.channelIndicator = channelIndicator;
        }

        public void setCurrentLimit(Double currentLimit) {
            this.currentLimit = currentLimit;
        }

        public void setHomeLoanContribution(Double homeLoanContribution) {
            this.homeLoanContribution = homeLoanContribution;
        }

        public void setInstalment(Double instalment) {
            this.instalment = instalment;
        }

        public void setInsuranceIndicator(Boolean insuranceIndicator) {
            this.insuranceIndicator = insuranceIndicator;
        }

        public void setInterestRate(Double interestRate) {
            this.interestRate = interestRate;
        }

        public void setOfferID(Integer offerID) {
            this.offerID = offerID;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOverdraftLimit(Double overdraftLimit) {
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

        public void setTerm(Integer term) {
            this.term = term;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * also change this offer's term range.
         */
        public void setTermRange(List<Integer> termRange) {
            this.termRange = termRange;
        }

        public void setUniqueId(Integer uniqueId) {
            this.uniqueId = uniqueId;
        }
    }


    /**
     * The field shares its name with the nested type. Java resolves Result as the type in
     * declarations and as this field in expressions, so Result = result below assigns the field.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes its first six arguments unchanged to ResponseObject, then stores the payload. Java
     * requires the super call to come first.
     */
    public ResponseCreditsAplicationSelectedOffer(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String traceId, ProgressObj progress, Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    /**
     * Returns null when no Result was set or deserialized.
     */
    public Result getResult() {
        return Result;
    }


    public void setResult(Result result) {
        Result = result;
    }

}
