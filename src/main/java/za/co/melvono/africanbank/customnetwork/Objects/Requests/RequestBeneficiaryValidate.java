/*
 * Carries beneficiary details as a request body that Gson serializes: the constructor fills every
 * field in one step, the extended-property list goes to the RequestObject superclass, and each
 * getter and setter reads or replaces one field. Each field is written to JSON under the key in
 * its SerializedName annotation. Renaming a Java field therefore leaves the wire format unchanged,
 * while editing an annotation changes it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance travel whole through Java serialization, and since every field is
 * a String no field needs special handling.
 */
public class RequestBeneficiaryValidate extends RequestObject implements Serializable {


    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * These two fields start with a capital letter, unlike the rest, but the annotations still
     * make Gson write them as AccountTypeLabel and AccountTypeValue.
     */
    @SerializedName("AccountTypeLabel")
    private String AccountTypeLabel;
    @SerializedName("AccountTypeValue")
    private String AccountTypeValue;
    @SerializedName("BeneficiaryBank")
    private String beneficiaryBank;
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;
    @SerializedName("BeneficiaryReference")
    private String beneficiaryReference;
    @SerializedName("BranchCode")
    private String branchCode;
    @SerializedName("EmailAddress")
    private String emailAddress;
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("MyReference")
    private String myReference;
    @SerializedName("SendNotificationVia")
    private String sendNotificationVia;

    /**
     * The parameter order differs from the field order: the references and branch code come before
     * the name and bank, and the account type pair comes last. All eleven are Strings, so passing
     * two in the wrong place compiles and only shows up in the JSON that is sent. Values are
     * stored as given with no checks, and Gson's default settings leave a null field out of the
     * JSON.
     */
    public RequestBeneficiaryValidate(List<ExtendedPropertie> list, String accountNumber, String beneficiaryReference, String branchCode, String myReference, String beneficiaryName, String beneficiaryBank, String sendNotificationVia, String mobileNumber, String emailAddress, String accountTypeLabel, String accountTypeValue) {
        super(list);
        this.accountNumber = accountNumber;
        this.beneficiaryReference = beneficiaryReference;
        this.branchCode = branchCode;
        this.myReference = myReference;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryBank = beneficiaryBank;
        this.sendNotificationVia = sendNotificationVia;
        this.mobileNumber = mobileNumber;
        this.emailAddress = emailAddress;
        // No this. prefix is needed because these field names differ in case from their
        // parameters, so nothing is shadowed.
        AccountTypeLabel = accountTypeLabel;
         AccountTypeValue = accountTypeValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTypeLabel() {
        return AccountTypeLabel;
    }

    public String getAccountTypeValue() {
        return AccountTypeValue;
    }

    public String getBeneficiaryBank() {
        return beneficiaryBank;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryReference() {
        return beneficiaryReference;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getEmailAddress() {
        return emailAddress;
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

    /**
     * Each setter replaces one field after construction and, like the constructor, accepts any
     * value, including null.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountTypeLabel(String accountTypeLabel) {
        AccountTypeLabel = accountTypeLabel;
    }

    public void setAccountTypeValue(String accountTypeValue) {
        AccountTypeValue = accountTypeValue;
    }

    public void setBeneficiaryBank(String beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryReference(String beneficiaryReference) {
        this.beneficiaryReference = beneficiaryReference;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMyReference(String myReference) {
        this.myReference = myReference;
    }

    public void setSendNotificationVia(String sendNotificationVia) {
        this.sendNotificationVia = sendNotificationVia;
    }
}
