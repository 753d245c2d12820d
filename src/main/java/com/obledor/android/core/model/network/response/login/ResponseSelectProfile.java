/*
 * Models the reply to a profile-selection call as a Gson-mapped object. The shared envelope values
 * (errors, messages, status, meta, token) go to ResponseObject, and the payload sits in one nested
 * ResponseSelectProfileResult under the JSON key "Result". Gson matches each JSON key to a field
 * through @SerializedName, so Java field names may differ from the keys. The result type is a
 * non-static inner class, so building one in Java code needs an enclosing instance, as in
 * outer.new ResponseSelectProfileResult(...). Both types store and return references exactly as
 * given, with no validation or copying.
 */
package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.SubscriptionObject;
import com.obledor.android.core.model.network.objects.generic.TransactionPermissions;
import com.obledor.android.core.model.network.objects.kyc.Kyc;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets the reply, including its nested result, go through Java
 * serialization. That throws NotSerializableException at runtime if any non-null field holds an
 * object whose type is not serializable, such as a LoginAccounts or Kyc instance.
 */
public class ResponseSelectProfile extends ResponseObject implements Serializable {

    /**
     * Holds the payload. It stays null when the JSON has no "Result" key or the constructor
     * receives null, so callers must check it before reading.
     */
    @SerializedName("Result")
    private ResponseSelectProfileResult result;

    /**
     * Forwards the five envelope values to ResponseObject's five-argument constructor and only
     * then stores result. Status is a boxed Boolean, so a null is accepted and handed on as it is.
     */
    public ResponseSelectProfile(ErrorObj errors, List<ApiMessages> messages, Boolean status, MetaInfoObj meta, String token, ResponseSelectProfileResult result) {
        super(errors, messages, status, meta, token);
        this.result = result;
    }

    public ResponseSelectProfileResult getResult() {
        return result;
    }

    public void setResult(ResponseSelectProfileResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result, through ResponseSelectProfileResult.toString. The envelope fields
        // kept by ResponseObject are left out, and a null result prints as result=null.
        return "ResponseSelectProfile{" +
                "result=" + result +
                '}';
    }

    /**
     * Payload of the reply. As a non-static inner class it holds a hidden reference to its
     * enclosing ResponseSelectProfile, which Java serialization writes along with it. Gson fills
     * the fields directly, so the getters and setters play no part in the JSON mapping.
     */
    public class ResponseSelectProfileResult implements Serializable{

        /**
         * The empty-list initializers on accessCodeTypes, configIds and operationsIds last only
         * until something replaces them. The constructor always overwrites all three with its
         * arguments, so passing null leaves them null.
         */
        @SerializedName("AccessCodeTypes")
        private List<AccessCodeTypes> accessCodeTypes = new ArrayList<>();

        @SerializedName("Accounts")
        private LoginAccounts accounts;

        @SerializedName("ConfigIds")
        private List<Integer> configIds = new ArrayList<>();

        /**
         * Read from the JSON key "TransactionPermissions", while the field, getter and setter use
         * the plural transactionsPermissions. Renaming the field leaves the JSON mapping unchanged
         * as long as the annotation value stays the same.
         */
        @SerializedName("TransactionPermissions")
        private List<TransactionPermissions> transactionsPermissions;
        @SerializedName("CorporateName")
        private String corporateName;
        @SerializedName("CustomerId")
        private String customerId;
        @SerializedName("DefaultAccount")
        private String defaultAccount;
        @SerializedName("DefaultAccountCurrency")
        private String defaultAccountCurrency;
        @SerializedName("InteractionId")
        private String interactionId;
        @SerializedName("LastSignonData")
        private String lastSignonData;
        @SerializedName("Name")
        private String name;
        @SerializedName("OperationsIds")
        private List<Integer> operationsIds = new ArrayList<>();
        @SerializedName("ShortName")
        private String shortName;
        @SerializedName("Token")
        private String token;
        /**
         * totalMessages, unreadMessages and wasMigrated are boxed types and may be null. Unboxing
         * a null value, for example in unreadMessages > 0, throws NullPointerException.
         */
        @SerializedName("TotalMessages")
        private Integer totalMessages;
        @SerializedName("UnreadMessages")
        private Integer unreadMessages;
        @SerializedName("UserType")
        private UserType userType;
        @SerializedName("WasMigrated")
        private Boolean wasMigrated;
        @SerializedName("ProfileType")
        private String profileType;
        @SerializedName("ProductSubscriptions")
        private List<SubscriptionObject> subscriptionObjects;
        @SerializedName("Kyc")
        private Kyc kyc;
        @SerializedName("ExtendedProperties")
        private List<ExtendedProperty> extendedProperties;

        /**
         * Parameters do not follow field order: operationsIds comes fifth, straight after
         * transactionsPermissions, and the ten String values follow it. configIds (third) and
         * operationsIds (fifth) are both List<Integer>, so swapping them still compiles but stores
         * each list in the other field.
         */
        public ResponseSelectProfileResult(List<AccessCodeTypes> accessCodeTypes, LoginAccounts accounts, List<Integer> configIds, List<TransactionPermissions> transactionsPermissions, List<Integer> operationsIds, String corporateName, String customerId, String defaultAccount, String defaultAccountCurrency, String interactionId, String lastSignonData, String name, String shortName, String token, Integer totalMessages, Integer unreadMessages, UserType userType, Boolean wasMigrated, String profileType, List<SubscriptionObject> subscriptionObjects, Kyc kyc, List<ExtendedProperty> extendedProperties) {
            this.accessCodeTypes = accessCodeTypes;
            this.accounts = accounts;
            this.configIds = configIds;
            this.transactionsPermissions = transactionsPermissions;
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
        }

        /**
         * Getters return the stored references themselves, so adding to a returned list changes
         * this object's state directly.
         */
        public List<AccessCodeTypes> getAccessCodeTypes() {
            return accessCodeTypes;
        }

        public LoginAccounts getAccounts() {
            return accounts;
        }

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

        public Integer getTotalMessages() {
            return totalMessages;
        }

        public List<TransactionPermissions> getTransactionsPermissions() {
            return transactionsPermissions;
        }

        public Integer getUnreadMessages() {
            return unreadMessages;
        }

        public UserType getUserType() {
            return userType;
        }

        public Boolean getWasMigrated() {
            return wasMigrated;
        }

        /**
         * Setters store the given reference with no null check or copy. Later changes the caller
         * makes to a passed list are visible through the matching getter.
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

        public void setTransactionsPermissions(List<TransactionPermissions> transactionsPermissions) {
            this.transactionsPermissions = transactionsPermissions;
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

        @Override
        public String toString() {
            // Fields are printed in constructor parameter order, not declaration order. String
            // fields are wrapped in single quotes and the others are not, so a null name prints as
            // name='null' while a null kyc prints as kyc=null. Lists print through their own
            // toString, for example configIds=[1, 2].
            return "ResponseSelectProfileResult{" +
                    "accessCodeTypes=" + accessCodeTypes +
                    ", accounts=" + accounts +
                    ", configIds=" + configIds +
                    ", transactionsPermissions=" + transactionsPermissions +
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
                    '}';
        }
    }
}
