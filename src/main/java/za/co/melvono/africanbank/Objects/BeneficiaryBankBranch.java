/*
 * Holds one bank and branch entry read by Gson, with plain getters and setters and one derived
 * display name that leaves out the branch part for universal branches.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryBankBranch implements Serializable {

    @SerializedName("BankCode")
    private String BankCode;

    @SerializedName("BankBranchConcatName")
    private String BankBranchConcatName;

    @SerializedName("BankID")
    private String BankID;

    @SerializedName("BankName")
    private String bankName;

    @SerializedName("BranchCode")
    private String branchCode;

    /**
     * The flags are primitive booleans, so any flag missing from the JSON reads as false rather
     * than null.
     */
    @SerializedName("IsAvsr")
    private boolean IsAvsr;

    @SerializedName("BranchName")
    private String BranchName;

    @SerializedName("IsOnlineBS")
    private boolean IsOnlineBS;

    @SerializedName("RtcBank")
    private boolean RtcBank;

    @SerializedName("IsUniversalBranch")
    private boolean IsUniversalBranch;

    public String getBankBranchConcatName() {
        return BankBranchConcatName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public String getBankID() {
        return BankID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return BranchName;
    }

    public boolean getRtcBank() {
        return RtcBank;
    }

    /**
     * Returns the bank name alone when the entry is a universal branch; otherwise it returns the
     * bank name, a space and the branch name. For example, bank "Alpha" with branch "Central"
     * gives "Alpha Central". In that second case a null part becomes the text "null" through
     * string concatenation.
     */
    public String getUniversalNameBank() {
        return isUniversalBranch() ? getBankName() :
                "" + getBankName() + " " + getBranchName();
    }

    public boolean isAvsr() {
        return IsAvsr;
    }

    public boolean isOnlineBS() {
        return IsOnlineBS;
    }

    public boolean isUniversalBranch() {
        return IsUniversalBranch;
    }

    public void setAvsr(boolean avsr) {
        IsAvsr = avsr;
    }

    public void setBankBranchConcatName(String bankBranchConcatName) {
        BankBranchConcatName = bankBranchConcatName;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setOnlineBS(boolean onlineBS) {
        IsOnlineBS = onlineBS;
    }

    public void setRtcBank(boolean rtcBank) {
        RtcBank = rtcBank;
    }

    public void setUniversalBranch(boolean universalBranch) {
        IsUniversalBranch = universalBranch;
    }

    /**
     * Puts the first argument into both BankCode and bankName, so getBankName returns that code
     * until setBankName is called. Every other field keeps its default, null or false.
     */
    public BeneficiaryBankBranch(String bankBranchCode, String branchCode) {
        this.BankCode = bankBranchCode;
        this.bankName = bankBranchCode;
        this.branchCode = branchCode;
    }
}
