/*
 * Carries a premium amount, bank account values, a salary deposit day, a commencement date and a
 * save flag for one application as a JSON request over the RequestObject superclass. The short
 * constructor sets every field except the application id to null, and the long one assigns all
 * twelve values by position. All fields are boxed or reference types, so each can be null; unless
 * Gson is set to serialize nulls, a null field is left out of the body.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestFuneralInsuranceGetSavePaymentDetails extends RequestObject implements Serializable {

    /**
     * BigDecimal keeps the amount exactly, and Gson writes it as a JSON number from its decimal
     * text, so 150.50 is sent as 150.50 rather than as a binary double approximation.
     */
    @SerializedName("PremiumAmount")
    private BigDecimal PremiumAmount;
    @SerializedName("Type")
    private String Type;
    @SerializedName("Sequence")
    private Integer Sequence;
    /**
     * An Integer rather than an int, so an unknown day stays null. No range is enforced, so zero,
     * a negative number or a value above 31 is sent as given.
     */
    @SerializedName("SalaryDepositDay")
    private Integer SalaryDepositDay;
    @SerializedName("AccountHolder")
    private String AccountHolder;
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @SerializedName("AccountType")
    private String AccountType;
    @SerializedName("BranchCode")
    private String BranchCode;
    @SerializedName("BankCode")
    private String BankCode;
    /**
     * Held as plain text; this class neither parses nor checks the format, so callers must supply
     * whatever form the receiving side expects.
     */
    @SerializedName("CommencementDate")
    private String CommencementDate;
    /**
     * A Boolean here, so Gson writes it as a JSON true or false, whereas the offers request sends
     * SaveData as the string "true" or "false".
     */
    @SerializedName("SaveData")
    private Boolean SaveData;
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * The lookup form. The explicit nulls mirror Java's defaults and leave only ApplicationId to
     * be sent; for example, (props, "77") yields a body whose only key among these fields is
     * ApplicationId.
     */
    public RequestFuneralInsuranceGetSavePaymentDetails(List<ExtendedPropertie> extendedProperties, String appID) {
        super(extendedProperties);
        this.PremiumAmount = null;
        this.Type = null;
        this.Sequence = null;
        this.SalaryDepositDay = null;
        this.AccountHolder = null;
        this.AccountNumber = null;
        this.AccountType = null;
        this.BranchCode = null;
        this.BankCode = null;
        this.CommencementDate = null;
        this.SaveData = null;
        this.ApplicationId = appID;

    }

    /**
     * Assigns twelve values in declaration order with no checks. accountHolder through
     * commencementDate are six Strings in a row, so swapping, say, branchCode and bankCode
     * compiles and only shows up in the sent JSON.
     */
    public RequestFuneralInsuranceGetSavePaymentDetails(List<ExtendedPropertie> extendedProperties, BigDecimal premiumAmount, String type, Integer sequence, Integer salaryDepositDay, String accountHolder, String accountNumber, String accountType, String branchCode, String bankCode, String commencementDate, Boolean saveData, String applicationId) {
        super(extendedProperties);
        PremiumAmount = premiumAmount;
        Type = type;
        Sequence = sequence;
        SalaryDepositDay = salaryDepositDay;
        AccountHolder = accountHolder;
        AccountNumber = accountNumber;
        AccountType = accountType;
        BranchCode = branchCode;
        BankCode = bankCode;
        CommencementDate = commencementDate;
        SaveData = saveData;
        ApplicationId = applicationId;

    }

    public String getAccountHolder() {
        return AccountHolder;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getBankCode() {
        return BankCode;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getCommencementDate() {
        return CommencementDate;
    }

    public BigDecimal getPremiumAmount() {
        return PremiumAmount;
    }

    public Integer getSalaryDepositDay() {
        return SalaryDepositDay;
    }

    /**
     * Returns null after the short constructor, and unboxing it to a boolean then throws a
     * NullPointerException.
     */
    public Boolean getSaveData() {
        return SaveData;
    }

    public Integer getSequence() {
        return Sequence;
    }

    public String getType() {
        return Type;
    }

    public void setAccountHolder(String accountHolder) {
        AccountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setCommencementDate(String commencementDate) {
        CommencementDate = commencementDate;
    }

    public void setPremiumAmount(BigDecimal premiumAmount) {
        PremiumAmount = premiumAmount;
    }

    public void setSalaryDepositDay(Integer salaryDepositDay) {
        SalaryDepositDay = salaryDepositDay;

    }

    public void setSaveData(Boolean saveData) {
        SaveData = saveData;

    }

    public void setSequence(Integer sequence) {
        Sequence = sequence;
    }

    public void setType(String type) {
        Type = type;
    }

}
