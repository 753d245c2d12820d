/*
 * Carries bank account details (bank name, branch code, account type and account number), a client
 * number and a bank-statement flag. Gson writes them under the keys in each @SerializedName,
 * alongside RequestObject's extended properties. Every value is set in the constructor, and the
 * setters change single values afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditPreComplianceValidate extends RequestObject implements Serializable {
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BranchCode")
    private String branchCode;
    @SerializedName("AccountType")
    private String accountType;
    /**
     * Kept as a String, so leading zeros survive: 0012345 goes out as "0012345", whereas a numeric
     * type would send 12345.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * This is an Integer, so Gson writes a bare JSON number, e.g. 12345 goes out as 12345. Other
     * requests in this package send ClientNumber as a quoted string instead.
     */
    @SerializedName("ClientNumber")
    private Integer clientNumber;
    /**
     * This is a boxed Boolean; under Gson's default settings a null value is left out of the JSON.
     */
    @SerializedName("RequestBankStatement")
    private Boolean requestBankStatement;

    public RequestCreditPreComplianceValidate(List<ExtendedPropertie> extendedProperties, String bankName, String branchCode, String accountType, String accountNumber, Integer clientNumber, Boolean requestBankStatement) {
        super(extendedProperties);
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.clientNumber = clientNumber;
        this.requestBankStatement = requestBankStatement;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public Integer getClientNumber() {
        return clientNumber;
    }

    public Boolean getRequestBankStatement() {
        return requestBankStatement;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setClientNumber(Integer clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setRequestBankStatement(Boolean requestBankStatement) {
        this.requestBankStatement = requestBankStatement;
    }
}
