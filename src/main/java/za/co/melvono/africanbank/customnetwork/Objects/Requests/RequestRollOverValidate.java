/*
 * Holds a funding method value, an amount, a strike date, bank account details, income bracket and
 * source-of-funds codes, and an optional DisbursementDetails object, each under a fixed JSON key.
 * The two constructors fill different subsets. The first sets both codes but passes no extended
 * properties and leaves DisbursementDetails null. The second passes extended properties to
 * RequestObject and sets DisbursementDetails but leaves both codes null. Setters fill whatever the
 * chosen constructor skipped.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DisbursementDetails;

public class RequestRollOverValidate extends RequestObject implements Serializable {

    @SerializedName("FundingMethodValue")
    private String FundingMethodValue;

    /**
     * A primitive double, so it is 0.0 until set and is always written, whereas the String fields
     * are dropped under Gson's defaults while null.
     */
    @SerializedName("Amount")
    private double Amount;

    @SerializedName("NextStrikeDate")
    private String NextStrikeDate;

    /**
     * The JSON key is spelled AccountholderName with a lower-case h, unlike AccountHolderName in
     * RequestRollOverNew.TransferDetails; the key string is what gets sent.
     */
    @SerializedName("AccountholderName")
    private String AccountholderName;

    @SerializedName("AccountType")
    private String AccountType;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("AccountReference")
    private String AccountReference;

    @SerializedName("BranchName")
    private String BranchName;

    @SerializedName("BankName")
    private String BankName;

    @SerializedName("BranchCode")
    private String BranchCode;

    @SerializedName("BankCode")
    private String BankCode;

    @SerializedName("IncomeBracketCode")
    private String IncomeBracketCode;

    @SerializedName("SourceOfFundsCode")
    private String SourceOfFundsCode;

    /**
     * The field and its type share the name DisbursementDetails; only the second constructor or
     * the setter assigns it.
     */
    @SerializedName("DisbursementDetails")
    private DisbursementDetails DisbursementDetails;

    /**
     * RequestObject's no-argument constructor runs implicitly, so no extended properties are set,
     * and DisbursementDetails stays null.
     */
    public RequestRollOverValidate(String fundingMethodValue, double amount, String nextStrikeDate, String accountholderName, String accountType, String accountNumber, String accountReference, String branchName, String bankName, String branchCode, String bankCode, String incomeBracketCode, String sourceOfFundsCode) {
        FundingMethodValue = fundingMethodValue;
        Amount = amount;
        NextStrikeDate = nextStrikeDate;
        AccountholderName = accountholderName;
        AccountType = accountType;
        AccountNumber = accountNumber;
        AccountReference = accountReference;
        BranchName = branchName;
        BankName = bankName;
        BranchCode = branchCode;
        BankCode = bankCode;
        IncomeBracketCode = incomeBracketCode;
        SourceOfFundsCode = sourceOfFundsCode;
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

    public String getAccountholderName() {
        return AccountholderName;
    }

    public double getAmount() {
        return Amount;
    }

    public String getBankCode() {
        return BankCode;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getBranchName() {
        return BranchName;
    }

    public DisbursementDetails getDisbursementDetails() {
        return DisbursementDetails;
    }

    public String getFundingMethodValue() {
        return FundingMethodValue;
    }

    public String getIncomeBracketCode() {
        return IncomeBracketCode;
    }

    public String getNextStrikeDate() {
        return NextStrikeDate;
    }

    public String getSourceOfFundsCode() {
        return SourceOfFundsCode;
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

    public void setAccountholderName(String accountholderName) {
        AccountholderName = accountholderName;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setDisbursementDetails(DisbursementDetails disbursementDetails) {
        DisbursementDetails = disbursementDetails;
    }

    public void setFundingMethodValue(String fundingMethodValue) {
        FundingMethodValue = fundingMethodValue;
    }

    public void setIncomeBracketCode(String incomeBracketCode) {
        IncomeBracketCode = incomeBracketCode;
    }

    public void setNextStrikeDate(String nextStrikeDate) {
        NextStrikeDate = nextStrikeDate;
    }

    public void setSourceOfFundsCode(String sourceOfFundsCode) {
        SourceOfFundsCode = sourceOfFundsCode;
    }

    /**
     * The argument order differs from the other constructor: disbursementDetails comes before
     * fundingMethodValue, and bankCode is last. IncomeBracketCode and SourceOfFundsCode are not
     * parameters and stay null unless their setters are called.
     */
    public RequestRollOverValidate(List<ExtendedPropertie> extendedProperties, DisbursementDetails disbursementDetails, String fundingMethodValue, double amount, String nextStrikeDate, String accountholderName, String accountType, String accountNumber, String accountReference, String branchName, String bankName, String branchCode, String bankCode) {
        super(extendedProperties);
        DisbursementDetails = disbursementDetails;
        FundingMethodValue = fundingMethodValue;
        Amount = amount;
        NextStrikeDate = nextStrikeDate;
        AccountholderName = accountholderName;
        AccountType = accountType;
        AccountNumber = accountNumber;
        AccountReference = accountReference;
        BranchName = branchName;
        BankName = bankName;
        BranchCode = branchCode;
        BankCode = bankCode;
    }
}
