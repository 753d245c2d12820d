/*
 * Models the login response: the shared ResponseObject envelope plus a Result object carrying the
 * session data that Gson reads from JSON. Each field of the inner result is bound to a capitalized
 * JSON key through SerializedName. Renaming a Java field therefore leaves the mapping intact, but
 * changing a key string changes which value gets filled. Nothing here validates or derives values:
 * the getters return exactly what Gson or the constructor stored, including null for keys absent
 * from the payload.
 */
package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.PendingTasks;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.login.UserType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseLogin extends ResponseObject {

    /**
     * Pins the version id that Java serialization checks when reading an instance back; changing
     * it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2509015583903397239L;

    @SerializedName("Result")
    private ResponseLoginResult result;

    /**
     * The five envelope values go to ResponseObject unchanged; only result is kept in this class.
     */
    public ResponseLogin(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseLoginResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseLoginResult getResult() {
        return result;
    }

    public void setResult(ResponseLoginResult result) {
        this.result = result;
    }

    /**
     * Being a non-static inner class, it holds a hidden reference to its enclosing ResponseLogin.
     * Java serialization writes that reference along with it, so the outer object must also be
     * serializable when this one is serialized.
     */
    public class ResponseLoginResult implements Serializable {

        /**
         * Versioned on its own, separately from the outer class, because Java serialization checks
         * each class's id independently.
         */
        private static final long serialVersionUID = -7656822165287247292L;
        /**
         * A list of AccessCodeTypes objects, stored as received; null if the key is missing.
         */
        @SerializedName("AccessCodeTypes")
        private List<AccessCodeTypes> accessCodeTypes;
        /**
         * The session id and the token are plain strings copied from the payload; nothing in this
         * class checks their format or expiry.
         */
        @SerializedName("SessionId")
        private String sessionId;
        @SerializedName("CustomerId")
        private String customerId;
        @SerializedName("LastSignInData")
        private String lastSignInData;
        @SerializedName("Name")
        private String name;
        /**
         * These flags are boxed Booleans, so an absent key leaves them null rather than false.
         */
        @SerializedName("NeedApproval")
        private Boolean needApproval;
        @SerializedName("NeedsActivation")
        private Boolean needsActivation;
        @SerializedName("Token")
        private String token;
        @SerializedName("UserType")
        private UserType userType;
        @SerializedName("WasMigrated")
        private Boolean wasMigrated;
        @SerializedName("HasSecurityQuestions")
        private Boolean hasSecurityQuestions;
        @SerializedName("UserProfiles")
        private List<UserProfile> userProfiles;
        @SerializedName("Menus")
        private List<MobileMenu> menus;
        @SerializedName("PendingTasks")
        private PendingTasks pendingTasks;
        /**
         * Unlike the other result classes, this one does not extend ResponseResultObject. It keeps
         * its own list of ExtendedProperty instead of passing an ExtendedPropertie list to a
         * superclass.
         */
        @SerializedName("ExtendedProperties")
        private List<ExtendedProperty> extendedProperties;

        /**
         * Takes all fifteen fields in the same order as they are declared; each argument is stored
         * directly, with no null checks or copying of lists.
         */
        public ResponseLoginResult(List<AccessCodeTypes> accessCodeTypes, String sessionId, String customerId, String lastSignInData, String name, Boolean needApproval, Boolean needsActivation, String token, UserType userType, Boolean wasMigrated, Boolean hasSecurityQuestions, List<UserProfile> userProfiles, List<MobileMenu> menus, PendingTasks pendingTasks, List<ExtendedProperty> extendedProperties) {
            this.accessCodeTypes = accessCodeTypes;
            this.sessionId = sessionId;
            this.customerId = customerId;
            this.lastSignInData = lastSignInData;
            this.name = name;
            this.needApproval = needApproval;
            this.needsActivation = needsActivation;
            this.token = token;
            this.userType = userType;
            this.wasMigrated = wasMigrated;
            this.hasSecurityQuestions = hasSecurityQuestions;
            this.userProfiles = userProfiles;
            this.menus = menus;
            this.pendingTasks = pendingTasks;
            this.extendedProperties = extendedProperties;
        }

        public List<AccessCodeTypes> getAccessCodeTypes() {
            return accessCodeTypes;
        }

        public String getCustomerId() {
            return customerId;
        }

        public List<ExtendedProperty> getExtendedProperties() {
            return extendedProperties;
        }

        /**
         * Returns the boxed value; unboxing it in a condition throws NullPointerException when the
         * payload omitted HasSecurityQuestions.
         */
        public Boolean getHasSecurityQuestions() {
            return hasSecurityQuestions;
        }

        public String getLastSignInData() {
            return lastSignInData;
        }

        public List<MobileMenu> getMenus() {
            return menus;
        }

        public String getName() {
            return name;
        }

        /**
         * The same null caveat applies to needApproval, needsActivation and wasMigrated: compare
         * with Boolean.TRUE to treat a missing value as false.
         */
        public Boolean getNeedApproval() {
            return needApproval;
        }

        public Boolean getNeedsActivation() {
            return needsActivation;
        }

        public PendingTasks getPendingTasks() {
            return pendingTasks;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getToken() {
            return token;
        }

        public List<UserProfile> getUserProfiles() {
            return userProfiles;
        }

        public UserType getUserType() {
            return userType;
        }

        public Boolean getWasMigrated() {
            return wasMigrated;
        }

        public void setAccessCodeTypes(List<AccessCodeTypes> accessCodeTypes) {
            this.accessCodeTypes = accessCodeTypes;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
            this.extendedProperties = extendedProperties;
        }

        public void setHasSecurityQuestions(Boolean hasSecurityQuestions) {
            this.hasSecurityQuestions = hasSecurityQuestions;
        }

        public void setLastSignInData(String lastSignInData) {
            this.lastSignInData = lastSignInData;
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

        public void setPendingTasks(PendingTasks pendingTasks) {
            this.pendingTasks = pendingTasks;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserProfiles(List<UserProfile> userProfiles) {
            this.userProfiles = userProfiles;
        }

        public void setUserType(UserType userType) {
            this.userType = userType;
        }

        public void setWasMigrated(Boolean wasMigrated) {
            this.wasMigrated = wasMigrated;
        }

        /**
         * Lists all fifteen fields in declaration order. String values appear in single quotes,
         * and lists and objects appear through their own toString.
         */
        @Override
        public String toString() {
            return "ResponseLoginResult{" +
                    "accessCodeTypes=" + accessCodeTypes +
                    ", sessionId='" + sessionId + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", lastSignInData='" + lastSignInData + '\'' +
                    ", name='" + name + '\'' +
                    ", needApproval=" + needApproval +
                    ", needsActivation=" + needsActivation +
                    ", token='" + token + '\'' +
                    ", userType=" + userType +
                    ", wasMigrated=" + wasMigrated +
                    ", hasSecurityQuestions=" + hasSecurityQuestions +
                    ", userProfiles=" + userProfiles +
                    ", menus=" + menus +
                    ", pendingTasks=" + pendingTasks +
                    ", extendedProperties=" + extendedProperties +
                    '}';
        }
    }

    /**
     * Prints only result; the envelope fields held by ResponseObject do not appear.
     */
    @Override
    public String toString() {
        return "ResponseLogin{" +
                "result=" + result +
                '}';
    }
}
