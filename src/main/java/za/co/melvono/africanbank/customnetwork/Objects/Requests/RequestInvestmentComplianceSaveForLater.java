/*
 * Request body that sends a process id with a nested Compliance record, and defines the small
 * types that record is built from. A caller builds PepDetails, BusinessDetails, EmploymentDetails
 * and Funds, plus a PepInfo filled through its setters. The caller passes them into the Compliance
 * constructor, then passes that record into the outer constructor. Gson writes every field under
 * its SerializedName key, so the JSON nesting follows the nesting of these classes. References are
 * stored as given and never validated. With Gson's default settings, null reference fields are
 * omitted, while primitive booleans are always written.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CitizenshipDetail;

public class RequestInvestmentComplianceSaveForLater extends RequestObject implements Serializable {

    /**
     * Boxed Integer, so it may be null, in which case Gson leaves ProcessId out of the JSON by
     * default.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;

    public Compliance getCompliance() {
        return Compliance;
    }

    public void setCompliance(Compliance Compliance) {
        this.Compliance = Compliance;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer ProcessId) {
        this.ProcessId = ProcessId;
    }

    /**
     * The field and its type share the name Compliance. Java reads the name as the nested class
     * where a type is expected and as this field in expressions, as in the getter's return
     * statement.
     */
    @SerializedName("Compliance")
    private Compliance Compliance;

    /**
     * Unlike the other request constructors, this one takes no extended-properties list, so
     * RequestObject's no-argument constructor runs implicitly. Compliance is passed before
     * ProcessId.
     */
    public RequestInvestmentComplianceSaveForLater( Compliance Compliance, Integer ProcessId) {

        this.Compliance = Compliance;
        this.ProcessId = ProcessId;
    }

    /**
     * Nested record serialized under the outer Compliance key. Its only constructor is the
     * nineteen-argument one below, which sets every one of its nineteen fields, so a Compliance
     * cannot be built empty in Java code.
     */
    public static class Compliance {

        @SerializedName("AccountReference")
        private String AccountReference;
        @SerializedName("ApplicationId")
        private String ApplicationId;
        /**
         * LoanPurpose has no getter or setter, so its value is fixed at construction. Gson still
         * writes it, because Gson reads fields directly.
         */
        @SerializedName("LoanPurpose")
        private String LoanPurpose;
        @SerializedName("ClientNumber")
        private String ClientNumber;
        @SerializedName("Industry")
        private String Industry;
        /**
         * Boxed Boolean, so it has three states: true, false or null. A null is omitted from the
         * JSON by default rather than sent as false.
         */
        @SerializedName("PreviouslyDisadvantaged")
        private Boolean PreviouslyDisadvantaged;
        @SerializedName("IdType")
        private String IdType;
        @SerializedName("IdNumber")
        private String IdNumber;

        @SerializedName("Nationality")
        private String Nationality;

        /**
         * The caller's list reference is kept, not copied, so changes made to that list before
         * serialization appear in the request.
         */
        @SerializedName("CitizenshipDetails")
        private List<CitizenshipDetail> CitizenshipDetails;

        /**
         * Both PepInfo and PepDetails are carried, each under its own key, and both hold a
         * PepTitle.
         */
        @SerializedName("PepInfo")
        private PepInfo PepInfo;

        @SerializedName("MarriageContract")
        private String MarriageContract;
        @SerializedName("MaritalStatus")
        private String MaritalStatus;
        @SerializedName("Race")
        private String Race;
        @SerializedName("IncomeSource")
        private String IncomeSource;
        @SerializedName("EmploymentDetails")
        private EmploymentDetails EmploymentDetails;
        @SerializedName("BusinessDetails")
        private BusinessDetails BusinessDetails;
        @SerializedName("PepDetails")
        private PepDetails PepDetails;
        @SerializedName("Funds")
        private Funds Funds;

        /**
         * Arguments do not follow field order: the four nested objects come first, ApplicationId
         * comes before AccountReference, and ClientNumber is last. Most are adjacent Strings, so a
         * swapped pair still compiles. For example, passing "A1" then "R1" in those two slots
         * stores A1 as ApplicationId and R1 as AccountReference.
         */
        public Compliance(PepDetails pepDetails,BusinessDetails businessDetails,EmploymentDetails employmentDetails,Funds Funds,String ApplicationId, String AccountReference, String LoanPurpose, String Industry, Boolean PreviouslyDisadvantaged, String IdType, String IdNumber, String nationality, List<CitizenshipDetail> citizenshipDetails, PepInfo PepInfo, String MarriageContract, String MaritalStatus, String Race, String IncomeSource, String ClientNumber) {

            // These three lines need no this. because their parameters are lower-case, so the bare
            // names mean the fields. Most of the later lines need this. because their parameters
            // share the fields' names.
            PepDetails = pepDetails;
            BusinessDetails = businessDetails;
            EmploymentDetails = employmentDetails;
            this.Funds = Funds;
            this.ApplicationId = ApplicationId;
            this.AccountReference = AccountReference;
            this.LoanPurpose = LoanPurpose;
            this.Industry = Industry;
            this.PreviouslyDisadvantaged = PreviouslyDisadvantaged;
            this.IdType = IdType;
            this.IdNumber = IdNumber;
            this.Nationality = nationality;
            this.CitizenshipDetails = citizenshipDetails;
            this.PepInfo = PepInfo;
            this.MarriageContract = MarriageContract;
            this.MaritalStatus = MaritalStatus;
            this.Race = Race;
            this.IncomeSource = IncomeSource;
            this.ClientNumber = ClientNumber;
        }

        /**
         * The accessors below return and replace stored references directly and check no argument.
         */
        public String getAccountReference() {
            return AccountReference;
        }

        public void setAccountReference(String AccountReference) {
            this.AccountReference = AccountReference;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(String ApplicationId) {
            this.ApplicationId = ApplicationId;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(String ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        public String getIndustry() {
            return Industry;
        }

        public void setIndustry(String Industry) {
            this.Industry = Industry;
        }

        public Boolean getPreviouslyDisadvantaged() {
            return PreviouslyDisadvantaged;
        }

        public void setPreviouslyDisadvantaged(Boolean PreviouslyDisadvantaged) {
            this.PreviouslyDisadvantaged = PreviouslyDisadvantaged;
        }

        public String getIdType() {
            return IdType;
        }

        public void setIdType(String IdType) {
            this.IdType = IdType;
        }

        public String getIdNumber() {
            return IdNumber;
        }

        public void setIdNumber(String IdNumber) {
            this.IdNumber = IdNumber;
        }

        public String getNationality() {
            return Nationality;
        }

        public void setNationality(String Nationality) {
            this.Nationality = Nationality;
        }

        public List<CitizenshipDetail> getCitizenshipDetails() {
            return CitizenshipDetails;
        }

        public void setCitizenshipDetails(List<CitizenshipDetail> CitizenshipDetails) {
            this.CitizenshipDetails = CitizenshipDetails;
        }

        public PepInfo getPepInfo() {
            return PepInfo;
        }

        public void setPepInfo(PepInfo PepInfo) {
            this.PepInfo = PepInfo;
        }

        public String getMarriageContract() {
            return MarriageContract;
        }

        public void setMarriageContract(String MarriageContract) {
            this.MarriageContract = MarriageContract;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        public String getRace() {
            return Race;
        }

        public void setRace(String Race) {
            this.Race = Race;
        }

        public String getIncomeSource() {
            return IncomeSource;
        }

        public void setIncomeSource(String IncomeSource) {
            this.IncomeSource = IncomeSource;
        }

        public EmploymentDetails getEmploymentDetails() {
            return EmploymentDetails;
        }

        public void setEmploymentDetails(EmploymentDetails EmploymentDetails) {
            this.EmploymentDetails = EmploymentDetails;
        }

        public BusinessDetails getBusinessDetails() {
            return BusinessDetails;
        }

        public void setBusinessDetails(BusinessDetails BusinessDetails) {
            this.BusinessDetails = BusinessDetails;
        }

        public PepDetails getPepDetails() {
            return PepDetails;
        }

        public void setPepDetails(PepDetails PepDetails) {
            this.PepDetails = PepDetails;
        }

        public Funds getFunds() {
            return Funds;
        }

        public void setFunds(Funds Funds) {
            this.Funds = Funds;
        }

    }

    /**
     * Record written under the PepInfo key. It declares no constructor, so it gets Java's default
     * no-argument one and is filled in through setters. PepData is a primitive boolean, so it
     * starts false and is always written.
     */
    public static class PepInfo {

        @SerializedName("PepData")
        private boolean PepData;
        @SerializedName("PepTitle")
        private String PepTitle;
        @SerializedName("PepDepartment")
        private String PepDepartment;

        /**
         * Named getPepData rather than isPepData. Gson ignores accessor names and reads the field,
         * so the JSON key stays PepData.
         */
        public boolean getPepData() {
            return PepData;
        }

        public void setPepData(boolean PepData) {
            this.PepData = PepData;
        }

        public String getPepTitle() {
            return PepTitle;
        }

        public void setPepTitle(String PepTitle) {
            this.PepTitle = PepTitle;
        }

        public String getPepDepartment() {
            return PepDepartment;
        }

        public void setPepDepartment(String PepDepartment) {
            this.PepDepartment = PepDepartment;
        }
    }

    /**
     * Employer record for the EmploymentDetails key. All four values are Strings, telephone code
     * and number included, so leading zeros or a plus sign are kept exactly as passed.
     */
    public static class EmploymentDetails {

        @SerializedName("IndustryCode")
        private String IndustryCode;
        @SerializedName("EmployerName")
        private String EmployerName;
        @SerializedName("EmployerTelephoneCode")
        private String EmployerTelephoneCode;
        @SerializedName("EmployerTelephoneNumber")
        private String EmployerTelephoneNumber;

        /**
         * Parameters run industry code, telephone number, telephone code, employer name, which
         * differs from field order. When the middle arguments are String-typed or null literals,
         * Java picks this constructor over the Object one below, because String is the more
         * specific type.
         */
        public EmploymentDetails(String IndustryCode, String EmployerTelephoneNumber, String EmployerTelephoneCode, String EmployerName) {

            this.IndustryCode = IndustryCode;
            this.EmployerTelephoneNumber = EmployerTelephoneNumber;
            this.EmployerTelephoneCode = EmployerTelephoneCode;
            this.EmployerName = EmployerName;
        }

        // Leaves every field unset
        public EmploymentDetails(String IndustryCode, Object EmployerTelephoneNumber, Object EmployerTelephoneCode, String EmployerName) {
        }

        public String getIndustryCode() {
            return IndustryCode;
        }

        public void setIndustryCode(String IndustryCode) {
            this.IndustryCode = IndustryCode;
        }

        public String getEmployerName() {
            return EmployerName;
        }

        public void setEmployerName(String EmployerName) {
            this.EmployerName = EmployerName;
        }

        public String getEmployerTelephoneCode() {
            return EmployerTelephoneCode;
        }

        public void setEmployerTelephoneCode(String EmployerTelephoneCode) {
            this.EmployerTelephoneCode = EmployerTelephoneCode;
        }

        public String getEmployerTelephoneNumber() {
            return EmployerTelephoneNumber;
        }

        public void setEmployerTelephoneNumber(String EmployerTelephoneNumber) {
            this.EmployerTelephoneNumber = EmployerTelephoneNumber;
        }
    }

    /**
     * Two codes written under the BusinessDetails key. Both are constructor arguments, and the
     * class has no no-argument constructor.
     */
    public static class BusinessDetails {

        @SerializedName("NatureOfBusinessCode")
        private String NatureOfBusinessCode;
        @SerializedName("PurposeOfBusinessCode")
        private String PurposeOfBusinessCode;

        public BusinessDetails(String NatureOfBusinessCode, String PurposeOfBusinessCode) {

            this.NatureOfBusinessCode = NatureOfBusinessCode;
            this.PurposeOfBusinessCode = PurposeOfBusinessCode;
        }

        public String getNatureOfBusinessCode() {
            return NatureOfBusinessCode;
        }

        public void setNatureOfBusinessCode(String NatureOfBusinessCode) {
            this.NatureOfBusinessCode = NatureOfBusinessCode;
        }

        public String getPurposeOfBusinessCode() {
            return PurposeOfBusinessCode;
        }

        public void setPurposeOfBusinessCode(String PurposeOfBusinessCode) {
            this.PurposeOfBusinessCode = PurposeOfBusinessCode;
        }
    }

    /**
     * Wealth and income data for the Funds key, each given as a code plus a description.
     */
    public static class Funds {

        @SerializedName("SourceOfWealthCode")
        private String SourceOfWealthCode;
        @SerializedName("SourceOfWealthDescription")
        private String SourceOfWealthDescription;
        @SerializedName("SourceOfIncomeCode")
        private String SourceOfIncomeCode;
        @SerializedName("SourceOfIncomeDescription")
        private String SourceOfIncomeDescription;

        /**
         * Each pair takes its description before its code, the reverse of field order. For
         * example, new Funds("Salary", "S01", ...) stores Salary as SourceOfWealthDescription and
         * S01 as SourceOfWealthCode.
         */
        public Funds(String SourceOfWealthDescription, String SourceOfWealthCode, String SourceOfIncomeDescription, String SourceOfIncomeCode) {

            this.SourceOfWealthDescription = SourceOfWealthDescription;
            this.SourceOfWealthCode = SourceOfWealthCode;
            this.SourceOfIncomeDescription = SourceOfIncomeDescription;
            this.SourceOfIncomeCode = SourceOfIncomeCode;
        }

        public String getSourceOfWealthCode() {
            return SourceOfWealthCode;
        }

        public void setSourceOfWealthCode(String SourceOfWealthCode) {
            this.SourceOfWealthCode = SourceOfWealthCode;
        }

        public String getSourceOfWealthDescription() {
            return SourceOfWealthDescription;
        }

        public void setSourceOfWealthDescription(String SourceOfWealthDescription) {
            this.SourceOfWealthDescription = SourceOfWealthDescription;
        }

        public String getSourceOfIncomeCode() {
            return SourceOfIncomeCode;
        }

        public void setSourceOfIncomeCode(String SourceOfIncomeCode) {
            this.SourceOfIncomeCode = SourceOfIncomeCode;
        }

        public String getSourceOfIncomeDescription() {
            return SourceOfIncomeDescription;
        }

        public void setSourceOfIncomeDescription(String SourceOfIncomeDescription) {
            this.SourceOfIncomeDescription = SourceOfIncomeDescription;
        }
    }

    /**
     * Record for the PepDetails key: a title, a department code and description, and a primitive
     * PepIndicator that defaults to false and is always written.
     */
    public static class PepDetails {

        @SerializedName("PepTitle")
        private String PepTitle;
        @SerializedName("PepDepartmentCode")
        private String PepDepartmentCode;
        @SerializedName("PepDepartmentDescription")
        private String PepDepartmentDescription;
        @SerializedName("PepIndicator")
        private boolean PepIndicator;

        /**
         * Arguments follow field order. As with EmploymentDetails, String-typed or null-literal
         * arguments select this constructor over the Object overload below.
         */
        public PepDetails(String PepTitle, String PepDepartmentCode, String PepDepartmentDescription, boolean PepIndicator) {

            this.PepTitle = PepTitle;
            this.PepDepartmentCode = PepDepartmentCode;
            this.PepDepartmentDescription = PepDepartmentDescription;
            this.PepIndicator = PepIndicator;
        }

        // Leaves every field unset
        public PepDetails(Object PepTitle, Object PepDepartmentCode, Object PepDepartmentDescription, boolean PepIndicator) {
        }

        public String getPepTitle() {
            return PepTitle;
        }

        public void setPepTitle(String PepTitle) {
            this.PepTitle = PepTitle;
        }

        public String getPepDepartmentCode() {
            return PepDepartmentCode;
        }

        public void setPepDepartmentCode(String PepDepartmentCode) {
            this.PepDepartmentCode = PepDepartmentCode;
        }

        public String getPepDepartmentDescription() {
            return PepDepartmentDescription;
        }

        public void setPepDepartmentDescription(String PepDepartmentDescription) {
            this.PepDepartmentDescription = PepDepartmentDescription;
        }

        /**
         * Like getPepData, this returns a primitive, so it can never report a missing value, only
         * false.
         */
        public boolean getPepIndicator() {
            return PepIndicator;
        }

        public void setPepIndicator(boolean PepIndicator) {
            this.PepIndicator = PepIndicator;
        }
    }
}
