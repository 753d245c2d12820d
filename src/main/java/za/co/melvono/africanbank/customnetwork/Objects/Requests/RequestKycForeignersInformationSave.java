/*
 * Collects identity and permit details for a foreign client in twenty-six Gson-mapped fields. The
 * constructor fills only the seven identifier and document fields; the remaining personal details
 * start as null and are filled through setters before the request is sent. Every value except the
 * four Boolean flags and the two Integer codes is a String, so dates and numbers pass through
 * unparsed, in whatever format the caller gives. With Gson's default settings, any field that is
 * still null is left out of the JSON.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestKycForeignersInformationSave extends RequestObject implements Serializable {

  @SerializedName("ClientNumber")
  private String clientNumber;

  /**
   * The id number and the passport and permit fields below are the ones the constructor sets; each
   * date among them is a String, so no date check happens here.
   */
  @SerializedName("IdNumber")
  private String idNumber;

  @SerializedName("PassportNumber")
  private String passportNumber;

  @SerializedName("PassportExpiryDate")
  private String passportExpiryDate;

  @SerializedName("PermitExpiryDate")
  private String permitExpiryDate;

  @SerializedName("PermitNumber")
  private String permitNumber;

  @SerializedName("PermitIssueDate")
  private String permitIssueDate;

  @SerializedName("BirthDate")
  private String birthDate;

  @SerializedName("ClientType")
  private String clientType;

  @SerializedName("FirstName")
  private String firstName;

  /**
   * Gender and IdType are Integer rather than int, so an unset value stays null instead of
   * defaulting to 0.
   */
  @SerializedName("Gender")
  private Integer gender;

  @SerializedName("IdType")
  private Integer idType;

  @SerializedName("Initials")
  private String initials;

  @SerializedName("KnownName")
  private String knownName;

  @SerializedName("MaritalStatus")
  private String maritalStatus;

  @SerializedName("Nationality")
  private String nationality;

  @SerializedName("PassportCountryIssued")
  private String passportCountryIssued;

  @SerializedName("PassportIssueDate")
  private String passportIssueDate;

  /**
   * PilotClient, Registered, StaffClient and ValidPhoneNumber use Boolean, so each can be true,
   * false or null, and under default Gson settings a null one does not appear in the payload.
   */
  @SerializedName("PilotClient")
  private Boolean pilotClient;

  @SerializedName("PlaceOfBirth")
  private String placeOfBirth;

  @SerializedName("Registered")
  private Boolean registered;

  @SerializedName("SecondName")
  private String secondName;

  @SerializedName("StaffClient")
  private Boolean staffClient;

  @SerializedName("Surname")
  private String surname;

  @SerializedName("Title")
  private String title;

  @SerializedName("ValidPhoneNumber")
  private Boolean validPhoneNumber;

  /**
   * The six parameters after clientNumber are all Strings that mix passport and permit values in a
   * long row, so swapping two of them compiles without warning and sends each value under the
   * wrong key.
   */
  public RequestKycForeignersInformationSave(String clientNumber,
                                             String idNumber,
                                             String passportNumber,
                                             String passportExpiryDate,
                                             String permitExpiryDate,
                                             String permitNumber,
                                             String permitIssueDate) {
    // Only the seven fields passed in are assigned; the nineteen others keep null until their
    // setters run.
    super();
    this.clientNumber = clientNumber;
    this.idNumber = idNumber;
    this.passportNumber = passportNumber;
    this.passportExpiryDate = passportExpiryDate;
    this.permitExpiryDate = permitExpiryDate;
    this.permitNumber = permitNumber;
    this.permitIssueDate = permitIssueDate;
  }

  /**
   * Getters return the stored value as is, including null for any field that neither the
   * constructor nor a setter has filled.
   */
  public String getBirthDate() {
    return birthDate;
  }

  public String getClientNumber() {
    return clientNumber;
  }

  public String getClientType() {
    return clientType;
  }

  public String getFirstName() {
    return firstName;
  }

  /**
   * Returns the boxed code, so a caller that unboxes it into an int throws NullPointerException if
   * it was never set.
   */
  public Integer getGender() {
    return gender;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public Integer getIdType() {
    return idType;
  }

  public String getInitials() {
    return initials;
  }

  public String getKnownName() {
    return knownName;
  }

  public String getMaritalStatus() {
    return maritalStatus;
  }

  public String getNationality() {
    return nationality;
  }

  public String getPassportCountryIssued() {
    return passportCountryIssued;
  }

  public String getPassportExpiryDate() {
    return passportExpiryDate;
  }

  public String getPassportIssueDate() {
    return passportIssueDate;
  }

  public String getPassportNumber() {
    return passportNumber;
  }

  public String getPermitExpiryDate() {
    return permitExpiryDate;
  }

  public String getPermitIssueDate() {
    return permitIssueDate;
  }

  public String getPermitNumber() {
    return permitNumber;
  }

  /**
   * Like the other Boolean getters, this can return null; unboxing it into a boolean without a
   * check throws.
   */
  public Boolean getPilotClient() {
    return pilotClient;
  }

  public String getPlaceOfBirth() {
    return placeOfBirth;
  }

  public Boolean getRegistered() {
    return registered;
  }

  public String getSecondName() {
    return secondName;
  }

  public Boolean getStaffClient() {
    return staffClient;
  }

  public String getSurname() {
    return surname;
  }

  public String getTitle() {
    return title;
  }

  public Boolean getValidPhoneNumber() {
    return validPhoneNumber;
  }

  /**
   * Setters only assign; none checks format or range, so values such as dates go out exactly as
   * given.
   */
  public void setBirthDate(String birthDate) {
    this.birthDate = birthDate;
  }

  public void setClientNumber(String clientNumber) {
    this.clientNumber = clientNumber;
  }

  public void setClientType(String clientType) {
    this.clientType = clientType;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Accepts null to clear the code, which under default Gson settings drops Gender from the JSON.
   */
  public void setGender(Integer gender) {
    this.gender = gender;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public void setIdType(Integer idType) {
    this.idType = idType;
  }

  public void setInitials(String initials) {
    this.initials = initials;
  }

  public void setKnownName(String knownName) {
    this.knownName = knownName;
  }

  public void setMaritalStatus(String maritalStatus) {
    this.maritalStatus = maritalStatus;
  }

  public void setNationality(String nationality) {
    this.nationality = nationality;
  }

  public void setPassportCountryIssued(String passportCountryIssued) {
    this.passportCountryIssued = passportCountryIssued;
  }

  /**
   * Overwrites the value the constructor set; the setters for the other six constructor fields
   * behave the same way.
   */
  public void setPassportExpiryDate(String passportExpiryDate) {
    this.passportExpiryDate = passportExpiryDate;
  }

  public void setPassportIssueDate(String passportIssueDate) {
    this.passportIssueDate = passportIssueDate;
  }

  public void setPassportNumber(String passportNumber) {
    this.passportNumber = passportNumber;
  }

  public void setPermitExpiryDate(String permitExpiryDate) {
    this.permitExpiryDate = permitExpiryDate;
  }

  public void setPermitIssueDate(String permitIssueDate) {
    this.permitIssueDate = permitIssueDate;
  }

  public void setPermitNumber(String permitNumber) {
    this.permitNumber = permitNumber;
  }

  public void setPilotClient(Boolean pilotClient) {
    this.pilotClient = pilotClient;
  }

  public void setPlaceOfBirth(String placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
  }

  public void setRegistered(Boolean registered) {
    this.registered = registered;
  }

  public void setSecondName(String secondName) {
    this.secondName = secondName;
  }

  public void setStaffClient(Boolean staffClient) {
    this.staffClient = staffClient;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setValidPhoneNumber(Boolean validPhoneNumber) {
    this.validPhoneNumber = validPhoneNumber;
  }
}
