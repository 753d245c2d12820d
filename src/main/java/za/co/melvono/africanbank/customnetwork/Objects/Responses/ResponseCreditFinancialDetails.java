/*
 * Models a response whose Result bundles an application identifier with employment, expenses,
 * income and salary-code objects, each mapped from its own JSON key. The outer class calls the
 * five-argument ResponseObject constructor. Unlike the employment details responses, it passes no
 * message, progress or correlation id. The nested result hands its extended properties to
 * ResponseResultObject and holds the four detail objects by reference.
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

import za.co.melvono.africanbank.Objects.EmploymentDetails;
import za.co.melvono.africanbank.Objects.ExpensesDetails;
import za.co.melvono.africanbank.Objects.IncomeDetails;
import za.co.melvono.africanbank.Objects.SalaryCodes;

public class ResponseCreditFinancialDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditFinancialDetailsResult Result;

    /**
     * The argument order differs from the eight-argument responses: success comes third, before
     * metaInfo and code, matching the super call below.
     */
    public ResponseCreditFinancialDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ResponseCreditFinancialDetailsResult result) {
        super(error, messages, success, metaInfo, code);
        Result = result;
    }

    public ResponseCreditFinancialDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditFinancialDetailsResult result) {
        Result = result;
    }

    /**
     * This is a static nested class, so callers can build it directly with new, passing all six
     * values in one constructor call.
     */
    public static class ResponseCreditFinancialDetailsResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key is "ApplicationID" with a capital ID, and the field, getter and setter keep
         * that spelling.
         */
        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("EmploymentDetails")
        private EmploymentDetails employmentDetails;

        @SerializedName("ExpensesDetails")
        private ExpensesDetails expensesDetails;

        @SerializedName("IncomeDetails")
        private IncomeDetails incomeDetails;

        @SerializedName("SalaryCodes")
        private SalaryCodes salaryCodes;

        /**
         * Stores every argument as given, including nulls, after handing extendedProperties to
         * ResponseResultObject. The four detail objects are kept by reference, so later changes
         * made to them show through the getters.
         */
        public ResponseCreditFinancialDetailsResult(List<ExtendedPropertie> extendedProperties, String applicationID, EmploymentDetails employmentDetails, ExpensesDetails expensesDetails, IncomeDetails incomeDetails, SalaryCodes salaryCodes) {
            super(extendedProperties);
            this.applicationID = applicationID;
            this.employmentDetails = employmentDetails;
            this.expensesDetails = expensesDetails;
            this.incomeDetails = incomeDetails;
            this.salaryCodes = salaryCodes;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public EmploymentDetails getEmploymentDetails() {
            return employmentDetails;
        }

        public ExpensesDetails getExpensesDetails() {
            return expensesDetails;
        }

        public IncomeDetails getIncomeDetails() {
            return incomeDetails;
        }

        public SalaryCodes getSalaryCodes() {
            return salaryCodes;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setEmploymentDetails(EmploymentDetails employmentDetails) {
            this.employmentDetails = employmentDetails;
        }

        public void setExpensesDetails(ExpensesDetails expensesDetails) {
            this.expensesDetails = expensesDetails;
        }

        public void setIncomeDetails(IncomeDetails incomeDetails) {
            this.incomeDetails = incomeDetails;
        }

        public void setSalaryCodes(SalaryCodes salaryCodes) {
            this.salaryCodes = salaryCodes;
        }
    }
}
