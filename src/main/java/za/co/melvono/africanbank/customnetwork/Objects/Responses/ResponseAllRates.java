/*
 * Maps a JSON response envelope whose "Result" member groups rate rows by product. Each
 * RatesResultList pairs a product string with a list of Rates, and each Rates row carries
 * descriptive strings, five BigDecimal amounts and a Term of years, months and days. Gson walks
 * these levels in order, from outer response to result, to each product group, to each row and its
 * term, matching the @SerializedName keys at every level. Every nested type is static and
 * Serializable, as Java serialization requires of each object reachable from the response. Nothing
 * here computes or validates rates; the classes only hold what the JSON or the constructors
 * supply.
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
import java.math.BigDecimal;
import java.util.List;

public class ResponseAllRates extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAllRatesResult Result;

    public ResponseAllRatesResult getResult() {
        return Result;
    }

    public void setResult(ResponseAllRatesResult result) {
        Result = result;
    }

    /**
     * The only constructor forwards the eight envelope fields to ResponseObject and stores Result
     * through "this." because the parameter hides the field.
     */
    public ResponseAllRates(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResponseAllRatesResult Result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.Result = Result;
    }


    public static class ResponseAllRatesResult extends ResponseResultObject implements Serializable {
        /**
         * Stores the given list directly. The parameter has the same name as both the field and
         * the nested class; Java reads "List<RatesResultList>" as the type and the bare
         * "RatesResultList" as the variable.
         */
        public ResponseAllRatesResult(List<ExtendedPropertie> extendedProperties, List<RatesResultList> RatesResultList) {
            super(extendedProperties);
            this.RatesResultList = RatesResultList;
        }

        @SerializedName("RatesResultList")
        private List<RatesResultList> RatesResultList;

        public List<RatesResultList> getRatesResultList() {
            return RatesResultList;
        }

        public void setRatesResultList(List<RatesResultList> ratesResultList) {
            RatesResultList = ratesResultList;
        }

        /**
         * Holds one product's group of rate rows. Product is a free string, and nothing here ties
         * it to the ProductCode strings inside the rows.
         */
        public static class RatesResultList implements Serializable {
            public RatesResultList(List<Rates> Rates, String Product) {
                this.Rates = Rates;
                this.Product = Product;
            }

            @SerializedName("Rates")
            private List<Rates> Rates;

            @SerializedName("Product")
            private String Product;

            public String getProduct() {
                return Product;
            }

            public List<Rates> getRates() {
                return Rates;
            }

            public void setProduct(String product) {
                Product = product;
            }

            public void setRates(List<Rates> rates) {
                Rates = rates;
            }
        }

        /**
         * Holds one rate row. Its constructor takes nine values, with five BigDecimal amounts in a
         * row from InterestPayoutOnExpiry to MinimumInvestmentAmount; swapping two of them still
         * compiles, so call sites must keep this exact order.
         */
        public static class Rates implements Serializable {
            public Rates(String MonthDayFlag, String ProductDescription, BigDecimal InterestPayoutOnExpiry, BigDecimal SemiannualInterestPayout, BigDecimal AnnualInterestPayout, BigDecimal MonthlyInterestPayout, BigDecimal MinimumInvestmentAmount, Term Term, String ProductCode) {
                this.MonthDayFlag = MonthDayFlag;
                this.ProductDescription = ProductDescription;
                this.InterestPayoutOnExpiry = InterestPayoutOnExpiry;
                this.SemiannualInterestPayout = SemiannualInterestPayout;
                this.AnnualInterestPayout = AnnualInterestPayout;
                this.MonthlyInterestPayout = MonthlyInterestPayout;
                this.MinimumInvestmentAmount = MinimumInvestmentAmount;
                this.Term = Term;
                this.ProductCode = ProductCode;
            }

            @SerializedName("MonthDayFlag")
            private String MonthDayFlag;

            @SerializedName("ProductDescription")
            private String ProductDescription;

            /**
             * The four payout amounts and the minimum below are BigDecimal, so Gson keeps a JSON
             * value such as 7.15 exact instead of rounding it to the nearest double. Compare them
             * with compareTo, because equals also compares scale and treats 7.1 and 7.10 as
             * different.
             */
            @SerializedName("InterestPayoutOnExpiry")
            private BigDecimal InterestPayoutOnExpiry;

            @SerializedName("SemiannualInterestPayout")
            private BigDecimal SemiannualInterestPayout;

            @SerializedName("AnnualInterestPayout")
            private BigDecimal AnnualInterestPayout;

            @SerializedName("MonthlyInterestPayout")
            private BigDecimal MonthlyInterestPayout;

            @SerializedName("MinimumInvestmentAmount")
            private BigDecimal MinimumInvestmentAmount;

            /**
             * The field and its type share the name Term. Where a simple name could mean either,
             * Java picks the field, so inside this class a static member of the Term class has to
             * be reached as ResponseAllRatesResult.Term.
             */
            @SerializedName("Term")
            private Term Term;

            @SerializedName("ProductCode")
            private String ProductCode;

            public BigDecimal getAnnualInterestPayout() {
                return AnnualInterestPayout;
            }

            public BigDecimal getInterestPayoutOnExpiry() {
                return InterestPayoutOnExpiry;
            }

            public BigDecimal getMinimumInvestmentAmount() {
                return MinimumInvestmentAmount;
            }

            public String getMonthDayFlag() {
                return MonthDayFlag;
            }

            public BigDecimal getMonthlyInterestPayout() {
                return MonthlyInterestPayout;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public String getProductDescription() {
                return ProductDescription;
            }

            public BigDecimal getSemiannualInterestPayout() {
                return SemiannualInterestPayout;
            }

            public Term getTerm() {
                return Term;
            }

            public void setAnnualInterestPayout(BigDecimal annualInterestPayout) {
                AnnualInterestPayout = annualInterestPayout;
            }

            public void setInterestPayoutOnExpiry(BigDecimal interestPayoutOnExpiry) {
                InterestPayoutOnExpiry = interestPayoutOnExpiry;
            }

            public void setMinimumInvestmentAmount(BigDecimal minimumInvestmentAmount) {
                MinimumInvestmentAmount = minimumInvestmentAmount;
            }

            public void setMonthDayFlag(String monthDayFlag) {
                MonthDayFlag = monthDayFlag;
            }

            public void setMonthlyInterestPayout(BigDecimal monthlyInterestPayout) {
                MonthlyInterestPayout = monthlyInterestPayout;
            }

            public void setProductCode(String productCode) {
                ProductCode = productCode;
            }

            public void setProductDescription(String productDescription) {
                ProductDescription = productDescription;
            }

            public void setSemiannualInterestPayout(BigDecimal semiannualInterestPayout) {
                SemiannualInterestPayout = semiannualInterestPayout;
            }

            public void setTerm(Term term) {
                Term = term;
            }
        }

        /**
         * Holds a duration split into three boxed Integer parts, any of which stays null when
         * missing from the JSON. Unboxing a null part into an int throws NullPointerException, as
         * in getYears() * 12 + getMonths(), so check each part first; for Years 1 and Months 6
         * that sum gives 18.
         */
        public static class Term implements Serializable {
            public Term(Integer Years, Integer Months, Integer Days) {
                this.Years = Years;
                this.Months = Months;
                this.Days = Days;
            }

            @SerializedName("Years")
            private Integer Years;

            @SerializedName("Months")
            private Integer Months;

            @SerializedName("Days")
            private Integer Days;

            public Integer getDays() {
                return Days;
            }

            public Integer getMonths() {
                return Months;
            }

            public Integer getYears() {
                return Years;
            }

            public void setDays(Integer days) {
                Days = days;
            }

            public void setMonths(Integer months) {
                Months = months;
            }

            public void setYears(Integer years) {
                Years = years;
            }
        }

    }
}
