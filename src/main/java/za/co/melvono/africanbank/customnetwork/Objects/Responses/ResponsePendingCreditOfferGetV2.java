/*
 * Second shape of the pending credit offer reply, in which Gson maps only the "Result" object and
 * no ResponseObject envelope. Its result holds the same offer groups, terms, product types and
 * flags as ResponsePendingCreditOfferGet. It adds an "OffersTerms" list and has no short-term loan
 * list. Neither class declares a constructor, so each has the implicit no-argument one, and Gson
 * creates the object and then writes every annotated field present in the reply.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.WebOffers;

/**
 * Because it does not extend ResponseObject, any error, status or message keys in a reply are
 * skipped by Gson; only "Result" is read into this object.
 */
public class ResponsePendingCreditOfferGetV2 {

    /**
     * Left null when the reply has no "Result" key.
     */
    @SerializedName("Result")
    private ResponsePendingCreditOfferGetV2Result Result;

    public ResponsePendingCreditOfferGetV2Result getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditOfferGetV2Result result) {
        Result = result;
    }

    /**
     * Implements neither Serializable nor any base type, so it carries no extended properties.
     */
    public static class ResponsePendingCreditOfferGetV2Result {

        @SerializedName("RequestedProductType")
        private String RequestedProductType;
        @SerializedName("ReturnedProductType")
        private String ReturnedProductType;
        @SerializedName("Terms")
        private List<Integer> Terms;
        @SerializedName("LimitOffers")
        private List<WebOffers> LimitOffers;
        @SerializedName("CardOffers")
        private List<WebOffers> CardOffers;
        @SerializedName("LoanOffers")
        private List<WebOffers> LoanOffers;
        /**
         * Read from a separate "OffersTerms" key; nothing here relates it to Terms, and either may
         * be null on its own.
         */
        @SerializedName("OffersTerms")
        private List<Integer> OffersTerms;
        /**
         * Primitive, so an absent flag reads false.
         */
        @SerializedName("LimitIndicatorValue")
        private boolean LimitIndicatorValue;
        @SerializedName("FullPayIndicatorValue")
        private boolean FullPayIndicatorValue;
        @SerializedName("ShowFullPayOption")
        private boolean ShowFullPayOption;
        @SerializedName("OverdraftOffers")
        private List<WebOffers> OverdraftOffers;
        @SerializedName("OverdraftLimitOffers")
        private List<WebOffers> OverdraftLimitOffers;
        /**
         * The field name ends in Offers, but the JSON key is "LoanCardCombo", and the matching
         * setter is setLoanCardCombo.
         */
        @SerializedName("LoanCardCombo")
        private List<LoanCardCombo> LoanCardComboOffers;

        public List<WebOffers> getCardOffers() {
            return CardOffers;
        }

        public List<WebOffers> getLimitOffers() {
            return LimitOffers;
        }

        public List<LoanCardCombo> getLoanCardComboOffers() {
            return LoanCardComboOffers;
        }

        public List<WebOffers> getLoanOffers() {
            return LoanOffers;
        }

        public List<Integer> getOffersTerms() {
            return OffersTerms;
        }

        public List<WebOffers> getOverdraftLimitOffers() {
            return OverdraftLimitOffers;
        }

        public List<WebOffers> getOverdraftOffers() {
            return OverdraftOffers;
        }

        public String getRequestedProductType() {
            return RequestedProductType;
        }

        public String getReturnedProductType() {
            return ReturnedProductType;
        }

        public List<Integer> getTerms() {
            return Terms;
        }

        /**
         * All three flags have only is-style getters here.
         */
        public boolean isFullPayIndicatorValue() {
            return FullPayIndicatorValue;
        }

        public boolean isLimitIndicatorValue() {
            return LimitIndicatorValue;
        }

        public boolean isShowFullPayOption() {
            return ShowFullPayOption;
        }

        public void setCardOffers(List<WebOffers> cardOffers) {
            CardOffers = cardOffers;
        }

        public void setFullPayIndicatorValue(boolean fullPayIndicatorValue) {
            FullPayIndicatorValue = fullPayIndicatorValue;
        }

        public void setLimitIndicatorValue(boolean limitIndicatorValue) {
            LimitIndicatorValue = limitIndicatorValue;
        }

        public void setLimitOffers(List<WebOffers> limitOffers) {
            LimitOffers = limitOffers;
        }

        /**
         * Writes LoanCardComboOffers, the list that getLoanCardComboOffers returns.
         */
        public void setLoanCardCombo(List<LoanCardCombo> loanCardCombo) {
            LoanCardComboOffers = loanCardCombo;
        }

        public void setLoanOffers(List<WebOffers> loanOffers) {
            LoanOffers = loanOffers;
        }

        /**
         * Stores the list reference as given, so later changes to it are seen through
         * getOffersTerms.
         */
        public void setOffersTerms(List<Integer> offersTerms) {
            OffersTerms = offersTerms;
        }

        public void setOverdraftLimitOffers(List<WebOffers> overdraftLimitOffers) {
            OverdraftLimitOffers = overdraftLimitOffers;
        }

        public void setOverdraftOffers(List<WebOffers> overdraftOffers) {
            OverdraftOffers = overdraftOffers;
        }

        public void setRequestedProductType(String requestedProductType) {
            RequestedProductType = requestedProductType;
        }

        public void setReturnedProductType(String returnedProductType) {
            ReturnedProductType = returnedProductType;
        }

        public void setShowFullPayOption(boolean showFullPayOption) {
            ShowFullPayOption = showFullPayOption;
        }

        public void setTerms(List<Integer> terms) {
            Terms = terms;
        }
    }

}
