/*
 * Holds the decoded reply of a loan simulation request. The outer class adds one "Result" object
 * to the shared envelope from ResponseObject. The inner result class carries the simulated rates,
 * cost totals, tax settings, three expense lists and the payment schedule. Gson writes each field
 * by reflection from the key in its @SerializedName, so wrapper-typed numbers come back null when
 * a key is absent, while the two primitive booleans fall back to false. No method here derives or
 * checks any value, so rates and totals are exactly what the reply held.
 */
package com.obledor.android.core.model.network.response.loans.loanSimulation;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.loans.loanSimulation.LoanSetupExpenses;
import com.obledor.android.core.model.network.objects.loans.loanSimulation.LoanSimulationPayment;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseLoanSimulation extends ResponseObject implements Serializable {

    /**
     * A fixed value lets instances serialized before a compatible change still be read back; an
     * incompatible change to the fields needs a new value.
     */
    private static final long serialVersionUID = -1670230772851805653L;
    /**
     * Null when the reply has no "Result" key, so callers check it before reading any simulation
     * value.
     */
    @SerializedName("Result")
    private ResponseLoanSimulationResult result;

    public ResponseLoanSimulation(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String serverDate, String serverTime, ProgressObj progressObj, Boolean status, String sessionId, ResponseLoanSimulationResult result) {
        // The eight envelope values go to ResponseObject in the order it declares them; only
        // result is kept in this class.
        super(errorObj, apiMessages, metaInfoObj, serverDate, serverTime, progressObj, status, sessionId);
        this.result = result;
    }

    public ResponseLoanSimulationResult getResult() {
        return result;
    }

    public void setResult(ResponseLoanSimulationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result; the inherited envelope fields are left out.
        return "ResponseLoanSimulation{" +
                "result=" + result +
                '}';
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing
     * ResponseLoanSimulation, and Java serialization writes that enclosing instance along with it.
     */
    public class ResponseLoanSimulationResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -2811685716942542064L;
        @SerializedName("NominalInterestRate")
        private Float nominalInterestRate;
        @SerializedName("MarginValue")
        private Float marginValue;
        @SerializedName("EffectiveAnnualRate")
        private Float effectiveAnnualRate;
        @SerializedName("GlobalEffectiveAnnualRate")
        private Float globalEffectiveAnnualRate;
        /**
         * Kept as text, so any identifier format the reply uses passes through unchanged.
         */
        @SerializedName("InterestRateId")
        private String interestRateId;
        @SerializedName("TotalTaxValue")
        private Float totalTaxValue;
        @SerializedName("TotalFeeValue")
        private Float totalFeeValue;
        @SerializedName("TotalOtherDebitValue")
        private Float totalOtherDebitValue;
        @SerializedName("TotalFixedCostValue")
        private Float totalFixedCostValue;
        @SerializedName("TotalInterestValue")
        private Float totalInterestValue;
        @SerializedName("TotalPrincipalValue")
        private Float totalPrincipalValue;
        @SerializedName("OverallLoanValue")
        private Float overallLoanValue;
        /**
         * Kept as a raw string; nothing in this class restricts it to a fixed set of values.
         */
        @SerializedName("RateCalculationMode")
        private String rateCalculationMode;
        @SerializedName("InterestOnlyPeriodAccumulation")
        private boolean interestOnlyPeriodAccumulation;
        @SerializedName("TaxIncludedinPayment")
        private boolean taxIncludeDinPayment;
        @SerializedName("TaxRate")
        private Float taxRate;
        @SerializedName("AnnualInterestRateBase")
        private Integer annualInterestRateBase;
        @SerializedName("LoanSetupExpenses")
        private ArrayList<LoanSetupExpenses> loanSetupExpenses;
        @SerializedName("LoanFirstTransferExpenses")
        private ArrayList<LoanSetupExpenses> loanFirstTransferExpenses;
        @SerializedName("LoanPaymentExpenses")
        private ArrayList<LoanSetupExpenses> loanPaymentExpenses;
        @SerializedName("LoanPayments")
        private ArrayList<LoanSimulationPayment> loanPayments;

        /**
         * Arguments map by position onto the fields in declaration order. Many adjacent parameters
         * are Float, so swapping two of them still compiles; call sites must follow this exact
         * order.
         */
        public ResponseLoanSimulationResult(List<ExtendedPropertie> extendedProperties,
                                            Float nominalInterestRate,
                                            Float marginValue,
                                            Float effectiveAnnualRate,
                                            Float globalEffectiveAnnualRate,
                                            String interestRateId,
                                            Float totalTaxValue,
                                            Float totalFeeValue,
                                            Float totalOtherDebitValue,
                                            Float totalFixedCostValue,
                                            Float totalInterestValue,
                                            Float totalPrincipalValue,
                                            Float overallLoanValue,
                                            String rateCalculationMode,
                                            boolean interestOnlyPeriodAccumulation,
                                            boolean taxIncludeDinPayment,
                                            Float taxRate,
                                            Integer annualInterestRateBase,
                                            ArrayList<LoanSetupExpenses> loanSetupExpenses,
                                            ArrayList<LoanSetupExpenses> loanFirstTransferExpenses,
                                            ArrayList<LoanSetupExpenses> loanPaymentExpenses,
                                            ArrayList<LoanSimulationPayment> loanPayments) {
            // The extended properties are handed to ResponseResultObject; every other argument is
            // stored in this class.
            super(extendedProperties);
            this.nominalInterestRate = nominalInterestRate;
            this.marginValue = marginValue;
            this.effectiveAnnualRate = effectiveAnnualRate;
            this.globalEffectiveAnnualRate = globalEffectiveAnnualRate;
            this.interestRateId = interestRateId;
            this.totalTaxValue = totalTaxValue;
            this.totalFeeValue = totalFeeValue;
            this.totalOtherDebitValue = totalOtherDebitValue;
            this.totalFixedCostValue = totalFixedCostValue;
            this.totalInterestValue = totalInterestValue;
            this.totalPrincipalValue = totalPrincipalValue;
            this.overallLoanValue = overallLoanValue;
            this.rateCalculationMode = rateCalculationMode;
            this.interestOnlyPeriodAccumulation = interestOnlyPeriodAccumulation;
            this.taxIncludeDinPayment = taxIncludeDinPayment;
            this.taxRate = taxRate;
            this.annualInterestRateBase = annualInterestRateBase;
            this.loanSetupExpenses = loanSetupExpenses;
            this.loanFirstTransferExpenses = loanFirstTransferExpenses;
            this.loanPaymentExpenses = loanPaymentExpenses;
            this.loanPayments = loanPayments;
        }

        public Integer getAnnualInterestRateBase() {
            return annualInterestRateBase;
        }

        public Float getEffectiveAnnualRate() {
            return effectiveAnnualRate;
        }

        public Float getGlobalEffectiveAnnualRate() {
            return globalEffectiveAnnualRate;
        }

        public String getInterestRateId() {
            return interestRateId;
        }

        public ArrayList<LoanSimulationPayment> getLoanPayments() {
            // Returns the stored list itself, so changes the caller makes to it show up in this
            // object.
            return loanPayments;
        }

        public ArrayList<LoanSetupExpenses> getLoanSetupExpenses() {
            // Returns the same list instance held in the field, not a copy.
            return loanSetupExpenses;
        }

        public Float getMarginValue() {
            return marginValue;
        }

        public Float getNominalInterestRate() {
            return nominalInterestRate;
        }

        public Float getOverallLoanValue() {
            return overallLoanValue;
        }

        public String getRateCalculationMode() {
            return rateCalculationMode;
        }

        public Float getTaxRate() {
            return taxRate;
        }

        public Float getTotalFeeValue() {
            return totalFeeValue;
        }

        public Float getTotalFixedCostValue() {
            return totalFixedCostValue;
        }

        public Float getTotalInterestValue() {
            return totalInterestValue;
        }

        public Float getTotalOtherDebitValue() {
            return totalOtherDebitValue;
        }

        public Float getTotalPrincipalValue() {
            return totalPrincipalValue;
        }

        public Float getTotalTaxValue() {
            return totalTaxValue;
        }

        public boolean isInterestOnlyPeriodAccumulation() {
            return interestOnlyPeriodAccumulation;
        }

        public boolean isTaxIncludeDinPayment() {
            return taxIncludeDinPayment;
        }

        public void setAnnualInterestRateBase(Integer annualInterestRateBase) {
            this.annualInterestRateBase = annualInterestRateBase;
        }

        public void setEffectiveAnnualRate(Float effectiveAnnualRate) {
            this.effectiveAnnualRate = effectiveAnnualRate;
        }

        public void setGlobalEffectiveAnnualRate(Float globalEffectiveAnnualRate) {
            this.globalEffectiveAnnualRate = globalEffectiveAnnualRate;
        }

        public void setInterestOnlyPeriodAccumulation(boolean interestOnlyPeriodAccumulation) {
            this.interestOnlyPeriodAccumulation = interestOnlyPeriodAccumulation;
        }

        public void setInterestRateId(String interestRateId) {
            this.interestRateId = interestRateId;
        }

        public void setLoanPayments(ArrayList<LoanSimulationPayment> loanPayments) {
            // Stores the given reference as is; later changes to that list are visible here, and
            // null is accepted.
            this.loanPayments = loanPayments;
        }

        public void setLoanSetupExpenses(ArrayList<LoanSetupExpenses> loanSetupExpenses) {
            this.loanSetupExpenses = loanSetupExpenses;
        }

        public void setMarginValue(Float marginValue) {
            this.marginValue = marginValue;
        }

        public void setNominalInterestRate(Float nominalInterestRate) {
            this.nominalInterestRate = nominalInterestRate;
        }

        public void setOverallLoanValue(Float overallLoanValue) {
            this.overallLoanValue = overallLoanValue;
        }

        public void setRateCalculationMode(String rateCalculationMode) {
            this.rateCalculationMode = rateCalculationMode;
        }

        public void setTaxIncludeDinPayment(boolean taxIncludeDinPayment) {
            this.taxIncludeDinPayment = taxIncludeDinPayment;
        }

        public void setTaxRate(Float taxRate) {
            this.taxRate = taxRate;
        }

        public void setTotalFeeValue(Float totalFeeValue) {
            this.totalFeeValue = totalFeeValue;
        }

        public void setTotalFixedCostValue(Float totalFixedCostValue) {
            this.totalFixedCostValue = totalFixedCostValue;
        }

        public void setTotalInterestValue(Float totalInterestValue) {
            this.totalInterestValue = totalInterestValue;
        }

        public void setTotalOtherDebitValue(Float totalOtherDebitValue) {
            this.totalOtherDebitValue = totalOtherDebitValue;
        }

        public void setTotalPrincipalValue(Float totalPrincipalValue) {
            this.totalPrincipalValue = totalPrincipalValue;
        }

        public void setTotalTaxValue(Float totalTaxValue) {
            this.totalTaxValue = totalTaxValue;
        }

        @Override
        public String toString() {
            // Includes every field, including the two lists without accessors. Each list prints
            // through its own toString, so a long payment schedule yields a long string, and the
            // two string fields are wrapped in single quotes.
            return "ResponseLoanSimulationResult{" +
                    "nominalInterestRate=" + nominalInterestRate +
                    ", marginValue=" + marginValue +
                    ", effectiveAnnualRate=" + effectiveAnnualRate +
                    ", globalEffectiveAnnualRate=" + globalEffectiveAnnualRate +
                    ", interestRateId='" + interestRateId + '\'' +
                    ", totalTaxValue=" + totalTaxValue +
                    ", totalFeeValue=" + totalFeeValue +
                    ", totalOtherDebitValue=" + totalOtherDebitValue +
                    ", totalFixedCostValue=" + totalFixedCostValue +
                    ", totalInterestValue=" + totalInterestValue +
                    ", totalPrincipalValue=" + totalPrincipalValue +
                    ", overallLoanValue=" + overallLoanValue +
                    ", rateCalculationMode='" + rateCalculationMode + '\'' +
                    ", interestOnlyPeriodAccumulation=" + interestOnlyPeriodAccumulation +
                    ", taxIncludeDinPayment=" + taxIncludeDinPayment +
                    ", taxRate=" + taxRate +
                    ", annualInterestRateBase=" + annualInterestRateBase +
                    ", loanSetupExpenses=" + loanSetupExpenses +
                    ", loanFirstTransferExpenses=" + loanFirstTransferExpenses +
                    ", loanPaymentExpenses=" + loanPaymentExpenses +
                    ", loanPayments=" + loanPayments +
                    '}';
        }
    }
}
