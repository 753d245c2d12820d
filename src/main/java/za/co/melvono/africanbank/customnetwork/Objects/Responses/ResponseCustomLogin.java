/*
 * Models the reply of the custom login call. It is a ResponseObject envelope whose Result carries
 * what the server returns: a token and user identity, accounts, menus, access code types, config
 * and operation ids, message counts, and flags for approval, activation, migration and security
 * questions. Gson fills each field from the JSON key named in its @SerializedName. The single
 * 24-argument constructor hands extendedProperties to ResponseResultObject and assigns the rest
 * one to one. No field is validated or derived, and every accessor reads or writes the stored
 * reference, so lists and nested objects are shared with whoever passed them in.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.login.LoginAccounts;
import com.obledor.android.core.model.network.objects.login.UserType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.AccessCodeTypesId;

/**
 * Serializable together with its nested Result, so the whole login reply, token string included,
 * can go through Java object serialization.
 */
public class ResponseCustomLogin extends ResponseObject implements Serializable{

    @SerializedName("Result")
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLogin.ResponseCustomLoginResult Result;

    /**
     * The only outer constructor. It uses the five-argument ResponseObject overload, so no
     * progress, code or description is supplied from here.
     */
    public ResponseCustomLogin(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, ResponseCustomLoginResult result) {
        super(error, messages, success, metaInfo, responseId);
        Result = result;
    }

    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLogin.ResponseCustomLoginResult getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLogin.ResponseCustomLoginResult result) {
        Result = result;
    }

    /**
     * A non-static inner class. Constructing it directly needs an enclosing ResponseCustomLogin
     * instance, written outer.new ResponseCustomLoginResult(...), and that outer object is then
     * reachable from the result and serialized with it.
     */
    public class ResponseCustomLoginResult extends ResponseResultObject implements Serializable {


        /**
         * Takes twenty-four arguments in a fixed order. Several neighbours share a type:
         * customerId, defaultAccount, defaultAccountCurrency and interactionId are all String, and
         * needApproval and needsActivation are both Boolean, so a transposed pair compiles without
         * complaint. Null arguments are stored as given.
         */
        public ResponseCustomLoginResult(List<ExtendedPropertie> extendedProperties, List<MobileMenu> menus, List<AccessCodeTypesId> accessCodeTypes, LoginAccounts accounts, List<String> configIds, List<String> operationsIds, String corporateName, String customerId, String defaultAccount, String defaultAccountCurrency, String interactionId, String lastSignonData, String name, Boolean needApproval, Boolean needsActivation, String token, Integer totalMessages, Integer unreadMessages, String user, UserType userType, Boolean wasMigrated, Boolean hasSecurityQuestions, String profileType, List<Object> aliasExtendedProperties) {
            super(extendedProperties);
            this.menus = menus;
            this.accessCodeTypes = accessCodeTypes;
            this.accounts = accounts;
            this.configIds = configIds;
            this.operationsIds = operationsIds;
            this.corporateName = corporateName;
            this.customerId = customerId;
            this.defaultAccount = defaultAccount;
            this.defaultAccountCurrency = defaultAccountCurrency;
            this.interactionId = interactionId;
            this.lastSignonData = lastSignonData;
            this.name = name;
            this.needApproval = needApproval;
            this.needsActivation = needsActivation;
            this.token = token;
            this.totalMessages = totalMessages;
            this.unreadMessages = unreadMessages;
            this.user = user;
            this.userType = userType;
            this.wasMigrated = wasMigrated;
            this.hasSecurityQuestions = hasSecurityQuestions;
            this.profileType = profileType;
            this.aliasExtendedProperties = aliasExtendedProperties;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries changes
         * this result for every holder of the list; the other list getters behave the same way.
         */
        public List<AccessCodeTypesId> getAccessCodeTypes() {
            return accessCodeTypes;
        }

        /**
         * LoginAccounts is kept as one nested object from the JSON key Accounts; its contents are
         * not inspected here.
         */
        public LoginAccounts getAccounts() {
            return accounts;
        }

        /**
         * Typed as List<Object>, so Gson fills it with generic values such as maps, lists,
         * strings, booleans and numbers as Double. Callers must check each element's type before
         * casting.
         */
        public List<Object> getAliasExtendedProperties() {
            return aliasExtendedProperties;
        }

        public List<String> getConfigIds() {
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
         * The Boolean getters return the wrapper, so a flag absent from the JSON comes back null.
         * Unboxing that null in a condition throws NullPointerException, so compare with
         * Boolean.TRUE.equals(...) or check for null first.
         */
        public Boolean getHasSecurityQuestions() {
            return hasSecurityQuestions;
        }

        public String getInteractionId() {
            return interactionId;
        }

        public String getLastSignonData() {
            return lastSignonData;
        }

        public List<MobileMenu> getMenus() {
            return menus;
        }

        public String getName() {
            return name;
        }

        public Boolean getNeedApproval() {
            return needApproval;
        }

        public Boolean getNeedsActivation() {
            return needsActivation;
        }

        public List<String> getOperationsIds() {
            return operationsIds;
        }

        public String getProfileType() {
            return profileType;
        }

        public String getToken() {
            return token;
        }

        /**
         * The message counts are Integer wrappers and may be null. Nothing here keeps
         * unreadMessages at or below totalMessages.
         */
        public Integer getTotalMessages() {
            return totalMessages;
        }

        public Integer getUnreadMessages() {
            return unreadMessages;
        }

        public String getUser() {
            return user;
        }

        public UserType getUserType() {
            return userType;
        }

        public Boolean getWasMigrated() {
            return wasMigrated;
        }

        /**
         * Setters replace the stored reference without any null check; passing null clears the
         * field.
         */
        public void setAccessCodeTypes(List<AccessCodeTypesId> accessCodeTypes) {
            this.accessCodeTypes = accessCodeTypes;
        }

        public void setAccounts(LoginAccounts accounts) {
            this.accounts = accounts;
        }

        public void setAliasExtendedProperties(List<Object> aliasExtendedProperties) {
            this.aliasExtendedProperties = aliasExtendedProperties;
        }

        public void setConfigIds(List<String> configIds) {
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

        public void setHasSecurityQuestions(Boolean hasSecurityQuestions) {
            this.hasSecurityQuestions = hasSecurityQuestions;
        }

        public void setInteractionId(String interactionId) {
            this.interactionId = interactionId;
        }

        public void setLastSignonData(String lastSignonData) {
            this.lastSignonData = lastSignonData;
        }

        public void setMenus(List<MobileMenu> menus) {
            this.menus = menus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedApproval(Boolean needApproval) {
            this.needApproval = needApproval;
        }

        public void setNeedsActivation(Boolean needsActivation) {
            this.needsActivation = needsActivation;
        }

        public void setOperationsIds(List<String> operationsIds) {
            this.operationsIds = operationsIds;
        }

        public void setProfileType(String profileType) {
            this.profileType = profileType;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTotalMessages(Integer totalMessages) {
            this.totalMessages = totalMessages;
        }

        public void setUnreadMessages(Integer unreadMessages) {
            this.unreadMessages = unreadMessages;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setUserType(UserType userType) {
            this.userType = userType;
        }

        public void setWasMigrated(Boolean wasMigrated) {
            this.wasMigrated = wasMigrated;
        }

        /**
         * The JSON key here is lowercase menus, while every other key in this class starts with a
         * capital letter. Gson matches keys case-sensitively, so the payload must use exactly
         * menus for this list to be filled.
         */
        @SerializedName("menus")
        private List<MobileMenu> menus;
        @SerializedName("AccessCodeTypes")
        private List<AccessCodeTypesId> accessCodeTypes;
        @SerializedName("Accounts")
        private LoginAccounts accounts;
        @SerializedName("ConfigIds")
        private List<String> configIds;
        @SerializedName("OperationsIds")
        private List<String> operationsIds;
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
        @SerializedName("NeedApproval")
        private Boolean needApproval;
        @SerializedName("NeedsActivation")
        private Boolean needsActivation;
        @SerializedName("Token")
        private String token;
        @SerializedName("TotalMessages")
        private Integer totalMessages;
        @SerializedName("UnreadMessages")
        private Integer unreadMessages;
        @SerializedName("User")
        private String user;
        @SerializedName("UserType")
        private UserType userType;
        @SerializedName("WasMigrated")
        private Boolean wasMigrated;

        /**
         * HasSecurityQuestions, ProfileType and AliasExtendedProperties are declared last and are
         * filled by the constructor's final three arguments, in the same order.
         */
        @SerializedName("HasSecurityQuestions")
        private Boolean hasSecurityQuestions;
        @SerializedName("ProfileType")
        private String profileType;
        @SerializedName("AliasExtendedProperties")
        private List<Object> aliasExtendedProperties;
    }
}
