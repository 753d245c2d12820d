/*
 * Collects one client's compliance profile into a request that Gson writes as JSON under the
 * @SerializedName keys. The profile holds personal details, income source, industry, loan purpose,
 * a Pep object and a list of citizenship entries. The constructor takes every value at once, after
 * the extended-property list that goes to the parent RequestObject; setters can change any field
 * afterwards, and the getters return exactly what is stored. No value is checked, converted or
 * defaulted here, so nulls, empty strings and empty lists all reach serialization. How they are
 * written there depends on the Gson settings in use.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CitizenshipDetail;
import za.co.melvono.africanbank.Objects.Pep;

public class RequestPendingSaveComplianceDetails extends RequestObject implements Serializable {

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

    /**
     * PepInfo holds a Pep object, which Gson writes as a nested JSON value under this key rather
     * than as a flat string.
     */
    @SerializedName("PepInfo")
    private Pep pepInfo;

    /**
     * The list is stored by reference, so changes a caller makes to it later still appear when the
     * request is serialized. An empty list is written as an empty JSON array, while null is left
     * out under Gson's default settings.
     */
    @SerializedName("CitizenshipDetails")
    private List<CitizenshipDetail> citizenshipDetails;

    @SerializedName("PlaceOfBirth")
    private String placeOfBirth;

    @SerializedName("Nationality")
    private String nationality;

    /**
     * Birthdate is a plain string with no date parsing or format check here, so the caller decides
     * the format that is sent.
     */
    @SerializedName("Birthdate")
    private String birthdate;

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("IdType")
    private String idType;

    /**
     * Boolean rather than boolean keeps three states: true, false and null. Under Gson's defaults
     * a null is omitted from the JSON instead of being sent as false.
     */
    @SerializedName("PreviouslyDisadvantaged")
    private Boolean previouslyDisadvantaged;

    @SerializedName("Industry")
    private String industry;

    @SerializedName("LoanPurpose")
    private String loanPurpose;

    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * Seventeen values follow the extended-property list, and fourteen of them are Strings, so
     * misordered String arguments compile and silently swap JSON keys. Only the Pep, List and
     * Boolean positions are type-checked. Java serialization of this object also requires the Pep
     * value, each CitizenshipDetail and the list's runtime class to be serializable.
     */
    public RequestPendingSaveComplianceDetails(List<ExtendedPropertie> extendedProperties, String clientNumber, String gender, String incomeSource, String race, String maritalStatus, String marriageContract, Pep pepInfo, List<CitizenshipDetail> citizenshipDetails, String placeOfBirth, String nationality, String birthdate, String idNumber, String idType, Boolean previouslyDisadvantaged, String industry, String loanPurpose, String accountReference) {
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

    /**
     * Returns the stored list itself, not a copy, so editing the result edits what this request
     * will send.
     */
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

    /**
     * Returns null when no answer was given, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getPreviouslyDisadvantaged() {
        return previouslyDisadvantaged;
    }

    public String getRace() {
        return race;
    }

    /**
     * Each setter replaces one field with no checks. setCitizenshipDetails keeps the caller's list
     * reference rather than copying it.
     */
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
