/*
 * Holds one employment record that Gson maps to capitalised JSON keys; Employments wraps it under
 * one key. One constructor assigns all nineteen fields. The two-argument one sets only
 * wageFrequencyCode and salaryDepositDay and leaves every other field null. Dates, timestamps,
 * days and numbers are all kept as Strings, so this class neither parses nor checks any of them.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmploymentDetails implements Serializable {

@SerializedName("ApplicationId")
private String applicationId;
@SerializedName("LastUpdatedBy")
private String lastUpdatedBy;
@SerializedName("LastUpdateTimeStamp")
private String lastUpdateTimeStamp;
/**
 * This field is a Boolean, not a boolean, so it has three states: true, false, or null when the
 * JSON or the constructor omits it. The same holds for isEmployerNotInList and
 * isOpenEndedContract.
 */
@SerializedName("IsPersalEmployee")
private Boolean isPersalEmployee;
@SerializedName("EmploymentType")
private String employmentType;
@SerializedName("EmployerName")
private String employerName;
@SerializedName("IsEmployerNotInList")
private Boolean isEmployerNotInList;

@SerializedName("Reference")
private String reference;
@SerializedName("OccupationType")
private String occupationType;
@SerializedName("OccupationStatus")
private String occupationStatus;
@SerializedName("WageFrequencyCode")
private String wageFrequencyCode;
@SerializedName("CalenderId")
private String calenderId;
/**
 * Held as text such as "25", so any comparison or arithmetic on the day needs the caller to parse
 * it first.
 */
@SerializedName("SalaryDepositDay")
private String salaryDepositDay;
@SerializedName("EmployeeNumber")
private String employeeNumber;
/**
 * Both dates and lastUpdateTimeStamp keep whatever text format the source sends; nothing here
 * converts or validates them.
 */
@SerializedName("EmploymentStartDate")
private String employmentStartDate;
@SerializedName("ContractEndDate")
private String contractEndDate;
@SerializedName("SwitchBoardNumber")
private String switchBoardNumber;
@SerializedName("SwitchBoardAreaCode")
private String switchBoardAreaCode;
@SerializedName("IsOpenEndedContract")
private Boolean isOpenEndedContract;

/**
 * Assigns each field from the argument in the same position as its declaration, nineteen in all.
 * With sixteen String parameters side by side, a swapped pair still compiles.
 */
public EmploymentDetails(String applicationId, String lastUpdatedBy, String lastUpdateTimeStamp, Boolean isPersalEmployee, String employmentType, String employerName, Boolean isEmployerNotInList, String reference, String occupationType, String occupationStatus, String wageFrequencyCode, String calenderId, String salaryDepositDay, String employeeNumber, String employmentStartDate, String contractEndDate, String switchBoardNumber, String switchBoardAreaCode, Boolean isOpenEndedContract) {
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

public void setApplicationId(String applicationId) {
this.applicationId = applicationId;
}

public String getLastUpdatedBy() {
return lastUpdatedBy;
}

public void setLastUpdatedBy(String lastUpdatedBy) {
this.lastUpdatedBy = lastUpdatedBy;
}

public String getLastUpdateTimeStamp() {
return lastUpdateTimeStamp;
}

public void setLastUpdateTimeStamp(String lastUpdateTimeStamp) {
this.lastUpdateTimeStamp = lastUpdateTimeStamp;
}

public Boolean getPersalEmployee() {
return isPersalEmployee;
}

public void setPersalEmployee(Boolean persalEmployee) {
isPersalEmployee = persalEmployee;
}

public String getEmploymentType() {
return employmentType;
}

public void setEmploymentType(String employmentType) {
this.employmentType = employmentType;
}

public String getEmployerName() {
return employerName;
}

public void setEmployerName(String employerName) {
this.employerName = employerName;
}

public Boolean getEmployerNotInList() {
return isEmployerNotInList;
}

public void setEmployerNotInList(Boolean employerNotInList) {
isEmployerNotInList = employerNotInList;
}

public String getReference() {
return reference;
}

public void setReference(String reference) {
this.reference = reference;
}

public String getOccupationType() {
return occupationType;
}

public void setOccupationType(String occupationType) {
this.occupationType = occupationType;
}

public String getOccupationStatus() {
return occupationStatus;
}

public void setOccupationStatus(String occupationStatus) {
this.occupationStatus = occupationStatus;
}

public String getWageFrequencyCode() {
return wageFrequencyCode;
}

public void setWageFrequencyCode(String wageFrequencyCode) {
this.wageFrequencyCode = wageFrequencyCode;
}

public String getCalenderId() {
return calenderId;
}

public void setCalenderId(String calenderId) {
this.calenderId = calenderId;
}

public String getSalaryDepositDay() {
return salaryDepositDay;
}

public void setSalaryDepositDay(String salaryDepositDay) {
this.salaryDepositDay = salaryDepositDay;
}

public String getEmployeeNumber() {
return employeeNumber;
}

public void setEmployeeNumber(String employeeNumber) {
this.employeeNumber = employeeNumber;
}

public String getEmploymentStartDate() {
return employmentStartDate;
}

public void setEmploymentStartDate(String employmentStartDate) {
this.employmentStartDate = employmentStartDate;
}

public String getContractEndDate() {
return contractEndDate;
}

public void setContractEndDate(String contractEndDate) {
this.contractEndDate = contractEndDate;
}

public String getSwitchBoardNumber() {
return switchBoardNumber;
}

public void setSwitchBoardNumber(String switchBoardNumber) {
this.switchBoardNumber = switchBoardNumber;
}

public String getSwitchBoardAreaCode() {
return switchBoardAreaCode;
}

public void setSwitchBoardAreaCode(String switchBoardAreaCode) {
this.switchBoardAreaCode = switchBoardAreaCode;
}

public Boolean getOpenEndedContract() {
return isOpenEndedContract;
}

public void setOpenEndedContract(Boolean openEndedContract) {
isOpenEndedContract = openEndedContract;
}

    /**
     * The three Boolean fields stay null in objects built this way, so their getters return null.
     */
    public EmploymentDetails(String wagefrequency, String salaryDepositDay) {
        this.wageFrequencyCode = wagefrequency;
        this.salaryDepositDay = salaryDepositDay;
    }
}
