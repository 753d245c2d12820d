/*
 * Carries a credit offer result read from JSON by Gson: identifiers for the process, application
 * and offer, money and term figures kept as strings, and nested lists of offers, trades, reason
 * codes and reject reasons. Each Offer in offersList pairs its details with a list of BureauTrade
 * entries, so the data forms a two-level tree. The class does not implement Serializable, so it
 * cannot be passed as is where a Serializable value is required.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCreditIndicativeOfferDto {
    /**
     * Held as text even though it reads like a count; nothing here parses it.
     */
    @SerializedName("CurrentCount")
    private String currentCount;
    @SerializedName("MonthlyContribution")
    private String monthlyContribution;
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * Boxed, so it is null when the key is absent; getActualOffer() returns that null, and
     * unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("IsActualOffer")
    private Boolean isActualOffer;
    @SerializedName("OfferId")
    private String offerId;
    /**
     * The JSON key FilterProductType maps to productType, so the field and accessor names differ
     * from the wire name; changing the annotation changes what Gson reads and writes.
     */
    @SerializedName("FilterProductType")
    private String productType;
    @SerializedName("UniqueId")
    private String uniqueId;
    /**
     * Boxed like isActualOffer, so a missing key gives null, not false.
     */
    @SerializedName("SelectedIndicator")
    private Boolean selectedIndicator;
    /**
     * Null when the key is absent and empty when the JSON holds an empty array, so code iterating
     * it has to handle both.
     */
    @SerializedName("OffersList")
    private List<Offer> offersList;
    @SerializedName("Trades")
    private List<Trade> trades;
    @SerializedName("HomeLoanValue")
    private String homeLoanValue;
    /**
     * Term, capital, instalment and home loan value are all raw strings from JSON, with no unit or
     * number format fixed in this class.
     */
    @SerializedName("Term")
    private String term;
    @SerializedName("Capital")
    private String capital;
    @SerializedName("Instalment")
    private String instalment;
    /**
     * Holds ReasonCode elements, while rejectReasons holds Reasons, two distinct element types
     * under the keys ReasonCodes and RejectReasons.
     */
    @SerializedName("ReasonCodes")
    private List<ReasonCode> reasonCodes;
    @SerializedName("RejectReasons")
    private List<Reasons> rejectReasons;

    /**
     * Takes seventeen arguments in field declaration order and stores each list by reference, so
     * later changes to a passed list show up in this object.
     */
    public NewCreditIndicativeOfferDto(String currentCount, String monthlyContribution, String processId, String applicationId, Boolean isActualOffer,
                                       String offerId, String productType, String uniqueId, Boolean selectedIndicator, List<Offer> offersList,
                                       List<Trade> trades, String homeLoanValue, String term, String capital, String instalment,
                                       List<ReasonCode> reasonCodes, List<Reasons> rejectReasons) {
        this.currentCount = currentCount;
        this.monthlyContribution = monthlyContribution;
        this.processId = processId;
        this.applicationId = applicationId;
        this.isActualOffer = isActualOffer;
        this.offerId = offerId;
        this.productType = productType;
        this.uniqueId = uniqueId;
        this.selectedIndicator = selectedIndicator;
        this.offersList = offersList;
        this.trades = trades;
        this.homeLoanValue = homeLoanValue;
        this.term = term;
        this.capital = capital;
        this.instalment = instalment;
        this.reasonCodes = reasonCodes;
        this.rejectReasons = rejectReasons;
    }

    public Boolean getActualOffer() {
        return isActualOffer;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getCapital() {
        return capital;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public String getHomeLoanValue() {
        return homeLoanValue;
    }

    public String getInstalment() {
        return instalment;
    }

    public String getMonthlyContribution() {
        return monthlyContribution;
    }

    public String getOfferId() {
        return offerId;
    }

    public List<Offer> getOffersList() {
        return offersList;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProductType() {
        return productType;
    }

    public List<ReasonCode> getReasonCodes() {
        return reasonCodes;
    }

    public List<Reasons> getRejectReasons() {
        return rejectReasons;
    }

    public Boolean getSelectedIndicator() {
        return selectedIndicator;
    }

    public String getTerm() {
        return term;
    }

    public List<Trade> getTrades() {
        return trades;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setActualOffer(Boolean actualOffer) {
        isActualOffer = actualOffer;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public void setHomeLoanValue(String homeLoanValue) {
        this.homeLoanValue = homeLoanValue;
    }

    public void setInstalment(String instalment) {
        this.instalment = instalment;
    }

    public void setMonthlyContribution(String monthlyContribution) {
        this.monthlyContribution = monthlyContribution;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOffersList(List<Offer> offersList) {
        this.offersList = offersList;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReasonCodes(List<ReasonCode> reasonCodes) {
        this.reasonCodes = reasonCodes;
    }

    public void setRejectReasons(List<Reasons> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

    public void setSelectedIndicator(Boolean selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTrades(List<Trade> trades) {
        this.trades = trades;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
