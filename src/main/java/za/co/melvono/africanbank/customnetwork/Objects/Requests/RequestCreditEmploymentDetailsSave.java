/*
 * Carries an applicant's employment details for a save call, serialized by Gson under the keys in
 * the @SerializedName annotations. It can be built in two ways: the long constructor fills every
 * field except the indicator list, and the no-arg constructor leaves all fields at Java defaults
 * for the setters to fill one by one. In either path, the indicator list is set only through
 * setIndicators. Dates, the timestamp and the codes are plain strings, so no format is checked
 * here.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.IndicatorsCodeValue;

/**
 * Field names start with a capital letter and parameters with a lower-case one, so constructors
 * and setters assign without this. and no parameter shadows a field.
 */
public class RequestCreditEmploymentDetailsSave extends RequestObject implements Serializable {

    /**
     * Not a constructor parameter: after either constructor it stays null until setIndicators is
     * called, and with Gson's default settings a null list is left out of the JSON rather than
     * sent as an empty array.
     */
    @SerializedName("Indicators")
    private List<IndicatorsCodeValue> Indicators;
    /**
     * Primitive boolean, as are IsEmployerNotInList and IsPersalEmployee, so none can be null:
     * each is always written to the JSON, as false when never set.
     */
    @SerializedName("IsOpenEndedContract")
    private boolean IsOpenEndedContract;
    @SerializedName("SwitchBoardAreaCode")
    private String SwitchBoardAreaCode;
    @SerializedName("SwitchBoardNumber")
    private String SwitchBoardNumber;
    @SerializedName("ContractEndDate")
    private String ContractEndDate;
    @SerializedName("EmploymentStartDate")
    private String EmploymentStartDate;
    @SerializedName("EmployeeNumber")
    private String EmployeeNumber;
    /**
     * Primitive int, so a request built with the no-arg constructor sends 0 here unless
     * setSalaryDepositDay is called; no range check is made, so a value such as 45 passes through
     * unchanged.
     */
    @SerializedName("SalaryDepositDay")
    private int SalaryDepositDay;
    /**
     * The key is CalenderId exactly as written; Gson matches keys by exact text, so changing the
     * spelling in the annotation changes the JSON key.
     */
    @SerializedName("CalenderId")
    private String CalenderId;
    @SerializedName("WageFrequencyCode")
    private String WageFrequencyCode;
    @SerializedName("OccupationStatus")
    private String OccupationStatus;
    @SerializedName("OccupationType")
    private String OccupationType;
    @SerializedName("Reference")
    private String Reference;
    /**
     * This flag and EmployerName are independent fields; nothing here checks that they agree.
     */
    @SerializedName("IsEmployerNotInList")
    private boolean IsEmployerNotInList;
    @SerializedName("EmployerName")
    private String EmployerName;
    @SerializedName("EmploymentType")
    private String EmploymentType;
    @SerializedName("IsPersalEmployee")
    private boolean IsPersalEmployee;
    /**
     * Stored and sent as an opaque string; nothing here parses it or reads a clock, so the caller
     * supplies the exact text.
     */
    @SerializedName("LastUpdateTimeStamp")
    private String LastUpdateTimeStamp;
    @SerializedName("LastUpdatedBy")
    private String LastUpdatedBy;
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Takes every field except Indicators, in declaration order after the extended properties,
     * which go to the RequestObject constructor; with twenty parameters, adjacent Strings can be
     * swapped at a call site without a compile error.
     */
    public RequestCreditEmploymentDetailsSave(List<ExtendedPropertie> extendedProperties, boolean isOpenEndedContract, String switchBoardAreaCode, String switchBoardNumber, String contractEndDate, String employmentStartDate, String employeeNumber, int salaryDepositDay, String calenderId, String wageFrequencyCode, String occupationStatus, String occupationType, String reference, boolean isEmployerNotInList, String employerName, String employmentType, boolean isPersalEmployee, String lastUpdateTimeStamp, String lastUpdatedBy, String applicationId) {
        super(extendedProperties);
        IsOpenEndedContract = isOpenEndedContract;
        SwitchBoardAreaCode = switchBoardAreaCode;
        SwitchBoardNumber = switchBoardNumber;
        ContractEndDate = contractEndDate;
        EmploymentStartDate = employmentStartDate;
        EmployeeNumber = employeeNumber;
        SalaryDepositDay = salaryDepositDay;
        CalenderId = calenderId;
        WageFrequencyCode = wageFrequencyCode;
        OccupationStatus = occupationStatus;
        OccupationType = occupationType;
        Reference = reference;
        IsEmployerNotInList = isEmployerNotInList;
        EmployerName = employerName;
        EmploymentType = employmentType;
        IsPersalEmployee = isPersalEmployee;
        LastUpdateTimeStamp = lastUpdateTimeStamp;
        LastUpdatedBy = lastUpdatedBy;
        ApplicationId = applicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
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

    public String getEmployerName() {
        return EmployerName;
    }

    public String getEmploymentStartDate() {
        return EmploymentStartDate;
    }

    public String getEmploymentType() {
        return EmploymentType;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this request; null if
     * setIndicators was never called.
     */
    public List<IndicatorsCodeValue> getIndicators() {
        return Indicators;
    }

    public boolean getIsEmployerNotInList() {
        return IsEmployerNotInList;
    }

    public boolean getIsOpenEndedContract() {
        return IsOpenEndedContract;
    }

    public boolean getIsPersalEmployee() {
        return IsPersalEmployee;
    }

    public String getLastUpdateTimeStamp() {
        return LastUpdateTimeStamp;
    }

    public String getLastUpdatedBy() {
        return LastUpdatedBy;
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

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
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

    public void setEmployerName(String employerName) {
        EmployerName = employerName;
    }

    public void setEmploymentStartDate(String employmentStartDate) {
        EmploymentStartDate = employmentStartDate;
    }

    public void setEmploymentType(String employmentType) {
        EmploymentType = employmentType;
    }

    public void setIndicators(List<IndicatorsCodeValue> indicators) {
        Indicators = indicators;
    }

    public void setIsEmployerNotInList(boolean employerNotInList) {
        IsEmployerNotInList = employerNotInList;
    }

    public void setIsOpenEndedContract(boolean openEndedContract) {
        IsOpenEndedContract = openEndedContract;
    }

    public void setIsPersalEmployee(boolean persalEmployee) {
        IsPersalEmployee = persalEmployee;
    }

    public void setLastUpdateTimeStamp(String lastUpdateTimeStamp) {
        LastUpdateTimeStamp = lastUpdateTimeStamp;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        LastUpdatedBy = lastUpdatedBy;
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

    /**
     * Calls the no-arg RequestObject constructor, so no extended properties are passed; every
     * String and the list start as null, the booleans as false and SalaryDepositDay as 0.
     */
    public RequestCreditEmploymentDetailsSave(){
        super();
    }
}
