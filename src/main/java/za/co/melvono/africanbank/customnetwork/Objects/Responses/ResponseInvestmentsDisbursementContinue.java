/*
 * Holds the server's reply to a step that continues an investment disbursement, as a Gson-mapped
 * object graph. The outer response passes the common envelope to ResponseObject. Its Result holds
 * the application and process identifiers plus a list of InvestmentsSummary rows, and each row
 * describes one investment with its amount, rate and term text. No logic runs here: each getter
 * returns the stored reference and each setter replaces it, so the data is exactly what the JSON
 * or a caller put in. All three levels implement Serializable, so the whole graph can go through
 * Java serialization provided the list objects are serializable too.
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

public class ResponseInvestmentsDisbursementContinue extends ResponseObject implements Serializable {

    /**
     * Gson matches the JSON key "Result" case sensitively. If the reply omits it, this field stays
     * null and getResult returns null, so callers must check before reading nested values.
     */
    @SerializedName("Result")
    private ResponseInvestmentsDisbursementContinueResult Result;

    /**
     * The envelope arguments go straight to ResponseObject. Result is not a parameter, so an
     * object built this way has a null Result until setResult is called or Gson fills the field.
     */
    public ResponseInvestmentsDisbursementContinue(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message);
    }

    public ResponseInvestmentsDisbursementContinueResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentsDisbursementContinueResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance. It passes the extended
     * properties to ResponseResultObject and adds the process fields below.
     */
    public static class ResponseInvestmentsDisbursementContinueResult extends ResponseResultObject implements Serializable {

        @SerializedName("ApplicationId")
        private String ApplicationId;
        @SerializedName("ApplyForAnotherInvestmentAnswer")
        private Boolean ApplyForAnotherInvestmentAnswer;
        @SerializedName("ClientNumber")
        private Integer ClientNumber;
        @SerializedName("CurrentProcessStep")
        private Integer CurrentProcessStep;
        /**
         * This is null when the key is absent and empty when the server sends an empty array, and
         * a caller iterating it must treat the two cases differently.
         */
        @SerializedName("InvestmentsSummary")
        private List<InvestmentsSummary> InvestmentsSummary;
        @SerializedName("ProcessId")
        private Integer ProcessId;
        @SerializedName("RemoveAllInvestment")
        private Boolean RemoveAllInvestment;

        /**
         * The parameter order differs from the field order. currentProcessStep, clientNumber and
         * processId are all Integer and come second, third and fifth, so swapping any two of them
         * still compiles and silently stores the wrong values.
         */
        public ResponseInvestmentsDisbursementContinueResult(List<ExtendedPropertie> extendedProperties, Integer currentProcessStep, Integer clientNumber, String applicationId, Integer processId, List<InvestmentsSummary> investmentsSummary, Boolean removeAllInvestment, Boolean applyForAnotherInvestmentAnswer) {
            super(extendedProperties);
            this.CurrentProcessStep = currentProcessStep;
            this.ClientNumber = clientNumber;
            this.ApplicationId = applicationId;
            this.ProcessId = processId;
            this.InvestmentsSummary = investmentsSummary;
            this.RemoveAllInvestment = removeAllInvestment;
            this.ApplyForAnotherInvestmentAnswer = applyForAnotherInvestmentAnswer;
        }

        public java.lang.String getApplicationId() {
            return ApplicationId;
        }

        public java.lang.Boolean getApplyForAnotherInvestmentAnswer() {
            return ApplyForAnotherInvestmentAnswer;
        }

        public java.lang.Integer getClientNumber() {
            return ClientNumber;
        }

        public java.lang.Integer getCurrentProcessStep() {
            return CurrentProcessStep;
        }

        /**
         * This returns the stored list itself, so a caller that adds or removes rows changes what
         * this object holds.
         */
        public List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult.InvestmentsSummary> getInvestmentsSummary() {
            return InvestmentsSummary;
        }

        public java.lang.Integer getProcessId() {
            return ProcessId;
        }

        public java.lang.Boolean getRemoveAllInvestment() {
            return RemoveAllInvestment;
        }

        public void setApplicationId(java.lang.String applicationId) {
            ApplicationId = applicationId;
        }

        public void setApplyForAnotherInvestmentAnswer(java.lang.Boolean applyForAnotherInvestmentAnswer) {
            ApplyForAnotherInvestmentAnswer = applyForAnotherInvestmentAnswer;
        }

        public void setClientNumber(java.lang.Integer clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setCurrentProcessStep(java.lang.Integer currentProcessStep) {
            CurrentProcessStep = currentProcessStep;
        }

        public void setInvestmentsSummary(List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult.InvestmentsSummary> investmentsSummary) {
            InvestmentsSummary = investmentsSummary;
        }

        public void setProcessId(java.lang.Integer processId) {
            ProcessId = processId;
        }

        public void setRemoveAllInvestment(java.lang.Boolean removeAllInvestment) {
            RemoveAllInvestment = removeAllInvestment;
        }

        /**
         * Describes one investment line. It declares an explicit no-argument constructor and
         * otherwise only setters, so a row is built empty and filled field by field.
         */
        public static class InvestmentsSummary implements Serializable {

            /**
             * Amount and MonthlyInvestment are Integer. Gson reads a JSON value like 1500 but
             * throws on a fractional one such as 1500.5, and that aborts parsing of the whole
             * response.
             */
            @SerializedName("Amount")
            private Integer Amount;
            @SerializedName("InterestPayoutFrequency")
            private String InterestPayoutFrequency;
            /**
             * The interest rates, payout frequency and term are kept as the strings that were
             * sent, so a rate like "7.5" stays text; any arithmetic needs the caller to parse it
             * first.
             */
            @SerializedName("InterestRate")
            private String InterestRate;
            @SerializedName("InterestRatePM")
            private String InterestRatePM;
            @SerializedName("MonthlyInvestment")
            private Integer MonthlyInvestment;
            @SerializedName("Product")
            private String Product;
            @SerializedName("ProductCode")
            private String ProductCode;
            @SerializedName("TermDescription")
            private String TermDescription;

            /**
             * Nothing is initialised here, so every field stays null until a setter or Gson
             * assigns it.
             */
            public InvestmentsSummary() {
            }

            public Integer getAmount() {
                return Amount;
            }

            public String getInterestPayoutFrequency() {
                return InterestPayoutFrequency;
            }

            public String getInterestRate() {
                return InterestRate;
            }

            public String getInterestRatePM() {
                return InterestRatePM;
            }

            public Integer getMonthlyInvestment() {
                return MonthlyInvestment;
            }

            public String getProduct() {
                return Product;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public String getTermDescription() {
                return TermDescription;
            }

            public void setAmount(Integer amount) {
                Amount = amount;
            }

            public void setInterestPayoutFrequency(String interestPayoutFrequency) {
                InterestPayoutFrequency = interestPayoutFrequency;
            }

            public void setInterestRate(String interestRate) {
                InterestRate = interestRate;
            }

            public void setInterestRatePM(String interestRatePM) {
                InterestRatePM = interestRatePM;
            }

            public void setMonthlyInvestment(Integer monthlyInvestment) {
                MonthlyInvestment = monthlyInvestment;
            }

            public void setProduct(String product) {
                Product = product;
            }

            public void setProductCode(String productCode) {
                ProductCode = productCode;
            }

            public void setTermDescription(String termDescription) {
                TermDescription = termDescription;
            }
        }
    }
}
