/*
 * Data holder for bank and account details plus two date-and-amount pairs, one once-off and one
 * monthly, carried under Gson @SerializedName keys. It implements Serializable, so an instance can
 * go through Java serialization as well as JSON. All values are stored exactly as given, and
 * nothing checks that a date and its amount are set together or links the once-off pair to the
 * monthly pair.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlraTecDetailsRollOver implements Serializable {

    @SerializedName("BankCode")
    private String bankCode;

    @SerializedName("BankName")
    private String bankName;

    @SerializedName("BranchCode")
    private String branchCode;

    @SerializedName("BranchName")
    private String branchName;

    /**
     * The key is spelled AccountholderName with a lower-case h, and Gson key matching is
     * case-sensitive, so a payload that sends AccountHolderName would leave this field null.
     */
    @SerializedName("AccountholderName")
    private String accountholderName;

    /**
     * Here the account type is a plain String, unlike AlraTecDetails, which uses an AccountType
     * object. The two classes are not interchangeable.
     */
    @SerializedName("AccountType")
    private String accountType;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    @SerializedName("PaymentFrequency")
    private String paymentFrequency;

    /**
     * The once-off date and amount are separate fields, so either can be null without the other;
     * check both before using the pair.
     */
    @SerializedName("OnceOffAlraTecDate")
    private String onceOffAlraTecDate;

    @SerializedName("OnceOffAlraTecAmount")
    private Double onceOffAlraTecAmount;

    /**
     * Same pattern as the once-off pair: a string date and a boxed Double amount that is null when
     * its key is absent.
     */
    @SerializedName("MonthlyAlraTecDate")
    private String monthlyAlraTecDate;

    @SerializedName("MonthlyAlraTecAmount")
    private Double monthlyAlraTecAmount;



    /**
     * Twelve positional arguments, ten of them Strings, in an order that differs from
     * AlraTecDetails: bank code comes first, branch name is present and there is no client number.
     * Moving values between the two classes therefore has to be done field by field.
     */
    public AlraTecDetailsRollOver(String bankCode, String bankName, String branchCode, String branchName, String accountholderName, String accountType, String accountNumber, String paymentFrequency, String onceOffAlraTecDate, Double onceOffAlraTecAmount, String monthlyAlraTecDate, Double monthlyAlraTecAmount) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.accountholderName = accountholderName;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.paymentFrequency = paymentFrequency;
        this.onceOffAlraTecDate = onceOffAlraTecDate;
        this.onceOffAlraTecAmount = onceOffAlraTecAmount;
        this.monthlyAlraTecDate = monthlyAlraTecDate;
        this.monthlyAlraTecAmount = monthlyAlraTecAmount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAccountholderName() {
        return accountholderName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getOnceOffAlraTecDate() {
        return onceOffAlraTecDate;
    }

    public Double getOnceOffAlraTecAmount() {
        return onceOffAlraTecAmount;
    }

    public String getMonthlyAlraTecDate() {
        return monthlyAlraTecDate;
    }

    public Double getMonthlyAlraTecAmount() {
        return monthlyAlraTecAmount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setAccountholderName(String accountholderName) {
        this.accountholderName = accountholderName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public void setOnceOffAlraTecDate(String onceOffAlraTecDate) {
        this.onceOffAlraTecDate = onceOffAlraTecDate;
    }

    public void setOnceOffAlraTecAmount(Double onceOffAlraTecAmount) {
        this.onceOffAlraTecAmount = onceOffAlraTecAmount;
    }

    public void setMonthlyAlraTecDate(String monthlyAlraTecDate) {
        this.monthlyAlraTecDate = monthlyAlraTecDate;
    }

    public void setMonthlyAlraTecAmount(Double monthlyAlraTecAmount) {
        this.monthlyAlraTecAmount = monthlyAlraTecAmount;
    }

}
