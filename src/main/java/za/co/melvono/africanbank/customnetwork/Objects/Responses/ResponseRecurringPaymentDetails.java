/*
 * Models the full record of one recurring payment returned by the server. The outer class passes
 * the shared envelope to super and keeps the "Result" object. The nested class maps 30 JSON keys
 * one-to-one onto String fields, each with a plain getter and setter. No field is converted or
 * validated here: amounts, dates, counts and notification values all arrive and leave as text, so
 * any parsing, formatting or defaulting belongs to the caller.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRecurringPaymentDetails extends ResponseObject implements Serializable {
/**
 * Null if the reply lacks "Result". Every value of the nested record is reached only through this
 * field, so guard getResult() before calling any of its getters.
 */
@SerializedName("Result")
private ResponseRecurringPaymentDetailsResult Result;

    public ResponseRecurringPaymentDetails(ErrorObj error,
                                           List<ApiMessages> apiMessages,
                                           MetaInfoObj metaInfo,
                                           String responseVersion,
                                           String id,
                                           ProgressObj progress,
                                           Boolean isSuccess,
                                           String returnMessage,
                                           ResponseRecurringPaymentDetailsResult result) {
        // The eight envelope values are forwarded in the same order they are received, so callers
        // must supply them in that order too.
        super(error,
                apiMessages,
                metaInfo,
                responseVersion,
                id,
                progress,
                isSuccess,
                returnMessage);
        this.Result = result;
    }

    public ResponseRecurringPaymentDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseRecurringPaymentDetailsResult result) {
        Result = result;
    }



    public static class ResponseRecurringPaymentDetailsResult extends ResponseResultObject implements Serializable {
    /**
     * Holds the record's own "Id" key. The id argument of the outer constructor goes to the
     * envelope and is a separate value.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("BeneficiaryNumber")
    private String BeneficiaryNumber;
    @SerializedName("BeneficiaryName")
    private String BeneficiaryName;
    @SerializedName("FullNames")
    private String FullNames;
    /**
     * The amount is kept as text; for example, "150.00" stays a String. Converting it with new
     * BigDecimal(getRecurAmount()) throws NumberFormatException on empty or non-numeric text, and
     * NullPointerException on null.
     */
    @SerializedName("RecurAmount")
    private String RecurAmount;
    @SerializedName("Currency")
    private String Currency;
    /**
     * Day and DayCb are distinct keys stored side by side; nothing here relates one to the other.
     */
    @SerializedName("Day")
    private String Day;
    /**
     * Start and end dates are stored exactly as sent. Parsing them needs the server's date format,
     * which this class does not fix.
     */
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("EndDate")
    private String EndDate;
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @SerializedName("StmtDescClient")
    private String StmtDescClient;
    @SerializedName("StmtDescBeneficiary")
    private String StmtDescBeneficiary;
    @SerializedName("FplCode")
    private String FplCode;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("Status")
    private String Status;
    /**
     * The three notify values are Strings, not booleans, so a test must compare text.
     * Boolean.parseBoolean returns false for null and for anything other than "true" in any letter
     * case.
     */
    @SerializedName("NotifySms")
    private String NotifySms;
    @SerializedName("NotifyFax")
    private String NotifyFax;
    @SerializedName("NotifyEmail")
    private String NotifyEmail;
    /**
     * Contact details are stored unchecked; no number or address format is enforced.
     */
    @SerializedName("MobileNumber")
    private String MobileNumber;
    @SerializedName("EmailAddress")
    private String EmailAddress;
    @SerializedName("BalDesc")
    private String BalDesc;
    @SerializedName("BrlCode")
    private String BrlCode;
    @SerializedName("AtlCode")
    private String AtlCode;
    @SerializedName("EntryId")
    private String EntryId;
    @SerializedName("ProfileId")
    private String ProfileId;
    @SerializedName("AnaNumber")
    private String AnaNumber;
    @SerializedName("LastPayMonth")
    private String LastPayMonth;
    /**
     * The count is kept as text. Integer.parseInt(getNoPayments()) throws NumberFormatException on
     * null, empty or non-integer text.
     */
    @SerializedName("NoPayments")
    private String NoPayments;
    @SerializedName("DayCb")
    private String DayCb;
    /**
     * Stored as text, with no fixed set of allowed values enforced here.
     */
    @SerializedName("PaymentFrequency")
    private String PaymentFrequency;


    /**
     * Takes the extended properties, then 30 Strings in the same order as the field declarations,
     * from id through paymentFrequency. Every value after ep is a String, so two swapped arguments
     * still compile. For example, swapping startDate and endDate puts the start date in EndDate.
     * Keep call sites aligned with this order.
     */
    public ResponseRecurringPaymentDetailsResult(List<ExtendedPropertie> ep,
                                                 String id,
                                                 String beneficiaryNumber,
                                                 String beneficiaryName,
                                                 String fullNames,
                                                 String recurAmount,
                                                 String currency,
                                                 String day,
                                                 String startDate,
                                                 String endDate,
                                                 String accountNumber,
                                                 String stmtDescClient,
                                                 String stmtDescBeneficiary,
                                                 String fplCode,
                                                 String userId,
                                                 String status,
                                                 String notifySms,
                                                 String notifyFax,
                                                 String notifyEmail,
                                                 String mobileNumber,
                                                 String emailAddress,
                                                 String balDesc,
                                                 String brlCode,
                                                 String atlCode,
                                                 String entryId,
                                                 String profileId,
                                                 String anaNumber,
                                                 String lastPayMonth,
                                                 String noPayments,
                                                 String dayCb,
                                                 String paymentFrequency) {
        // The base class receives only the extended properties. The remaining arguments are
        // assigned to the fields below one by one, with no null checks or trimming.
        super(ep);
        Id = id;
        BeneficiaryNumber = beneficiaryNumber;
        BeneficiaryName = beneficiaryName;
        FullNames = fullNames;
        RecurAmount = recurAmount;
        Currency = currency;
        Day = day;
        StartDate = startDate;
        EndDate = endDate;
        AccountNumber = accountNumber;
        StmtDescClient = stmtDescClient;
        StmtDescBeneficiary = stmtDescBeneficiary;
        FplCode = fplCode;
        UserId = userId;
        Status = status;
        NotifySms = notifySms;
        NotifyFax = notifyFax;
        NotifyEmail = notifyEmail;
        MobileNumber = mobileNumber;
        EmailAddress = emailAddress;
        BalDesc = balDesc;
        BrlCode = brlCode;
        AtlCode = atlCode;
        EntryId = entryId;
        ProfileId = profileId;
        AnaNumber = anaNumber;
        LastPayMonth = lastPayMonth;
        NoPayments = noPayments;
        DayCb = dayCb;
        PaymentFrequency = paymentFrequency;
    }

    /**
     * Accessors are ordered alphabetically, not in field order. Each returns its field unchanged,
     * with no defaulting, so a missing key still comes back as null.
     */
    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAnaNumber() {
        return AnaNumber;
    }

    public String getAtlCode() {
        return AtlCode;
    }

    public String getBalDesc() {
        return BalDesc;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return BeneficiaryNumber;
    }

    public String getBrlCode() {
        return BrlCode;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDay() {
        return Day;
    }

    public String getDayCb() {
        return DayCb;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEntryId() {
        return EntryId;
    }

    public String getFplCode() {
        return FplCode;
    }

    public String getFullNames() {
        return FullNames;
    }

    public String getId() {
        return Id;
    }

    public String getLastPayMonth() {
        return LastPayMonth;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getNoPayments() {
        return NoPayments;
    }

    public String getNotifyEmail() {
        return NotifyEmail;
    }

    public String getNotifyFax() {
        return NotifyFax;
    }

    public String getNotifySms() {
        return NotifySms;
    }

    public String getPaymentFrequency() {
        return PaymentFrequency;
    }

    public String getProfileId() {
        return ProfileId;
    }

    public String getRecurAmount() {
        return RecurAmount;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public String getStmtDescBeneficiary() {
        return StmtDescBeneficiary;
    }

    public String getStmtDescClient() {
        return StmtDescClient;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * Setters replace the stored text as given, null included, and touch no other field.
     */
    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    public void setAtlCode(String atlCode) {
        AtlCode = atlCode;
    }

    public void setBalDesc(String balDesc) {
        BalDesc = balDesc;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        BeneficiaryNumber = beneficiaryNumber;
    }

    public void setBrlCode(String brlCode) {
        BrlCode = brlCode;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setDayCb(String dayCb) {
        DayCb = dayCb;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEntryId(String entryId) {
        EntryId = entryId;
    }

    public void setFplCode(String fplCode) {
        FplCode = fplCode;
    }

    public void setFullNames(String fullNames) {
        FullNames = fullNames;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLastPayMonth(String lastPayMonth) {
        LastPayMonth = lastPayMonth;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setNoPayments(String noPayments) {
        NoPayments = noPayments;
    }

    public void setNotifyEmail(String notifyEmail) {
        NotifyEmail = notifyEmail;
    }

    public void setNotifyFax(String notifyFax) {
        NotifyFax = notifyFax;
    }

    public void setNotifySms(String notifySms) {
        NotifySms = notifySms;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        PaymentFrequency = paymentFrequency;
    }

    public void setProfileId(String profileId) {
        ProfileId = profileId;
    }

    public void setRecurAmount(String recurAmount) {
        RecurAmount = recurAmount;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStmtDescBeneficiary(String stmtDescBeneficiary) {
        StmtDescBeneficiary = stmtDescBeneficiary;
    }

    public void setStmtDescClient(String stmtDescClient) {
        StmtDescClient = stmtDescClient;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}





}
