/*
 * Models a JSON reply envelope whose Result holds a person's compliance data: politically exposed
 * person details, business, employment and fund sources, identity, nationality and citizenship,
 * marital data and identifiers. Nested value classes group related keys, and Gson maps each of
 * them by its @SerializedName key. Callers go through getResult() and then the group getters, any
 * of which can return null when its key is missing. Apart from the constructors, the class only
 * stores and returns values, with no checks or conversions.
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

import za.co.melvono.africanbank.Objects.CitizenshipDetail;

public class ResponsePocketsUserAddComplianceDetails extends ResponseObject implements Serializable {
    /**
     * Null if the reply has no "Result" key; read it before any of the nested groups.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddComplianceDetailsResult Result;

    public ResponsePocketsUserAddComplianceDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddComplianceDetailsResult Result) {
        this.Result = Result;
    }

    /**
     * All three constructors pass envelope values to the matching ResponseObject constructor and
     * then store Result; they differ only in which envelope values they forward.
     */
    public ResponsePocketsUserAddComplianceDetails(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ResponsePocketsUserAddComplianceDetailsResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddComplianceDetails(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Signature, String decisionRequestId, ProgressObj Progress, Boolean Success, String TransactionId, ResponsePocketsUserAddComplianceDetailsResult Result) {
        super(Error, ApiMessages, MetaInfo, Signature, decisionRequestId, Progress, Success, TransactionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddComplianceDetails(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ProgressObj Progress, ResponsePocketsUserAddComplianceDetailsResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId, Progress);
        this.Result = Result;
    }

    /**
     * Serializable like the envelope; PepDetails, BusinessDetails, EmploymentDetails, Funds and
     * PepInfo implement it too, so this graph can be serialized as long as CitizenshipDetail can.
     */
    public static class ResponsePocketsUserAddComplianceDetailsResult extends ResponseResultObject implements Serializable{
        /**
         * Read from the "PepDetails" object. It is distinct from PepInfo further down: the two
         * come from separate keys, both carry a PepTitle, and nothing here keeps them consistent.
         */
        @SerializedName("PepDetails")
        private PepDetails PepDetails;

        public PepDetails getPepDetails() {
            return PepDetails;
        }

        public void setPepDetails(PepDetails PepDetails) {
            this.PepDetails = PepDetails;
        }

        /**
         * Holds code strings only; the codes are passed through as sent and never checked.
         */
        @SerializedName("BusinessDetails")
        private BusinessDetails BusinessDetails;

        public BusinessDetails getBusinessDetails() {
            return BusinessDetails;
        }

        public void setBusinessDetails(BusinessDetails BusinessDetails) {
            this.BusinessDetails = BusinessDetails;
        }

        /**
         * Null when the key is missing; the nested fields are plain strings for the caller to
         * read.
         */
        @SerializedName("EmploymentDetails")
        private EmploymentDetails EmploymentDetails;

        public EmploymentDetails getEmploymentDetails() {
            return EmploymentDetails;
        }

        public void setEmploymentDetails(EmploymentDetails EmploymentDetails) {
            this.EmploymentDetails = EmploymentDetails;
        }

        /**
         * Carries code and description pairs for income and wealth sources. It is separate from
         * the top-level IncomeSource string below, which is read from its own key.
         */
        @SerializedName("Funds")
        private Funds Funds;

        public Funds getFunds() {
            return Funds;
        }

        public void setFunds(Funds Funds) {
            this.Funds = Funds;
        }

        /**
         * ApplicationId, AccountReference and ClientNumber are free text and are neither parsed
         * nor checked here.
         */
        @SerializedName("ApplicationId")
        private String ApplicationId;

        public String getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(String ApplicationId) {
            this.ApplicationId = ApplicationId;
        }

        @SerializedName("AccountReference")
        private String AccountReference;

        public String getAccountReference() {
            return AccountReference;
        }

        public void setAccountReference(String AccountReference) {
            this.AccountReference = AccountReference;
        }

        @SerializedName("LoanPurpose")
        private String LoanPurpose;

        public String getLoanPurpose() {
            return LoanPurpose;
        }

        public void setLoanPurpose(String LoanPurpose) {
            this.LoanPurpose = LoanPurpose;
        }

        @SerializedName("Industry")
        private String Industry;

        public String getIndustry() {
            return Industry;
        }

        public void setIndustry(String Industry) {
            this.Industry = Industry;
        }

        /**
         * A boxed Boolean, so a missing or null key leaves it null; unboxing it into a boolean
         * without a null check throws NullPointerException.
         */
        @SerializedName("PreviouslyDisadvantaged")
        private Boolean PreviouslyDisadvantaged;

        public Boolean getPreviouslyDisadvantaged() {
            return PreviouslyDisadvantaged;
        }

        public void setPreviouslyDisadvantaged(Boolean PreviouslyDisadvantaged) {
            this.PreviouslyDisadvantaged = PreviouslyDisadvantaged;
        }

        /**
         * IdType and IdNumber are both kept as text, so the number is neither parsed nor checked
         * against the type.
         */
        @SerializedName("IdType")
        private String IdType;

        public String getIdType() {
            return IdType;
        }

        public void setIdType(String IdType) {
            this.IdType = IdType;
        }

        @SerializedName("IdNumber")
        private String IdNumber;

        public String getIdNumber() {
            return IdNumber;
        }

        public void setIdNumber(String IdNumber) {
            this.IdNumber = IdNumber;
        }

        /**
         * A single Nationality string sits next to the CitizenshipDetails list; the two come from
         * different keys and nothing here compares them.
         */
        @SerializedName("Nationality")
        private String Nationality;

        public String getNationality() {
            return Nationality;
        }

        public void setNationality(String Nationality) {
            this.Nationality = Nationality;
        }

        /**
         * Elements are za.co.melvono.africanbank.Objects.CitizenshipDetail, not the nested
         * CitizenshipDetails class in this file, so edits to the nested class do not change
         * parsing of this list.
         */
        @SerializedName("CitizenshipDetails")
        private List<CitizenshipDetail> CitizenshipDetails;

        public List<CitizenshipDetail> getCitizenshipDetails() {
            return CitizenshipDetails;
        }

        public void setCitizenshipDetails(List<CitizenshipDetail> CitizenshipDetails) {
            this.CitizenshipDetails = CitizenshipDetails;
        }

        /**
         * Read from the "PepInfo" key, separately from PepDetails; a reply may fill either one,
         * both or neither.
         */
        @SerializedName("PepInfo")
        private PepInfo PepInfo;

        public PepInfo getPepInfo() {
            return PepInfo;
        }

        public void setPepInfo(PepInfo PepInfo) {
            this.PepInfo = PepInfo;
        }

        /**
         * MarriageContract and MaritalStatus are independent strings; no rule here ties a contract
         * value to a given status.
         */
        @SerializedName("MarriageContract")
        private String MarriageContract;

        public String getMarriageContract() {
            return MarriageContract;
        }

        public void setMarriageContract(String MarriageContract) {
            this.MarriageContract = MarriageContract;
        }

        @SerializedName("MaritalStatus")
        private String MaritalStatus;

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        @SerializedName("Race")
        private String Race;

        public String getRace() {
            return Race;
        }

        public void setRace(String Race) {
            this.Race = Race;
        }

        @SerializedName("IncomeSource")
        private String IncomeSource;

        public String getIncomeSource() {
            return IncomeSource;
        }

        public void setIncomeSource(String IncomeSource) {
            this.IncomeSource = IncomeSource;
        }

        @SerializedName("ClientNumber")
        private String ClientNumber;

        public String getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(String ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        /**
         * Takes twenty arguments by position, many of them Strings, so swapping two adjacent
         * String arguments, such as IdType and IdNumber, still compiles and silently stores them
         * in the wrong fields. Every value is stored as given, without copies, and
         * ExtendedProperties goes up to ResponseResultObject.
         */
        public ResponsePocketsUserAddComplianceDetailsResult(List<ExtendedPropertie> ExtendedProperties, PepDetails PepDetails, BusinessDetails BusinessDetails, EmploymentDetails EmploymentDetails, Funds Funds, String ApplicationId, String AccountReference, String LoanPurpose, String Industry, Boolean PreviouslyDisadvantaged, String IdType, String IdNumber, String Nationality, List<CitizenshipDetail> CitizenshipDetails, PepInfo PepInfo, String MarriageContract, String MaritalStatus, String Race, String IncomeSource, String ClientNumber) {
            super(ExtendedProperties);
            this.PepDetails = PepDetails;
            this.BusinessDetails = BusinessDetails;
            this.EmploymentDetails = EmploymentDetails;
            this.Funds = Funds;
            this.ApplicationId = ApplicationId;
            this.AccountReference = AccountReference;
            this.LoanPurpose = LoanPurpose;
            this.Industry = Industry;
            this.PreviouslyDisadvantaged = PreviouslyDisadvantaged;
            this.IdType = IdType;
            this.IdNumber = IdNumber;
            this.Nationality = Nationality;
            this.CitizenshipDetails = CitizenshipDetails;
            this.PepInfo = PepInfo;
            this.MarriageContract = MarriageContract;
            this.MaritalStatus = MaritalStatus;
            this.Race = Race;
            this.IncomeSource = IncomeSource;
            this.ClientNumber = ClientNumber;
        }
    }

    /**
     * Has no constructor, so Java supplies a no-argument one and the fields stay null until Gson
     * or the setters fill them.
     */
    public static class EmploymentDetails implements Serializable {
        @SerializedName("EmployerName")
        private String EmployerName;

        public String getEmployerName() {
            return EmployerName;
        }

        public void setEmployerName(String EmployerName) {
            this.EmployerName = EmployerName;
        }

        @SerializedName("IndustryCode")
        private String IndustryCode;

        public String getIndustryCode() {
            return IndustryCode;
        }

        public void setIndustryCode(String IndustryCode) {
            this.IndustryCode = IndustryCode;
        }

        /**
         * The telephone code and number are kept as two strings, so a caller must join them to get
         * a full number.
         */
        @SerializedName("EmployerTelephoneCode")
        private String EmployerTelephoneCode;

        public String getEmployerTelephoneCode() {
            return EmployerTelephoneCode;
        }

        public void setEmployerTelephoneCode(String EmployerTelephoneCode) {
            this.EmployerTelephoneCode = EmployerTelephoneCode;
        }

        @SerializedName("EmployerTelephoneNumber")
        private String EmployerTelephoneNumber;

        public String getEmployerTelephoneNumber() {
            return EmployerTelephoneNumber;
        }

        public void setEmployerTelephoneNumber(String EmployerTelephoneNumber) {
            this.EmployerTelephoneNumber = EmployerTelephoneNumber;
        }

    }

    /**
     * Two code strings under the "BusinessDetails" key, left as sent.
     */
    public static class BusinessDetails implements Serializable {
        @SerializedName("NatureOfBusinessCode")
        private String NatureOfBusinessCode;

        public String getNatureOfBusinessCode() {
            return NatureOfBusinessCode;
        }

        public void setNatureOfBusinessCode(String NatureOfBusinessCode) {
            this.NatureOfBusinessCode = NatureOfBusinessCode;
        }

        @SerializedName("PurposeOfBusinessCode")
        private String PurposeOfBusinessCode;

        public String getPurposeOfBusinessCode() {
            return PurposeOfBusinessCode;
        }

        public void setPurposeOfBusinessCode(String PurposeOfBusinessCode) {
            this.PurposeOfBusinessCode = PurposeOfBusinessCode;
        }

    }

    /**
     * Each source has a code and a description from separate keys, so one can be present while the
     * other is null.
     */
    public static class Funds implements Serializable {
        @SerializedName("SourceOfIncomeCode")
        private String SourceOfIncomeCode;

        public String getSourceOfIncomeCode() {
            return SourceOfIncomeCode;
        }

        public void setSourceOfIncomeCode(String SourceOfIncomeCode) {
            this.SourceOfIncomeCode = SourceOfIncomeCode;
        }

        @SerializedName("SourceOfIncomeDescription")
        private String SourceOfIncomeDescription;

        public String getSourceOfIncomeDescription() {
            return SourceOfIncomeDescription;
        }

        public void setSourceOfIncomeDescription(String SourceOfIncomeDescription) {
            this.SourceOfIncomeDescription = SourceOfIncomeDescription;
        }

        @SerializedName("SourceOfWealthCode")
        private String SourceOfWealthCode;

        public String getSourceOfWealthCode() {
            return SourceOfWealthCode;
        }

        public void setSourceOfWealthCode(String SourceOfWealthCode) {
            this.SourceOfWealthCode = SourceOfWealthCode;
        }

        @SerializedName("SourceOfWealthDescription")
        private String SourceOfWealthDescription;

        public String getSourceOfWealthDescription() {
            return SourceOfWealthDescription;
        }

        public void setSourceOfWealthDescription(String SourceOfWealthDescription) {
            this.SourceOfWealthDescription = SourceOfWealthDescription;
        }

    }

    /**
     * Groups the title, department and flag sent under "PepInfo".
     */
    public static class PepInfo implements Serializable {
        @SerializedName("PepTitle")
        private String PepTitle;

        public String getPepTitle() {
            return PepTitle;
        }

        public void setPepTitle(String PepTitle) {
            this.PepTitle = PepTitle;
        }

        @SerializedName("PepDepartment")
        private String PepDepartment;

        public String getPepDepartment() {
            return PepDepartment;
        }

        public void setPepDepartment(String PepDepartment) {
            this.PepDepartment = PepDepartment;
        }

        /**
         * A primitive boolean, so a missing key leaves false rather than null, unlike the Boolean
         * PepIndicator in PepDetails; callers cannot tell a missing value from an explicit false.
         */
        @SerializedName("PepData")
        private boolean PepData;

        public boolean getPepData() {
            return PepData;
        }

        public void setPepData(boolean PepData) {
            this.PepData = PepData;
        }

    }

    public static class CitizenshipDetails {
        @SerializedName("Citizenship")
        private String Citizenship;

        public String getCitizenship() {
            return Citizenship;
        }

        public void setCitizenship(String Citizenship) {
            this.Citizenship = Citizenship;
        }

        @SerializedName("TaxNumber")
        private String TaxNumber;

        public String getTaxNumber() {
            return TaxNumber;
        }

        public void setTaxNumber(String TaxNumber) {
            this.TaxNumber = TaxNumber;
        }

    }

    /**
     * Department appears both as a code and as a description, and a title is held as well, each
     * from its own key.
     */
    public static class PepDetails implements Serializable {
        /**
         * A Boolean that stays null when the key is missing, so test it for null before using it
         * as a condition.
         */
        @SerializedName("PepIndicator")
        private Boolean PepIndicator;

        public Boolean getPepIndicator() {
            return PepIndicator;
        }

        public void setPepIndicator(Boolean PepIndicator) {
            this.PepIndicator = PepIndicator;
        }

        @SerializedName("PepDepartmentCode")
        private String PepDepartmentCode;

        public String getPepDepartmentCode() {
            return PepDepartmentCode;
        }

        public void setPepDepartmentCode(String PepDepartmentCode) {
            this.PepDepartmentCode = PepDepartmentCode;
        }

        @SerializedName("PepDepartmentDescription")
        private String PepDepartmentDescription;

        public String getPepDepartmentDescription() {
            return PepDepartmentDescription;
        }

        public void setPepDepartmentDescription(String PepDepartmentDescription) {
            this.PepDepartmentDescription = PepDepartmentDescription;
        }

        @SerializedName("PepTitle")
        private String PepTitle;

        public String getPepTitle() {
            return PepTitle;
        }

        public void setPepTitle(String PepTitle) {
            this.PepTitle = PepTitle;
        }

    }

    public static class Progress {
        @SerializedName("ProcessId")
        private String ProcessId;

        public String getProcessId() {
            return ProcessId;
        }

        public void setProcessId(String ProcessId) {
            this.ProcessId = ProcessId;
        }

        @SerializedName("Status")
        private int Status;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

    }

    public static class ExtraInfo {
        @SerializedName("Key")
        private String Key;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        @SerializedName("Value")
        private String Value;

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

    }

    public static class MetaInfo {
        @SerializedName("ExecutionStart")
        private String ExecutionStart;

        public String getExecutionStart() {
            return ExecutionStart;
        }

        public void setExecutionStart(String ExecutionStart) {
            this.ExecutionStart = ExecutionStart;
        }

        @SerializedName("ExecutionTime")
        private int ExecutionTime;

        public int getExecutionTime() {
            return ExecutionTime;
        }

        public void setExecutionTime(int ExecutionTime) {
            this.ExecutionTime = ExecutionTime;
        }

        @SerializedName("ExtraInfo")
        private List<ExtraInfo> ExtraInfo;

        public List<ExtraInfo> getExtraInfo() {
            return ExtraInfo;
        }

        public void setExtraInfo(List<ExtraInfo> ExtraInfo) {
            this.ExtraInfo = ExtraInfo;
        }

    }
}
