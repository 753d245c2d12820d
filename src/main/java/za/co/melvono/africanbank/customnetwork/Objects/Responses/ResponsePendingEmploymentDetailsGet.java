/*
 * Carries the employment details stored for a pending application: the shared ResponseObject
 * envelope, with progress object, wrapping one nested result under "Result". The nested result is
 * a flat set of nineteen values covering the application id and audit fields, employer and
 * occupation details, pay timing, contract dates and switchboard phone parts. Everything except
 * three Boolean flags is kept as a String, so dates, days and codes arrive and leave unparsed, and
 * any conversion happens in the caller. Getters and setters only copy references, and no field is
 * checked against or derived from another.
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

public class ResponsePendingEmploymentDetailsGet extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingEmploymentDetailsGetResult Result;

    /**
     * Builds the envelope with the six-argument base constructor, including the progress object.
     */
    public ResponsePendingEmploymentDetailsGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ProgressObj progressObj, ResponsePendingEmploymentDetailsGetResult result) {
        super(error, apiMessages, status, metaInfo, executionTime, progressObj);
        Result = result;
    }

    public ResponsePendingEmploymentDetailsGetResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingEmploymentDetailsGetResult result) {
        Result = result;
    }


    public static class ResponsePendingEmploymentDetailsGetResult extends ResponseResultObject implements Serializable {

        /**
         * Kept as text, so no numeric meaning or format check is applied to the application id
         * here.
         */
        @SerializedName("ApplicationId")
        private String applicationId;

        @SerializedName("LastUpdatedBy")
        private String lastUpdatedBy;

        /**
         * The timestamp is left as the raw string from the payload, and parsing it is up to the
         * caller.
         */
        @SerializedName("LastUpdateTimeStamp")
        private String lastUpdateTimeStamp;

        /**
         * First of three boxed Boolean flags, along with IsEmployerNotInList and
         * IsOpenEndedContract. Each is null when its key is absent, and unboxing null throws
         * NullPointerException.
         */
        @SerializedName("IsPersalEmployee")
        private Boolean isPersalEmployee;

        @SerializedName("EmploymentType")
        private String employmentType;

        @SerializedName("EmployerName")
        private String employerName;

        /**
         * The JSON key and the field keep the "Is" prefix, while the getter and setter drop it.
         * Gson goes by the field annotation, so the accessor names have no effect on the wire
         * format.
         */
        @SerializedName("IsEmployerNotInList")
        private Boolean isEmployerNotInList;

        @SerializedName("Reference")
        private String reference;

        @SerializedName("OccupationType")
        private String occupationType;

        @SerializedName("OccupationStatus")
        private String occupationStatus;

        /**
         * WageFrequencyCode, CalenderId and SalaryDepositDay are all plain strings. The deposit
         * day is not range-checked, so a value such as "31" or "0" is stored exactly as sent.
         */
        @SerializedName("WageFrequencyCode")
        private String wageFrequencyCode;

        @SerializedName("CalenderId")
        private String calenderId;

        @SerializedName("SalaryDepositDay")
        private String salaryDepositDay;

        @SerializedName("EmployeeNumber")
        private String employeeNumber;

        /**
         * Start and end dates stay unparsed strings. Nothing here relates ContractEndDate to
         * IsOpenEndedContract, so both can be set at the same time.
         */
        @SerializedName("EmploymentStartDate")
        private String employmentStartDate;

        @SerializedName("ContractEndDate")
        private String contractEndDate;

        /**
         * The switchboard number and its area code are separate fields, and joining them into one
         * number is left to the caller.
         */
        @SerializedName("SwitchBoardNumber")
        private String switchBoardNumber;

        @SerializedName("SwitchBoardAreaCode")
        private String switchBoardAreaCode;

        @SerializedName("IsOpenEndedContract")
        private Boolean isOpenEndedContract;

        /**
         * Takes the extended properties first for the base class, then all nineteen values in the
         * same order as the fields. Many neighbouring parameters share the String type, so passing
         * two of them in swapped order still compiles without any warning.
         */
        public ResponsePendingEmploymentDetailsGetResult(List<ExtendedPropertie> extendedPropertiesList, String applicationId, String lastUpdatedBy,
                                                         String lastUpdateTimeStamp, Boolean isPersalEmployee, String employmentType, String employerName,
                                                         Boolean isEmployerNotInList, String reference, String occupationType, String occupationStatus,
                                                         String wageFrequencyCode, String calenderId, String salaryDepositDay, String employeeNumber,
                                                         String employmentStartDate, String contractEndDate, String switchBoardNumber, String switchBoardAreaCode,
                                                         Boolean isOpenEndedContract) {
            // Hands the extended properties to ResponseResultObject before any field of this class
            // is set.
            super(extendedPropertiesList);
            this.applicationId = applicationId;
            this.lastUpdatedBy = lastUpdatedBy;
            this.lastUpdateTimeStamp = lastUpdateTimeStamp;
            this.isPersalEmployee = isPersalEmployee;
            this.employmentType = employmentType;
            this.employerName = employerName;
            this.isEmployerNotInList = isEmployerNotInList;
            this.reference = reference;
            this.occupationType = occupationType;
            this.occupationStatus = occupationStatus;
            this.wageFrequencyCode = wageFrequencyCode;
            this.calenderId = calenderId;
            this.salaryDepositDay = salaryDepositDay;
            this.employeeNumber = employeeNumber;
            this.employmentStartDate = employmentStartDate;
            this.contractEndDate = contractEndDate;
            this.switchBoardNumber = switchBoardNumber;
            this.switchBoardAreaCode = switchBoardAreaCode;
            this.isOpenEndedContract = isOpenEndedContract;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public String getCalenderId() {
            return calenderId;
        }

        public String getContractEndDate() {
            return contractEndDate;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getEmployerName() {
            return employerName;
        }

        /**
         * Named without the "is" prefix that the field carries. The same pattern holds for
         * getOpenEndedContract, getPersalEmployee and their setters.
         */
        public Boolean getEmployerNotInList() {
            return isEmployerNotInList;
        }

        public String getEmploymentStartDate() {
            return employmentStartDate;
        }

        public String getEmploymentType() {
            return employmentType;
        }

        public String getLastUpdateTimeStamp() {
            return lastUpdateTimeStamp;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public String getOccupationStatus() {
            return occupationStatus;
        }

        public String getOccupationType() {
            return occupationType;
        }

        public Boolean getOpenEndedContract() {
            return isOpenEndedContract;
        }

        public Boolean getPersalEmployee() {
            return isPersalEmployee;
        }

        public String getReference() {
            return reference;
        }

        public String getSalaryDepositDay() {
            return salaryDepositDay;
        }

        public String getSwitchBoardAreaCode() {
            return switchBoardAreaCode;
        }

        public String getSwitchBoardNumber() {
            return switchBoardNumber;
        }

        public String getWageFrequencyCode() {
            return wageFrequencyCode;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setCalenderId(String calenderId) {
            this.calenderId = calenderId;
        }

        public void setContractEndDate(String contractEndDate) {
            this.contractEndDate = contractEndDate;
        }

        public void setEmployeeNumber(String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        public void setEmployerName(String employerName) {
            this.employerName = employerName;
        }

        /**
         * Assigns without this. because the parameter name differs from the field name, so nothing
         * is shadowed. The same holds for the other two flag setters.
         */
        public void setEmployerNotInList(Boolean employerNotInList) {
            isEmployerNotInList = employerNotInList;
        }

        public void setEmploymentStartDate(String employmentStartDate) {
            this.employmentStartDate = employmentStartDate;
        }

        public void setEmploymentType(String employmentType) {
            this.employmentType = employmentType;
        }

        public void setLastUpdateTimeStamp(String lastUpdateTimeStamp) {
            this.lastUpdateTimeStamp = lastUpdateTimeStamp;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public void setOccupationStatus(String occupationStatus) {
            this.occupationStatus = occupationStatus;
        }

        public void setOccupationType(String occupationType) {
            this.occupationType = occupationType;
        }

        public void setOpenEndedContract(Boolean openEndedContract) {
            isOpenEndedContract = openEndedContract;
        }

        public void setPersalEmployee(Boolean persalEmployee) {
            isPersalEmployee = persalEmployee;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setSalaryDepositDay(String salaryDepositDay) {
            this.salaryDepositDay = salaryDepositDay;
        }

        public void setSwitchBoardAreaCode(String switchBoardAreaCode) {
            this.switchBoardAreaCode = switchBoardAreaCode;
        }

        public void setSwitchBoardNumber(String switchBoardNumber) {
            this.switchBoardNumber = switchBoardNumber;
        }

        public void setWageFrequencyCode(String wageFrequencyCode) {
            this.wageFrequencyCode = wageFrequencyCode;
        }
    }
}
