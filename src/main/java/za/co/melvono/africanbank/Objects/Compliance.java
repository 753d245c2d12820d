/*
 * Gathers a client's compliance answers for Gson: income source, race, marital status and marriage
 * contract, Pep information, a list of citizenship and tax-number pairs, nationality, identity
 * number and type, previously-disadvantaged status, industry, loan purpose, account reference and
 * application id. All values are set through one fifteen-argument constructor and can later be
 * changed by setters; no empty constructor is declared. Java serialization also writes the nested
 * Pep and each CitizenshipDetail, so those must be serializable for it to succeed.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Compliance implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("IncomeSource")
    private String IncomeSource;

    @SerializedName("Race")
    private String Race;

    @SerializedName("MaritalStatus")
    private String MaritalStatus;

    @SerializedName("MarriageContract")
    private String MarriageContract;

    /**
     * Holds a nested Pep object that Gson writes as a JSON object under PepInfo, or leaves out
     * when it is null.
     */
    @SerializedName("PepInfo")
    private Pep PepInfo;

    /**
     * Written as a JSON array of objects with Citizenship and TaxNumber keys; the declared type is
     * ArrayList, so callers must supply that class rather than any List.
     */
    @SerializedName("CitizenshipDetails")
    private ArrayList<CitizenshipDetail> CitizenshipDetails;

    @SerializedName("Nationality")
    private String Nationality;

    /**
     * The identity number and its type are separate strings; nothing here checks that one fits the
     * other.
     */
    @SerializedName("IdNumber")
    private String IdNumber;

    @SerializedName("IdType")
    private String IdType;

    @SerializedName("PreviouslyDisadvantaged")
    private String PreviouslyDisadvantaged;

    @SerializedName("Industry")
    private String Industry;

    @SerializedName("LoanPurpose")
    private String LoanPurpose;

    @SerializedName("AccountReference")
    private String AccountReference;

    /**
     * A primitive, so it is 0 when the JSON has no ApplicationId and can never be null.
     */
    @SerializedName("ApplicationId")
    private int ApplicationId;

    // Constructor with all the required Parameters
    public Compliance(String clientNumber, String incomeSource, String race, String maritalStatus, String marriageContract,
                      Pep pepInfo, ArrayList<CitizenshipDetail> citizenshipDetails, String nationality, String idNumber,
                      String idType, String previouslyDisadvantaged, String industry, String loanPurpose, String accountReference,
                      int applicationId) {
        // Arguments follow the field declaration order; the list and the Pep are stored as given,
        // not copied.
        ClientNumber = clientNumber;
        IncomeSource = incomeSource;
        Race = race;
        MaritalStatus = maritalStatus;
        MarriageContract = marriageContract;
        PepInfo = pepInfo;
        CitizenshipDetails = citizenshipDetails;
        Nationality = nationality;
        IdNumber = idNumber;
        IdType = idType;
        PreviouslyDisadvantaged = previouslyDisadvantaged;
        Industry = industry;
        LoanPurpose = loanPurpose;
        AccountReference = accountReference;
        ApplicationId = applicationId;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public ArrayList<CitizenshipDetail> getCitizenshipDetails() {
        return CitizenshipDetails;
    }

    public String getClientNumber() {
        return ClientNumber;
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

    /**
     * May return null, since nothing here requires a Pep to be supplied.
     */
    public Pep getPepInfo() {
        return PepInfo;
    }

    public String getPreviouslyDisadvantaged() {
        return PreviouslyDisadvantaged;
    }

    public String getRace() {
        return Race;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }

    public void setCitizenshipDetails(ArrayList<CitizenshipDetail> citizenshipDetails) {
        CitizenshipDetails = citizenshipDetails;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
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

    public void setMarriageContract(String marriageContract) { MarriageContract = marriageContract; }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public void setPepInfo(Pep pepInfo) {
        PepInfo = pepInfo;
    }

    public void setPreviouslyDisadvantaged(String previouslyDisadvantaged) {
        PreviouslyDisadvantaged = previouslyDisadvantaged;
    }

    public void setRace(String race) {
        Race = race;
    }
}
