/*
 * Holds one beneficiary record in the form a remote service sends and receives it, using the same
 * key names under both Gson and Jackson so either library can read or write it. Values arrive
 * through the all-fields constructor, through the per-field setters, or by reflective
 * deserialization; the getters return each value unchanged. All but two values are kept as
 * Strings, so dates, amounts and flags are not parsed here. Instances have a natural ordering by
 * name that ignores letter case, so lists of them can be sorted without a separate comparator.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson writes the properties in alphabetical order of their names, so the order of the fields
 * in this class does not change its JSON output; Gson ignores this annotation.
 */
@JsonPropertyOrder(alphabetic = true)
public class Beneficiary extends ResponseResultObject implements Serializable, Comparable<Beneficiary> {

    /**
     * Static, so neither Gson nor Jackson writes it as part of a beneficiary's JSON.
     */
    public static final String BENEFICIARY_TAG = "beneficiary";

    @SerializedName("Id")
    @JsonProperty("Id")
    private String Id;

    @SerializedName("EntryId")
    @JsonProperty("EntryId")
    private String EntryId;

    @SerializedName("BeneficiaryNumber")
    @JsonProperty("BeneficiaryNumber")
    private String BeneficiaryNumber;

    @SerializedName("Code")
    @JsonProperty("Code")
    private String Code;

    @SerializedName("BeneficiaryName")
    @JsonProperty("BeneficiaryName")
    private String BeneficiaryName;

    /**
     * This key is separate from StmtDescClient further down, and the class keeps both without
     * copying one into the other; the same holds for the two beneficiary description fields.
     */
    @SerializedName("StatementDescriptionClient")
    @JsonProperty("StatementDescriptionClient")
    private String StatementDescriptionClient;

    @SerializedName("StatementDescriptionBeneficiary")
    @JsonProperty("StatementDescriptionBeneficiary")
    private String StatementDescriptionBeneficiary;

    @SerializedName("ProfileID")
    @JsonProperty("ProfileID")
    private String ProfileID;

    @SerializedName("LastStmtRefClient")
    @JsonProperty("LastStmtRefClient")
    private String LastStmtRefClient;

    @SerializedName("StmtDescBeneficiary")
    @JsonProperty("StmtDescBeneficiary")
    private String StmtDescBeneficiary;

    @SerializedName("StmtDescClient")
    @JsonProperty("StmtDescClient")
    private String StmtDescClient;

    @SerializedName("AccountNumber")
    @JsonProperty("AccountNumber")
    private String AccountNumber;

    /**
     * Kept as a String rather than a Boolean, so whatever text the service sends for either notify
     * flag is passed through as is.
     */
    @SerializedName("NotifySms")
    @JsonProperty("NotifySms")
    private String NotifySms;

    @SerializedName("NotifyEmail")
    @JsonProperty("NotifyEmail")
    private String NotifyEmail;

    /**
     * Date and amount are held as the raw text received; nothing in this class parses them as a
     * date or a number.
     */
    @SerializedName("LastDatePaid")
    @JsonProperty("LastDatePaid")
    private String LastDatePaid;

    @SerializedName("LastAmountPaid")
    @JsonProperty("LastAmountPaid")
    private String LastAmountPaid;

    @SerializedName("Currency")
    @JsonProperty("Currency")
    private String Currency;

    @SerializedName("LastStmtRefBeneficiary")
    @JsonProperty("LastStmtRefBeneficiary")
    private String LastStmtRefBeneficiary;

    @SerializedName("BalCode")
    @JsonProperty("BalCode")
    private String BalCode;

    @SerializedName("BalDesc")
    @JsonProperty("BalDesc")
    private String BalDesc;

    @SerializedName("BedAccNumber")
    @JsonProperty("BedAccNumber")
    private String BedAccNumber;

    @SerializedName("MobileNumber")
    @JsonProperty("MobileNumber")
    private String MobileNumber;

    @SerializedName("EmailAddress")
    @JsonProperty("EmailAddress")
    private String EmailAddress;

    /**
     * Boxed, so a missing key leaves null rather than false. The constructor has no parameter for
     * it, so it is set only by setRtcBank or during deserialization.
     */
    @SerializedName("RtcBank")
    @JsonProperty("RtcBank")
    private Boolean RtcBank;

    /**
     * The only Integer field; a null here throws NullPointerException if a caller unboxes it to
     * int, so callers need a null check first.
     */
    @SerializedName("BeneficiaryType")
    @JsonProperty("BeneficiaryType")
    private Integer BeneficiaryType;

    @SerializedName("AtlCode")
    @JsonProperty("AtlCode")
    private String AtlCode;

    @SerializedName("BrlCode")
    @JsonProperty("BrlCode")
    private String BrlCode;


    /**
     * Copies each argument straight into its field with no checks, so null arguments stay null.
     * The parameter order does not follow the field order everywhere (lastStmtRefBeneficiary comes
     * before currency), so callers must follow this parameter list. RtcBank has no parameter and
     * remains null after construction.
     */
    public Beneficiary(List<ExtendedPropertie> extendedProperties, String id, String entryId, String beneficiaryNumber,
                       String code, String beneficiaryName, String statementDescriptionClient,
                       String statementDescriptionBeneficiary, String profileID, String lastStmtRefClient,
                       String stmtDescBeneficiary, String stmtDescClient, String accountNumber, String notifySms,
                       String notifyEmail, String lastDatePaid, String lastAmountPaid, String lastStmtRefBeneficiary,
                       String currency, String balCode, String balDesc, String bedAccNumber, String mobileNumber,
                       String emailAddress,Integer beneficiaryType, String atlCode, String brlCode) {
        // Java requires the super call to come first; the extended-property list goes to
        // ResponseResultObject and is not held in a field of this class.
        super(extendedProperties);
        Id = id;
        EntryId = entryId;
        BeneficiaryNumber = beneficiaryNumber;
        Code = code;
        BeneficiaryName = beneficiaryName;
        StatementDescriptionClient = statementDescriptionClient;
        StatementDescriptionBeneficiary = statementDescriptionBeneficiary;
        ProfileID = profileID;
        LastStmtRefClient = lastStmtRefClient;
        StmtDescBeneficiary = stmtDescBeneficiary;
        StmtDescClient = stmtDescClient;
        AccountNumber = accountNumber;
        NotifySms = notifySms;
        NotifyEmail = notifyEmail;
        LastDatePaid = lastDatePaid;
        LastAmountPaid = lastAmountPaid;
        Currency = currency;
        LastStmtRefBeneficiary = lastStmtRefBeneficiary;
        BalCode = balCode;
        BalDesc = balDesc;
        BedAccNumber = bedAccNumber;
        MobileNumber = mobileNumber;
        EmailAddress = emailAddress;
        BeneficiaryType = beneficiaryType;
        AtlCode = atlCode;
        BrlCode = brlCode;
    }

    /**
     * Each getter repeats its field's key. Without it, Jackson would derive the lower-camel name
     * "accountNumber" from the method name, and the value could be written under two keys.
     */
    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return AccountNumber;
    }

    @JsonProperty("AtlCode")
    public String getAtlCode() {
        return AtlCode;
    }

    @JsonProperty("BalCode")
    public String getBalCode() {
        return BalCode;
    }

    @JsonProperty("BalDesc")
    public String getBalDesc() {
        return BalDesc;
    }

    @JsonProperty("BedAccNumber")
    public String getBedAccNumber() {
        return BedAccNumber;
    }

    @JsonProperty("BeneficiaryName")
    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    @JsonProperty("BeneficiaryNumber")
    public String getBeneficiaryNumber() {
        return BeneficiaryNumber;
    }

    @JsonProperty("BeneficiaryType")
    public Integer getBeneficiaryType() {
        return BeneficiaryType;
    }

    @JsonProperty("BrlCode")
    public String getBrlCode() {
        return BrlCode;
    }

    @JsonProperty("Code")
    public String getCode() {
        return Code;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return Currency;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return EmailAddress;
    }

    @JsonProperty("EntryId")
    public String getEntryId() {
        return EntryId;
    }

    @JsonProperty("Id")
    public String getId() {
        return Id;
    }

    @JsonProperty("LastAmountPaid")
    public String getLastAmountPaid() {
        return LastAmountPaid;
    }

    @JsonProperty("LastDatePaid")
    public String getLastDatePaid() {
        return LastDatePaid;
    }

    @JsonProperty("LastStmtRefBeneficiary")
    public String getLastStmtRefBeneficiary() {
        return LastStmtRefBeneficiary;
    }

    @JsonProperty("LastStmtRefClient")
    public String getLastStmtRefClient() {
        return LastStmtRefClient;
    }

    @JsonProperty("MobileNumber")
    public String getMobileNumber() {
        return MobileNumber;
    }

    @JsonProperty("NotifyEmail")
    public String getNotifyEmail() {
        return NotifyEmail;
    }

    @JsonProperty("NotifySms")
    public String getNotifySms() {
        return NotifySms;
    }

    @JsonProperty("ProfileID")
    public String getProfileID() {
        return ProfileID;
    }

    @JsonProperty("RtcBank")
    public Boolean getRtcBank() {
        return RtcBank;
    }

    @JsonProperty("StatementDescriptionBeneficiary")
    public String getStatementDescriptionBeneficiary() {
        return StatementDescriptionBeneficiary;
    }

    @JsonProperty("StatementDescriptionClient")
    public String getStatementDescriptionClient() {
        return StatementDescriptionClient;
    }

    @JsonProperty("StmtDescBeneficiary")
    public String getStmtDescBeneficiary() {
        return StmtDescBeneficiary;
    }

    @JsonProperty("StmtDescClient")
    public String getStmtDescClient() {
        return StmtDescClient;
    }

    /**
     * Setters carry the same keys, so when Jackson reads JSON through a setter the value lands on
     * the capitalised property and not on a separate lower-camel one.
     */
    @JsonProperty("AccountNumber")
    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    @JsonProperty("AtlCode")
    public void setAtlCode(String atlCode) {
        AtlCode = atlCode;
    }

    @JsonProperty("BalCode")
    public void setBalCode(String balCode) {
        BalCode = balCode;
    }

    @JsonProperty("BalDesc")
    public void setBalDesc(String balDesc) {
        BalDesc = balDesc;
    }

    @JsonProperty("BedAccNumber")
    public void setBedAccNumber(String bedAccNumber) {
        BedAccNumber = bedAccNumber;
    }

    @JsonProperty("BeneficiaryName")
    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    @JsonProperty("BeneficiaryNumber")
    public void setBeneficiaryNumber(String beneficiaryNumber) {
        BeneficiaryNumber = beneficiaryNumber;
    }

    @JsonProperty("BeneficiaryType")
    public void setBeneficiaryType(Integer beneficiaryType) {
        BeneficiaryType = beneficiaryType;
    }

    @JsonProperty("BrlCode")
    public void setBrlCode(String brlCode) {
        BrlCode = brlCode;
    }

    @JsonProperty("Code")
    public void setCode(String code) {
        Code = code;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        Currency = currency;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    @JsonProperty("EntryId")
    public void setEntryId(String entryId) {
        EntryId = entryId;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        Id = id;
    }

    @JsonProperty("LastAmountPaid")
    public void setLastAmountPaid(String lastAmountPaid) {
        LastAmountPaid = lastAmountPaid;
    }

    @JsonProperty("LastDatePaid")
    public void setLastDatePaid(String lastDatePaid) {
        LastDatePaid = lastDatePaid;
    }

    @JsonProperty("LastStmtRefBeneficiary")
    public void setLastStmtRefBeneficiary(String lastStmtRefBeneficiary) {
        LastStmtRefBeneficiary = lastStmtRefBeneficiary;
    }

    @JsonProperty("LastStmtRefClient")
    public void setLastStmtRefClient(String lastStmtRefClient) {
        LastStmtRefClient = lastStmtRefClient;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    @JsonProperty("NotifyEmail")
    public void setNotifyEmail(String notifyEmail) {
        NotifyEmail = notifyEmail;
    }

    @JsonProperty("NotifySms")
    public void setNotifySms(String notifySms) {
        NotifySms = notifySms;
    }

    @JsonProperty("ProfileID")
    public void setProfileID(String profileID) {
        ProfileID = profileID;
    }

    @JsonProperty("RtcBank")
    public void setRtcBank(Boolean rtcBank) {
        RtcBank = rtcBank;
    }

    @JsonProperty("StatementDescriptionBeneficiary")
    public void setStatementDescriptionBeneficiary(String statementDescriptionBeneficiary) {
        StatementDescriptionBeneficiary = statementDescriptionBeneficiary;
    }

    @JsonProperty("StatementDescriptionClient")
    public void setStatementDescriptionClient(String statementDescriptionClient) {
        StatementDescriptionClient = statementDescriptionClient;
    }

    @JsonProperty("StmtDescBeneficiary")
    public void setStmtDescBeneficiary(String stmtDescBeneficiary) {
        StmtDescBeneficiary = stmtDescBeneficiary;
    }

    @JsonProperty("StmtDescClient")
    public void setStmtDescClient(String stmtDescClient) {
        StmtDescClient = stmtDescClient;
    }

    /**
     * Orders beneficiaries by name, ignoring case. Two names that differ only in case compare as
     * 0, so a TreeSet or TreeMap that uses this ordering keeps only one of them.
     */
    @Override
    public int compareTo(Beneficiary beneficiary) {
        // Both names are lowercased with the default locale before String.compareTo. For "alice"
        // and "Bob", a raw comparison puts "Bob" first because 'B' is 66 and 'a' is 97; after
        // lowercasing, "alice" against "bob" gives 'a' minus 'b' = -1, so alice sorts first. A
        // null name on either side throws NullPointerException, so every instance being sorted
        // needs a non-null name.
        return getBeneficiaryName().toLowerCase().compareTo(beneficiary.getBeneficiaryName().toLowerCase());
    }
}
