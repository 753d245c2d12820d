/*
 * Builds the compliance save request: an outer object holding a process id and one Compliance
 * block, plus static nested classes for the parts of that block. Compliance groups client and
 * identity data, PEP details and PEP info, business, employment and funds details, a list of
 * CitizenshipDetail entries, and marital, race and income fields. Each nested class is a plain
 * holder whose constructor sets every field and whose getters and setters read and replace them.
 * The caller builds the nested parts first, then Compliance, then the outer request, and Gson
 * writes each field under the key in its annotation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CitizenshipDetail;

public class RequestPocketsUserAddSaveV2 extends RequestObject implements Serializable
{
    /**
     * The field has the same name as its type Compliance. In a declaration Java reads the first
     * word as the type and the second as the field, so this compiles, and the getter returns the
     * nested class.
     */
    @SerializedName("Compliance")
    private Compliance Compliance;

    public Compliance getCompliance()
    {
        return Compliance;
    }

    public Integer getProcessId()
    {
        return ProcessId;
    }

    public void setCompliance(Compliance compliance)
    {
        Compliance = compliance;
    }

    public void setProcessId(Integer processId)
    {
        ProcessId = processId;
    }

    /**
     * A boxed Integer, so the process id is sent as a JSON number and may be null if never set.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;

    /**
     * This is the only constructor, so every instance passes an extended-property list to the
     * RequestObject base before storing the compliance block and process id.
     */
    public RequestPocketsUserAddSaveV2(List<ExtendedPropertie> extendedProperties,
                                       Compliance compliance,
                                       Integer processId)
    {
        super(extendedProperties);

        // Stores the Compliance reference itself, so later changes made through its setters also
        // show up in this request.
        this.Compliance = compliance;
        this.ProcessId = processId;
     }

    /**
     * A static nested class, so it can be built without an outer request instance, which lets the
     * caller create it before calling the outer constructor.
     */
    public static class Compliance {
        @SerializedName("ClientNumber")
        private String ClientNumber;
        @SerializedName("PepDetails")
        private PepDetails PepDetails;
        @SerializedName("BusinessDetails")
        private BusinessDetails BusinessDetails;
        @SerializedName("EmploymentDetails")
        private EmploymentDetails EmploymentDetails;
        @SerializedName("Funds")
        private Funds Funds;
        @SerializedName("AccountReference")
        private String AccountReference;
        @SerializedName("LoanPurpose")
        private String LoanPurpose;
        @SerializedName("Industry")
        private String Industry;
        /**
         * A boxed Boolean, so the value can be true, false, or null when the question was not
         * answered.
         */
        @SerializedName("PreviouslyDisadvantaged")
        private Boolean PreviouslyDisadvantaged;
        @SerializedName("IdType")
        private String IdType;
        @SerializedName("IdNumber")
        private String IdNumber;
        @SerializedName("Nationality")
        private String Nationality;
        @SerializedName("ApplicationId")
        private String ApplicationId;

        /**
         * The element type is the imported CitizenshipDetail, not the CitizenshipDetails class
         * nested further down in this file.
         */
        @SerializedName("CitizenshipDetails")
        private List<CitizenshipDetail> CitizenshipDetails;

        /**
         * PepInfo sits beside PepDetails. The two nested classes carry overlapping title data
         * under different sets of keys, and this block can send either one or both.
         */
        @SerializedName("PepInfo")
        private PepInfo PepInfo;

        /**
         * The marital, race and income fields are free strings, and no allowed values are checked
         * here.
         */
        @SerializedName("MarriageContract")
        private  String MarriageContract;

        @SerializedName("MaritalStatus")
        private  String MaritalStatus;

        @SerializedName("Race")
        private  String Race;

        @SerializedName("IncomeSource")
        private  String IncomeSource;

        /**
         * The parameter order differs from the field order: ApplicationId is fifth and
         * ClientNumber is last. Most parameters are Strings, so a misplaced argument still
         * compiles; for example, passing the client number fifth would send it as ApplicationId.
         * The parameters share the field names, which is why every assignment uses the this.
         * prefix.
         */
        public Compliance(PepDetails PepDetails, BusinessDetails BusinessDetails, EmploymentDetails EmploymentDetails, Funds Funds, String ApplicationId, String AccountReference, String LoanPurpose, String Industry, Boolean PreviouslyDisadvantaged, String IdType, String IdNumber, String Nationality, List<CitizenshipDetail> CitizenshipDetails, PepInfo PepInfo, String MarriageContract, String MaritalStatus, String Race, String IncomeSource, String ClientNumber) {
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

        /**
         * The getters return the stored values as they are, including the CitizenshipDetails list
         * reference, so changing that list after getting it also changes the request.
         */
        public String getAccountReference() {
            return AccountReference;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        /**
         * The return type is spelled out with its full package path and names the same nested
         * BusinessDetails class declared later in this file.
         */
        public za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.BusinessDetails getBusinessDetails() {
            return BusinessDetails;
        }

        public List<CitizenshipDetail> getCitizenshipDetails() {
            return CitizenshipDetails;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.EmploymentDetails getEmploymentDetails() {
            return EmploymentDetails;
        }

        public za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.Funds getFunds() {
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

        public za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.PepDetails getPepDetails() {
            return PepDetails;
        }

        /**
         * Uses the shorter outer-class qualifier for the same kind of nested type; both spellings
         * refer to classes in this file.
         */
        public RequestPocketsUserAddSaveV2.PepInfo getPepInfo() {
            return PepInfo;
        }

        /**
         * Returns the stored Boolean unchanged, including null.
         */
        public Boolean getPreviouslyDisadvantaged() {
            return PreviouslyDisadvantaged;
        }

        public String getRace() {
            return Race;
        }

        /**
         * The setters assign straight to the capitalised fields, so a null argument clears the
         * value, and how that key is then serialized depends on the Gson configuration.
         */
        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setBusinessDetails(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.BusinessDetails businessDetails) {
            BusinessDetails = businessDetails;
        }

        public void setCitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
            CitizenshipDetails = citizenshipDetails;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setEmploymentDetails(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.EmploymentDetails employmentDetails) {
            EmploymentDetails = employmentDetails;
        }

        public void setFunds(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.Funds funds) {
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

        public void setPepDetails(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2.PepDetails pepDetails) {
            PepDetails = pepDetails;
        }

        public void setPepInfo(RequestPocketsUserAddSaveV2.PepInfo pepInfo) {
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
     * Holds a PEP title, a department code and description, and a yes/no indicator, each sent
     * under the key in its annotation.
     */
    public static class PepDetails {

        /**
         * Takes a primitive boolean, so the indicator must be given as true or false and null
         * cannot be passed.
         */
        public PepDetails(String PepTitle, String PepDepartmentCode, String PepDepartmentDescription, boolean PepIndicator) {
            this.PepTitle = PepTitle;
            this.PepDepartmentCode = PepDepartmentCode;
            this.PepDepartmentDescription = PepDepartmentDescription;
            this.PepIndicator = PepIndicator;
        }

        @SerializedName("PepTitle")
        private String PepTitle;
        @SerializedName("PepDepartmentCode")
        private String PepDepartmentCode;
        @SerializedName("PepDepartmentDescription")
        private String PepDepartmentDescription;
        /**
         * A primitive boolean, so unlike the boxed fields of Compliance it never holds null and is
         * written as true or false.
         */
        @SerializedName("PepIndicator")
        private boolean PepIndicator;

        public String getPepDepartmentCode() {
            return PepDepartmentCode;
        }

        public String getPepDepartmentDescription() {
            return PepDepartmentDescription;
        }

        /**
         * Uses the get prefix rather than is, even though the field is a primitive boolean.
         */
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
     * A second PEP holder with the keys PepTitle, PepDepartment and PepData. It has a single
     * department string, where PepDetails has a code and a description.
     */
    public static class PepInfo {



        /**
         * The argument order is title, department, flag, which matches the field order.
         */
        public PepInfo(String PepTitle, String PepDepartment, boolean PepData) {
            this.PepTitle = PepTitle;
            this.PepDepartment = PepDepartment;
            this.PepData = PepData;
        }

        @SerializedName("PepTitle")
        private String PepTitle;
        @SerializedName("PepDepartment")
        private String PepDepartment;
        /**
         * A primitive boolean, so PepData is written as true or false and cannot be null.
         */
        @SerializedName("PepData")
        private boolean PepData;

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
     * Pairs a nature-of-business code with a purpose-of-business code, both plain strings set by
     * the constructor.
     */
    public static class BusinessDetails {
        @SerializedName("NatureOfBusinessCode")
        private String NatureOfBusinessCode;
        @SerializedName("PurposeOfBusinessCode")
        private String PurposeOfBusinessCode;

        /**
         * The parameters are lower-case and the fields capitalised, so these assignments need no
         * this. prefix.
         */
        public BusinessDetails(String natureOfBusinessCode, String purposeOfBusinessCode) {
            NatureOfBusinessCode = natureOfBusinessCode;
            PurposeOfBusinessCode = purposeOfBusinessCode;
        }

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
     * Groups an industry code with the employer's name and telephone details, keeping the dialling
     * code and the number in separate fields.
     */
    public static class EmploymentDetails {
        @SerializedName("IndustryCode")
        private String IndustryCode;
        @SerializedName("EmployerTelephoneNumber")
        private String EmployerTelephoneNumber;
        @SerializedName("EmployerTelephoneCode")
        private String EmployerTelephoneCode;
        @SerializedName("EmployerName")
        private String EmployerName;

        /**
         * The constructor order is industry code, telephone number, telephone code, name. All four
         * are Strings, so swapped arguments still compile and send the values under the wrong
         * keys.
         */
        public EmploymentDetails(String industryCode, String employerTelephoneNumber, String employerTelephoneCode, String employerName) {
            IndustryCode = industryCode;
            EmployerTelephoneNumber = employerTelephoneNumber;
            EmployerTelephoneCode = employerTelephoneCode;
            EmployerName = employerName;
        }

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
     * Holds a code and a description for the source of wealth and for the source of income, four
     * strings in all.
     */
    public static class Funds {
        @SerializedName("SourceOfWealthDescription")
        private String SourceOfWealthDescription;
        @SerializedName("SourceOfWealthCode")
        private String SourceOfWealthCode;
        @SerializedName("SourceOfIncomeDescription")
        private String SourceOfIncomeDescription;
        @SerializedName("SourceOfIncomeCode")
        private String SourceOfIncomeCode;

        /**
         * The arguments go description then code for wealth, then description then code for
         * income, matching the field order.
         */
        public Funds(String sourceOfWealthDescription, String sourceOfWealthCode, String sourceOfIncomeDescription, String sourceOfIncomeCode) {
            SourceOfWealthDescription = sourceOfWealthDescription;
            SourceOfWealthCode = sourceOfWealthCode;
            SourceOfIncomeDescription = sourceOfIncomeDescription;
            SourceOfIncomeCode = sourceOfIncomeCode;
        }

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
     * Pairs a citizenship with a tax number under the keys Citizenship and TaxNumber.
     */
    public static class CitizenshipDetails {

        /**
         * The parameters shadow the fields, so the this. prefix is what makes these assignments
         * reach the fields.
         */
        public CitizenshipDetails(String Citizenship, String TaxNumber) {
            this.Citizenship = Citizenship;
            this.TaxNumber = TaxNumber;
        }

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

}
