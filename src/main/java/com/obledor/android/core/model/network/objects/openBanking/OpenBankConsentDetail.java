/*
 * Holds one open-banking consent as read from JSON: identifiers, source bank, dates, logo
 * references, a numeric status with its text, and the list of OpenBankingConsentAccount entries it
 * covers. Unlike the onBoarding models it does not extend ResponseResultObject, so it carries no
 * extended properties. Gson fills fields by the keys in @SerializedName, and the accessors read
 * and replace them without checks.
 */
package com.obledor.android.core.model.network.objects.openBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OpenBankConsentDetail implements Serializable {

    /**
     * JSON keys are matched case-sensitively, and this class mixes lower-case keys (id,
     * statusDesc, accountList) with capitalised ones. Each key must match the incoming spelling
     * exactly, or the field stays at its default.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("ConsentId")
    private String consentId;
    @SerializedName("SourceBankId")
    private Integer sourceBankId;
    @SerializedName("SourceBankName")
    private String sourceBankName;
    /**
     * creationDate and expiryDate stay as the strings received; no date parsing or expiry
     * comparison happens in this class.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("ReferenceId")
    private String referenceId;
    @SerializedName("LogoPath")
    private String logoPath;
    @SerializedName("LogoListPath")
    private String logoListPath;
    @SerializedName("BinLogo")
    private String binLogo;
    @SerializedName("BinLogoList")
    private String binLogoList;
    /**
     * status is an Integer code paired with statusDesc as its text; the class does not derive one
     * from the other.
     */
    @SerializedName("Status")
    private Integer status;
    @SerializedName("statusDesc")
    private String statusDesc;
    @SerializedName("ExpiryDate")
    private String expiryDate;
    /**
     * The empty list is only a starting value, because the constructor overwrites it with its
     * argument, which may be null. Do not assume getAccountList returns a non-null list.
     */
    @SerializedName("accountList")
    private ArrayList<OpenBankingConsentAccount> accountList = new ArrayList<>();

    /**
     * Argument order differs from field order: accountList comes first, referenceId comes before
     * sourceBankName, and the logo values come last. Several neighbouring parameters are Strings
     * or Integers, so a swapped argument compiles silently.
     */
    public OpenBankConsentDetail(ArrayList<OpenBankingConsentAccount> accountList, Integer id, String consentId, Integer sourceBankId, String referenceId, String sourceBankName, String creationDate, Integer status, String statusDesc, String expiryDate, String logoPath, String logoListPath, String binLogo, String binLogoList) {
        this.accountList = accountList;
        this.id = id;
        this.consentId = consentId;
        this.sourceBankId = sourceBankId;
        this.referenceId = referenceId;
        this.sourceBankName = sourceBankName;
        this.creationDate = creationDate;
        this.status = status;
        this.statusDesc = statusDesc;
        this.expiryDate = expiryDate;
        this.logoPath = logoPath;
        this.logoListPath = logoListPath;
        this.binLogo = binLogo;
        this.binLogoList = binLogoList;
    }

    /**
     * Returns the stored list itself, so adding or removing accounts through it changes this
     * object.
     */
    public ArrayList<OpenBankingConsentAccount> getAccountList() {
        return accountList;
    }

    public String getBinLogo() {
        return binLogo;
    }

    public String getBinLogoList() {
        return binLogoList;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getId() {
        return id;
    }

    public String getLogoListPath() {
        return logoListPath;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Integer getSourceBankId() {
        return sourceBankId;
    }

    public String getSourceBankName() {
        return sourceBankName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Stores the reference it is given, so later changes to the passed list are seen here too.
     */
    public void setAccountList(ArrayList<OpenBankingConsentAccount> accountList) {
        this.accountList = accountList;
    }

    public void setBinLogo(String binLogo) {
        this.binLogo = binLogo;
    }

    public void setBinLogoList(String binLogoList) {
        this.binLogoList = binLogoList;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogoListPath(String logoListPath) {
        this.logoListPath = logoListPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setSourceBankId(Integer sourceBankId) {
        this.sourceBankId = sourceBankId;
    }

    public void setSourceBankName(String sourceBankName) {
        this.sourceBankName = sourceBankName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public String toString() {
        // Concatenates every field, including accountList, whose text comes from each account's
        // own toString.
        return "OpenBankConsentDetail{" +
                "accountList=" + accountList +
                ", id=" + id +
                ", consentId='" + consentId + '\'' +
                ", sourceBankId=" + sourceBankId +
                ", referenceId='" + referenceId + '\'' +
                ", sourceBankName='" + sourceBankName + '\'' +
                ", creationDate=" + creationDate +
                ", status=" + status +
                ", statusDesc='" + statusDesc + '\'' +
                ", expiryDate=" + expiryDate +
                ", logoPath='" + logoPath + '\'' +
                ", logoListPath='" + logoListPath + '\'' +
                ", binLogo='" + binLogo + '\'' +
                ", binLogoList='" + binLogoList + '\'' +
                '}';
    }
}
