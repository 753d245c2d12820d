/*
 * Describes a bank account to be checked: the account number and type, optionally with the bank
 * and branch codes and names, each mapped by Gson to the key in its annotation. Callers choose
 * between a short form that identifies only the account and a full form that also names the bank
 * and branch, and setters can fill any field afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountValidate extends RequestObject implements Serializable {
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @SerializedName("AccountType")
    private String AccountType;
    @SerializedName("BankCode")
    private String BankCode;
    @SerializedName("BankName")
    private String BankName;
    @SerializedName("BranchCode")
    private String BranchCode;
    @SerializedName("BranchName")
    private String BranchName;

    /**
     * Leaves BankCode, BankName, BranchCode and BranchName null, and Gson's default settings omit
     * those from the JSON.
     */
    public RequestAccountValidate(List<ExtendedPropertie> extendedProperties, String AccountNumber, String AccountType) {
        super(extendedProperties);
        this.AccountNumber = AccountNumber;
        this.AccountType = AccountType;
    }

    public String getAccountNumber() {
        return this.AccountNumber;
    }

    public String getAccountType() {
        return this.AccountType;
    }

    public String getBankCode() {
        return this.BankCode;
    }

    public String getBankName() {
        return this.BankName;
    }

    public String getBranchCode() {
        return this.BranchCode;
    }

    public String getBranchName() {
        return this.BranchName;
    }

    public void setAccountNumber(String accountNumber) {
        this.AccountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.AccountType = accountType;
    }

    public void setBankCode(String bankCode) {
        this.BankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.BankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.BranchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.BranchName = branchName;
    }

    /**
     * Account number and type come last here but first in the short constructor, and all six
     * arguments are Strings, so a misordered call compiles and silently maps values to the wrong
     * keys.
     */
    public RequestAccountValidate(List<ExtendedPropertie> extendedProperties, String BankCode, String BranchCode, String BankName, String BranchName, String AccountNumber, String AccountType) {
        super(extendedProperties);
        this.BankCode = BankCode;
        this.BranchCode = BranchCode;
        this.BankName = BankName;
        this.BranchName = BranchName;
        this.AccountNumber = AccountNumber;
        this.AccountType = AccountType;
    }
}
