/*
 * Holds one credit-profile account record as plain strings plus a list of payment-history entries,
 * filled either by the positional constructor or by Gson using the SerializedName keys. Each field
 * is read and written only through its own getter and setter, and nothing here checks, parses or
 * links the values, so balances, dates, codes and counts stay exactly as the source text gave
 * them. There is no no-argument constructor, so Gson creates instances without running any
 * constructor, and fields missing from the JSON stay null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentProfilesP702  implements Serializable{
    /**
     * Arguments are assigned by position, and every one except the last is a String. Swapping two
     * of them, for example currentBalance and openingBalance, still compiles and silently stores
     * each value in the other field. The parameter order here does not match the alphabetical
     * order of the getters below, so follow this signature when adding or moving an argument.
     */
    public PaymentProfilesP702(String consumerNo, String lastUpdateDate, String supplierName, String industryCode, String industry, String accountTypeCode, String accountTypeDesc, String accountNumber, String subAccount, String dateOpened, String openingBalance, String instalment, String currentBalance, String terms, String overdueAmount, String ownershipType, String numberOfParticipantsInJointLoan, String paymentType, String repaymentFrequency, String deferredPaymentDate, String accSoldTo3RdParty, String thirdPartyName, List<PaymentHistory> paymentHistories) {
        this.consumerNo = consumerNo;
        this.lastUpdateDate = lastUpdateDate;
        this.supplierName = supplierName;
        this.industryCode = industryCode;
        this.industry = industry;
        this.accountTypeCode = accountTypeCode;
        this.accountTypeDesc = accountTypeDesc;
        this.accountNumber = accountNumber;
        this.subAccount = subAccount;
        this.dateOpened = dateOpened;
        this.openingBalance = openingBalance;
        this.instalment = instalment; 
        this.currentBalance = currentBalance;
        this.terms = terms;
        this.overdueAmount =overdueAmount;
        this.ownershipType = ownershipType;
        this.numberOfParticipantsInJointLoan = numberOfParticipantsInJointLoan;
        this.paymentType = paymentType;
        this.repaymentFrequency = repaymentFrequency;
        this.deferredPaymentDate = deferredPaymentDate;
        this.accSoldTo3RdParty = accSoldTo3RdParty;
        this.thirdPartyName = thirdPartyName;
        this.paymentHistories = paymentHistories;
    }

    /**
     * Each SerializedName value is the exact JSON key Gson reads and writes for the field below
     * it. Renaming the Java field is harmless, but changing the annotation text breaks the
     * mapping, and that field then stays null.
     */
    @SerializedName("ConsumerNo")
    private String consumerNo;
    @SerializedName("LastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("SupplierName")
    private String supplierName;
    @SerializedName("IndustryCode")
    private String industryCode;
    @SerializedName("Industry")
    private String industry;
    @SerializedName("AccountTypeCode")
    private String accountTypeCode;
    @SerializedName("AccountTypeDesc")
    private String accountTypeDesc;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("SubAccount")
    private String subAccount;
    @SerializedName("DateOpened")
    private String dateOpened;
    /**
     * Monetary fields such as this one are kept as text, so a value like "1500.00" reaches callers
     * unparsed. Any arithmetic needs an explicit conversion, and an empty or null string has to be
     * handled there.
     */
    @SerializedName("OpeningBalance")
    private String openingBalance;
    @SerializedName("Instalment")
    private String instalment;
    @SerializedName("CurrentBalance")
    private String currentBalance;
    @SerializedName("Terms")
    private String terms;
    @SerializedName("OverdueAmount")
    private String overdueAmount;
    @SerializedName("OwnershipType")
    private String ownershipType;
    /**
     * The participant count is also a String, so "2" and "02" are different values to equals and
     * compare unequal.
     */
    @SerializedName("NumberOfParticipantsInJointLoan")
    private String numberOfParticipantsInJointLoan;
    @SerializedName("PaymentType")
    private String paymentType;
    @SerializedName("RepaymentFrequency")
    private String repaymentFrequency;
    @SerializedName("DeferredPaymentDate")
    private String deferredPaymentDate;
    @SerializedName("AccSoldTo3RdParty")
    private String accSoldTo3RdParty;
    @SerializedName("ThirdPartyName")
    private String thirdPartyName;
    /**
     * Gson fills this list from the JSON array under the PaymentHistories key; if the key is
     * absent it stays null rather than becoming an empty list.
     */
    @SerializedName("PaymentHistories")
    private List<PaymentHistory> paymentHistories;

    public String getAccSoldTo3RdParty() {
        return accSoldTo3RdParty;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public String getAccountTypeDesc() {
        return accountTypeDesc;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getDateOpened() {
        return dateOpened;
    }

    public String getDeferredPaymentDate() {
        return deferredPaymentDate;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public String getInstalment() {
        return instalment;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getNumberOfParticipantsInJointLoan() {
        return numberOfParticipantsInJointLoan;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public String getOverdueAmount() {
        return overdueAmount;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this record's
     * history too.
     */
    public List<PaymentHistory> getPaymentHistories() {
        return paymentHistories;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRepaymentFrequency() {
        return repaymentFrequency;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTerms() {
        return terms;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public void setAccSoldTo3RdParty(String accSoldTo3RdParty) {
        this.accSoldTo3RdParty = accSoldTo3RdParty;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public void setAccountTypeDesc(String accountTypeDesc) {
        this.accountTypeDesc = accountTypeDesc;
    }

    public void setConsumerNo(String consumerNo) {
        this.consumerNo = consumerNo;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setDateOpened(String dateOpened) {
        this.dateOpened = dateOpened;
    }

    public void setDeferredPaymentDate(String deferredPaymentDate) {
        this.deferredPaymentDate = deferredPaymentDate;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public void setInstalment(String instalment) {
        this.instalment = instalment;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setNumberOfParticipantsInJointLoan(String numberOfParticipantsInJointLoan) {
        this.numberOfParticipantsInJointLoan = numberOfParticipantsInJointLoan;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public void setOverdueAmount(String overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    /**
     * Stores the reference it is given without copying, so the caller and this record share one
     * list afterwards.
     */
    public void setPaymentHistories(List<PaymentHistory> paymentHistories) {
        this.paymentHistories = paymentHistories;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRepaymentFrequency(String repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }
}
