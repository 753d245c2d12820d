/*
 * Holds every start-up option the app passes to the core as plain mutable fields, each with one
 * getter and one setter, plus the PinningMode enum that turns a stored string back into a pinning
 * choice. Nothing is checked or derived here: each setter stores its argument as given, and each
 * getter returns the stored value or the same object reference. Fields that are never set keep
 * Java defaults: false for booleans, 0 for ints, and null for Integer, String, the collections,
 * the interceptor and pinningMode. The class has no synchronization of its own.
 */
package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import okhttp3.Interceptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Settings the app hands to the core at start: endpoints, timeouts, security checks, OAuth and
 * logging options. ConfigurationsPresenter copies them into SessionInformation and ConfigData.
 */
public class CoreConfigurationObject {

    private String appName;
    private String defaultEndpoint;
    private LanguageRegionDefinition defaultLocation;
    /**
     * Both timeouts are primitive ints, so an unset timeout reads as 0, not null. No unit or range
     * is enforced here.
     */
    private int readTimeout;
    private int connectionTimeout;
    /**
     * A boxed Integer, unlike the int fields, so null stays possible when no value is given.
     * Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer authCredentialType;
    private boolean recordCommsForOffline;
    /**
     * Reads as 0 when never set, and no lower or upper bound is checked.
     */
    private int maxLogsSendSimultaneous;
    private boolean userCertificatePinning;
    private boolean encryptBody;
    /**
     * Stays null until set rather than starting as an empty list, so readers must handle null.
     */
    private ArrayList<String> avoidEncryptionUrls;
    private boolean bypassSelfSignedCertificates;
    private boolean shouldCheckFingerPrintChanges;
    private boolean shouldCheckDebuggable;
    private boolean shouldCheckEmulatorDetection;
    private boolean shouldCheckPackageInstaller;
    /**
     * Both this map and customExtraHeaders below hold the caller's own HashMap objects. Later
     * changes the caller makes to them show through the getters.
     */
    private HashMap<String, String> serviceCustomEndpoints;
    private boolean fingerprintEnabled;
    private boolean facialRecognitionEnabled;
    private boolean voiceRecognitionEnabled;
    private boolean shouldCheckAppSignature;
    private int keyGenUserAuthenticationValidityDurationSeconds;
    private boolean writeLogsToFile;
    private boolean sendLogsToMonitoring;
    /**
     * Optional OkHttp interceptor. It is null when none is given.
     */
    private Interceptor customInterceptor;
    private boolean encryptLogsContent;
    private boolean oauthEnable;
    private String oauthClientId;
    /**
     * Null until set. An empty list and a missing list are different states here.
     */
    private List<String> oauthScope;
    private String oauthIdentityBaseUrl;
    private String oauthClientRedirectUri;
    private String oauthClientPostLogoutUri;
    private String oauthResponseType;
    private String openBankRedirectCallbackUrl;
    private HashMap<String, String> customExtraHeaders;
    private boolean receiveRefreshAccountsNotification;
    /**
     * Starts as null, not PinningMode.None. The None fallback exists only in
     * PinningMode.stringValueOf, so code that reads this field directly has to handle null itself.
     */
    private PinningMode pinningMode;
    private String tenantHeaderValue;
    /**
     * A boxed Integer, so null means no value was given. A value of 0 is a distinct, explicit
     * setting.
     */
    private Integer minCharsToMask;
    private String forcedTimezoneId;
    private boolean hasBearerHeaderToken;
    private boolean callAllTransactionConfigServiceAfterLogin;
    private boolean huaweiPhoneDeviceType;

    public String getAppName() {
        return appName;
    }

    public String getDefaultEndpoint() {
        return defaultEndpoint;
    }

    public LanguageRegionDefinition getDefaultLocation() {
        return defaultLocation;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public Integer getAuthCredentialType() {
        return authCredentialType;
    }

    public boolean isRecordCommsForOffline() {
        return recordCommsForOffline;
    }

    public int getMaxLogsSendSimultaneous() {
        return maxLogsSendSimultaneous;
    }

    public boolean isUserCertificatePinning() {
        return userCertificatePinning;
    }

    public boolean encryptBody() {
        return encryptBody;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this
     * configuration for every holder.
     */
    public ArrayList<String> getAvoidEncryptionUrls() {
        return avoidEncryptionUrls;
    }

    public boolean isBypassSelfSignedCertificates() {
        return bypassSelfSignedCertificates;
    }

    public boolean isShouldCheckFingerPrintChanges() {
        return shouldCheckFingerPrintChanges;
    }

    public boolean isShouldCheckDebuggable() {
        return shouldCheckDebuggable;
    }

    public boolean isShouldCheckEmulatorDetection() {
        return shouldCheckEmulatorDetection;
    }

    public boolean isShouldCheckPackageInstaller() {
        return shouldCheckPackageInstaller;
    }

    /**
     * Returns the stored map itself, so a put on the result alters the endpoints seen by anyone
     * else reading this object.
     */
    public HashMap<String, String> getServiceCustomEndpoints() {
        return serviceCustomEndpoints;
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public boolean isFacialRecognitionEnabled() {
        return facialRecognitionEnabled;
    }

    public boolean isVoiceRecognitionEnabled() {
        return voiceRecognitionEnabled;
    }

    public boolean isShouldCheckAppSignature() {
        return shouldCheckAppSignature;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getKeyGenUserAuthenticationValidityDurationSeconds() {
        return keyGenUserAuthenticationValidityDurationSeconds;
    }

    public boolean isWriteLogsToFile() {
        return writeLogsToFile;
    }

    public boolean isSendLogsToMonitoring() {
        return sendLogsToMonitoring;
    }

    public Interceptor getCustomInterceptor() {
        return customInterceptor;
    }

    public boolean isEncryptLogsContent() {
        return encryptLogsContent;
    }

    public boolean isOauthEnable() {
        return oauthEnable;
    }

    public String getOauthClientId() {
        return oauthClientId;
    }

    /**
     * Returns the list as stored, which may be null.
     */
    public List<String> getOauthScope() {
        return oauthScope;
    }

    public String getOauthIdentityBaseUrl() {
        return oauthIdentityBaseUrl;
    }

    public String getOauthClientRedirectUri() {
        return oauthClientRedirectUri;
    }

    public String getOauthClientPostLogoutUri() {
        return oauthClientPostLogoutUri;
    }

    public String getOauthResponseType() {
        return oauthResponseType;
    }

    public String getOpenBankRedirectCallbackUrl() {
        return openBankRedirectCallbackUrl;
    }

    public HashMap<String, String> getCustomExtraHeaders() {
        return customExtraHeaders;
    }

    public boolean isReceiveRefreshAccountsNotification() {
        return receiveRefreshAccountsNotification;
    }

    /**
     * Returns null when setPinningMode was never called, because the field has no default.
     */
    public PinningMode getPinningMode() {
        return pinningMode;
    }

    public String getTenantHeaderValue() {
        return tenantHeaderValue;
    }

    /**
     * Null when never set, so test for null before unboxing.
     */
    public Integer getMinCharsToMask() {
        return minCharsToMask;
    }

    public String getForcedTimezoneId() {
        return forcedTimezoneId;
    }

    public boolean hasBearerHeaderToken() {
        return hasBearerHeaderToken;
    }

    public boolean isCallAllTransactionConfigServiceAfterLogin() {
        return callAllTransactionConfigServiceAfterLogin;
    }

    public boolean isHuaweiPhoneDeviceType() {
        return huaweiPhoneDeviceType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDefaultEndpoint(String defaultEndpoint) {
        this.defaultEndpoint = defaultEndpoint;
    }

    public void setDefaultLocation(LanguageRegionDefinition defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setAuthCredentialType(Integer authCredentialType) {
        this.authCredentialType = authCredentialType;
    }

    public void setRecordCommsForOffline(boolean recordCommsForOffline) {
        this.recordCommsForOffline = recordCommsForOffline;
    }

    public void setMaxLogsSendSimultaneous(int maxLogsSendSimultaneous) {
        this.maxLogsSendSimultaneous = maxLogsSendSimultaneous;
    }

    public void setUserCertificatePinning(boolean userCertificatePinning) {
        this.userCertificatePinning = userCertificatePinning;
    }

    public void setEncryptBody(boolean encryptBody) {
        this.encryptBody = encryptBody;
    }

    /**
     * Keeps the caller's list, not a copy, and accepts null.
     */
    public void setAvoidEncryptionUrls(ArrayList<String> avoidEncryptionUrls) {
        this.avoidEncryptionUrls = avoidEncryptionUrls;
    }

    public void setBypassSelfSignedCertificates(boolean bypassSelfSignedCertificates) {
        this.bypassSelfSignedCertificates = bypassSelfSignedCertificates;
    }

    public void setShouldCheckFingerPrintChanges(boolean shouldCheckFingerPrintChanges) {
        this.shouldCheckFingerPrintChanges = shouldCheckFingerPrintChanges;
    }

    public void setShouldCheckDebuggable(boolean shouldCheckDebuggable) {
        this.shouldCheckDebuggable = shouldCheckDebuggable;
    }

    public void setShouldCheckEmulatorDetection(boolean shouldCheckEmulatorDetection) {
        this.shouldCheckEmulatorDetection = shouldCheckEmulatorDetection;
    }

    public void setShouldCheckPackageInstaller(boolean shouldCheckPackageInstaller) {
        this.shouldCheckPackageInstaller = shouldCheckPackageInstaller;
    }

    public void setServiceCustomEndpoints(HashMap<String, String> serviceCustomEndpoints) {
        this.serviceCustomEndpoints = serviceCustomEndpoints;
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public void setFacialRecognitionEnabled(boolean facialRecognitionEnabled) {
        this.facialRecognitionEnabled = facialRecognitionEnabled;
    }

    public void setVoiceRecognitionEnabled(boolean voiceRecognitionEnabled) {
        this.voiceRecognitionEnabled = voiceRecognitionEnabled;
    }

    public void setShouldCheckAppSignature(boolean shouldCheckAppSignature) {
        this.shouldCheckAppSignature = shouldCheckAppSignature;
    }

    public void setKeyGenUserAuthenticationValidityDurationSeconds(int keyGenUserAuthenticationValidityDurationSeconds) {
        this.keyGenUserAuthenticationValidityDurationSeconds = keyGenUserAuthenticationValidityDurationSeconds;
    }

    public void setWriteLogsToFile(boolean writeLogsToFile) {
        this.writeLogsToFile = writeLogsToFile;
    }

    public void setSendLogsToMonitoring(boolean sendLogsToMonitoring) {
        this.sendLogsToMonitoring = sendLogsToMonitoring;
    }

    public void setCustomInterceptor(Interceptor customInterceptor) {
        this.customInterceptor = customInterceptor;
    }

    public void setEncryptLogsContent(boolean encryptLogsContent) {
        this.encryptLogsContent = encryptLogsContent;
    }

    public void setOauthEnable(boolean oauthEnable) {
        this.oauthEnable = oauthEnable;
    }

    public void setOauthClientId(String oauthClientId) {
        this.oauthClientId = oauthClientId;
    }

    public void setOauthScope(List<String> oauthScope) {
        this.oauthScope = oauthScope;
    }

    public void setOauthIdentityBaseUrl(String oauthIdentityBaseUrl) {
        this.oauthIdentityBaseUrl = oauthIdentityBaseUrl;
    }

    public void setOauthClientRedirectUri(String oauthClientRedirectUri) {
        this.oauthClientRedirectUri = oauthClientRedirectUri;
    }

    public void setOauthClientPostLogoutUri(String oauthClientPostLogoutUri) {
        this.oauthClientPostLogoutUri = oauthClientPostLogoutUri;
    }

    public void setOauthResponseType(String oauthResponseType) {
        this.oauthResponseType = oauthResponseType;
    }

    public void setOpenBankRedirectCallbackUrl(String openBankRedirectCallbackUrl) {
        this.openBankRedirectCallbackUrl = openBankRedirectCallbackUrl;
    }

    /**
     * Stores the caller's map by reference and accepts null.
     */
    public void setCustomExtraHeaders(HashMap<String, String> customExtraHeaders) {
        this.customExtraHeaders = customExtraHeaders;
    }

    public void setReceiveRefreshAccountsNotification(boolean receiveRefreshAccountsNotification) {
        this.receiveRefreshAccountsNotification = receiveRefreshAccountsNotification;
    }

    /**
     * Passing null leaves the mode unset, which is not the same as None.
     */
    public void setPinningMode(PinningMode pinningMode) {
        this.pinningMode = pinningMode;
    }

    public void setTenantHeaderValue(String tenantHeaderValue) {
        this.tenantHeaderValue = tenantHeaderValue;
    }

    public void setMinCharsToMask(Integer minCharsToMask) {
        this.minCharsToMask = minCharsToMask;
    }

    public void setForcedTimezoneId(String forcedTimezoneId) {
        this.forcedTimezoneId = forcedTimezoneId;
    }

    public void setHasBearerHeaderToken(boolean hasBearerHeaderToken) {
        this.hasBearerHeaderToken = hasBearerHeaderToken;
    }

    public void setCallAllTransactionConfigServiceAfterLogin(boolean callAllTransactionConfigServiceAfterLogin) {
        this.callAllTransactionConfigServiceAfterLogin = callAllTransactionConfigServiceAfterLogin;
    }

    /**
     * The setter is named setIsHuaweiPhoneDeviceType while the getter is isHuaweiPhoneDeviceType.
     * Both act on the same huaweiPhoneDeviceType field.
     */
    public void setIsHuaweiPhoneDeviceType(boolean huaweiPhoneDeviceType) {
        this.huaweiPhoneDeviceType = huaweiPhoneDeviceType;
    }

    /**
     * How the server's certificate is checked on https endpoints: not at all, against the pinned
     * certificates, or against the public keys fetched from the endpoint.
     */
    public enum PinningMode {
        /**
         * Each constant's value string equals its own name, so getValue() and name() give the same
         * text. For example, PublicKey.getValue() is "PublicKey".
         */
        None("None"),
        Certificate("Certificate"),
        PublicKey("PublicKey");

        private final String value;

        PinningMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * The mode stored under value; None when nothing (or nothing known) is stored.
         */
        public static PinningMode stringValueOf(String value) {
            // Scans the constants in declaration order using a case-sensitive equals on the stored
            // string. "Certificate" yields Certificate, but "certificate" or " Certificate"
            // matches nothing.
            for (PinningMode mode : values()) {
                // mode.value is never null, so a null argument causes no exception and simply
                // matches no constant.
                if (mode.value.equals(value)) {
                    return mode;
                }
            }
            // Reached for null, empty or unknown text; for example, stringValueOf("Pin") returns
            // None. Unlike Enum.valueOf, it never throws on input it does not recognize.
            return None;
        }
    }
}
