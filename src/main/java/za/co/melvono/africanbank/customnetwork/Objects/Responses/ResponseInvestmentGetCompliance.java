/*
 * Models the reply that returns a client's stored compliance profile for an investment
 * application. Gson reads "Result" into the nested result class, whose fields hold identifiers,
 * personal details, four nested objects (PEP details, business details, employment details and
 * funds), a separate PEP info block and a list of citizenship records typed by an imported class.
 * The remaining nested classes describe citizenship, key-value extra info, execution metadata and
 * progress shapes, using the same key-to-field mapping. Field names match their JSON keys, and the
 * result class and its five detail types implement Serializable.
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

import za.co.melvono.africanbank.Objects.CitizenshipDetail;

public class ResponseInvestmentGetCompliance extends ResponseObject implements Serializable {
    /**
     * Null when the reply omits "Result", so callers must check it before reaching any compliance
     * field.
     */
    @SerializedName("Result")
    private ResponseInvestmentGetComplianceResult Result;

    /**
     * The five envelope arguments go to ResponseObject unchanged; only result is kept by this
     * class.
     */
    public ResponseInvestmentGetCompliance(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo,
                                            String sessionId, ResponseInvestmentGetComplianceResult result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public ResponseInvestmentGetComplianceResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentGetComplianceResult result) {
        Result = result;
    }

    /**
     * Gson finds no no-argument constructor here and allocates this class without running the
     * constructor below, so each field is set only from its JSON key and absent keys stay null.
     */
    public static class ResponseInvestmentGetComplianceResult extends ResponseResultObject implements Serializable {

        /**
         * Application and account identifiers are held as received strings; nothing here checks
         * their format.
         */
        @SerializedName("ApplicationId")
        private String ApplicationId;
        @SerializedName("AccountReference")
        private String AccountReference;
        /**
         * The field and its type share the name PepDetails. In expressions, Java resolves the name
         * to the field, so the constructor's bare assignment sets the field, while type positions
         * still mean the nested class.
         */
        @SerializedName("PepDetails")
        private PepDetails PepDetails;
        @SerializedName("BusinessDetails")
        private BusinessDetails BusinessDetails;
        @SerializedName("EmploymentDetails")
        private EmploymentDetails EmploymentDetails;
        /**
         * Null when "Funds" is absent, so reaching a source code needs two null checks: one on the
         * result and one on this object.
         */
        @SerializedName("Funds")
        private Funds Funds;
        @SerializedName("LoanPurpose")
        private String LoanPurpose;
        /**
         * A top-level industry string, separate from EmploymentDetails.IndustryCode; the two come
         * from different keys and can disagree.
         */
        @SerializedName("Industry")
        private String Industry;
        /**
         * Boxed Boolean: absent means null, distinct from false, so unboxing it without a null
         * check throws NullPointerException.
         */
        @SerializedName("PreviouslyDisadvantaged")
        private Boolean PreviouslyDisadvantaged;
        @SerializedName("IdType")
        private String IdType;
        /**
         * Held as received; nothing here checks its format against IdType.
         */
        @SerializedName("IdNumber")
        private String IdNumber;
        @SerializedName("Nationality")
        private String Nationality;
        /**
         * Typed by the imported CitizenshipDetail class, not the nested CitizenshipDetails
         * declared below, so changes to the nested class do not affect how this list is read.
         */
        @SerializedName("CitizenshipDetails")
        private List<CitizenshipDetail> CitizenshipDetails;
        /**
         * A second PEP block alongside PepDetails; the two map different JSON keys, and nothing
         * here keeps them consistent.
         */
        @SerializedName("PepInfo")
        private PepInfo PepInfo;
        @SerializedName("MarriageContract")
        private String MarriageContract;
        @SerializedName("MaritalStatus")
        private String MaritalStatus;
        @SerializedName("Race")
        private String Race;
        /**
         * A free string separate from the coded sources inside Funds; nothing links the two.
         */
        @SerializedName("IncomeSource")
        private String IncomeSource;
        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * Positional constructor whose parameter order differs from field declaration order: the
         * four detail objects come first, followed by a long run of String arguments in which a
         * swapped pair still compiles, so match each argument by name.
         */
        public ResponseInvestmentGetComplianceResult(List<ExtendedPropertie> extendedProperties, PepDetails pepDetails,
                                                     BusinessDetails businessDetails,EmploymentDetails employmentDetails,
                                                     Funds funds, String applicationId, String accountReference, String loanPurpose, String industry,
                                                     Boolean previouslyDisadvantaged, String idType, String idNumber, String nationality,
                                                     List<CitizenshipDetail> citizenshipDetails, PepInfo pepInfo, String marriageContract,
                                                     String maritalStatus, String race, String incomeSource, String clientNumber ) {
            super(extendedProperties);
            PepDetails = pepDetails;
            BusinessDetails = businessDetails;
            EmploymentDetails = employmentDetails;
            Funds = funds;
            ApplicationId = applicationId;
            AccountReference = accountReference;
            LoanPurpose = loanPurpose;
            Industry = industry;
            PreviouslyDisadvantaged = previouslyDisadvantaged;
            IdType = idType;
            IdNumber = idNumber;
            Nationality = nationality;
            CitizenshipDetails = citizenshipDetails;
            PepInfo = pepInfo;
            MarriageContract = marriageContract;
            MaritalStatus = maritalStatus;
            Race = race;
            IncomeSource = incomeSource;
            ClientNumber = clientNumber;
        }


        public String getAccountReference() {
            return AccountReference;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public BusinessDetails getBusinessDetails() {
            return BusinessDetails;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this result.
         */
        public List<CitizenshipDetail> getCitizenshipDetails() {
            return CitizenshipDetails;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public EmploymentDetails getEmploymentDetails() {
            return EmploymentDetails;
        }

        public Funds getFunds() {
            return Funds;
        }

        public String getIdNumber() {
            return IdNumber;
        }

        public String getIdType() {
            return IdType;
        }

        public String getIncomeSource() {
            return IncomeSource;
        }

        public String getIndustry() {
            return Industry;
        }

        public String getLoanPurpose() {
            return LoanPurpose;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public String getMarriageContract() {
            return MarriageContract;
        }

        public String getNationality() {
            return Nationality;
        }

        public PepDetails getPepDetails() {
            return PepDetails;
        }

        public PepInfo getPepInfo() {
            return PepInfo;
        }

        public Boolean getPreviouslyDisadvantaged() {
            return PreviouslyDisadvantaged;
        }

        public String getRace() {
            return Race;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setBusinessDetails(BusinessDetails businessDetails) {
            BusinessDetails = businessDetails;
        }

        /**
         * Stores the given reference directly, so the caller and this result then share one list.
         */
        public void setCitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
            CitizenshipDetails = citizenshipDetails;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setEmploymentDetails(EmploymentDetails employmentDetails) {
            EmploymentDetails = employmentDetails;
        }

        public void setFunds(Funds funds) {
            Funds = funds;
        }

        public void setIdNumber(String idNumber) {
            IdNumber = idNumber;
        }

        public void setIdType(String idType) {
            IdType = idType;
        }

        public void setIncomeSource(String incomeSource) {
            IncomeSource = incomeSource;
        }

        public void setIndustry(String industry) {
            Industry = industry;
        }

        public void setLoanPurpose(String loanPurpose) {
            LoanPurpose = loanPurpose;
        }

        public void setMaritalStatus(String maritalStatus) {
            MaritalStatus = maritalStatus;
        }

        public void setMarriageContract(String marriageContract) {
            MarriageContract = marriageContract;
        }

        public void setNationality(String nationality) {
            Nationality = nationality;
        }

        public void setPepDetails(PepDetails pepDetails) {
            PepDetails = pepDetails;
        }

        public void setPepInfo(PepInfo pepInfo) {
            PepInfo = pepInfo;
        }

        public void setPreviouslyDisadvantaged(Boolean previouslyDisadvantaged) {
            PreviouslyDisadvantaged = previouslyDisadvantaged;
        }

        public void setRace(String race) {
            Race = race;
        }

    }

    /**
     * Holds one citizenship and its tax number. It is not Serializable, so placing it in any
     * Serializable object sent through Java serialization would throw NotSerializableException.
     */
    public static class CitizenshipDetails {

        @SerializedName("Citizenship")
        private String Citizenship;
        @SerializedName("TaxNumber")
        private String TaxNumber;

        public String getCitizenship() {
            return Citizenship;
        }

        public String getTaxNumber() {
            return TaxNumber;
        }

        public void setCitizenship(String citizenship) {
            Citizenship = citizenship;
        }

        public void setTaxNumber(String taxNumber) {
            TaxNumber = taxNumber;
        }

    }

    /**
     * Simple key-value pair in which both sides stay strings, so any typed value must be parsed by
     * the caller.
     */
    public static class ExtraInfo {

        @SerializedName("Key")
        private String Key;
        @SerializedName("Value")
        private String Value;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }

    }

    /**
     * Execution metadata: the start time is kept as an unparsed string and the elapsed time as an
     * int, alongside a list of extra key-value pairs.
     */
    public static class MetaInfo {

        @SerializedName("ExecutionStart")
        private String ExecutionStart;
        /**
         * Primitive int: a missing "ExecutionTime" key leaves 0, which cannot be told apart from a
         * real zero.
         */
        @SerializedName("ExecutionTime")
        private int ExecutionTime;
        /**
         * The field and the nested type share the name ExtraInfo; List<ExtraInfo> here still names
         * the class because it sits in a type position.
         */
        @SerializedName("ExtraInfo")
        private List<ExtraInfo> ExtraInfo;

        public String getExecutionStart() {
            return ExecutionStart;
        }

        public int getExecutionTime() {
            return ExecutionTime;
        }

        public List<ExtraInfo> getExtraInfo() {
            return ExtraInfo;
        }

        public void setExecutionStart(String executionStart) {
            ExecutionStart = executionStart;
        }

        public void setExecutionTime(int executionTime) {
            ExecutionTime = executionTime;
        }

        public void setExtraInfo(List<ExtraInfo> extraInfo) {
            ExtraInfo = extraInfo;
        }

    }

    /**
     * PEP block made of a boolean flag plus department and title strings, each read from its
     * matching key.
     */
    public static class PepInfo implements Serializable {

        /**
         * Primitive boolean: an absent key reads as false, so a missing flag and an explicit false
         * look the same to getPepData().
         */
        @SerializedName("PepData")
        private boolean PepData;
        @SerializedName("PepDepartment")
        private String PepDepartment;
        @SerializedName("PepTitle")
        private String PepTitle;

        public boolean getPepData() {
            return PepData;
        }

        public String getPepDepartment() {
            return PepDepartment;
        }

        public String getPepTitle() {
            return PepTitle;
        }

        public void setPepData(boolean pepData) {
            PepData = pepData;
        }

        public void setPepDepartment(String pepDepartment) {
            PepDepartment = pepDepartment;
        }

        public void setPepTitle(String pepTitle) {
            PepTitle = pepTitle;
        }

    }

    /**
     * A fuller PEP shape than PepInfo that splits the department into a code and a description.
     */
    public static class PepDetails implements Serializable {

        /**
         * Primitive boolean, left false when "PepIndicator" is missing.
         */
        @SerializedName("PepIndicator")
        private boolean PepIndicator;
        @SerializedName("PepDepartmentCode")
        private String PepDepartmentCode;
        @SerializedName("PepDepartmentDescription")
        private String PepDepartmentDescription;
        @SerializedName("PepTitle")
        private String PepTitle;

        public String getPepDepartmentCode() {
            return PepDepartmentCode;
        }

        public String getPepDepartmentDescription() {
            return PepDepartmentDescription;
        }

        public boolean getPepIndicator() {
            return PepIndicator;
        }

        public String getPepTitle() {
            return PepTitle;
        }

        public void setPepDepartmentCode(String pepDepartmentCode) {
            PepDepartmentCode = pepDepartmentCode;
        }

        public void setPepDepartmentDescription(String pepDepartmentDescription) {
            PepDepartmentDescription = pepDepartmentDescription;
        }

        public void setPepIndicator(boolean pepIndicator) {
            PepIndicator = pepIndicator;
        }

        public void setPepTitle(String pepTitle) {
            PepTitle = pepTitle;
        }

    }

    /**
     * Income and wealth sources, each given as a code plus a description read from separate keys;
     * nothing here keeps a code and its description in step.
     */
    public static class Funds implements Serializable {

        @SerializedName("SourceOfIncomeCode")
        private String SourceOfIncomeCode;
        @SerializedName("SourceOfIncomeDescription")
        private String SourceOfIncomeDescription;
        @SerializedName("SourceOfWealthCode")
        private String SourceOfWealthCode;
        @SerializedName("SourceOfWealthDescription")
        private String SourceOfWealthDescription;

        public String getSourceOfIncomeCode() {
            return SourceOfIncomeCode;
        }

        public String getSourceOfIncomeDescription() {
            return SourceOfIncomeDescription;
        }

        public String getSourceOfWealthCode() {
            return SourceOfWealthCode;
        }

        public String getSourceOfWealthDescription() {
            return SourceOfWealthDescription;
        }

        public void setSourceOfIncomeCode(String sourceOfIncomeCode) {
            SourceOfIncomeCode = sourceOfIncomeCode;
        }

        public void setSourceOfIncomeDescription(String sourceOfIncomeDescription) {
            SourceOfIncomeDescription = sourceOfIncomeDescription;
        }

        public void setSourceOfWealthCode(String sourceOfWealthCode) {
            SourceOfWealthCode = sourceOfWealthCode;
        }

        public void setSourceOfWealthDescription(String sourceOfWealthDescription) {
            SourceOfWealthDescription = sourceOfWealthDescription;
        }

    }

    /**
     * Employer contact details, with the dialling code and the number kept as separate strings so
     * that leading zeros survive.
     */
    public static class EmploymentDetails implements Serializable {

        @SerializedName("EmployerName")
        private String EmployerName;
        @SerializedName("EmployerTelephoneCode")
        private String EmployerTelephoneCode;
        @SerializedName("EmployerTelephoneNumber")
        private String EmployerTelephoneNumber;
        @SerializedName("IndustryCode")
        private String IndustryCode;

        public String getEmployerName() {
            return EmployerName;
        }

        public String getEmployerTelephoneCode() {
            return EmployerTelephoneCode;
        }

        public String getEmployerTelephoneNumber() {
            return EmployerTelephoneNumber;
        }

        public String getIndustryCode() {
            return IndustryCode;
        }

        public void setEmployerName(String employerName) {
            EmployerName = employerName;
        }

        public void setEmployerTelephoneCode(String employerTelephoneCode) {
            EmployerTelephoneCode = employerTelephoneCode;
        }

        public void setEmployerTelephoneNumber(String employerTelephoneNumber) {
            EmployerTelephoneNumber = employerTelephoneNumber;
        }

        public void setIndustryCode(String industryCode) {
            IndustryCode = industryCode;
        }

    }

    /**
     * Two business classification codes, stored as raw strings.
     */
    public static class BusinessDetails implements Serializable {

        @SerializedName("NatureOfBusinessCode")
        private String NatureOfBusinessCode;
        @SerializedName("PurposeOfBusinessCode")
        private String PurposeOfBusinessCode;

        public String getNatureOfBusinessCode() {
            return NatureOfBusinessCode;
        }

        public String getPurposeOfBusinessCode() {
            return PurposeOfBusinessCode;
        }

        public void setNatureOfBusinessCode(String natureOfBusinessCode) {
            NatureOfBusinessCode = natureOfBusinessCode;
        }

        public void setPurposeOfBusinessCode(String purposeOfBusinessCode) {
            PurposeOfBusinessCode = purposeOfBusinessCode;
        }

    }

    /**
     * Progress shape that pairs an int status with a process identifier string.
     */
    public static class Progress {

        /**
         * Primitive int, so a missing "Status" key reads as 0 and cannot be told apart from a real
         * status of 0.
         */
        @SerializedName("Status")
        private int Status;
        @SerializedName("ProcessId")
        private String ProcessId;

        public String getProcessId() {
            return ProcessId;
        }

        public int getStatus() {
            return Status;
        }

        public void setProcessId(String processId) {
            ProcessId = processId;
        }

        public void setStatus(int status) {
            Status = status;
        }

    }


}
