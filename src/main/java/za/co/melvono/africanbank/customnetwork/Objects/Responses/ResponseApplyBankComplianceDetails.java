/*
 * Models the reply to a compliance-details call. The outer response passes the shared response
 * fields to its parent and holds a Result describing one client: identity data, personal status
 * fields, income source, industry, loan purpose, an account reference, a Pep info object and a
 * list of citizenship details. Gson fills each field from the JSON key in its @SerializedName.
 * Every value is stored as received, mostly as plain strings, and the class neither validates nor
 * converts any of them. The constructor sets all seventeen fields, each getter returns the stored
 * value and each setter replaces one.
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
import za.co.melvono.africanbank.Objects.Pep;

public class ResponseApplyBankComplianceDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplyBankComplianceDetailsResult Result;

    public ResponseApplyBankComplianceDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ResponseApplyBankComplianceDetailsResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    public ResponseApplyBankComplianceDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankComplianceDetailsResult result) {
        this.Result = result;
    }

    public static class ResponseApplyBankComplianceDetailsResult extends ResponseResultObject implements Serializable {

        @SerializedName("ClientNumber")
        private String clientNumber;

        @SerializedName("Gender")
        private String gender;

        @SerializedName("IncomeSource")
        private String incomeSource;

        @SerializedName("Race")
        private String race;

        @SerializedName("MaritalStatus")
        private String maritalStatus;

        @SerializedName("MarriageContract")
        private String marriageContract;

        @SerializedName("PepInfo")
        private Pep pepInfo;

        @SerializedName("CitizenshipDetails")
        private List<CitizenshipDetail> citizenshipDetails;

        @SerializedName("PlaceOfBirth")
        private String placeOfBirth;

        @SerializedName("Nationality")
        private String nationality;

        @SerializedName("Birthdate")
        private String birthdate;

        @SerializedName("IdNumber")
        private String idNumber;

        @SerializedName("IdType")
        private String idType;

        @SerializedName("PreviouslyDisadvantaged")
        private Boolean previouslyDisadvantaged;

        @SerializedName("Industry")
        private String industry;

        @SerializedName("LoanPurpose")
        private String loanPurpose;

        @SerializedName("AccountReference")
        private String accountReference;


        /**
         * Seventeen arguments are taken by position, mostly consecutive Strings. Swapping two
         * neighbours such as placeOfBirth and nationality, or idNumber and idType, compiles and
         * stores each value in the wrong field.
         */
        public ResponseApplyBankComplianceDetailsResult(List<ExtendedPropertie> extendedProperties, String clientNumber, String gender,
                                                        String incomeSource, String race, String maritalStatus, String marriageContract,
                                                        Pep pepInfo, List<CitizenshipDetail> citizenshipDetails,
                                                        String placeOfBirth, String nationality, String birthdate, String idNumber,
                                                        String idType, Boolean previouslyDisadvantaged, String industry,
                                                        String loanPurpose, String accountReference) {
            super(extendedProperties);
            this.clientNumber = clientNumber;
            this.gender = gender;
            this.incomeSource = incomeSource;
            this.race = race;
            this.maritalStatus = maritalStatus;
            this.marriageContract = marriageContract;
            this.pepInfo = pepInfo;
            this.citizenshipDetails = citizenshipDetails;
            this.placeOfBirth = placeOfBirth;
            this.nationality = nationality;
            this.birthdate = birthdate;
            this.idNumber = idNumber;
            this.idType = idType;
            this.previouslyDisadvantaged = previouslyDisadvantaged;
            this.industry = industry;
            this.loanPurpose = loanPurpose;
            this.accountReference = accountReference;
        }

        public String getAccountReference() {
            return accountReference;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public List<CitizenshipDetail> getCitizenshipDetails() {
            return citizenshipDetails;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getGender() {
            return gender;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getIdType() {
            return idType;
        }

        public String getIncomeSource() {
            return incomeSource;
        }

        public String getIndustry() {
            return industry;
        }

        public String getLoanPurpose() {
            return loanPurpose;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getMarriageContract() {
            return marriageContract;
        }

        public String getNationality() {
            return nationality;
        }

        public Pep getPepInfo() {
            return pepInfo;
        }

        public String getPlaceOfBirth() {
            return placeOfBirth;
        }

        public Boolean getPreviouslyDisadvantaged() {
            return previouslyDisadvantaged;
        }

        public String getRace() {
            return race;
        }

        public void setAccountReference(String accountReference) {
            this.accountReference = accountReference;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setCitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
            this.citizenshipDetails = citizenshipDetails;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIncomeSource(String incomeSource) {
            this.incomeSource = incomeSource;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setLoanPurpose(String loanPurpose) {
            this.loanPurpose = loanPurpose;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setMarriageContract(String marriageContract) {
            this.marriageContract = marriageContract;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setPepInfo(Pep pepInfo) {
            this.pepInfo = pepInfo;
        }

        public void setPlaceOfBirth(String placeOfBirth) {
            this.placeOfBirth = placeOfBirth;
        }

        public void setPreviouslyDisadvantaged(Boolean previouslyDisadvantaged) {
            this.previouslyDisadvantaged = previouslyDisadvantaged;
        }

        public void setRace(String race) {
            this.race = race;
        }
    }
}
