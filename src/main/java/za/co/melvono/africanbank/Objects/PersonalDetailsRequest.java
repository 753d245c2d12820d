/*
 * Collects the client details sent in a personal-details request: identity, name, dependants,
 * gender, marital status, birth date and nationality. Every value is a String that is stored and
 * returned as given, so formats for dates, counts and codes are decided by whoever builds the
 * request. Objects are built through the fourteen-argument constructor or Gson, and Gson writes
 * each field under its SerializedName key.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalDetailsRequest implements Serializable {

    /**
     * All fourteen parameters are Strings assigned by position, so passing idNumber and
     * passportNumber in the wrong order, or surname and firstName, compiles and sends the values
     * under the wrong keys.
     */
    public PersonalDetailsRequest(String clientNumber, String idNumber, String clientType, String idType, String passportNumber, String title, String surname, String firstName, String knownName, String dependants, String gender, String maritalStatus, String birthDate, String nationality) {
        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.clientType = clientType;
        this.idType = idType;
        this.passportNumber = passportNumber;
        this.title = title;
        this.surname = surname;
        this.firstName = firstName;
        this.knownName = knownName;
        this.dependants = dependants;
        this.gender = gender;
        this.maritalStatus = maritalStatus;
        this.birthDate = birthDate; 
        this.nationality = nationality;
    }

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Unlike PersonalDetails, which uses UserIdNumber, this key is IdNumber. The passport key
     * differs in the same way.
     */
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("ClientType")
    private String clientType;
    @SerializedName("IdType")
    private String idType;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("Title")
    private String title;
    @SerializedName("Surname")
    private String surname;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("KnownName")
    private String knownName;
    /**
     * Kept as text, so the number of dependants, for example "3", is never checked to be a number
     * here.
     */
    @SerializedName("Dependants")
    private String dependants;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    /**
     * Stored exactly as supplied with no date parsing, so the sender must already match the format
     * the receiver expects.
     */
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Nationality")
    private String nationality;

    public String getBirthDate() {
        return birthDate;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDependants() {
        return dependants;
    }

    public String getFirstName() {
        return firstName;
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

    public String getKnownName() {
        return knownName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDependants(String dependants) {
        this.dependants = dependants;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
