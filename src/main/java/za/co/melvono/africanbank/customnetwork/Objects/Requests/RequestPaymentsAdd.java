/*
 * Holds the values of a payment-add request as plain fields and exposes them to two JSON libraries
 * at once. Gson reads the private fields through SerializedName, while Jackson joins each field
 * with its getter and setter through matching JsonProperty keys and writes the keys in
 * alphabetical order. The constructor takes the parent's extended-properties list plus one
 * argument per field and stores each as given, with no checks or conversions, so nulls and empty
 * strings pass straight through. After construction any field can be replaced through its setter,
 * and no method reads a field other than its own, so calls may come in any order.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import za.co.melvono.africanbank.Objects.Beneficiary;

/**
 * alphabetic = true makes Jackson sort keys by plain String comparison, so case matters:
 * PayTypeLabel sorts before PaymentAmount because 'T' (84) is below 'm' (109), SMS sorts before
 * StartDate, and FromAccountName before FromAccountNumber. The accessors below are laid out in
 * that same order. Gson does not read this Jackson annotation.
 */
@JsonPropertyOrder(alphabetic = true)
public class RequestPaymentsAdd extends RequestObject implements Serializable {

    /**
     * Each field carries its key twice, once for Jackson and once for Gson. Jackson notices a
     * private field only because it is annotated, and the getter and setter repeat the key so that
     * Jackson merges all three into one property. Without that, Jackson would also emit a name
     * derived from the getter, anaNumber. A key changed in one place must therefore be changed on
     * the field, the getter, the setter and in SerializedName.
     */
    @JsonProperty("AnaNumber")
    @SerializedName("AnaNumber")
    private String AnaNumber;
    @JsonProperty("EntryId")
    @SerializedName("EntryId")
    private String EntryId;
    @JsonProperty("AtlCode")
    @SerializedName("AtlCode")
    private String AtlCode;
    @JsonProperty("BalCode")
    @SerializedName("BalCode")
    private String BalCode;
    @JsonProperty("BrlCode")
    @SerializedName("BrlCode")
    private String BrlCode;
    @JsonProperty("PaymentDate")
    @SerializedName("PaymentDate")
    private String PaymentDate;
    /**
     * The Label and Value fields come in pairs, such as InstantPayment, AddBeneficiary,
     * Notification, PayType, PaymentFrequency and RecurringPayment. Each half is an independent
     * string: nothing here ties a label to its value, and each setter changes only its own half.
     */
    @JsonProperty("InstantPaymentLabel")
    @SerializedName("InstantPaymentLabel")
    private String InstantPaymentLabel;
    @JsonProperty("InstantPaymentValue")
    @SerializedName("InstantPaymentValue")
    private String InstantPaymentValue;
    @JsonProperty("AddBeneficiaryLabel")
    @SerializedName("AddBeneficiaryLabel")
    private String AddBeneficiaryLabel;
    @JsonProperty("AddBeneficiaryValue")
    @SerializedName("AddBeneficiaryValue")
    private String AddBeneficiaryValue;
    @JsonProperty("NotificationLabel")
    @SerializedName("NotificationLabel")
    private String NotificationLabel;
    @JsonProperty("NotificationValue")
    @SerializedName("NotificationValue")
    private String NotificationValue;
    @JsonProperty("PayTypeLabel")
    @SerializedName("PayTypeLabel")
    private String PayTypeLabel;
    @JsonProperty("PayTypeValue")
    @SerializedName("PayTypeValue")
    private String PayTypeValue;
    @JsonProperty("BeneficiaryBank")
    @SerializedName("BeneficiaryBank")
    private String BeneficiaryBank;
    @JsonProperty("BeneficiaryName")
    @SerializedName("BeneficiaryName")
    private String BeneficiaryName;
    @JsonProperty("BranchCode")
    @SerializedName("BranchCode")
    private String BranchCode;
    @JsonProperty("FromAccountNumber")
    @SerializedName("FromAccountNumber")
    private String FromAccountNumber;
    @JsonProperty("FromAccountName")
    @SerializedName("FromAccountName")
    private String FromAccountName;
    @JsonProperty("ToAccountNumber")
    @SerializedName("ToAccountNumber")
    private String ToAccountNumber;
    @JsonProperty("ToAccountName")
    @SerializedName("ToAccountName")
    private String ToAccountName;
    @JsonProperty("BenReference")
    @SerializedName("BenReference")
    private String BenReference;
    @JsonProperty("Email")
    @SerializedName("Email")
    private String Email;
    @JsonProperty("MyReference")
    @SerializedName("MyReference")
    private String MyReference;
    /**
     * Kept as BigDecimal, so the amount stays an exact decimal with its scale. For example, new
     * BigDecimal("0.10") keeps two decimal places instead of becoming a binary double
     * approximation.
     */
    @JsonProperty("PaymentAmount")
    @SerializedName("PaymentAmount")
    private BigDecimal PaymentAmount;
    @JsonProperty("SMS")
    @SerializedName("SMS")
    private String SMS;
    @JsonProperty("NotifyEmail")
    @SerializedName("NotifyEmail")
    private String NotifyEmail;
    @JsonProperty("NotifySMS")
    @SerializedName("NotifySMS")
    private String NotifySMS;
    @JsonProperty("PaymentFrequencyLabel")
    @SerializedName("PaymentFrequencyLabel")
    private String PaymentFrequencyLabel;
    @JsonProperty("PaymentFrequencyValue")
    @SerializedName("PaymentFrequencyValue")
    private String PaymentFrequencyValue;
    /**
     * StartDate and EndDate are free text. No format is checked, and nothing here compares them,
     * so an end before the start is stored as given.
     */
    @JsonProperty("StartDate")
    @SerializedName("StartDate")
    private String StartDate;
    @JsonProperty("EndDate")
    @SerializedName("EndDate")
    private String EndDate;
    @JsonProperty("RecurringPaymentLabel")
    @SerializedName("RecurringPaymentLabel")
    private String RecurringPaymentLabel;
    @JsonProperty("RecurringPaymentValue")
    @SerializedName("RecurringPaymentValue")
    private String RecurringPaymentValue;
    /**
     * The count is carried as text and never parsed here, so "12" goes out as the JSON string
     * "12", not as a number.
     */
    @JsonProperty("NumberOfPayments")
    @SerializedName("NumberOfPayments")
    private String NumberOfPayments;
    @JsonProperty("Currency")
    @SerializedName("Currency")
    private String Currency;
    /**
     * The field has the same name as its type. In expression context inside this class, the simple
     * name Beneficiary means the field, so reaching a static member of the type needs the fully
     * qualified name. Both libraries write this object as a nested value under the Beneficiary
     * key.
     */
    @JsonProperty("Beneficiary")
    @SerializedName("Beneficiary")
    private Beneficiary Beneficiary;
    @JsonProperty("ConfirmedUser")
    @SerializedName("ConfirmedUser")
    private String ConfirmedUser;
    /**
     * The token is an ordinary non-transient field. It goes into both JSON forms and into Java
     * serialization like every other field here.
     */
    @JsonProperty("Token")
    @SerializedName("Token")
    private String Token;

    /**
     * The constructor takes 40 positional parameters, and all but the list, the amount and the
     * beneficiary are Strings. Swapping two neighbouring strings, such as fromAccountNumber and
     * fromAccountName, therefore still compiles and silently sends each value under the other's
     * key. Parameter order follows field declaration order, not the alphabetical JSON order.
     */
    public RequestPaymentsAdd(List<ExtendedPropertie> extendedProperties, String anaNumber, String entryId,
                              String atlCode, String balCode, String brlCode, String paymentDate,
                              String instantPaymentLabel, String instantPaymentValue, String addBeneficiaryLabel,
                              String addBeneficiaryValue, String notificationLabel, String notificationValue,
                              String payTypeLabel, String payTypeValue, String beneficiaryBank,
                              String beneficiaryName, String branchCode, String fromAccountNumber,
                              String fromAccountName, String toAccountNumber, String toAccountName,
                              String benReference, String email, String myReference, BigDecimal paymentAmount,
                              String sms, String notifyEmail, String notifySMS, String paymentFrequencyLabel,
                              String paymentFrequencyValue, String startDate, String endDate,
                              String recurringPaymentLabel, String recurringPaymentValue, String numberOfPayments,
                              String currency, Beneficiary beneficiary, String confirmedUser, String token) {
        // Java requires the parent constructor to run first. The list is passed on untouched, and
        // this class keeps no copy of it.
        super(extendedProperties);
        AnaNumber = anaNumber;
        EntryId = entryId;
        AtlCode = atlCode;
        BalCode = balCode;
        BrlCode = brlCode;
        PaymentDate = paymentDate;
        InstantPaymentLabel = instantPaymentLabel;
        InstantPaymentValue = instantPaymentValue;
        AddBeneficiaryLabel = addBeneficiaryLabel;
        AddBeneficiaryValue = addBeneficiaryValue;
        NotificationLabel = notificationLabel;
        NotificationValue = notificationValue;
        PayTypeLabel = payTypeLabel;
        PayTypeValue = payTypeValue;
        BeneficiaryBank = beneficiaryBank;
        BeneficiaryName = beneficiaryName;
        BranchCode = branchCode;
        FromAccountNumber = fromAccountNumber;
        FromAccountName = fromAccountName;
        ToAccountNumber = toAccountNumber;
        ToAccountName = toAccountName;
        BenReference = benReference;
        Email = email;
        MyReference = myReference;
        // The amount is stored by reference. BigDecimal is immutable, so sharing it with the
        // caller cannot change the stored value.
        PaymentAmount = paymentAmount;
        SMS = sms;
        NotifyEmail = notifyEmail;
        NotifySMS = notifySMS;
        PaymentFrequencyLabel = paymentFrequencyLabel;
        PaymentFrequencyValue = paymentFrequencyValue;
        StartDate = startDate;
        EndDate = endDate;
        RecurringPaymentLabel = recurringPaymentLabel;
        RecurringPaymentValue = recurringPaymentValue;
        NumberOfPayments = numberOfPayments;
        Currency = currency;
        // The beneficiary object is stored by reference, not copied. If the caller later changes
        // that object, the change appears when this request is serialized.
        Beneficiary = beneficiary;
        ConfirmedUser = confirmedUser;
        Token = token;
    }

    /**
     * Every accessor only reads or writes its own field and repeats that field's JsonProperty key.
     * Setters accept null and empty strings unchanged. With default settings Gson leaves null
     * fields out, while Jackson writes them as null.
     */
    @JsonProperty("AddBeneficiaryLabel")
    
    public String getAddBeneficiaryLabel() {
        return AddBeneficiaryLabel;
    }

    @JsonProperty("AddBeneficiaryLabel")
    
    public void setAddBeneficiaryLabel(String addBeneficiaryLabel) {
        AddBeneficiaryLabel = addBeneficiaryLabel;
    }

    @JsonProperty("AddBeneficiaryValue")
    
    public String getAddBeneficiaryValue() {
        return AddBeneficiaryValue;
    }

    @JsonProperty("AddBeneficiaryValue")
    
    public void setAddBeneficiaryValue(String addBeneficiaryValue) {
        AddBeneficiaryValue = addBeneficiaryValue;
    }

    @JsonProperty("AnaNumber")
    
    public String getAnaNumber() {
        return AnaNumber;
    }

    @JsonProperty("AnaNumber")
    
    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    /**
     * The three code fields AtlCode, BalCode and BrlCode are independent strings. Setting one does
     * not clear or adjust the others.
     */
    @JsonProperty("AtlCode")
    
    public String getAtlCode() {
        return AtlCode;
    }

    @JsonProperty("AtlCode")
    
    public void setAtlCode(String atlCode) {
        AtlCode = atlCode;
    }
    
    @JsonProperty("BalCode")
    
    public String getBalCode() {
        return BalCode;
    }

    @JsonProperty("BalCode")
    
    public void setBalCode(String balCode) {
        BalCode = balCode;
    }

    @JsonProperty("BenReference")
    
    public String getBenReference() {
        return BenReference;
    }

    @JsonProperty("BenReference")
    
    public void setBenReference(String benReference) {
        BenReference = benReference;
    }

    /**
     * Returns the stored Beneficiary itself, so changes made through the returned object alter
     * this request.
     */
    @JsonProperty("Beneficiary")
    
    public Beneficiary getBeneficiary() {
        return Beneficiary;
    }

    @JsonProperty("Beneficiary")
    
    public void setBeneficiary(Beneficiary beneficiary) {
        Beneficiary = beneficiary;
    }

    @JsonProperty("BeneficiaryBank")
    
    public String getBeneficiaryBank() {
        return BeneficiaryBank;
    }

    @JsonProperty("BeneficiaryBank")
    
    public void setBeneficiaryBank(String beneficiaryBank) {
        BeneficiaryBank = beneficiaryBank;
    }

    /**
     * BeneficiaryName and BeneficiaryBank are separate top-level keys. They are not read from or
     * synced with the nested Beneficiary object.
     */
    @JsonProperty("BeneficiaryName")
    
    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    @JsonProperty("BeneficiaryName")
    
    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    @JsonProperty("BranchCode")
    
    public String getBranchCode() {
        return BranchCode;
    }

    @JsonProperty("BranchCode")
    
    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    @JsonProperty("BrlCode")
    
    public String getBrlCode() {
        return BrlCode;
    }

    @JsonProperty("BrlCode")
    
    public void setBrlCode(String brlCode) {
        BrlCode = brlCode;
    }

    @JsonProperty("ConfirmedUser")
    
    public String getConfirmedUser() {
        return ConfirmedUser;
    }

    @JsonProperty("ConfirmedUser")
    
    public void setConfirmedUser(String confirmedUser) {
        ConfirmedUser = confirmedUser;
    }

    /**
     * Currency is text beside the BigDecimal amount. Nothing here checks the amount's scale
     * against the currency.
     */
    @JsonProperty("Currency")
    
    public String getCurrency() {
        return Currency;
    }

    @JsonProperty("Currency")
    
    public void setCurrency(String currency) {
        Currency = currency;
    }

    @JsonProperty("Email")
    
    public String getEmail() {
        return Email;
    }

    @JsonProperty("Email")
    
    public void setEmail(String email) {
        Email = email;
    }

    @JsonProperty("EndDate")
    
    public String getEndDate() {
        return EndDate;
    }

    @JsonProperty("EndDate")
    
    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    @JsonProperty("EntryId")
    
    public String getEntryId() {
        return EntryId;
    }

    @JsonProperty("EntryId")
    
    public void setEntryId(String entryId) {
        EntryId = entryId;
    }

    @JsonProperty("FromAccountName")
    
    public String getFromAccountName() {
        return FromAccountName;
    }

    @JsonProperty("FromAccountName")
    
    public void setFromAccountName(String fromAccountName) {
        FromAccountName = fromAccountName;
    }

    @JsonProperty("FromAccountNumber")
    
    public String getFromAccountNumber() {
        return FromAccountNumber;
    }

    @JsonProperty("FromAccountNumber")
    
    public void setFromAccountNumber(String fromAccountNumber) {
        FromAccountNumber = fromAccountNumber;
    }

    @JsonProperty("InstantPaymentLabel")
    
    public String getInstantPaymentLabel() {
        return InstantPaymentLabel;
    }

    @JsonProperty("InstantPaymentLabel")
    
    public void setInstantPaymentLabel(String instantPaymentLabel) {
        InstantPaymentLabel = instantPaymentLabel;
    }

    @JsonProperty("InstantPaymentValue")
    
    public String getInstantPaymentValue() {
        return InstantPaymentValue;
    }

    @JsonProperty("InstantPaymentValue")
    
    public void setInstantPaymentValue(String instantPaymentValue) {
        InstantPaymentValue = instantPaymentValue;
    }

    @JsonProperty("MyReference")
    
    public String getMyReference() {
        return MyReference;
    }

    @JsonProperty("MyReference")
    
    public void setMyReference(String myReference) {
        MyReference = myReference;
    }

    @JsonProperty("NotificationLabel")
    
    public String getNotificationLabel() {
        return NotificationLabel;
    }

    @JsonProperty("NotificationLabel")
    
    public void setNotificationLabel(String notificationLabel) {
        NotificationLabel = notificationLabel;
    }

    @JsonProperty("NotificationValue")
    
    public String getNotificationValue() {
        return NotificationValue;
    }

    @JsonProperty("NotificationValue")
    
    public void setNotificationValue(String notificationValue) {
        NotificationValue = notificationValue;
    }

    /**
     * NotifyEmail and NotifySMS are separate from the Email and SMS fields. Each is set and sent
     * on its own.
     */
    @JsonProperty("NotifyEmail")
    
    public String getNotifyEmail() {
        return NotifyEmail;
    }

    @JsonProperty("NotifyEmail")
    
    public void setNotifyEmail(String notifyEmail) {
        NotifyEmail = notifyEmail;
    }

    @JsonProperty("NotifySMS")
    
    public String getNotifySMS() {
        return NotifySMS;
    }

    @JsonProperty("NotifySMS")
    
    public void setNotifySMS(String notifySMS) {
        NotifySMS = notifySMS;
    }

    @JsonProperty("NumberOfPayments")
    
    public String getNumberOfPayments() {
        return NumberOfPayments;
    }

    @JsonProperty("NumberOfPayments")
    
    public void setNumberOfPayments(String numberOfPayments) {
        NumberOfPayments = numberOfPayments;
    }

    @JsonProperty("PayTypeLabel")
    
    public String getPayTypeLabel() {
        return PayTypeLabel;
    }

    @JsonProperty("PayTypeLabel")
    
    public void setPayTypeLabel(String payTypeLabel) {
        PayTypeLabel = payTypeLabel;
    }

    @JsonProperty("PayTypeValue")
    
    public String getPayTypeValue() {
        return PayTypeValue;
    }

    @JsonProperty("PayTypeValue")
    
    public void setPayTypeValue(String payTypeValue) {
        PayTypeValue = payTypeValue;
    }

    /**
     * Returns the same immutable BigDecimal that was stored, which may be null if none was given.
     */
    @JsonProperty("PaymentAmount")
    
    public BigDecimal getPaymentAmount() {
        return PaymentAmount;
    }

    @JsonProperty("PaymentAmount")
    
    public void setPaymentAmount(BigDecimal paymentAmount) {
        PaymentAmount = paymentAmount;
    }

    /**
     * PaymentDate is a separate key from StartDate. Neither is derived from the other.
     */
    @JsonProperty("PaymentDate")
    
    public String getPaymentDate() {
        return PaymentDate;
    }

    @JsonProperty("PaymentDate")
    
    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    @JsonProperty("PaymentFrequencyLabel")
    
    public String getPaymentFrequencyLabel() {
        return PaymentFrequencyLabel;
    }

    @JsonProperty("PaymentFrequencyLabel")
    
    public void setPaymentFrequencyLabel(String paymentFrequencyLabel) {
        PaymentFrequencyLabel = paymentFrequencyLabel;
    }

    @JsonProperty("PaymentFrequencyValue")
    
    public String getPaymentFrequencyValue() {
        return PaymentFrequencyValue;
    }

    @JsonProperty("PaymentFrequencyValue")
    
    public void setPaymentFrequencyValue(String paymentFrequencyValue) {
        PaymentFrequencyValue = paymentFrequencyValue;
    }

    @JsonProperty("RecurringPaymentLabel")
    
    public String getRecurringPaymentLabel() {
        return RecurringPaymentLabel;
    }

    @JsonProperty("RecurringPaymentLabel")
    
    public void setRecurringPaymentLabel(String recurringPaymentLabel) {
        RecurringPaymentLabel = recurringPaymentLabel;
    }

    @JsonProperty("RecurringPaymentValue")
    
    public String getRecurringPaymentValue() {
        return RecurringPaymentValue;
    }

    @JsonProperty("RecurringPaymentValue")
    
    public void setRecurringPaymentValue(String recurringPaymentValue) {
        RecurringPaymentValue = recurringPaymentValue;
    }

    /**
     * Without the annotation, Jackson would name this getter's property sms. The JsonProperty key
     * keeps it as SMS, matching the field and the Gson key.
     */
    @JsonProperty("SMS")
    
    public String getSMS() {
        return SMS;
    }

    /**
     * The lower-case parameter sms is written to the upper-case field SMS. That field is the one
     * both libraries read.
     */
    @JsonProperty("SMS")
    
    public void setSMS(String sms) {
        SMS = sms;
    }

    @JsonProperty("StartDate")
    
    public String getStartDate() {
        return StartDate;
    }

    @JsonProperty("StartDate")
    
    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    @JsonProperty("ToAccountName")
    
    public String getToAccountName() {
        return ToAccountName;
    }

    @JsonProperty("ToAccountName")
    
    public void setToAccountName(String toAccountName) {
        ToAccountName = toAccountName;
    }

    @JsonProperty("ToAccountNumber")
    
    public String getToAccountNumber() {
        return ToAccountNumber;
    }

    @JsonProperty("ToAccountNumber")
    
    public void setToAccountNumber(String toAccountNumber) {
        ToAccountNumber = toAccountNumber;
    }

    /**
     * The token is returned exactly as stored. Nothing marks it for exclusion, so it appears under
     * the Token key in the JSON.
     */
    @JsonProperty("Token")
    
    public String getToken() {
        return Token;
    }

    /**
     * Replacing the token affects no other field. It is written as given, null included.
     */
    @JsonProperty("Token")
    
    public void setToken(String token) {
        Token = token;
    }

}
