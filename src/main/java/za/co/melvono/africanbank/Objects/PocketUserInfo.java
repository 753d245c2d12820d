/*
 * Gathers identity, pocket and status values for one pocket user into a Gson-mapped object, where
 * each JSON key is fixed by @SerializedName and the Java names matter only to callers. The
 * constructor sets all eighteen fields positionally, and the getters and setters then read or
 * replace them one at a time without checks. Java serialization works because every field is an
 * Integer, a String or a Boolean.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PocketUserInfo implements Serializable {

    /**
     * Because this is an Integer rather than an int, a missing or null ProcessId stays null. Gson
     * fails the whole parse if the JSON number has a fraction or lies outside the int range.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;
    /**
     * The key keeps the capital ID spelling while the constructor parameter is applicationId; only
     * the annotated key has to match the JSON.
     */
    @SerializedName("ApplicationID")
    private String ApplicationID;
    @SerializedName("IdNumber")
    private String IdNumber;
    @SerializedName("PassportNumber")
    private String PassportNumber;
    @SerializedName("Name")
    private String Name;
    @SerializedName("KnownName")
    private String KnownName;
    @SerializedName("Surname")
    private String Surname;
    @SerializedName("Title")
    private String Title;
    @SerializedName("PocketName")
    private String PocketName;
    @SerializedName("PocketNumber")
    private String PocketNumber;
    @SerializedName("MainAccountNumber")
    private String MainAccountNumber;
    /**
     * The accessors for this field drop the Is prefix and are named getABClient and setABClient,
     * while the field and the JSON key keep IsABClient.
     */
    @SerializedName("IsABClient")
    private Boolean IsABClient;
    @SerializedName("PocketUserClientNumber")
    private String PocketUserClientNumber;
    /**
     * Compliance and Address are Boolean flags rather than text, so Address holds no address data
     * here. Either may be null and needs a check before unboxing.
     */
    @SerializedName("Compliance")
    private Boolean Compliance;
    @SerializedName("Address")
    private Boolean Address;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("PlaceOfBirth")
    private String PlaceOfBirth;
    /**
     * Birthdate is kept as a raw String with no parsing or format check, so whatever text the JSON
     * supplies is stored and returned unchanged.
     */
    @SerializedName("Birthdate")
    private String Birthdate;

    /**
     * The parameter order follows the field order. Several neighbouring Strings and Booleans share
     * a type, so a swap compiles and stores the values under the wrong keys.
     */
    public PocketUserInfo(Integer processId, String applicationId, String idNumber, String passportNumber, String name, String knownName, String surname, String title, String pocketName, String pocketNumber, String mainAccountNumber, Boolean isABClient, String pocketUserClientNumber, Boolean compliance, Boolean address, String gender, String placeOfBirth, String birthdate) {
        ProcessId = processId;
        ApplicationID = applicationId;
        IdNumber = idNumber;
        PassportNumber = passportNumber;
        Name = name;
        KnownName = knownName;
        Surname = surname;
        Title = title;
        PocketName = pocketName;
        PocketNumber = pocketNumber;
        MainAccountNumber = mainAccountNumber;
        IsABClient = isABClient;
        PocketUserClientNumber = pocketUserClientNumber;
        Compliance = compliance;
        Address = address;
        Gender = gender;
        PlaceOfBirth = placeOfBirth;
        Birthdate = birthdate;
    }

    public Boolean getABClient() {
        return IsABClient;
    }

    public Boolean getAddress() {
        return Address;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public String getBirthdate() {
        return Birthdate;
    }

    public Boolean getCompliance() {
        return Compliance;
    }

    public String getGender() {
        return Gender;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public String getKnownName() {
        return KnownName;
    }

    public String getMainAccountNumber() {
        return MainAccountNumber;
    }

    public String getName() {
        return Name;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public String getPlaceOfBirth() {
        return PlaceOfBirth;
    }

    public String getPocketName() {
        return PocketName;
    }

    public String getPocketNumber() {
        return PocketNumber;
    }

    public String getPocketUserClientNumber() {
        return PocketUserClientNumber;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getSurname() {
        return Surname;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Stores the given value, null included, into IsABClient; the parameter name differs from the
     * field name.
     */
    public void setABClient(Boolean ABClient) {
        IsABClient = ABClient;
    }

    public void setAddress(Boolean address) {
        Address = address;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public void setBirthdate(String birthdate) {
        Birthdate = birthdate;
    }

    public void setCompliance(Boolean compliance) {
        Compliance = compliance;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setKnownName(String knownName) {
        KnownName = knownName;
    }

    public void setMainAccountNumber(String mainAccountNumber) {
        MainAccountNumber = mainAccountNumber;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPassportNumber(String passportNumber) {
        PassportNumber = passportNumber;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        PlaceOfBirth = placeOfBirth;
    }

    public void setPocketName(String pocketName) {
        PocketName = pocketName;
    }

    public void setPocketNumber(String pocketNumber) {
        PocketNumber = pocketNumber;
    }

    public void setPocketUserClientNumber(String pocketUserClientNumber) {
        PocketUserClientNumber = pocketUserClientNumber;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
