/*
 * Describes a bank branch as received in JSON: bank and branch codes and names, two flags and a
 * combined name. It also builds a display label from these values. getUniversalNameBank reads the
 * universal-branch flag through isUniversalBranch and chooses between the bank name alone or the
 * bank name plus the branch name.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class BankBranch {

    @SerializedName("BankCode")
    private String bankCode;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BranchCode")
    private String branchCode;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * Boxed Boolean, so it can be null. isUniversalBranch unboxes it and throws
     * NullPointerException when it is null, and getUniversalNameBank passes that exception on.
     */
    @SerializedName("IsUniversalBranch")
    private Boolean isUniversalBranch;
    @SerializedName("IsOnlineBS")
    private Boolean isOnlineBS;
    /**
     * Stored as received; getUniversalNameBank builds its own label and does not use this value.
     */
    @SerializedName("BankBranchConcatName")
    private String bankBranchConcatName;
    @SerializedName("BankID")
    private String bankID;

    public BankBranch(String bankCode, String bankName, String branchCode, String branchName, Boolean isUniversalBranch, Boolean isOnlineBS, String bankBranchConcatName, String bankID) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.isUniversalBranch = isUniversalBranch;
        this.isOnlineBS = isOnlineBS;
        this.bankBranchConcatName = bankBranchConcatName;
        this.bankID = bankID;
    }

    public String getBankBranchConcatName() {
        return bankBranchConcatName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankID() {
        return bankID;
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

    public Boolean getIsOnlineBS() {
        return isOnlineBS;
    }

    public Boolean getIsUniversalBranch() {
        return isUniversalBranch;
    }

    /**
     * For a universal branch, returns only the bank name. Otherwise, joins the bank and branch
     * names with one space: for example, bank "First" and branch "Main" give "First Main". A null
     * branch name is appended as the text null.
     */
    public String getUniversalNameBank(){
        if(isUniversalBranch())
            return getBankName();
        else
            return getBankName()+" "+getBranchName();
    }
    /**
     * Auto-unboxes the Boolean field, so the flag must be set before this is called.
     */
    public boolean isUniversalBranch() {
        return isUniversalBranch;
    }

    public void setBankBranchConcatName(String bankBranchConcatName) {
        this.bankBranchConcatName = bankBranchConcatName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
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

    public void setIsOnlineBS(Boolean isOnlineBS) {
        this.isOnlineBS = isOnlineBS;
    }

    /**
     * Accepts null, which later makes isUniversalBranch throw. setUniversalBranch below writes the
     * same field from a primitive, so it always stores true or false.
     */
    public void setIsUniversalBranch(Boolean isUniversalBranch) {
        this.isUniversalBranch = isUniversalBranch;
    }

    public void setUniversalBranch(boolean universalBranch) {
        isUniversalBranch = universalBranch;
    }
}
