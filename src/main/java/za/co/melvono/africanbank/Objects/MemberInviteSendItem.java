/*
 * Holds the data of one member invite as a Gson-mapped object, with each field bound by
 * @SerializedName to a fixed JSON key, so the Java names can change without changing the wire
 * format. A caller fills it through the constructor and the setters, then hands it to Gson or to
 * Java serialization. The getters only read back what was stored. The nested PersonalDetails and
 * Contact objects are held by reference, so the caller and this object share them.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if the PersonalDetailsRequest and ContactInvite
 * values it holds are Serializable as well; otherwise writing it throws NotSerializableException.
 * With no serialVersionUID declared, the JVM derives one from the class's members, so a copy
 * serialized before a member change fails to deserialize after it.
 */
public class MemberInviteSendItem implements Serializable {


    @SerializedName("PersonalDetails")
    private PersonalDetailsRequest personalDetailsRequest;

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
     * Dates and timestamps are kept as plain strings, so Gson writes them exactly as given, and
     * nothing here checks or parses their format.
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

    @SerializedName("AuditFlag")
    private String auditFlag;

    /**
     * Filled only by setContactInvite or by Gson reading a "Contact" key. By default Gson leaves
     * null fields out when serializing, so an unset contact produces no "Contact" key at all.
     */
    @SerializedName("Contact")
    private ContactInvite contactInvite;

    /**
     * All fifteen parameters are positional and fourteen of them are String. Swapping two
     * arguments, say firstName and surname, still compiles and sends each value under the other's
     * JSON key. Null arguments are stored as given.
     */
    public MemberInviteSendItem(PersonalDetailsRequest personalDetailsRequest, String firstName, String clientNumber, String surname, String mobileNumber, String idNumber, String pocketAccountNumber, String dateInvited, String originationSystem, String originationChannel, String lastUpdatedBy, String lastUpdatedCompanyDate, String lastUpdatedSystemDate, String createdTimeStamp, String auditFlag) {
        this.personalDetailsRequest = personalDetailsRequest;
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
        this.createdTimeStamp = createdTimeStamp;
        this.auditFlag = auditFlag;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * Returns null unless setContactInvite or Gson filled the field, since the constructor never
     * assigns it.
     */
    public ContactInvite getContactInvite() {
        return contactInvite;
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
     * Returns the stored object itself, so changes made through it show up in this item's next
     * serialization.
     */
    public PersonalDetailsRequest getPersonalDetailsRequest() {
        return personalDetailsRequest;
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

    public void setContactInvite(ContactInvite contactInvite) {
        this.contactInvite = contactInvite;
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

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOriginationChannel(String originationChannel) {
        this.originationChannel = originationChannel;
    }

    public void setOriginationSystem(String originationSystem) {
        this.originationSystem = originationSystem;
    }

    /**
     * Replaces the reference only; the previous PersonalDetailsRequest object is left as it was.
     */
    public void setPersonalDetailsRequest(PersonalDetailsRequest personalDetailsRequest) {
        this.personalDetailsRequest = personalDetailsRequest;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        this.pocketAccountNumber = pocketAccountNumber;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
