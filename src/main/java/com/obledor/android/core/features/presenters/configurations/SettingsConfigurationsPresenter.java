/*
 * Backs a settings screen that reads and changes the locale, project endpoint, offline mode, body
 * encryption and OAuth settings. Each public method creates a SessionCredentialManager on first
 * use, passing this presenter for all five listener roles. It shows loading unless BaseModel
 * reports pending tasks for componentTag, reads or writes the setting in ConfigData,
 * SessionInformation or LocaleUtils, and then reports the result through the manager's listener
 * fields. The matching on* callbacks hide loading under the same pending-task check and forward
 * the result to the view state. Results are delivered synchronously within the calling method, and
 * the setters report TRUE except where URL validation fails.
 */
package com.obledor.android.core.features.presenters.configurations;

import app.network.models.SessionCredentialManager;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.configurations.SettingsConfigurationView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.utils.LocaleUtils;

import moxy.InjectViewState;

/**
 * Presenter whose get and set operations all complete synchronously but are still routed through
 * listener callbacks, so the view gets one result method for each setting.
 */
@InjectViewState
public class SettingsConfigurationsPresenter<T extends SettingsConfigurationView> extends BasePresenter<T> implements SessionCredentialManager.LanguageRegionListener,
        SessionCredentialManager.EndpointListener,
        SessionCredentialManager.OfflineModeListener,
        SessionCredentialManager.EncryptedBodyListener,
        SessionCredentialManager.OAuthListener {

	private static final String TAG = "SettingsConfigurationsPresenter";

    /**
     * Created on first use by any public method and then reused; the same presenter fills all five
     * listener slots.
     */
    private SessionCredentialManager configurationsModel;

	/**
	 * Key passed to BaseModel.existPendingTasks to decide whether loading is shown and hidden.
	 */
	private Integer componentTag;

	/**
	 * Reports the stored encryption flag through the encrypted-body listener.
	 */
	public void getEncryptedBody() {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		configurationsModel.encryptedBodyListener.onGetEncryptedBodySuccess(ConfigData.isEncryptBodyEnabled());
	}

	public void getEndpoint() {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		// falls back to the session endpoint when no project endpoint is stored
		String projectEndPoint = ConfigData.getProjectEndPoint();
		configurationsModel.endpointListener.onGetEndpointSuccess(TextUtils.isEmpty(projectEndPoint)
				? SessionInformation.getSingleton().getProjectEndpoint() : projectEndPoint);
	}

	/**
	 * The current locale comes from LocaleUtils, not from the session's default definition.
	 */
	public void getLocale(Activity activityContext) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		configurationsModel.languageRegionListener.onGetLanguageRegionDefinitionSuccess(LocaleUtils.getCurrentLocale());
	}

	public void getOAuth() {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		configurationsModel.oAuthListener.onGetOAuthSuccess(SessionInformation.getSingleton().isOauthEnable());
	}

	public void getOfflineMode() {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		configurationsModel.offlineModeListener.onGetOfflineModeSuccess(ConfigData.getOfflineMode());
	}

	/**
	 * Sends all five current values at once: loading is shown at most once, and each of the five
	 * callbacks may call hideLoading.
	 */
	public void getOptions(Activity activityContext) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		// The endpoint uses the same fallback as getEndpoint: the stored project endpoint, or the
		// session endpoint when the stored one is empty.
		configurationsModel.languageRegionListener.onGetLanguageRegionDefinitionSuccess(LocaleUtils.getCurrentLocale());
		String projectEndPoint = ConfigData.getProjectEndPoint();
		configurationsModel.endpointListener.onGetEndpointSuccess(TextUtils.isEmpty(projectEndPoint)
				? SessionInformation.getSingleton().getProjectEndpoint() : projectEndPoint);
		configurationsModel.offlineModeListener.onGetOfflineModeSuccess(ConfigData.getOfflineMode());
		configurationsModel.encryptedBodyListener.onGetEncryptedBodySuccess(ConfigData.isEncryptBodyEnabled());
		configurationsModel.oAuthListener.onGetOAuthSuccess(SessionInformation.getSingleton().isOauthEnable());
	}

	/**
	 * Like each on* callback, it hides loading only when no tasks are pending for componentTag,
	 * and it still passes the result to the view either way.
	 */
	@Override
	public void onGetEncryptedBodySuccess(boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetEncryptedBodySuccess(result);
	}

	@Override
	public void onGetEndpointSuccess(String result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetEndpointSuccess(result);
	}

	@Override
	public void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition locale) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetLanguageRegionDefinitionSuccess(locale);
	}

	@Override
	public void onGetOAuthSuccess(boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetOAuthSuccess(result);
	}

	@Override
	public void onGetOfflineModeSuccess(boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetOfflineModeSuccess(result);
	}

	@Override
	public void onSetEncryptedBodySuccess(Boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onSetEncryptedBodySuccess(result);
	}

	@Override
	public void onSetEndpointSuccess(Boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onSetEndpointSuccess(result);
	}

	@Override
	public void onSetLanguageRegionDefinitionSuccess(Boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onSetLanguageRegionDefinitionSuccess(result);
	}

	@Override
	public void onSetOAuthSuccess(Boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onSetOAuthSuccess(result);
	}

	@Override
	public void onSetOfflineModeSuccess(Boolean result) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onSetOfflineModeSuccess(result);
	}

	/**
	 * The flag is written only to ConfigData. It is read back by getEncryptedBody and by
	 * getOptions.
	 */
	public void setEncryptedBody(boolean isEnabled) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		ConfigData.setEncryptBodyEnabled(isEnabled);
		configurationsModel.encryptedBodyListener.onSetEncryptedBodySuccess(Boolean.TRUE);
	}

	/**
	 * A valid URL is written to both ConfigData and the session. Because ConfigurationsPresenter
	 * prefers a stored endpoint, this value also replaces the configured default on later
	 * setConfigurations calls.
	 */
	public void setEndpoint(String endpoint) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		// With an invalid URL nothing is stored and the callback reports false, so loading shown
		// above is hidden again.
		if (URLUtil.isValidUrl(endpoint)) {
			ConfigData.setProjectEndpoint(endpoint);
			SessionInformation.getSingleton().setProjectEndpoint(endpoint);
			configurationsModel.endpointListener.onSetEndpointSuccess(Boolean.TRUE);
		} else {
			configurationsModel.endpointListener.onSetEndpointSuccess(Boolean.FALSE);
		}
	}

	/**
	 * The locale is applied to the given activity through LocaleUtils, and success is always
	 * reported.
	 */
	public void setLocale(Activity activityContext, LanguageRegionDefinition locale) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		LocaleUtils.setLocale(activityContext, locale);
		configurationsModel.languageRegionListener.onSetLanguageRegionDefinitionSuccess(Boolean.TRUE);
	}

	/**
	 * Only the session singleton is updated, so getOAuth reflects the change but ConfigData does
	 * not.
	 */
	public void setOAuth(boolean isEnabled) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		SessionInformation.getSingleton().setOauthEnable(isEnabled);
		configurationsModel.oAuthListener.onSetOAuthSuccess(Boolean.TRUE);
	}

	/**
	 * The result goes through the endpoint listener, so the view receives onSetEndpointSuccess for
	 * identity URL changes as well.
	 */
	public void setOauthIdentityBaseUrl(String endpoint) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		// Same validation rule as setEndpoint: an invalid URL is not stored and false is reported.
		if (URLUtil.isValidUrl(endpoint)) {
			// Storing the URL in ConfigData makes it take precedence over the configured identity
			// URL the next time setConfigurations runs.
			ConfigData.setProjectIDSEndpoint(endpoint);
			SessionInformation.getSingleton().setOauthIdentityBaseUrl(endpoint);
			configurationsModel.endpointListener.onSetEndpointSuccess(Boolean.TRUE);
		} else {
			configurationsModel.endpointListener.onSetEndpointSuccess(Boolean.FALSE);
		}
	}

	/**
	 * Only ConfigData is written. The session's offline flag is copied from ConfigData when
	 * ConfigurationsPresenter.setConfigurations runs.
	 */
	public void setOfflineMode(boolean isOn) {
		if (configurationsModel == null)
			configurationsModel = new SessionCredentialManager(this, this, this, this, this);

		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		ConfigData.setOfflineMode(isOn);
		configurationsModel.offlineModeListener.onSetOfflineModeSuccess(Boolean.TRUE);
	}
}
