/*
 * Holds the detailed form of one beneficiary as read by Gson, with a constructor that fills every
 * field but one and plain getters and setters over the same values. It parallels Beneficiary but
 * cannot stand in for it: some keys are spelled differently, the type code is a String instead of
 * an Integer, and it adds AnaNumber. Nothing here parses or checks values; each is stored and
 * returned as given. The extended-property list goes to ResponseResultObject through the
 * constructor.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryDetails extends ResponseResultObject implements Serializable {

    @SerializedName("Id")
    private String id;

    /**
     * The key is "ProfileId", while Beneficiary reads "ProfileID". Gson matches keys
     * case-sensitively, so JSON shaped for one class leaves this value null in the other.
     */
    @SerializedName("ProfileId")
    private String profileId;

    @SerializedName("EntryId")
    private String entryId;

    @SerializedName("BeneficiaryNumber")
    private String beneficiaryNumber;

    /**
     * Only this class has this field; Beneficiary has nothing matching it.
     */
    @SerializedName("AnaNumber")
    private String anaNumber;

    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    @SerializedName("BalCode")
    private String balCode;

    @SerializedName("BalDesc")
    private String balDesc;

    @SerializedName("BrlCode")
    private String brlCode;

    @SerializedName("BedAccNumber")
    private String bedAccNumber;

    @SerializedName("AtlCode")
    private String atlCode;

    @SerializedName("StmtDescClient")
    private String stmtDescClient;

    @SerializedName("StmtDescBeneficiary")
    private String stmtDescBeneficiary;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("EmailAddress")
    private String emailAddress;

    /**
     * The key "NotifySMS" differs in case from Beneficiary's "NotifySms", so the same JSON fills
     * this field in only one of the two classes.
     */
    @SerializedName("NotifySMS")
    private String notifySMS;

    @SerializedName("NotifyEmail")
    private String notifyEmail;

    @SerializedName("LastDatePaid")
    private String lastDatePaid;

    @SerializedName("LastAmountPaid")
    private String lastAmountPaid;

    /**
     * Currency and BeneficiaryType are the only capitalised field names here, which is why the
     * constructor assigns them without "this.".
     */
    @SerializedName("Currency")
    private String Currency;

    @SerializedName("LastStmtRefClient")
    private String lastStmtRefClient;

    @SerializedName("LastStmtRefBeneficiary")
    private String lastStmtRefBeneficiary;

    /**
     * A boxed Boolean with no constructor parameter, so it stays null after construction. It is
     * filled only by setRtcBank, or by Gson when the key is present.
     */
    @SerializedName("RtcBank")
    private Boolean rtcBank;

    /**
     * This is a String here but an Integer in Beneficiary, so moving a value between the two
     * classes means converting it, for example turning "2" into 2.
     */
    @SerializedName("BeneficiaryType")
    private String BeneficiaryType;

    /**
     * Stores each argument unchanged, nulls included. Position, not name, decides which field each
     * argument fills, so swapping two adjacent String arguments still compiles and silently puts
     * values in the wrong fields.
     */
    public BeneficiaryDetails(List<ExtendedPropertie> extendedProperties, String id,
                              String profileId, String entryId, String beneficiaryNumber, String anaNumber,
                              String beneficiaryName, String balCode, String balDesc, String brlCode,
                              String bedAccNumber, String atlCode, String stmtDescClient,
                              String stmtDescBeneficiary, String mobileNumber, String emailAddress,
                              String notifySMS, String notifyEmail, String lastDatePaid,
                              String lastAmountPaid, String currency, String lastStmtRefClient,
                              String lastStmtRefBeneficiary, String beneficiaryType) {
        // Java requires the super call to come first; the extended-property list is passed to
        // ResponseResultObject.
        super(extendedProperties);
        this.id = id;
        this.profileId = profileId;
        this.entryId = entryId;
        this.beneficiaryNumber = beneficiaryNumber;
        this.anaNumber = anaNumber;
        this.beneficiaryName = beneficiaryName;
        this.balCode = balCode;
        this.balDesc = balDesc;
        this.brlCode = brlCode;
        this.bedAccNumber = bedAccNumber;
        this.atlCode = atlCode;
        this.stmtDescClient = stmtDescClient;
        this.stmtDescBeneficiary = stmtDescBeneficiary;
        this.mobileNumber = mobileNumber;
        this.emailAddress = emailAddress;
        this.notifySMS = notifySMS;
        this.notifyEmail = notifyEmail;
        this.lastDatePaid = lastDatePaid;
        this.lastAmountPaid = lastAmountPaid;
        Currency = currency;
        this.lastStmtRefClient = lastStmtRefClient;
        this.lastStmtRefBeneficiary = lastStmtRefBeneficiary;
        BeneficiaryType = beneficiaryType;
    }

    public String getAnaNumber() {
        return anaNumber;
    }

    public String getAtlCode() {
        return atlCode;
    }

    public String getBalCode() {
        return balCode;
    }

    public String getBalDesc() {
        return balDesc;
    }

    public String getBedAccNumber() {
        return bedAccNumber;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public String getBeneficiaryType() {
        return BeneficiaryType;
    }

    public String getBrlCode() {
        return brlCode;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getId() {
        return id;
    }

    public String getLastAmountPaid() {
        return lastAmountPaid;
    }

    public String getLastDatePaid() {
        return lastDatePaid;
    }

    public String getLastStmtRefBeneficiary() {
        return lastStmtRefBeneficiary;
    }

    public String getLastStmtRefClient() {
        return lastStmtRefClient;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

    public String getNotifySMS() {
        return notifySMS;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * Returns null unless setRtcBank has run or Gson found the key, because the constructor never
     * sets this field.
     */
    public Boolean getRtcBank() {
        return rtcBank;
    }

    public String getStmtDescBeneficiary() {
        return stmtDescBeneficiary;
    }

    public String getStmtDescClient() {
        return stmtDescClient;
    }

    public void setAnaNumber(String anaNumber) {
        this.anaNumber = anaNumber;
    }

    public void setAtlCode(String atlCode) {
        this.atlCode = atlCode;
    }

    public void setBalCode(String balCode) {
        this.balCode = balCode;
    }

    public void setBalDesc(String balDesc) {
        this.balDesc = balDesc;
    }

    public void setBedAccNumber(String bedAccNumber) {
        this.bedAccNumber = bedAccNumber;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        BeneficiaryType = beneficiaryType;
    }

    public void setBrlCode(String brlCode) {
        this.brlCode = brlCode;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastAmountPaid(String lastAmountPaid) {
        this.lastAmountPaid = lastAmountPaid;
    }

    public void setLastDatePaid(String lastDatePaid) {
        this.lastDatePaid = lastDatePaid;
    }

    public void setLastStmtRefBeneficiary(String lastStmtRefBeneficiary) {
        this.lastStmtRefBeneficiary = lastStmtRefBeneficiary;
    }

    public void setLastStmtRefClient(String lastStmtRefClient) {
        this.lastStmtRefClient = lastStmtRefClient;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNotifyEmail(String notifyEmail) {
        this.notifyEmail = notifyEmail;
    }

    public void setNotifySMS(String notifySMS) {
        this.notifySMS = notifySMS;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRtcBank(Boolean rtcBank) {
        this.rtcBank = rtcBank;
    }

    public void setStmtDescBeneficiary(String stmtDescBeneficiary) {
        this.stmtDescBeneficiary = stmtDescBeneficiary;
    }

    public void setStmtDescClient(String stmtDescClient) {
        this.stmtDescClient = stmtDescClient;
    }
}
