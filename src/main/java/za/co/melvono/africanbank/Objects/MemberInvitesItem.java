/*
 * Represents one member invite as read from a service response: Gson maps each JSON key named in
 * @SerializedName onto a field, and the inherited ResponseResultObject part carries the extended
 * properties passed to its constructor. It mirrors the outgoing invite fields but reads the
 * "Contact" key as a ContactRequest and adds a "Joined" flag. After parsing, callers read values
 * through the getters, and the setters let them be overwritten before reuse or serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also maps the fields declared in ResponseResultObject, and it rejects this class if a field
 * there shares a JSON name with one here.
 */
public class MemberInvitesItem extends ResponseResultObject implements Serializable {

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
     * Uses the same "Contact" key as the outgoing invite item but is typed as ContactRequest, so
     * the JSON shape read here is whatever ContactRequest declares.
     */
    @SerializedName("Contact")
    private ContactRequest contactRequest;

    /**
     * A boxed Boolean that is null when the response has no "Joined" key or holds JSON null.
     * Unboxing it directly, for example in an if test, then throws NullPointerException;
     * Boolean.TRUE.equals(getJoined()) treats null as false instead.
     */
    @SerializedName("Joined")
    private Boolean joined;

    /**
     * Java requires super(extendedProperties) to come first; the rest are stored as given. Of the
     * eighteen positional parameters fourteen are String, so a swapped pair such as surname and
     * firstName compiles without complaint. With no no-arg constructor here, Gson normally builds
     * parsed instances without calling this one, so nothing may rely on it having run.
     */
    public MemberInvitesItem(final List<ExtendedPropertie> extendedProperties,final PersonalDetailsRequest personalDetailsRequest,final ContactRequest contactRequest, final String firstName, final String clientNumber, final String surname, final String mobileNumber, final String idNumber, final String pocketAccountNumber, final String dateInvited, final String originationSystem, final String originationChannel, final String lastUpdatedBy, final String lastUpdatedCompanyDate, final String lastUpdatedSystemDate, final String createdTimeStamp, final String auditFlag, final Boolean joined) {
        super(extendedProperties);
        this.personalDetailsRequest = personalDetailsRequest;
        this.contactRequest = contactRequest;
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
        this.joined = joined;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * Returns the stored ContactRequest itself, not a copy, or null when none was parsed or passed
     * in.
     */
    public ContactRequest getContactRequest() {
        return contactRequest;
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

    public Boolean getJoined() {
        return joined;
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

    public void setContactRequest(ContactRequest contactRequest) {
        this.contactRequest = contactRequest;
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

    /**
     * Accepts null, which returns the flag to the unknown state that getJoined reports as null.
     */
    public void setJoined(Boolean joined) {
        this.joined = joined;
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
