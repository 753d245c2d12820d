/*
 * Holds one record of a loan payment arrangement as plain text fields that Gson maps to and from
 * the JSON keys named in each @SerializedName. Every value is a String, including dates, amounts
 * and counts, so no parsing, range check or format rule is applied here, and callers must read and
 * write each value in whatever form the other side expects. The constructor fills all twenty-three
 * fields at once, and the getters and setters then read or replace one field each with no side
 * effects.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization, and since every field
 * is a String nothing else in this class blocks that.
 */
public class LoanValidateAndSavePayments implements Serializable {

    /**
     * Action sits in the same object as the Result and ResultMessage fields below, so one instance
     * can carry both request values and reply values. Any key that is absent from a parsed JSON
     * body leaves its field null.
     */
    @SerializedName("Action")
    private String Action;

    @SerializedName("AccountReference")
    private String AccountReference;

    @SerializedName("PaymentArrangementReason")
    private String PaymentArrangementReason;

    @SerializedName("EFTStrikeRule")
    private String EFTStrikeRule;

    @SerializedName("RepaymentMethod")
    private String RepaymentMethod;

    @SerializedName("SalaryFrequency")
    private String SalaryFrequency;

    @SerializedName("SalaryDay")
    private String SalaryDay;

    @SerializedName("NextStrikeDate")
    private String NextStrikeDate;

    /**
     * Held as text, so the amount keeps exactly the form it was given or received in, and no
     * arithmetic or rounding happens here.
     */
    @SerializedName("NextStrikeAmount")
    private String NextStrikeAmount;

    /**
     * A count kept as a String, and nothing checks that it holds digits or a positive number.
     */
    @SerializedName("NumberOfStrikes")
    private String NumberOfStrikes;

    @SerializedName("BankName")
    private String BankName;

    @SerializedName("BranchCode")
    private String BranchCode;

    @SerializedName("AccountType")
    private String AccountType;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * The JSON key is spelled with a lower-case h, and Gson matches keys by exact case. Renaming
     * it to AccountHolder would stop the field being filled from or written to this key.
     */
    @SerializedName("Accountholder")
    private String Accountholder;

    @SerializedName("DisbursementMethod")
    private String DisbursementMethod;

    @SerializedName("EFTCRRule")
    private String EFTCRRule;

    @SerializedName("EFTType")
    private String EFTType;

    @SerializedName("TaskId")
    private String TaskId;

    @SerializedName("CardPresent")
    private String CardPresent;

    @SerializedName("ABBranch")
    private String ABBranch;

    @SerializedName("Result")
    private String Result;

    @SerializedName("ResultMessage")
    private String ResultMessage;

    /**
     * Arguments are taken in the same order as the fields are declared, and all are Strings, so
     * two swapped arguments compile without error and land in the wrong fields. No argument is
     * checked, and nulls are stored as given.
     */
    public LoanValidateAndSavePayments(String action, String accountReference,
                                       String paymentArrangementReason, String EFTStrikeRule,
                                       String repaymentMethod, String salaryFrequency,
                                       String salaryDay, String nextStrikeDate,
                                       String nextStrikeAmount, String numberOfStrikes,
                                       String bankName, String branchCode, String accountType,
                                       String accountNumber, String accountholder,
                                       String disbursementMethod, String EFTCRRule,
                                       String EFTType, String taskId, String cardPresent,
                                       String ABBranch, String result, String resultMessage) {
        Action = action;
        AccountReference = accountReference;
        PaymentArrangementReason = paymentArrangementReason;
        // The parameter has the same name as the field, so this. is needed here. Without it the
        // parameter would be assigned to itself and the field would stay null. The same holds for
        // EFTCRRule, EFTType and ABBranch below.
        this.EFTStrikeRule = EFTStrikeRule;
        RepaymentMethod = repaymentMethod;
        SalaryFrequency = salaryFrequency;
        SalaryDay = salaryDay;
        NextStrikeDate = nextStrikeDate;
        NextStrikeAmount = nextStrikeAmount;
        NumberOfStrikes = numberOfStrikes;
        BankName = bankName;
        BranchCode = branchCode;
        AccountType = accountType;
        AccountNumber = accountNumber;
        Accountholder = accountholder;
        DisbursementMethod = disbursementMethod;
        this.EFTCRRule = EFTCRRule;
        this.EFTType = EFTType;
        TaskId = taskId;
        CardPresent = cardPresent;
        this.ABBranch = ABBranch;
        // Result and ResultMessage are set from arguments like the rest, so a caller building a
        // request must pass a value, or null, for these too.
        Result = result;
        ResultMessage = resultMessage;
    }

    public String getABBranch() {
        return ABBranch;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getAccountholder() {
        return Accountholder;
    }

    public String getAction() {
        return Action;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getCardPresent() {
        return CardPresent;
    }

    public String getDisbursementMethod() {
        return DisbursementMethod;
    }

    public String getEFTCRRule() {
        return EFTCRRule;
    }

    public String getEFTStrikeRule() {
        return EFTStrikeRule;
    }

    public String getEFTType() {
        return EFTType;
    }

    public String getNextStrikeAmount() {
        return NextStrikeAmount;
    }

    public String getNextStrikeDate() {
        return NextStrikeDate;
    }

    public String getNumberOfStrikes() {
        return NumberOfStrikes;
    }

    public String getPaymentArrangementReason() {
        return PaymentArrangementReason;
    }

    public String getRepaymentMethod() {
        return RepaymentMethod;
    }

    /**
     * Returns whatever was last stored by the constructor, setResult or Gson, and is null when a
     * parsed body had no Result key.
     */
    public String getResult() {
        return Result;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public String getSalaryDay() {
        return SalaryDay;
    }

    public String getSalaryFrequency() {
        return SalaryFrequency;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setABBranch(String ABBranch) {
        this.ABBranch = ABBranch;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setAccountholder(String accountholder) {
        Accountholder = accountholder;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setCardPresent(String cardPresent) {
        CardPresent = cardPresent;
    }

    public void setDisbursementMethod(String disbursementMethod) {
        DisbursementMethod = disbursementMethod;
    }

    public void setEFTCRRule(String EFTCRRule) {
        this.EFTCRRule = EFTCRRule;
    }

    public void setEFTStrikeRule(String EFTStrikeRule) {
        this.EFTStrikeRule = EFTStrikeRule;
    }

    public void setEFTType(String EFTType) {
        this.EFTType = EFTType;
    }

    public void setNextStrikeAmount(String nextStrikeAmount) {
        NextStrikeAmount = nextStrikeAmount;
    }

    public void setNextStrikeDate(String nextStrikeDate) {
        NextStrikeDate = nextStrikeDate;
    }

    public void setNumberOfStrikes(String numberOfStrikes) {
        NumberOfStrikes = numberOfStrikes;
    }

    public void setPaymentArrangementReason(String paymentArrangementReason) {
        PaymentArrangementReason = paymentArrangementReason;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        RepaymentMethod = repaymentMethod;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    public void setSalaryDay(String salaryDay) {
        SalaryDay = salaryDay;
    }

    public void setSalaryFrequency(String salaryFrequency) {
        SalaryFrequency = salaryFrequency;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }
}
