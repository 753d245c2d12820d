/*
 * Holds one client's compliance record as a value object that Gson maps to and from JSON. The
 * constructor fills every field in a single call, and each getter or setter then reads or replaces
 * one field with no checks. Each @SerializedName fixes the JSON key, so renaming a Java field
 * leaves the wire format alone, but changing a key string changes what is sent and read. Funds,
 * employment, business and PEP details travel as nested objects of their own types, and the class
 * implements Serializable so an instance can be written out as a whole.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComplianceDto implements Serializable {

  @SerializedName("ClientNumber")
  private String clientNumber;
  @SerializedName("IncomeSource")
  private String incomeSource;
  @SerializedName("Race")
  private String race;
  @SerializedName("MaritalStatus")
  private String maritalStatus;
  @SerializedName("MarriageContract")
  private String marriageContract;
  /**
   * PepInfo and PepDetails are two separate JSON keys held in two fields of different types;
   * setting one never touches the other.
   */
  @SerializedName("PepInfo")
  private Pep pepInfo;
  /**
   * The key carries a JSON array, read into a List; it may also be absent, leaving the field null.
   */
  @SerializedName("CitizenshipDetails")
  private List<CitizenshipDetail> citizenshipDetails;
  @SerializedName("Nationality")
  private String nationality;
  @SerializedName("IdNumber")
  private String idNumber;
  @SerializedName("IdType")
  private String idType;
  /**
   * Boxed Boolean, so it can be null as well as true or false; under Gson's default settings a
   * null value is left out of the JSON.
   */
  @SerializedName("PreviouslyDisadvantaged")
  private Boolean previouslyDisadvantaged;

  @SerializedName("Industry")
  private String industry;

  @SerializedName("LoanPurpose")
  private String loanPurpose;

  @SerializedName("AccountReference")
  private String accountReference;

  @SerializedName("ApplicationId")
  private String applicationId;

  /**
   * The Java field is clientFunds but the JSON key is "Funds"; in the same way, clientPepDetails
   * below maps to "PepDetails".
   */
  @SerializedName("Funds")
  private ComplianceFunds clientFunds;

  @SerializedName("EmploymentDetails")
  private ComplianceEmploymentDetails employmentDetails;

  @SerializedName("BusinessDetails")
  private ComplianceBusinessDetails businessDetails;

  @SerializedName("PepDetails")
  private CompliancePepDetails clientPepDetails;


  /**
   * Arguments are positional and most are Strings, so two swapped String arguments still compile
   * and land in the wrong fields; the order follows the field declarations. No argument is
   * checked, so any of them may be null.
   */
  public ComplianceDto(String clientNumber, String incomeSource, String race, String maritalStatus, String marriageContract, Pep pepInfo, List<CitizenshipDetail> citizenshipDetail, String nationality, String idNumber, String idType, Boolean previouslyDisadvantaged, String industry, String loanPurpose, String accountReference, String applicationId, ComplianceFunds clientFunds, ComplianceEmploymentDetails employmentDetails, ComplianceBusinessDetails businessDetails, CompliancePepDetails clientPepDetails) {
    this.clientNumber = clientNumber;
    this.incomeSource = incomeSource;
    this.race = race;
    this.maritalStatus = maritalStatus;
    this.marriageContract = marriageContract;
    this.pepInfo = pepInfo;
    // The parameter is named citizenshipDetail but fills citizenshipDetails; the list reference is
    // stored as passed, not copied, so later changes the caller makes to that list show in this
    // object.
    this.citizenshipDetails = citizenshipDetail;
    this.nationality = nationality;
    this.idNumber = idNumber;
    this.idType = idType;
    this.previouslyDisadvantaged = previouslyDisadvantaged;
    this.industry = industry;
    this.loanPurpose = loanPurpose;
    this.accountReference = accountReference;
    this.applicationId = applicationId;
    this.clientFunds = clientFunds;
    this.employmentDetails = employmentDetails;
    this.businessDetails = businessDetails;
    this.clientPepDetails = clientPepDetails;
  }

  public String getAccountReference() {
    return accountReference;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public ComplianceBusinessDetails getBusinessDetails() {
    return businessDetails;
  }

  public List<CitizenshipDetail> getCitizenshipDetails() {
    return citizenshipDetails;
  }

  public ComplianceFunds getClientFunds() {
    return clientFunds;
  }

  public String getClientNumber() {
    return clientNumber;
  }

  public CompliancePepDetails getClientPepDetails() {
    return clientPepDetails;
  }

  public ComplianceEmploymentDetails getEmploymentDetails() {
    return employmentDetails;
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

  /**
   * Returns the boxed value, which may be null; unboxing it straight into a boolean throws
   * NullPointerException in that case.
   */
  public Boolean getPreviouslyDisadvantaged() {
    return previouslyDisadvantaged;
  }

  public String getRace() {
    return race;
  }

  public void setAccountReference(String accountReference) {
    this.accountReference = accountReference;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public void setBusinessDetails(ComplianceBusinessDetails businessDetails) {
    this.businessDetails = businessDetails;
  }

  /**
   * Replaces the list reference as a whole; the old list is not cleared or merged.
   */
  public void setCitizenshipDetails(List<CitizenshipDetail> citizenshipDetails) {
    this.citizenshipDetails = citizenshipDetails;
  }

  public void setClientFunds(ComplianceFunds clientFunds) {
    this.clientFunds = clientFunds;
  }

  public void setClientNumber(String clientNumber) {
    this.clientNumber = clientNumber;
  }

  public void setClientPepDetails(CompliancePepDetails clientPepDetails) {
    this.clientPepDetails = clientPepDetails;
  }

  public void setEmploymentDetails(ComplianceEmploymentDetails employmentDetails) {
    this.employmentDetails = employmentDetails;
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

  public void setPreviouslyDisadvantaged(Boolean previouslyDisadvantaged) {
    this.previouslyDisadvantaged = previouslyDisadvantaged;
  }

  public void setRace(String race) {
    this.race = race;
  }
}
