/*
 * Describes one token record and the actions offered for it, as Gson reads it from JSON keys such
 * as "tokenStatus" and "actions". The fields are public and also have getters and setters, so code
 * may read or write them either way. Each field is marked @Expose, which matters only when the
 * Gson instance is built to exclude fields without that annotation; a new field added without it
 * would then be skipped silently in both parsing and output. The "actions" array is parsed into
 * LinkedServicesActions objects.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LinkedServices implements Serializable {

    @Expose
    @SerializedName("activationVerification")
    public String activationVerification;
    @Expose
    @SerializedName("lastTokenStatusUpdatedTime")
    public String lastTokenStatusUpdatedTime;
    @Expose
    @SerializedName("merchantInfo")
    public String merchantInfo;
    /**
     * The field and its JSON key are both spelled panReferencID; Gson fills it only while the
     * annotation matches the key the JSON actually sends.
     */
    @Expose
    @SerializedName("panReferencID")
    public String panReferencID;
    @Expose
    @SerializedName("panSource")
    public String panSource;
    @Expose
    @SerializedName("token")
    public String token;
    /**
     * Activation, expiry and status-update times are kept as raw strings, unparsed and unchecked,
     * so comparing them needs parsing first.
     */
    @Expose
    @SerializedName("tokenActivationDate")
    public String tokenActivationDate;
    @Expose
    @SerializedName("tokenExpireDate")
    public String tokenExpireDate;
    /**
     * Gson writes this field directly, and code can assign it because it is public; these are the
     * ways it gets a value.
     */
    @Expose
    @SerializedName("tokenReferenceId")
    public String tokenReferenceId;
    @Expose
    @SerializedName("tokenRequesterDescription")
    public String tokenRequesterDescription;
    @Expose
    @SerializedName("tokenRequestorId")
    public String tokenRequestorId;
    /**
     * The status text and tokenStatusEnum are separate fields; setting one leaves the other as it
     * was, so both need updating when a status changes.
     */
    @Expose
    @SerializedName("tokenStatus")
    public String tokenStatus;
    /**
     * A primitive int, so a key missing from the JSON leaves 0, which cannot be told apart from a
     * 0 that was actually sent.
     */
    @Expose
    @SerializedName("tokenStatusEnum")
    public int tokenStatusEnum;
    @Expose
    @SerializedName("tokenType")
    public String tokenType;
    @Expose
    @SerializedName("trackAndTraceNumber")
    public String trackAndTraceNumber;
    @Expose
    @SerializedName("deviceName")
    public String deviceName;
    @Expose
    @SerializedName("entityOfLastAction")
    public String entityOfLastAction;
    @Expose
    @SerializedName("lastUpdatedAPI")
    public String lastUpdatedAPI;
    @Expose
    @SerializedName("cardHolderSetUpResult")
    public String cardHolderSetUpResult;
    /**
     * Null when the key is absent and empty when the JSON sends an empty array; code that iterates
     * it must handle both.
     */
    @Expose
    @SerializedName("actions")
    public List<LinkedServicesActions> actions;


    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<LinkedServicesActions> getActions() {
        return actions;
    }

    public String getActivationVerification() {
        return activationVerification;
    }

    public String getCardHolderSetUpResult() {
        return cardHolderSetUpResult;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEntityOfLastAction() {
        return entityOfLastAction;
    }

    public String getLastTokenStatusUpdatedTime() {
        return lastTokenStatusUpdatedTime;
    }

    public String getLastUpdatedAPI() {
        return lastUpdatedAPI;
    }

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public String getPanReferencID() {
        return panReferencID;
    }

    public String getPanSource() {
        return panSource;
    }

    public String getToken() {
        return token;
    }

    public String getTokenActivationDate() {
        return tokenActivationDate;
    }

    public String getTokenExpireDate() {
        return tokenExpireDate;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public String getTokenRequesterDescription() {
        return tokenRequesterDescription;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public int getTokenStatusEnum() {
        return tokenStatusEnum;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getTrackAndTraceNumber() {
        return trackAndTraceNumber;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show here.
     */
    public void setActions(List<LinkedServicesActions> actions) {
        this.actions = actions;
    }

    public void setActivationVerification(String activationVerification) {
        this.activationVerification = activationVerification;
    }

    public void setCardHolderSetUpResult(String cardHolderSetUpResult) {
        this.cardHolderSetUpResult = cardHolderSetUpResult;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEntityOfLastAction(String entityOfLastAction) {
        this.entityOfLastAction = entityOfLastAction;
    }

    public void setLastTokenStatusUpdatedTime(String lastTokenStatusUpdatedTime) {
        this.lastTokenStatusUpdatedTime = lastTokenStatusUpdatedTime;
    }

    public void setLastUpdatedAPI(String lastUpdatedAPI) {
        this.lastUpdatedAPI = lastUpdatedAPI;
    }

    public void setMerchantInfo(String merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setPanReferencID(String panReferencID) {
        this.panReferencID = panReferencID;
    }

    public void setPanSource(String panSource) {
        this.panSource = panSource;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenActivationDate(String tokenActivationDate) {
        this.tokenActivationDate = tokenActivationDate;
    }

    public void setTokenExpireDate(String tokenExpireDate) {
        this.tokenExpireDate = tokenExpireDate;
    }

    // Does not store the value.
    public void setTokenReferenceId(String tokenReferenceId) {
    }

    public void setTokenRequesterDescription(String tokenRequesterDescription) {
        this.tokenRequesterDescription = tokenRequesterDescription;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setTokenStatusEnum(int tokenStatusEnum) {
        this.tokenStatusEnum = tokenStatusEnum;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTrackAndTraceNumber(String trackAndTraceNumber) {
        this.trackAndTraceNumber = trackAndTraceNumber;
    }
}
