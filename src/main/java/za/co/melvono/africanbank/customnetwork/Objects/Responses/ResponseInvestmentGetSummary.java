/*
 * Holds the reply to an investment summary request. The outer object passes the shared response
 * fields to ResponseObject and keeps the "Result" payload. The nested result class holds the
 * summary list and the ids and flags for the application process. Gson's @SerializedName
 * annotations tie each field to its JSON key, so renaming a Java field does not change the key it
 * reads.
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

import za.co.melvono.africanbank.Objects.InvestmentsSummary;

public class ResponseInvestmentGetSummary extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentGetSummaryResult Result;

    /**
     * The first five arguments go to ResponseObject in the same order. result is only stored, so a
     * null here leaves getResult() returning null.
     */
    public ResponseInvestmentGetSummary(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ResponseInvestmentGetSummaryResult result) {
        super(Error, Messages, Cached, Meta, RequestId);
        Result = result;
    }

    public ResponseInvestmentGetSummaryResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentGetSummaryResult result) {
        Result = result;
    }

    /**
     * Extends ResponseResultObject so the extended property list is passed up through super(). The
     * fields below belong only to the summary call.
     */
    public static class ResponseInvestmentGetSummaryResult extends ResponseResultObject implements Serializable {
        /**
         * This and removeAllInvestment are boxed Booleans, so a missing JSON key leaves them null.
         * Unboxing one in an if statement without a null check throws a NullPointerException.
         */
        @SerializedName("ApplyForAnotherInvestmentAnswer")
        private Boolean applyForAnotherInvestmentAnswer;
        /**
         * Returned as the same reference by getInvestmentsSummary, so a caller that edits that
         * list edits this object's state.
         */
        @SerializedName("InvestmentsSummary")
        private List<InvestmentsSummary> investmentsSummary;
        @SerializedName("RemoveAllInvestment")
        private Boolean removeAllInvestment;
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("CurrentProcessStep")
        private String currentProcessStep;
        @SerializedName("ClientNumber")
        private String clientNumber;

        /**
         * The arguments are not in field order. removeAllInvestment comes before
         * investmentsSummary, and processId comes before applicationId. Positional callers must
         * follow this order, not the order of the declarations above.
         */
        public ResponseInvestmentGetSummaryResult(List<ExtendedPropertie> ExtendedPropertyList, Boolean applyForAnotherInvestmentAnswer, Boolean removeAllInvestment, List<InvestmentsSummary> investmentsSummary, String processId, String applicationId, String clientNumber, String currentProcessStep) {
            super(ExtendedPropertyList);
            this.applyForAnotherInvestmentAnswer = applyForAnotherInvestmentAnswer;
            this.removeAllInvestment = removeAllInvestment;
            this.investmentsSummary = investmentsSummary;
            this.processId = processId;
            this.applicationId = applicationId;
            this.clientNumber = clientNumber;
            this.currentProcessStep = currentProcessStep;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public Boolean getApplyForAnotherInvestmentAnswer() {
            return applyForAnotherInvestmentAnswer;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getCurrentProcessStep() {
            return currentProcessStep;
        }

        public List<InvestmentsSummary> getInvestmentsSummary() {
            return investmentsSummary;
        }

        public String getProcessId() {
            return processId;
        }


        public Boolean getRemoveAllInvestment() {
            return removeAllInvestment;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setApplyForAnotherInvestmentAnswer(Boolean applyForAnotherInvestmentAnswer) {
            this.applyForAnotherInvestmentAnswer = applyForAnotherInvestmentAnswer;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setCurrentProcessStep(String currentProcessStep) {
            this.currentProcessStep = currentProcessStep;
        }

        public void setInvestmentsSummary(List<InvestmentsSummary> investmentsSummary) {
            this.investmentsSummary = investmentsSummary;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setRemoveAllInvestment(Boolean removeAllInvestment) {
            this.removeAllInvestment = removeAllInvestment;
        }
    }
}
