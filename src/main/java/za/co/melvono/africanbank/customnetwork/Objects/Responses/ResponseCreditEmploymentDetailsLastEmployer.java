/*
 * Models a JSON response whose "Result" holds an employer's details, alongside the common status
 * fields inherited from ResponseObject. The nested result has eight text fields, from employer
 * type and name to the payroll and switchboard phone parts. Each field is read and written through
 * a plain getter and setter.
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

public class ResponseCreditEmploymentDetailsLastEmployer extends ResponseObject implements Serializable {

    /**
     * Stays null until setResult or deserialization fills it, because the constructor has no
     * parameter for it, unlike the employment details response.
     */
    @SerializedName("Result")
    private ResponseCreditEmploymentDetailsLastEmployerResult Result;

    /**
     * Only forwards the eight status arguments to ResponseObject.
     */
    public ResponseCreditEmploymentDetailsLastEmployer(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String message, ProgressObj progress, Boolean success, String correlationId) {
        super(error, messages, metaInfo, code, message, progress, success, correlationId);
    }

    public ResponseCreditEmploymentDetailsLastEmployerResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditEmploymentDetailsLastEmployerResult result) {
        Result = result;
    }

    /**
     * This non-static inner class declares no constructor, so it has only the implicit no-argument
     * one. It must be created through an outer instance, for example response.new
     * ResponseCreditEmploymentDetailsLastEmployerResult(), and then filled by its setters.
     */
    public class ResponseCreditEmploymentDetailsLastEmployerResult implements Serializable {
        /**
         * Every field is a String that starts null. Phone numbers are split into separate area
         * code and number fields rather than held as one string.
         */
        @SerializedName("EmployerType")
        private String EmployerType;
        @SerializedName("Name")
        private String Name;
        @SerializedName("PayrollAreaCode")
        private String PayrollAreaCode;
        @SerializedName("PayrollContact")
        private String PayrollContact;
        @SerializedName("PayrollTelephoneNumber")
        private String PayrollTelephoneNumber;
        @SerializedName("Reference")
        private String Reference;
        /**
         * These JSON keys use a lower-case b ("SwitchboardAreaCode",
         * "SwitchboardTelephoneNumber"), unlike the "SwitchBoard..." keys in the employment
         * details result. Each annotation string must match the server's key exactly or the field
         * stays null.
         */
        @SerializedName("SwitchboardAreaCode")
        private String SwitchboardAreaCode;
        @SerializedName("SwitchboardTelephoneNumber")
        private String SwitchboardTelephoneNumber;

        public String getEmployerType() {
            return EmployerType;
        }

        public String getName() {
            return Name;
        }

        public String getPayrollAreaCode() {
            return PayrollAreaCode;
        }

        public String getPayrollContact() {
            return PayrollContact;
        }

        public String getPayrollTelephoneNumber() {
            return PayrollTelephoneNumber;
        }

        public String getReference() {
            return Reference;
        }

        public String getSwitchboardAreaCode() {
            return SwitchboardAreaCode;
        }

        public String getSwitchboardTelephoneNumber() {
            return SwitchboardTelephoneNumber;
        }

        public void setEmployerType(String employerType) {
            EmployerType = employerType;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setPayrollAreaCode(String payrollAreaCode) {
            PayrollAreaCode = payrollAreaCode;
        }

        public void setPayrollContact(String payrollContact) {
            PayrollContact = payrollContact;
        }

        public void setPayrollTelephoneNumber(String payrollTelephoneNumber) {
            PayrollTelephoneNumber = payrollTelephoneNumber;
        }

        public void setReference(String reference) {
            Reference = reference;
        }

        public void setSwitchboardAreaCode(String switchboardAreaCode) {
            SwitchboardAreaCode = switchboardAreaCode;
        }

        public void setSwitchboardTelephoneNumber(String switchboardTelephoneNumber) {
            SwitchboardTelephoneNumber = switchboardTelephoneNumber;
        }
    }
}
