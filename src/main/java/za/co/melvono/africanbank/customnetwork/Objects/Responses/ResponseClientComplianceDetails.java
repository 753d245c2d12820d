/*
 * Models the reply that carries a client's compliance details. The envelope goes to ResponseObject
 * through the constructor. Gson binds the JSON key Result to a Result that groups five nested
 * sections and a passport flag: business details, PEP details, employment details, citizenship
 * details and client funds. Each section is its own Serializable holder, and several pair a code
 * with its description, such as a source-of-income code and description. Every mapped field also
 * carries @Expose, so the mapping still works with a Gson configured to include only exposed
 * fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CitizenshipDetail;

public class ResponseClientComplianceDetails extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private Result Result;

    /**
     * Takes the Result at construction; the other values go to the ResponseObject overload with
     * error, messages, success, meta info, request id and progress.
     */
    public ResponseClientComplianceDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo,
                                           String requestId, ProgressObj progress, Result Result) {
        super(error, messages, success, metaInfo, requestId, progress);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Each section field is null when its key is missing, so a section must be null-checked before
     * it is read from. Only IsPassport, being a primitive, always has a value.
     */
    public static class Result implements Serializable {

        @Expose
        @SerializedName("BusinessDetails")
        private BusinessDetails BusinessDetails;
        @Expose
        @SerializedName("ClientPepDetails")
        private ClientPepDetails ClientPepDetails;
        /**
         * This is a primitive boolean, so a reply without the IsPassport key reads as false, the
         * same as an explicit false.
         */
        @Expose
        @SerializedName("IsPassport")
        private boolean IsPassport;
        @Expose
        @SerializedName("EmploymentDetails")
        private EmploymentDetails EmploymentDetails;
        @Expose
        @SerializedName("CitizenshipDetails")
        private CitizenshipDetails CitizenshipDetails;
        @Expose
        @SerializedName("ClientFunds")
        private ClientFunds ClientFunds;

        public BusinessDetails getBusinessDetails() {
            return BusinessDetails;
        }

        public CitizenshipDetails getCitizenshipDetails() {
            return CitizenshipDetails;
        }

        public ClientFunds getClientFunds() {
            return ClientFunds;
        }

        public ClientPepDetails getClientPepDetails() {
            return ClientPepDetails;
        }

        public EmploymentDetails getEmploymentDetails() {
            return EmploymentDetails;
        }

        /**
         * The accessor uses the is-prefix with the Is of the field dropped. Gson reads fields, not
         * accessors, so this name does not affect the JSON key.
         */
        public boolean isPassport() {
            return IsPassport;
        }

        public void setBusinessDetails(BusinessDetails businessDetails) {
            BusinessDetails = businessDetails;
        }

        public void setCitizenshipDetails(CitizenshipDetails citizenshipDetails) {
            CitizenshipDetails = citizenshipDetails;
        }

        public void setClientFunds(ClientFunds clientFunds) {
            ClientFunds = clientFunds;
        }

        public void setClientPepDetails(ClientPepDetails clientPepDetails) {
            ClientPepDetails = clientPepDetails;
        }

        public void setEmploymentDetails(EmploymentDetails employmentDetails) {
            EmploymentDetails = employmentDetails;
        }

        public void setPassport(boolean passport) {
            IsPassport = passport;
        }
    }

    /**
     * Holds the sources of income and wealth, each as a code with a matching description; nothing
     * here checks that a code and its description agree.
     */
    public static class ClientFunds implements Serializable {
        @Expose
        @SerializedName("SourceOfIncomeCode")
        private String SourceOfIncomeCode;

        @Expose
        @SerializedName("SourceOfIncomeDescription")
        private String SourceOfIncomeDescription;

        @Expose
        @SerializedName("SourceOfWealthCode")
        private String SourceOfWealthCode;

        @Expose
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
     * Wraps the list under a second CitizenshipDetails key, so the JSON nests CitizenshipDetails
     * inside CitizenshipDetails. The list holds CitizenshipDetail entries from the Objects
     * package.
     */
    public static class CitizenshipDetails implements Serializable {
        @Expose
        @SerializedName("CitizenshipDetails")
        private List<CitizenshipDetail> CitizenshipDetails;

        /**
         * Returns the stored list itself, so edits by the caller change this object. It is null
         * when the inner key is absent.
         */
        public List<CitizenshipDetail> getCitizenshipDetails() {
            return CitizenshipDetails;
        }

        public void setCitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
            CitizenshipDetails = citizenshipDetails;
        }
    }

    /**
     * Holds the employer name, a telephone code and number kept as separate strings, and an
     * industry code with its description. Being strings, the phone values keep leading zeros that
     * a numeric type would drop.
     */
    public static class EmploymentDetails implements Serializable{
        @Expose
        @SerializedName("EmployerName")
        private String EmployerName;

        @Expose
        @SerializedName("EmployerTelephoneCode")
        private String EmployerTelephoneCode;

        @Expose
        @SerializedName("EmployerTelephoneNumber")
        private String EmployerTelephoneNumber;

        @Expose
        @SerializedName("IndustryCode")
        private String IndustryCode;

        @Expose
        @SerializedName("IndustryDescription")
        private String IndustryDescription;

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

        public String getIndustryDescription() {
            return IndustryDescription;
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

        public void setIndustryDescription(String industryDescription) {
            IndustryDescription = industryDescription;
        }
    }

    public static class ClientPepDetails implements Serializable {

        /**
         * This is a primitive boolean, so a missing PepIndicator key reads as false. The
         * department code, title and department description are strings that stay null when
         * absent.
         */
        @Expose
        @SerializedName("PepIndicator")
        private boolean PepIndicator;
        @Expose
        @SerializedName("PepDepartmentCode")
        private String PepDepartmentCode;
        @Expose
        @SerializedName("PepTitle")
        private String PepTitle;
        @Expose
        @SerializedName("PepDepartmentDescription")
        private String PepDepartmentDescription;

        public String getPepDepartmentCode() {
            return PepDepartmentCode;
        }

        public String getPepDepartmentDescription() {
            return PepDepartmentDescription;
        }

        /**
         * Uses a get-prefix for a boolean, unlike isPassport in Result; either way Gson maps by
         * field, not by accessor.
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
     * Holds the purpose and nature of the business, each given as a code with a description. The
     * fields are declared purpose code, nature code, then the two descriptions, but key order in
     * the JSON does not matter to Gson.
     */
    public static class BusinessDetails implements Serializable{
        @Expose
        @SerializedName("PurposeOfBusinessCode")
        private String PurposeOfBusinessCode;
        @Expose
        @SerializedName("NatureOfBusinessCode")
        private String NatureOfBusinessCode;
        @Expose
        @SerializedName("NatureOfBusinessDescription")
        private String NatureOfBusinessDescription;
        @Expose
        @SerializedName("PurposeOfBusinessDescription")
        private String PurposeOfBusinessDescription;

        public String getNatureOfBusinessCode() {
            return NatureOfBusinessCode;
        }

        public String getNatureOfBusinessDescription() {
            return NatureOfBusinessDescription;
        }

        public String getPurposeOfBusinessCode() {
            return PurposeOfBusinessCode;
        }

        public String getPurposeOfBusinessDescription() {
            return PurposeOfBusinessDescription;
        }

        public void setNatureOfBusinessCode(String natureOfBusinessCode) {
            NatureOfBusinessCode = natureOfBusinessCode;
        }

        public void setNatureOfBusinessDescription(String natureOfBusinessDescription) {
            NatureOfBusinessDescription = natureOfBusinessDescription;
        }

        public void setPurposeOfBusinessCode(String purposeOfBusinessCode) {
            PurposeOfBusinessCode = purposeOfBusinessCode;
        }

        public void setPurposeOfBusinessDescription(String purposeOfBusinessDescription) {
            PurposeOfBusinessDescription = purposeOfBusinessDescription;
        }
    }
}
