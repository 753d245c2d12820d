/*
 * Gathers fifteen values for one client and application: account reference, loan purpose,
 * industry, a previously-disadvantaged flag, ID type and number, nationality, a citizenship list,
 * a Pep object, marriage contract, marital status, race, income source, client number and
 * application id. Gson writes each under its @SerializedName key next to the extended properties
 * held by RequestObject. @Expose keeps each field when only exposed fields are serialized. The
 * constructor sets all fifteen at once, and each setter replaces a single value.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CitizenshipDetail;
import za.co.melvono.africanbank.Objects.Pep;

public class RequestCreditsComplianceDetails extends RequestObject implements Serializable {

    @SerializedName("AccountReference")
    @Expose
    private String AccountReference;
    @SerializedName("LoanPurpose")
    @Expose
    private String LoanPurpose;
    @SerializedName("Industry")
    @Expose
    private String Industry;
    /**
     * This is a primitive boolean, so it is never null and is always written as true or false.
     */
    @SerializedName("PreviouslyDisadvantaged")
    @Expose
    private boolean PreviouslyDisadvantaged;
    @SerializedName("IdType")
    @Expose
    private String IdType;
    /**
     * Kept as a String, so any leading zeros in the number are sent exactly as given.
     */
    @SerializedName("IdNumber")
    @Expose
    private String IdNumber;
    @SerializedName("Nationality")
    @Expose
    private String Nationality;
    /**
     * The list is kept by reference, so changes the caller makes to it after construction appear
     * in the JSON written later. An empty list goes out as [], and under Gson's default settings a
     * null list is dropped.
     */
    @SerializedName("CitizenshipDetails")
    @Expose
    private List<CitizenshipDetail> CitizenshipDetails;
    @SerializedName("PepInfo")
    @Expose
    private Pep PepInfo;
    @SerializedName("MarriageContract")
    @Expose
    private String MarriageContract;
    @SerializedName("MaritalStatus")
    @Expose
    private String MaritalStatus;
    @SerializedName("Race")
    @Expose
    private String Race;
    @SerializedName("IncomeSource")
    @Expose
    private String IncomeSource;
    @SerializedName("ClientNumber")
    @Expose
    private String ClientNumber;
    @SerializedName("ApplicationId")
    @Expose
    private String ApplicationId;

    /**
     * Twelve of these positional parameters are Strings. Two swapped String arguments, e.g.
     * MarriageContract and MaritalStatus, still compile and send each value under the other's key,
     * so check the order against the parameter list when calling it.
     */
    public RequestCreditsComplianceDetails(List<ExtendedPropertie> extendedProperties, String AccountReference, String LoanPurpose, String Industry, boolean PreviouslyDisadvantaged, String IdType, String IdNumber, String Nationality, List<CitizenshipDetail> CitizenshipDetails, Pep PepInfo, String MarriageContract, String MaritalStatus, String Race, String IncomeSource, String ClientNumber, String ApplicationId) {
        super(extendedProperties);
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
        this.ApplicationId = ApplicationId;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes what this request will
     * send.
     */
    public List<CitizenshipDetail> getCitizenshipDetails() {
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

    public Pep getPepInfo() {
        return PepInfo;
    }

    public String getRace() {
        return Race;
    }

    /**
     * This is the only getter here with the is- prefix, because the value is a primitive boolean.
     */
    public boolean isPreviouslyDisadvantaged() {
        return PreviouslyDisadvantaged;
    }

    public void setAccountReference(String AccountReference) {
        this.AccountReference = AccountReference;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public void setCitizenshipDetails(List<CitizenshipDetail> CitizenshipDetails) {
        this.CitizenshipDetails = CitizenshipDetails;
    }

    public void setClientNumber(String ClientNumber) {
        this.ClientNumber = ClientNumber;
    }

    public void setIdNumber(String IdNumber) {
        this.IdNumber = IdNumber;
    }

    public void setIdType(String IdType) {
        this.IdType = IdType;
    }

    public void setIncomeSource(String IncomeSource) {
        this.IncomeSource = IncomeSource;
    }

    public void setIndustry(String Industry) {
        this.Industry = Industry;
    }

    public void setLoanPurpose(String LoanPurpose) {
        this.LoanPurpose = LoanPurpose;
    }

    public void setMaritalStatus(String MaritalStatus) {
        this.MaritalStatus = MaritalStatus;
    }

    public void setMarriageContract(String MarriageContract) {
        this.MarriageContract = MarriageContract;
    }

    public void setNationality(String Nationality) {
        this.Nationality = Nationality;
    }

    public void setPepInfo(Pep PepInfo) {
        this.PepInfo = PepInfo;
    }

    public void setPreviouslyDisadvantaged(boolean PreviouslyDisadvantaged) {
        this.PreviouslyDisadvantaged = PreviouslyDisadvantaged;
    }

    public void setRace(String Race) {
        this.Race = Race;
    }
}
