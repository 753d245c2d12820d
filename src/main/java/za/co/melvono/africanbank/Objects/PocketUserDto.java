/*
 * Holds one pocket user record as a flat set of String and Boolean values that Gson reads from and
 * writes to JSON. Each field is bound to its JSON key through @SerializedName, so the Java field
 * name can change without touching the wire format, but the annotation string cannot. The
 * constructor fills every field in one call, and the getters and setters then read or replace
 * single values with no checks, so any field may be null. Java serialization of an instance works
 * because every field is a String or a Boolean.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized earlier then fail to load.
 */
public class PocketUserDto implements Serializable {

    /**
     * The key strings use the same capitalised spelling as the fields, but only the JSON key has
     * to match what a producer or consumer sends.
     */
    @SerializedName("PocketName")
    private String PocketName;
    @SerializedName("PocketAccountNumber")
    private String PocketAccountNumber;
    @SerializedName("PrimaryAccountNumber")
    private String PrimaryAccountNumber;
    /**
     * These account holder identifiers are stored separately from IdNumber and PassportNumber
     * below. Nothing in this class copies one set into the other, so each set must be filled on
     * its own.
     */
    @SerializedName("AccountHolderClientNumber")
    private String AccountHolderClientNumber;
    @SerializedName("AccountHolderPassportNumber")
    private String AccountHolderPassportNumber;
    @SerializedName("AccountHolderIdNumber")
    private String AccountHolderIdNumber;
    @SerializedName("IdNumber")
    private String IdNumber;
    @SerializedName("ClientType")
    private String ClientType;
    @SerializedName("IdType")
    private String IdType;
    @SerializedName("PassportNumber")
    private String PassportNumber;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Relationship")
    private String Relationship;
    @SerializedName("Surname")
    private String Surname;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("KnownName")
    private String KnownName;
    @SerializedName("Email")
    private String Email;
    @SerializedName("PhoneNumber")
    private String PhoneNumber;
    /**
     * SameAddress and NewUser are Boolean wrappers rather than primitives, so they are null when
     * the key is missing or null is passed in; unboxing them into a boolean without a check then
     * throws NullPointerException.
     */
    @SerializedName("SameAddress")
    private Boolean SameAddress;
    @SerializedName("NewUser")
    private Boolean NewUser;


    /**
     * The arguments are positional and most share the String type, so swapping two of them
     * compiles and stores the values under the wrong keys; the parameter order follows the field
     * order above.
     */
    public PocketUserDto(String pocketName, String pocketAccountNumber, String primaryAccountNumber, String accountHolderClientNumber, String accountHolderPassportNumber, String accountHolderIdNumber, String idNumber, String clientType, String idType, String passportNumber, String title, String relationship, String surname, String firstName, String knownName, String email, String phoneNumber, Boolean sameAddress, Boolean newUser) {
        PocketName = pocketName;
        PocketAccountNumber = pocketAccountNumber;
        PrimaryAccountNumber = primaryAccountNumber;
        AccountHolderClientNumber = accountHolderClientNumber;
        AccountHolderPassportNumber = accountHolderPassportNumber;
        AccountHolderIdNumber = accountHolderIdNumber;
        IdNumber = idNumber;
        ClientType = clientType;
        IdType = idType;
        PassportNumber = passportNumber;
        Title = title;
        Relationship = relationship;
        Surname = surname;
        FirstName = firstName;
        KnownName = knownName;
        Email = email;
        PhoneNumber = phoneNumber;
        SameAddress = sameAddress;
        NewUser = newUser;
    }

    /**
     * Each getter returns the stored reference as is, including null, because an absent key gets
     * no default value.
     */
    public String getAccountHolderClientNumber() {
        return AccountHolderClientNumber;
    }

    public String getAccountHolderIdNumber() {
        return AccountHolderIdNumber;
    }

    public String getAccountHolderPassportNumber() {
        return AccountHolderPassportNumber;
    }

    public String getClientType() {
        return ClientType;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public String getIdType() {
        return IdType;
    }

    public String getKnownName() {
        return KnownName;
    }

    public Boolean getNewUser() {
        return NewUser;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getPocketAccountNumber() {
        return PocketAccountNumber;
    }

    public String getPocketName() {
        return PocketName;
    }

    public String getPrimaryAccountNumber() {
        return PrimaryAccountNumber;
    }

    public String getRelationship() {
        return Relationship;
    }

    public Boolean getSameAddress() {
        return SameAddress;
    }

    public String getSurname() {
        return Surname;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Each setter overwrites one field with no validation or trimming, so an empty string or null
     * is kept as given. Gson omits null fields when writing by default, so a field set to null
     * disappears from the output rather than appearing as null.
     */
    public void setAccountHolderClientNumber(String accountHolderClientNumber) {
        AccountHolderClientNumber = accountHolderClientNumber;
    }

    public void setAccountHolderIdNumber(String accountHolderIdNumber) {
        AccountHolderIdNumber = accountHolderIdNumber;
    }

    public void setAccountHolderPassportNumber(String accountHolderPassportNumber) {
        AccountHolderPassportNumber = accountHolderPassportNumber;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public void setKnownName(String knownName) {
        KnownName = knownName;
    }

    public void setNewUser(Boolean newUser) {
        NewUser = newUser;
    }

    public void setPassportNumber(String passportNumber) {
        PassportNumber = passportNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        PocketAccountNumber = pocketAccountNumber;
    }

    public void setPocketName(String pocketName) {
        PocketName = pocketName;
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        PrimaryAccountNumber = primaryAccountNumber;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public void setSameAddress(Boolean sameAddress) {
        SameAddress = sameAddress;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
