/*
 * Collects fourteen string details of a new beneficiary: account number and branch code, both
 * references, name and bank, notification channel with mobile and email, account-type and
 * beneficiary-type label/value pairs, and BankListedBenCode. Each field is annotated for both Gson
 * and Jackson so that either library writes the same capitalised keys. Extended properties go to
 * RequestObject. The Jackson names on the fields, getters and setters are identical, so the key is
 * the same whichever accessor Jackson uses.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Makes Jackson write the properties in alphabetical key order, so "AccountNumber" comes first and
 * "SendNotificationVia" last whatever the field order. This annotation has no effect on Gson
 * output.
 */
@JsonPropertyOrder(alphabetic = true)
public class RequestBeneficiaryAdd extends RequestObject implements Serializable {
    @SerializedName("AccountNumber")
    @JsonProperty("AccountNumber")
    private String AccountNumber;
    @SerializedName("BeneficiaryReference")
    @JsonProperty("BeneficiaryReference")
    private String BeneficiaryReference;
    @SerializedName("BranchCode")
    @JsonProperty("BranchCode")
    private String BranchCode;
    @SerializedName("MyReference")
    @JsonProperty("MyReference")
    private String MyReference;
    @SerializedName("BeneficiaryName")
    @JsonProperty("BeneficiaryName")
    private String BeneficiaryName;
    @SerializedName("BeneficiaryBank")
    @JsonProperty("BeneficiaryBank")
    private String BeneficiaryBank;
    @SerializedName("SendNotificationVia")
    @JsonProperty("SendNotificationVia")
    private String SendNotificationVia;
    @SerializedName("MobileNumber")
    @JsonProperty("MobileNumber")
    private String MobileNumber;
    @SerializedName("EmailAddress")
    @JsonProperty("EmailAddress")
    private String EmailAddress;
    @SerializedName("AccountTypeLabel")
    @JsonProperty("AccountTypeLabel")
    private String AccountTypeLabel;
    @SerializedName("AccountTypeValue")
    @JsonProperty("AccountTypeValue")
    private String AccountTypeValue;
    @SerializedName("BeneficiaryTypeLabel")
    @JsonProperty("BeneficiaryTypeLabel")
    private String BeneficiaryTypeLabel;
    @SerializedName("BeneficiaryTypeValue")
    @JsonProperty("BeneficiaryTypeValue")
    private String BeneficiaryTypeValue;
    @SerializedName("BankListedBenCode")
    @JsonProperty("BankListedBenCode")
    private String BankListedBenCode;

    /**
     * All fourteen values are positional Strings, so the compiler cannot catch two arguments in
     * the wrong order. The order follows the field declarations, not the alphabetical JSON order.
     */
    public RequestBeneficiaryAdd(List<ExtendedPropertie> extendedProperties, String AccountNumber, String BeneficiaryReference, String BranchCode, String MyReference, String BeneficiaryName, String BeneficiaryBank, String SendNotificationVia, String MobileNumber, String EmailAddress, String AccountTypeLabel, String AccountTypeValue, String BeneficiaryTypeLabel, String BeneficiaryTypeValue, String BankListedBenCode) {
        super(extendedProperties);
        this.AccountNumber = AccountNumber;
        this.BeneficiaryReference = BeneficiaryReference;
        this.BranchCode = BranchCode;
        this.MyReference = MyReference;
        this.BeneficiaryName = BeneficiaryName;
        this.BeneficiaryBank = BeneficiaryBank;
        this.SendNotificationVia = SendNotificationVia;
        this.MobileNumber = MobileNumber;
        this.EmailAddress = EmailAddress;
        this.AccountTypeLabel = AccountTypeLabel;
        this.AccountTypeValue = AccountTypeValue;
        this.BeneficiaryTypeLabel = BeneficiaryTypeLabel;
        this.BeneficiaryTypeValue = BeneficiaryTypeValue;
        this.BankListedBenCode = BankListedBenCode;
    }

    /**
     * The getter repeats the field's key so Jackson uses "AccountNumber" when it reads the value
     * through the getter. Every getter below follows the same pattern.
     */
    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return AccountNumber;
    }

    @JsonProperty("AccountTypeLabel")
    public String getAccountTypeLabel() {
        return AccountTypeLabel;
    }

    @JsonProperty("AccountTypeValue")
    public String getAccountTypeValue() {
        return AccountTypeValue;
    }

    @JsonProperty("BankListedBenCode")
    public String getBankListedBenCode() {
        return BankListedBenCode;
    }

    @JsonProperty("BeneficiaryBank")
    public String getBeneficiaryBank() {
        return BeneficiaryBank;
    }

    @JsonProperty("BeneficiaryName")
    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    @JsonProperty("BeneficiaryReference")
    public String getBeneficiaryReference() {
        return BeneficiaryReference;
    }

    @JsonProperty("BeneficiaryTypeLabel")
    public String getBeneficiaryTypeLabel() {
        return BeneficiaryTypeLabel;
    }

    @JsonProperty("BeneficiaryTypeValue")
    public String getBeneficiaryTypeValue() {
        return BeneficiaryTypeValue;
    }

    @JsonProperty("BranchCode")
    public String getBranchCode() {
        return BranchCode;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return EmailAddress;
    }

    @JsonProperty("MobileNumber")
    public String getMobileNumber() {
        return MobileNumber;
    }

    @JsonProperty("MyReference")
    public String getMyReference() {
        return MyReference;
    }

    @JsonProperty("SendNotificationVia")
    public String getSendNotificationVia() {
        return SendNotificationVia;
    }

    /**
     * Setter annotations mirror the getters, so Jackson reading the same JSON fills the fields
     * under identical keys. Each setter replaces the value without any check, null included.
     */
    @JsonProperty("AccountNumber")
    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    @JsonProperty("AccountTypeLabel")
    public void setAccountTypeLabel(String AccountTypeLabel) {
        this.AccountTypeLabel = AccountTypeLabel;
    }

    @JsonProperty("AccountTypeValue")
    public void setAccountTypeValue(String AccountTypeValue) {
        this.AccountTypeValue = AccountTypeValue;
    }

    @JsonProperty("BankListedBenCode")
    public void setBankListedBenCode(String BankListedBenCode) {
        this.BankListedBenCode = BankListedBenCode;
    }

    @JsonProperty("BeneficiaryBank")
    public void setBeneficiaryBank(String BeneficiaryBank) {
        this.BeneficiaryBank = BeneficiaryBank;
    }

    @JsonProperty("BeneficiaryName")
    public void setBeneficiaryName(String BeneficiaryName) {
        this.BeneficiaryName = BeneficiaryName;
    }

    @JsonProperty("BeneficiaryReference")
    public void setBeneficiaryReference(String BeneficiaryReference) {
        this.BeneficiaryReference = BeneficiaryReference;
    }

    @JsonProperty("BeneficiaryTypeLabel")
    public void setBeneficiaryTypeLabel(String BeneficiaryTypeLabel) {
        this.BeneficiaryTypeLabel = BeneficiaryTypeLabel;
    }

    @JsonProperty("BeneficiaryTypeValue")
    public void setBeneficiaryTypeValue(String BeneficiaryTypeValue) {
        this.BeneficiaryTypeValue = BeneficiaryTypeValue;
    }

    @JsonProperty("BranchCode")
    public void setBranchCode(String BranchCode) {
        this.BranchCode = BranchCode;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String EmailAddress) {
        this.EmailAddress = EmailAddress;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    @JsonProperty("MyReference")
    public void setMyReference(String MyReference) {
        this.MyReference = MyReference;
    }

    @JsonProperty("SendNotificationVia")
    public void setSendNotificationVia(String SendNotificationVia) {
        this.SendNotificationVia = SendNotificationVia;
    }

}
