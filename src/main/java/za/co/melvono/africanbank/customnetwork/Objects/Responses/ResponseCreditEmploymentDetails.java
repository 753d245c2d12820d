/*
 * Describes the JSON response for a person's employment details, which Gson fills from the keys
 * named in the @SerializedName annotations. The outer class gets the shared status fields from its
 * ResponseObject superclass and holds one ResponseCreditEmploymentDetailsResult under "Result".
 * That nested object is a flat record of employer, contract, wage and switchboard values. Each
 * value is read and replaced through its own getter and setter, and nothing is checked or
 * converted on the way in or out.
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

import za.co.melvono.africanbank.Objects.IndicatorsCodeValue;

public class ResponseCreditEmploymentDetails extends ResponseObject implements Serializable {

    /**
     * The whole payload sits under the JSON key "Result". This field stays null until the
     * constructor, setResult or deserialization assigns it.
     */
    @SerializedName("Result")
    private ResponseCreditEmploymentDetailsResult Result;

    /**
     * Passes the eight status arguments to the ResponseObject constructor in the same order, then
     * keeps result exactly as given, including null.
     */
    public ResponseCreditEmploymentDetails(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String message, ProgressObj progress, Boolean success, String correlationId, ResponseCreditEmploymentDetailsResult result) {
        super(error, messages, metaInfo, code, message, progress, success, correlationId);
        Result = result;
    }

    public ResponseCreditEmploymentDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditEmploymentDetailsResult result) {
        Result = result;
    }

    /**
     * This is a non-static inner class, so code outside the response must create it through an
     * existing outer instance, as in response.new ResponseCreditEmploymentDetailsResult(...).
     */
    public class ResponseCreditEmploymentDetailsResult implements Serializable {
        /**
         * This is a primitive int, so it can never be null. When nothing has assigned it, it reads
         * 0, which looks the same as a 0 sent by the server.
         */
        @SerializedName("SalaryDepositDay")
        private int SalaryDepositDay;
        /**
         * Both flags here are primitive booleans, so they read false when unset. The open-ended
         * contract flag further down is held as a String instead.
         */
        @SerializedName("IsPersalEmployee")
        private boolean IsPersalEmployee;
        @SerializedName("IsEmployerNotInList")
        private boolean IsEmployerNotInList;
        @SerializedName("EmployerName")
        private String EmployerName;
        @SerializedName("EmployeeNumber")
        private String EmployeeNumber;
        @SerializedName("OccupationStatus")
        private String OccupationStatus;
        @SerializedName("OccupationType")
        private String OccupationType;
        /**
         * Both dates are kept as the raw JSON strings. No date format is enforced or parsed here.
         */
        @SerializedName("ContractEndDate")
        private String ContractEndDate;
        @SerializedName("EmploymentStartDate")
        private String EmploymentStartDate;
        /**
         * Kept exactly as the JSON string; nothing here turns it into a boolean.
         */
        @SerializedName("IsOpenEndedContract")
        private String IsOpenEndedContract;
        @SerializedName("SwitchBoardAreaCode")
        private String SwitchBoardAreaCode;
        @SerializedName("SwitchBoardNumber")
        private String SwitchBoardNumber;
        @SerializedName("CalenderId")
        private String CalenderId;
        @SerializedName("WageFrequencyCode")
        private String WageFrequencyCode;
        @SerializedName("Reference")
        private String Reference;
        @SerializedName("EmploymentType")
        private String EmploymentType;
        @SerializedName("EmployerAfricanBank")
        private String EmployerAfricanBank;
        @SerializedName("EmployerReferenceAfricanBank")
        private String EmployerReferenceAfricanBank;
        /**
         * Indicators is the only field the constructor below leaves out. An instance built by that
         * constructor therefore has a null list until setIndicators is called.
         */
        @SerializedName("Indicators")
        private List<IndicatorsCodeValue> Indicators;

        /**
         * Copies its eighteen arguments one for one into the fields of the same name. No argument
         * is checked, trimmed or defaulted.
         */
        public ResponseCreditEmploymentDetailsResult(int salaryDepositDay, boolean isPersalEmployee, boolean isEmployerNotInList, String employerName, String employeeNumber,
                                                     String occupationStatus, String occupationType, String contractEndDate, String employmentStartDate, String isOpenEndedContract, String switchBoardAreaCode,
                                                     String switchBoardNumber, String calenderId, String wageFrequencyCode, String reference, String employmentType, String employerAfricanBank,
                                                     String employerReferenceAfricanBank) {
            SalaryDepositDay = salaryDepositDay;
            IsPersalEmployee = isPersalEmployee;
            IsEmployerNotInList = isEmployerNotInList;
            EmployerName = employerName;
            EmployeeNumber = employeeNumber;
            OccupationStatus = occupationStatus;
            OccupationType = occupationType;
            ContractEndDate = contractEndDate;
            EmploymentStartDate = employmentStartDate;
            IsOpenEndedContract = isOpenEndedContract;
            SwitchBoardAreaCode = switchBoardAreaCode;
            SwitchBoardNumber = switchBoardNumber;
            CalenderId = calenderId;
            WageFrequencyCode = wageFrequencyCode;
            Reference = reference;
            EmploymentType = employmentType;
            EmployerAfricanBank = employerAfricanBank;
            EmployerReferenceAfricanBank = employerReferenceAfricanBank;
        }

        public String getCalenderId() {
            return CalenderId;
        }

        public String getContractEndDate() {
            return ContractEndDate;
        }

        public String getEmployeeNumber() {
            return EmployeeNumber;
        }

        public String getEmployerAfricanBank() {
            return EmployerAfricanBank;
        }

        public String getEmployerName() {
            return EmployerName;
        }

        public String getEmployerReferenceAfricanBank() {
            return EmployerReferenceAfricanBank;
        }

        public String getEmploymentStartDate() {
            return EmploymentStartDate;
        }

        public String getEmploymentType() {
            return EmploymentType;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it or clearing it changes this
         * object. It may be null, as noted at the field.
         */
        public List<IndicatorsCodeValue> getIndicators() {
            return Indicators;
        }

        public boolean getIsEmployerNotInList() {
            return IsEmployerNotInList;
        }

        public String getIsOpenEndedContract() {
            return IsOpenEndedContract;
        }

        public boolean getIsPersalEmployee() {
            return IsPersalEmployee;
        }

        public String getOccupationStatus() {
            return OccupationStatus;
        }

        public String getOccupationType() {
            return OccupationType;
        }

        public String getReference() {
            return Reference;
        }

        public int getSalaryDepositDay() {
            return SalaryDepositDay;
        }

        public String getSwitchBoardAreaCode() {
            return SwitchBoardAreaCode;
        }

        public String getSwitchBoardNumber() {
            return SwitchBoardNumber;
        }

        public String getWageFrequencyCode() {
            return WageFrequencyCode;
        }

        public void setCalenderId(String calenderId) {
            CalenderId = calenderId;
        }

        public void setContractEndDate(String contractEndDate) {
            ContractEndDate = contractEndDate;
        }

        public void setEmployeeNumber(String employeeNumber) {
            EmployeeNumber = employeeNumber;
        }

        public void setEmployerAfricanBank(String employerAfricanBank) {
            EmployerAfricanBank = employerAfricanBank;
        }

        public void setEmployerName(String employerName) {
            EmployerName = employerName;
        }

        public void setEmployerReferenceAfricanBank(String employerReferenceAfricanBank) {
            EmployerReferenceAfricanBank = employerReferenceAfricanBank;
        }

        public void setEmploymentStartDate(String employmentStartDate) {
            EmploymentStartDate = employmentStartDate;
        }

        public void setEmploymentType(String employmentType) {
            EmploymentType = employmentType;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show through getIndicators.
         */
        public void setIndicators(List<IndicatorsCodeValue> indicators) {
            Indicators = indicators;
        }

        public void setIsEmployerNotInList(boolean isEmployerNotInList) {
            IsEmployerNotInList = isEmployerNotInList;
        }

        public void setIsOpenEndedContract(String isOpenEndedContract) {
            IsOpenEndedContract = isOpenEndedContract;
        }

        public void setIsPersalEmployee(boolean isPersalEmployee) {
            IsPersalEmployee = isPersalEmployee;
        }

        public void setOccupationStatus(String occupationStatus) {
            OccupationStatus = occupationStatus;
        }

        public void setOccupationType(String occupationType) {
            OccupationType = occupationType;
        }

        public void setReference(String reference) {
            Reference = reference;
        }

        /**
         * Accepts any int; nothing here limits the value to the days of a month.
         */
        public void setSalaryDepositDay(int salaryDepositDay) {
            SalaryDepositDay = salaryDepositDay;
        }

        public void setSwitchBoardAreaCode(String switchBoardAreaCode) {
            SwitchBoardAreaCode = switchBoardAreaCode;
        }

        public void setSwitchBoardNumber(String switchBoardNumber) {
            SwitchBoardNumber = switchBoardNumber;
        }

        public void setWageFrequencyCode(String wageFrequencyCode) {
            WageFrequencyCode = wageFrequencyCode;
        }
    }
}
