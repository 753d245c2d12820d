/*
 * Carries pending credit offers for a pending credit application in a nested Result. That result
 * groups offers by product kind: limit, card, loan, loan-and-card combo, short-term loan,
 * overdraft and overdraft limit. It also holds the repayment terms, the requested and returned
 * product types, and three display flags. Gson fills the nested result from the JSON keys named in
 * the annotations. Its constructor only passes extended properties to ResponseResultObject, so
 * each list stays null until parsing or a setter supplies it. Each offer list is independent: a
 * reply may fill some groups and omit others, and an omitted one reads as null, not empty.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.WebOffers;

public class ResponsePendingCreditOfferGet extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so every offer lookup goes through a null check on
     * this first.
     */
    @SerializedName("Result")
    private ResponsePendingCreditOfferGetResult Result;

    public ResponsePendingCreditOfferGet(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponsePendingCreditOfferGetResult result) {
        super(errorObj, apiMessagesList, statusCode, metaInfoObj, message, progressObj);
        Result = result;
    }

    public ResponsePendingCreditOfferGetResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditOfferGetResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditOfferGetResult extends ResponseResultObject implements Serializable {

        /**
         * Both product types are plain strings copied from the reply; no mapping to a fixed set of
         * values happens here.
         */
        @SerializedName("RequestedProductType")
        private String RequestedProductType;
        @SerializedName("ReturnedProductType")
        private String ReturnedProductType;
        /**
         * An Integer list, so a missing "Terms" key gives null, and a null inside the JSON array
         * becomes a null element that fails if unboxed to int.
         */
        @SerializedName("Terms")
        private List<Integer> Terms;
        @SerializedName("LimitOffers")
        private List<WebOffers> LimitOffers;
        @SerializedName("CardOffers")
        private List<WebOffers> CardOffers;
        @SerializedName("LoanOffers")
        private List<WebOffers> LoanOffers;
        /**
         * The JSON key is "LoanCardCombo" while the field is ComboOffers; getComboOffers and
         * getLoanCardComboOffers both return it, and setComboOffers is its only setter.
         */
        @SerializedName("LoanCardCombo")
        private List<LoanCardCombo> ComboOffers;
        /**
         * Read from the key "LoanShortTerm", not "LoanShortTermOffers", so the annotation, not the
         * field name, must match the reply.
         */
        @SerializedName("LoanShortTerm")
        private List<WebOffers> LoanShortTermOffers;
        /**
         * These three flags are primitive booleans, so a reply that omits one leaves it false,
         * never null.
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
         * Sets only the extended properties; every other field starts null or false and is filled
         * by Gson or the setters.
         */
        public ResponsePendingCreditOfferGetResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<WebOffers> getCardOffers() {
            return CardOffers;
        }

        public List<LoanCardCombo> getComboOffers() {
            return ComboOffers;
        }

        /**
         * Returns the same field as isFullPayIndicatorValue; LimitIndicatorValue likewise has both
         * a get-style and an is-style accessor.
         */
        public boolean getFullPayIndicatorValue() {
            return FullPayIndicatorValue;
        }

        public boolean getLimitIndicatorValue() {
            return LimitIndicatorValue;
        }

        public List<WebOffers> getLimitOffers() {
            return LimitOffers;
        }

        /**
         * Returns the same list as getComboOffers.
         */
        public List<LoanCardCombo> getLoanCardComboOffers() {
            return ComboOffers;
        }

        public List<WebOffers> getLoanOffers() {
            return LoanOffers;
        }

        public List<WebOffers> getLoanShortTermOffers() {
            return LoanShortTermOffers;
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

        public boolean isFullPayIndicatorValue() {
            return FullPayIndicatorValue;
        }

        public boolean isLimitIndicatorValue() {
            return LimitIndicatorValue;
        }

        /**
         * ShowFullPayOption has only this is-style getter, unlike the other two flags.
         */
        public boolean isShowFullPayOption() {
            return ShowFullPayOption;
        }

        /**
         * Each setter stores the given reference itself, so later changes to a passed list are
         * seen through the matching getter.
         */
        public void setCardOffers(List<WebOffers> cardOffers) {
            CardOffers = cardOffers;
        }

        public void setComboOffers(List<LoanCardCombo> comboOffers) {
            ComboOffers = comboOffers;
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

        public void setLoanOffers(List<WebOffers> loanOffers) {
            LoanOffers = loanOffers;
        }

        public void setLoanShortTermOffers(List<WebOffers> loanShortTermOffers) {
            LoanShortTermOffers = loanShortTermOffers;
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
