/*
 * Holds a withdrawal request as strings so that Gson can turn it into a JSON body, writing each
 * field under the key in its SerializedName annotation. The one constructor hands the extended
 * property list to RequestObject and stores the fourteen other values in the order the fields are
 * declared. The setters can then change single values before the request is sent. Nothing here
 * parses, checks or converts a value, so any amount, date or day count reaches the server exactly
 * as the caller formatted it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestWithdrawal extends RequestObject implements Serializable {

    /**
     * Code uses the Java field name, but the JSON key comes from the annotation. Renaming a field
     * therefore leaves the wire format as it is, while editing the annotation string changes what
     * the server receives. With Gson's default settings, a field left null is dropped from the
     * JSON rather than written as null.
     */
    @SerializedName("AccountReference")
    private String accountReference;

    @SerializedName("AvailableBalance")
    private String availableBalance;

    @SerializedName("Balance")
    private String balance;

    @SerializedName("NoticeAmount")
    private String noticeAmount;

    @SerializedName("NoticeOptionLabel")
    private String noticeOptionLabel;

    @SerializedName("NoticeOptionValue")
    private String noticeOptionValue;

    /**
     * The day count is also a String, so a value such as "32" is written as a quoted JSON string,
     * not a number.
     */
    @SerializedName("NumberOfDays")
    private String numberOfDays;

    @SerializedName("PayoutDate")
    private String payoutDate;

    @SerializedName("CompanyCode")
    private String companyCode;

    @SerializedName("InterestRate")
    private String interestRate;

    @SerializedName("SavingAccount")
    private String savingAccount;

    @SerializedName("DisbursementAccount")
    private String disbursementAccount;

    @SerializedName("ProductType")
    private String productType;

    @SerializedName("Currency")
    private String currency;

    /**
     * All fourteen value parameters are Strings, in the same order as the fields above. Two
     * swapped arguments, such as balance and availableBalance, still compile and are silently sent
     * under each other's keys. Keep every call site in step with this order when a field is added
     * or moved.
     */
    public RequestWithdrawal(List<ExtendedPropertie> extendedPropertieList, String accountReference, String availableBalance, String balance, String noticeAmount, String noticeOptionLabel, String noticeOptionValue, String numberOfDays, String payoutDate, String companyCode, String interestRate, String savingAccount, String disbursementAccount, String productType, String currency) {
        // The extended property list goes only to the superclass; this class keeps no reference of
        // its own to it.
        super(extendedPropertieList);
        this.accountReference = accountReference;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.noticeAmount = noticeAmount;
        this.noticeOptionLabel = noticeOptionLabel;
        this.noticeOptionValue = noticeOptionValue;
        this.numberOfDays = numberOfDays;
        this.payoutDate = payoutDate;
        this.companyCode = companyCode;
        this.interestRate = interestRate;
        this.savingAccount = savingAccount;
        this.disbursementAccount = disbursementAccount;
        this.productType = productType;
        this.currency = currency;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisbursementAccount() {
        return disbursementAccount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getNoticeAmount() {
        return noticeAmount;
    }

    public String getNoticeOptionLabel() {
        return noticeOptionLabel;
    }

    public String getNoticeOptionValue() {
        return noticeOptionValue;
    }

    public String getNumberOfDays() {
        return numberOfDays;
    }

    public String getPayoutDate() {
        return payoutDate;
    }

    public String getProductType() {
        return productType;
    }

    public String getSavingAccount() {
        return savingAccount;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisbursementAccount(String disbursementAccount) {
        this.disbursementAccount = disbursementAccount;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setNoticeAmount(String noticeAmount) {
        this.noticeAmount = noticeAmount;
    }

    public void setNoticeOptionLabel(String noticeOptionLabel) {
        this.noticeOptionLabel = noticeOptionLabel;
    }

    public void setNoticeOptionValue(String noticeOptionValue) {
        this.noticeOptionValue = noticeOptionValue;
    }

    public void setNumberOfDays(String numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public void setPayoutDate(String payoutDate) {
        this.payoutDate = payoutDate;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSavingAccount(String savingAccount) {
        this.savingAccount = savingAccount;
    }
}
