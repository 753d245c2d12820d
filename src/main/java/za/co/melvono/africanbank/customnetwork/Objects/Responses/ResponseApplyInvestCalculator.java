/*
 * Holds the server response for an investment calculation. The envelope goes to the superclass,
 * and a nested result holds amounts, term, rates, the product and a list of per-period returns.
 * Gson binds each field to the JSON key named in its annotation. Numbers use boxed Float and
 * Integer, so a key missing from the JSON leaves its field null. Unboxing such a value, for
 * example assigning getTermInMonths() to an int, throws a NullPointerException.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.InvestmentReturn;

/**
 * Only adds the "Result" payload; everything else about the response comes from the superclass.
 */
public class ResponseApplyInvestCalculator extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplyInvestCalculatorResult Result;

    /**
     * Uses the five-argument superclass form with no progress object, unlike the bank titles
     * response that passes one.
     */
    public ResponseApplyInvestCalculator(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseApplyInvestCalculatorResult result) {
        super(error, apiMessages, success, metaInfo, message);
        Result = result;
    }

    public ResponseApplyInvestCalculatorResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyInvestCalculatorResult result) {
        Result = result;
    }

    /**
     * All values here sit one level down, under the JSON "Result" object, not beside the envelope
     * fields.
     */
    public static class ResponseApplyInvestCalculatorResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed Float, so an absent "Amount" stays null rather than becoming 0.0.
         */
        @SerializedName("Amount")
        private Float Amount;
        @SerializedName("FinalAmount")
        private Float FinalAmount;
        @SerializedName("FinalFrequency")
        private Integer FinalFrequency;
        /**
         * Read as a String while FinalFrequency is read as an Integer, so the two cannot be
         * compared without converting one of them.
         */
        @SerializedName("FinalFrequencyTaxFree")
        private String FinalFrequencyTaxFree;
        @SerializedName("InterestRateIncrease")
        private Float InterestRateIncrease;
        /**
         * TermValue and TermInMonths come from separate JSON keys, and nothing here derives one
         * from the other or checks that they agree.
         */
        @SerializedName("TermValue")
        private Integer TermValue;
        @SerializedName("TermInMonths")
        private Integer TermInMonths;
        @SerializedName("ProductDescription")
        private String ProductDescription;
        @SerializedName("MonthlyRate")
        private Float MonthlyRate;
        /**
         * Holds the per-period breakdown exactly as the server sent it, in JSON array order.
         */
        @SerializedName("InvestmentReturns")
        private List<InvestmentReturn> InvestmentReturns;
        /**
         * Kept as the raw JSON string; no date parsing or format check happens in this class.
         */
        @SerializedName("MaturityDate")
        private String MaturityDate;
        @SerializedName("Product")
        private String Product;


        /**
         * The parameter order differs from the field order: Product comes right after the extended
         * properties, although its field is declared last. A caller must follow the parameters,
         * not the fields.
         */
        public ResponseApplyInvestCalculatorResult(List<ExtendedPropertie> ExtendedProperties, String Product, Float Amount, Float FinalAmount, Integer FinalFrequency, String FinalFrequencyTaxFree, Float InterestRateIncrease, Integer TermValue, Integer TermInMonths, String ProductDescription, Float MonthlyRate, List<InvestmentReturn> InvestmentReturns, String MaturityDate) {
            super(ExtendedProperties);
            this.Product = Product;
            this.Amount = Amount;
            this.FinalAmount = FinalAmount;
            this.FinalFrequency = FinalFrequency;
            this.FinalFrequencyTaxFree = FinalFrequencyTaxFree;
            this.InterestRateIncrease = InterestRateIncrease;
            this.TermValue = TermValue;
            this.TermInMonths = TermInMonths;
            this.ProductDescription = ProductDescription;
            this.MonthlyRate = MonthlyRate;
            this.InvestmentReturns = InvestmentReturns;
            this.MaturityDate = MaturityDate;

        }

        /**
         * Each getter returns the stored value as is, with no default, copy or rounding. For
         * example, a missing "MonthlyRate" key makes getMonthlyRate() return null.
         */
        public Float getAmount() {
            return Amount;
        }

        public Float getFinalAmount() {
            return FinalAmount;
        }

        public Integer getFinalFrequency() {
            return FinalFrequency;
        }

        public String getFinalFrequencyTaxFree() {
            return FinalFrequencyTaxFree;
        }

        public Float getInterestRateIncrease() {
            return InterestRateIncrease;
        }

        public List<InvestmentReturn> getInvestmentReturns() {
            return InvestmentReturns;
        }

        public String getMaturityDate() {
            return MaturityDate;
        }

        public Float getMonthlyRate() {
            return MonthlyRate;
        }

        public String getProduct() {
            return Product;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public Integer getTermInMonths() {
            return TermInMonths;
        }

        public Integer getTermValue() {
            return TermValue;
        }

        /**
         * Each setter replaces one field only, so setTermInMonths(12) leaves TermValue and
         * MaturityDate unchanged.
         */
        public void setAmount(Float amount) {
            Amount = amount;
        }

        public void setFinalAmount(Float finalAmount) {
            FinalAmount = finalAmount;
        }

        public void setFinalFrequency(Integer finalFrequency) {
            FinalFrequency = finalFrequency;
        }

        public void setFinalFrequencyTaxFree(String finalFrequencyTaxFree) {
            FinalFrequencyTaxFree = finalFrequencyTaxFree;
        }

        public void setInterestRateIncrease(Float interestRateIncrease) {
            InterestRateIncrease = interestRateIncrease;
        }

        public void setInvestmentReturns(List<InvestmentReturn> investmentReturns) {
            InvestmentReturns = investmentReturns;
        }

        public void setMaturityDate(String maturityDate) {
            MaturityDate = maturityDate;
        }

        public void setMonthlyRate(Float monthlyRate) {
            MonthlyRate = monthlyRate;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public void setTermInMonths(Integer termInMonths) {
            TermInMonths = termInMonths;
        }

        public void setTermValue(Integer termValue) {
            TermValue = termValue;
        }
    }
}
