/*
 * Holds the reply for a selected credit offer. A ResponseObject envelope (error, messages, success
 * flag, meta info, response id and progress) goes straight to the superclass constructor, and a
 * nested Result carries the offer details. Every field has an @SerializedName that gives its exact
 * JSON key, so a Java field can be renamed without changing the wire format, but changing the
 * annotation string breaks the mapping. Amounts are stored as Double, ids and terms as Integer,
 * and flags as Boolean. The amount accessors convert to and from primitive double, while the other
 * accessors pass the wrapper through unchanged.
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
 * Implements Serializable as well as being JSON-mapped, so a whole response, nested Result
 * included, can go through Java object serialization as well as Gson.
 */
public class ResponseCreditsSelectedOffer extends ResponseObject implements Serializable {

    /**
     * The field and its type share the name Result. Java reads the name as the inner class
     * wherever a type is expected and as this field elsewhere, so the simple and fully qualified
     * spellings below name the same class.
     */
    @SerializedName("Result")
    private Result Result;
    /**
     * Hands the six envelope values to the ResponseObject constructor and keeps result as the very
     * reference given; a null result is stored as null.
     */
    public ResponseCreditsSelectedOffer(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, ProgressObj progress, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer.Result result) {
        super(error, messages, success, metaInfo, responseId, progress);
        Result = result;
    }
    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer.Result getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer.Result result) {
        Result = result;
    }

    /**
     * A non-static inner class. Building one through its constructor needs an enclosing
     * ResponseCreditsSelectedOffer, written outer.new Result(...) from outside, and the instance
     * keeps a reference to it that Java serialization writes out along with the Result.
     */
    public class Result implements Serializable {
        /**
         * Assigns all eighteen arguments one to one, with no checks or defaults, so any null
         * argument stays null in the matching field.
         */
        public Result(String cardDescription, Double currentLimit, Double cardLimit, List<Integer> termRange, Integer offerID, Boolean selectedIndicator, Double homeLoanContribution, Boolean insuranceIndicator, String channelIndicator, String productType, String productCategory, String productDescription, Double interestRate, Double cashToClient, Double instalment, Double capital, Integer term, Integer uniqueId) {
            CardDescription = cardDescription;
            CurrentLimit = currentLimit;
            CardLimit = cardLimit;
            TermRange = termRange;
            OfferID = offerID;
            SelectedIndicator = selectedIndicator;
            HomeLoanContribution = homeLoanContribution;
            InsuranceIndicator = insuranceIndicator;
            ChannelIndicator = channelIndicator;
            ProductType = productType;
            ProductCategory = productCategory;
            ProductDescription = productDescription;
            InterestRate = interestRate;
            CashToClient = cashToClient;
            Instalment = instalment;
            Capital = capital;
            Term = term;
            UniqueId = uniqueId;
        }

        @SerializedName("CardDescription")
        private String CardDescription;
        @SerializedName("CurrentLimit")
        private Double CurrentLimit;
        @SerializedName("CardLimit")
        private Double CardLimit;
        /**
         * TermRange holds the list object exactly as passed in or parsed. getTermRange and
         * setTermRange hand over that same reference, so a change made through either is seen by
         * every holder of the list.
         */
        @SerializedName("TermRange")
        private List<Integer> TermRange;
        @SerializedName("OfferID")
        private Integer OfferID;
        @SerializedName("SelectedIndicator")
        private Boolean SelectedIndicator;
        @SerializedName("HomeLoanContribution")
        private Double HomeLoanContribution;
        @SerializedName("InsuranceIndicator")
        private Boolean InsuranceIndicator;
        @SerializedName("ChannelIndicator")
        private String ChannelIndicator;
        @SerializedName("ProductType")
        private String ProductType;

        /**
         * Unboxes the Double field into a primitive double, so when Capital is null (for example
         * when the JSON lacked the key) this call throws NullPointerException. The getters for
         * CardLimit, CashToClient, CurrentLimit, HomeLoanContribution, Instalment and InterestRate
         * behave the same way.
         */
        public double getCapital() {
            return Capital;
        }

        /**
         * Autoboxes the primitive argument, so after any double setter the field is non-null;
         * these setters cannot reset an amount back to null.
         */
        public void setCapital(double capital) {
            Capital = capital;
        }

        public String getCardDescription() {
            return CardDescription;
        }

        public void setCardDescription(String cardDescription) {
            CardDescription = cardDescription;
        }

        public double getCardLimit() {
            return CardLimit;
        }

        public void setCardLimit(double cardLimit) {
            CardLimit = cardLimit;
        }

        public double getCashToClient() {
            return CashToClient;
        }

        public void setCashToClient(double cashToClient) {
            CashToClient = cashToClient;
        }

        public String getChannelIndicator() {
            return ChannelIndicator;
        }

        public void setChannelIndicator(String channelIndicator) {
            ChannelIndicator = channelIndicator;
        }

        public double getCurrentLimit() {
            return CurrentLimit;
        }

        public void setCurrentLimit(double currentLimit) {
            CurrentLimit = currentLimit;
        }

        public double getHomeLoanContribution() {
            return HomeLoanContribution;
        }

        public void setHomeLoanContribution(double homeLoanContribution) {
            HomeLoanContribution = homeLoanContribution;
        }

        public double getInstalment() {
            return Instalment;
        }

        public void setInstalment(double instalment) {
            Instalment = instalment;
        }

        /**
         * The Boolean, Integer and String accessors pass the wrapper through as stored, so a null
         * read from the JSON reaches the caller as null rather than as false or zero.
         */
        public Boolean getInsuranceIndicator() {
            return InsuranceIndicator;
        }

        public void setInsuranceIndicator(Boolean insuranceIndicator) {
            InsuranceIndicator = insuranceIndicator;
        }

        public double getInterestRate() {
            return InterestRate;
        }

        public void setInterestRate(double interestRate) {
            InterestRate = interestRate;
        }

        public Integer getOfferID() {
            return OfferID;
        }

        public void setOfferID(Integer offerID) {
            OfferID = offerID;
        }

        public String getProductCategory() {
            return ProductCategory;
        }

        public void setProductCategory(String productCategory) {
            ProductCategory = productCategory;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public String getProductType() {
            return ProductType;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public Boolean getSelectedIndicator() {
            return SelectedIndicator;
        }

        public void setSelectedIndicator(Boolean selectedIndicator) {
            SelectedIndicator = selectedIndicator;
        }

        /**
         * Term is a single Integer kept apart from TermRange; nothing here checks that Term lies
         * within the values in TermRange.
         */
        public Integer getTerm() {
            return Term;
        }

        public void setTerm(Integer term) {
            Term = term;
        }

        public List<Integer> getTermRange() {
            return TermRange;
        }

        public void setTermRange(List<Integer> termRange) {
            TermRange = termRange;
        }

        public Integer getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(Integer uniqueId) {
            UniqueId = uniqueId;
        }

        @SerializedName("ProductCategory")
        private String ProductCategory;
        @SerializedName("ProductDescription")
        private String ProductDescription;
        @SerializedName("InterestRate")
        private Double InterestRate;
        @SerializedName("CashToClient")
        private Double CashToClient;
        @SerializedName("Instalment")
        private Double Instalment;
        @SerializedName("Capital")
        private Double Capital;
        @SerializedName("Term")
        private Integer Term;
        @SerializedName("UniqueId")
        private Integer UniqueId;
    }
}
