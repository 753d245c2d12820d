/*
 * Applies a CoreConfigurationObject: its values are copied into the SessionInformation singleton,
 * the static ConfigData store and the DataCacheData cache, and then the view is told that
 * configuration is done. For the project endpoint and the OAuth identity URL, a value already held
 * in ConfigData takes precedence over the one in the object, so an endpoint saved earlier is kept
 * through a fresh configuration. setConfigurations ends by calling setConfigurationsResult on the
 * listener held by a SessionCredentialManager built with this presenter, and this presenter's
 * setConfigurationsResult forwards to the view state. initDatabaseHelper is a separate entry point
 * that only creates the manager and sets up the session's database helper.
 */
package com.obledor.android.core.features.presenters.configurations;

import app.network.models.SessionCredentialManager;

import android.text.TextUtils;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.configurations.ConfigurationsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import moxy.InjectViewState;

import okhttp3.Interceptor;

/**
 * Presenter that acts as the SessionCredentialManager configurations listener and passes the
 * completion signal to a ConfigurationsView.
 */
@InjectViewState
public class ConfigurationsPresenter<T extends ConfigurationsView> extends BasePresenter<T> implements SessionCredentialManager.ConfigurationsListener {

	public static String TAG = "ConfigurationsPresenter";

	/**
	 * Replaced by a new instance each time initDatabaseHelper or setConfigurations runs, and no
	 * other state is carried over between calls.
	 */
	private SessionCredentialManager configurationsModel;

	/**
	 * Creates the manager and initialises the session singleton's database helper, without
	 * applying any configuration values.
	 */
	public void initDatabaseHelper() {
		configurationsModel = new SessionCredentialManager(this);
		SessionInformation.getSingleton().initDatabaseHelper();
	}

	/**
	 * Copies every setting in one synchronous pass and signals completion only at the end, so the
	 * view is notified only after all values are in place.
	 */
	public void setConfigurations(CoreConfigurationObject coreConfigurationObject) {
		configurationsModel = new SessionCredentialManager(this);

		// All values are read into locals before anything is written, and the endpoint and
		// identity URL locals may be overwritten below by stored values.
		String appName = coreConfigurationObject.getAppName();
		String lDefaultEndpoint = coreConfigurationObject.getDefaultEndpoint();
		LanguageRegionDefinition lDefaultLocale = coreConfigurationObject.getDefaultLocation();
		int readTimeOut = coreConfigurationObject.getReadTimeout();
		int connectionTimeout = coreConfigurationObject.getConnectionTimeout();
		Integer credentialType = coreConfigurationObject.getAuthCredentialType();
		boolean recordCommsOfflineUse = coreConfigurationObject.isRecordCommsForOffline();
		int maxLogsSendAsynch = coreConfigurationObject.getMaxLogsSendSimultaneous();
		boolean userCertificatePinning = coreConfigurationObject.isUserCertificatePinning();
		boolean encryptBody = coreConfigurationObject.encryptBody();
		ArrayList<String> avoidEncryptionUrls = coreConfigurationObject.getAvoidEncryptionUrls();
		boolean bypassSelfSignedCA = coreConfigurationObject.isBypassSelfSignedCertificates();
		boolean shouldCheckFingerPrintChanges = coreConfigurationObject.isShouldCheckFingerPrintChanges();
		boolean shouldCheckDebuggable = coreConfigurationObject.isShouldCheckDebuggable();
		boolean shouldCheckEmulatorDetection = coreConfigurationObject.isShouldCheckEmulatorDetection();
		boolean shouldCheckPackageInstaller = coreConfigurationObject.isShouldCheckPackageInstaller();
		HashMap<String, String> serviceCustomEndpointsHashMap = coreConfigurationObject.getServiceCustomEndpoints();
		boolean fingerprintEnabled = coreConfigurationObject.isFingerprintEnabled();
		boolean facialRecognitionEnabled = coreConfigurationObject.isFacialRecognitionEnabled();
		boolean voiceRecognitionEnabled = coreConfigurationObject.isVoiceRecognitionEnabled();
		boolean shouldCheckAppSignature = coreConfigurationObject.isShouldCheckAppSignature();
		int keyGenUserAuthenticationValidityDurationSeconds = coreConfigurationObject.getKeyGenUserAuthenticationValidityDurationSeconds();
		boolean writeLogsToFile = coreConfigurationObject.isWriteLogsToFile();
		boolean sendLogsToMonitoring = coreConfigurationObject.isSendLogsToMonitoring();
		Interceptor customInterceptor = coreConfigurationObject.getCustomInterceptor();
		boolean encryptLogsContentEnabled = coreConfigurationObject.isEncryptLogsContent();
		boolean oauthEnabled = coreConfigurationObject.isOauthEnable();
		String oauthClient_id = coreConfigurationObject.getOauthClientId();
		List<String> oauthScopes = coreConfigurationObject.getOauthScope();
		String oauthIdentityBaseUrl = coreConfigurationObject.getOauthIdentityBaseUrl();
		String oauthClientRedirectUri = coreConfigurationObject.getOauthClientRedirectUri();
		String oauthClientPostLogoutUri = coreConfigurationObject.getOauthClientPostLogoutUri();
		String oauthResponseType = coreConfigurationObject.getOauthResponseType();
		String openBankRedirectCallbackUrl = coreConfigurationObject.getOpenBankRedirectCallbackUrl();
		HashMap<String, String> customExtraHeaders = coreConfigurationObject.getCustomExtraHeaders();
		boolean receiveRefreshAccountsNotification = coreConfigurationObject.isReceiveRefreshAccountsNotification();
		CoreConfigurationObject.PinningMode pinningMode = coreConfigurationObject.getPinningMode();
		String tenantHeaderValue = coreConfigurationObject.getTenantHeaderValue();
		Integer minCharsToMask = coreConfigurationObject.getMinCharsToMask();
		String forcedTimezoneId = coreConfigurationObject.getForcedTimezoneId();
		boolean hasBearerHeaderToken = coreConfigurationObject.hasBearerHeaderToken();
        boolean callAllTransactionConfigServiceAfterLogin = coreConfigurationObject.isCallAllTransactionConfigServiceAfterLogin();
		boolean isHuaweiPhoneDeviceType = coreConfigurationObject.isHuaweiPhoneDeviceType();

		// The same singleton instance receives every session-scoped setting, while other settings
		// go to ConfigData statics.
		SessionInformation sessionInformation = SessionInformation.getSingleton();

		sessionInformation.setAppName(appName);
		sessionInformation.setDefaultLanguageRegionDefinition(lDefaultLocale);
		sessionInformation.setReadTimeout(readTimeOut);
		sessionInformation.setConnectionTimeout(connectionTimeout);
		sessionInformation.setAuthCredentialType(credentialType);
		sessionInformation.setRecordCommsForOfflineUse(recordCommsOfflineUse);

		if (TextUtils.isEmpty(ConfigData.getProjectEndPoint())) {
			ConfigData.setProjectEndpoint(lDefaultEndpoint);
			sessionInformation.setProjectEndpoint(lDefaultEndpoint);
		} else {
			lDefaultEndpoint = ConfigData.getProjectEndPoint();
			sessionInformation.setProjectEndpoint(lDefaultEndpoint);
		}
		// Offline mode is read from ConfigData rather than from the configuration object, so the
		// last saved choice is what the session uses.
		sessionInformation.setConsumeOfflineData(ConfigData.getOfflineMode());
		sessionInformation.setMaxLogsSendSimultaneous(maxLogsSendAsynch);
		sessionInformation.setUserCertificatePinning(userCertificatePinning);
		ConfigData.setPinningMode(pinningMode);
		ConfigData.setEncryptBodyEnabled(encryptBody);
		sessionInformation.setAvoidEncryptionUrls(avoidEncryptionUrls);
		sessionInformation.setBypassSelfSignedCA(bypassSelfSignedCA);
		sessionInformation.setShouldCheckFingerPrintChanges(shouldCheckFingerPrintChanges);
		sessionInformation.setShouldCheckDebuggable(shouldCheckDebuggable);
		sessionInformation.setShouldCheckEmulatorDetection(shouldCheckEmulatorDetection);
		sessionInformation.setShouldCheckPackageInstaller(shouldCheckPackageInstaller);

		// A null map becomes an empty one, so the cache entry under this key always holds a map.
		if (serviceCustomEndpointsHashMap == null) {
			serviceCustomEndpointsHashMap = new HashMap<>();
		}
		DataCacheData.storeObject("serviceCustomEndpointsHashMap", serviceCustomEndpointsHashMap);

		//aply the language region definition to the context to be used in the localization
		LocaleUtils.applyLocaleDefinitionsContext();

		// The chosen type falls back to PASSWORD when the cached map is null, empty, or has no
		// item that is both active and default.
		CredentialType defaultSerBiometricType = CredentialType.PASSWORD; // this type will be PASSWORD if there are no biometric types
		HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap = DataCacheData.getBiometricSettingsItemMap();
		if (biometricSettingsItemMap != null && !biometricSettingsItemMap.isEmpty()) {
			// The loop stops at the first active default item in the HashMap's iteration order. If
			// several items qualify, which one is picked depends on that order.
			Iterator<BiometricSettingsItem> iterator = biometricSettingsItemMap.values().iterator();
			while (iterator.hasNext()) {
				BiometricSettingsItem item = iterator.next();
				if (item.isActive() && item.isDefault()) {
					defaultSerBiometricType = item.getBiometricType();
					break;
				}
			}
		}
		sessionInformation.setDefaultLoginCredentialType(defaultSerBiometricType);

		sessionInformation.setFingerprintEnabled(fingerprintEnabled);

		sessionInformation.setFacialRecognitionEnabled(facialRecognitionEnabled);

		sessionInformation.setVoiceRecognitionEnabled(voiceRecognitionEnabled);

		sessionInformation.setShouldCheckAppSignature(shouldCheckAppSignature);

		sessionInformation.setKeyGenUserAuthenticationValidityDurationSeconds(keyGenUserAuthenticationValidityDurationSeconds);

		sessionInformation.setWriteLogsToFile(writeLogsToFile);

		sessionInformation.setSendLogsToMonitoring(sendLogsToMonitoring);

		sessionInformation.setCustomInterceptor(customInterceptor);

		ConfigData.setEncryptLogsContentEnabled(encryptLogsContentEnabled);

		sessionInformation.setOauthEnable(oauthEnabled);

		// Same precedence as the project endpoint: a stored identity URL replaces the configured
		// one, and the configured one is stored only when nothing is stored yet.
		if (TextUtils.isEmpty(ConfigData.getProjectIDSEndPoint())) {
			ConfigData.setProjectIDSEndpoint(oauthIdentityBaseUrl);
		} else {
			oauthIdentityBaseUrl = ConfigData.getProjectIDSEndPoint();
		}
		sessionInformation.setOauthIdentityBaseUrl(oauthIdentityBaseUrl);
		ConfigData.setOAuthClientId(oauthClient_id);
		ConfigData.setOAuthScopeList(oauthScopes);
		ConfigData.setOauthClientRedirectUri(oauthClientRedirectUri);
		ConfigData.setOauthClientPostLogoutUri(oauthClientPostLogoutUri);
		ConfigData.setOauthResponseType(oauthResponseType);
		ConfigData.setHasBearerHeaderToken(hasBearerHeaderToken);
		sessionInformation.setOpenBankRedirectCallbackUrl(openBankRedirectCallbackUrl);
		sessionInformation.setCustomExtraHeaders(customExtraHeaders);
		ConfigData.setReceiveRefreshAccountsNotification(receiveRefreshAccountsNotification);
		ConfigData.setTenantHeaderValue(tenantHeaderValue);
		ConfigData.setMinCharsToMask(minCharsToMask);
		ConfigData.setForcedTimezoneId(forcedTimezoneId);
		ConfigData.setCallAllTransactionConfigServiceAfterLogin(callAllTransactionConfigServiceAfterLogin);
		ConfigData.setIsHuaweiPhoneDeviceType(isHuaweiPhoneDeviceType);

		// The completion callback is made through the manager's listener field rather than by
		// calling this presenter directly.
		configurationsModel.configurationsListener.setConfigurationsResult();
	}

    /**
     * Forwards the completion signal from the manager to the attached view state.
     */
    @Override
    public void setConfigurationsResult(){
        getViewState().setConfigurationsResult();
    }
}
