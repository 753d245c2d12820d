/*
 * Holds the data a dashboard needs after login: access code types, accounts, configuration and
 * operation ids, and transaction permissions. It also holds customer and corporate names, the
 * default account and currency, a token and interaction id, message counts, user type and profile,
 * subscriptions, KYC data, extended properties and a reset flag. It is a plain value holder: it
 * does not extend the base output, does not declare Serializable, has no logic beyond getters and
 * setters, and keeps every reference it is given as is.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.SubscriptionObject;
import com.obledor.android.core.model.network.objects.generic.TransactionPermissions;
import com.obledor.android.core.model.network.objects.kyc.Kyc;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserType;

import java.util.ArrayList;
import java.util.List;

public class LoginDashboardOutput {
    /**
     * The empty list here, like those for configIds and operationsIds, is replaced when the only
     * constructor runs, so these fields hold null whenever the caller passes null.
     */
    private List<AccessCodeTypes> accessCodeTypes = new ArrayList<>();
    private LoginAccounts accounts;
    private List<Integer> configIds = new ArrayList<>();
    private List<TransactionPermissions> transactionPermissions;
    private List<Integer> operationsIds = new ArrayList<>();
    private String corporateName;
    private String customerId;
    private String defaultAccount;
    private String defaultAccountCurrency;
    private String interactionId;
    private String lastSignonData;
    private String name;
    private String shortName;
    /**
     * Token kept as a plain string; toString prints it in full.
     */
    private String token;
    /**
     * Boxed counts, so either may be null, and unboxing one to an int without a check throws a
     * NullPointerException.
     */
    private Integer totalMessages;
    private Integer unreadMessages;
    private UserType userType;
    /**
     * Boxed as well, so it has three states: true, false, and null when not provided.
     */
    private Boolean wasMigrated;
    private String profileType;
    private List<SubscriptionObject> subscriptionObjects;
    private Kyc kyc;
    private List<ExtendedProperty> extendedProperties;
    /**
     * The only primitive field; it cannot be null and reads false unless set.
     */
    private boolean needResetUserInfo;

    /**
     * Assigns all twenty-three fields from positional arguments. Several neighbouring parameters
     * share a type: nine strings in a row and two Integer counts side by side. A swapped argument
     * therefore compiles silently and lands in the wrong field.
     */
    public LoginDashboardOutput(List<AccessCodeTypes> accessCodeTypes, LoginAccounts accounts, List<Integer> configIds, List<TransactionPermissions> transactionPermissions, List<Integer> operationsIds, String corporateName, String customerId, String defaultAccount, String defaultAccountCurrency, String interactionId, String lastSignonData, String name, String shortName, String token, Integer totalMessages, Integer unreadMessages, UserType userType, Boolean wasMigrated, String profileType, List<SubscriptionObject> subscriptionObjects, Kyc kyc, List<ExtendedProperty> extendedProperties, boolean needResetUserInfo) {
        this.accessCodeTypes = accessCodeTypes;
        this.accounts = accounts;
        this.configIds = configIds;
        this.transactionPermissions = transactionPermissions;
        this.operationsIds = operationsIds;
        this.corporateName = corporateName;
        this.customerId = customerId;
        this.defaultAccount = defaultAccount;
        this.defaultAccountCurrency = defaultAccountCurrency;
        this.interactionId = interactionId;
        this.lastSignonData = lastSignonData;
        this.name = name;
        this.shortName = shortName;
        this.token = token;
        this.totalMessages = totalMessages;
        this.unreadMessages = unreadMessages;
        this.userType = userType;
        this.wasMigrated = wasMigrated;
        this.profileType = profileType;
        this.subscriptionObjects = subscriptionObjects;
        this.kyc = kyc;
        this.extendedProperties = extendedProperties;
        this.needResetUserInfo = needResetUserInfo;
    }

    public List<AccessCodeTypes> getAccessCodeTypes() {
        return accessCodeTypes;
    }

    public LoginAccounts getAccounts() {
        return accounts;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this output's state.
     */
    public List<Integer> getConfigIds() {
        return configIds;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public String getDefaultAccountCurrency() {
        return defaultAccountCurrency;
    }

    /**
     * Typed with ExtendedProperty, a different type from the ExtendedPropertie lists the
     * base-output classes take, so one list cannot be passed where the other is expected.
     */
    public List<ExtendedProperty> getExtendedProperties() {
        return extendedProperties;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public Kyc getKyc() {
        return kyc;
    }

    public String getLastSignonData() {
        return lastSignonData;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getOperationsIds() {
        return operationsIds;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getShortName() {
        return shortName;
    }

    public List<SubscriptionObject> getSubscriptionObjects() {
        return subscriptionObjects;
    }

    public String getToken() {
        return token;
    }

    /**
     * May return null; unbox only after a check.
     */
    public Integer getTotalMessages() {
        return totalMessages;
    }

    public List<TransactionPermissions> getTransactionPermissions() {
        return transactionPermissions;
    }

    public Integer getUnreadMessages() {
        return unreadMessages;
    }

    public UserType getUserType() {
        return userType;
    }

    /**
     * May return null, which an if test on the result would unbox and fail on.
     */
    public Boolean getWasMigrated() {
        return wasMigrated;
    }

    public boolean isNeedResetUserInfo() {
        return needResetUserInfo;
    }

    /**
     * Setters replace the reference outright; passing null clears the field, including the lists
     * that start out empty.
     */
    public void setAccessCodeTypes(List<AccessCodeTypes> accessCodeTypes) {
        this.accessCodeTypes = accessCodeTypes;
    }

    public void setAccounts(LoginAccounts accounts) {
        this.accounts = accounts;
    }

    public void setConfigIds(List<Integer> configIds) {
        this.configIds = configIds;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDefaultAccountCurrency(String defaultAccountCurrency) {
        this.defaultAccountCurrency = defaultAccountCurrency;
    }

    public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    public void setKyc(Kyc kyc) {
        this.kyc = kyc;
    }

    public void setLastSignonData(String lastSignonData) {
        this.lastSignonData = lastSignonData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedResetUserInfo(boolean needResetUserInfo) {
        this.needResetUserInfo = needResetUserInfo;
    }

    public void setOperationsIds(List<Integer> operationsIds) {
        this.operationsIds = operationsIds;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSubscriptionObjects(List<SubscriptionObject> subscriptionObjects) {
        this.subscriptionObjects = subscriptionObjects;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalMessages(Integer totalMessages) {
        this.totalMessages = totalMessages;
    }

    public void setTransactionPermissions(List<TransactionPermissions> transactionPermissions) {
        this.transactionPermissions = transactionPermissions;
    }

    public void setUnreadMessages(Integer unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setWasMigrated(Boolean wasMigrated) {
        this.wasMigrated = wasMigrated;
    }

    /**
     * Quotes string fields and leaves the others bare; null values print as the word null, and the
     * token appears in full.
     */
    @Override
    public String toString() {
        return "LoginDashboardOutput{" +
                "accessCodeTypes=" + accessCodeTypes +
                ", accounts=" + accounts +
                ", configIds=" + configIds +
                ", transactionPermissions=" + transactionPermissions +
                ", operationsIds=" + operationsIds +
                ", corporateName='" + corporateName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", defaultAccount='" + defaultAccount + '\'' +
                ", defaultAccountCurrency='" + defaultAccountCurrency + '\'' +
                ", interactionId='" + interactionId + '\'' +
                ", lastSignonData='" + lastSignonData + '\'' +
                ", name='" + name + '\'' +
                ", shortName='" + shortName + '\'' +
                ", token='" + token + '\'' +
                ", totalMessages=" + totalMessages +
                ", unreadMessages=" + unreadMessages +
                ", userType=" + userType +
                ", wasMigrated=" + wasMigrated +
                ", profileType='" + profileType + '\'' +
                ", subscriptionObjects=" + subscriptionObjects +
                ", kyc=" + kyc +
                ", extendedProperties=" + extendedProperties +
                ", needResetUserInfo=" + needResetUserInfo +
                '}';
    }
}
