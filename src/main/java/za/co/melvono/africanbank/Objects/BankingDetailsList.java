/*
 * Holds one client's banking-details record for an application: account number and type, bank and
 * branch identifiers and names, three flags, the record's own Id, and who last updated it and
 * when. Gson maps each field to the exact key in its @SerializedName annotation, and a Bank object
 * carries a list of these records. The constructor takes every field positionally. The getters and
 * setters read and replace single values without checks or conversion.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankingDetailsList implements Serializable {

    /**
     * Client number and application ID are Integers here, while ApplicationProcess keeps its
     * application ID as a String, so values moved between the two classes need conversion.
     */
    @SerializedName("ClientNumber")
    private Integer clientNumber;
    @SerializedName("ApplicationId")
    private Integer applicationId;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Account type is kept as a string identifier, while the bank is identified by the Integer
     * bankId; bankCode and branchCode are separate strings.
     */
    @SerializedName("AccountTypeID")
    private String accountTypeID;
    @SerializedName("BankId")
    private Integer bankId;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BranchCode")
    private String branchCode;
    @SerializedName("BankCode")
    private String bankCode;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * The three flags are boxed Booleans and are null when their keys are absent. A caller that
     * tests one directly in an if statement unboxes it and throws NullPointerException on null.
     */
    @SerializedName("IsObs")
    private Boolean isObs;
    @SerializedName("IsAbBranch")
    private Boolean isAbBranch;
    @SerializedName("RequestStatements")
    private Boolean  requestStatements;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("LastUpdatedBy")
    private String lastUpdatedBy;
    /**
     * The key's mixed casing must match the JSON exactly, because Gson compares names
     * case-sensitively. The timestamp is stored as the received text and is never parsed here.
     */
    @SerializedName("LastUpdatedTimeSTamp")
    private String lastUpdatedTimeSTamp;
    @SerializedName("Type")
    private String type;

    /**
     * Takes sixteen positional arguments in field order, with branchCode before bankCode. Several
     * neighbouring arguments share a type (Strings or Booleans), so a swapped pair compiles
     * silently and only shows up as wrong data.
     */
    public BankingDetailsList(Integer clientNumber, Integer applicationId, String accountNumber, String accountTypeID, Integer bankId, String bankName, String branchCode, String bankCode, String branchName, Boolean isObs, Boolean isAbBranch, Boolean requestStatements, Integer id, String lastUpdatedBy, String lastUpdatedTimeSTamp, String type) {
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
        this.accountNumber = accountNumber;
        this.accountTypeID = accountTypeID;
        this.bankId = bankId;
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.bankCode = bankCode;
        this.branchName = branchName;
        this.isObs = isObs;
        this.isAbBranch = isAbBranch;
        this.requestStatements =  requestStatements;
        this.id = id;
        this.lastUpdatedBy = lastUpdatedBy;
        this.lastUpdatedTimeSTamp = lastUpdatedTimeSTamp;
        this.type = type;
    }


    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTypeID() {
        return accountTypeID;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public Integer getBankId() {
        return bankId;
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

    public Integer getClientNumber() {
        return clientNumber;
    }

    /**
     * This is the record's own identifier, separate from clientNumber and applicationId.
     */
    public Integer getId() {
        return id;
    }

    public Boolean getIsAbBranch() {
        return isAbBranch;
    }

    public Boolean getIsObs() {
        return isObs;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getLastUpdatedTimeSTamp() {
        return lastUpdatedTimeSTamp;
    }

    public Boolean getRequestStatements() {
        return requestStatements;
    }

    public String getType() {
        return type;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountTypeID(String accountTypeID) {
        this.accountTypeID = accountTypeID;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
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

    public void setClientNumber(Integer clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsAbBranch(Boolean isAbBranch) {
        this.isAbBranch = isAbBranch;
    }

    public void setIsObs(Boolean isObs) {
        this.isObs = isObs;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedTimeSTamp(String lastUpdatedTimeSTamp) {
        this.lastUpdatedTimeSTamp = lastUpdatedTimeSTamp;
    }

    public void setRequestStatements(Boolean requestStatements) {
        this.requestStatements = requestStatements;
    }

    public void setType(String type) {
        this.type = type;
    }
}
