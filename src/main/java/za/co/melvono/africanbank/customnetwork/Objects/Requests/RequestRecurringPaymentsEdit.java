/*
 * Request body carrying the full set of values for a recurring payment edit: source account, entry
 * id, amount and currency, beneficiary bank and contact details, schedule (start and end dates,
 * number of payments, day number, frequency label and value) and several code fields. Every value
 * is set once through a single 24-argument constructor and can then be changed through plain
 * setters; nothing is derived or checked. Gson writes each field under its annotated key, so
 * renaming a Java field leaves the JSON unchanged, but editing an annotation string changes the
 * wire format. The EntryId, AnaNumber and BeneficiaryNumber keys match those in the details and
 * delete requests.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Private fields reached only through accessors; no defaults are set, so any field the caller
 * passes as null stays null.
 */
public class RequestRecurringPaymentsEdit extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String AccountNumber;
    /**
     * Lower-case Java name but capitalised key; the annotation, not the field name, decides the
     * JSON.
     */
    @SerializedName("EntryId")
    private String entryId;
    /**
     * The only non-string value. Gson writes a BigDecimal through its toString, so new
     * BigDecimal("150.50") goes out as the JSON number 150.50 with its scale kept.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("BeneficiaryBank")
    private String BeneficiaryBank;
    @SerializedName("BeneficiaryReference")    private    String BeneficiaryReference;
    @SerializedName("BranchCode")    private    String BranchCode;
    @SerializedName("BeneficiaryName")
    private String BeneficiaryName;
    @SerializedName("MobileNumber")
    private String MobileNumber;
    @SerializedName("EmailAddress")
    private String EmailAddress;
    /**
     * Free-text string; which channels are allowed is not checked here.
     */
    @SerializedName("SendNotificationVia")    private    String SendNotificationVia;
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("EndDate")
    private String EndDate;
    /**
     * Held as a string, so a count such as 12 is sent as the JSON string "12", not as a number.
     */
    @SerializedName("NumberOfPayments")    private    String NumberOfPayments;
    @SerializedName("MyReference")
    private String MyReference;
    /**
     * Label and value are carried separately and this class does not keep them in step; a setter
     * that changes one leaves the other as it was.
     */
    @SerializedName("PaymentFrequencyLabel")
    private String PaymentFrequencyLabel;
    @SerializedName("PaymentFrequencyValue")
    private String PaymentFrequencyValue;
    /**
     * FplCode, AtlCode and BrlCode are strings passed through unchanged.
     */
    @SerializedName("FplCode")    private    String FplCode;

    @SerializedName("AtlCode")    private String AtlCode;

    @SerializedName("AnaNumber")    private String AnaNumber;

    @SerializedName("BrlCode")    private String BrlCode;

    /**
     * Also a string; for example "15" stays quoted in the JSON.
     */
    @SerializedName("DayNumber")    private String DayNumber;

    @SerializedName("BeneficiaryNumber") private String BeneficiaryNumber;

    /**
     * Twenty-two string parameters plus one BigDecimal, all positional, in exactly the order the
     * fields are declared; keeping both in the same order makes them easy to check against each
     * other. Swapped strings compile without error.
     */
    public RequestRecurringPaymentsEdit(List<ExtendedPropertie> extendedProperties, String accountNumber, String entryId, BigDecimal amount, String currency, String beneficiaryBank, String beneficiaryReference, String branchCode, String beneficiaryName, String mobileNumber, String emailAddress, String sendNotificationVia, String startDate, String endDate, String numberOfPayments, String myReference, String paymentFrequencyLabel, String paymentFrequencyValue, String fplCode, String atlCode, String anaNumber, String brlCode, String dayNumber, String beneficiaryNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        this.entryId = entryId;
        Amount = amount;
        Currency = currency;
        BeneficiaryBank = beneficiaryBank;
        BeneficiaryReference = beneficiaryReference;
        BranchCode = branchCode;
        BeneficiaryName = beneficiaryName;
        MobileNumber = mobileNumber;
        EmailAddress = emailAddress;
        SendNotificationVia = sendNotificationVia;
        StartDate = startDate;
        EndDate = endDate;
        NumberOfPayments = numberOfPayments;
        MyReference = myReference;
        PaymentFrequencyLabel = paymentFrequencyLabel;
        PaymentFrequencyValue = paymentFrequencyValue;
        FplCode = fplCode;
        AtlCode = atlCode;
        AnaNumber = anaNumber;
        BrlCode = brlCode;
        DayNumber = dayNumber;
        BeneficiaryNumber = beneficiaryNumber;
    }

    /**
     * The accessors below are in alphabetical order, not field order, and each returns the stored
     * reference unchanged.
     */
    public String getAccountNumber() {
        return AccountNumber;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getAnaNumber() {
        return AnaNumber;
    }

    public String getAtlCode() {
        return AtlCode;
    }

    public String getBeneficiaryBank() {
        return BeneficiaryBank;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return BeneficiaryNumber;
    }

    public String getBeneficiaryReference() {
        return BeneficiaryReference;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getBrlCode() {
        return BrlCode;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDayNumber() {
        return DayNumber;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getFplCode() {
        return FplCode;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getMyReference() {
        return MyReference;
    }

    public String getNumberOfPayments() {
        return NumberOfPayments;
    }

    public String getPaymentFrequencyLabel() {
        return PaymentFrequencyLabel;
    }

    public String getPaymentFrequencyValue() {
        return PaymentFrequencyValue;
    }

    public String getSendNotificationVia() {
        return SendNotificationVia;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    /**
     * Stores the reference; BigDecimal is immutable, so the caller cannot later change the amount
     * through the value it passed in.
     */
    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    public void setAtlCode(String atlCode) {
        AtlCode = atlCode;
    }

    public void setBeneficiaryBank(String beneficiaryBank) {
        BeneficiaryBank = beneficiaryBank;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        BeneficiaryNumber = beneficiaryNumber;
    }

    public void setBeneficiaryReference(String beneficiaryReference) {
        BeneficiaryReference = beneficiaryReference;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setBrlCode(String brlCode) {
        BrlCode = brlCode;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDayNumber(String dayNumber) {
        DayNumber = dayNumber;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * Changes which payment the edit targets, while all other fields keep their values.
     */
    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setFplCode(String fplCode) {
        FplCode = fplCode;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setMyReference(String myReference) {
        MyReference = myReference;
    }

    public void setNumberOfPayments(String numberOfPayments) {
        NumberOfPayments = numberOfPayments;
    }

    public void setPaymentFrequencyLabel(String paymentFrequencyLabel) {
        PaymentFrequencyLabel = paymentFrequencyLabel;
    }

    public void setPaymentFrequencyValue(String paymentFrequencyValue) {
        PaymentFrequencyValue = paymentFrequencyValue;
    }

    public void setSendNotificationVia(String sendNotificationVia) {
        SendNotificationVia = sendNotificationVia;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }
}
