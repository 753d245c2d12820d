/*
 * Carries the full set of beneficiary details, keyed by an entry id, as eighteen Gson-mapped
 * string fields, with extended properties passed to RequestObject. Compared with the add request
 * it adds EntryId, BeneficiaryNumber, AtlCode, BalCode and Description and drops
 * BankListedBenCode. It has no Jackson annotations, so only the @SerializedName names fix the
 * keys. The caller sets everything through the one constructor and may change values with the
 * setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBeneficiaryEdit extends RequestObject implements Serializable {
    /**
     * Sent under the same "EntryId" key that the delete and details requests use.
     */
    @SerializedName("EntryId")
    private String entryId;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("BeneficiaryReference")
    private String beneficiaryReference;
    @SerializedName("BranchCode")
    private String branchCode;
    @SerializedName("MyReference")
    private String myReference;
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;
    @SerializedName("BeneficiaryBank")
    private String beneficiaryBank;
    @SerializedName("BeneficiaryNumber")
    private String beneficiaryNumber;
    @SerializedName("SendNotificationVia")
    private String sendNotificationVia;
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("EmailAddress")
    private String emailAddress;
    /**
     * Mixed Java casing, such as atlCode next to BalCode, does not affect the JSON because each
     * annotation fixes the key.
     */
    @SerializedName("AtlCode")
    private String atlCode;
    @SerializedName("BalCode")
    private String BalCode;
    @SerializedName("AccountTypeLabel")
    private String AccountTypeLabel;
    @SerializedName("AccountTypeValue")
    private String AccountTypeValue;
    @SerializedName("Description")
    private String Description;
    @SerializedName("BeneficiaryTypeLabel")
    private String BeneficiaryTypeLabel;
    @SerializedName("BeneficiaryTypeValue")
    private String BeneficiaryTypeValue;

    /**
     * Takes eighteen positional Strings after the extended properties, in the order of the field
     * declarations. All share one type, so a misplaced argument compiles and sends its value under
     * the wrong key.
     */
    public RequestBeneficiaryEdit(List<ExtendedPropertie> extendedProperties, String entryId, String accountNumber, String beneficiaryReference, String branchCode, String myReference, String beneficiaryName, String beneficiaryBank, String beneficiaryNumber, String sendNotificationVia, String mobileNumber, String emailAddress, String atlCode, String balCode, String accountTypeLabel, String accountTypeValue, String description, String beneficiaryTypeLabel, String beneficiaryTypeValue) {
        super(extendedProperties);
        this.entryId = entryId;
        this.accountNumber = accountNumber;
        this.beneficiaryReference = beneficiaryReference;
        this.branchCode = branchCode;
        this.myReference = myReference;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryBank = beneficiaryBank;
        this.beneficiaryNumber = beneficiaryNumber;
        this.sendNotificationVia = sendNotificationVia;
        this.mobileNumber = mobileNumber;
        this.emailAddress = emailAddress;
        this.atlCode = atlCode;
        // These six assignments need no "this." because each parameter starts lower-case and each
        // field upper-case, so nothing is shadowed. If a parameter were renamed to match its field
        // exactly, such a line would assign the parameter to itself and leave the field null.
        BalCode = balCode;
        AccountTypeLabel = accountTypeLabel;
        AccountTypeValue = accountTypeValue;
        Description = description;
        BeneficiaryTypeLabel = beneficiaryTypeLabel;
        BeneficiaryTypeValue = beneficiaryTypeValue;
    }

    /**
     * Getters return the stored references unchanged, null included.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTypeLabel() {
        return AccountTypeLabel;
    }

    public String getAccountTypeValue() {
        return AccountTypeValue;
    }

    public String getAtlCode() {
        return atlCode;
    }

    public String getBalCode() {
        return BalCode;
    }

    public String getBeneficiaryBank() {
        return beneficiaryBank;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public String getBeneficiaryReference() {
        return beneficiaryReference;
    }

    public String getBeneficiaryTypeLabel() {
        return BeneficiaryTypeLabel;
    }

    public String getBeneficiaryTypeValue() {
        return BeneficiaryTypeValue;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getDescription() {
        return Description;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMyReference() {
        return myReference;
    }

    public String getSendNotificationVia() {
        return sendNotificationVia;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * This setter relies on the same case difference to assign without "this."; it keeps working
     * only while the parameter name differs from the field name.
     */
    public void setAccountTypeLabel(String accountTypeLabel) {
        AccountTypeLabel = accountTypeLabel;
    }

    public void setAccountTypeValue(String accountTypeValue) {
        AccountTypeValue = accountTypeValue;
    }

    public void setAtlCode(String atlCode) {
        this.atlCode = atlCode;
    }

    public void setBalCode(String balCode) {
        BalCode = balCode;
    }

    public void setBeneficiaryBank(String beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }

    public void setBeneficiaryReference(String beneficiaryReference) {
        this.beneficiaryReference = beneficiaryReference;
    }

    public void setBeneficiaryTypeLabel(String beneficiaryTypeLabel) {
        BeneficiaryTypeLabel = beneficiaryTypeLabel;
    }

    public void setBeneficiaryTypeValue(String beneficiaryTypeValue) {
        BeneficiaryTypeValue = beneficiaryTypeValue;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMyReference(String myReference) {
        this.myReference = myReference;
    }

    /**
     * Last setter. Like the others it does no validation, so any string, empty or null, is sent
     * exactly as set.
     */
    public void setSendNotificationVia(String sendNotificationVia) {
        this.sendNotificationVia = sendNotificationVia;
    }
}
