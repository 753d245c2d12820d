/*
 * Data holder for an account holder name, account number, bank, branch and account type id, mapped
 * to JSON by Gson through @SerializedName keys that match the field names. The two constructors
 * fill different subsets of fields. The five-argument one leaves BankCode, BranchName and
 * SelectedProduct null. The seven-argument one adds the bank code and branch name but still leaves
 * SelectedProduct null, which only the setter or Gson can fill.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisbursementDetails implements Serializable {

    @SerializedName("AccountHolderName")
    private String AccountHolderName;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("BankName")
    private String BankName;

    @SerializedName("BranchCode")
    private String BranchCode;

    @SerializedName("AccountTypeId")
    private String AccountTypeId;

    /**
     * Both constructors take only Strings and differ in how many they take, so the argument count
     * picks the overload: pass five values here or seven for the other one.
     */
    public DisbursementDetails(String accountHolderName, String accountNumber, String bankName, String branchCode, String accountTypeId) {
        AccountHolderName = accountHolderName;
        AccountNumber = accountNumber;
        BankName = bankName;
        BranchCode = branchCode;
        AccountTypeId = accountTypeId;
    }

    public String getAccountHolderName() {
        return AccountHolderName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getAccountTypeId() {
        return AccountTypeId;
    }

    public void setAccountHolderName(String accountHolderName) {
        AccountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setAccountTypeId(String accountTypeId) {
        AccountTypeId = accountTypeId;
    }


    /**
     * Declared after the methods but still ordinary fields; no constructor sets SelectedProduct.
     */
    @SerializedName("SelectedProduct")
    private String SelectedProduct;

    @SerializedName("BankCode")
    private String BankCode;

    @SerializedName("BranchName")
    private String BranchName;


    /**
     * The argument order differs from the five-argument constructor: bankCode sits between
     * accountNumber and bankName, and branchName follows branchCode, so values cannot be reused in
     * the same positions.
     */
    public DisbursementDetails(String accountHolderName, String accountNumber, String bankCode, String bankName, String branchCode, String branchName, String accountTypeId) {
        AccountHolderName = accountHolderName;
        AccountNumber = accountNumber;
        BankCode = bankCode;
        BankName = bankName;
        BranchCode = branchCode;
        BranchName = branchName;
        AccountTypeId = accountTypeId;
    }

    public String getBankCode() {
        return BankCode;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getSelectedProduct() {
        return SelectedProduct;
    }

    public void setSelectedProduct(String selectedProduct) {
        SelectedProduct = selectedProduct;
    }
}
