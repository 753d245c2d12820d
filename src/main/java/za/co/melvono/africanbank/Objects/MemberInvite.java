/*
 * Holds one member invitation, made up of nested PersonalDetails and Contact objects, flat String
 * fields for names and numbers, and invite and audit fields. Gson maps each field to the JSON key
 * named in its annotation. The constructor sets all sixteen fields in one call, and the getters
 * and setters then read or replace single fields with no checks or side effects.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also needs any non-null PersonalDetails and Contact values it
 * holds to be serializable, or writing it fails.
 */
public class MemberInvite implements Serializable {

    /**
     * Nothing keeps the nested objects in step with the flat firstName, surname and number fields,
     * and each is set and read on its own.
     */
    @SerializedName("PersonalDetails")
    private PersonalDetails personalDetails;

    @SerializedName("Contact")
    private Contact contact;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("Surname")
    private String surname;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("PocketAccountNumber")
    private String pocketAccountNumber;

    /**
     * Dates and timestamps are all kept as Strings, so their format is whatever the caller or the
     * JSON supplied, and nothing parses or orders them.
     */
    @SerializedName("DateInvited")
    private String dateInvited;

    @SerializedName("OriginationSystem")
    private String originationSystem;

    @SerializedName("OriginationChannel")
    private String originationChannel;

    @SerializedName("LastUpdatedBy")
    private String lastUpdatedBy;

    @SerializedName("LastUpdatedCompanyDate")
    private String lastUpdatedCompanyDate;

    @SerializedName("LastUpdatedSystemDate")
    private String lastUpdatedSystemDate;

    @SerializedName("CreatedTimeStamp")
    private String createdTimeStamp;

    /**
     * A plain String rather than a boolean, and its value is not checked.
     */
    @SerializedName("AuditFlag")
    private String auditFlag;

    /**
     * The sixteen arguments follow field declaration order. The fourteen Strings among them can be
     * swapped without a compile error, so argument order must be checked by hand.
     */
    public MemberInvite(PersonalDetails personalDetails, Contact contact, String firstName, String clientNumber,
                        String surname, String mobileNumber, String idNumber, String pocketAccountNumber,
                        String dateInvited, String originationSystem, String originationChannel, String lastUpdatedBy,
                        String lastUpdatedCompanyDate, String lastUpdatedSystemDate, String createdTimeStamp, String auditFlag) {
        this.personalDetails = personalDetails;
        this.contact = contact;
        this.firstName = firstName;
        this.clientNumber = clientNumber;
        this.surname = surname;
        this.mobileNumber = mobileNumber;
        this.idNumber = idNumber;
        this.pocketAccountNumber = pocketAccountNumber;
        this.dateInvited = dateInvited;
        this.originationSystem = originationSystem;
        this.originationChannel = originationChannel;
        this.lastUpdatedBy = lastUpdatedBy;
        this.lastUpdatedCompanyDate = lastUpdatedCompanyDate;
        this.lastUpdatedSystemDate = lastUpdatedSystemDate;
        // createdTimeStamp and the last-updated fields are only set from arguments or setters, and
        // nothing here stamps the current time.
        this.createdTimeStamp = createdTimeStamp;
        this.auditFlag = auditFlag;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Contact getContact() {
        return contact;
    }

    public String getCreatedTimeStamp() {
        return createdTimeStamp;
    }

    public String getDateInvited() {
        return dateInvited;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getLastUpdatedCompanyDate() {
        return lastUpdatedCompanyDate;
    }

    public String getLastUpdatedSystemDate() {
        return lastUpdatedSystemDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOriginationChannel() {
        return originationChannel;
    }

    public String getOriginationSystem() {
        return originationSystem;
    }

    /**
     * Returns the stored nested object itself, so changes made through it alter this invite.
     */
    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public String getPocketAccountNumber() {
        return pocketAccountNumber;
    }

    public String getSurname() {
        return surname;
    }

    public void setAuditFlag(String auditFlag) {
        this.auditFlag = auditFlag;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    /**
     * Replaces the nested contact only, and the flat mobileNumber field is left as it was.
     */
    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setCreatedTimeStamp(String createdTimeStamp) {
        this.createdTimeStamp = createdTimeStamp;
    }

    public void setDateInvited(String dateInvited) {
        this.dateInvited = dateInvited;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedCompanyDate(String lastUpdatedCompanyDate) {
        this.lastUpdatedCompanyDate = lastUpdatedCompanyDate;
    }

    public void setLastUpdatedSystemDate(String lastUpdatedSystemDate) {
        this.lastUpdatedSystemDate = lastUpdatedSystemDate;
    }

    /**
     * Changes only this flat field and leaves the nested Contact as it was.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOriginationChannel(String originationChannel) {
        this.originationChannel = originationChannel;
    }

    public void setOriginationSystem(String originationSystem) {
        this.originationSystem = originationSystem;
    }

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        this.pocketAccountNumber = pocketAccountNumber;
    }

    /**
     * Like every setter here, stores the value with no check, so null or empty names are kept.
     */
    public void setSurname(String surname) {
        this.surname = surname;
    }
}
