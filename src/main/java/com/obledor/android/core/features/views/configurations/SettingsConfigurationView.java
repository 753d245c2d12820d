/*
 * Declares paired get and set callbacks for five settings: encrypted body, endpoint, language
 * region definition, OAuth and offline mode.
 */
package com.obledor.android.core.features.views.configurations;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

/**
 * View callbacks for settings configuration; the presenter reports each outcome through one of the
 * methods below.
 */
public interface SettingsConfigurationView extends BaseView {
    /**
     * Get callbacks deliver the current value itself, as a primitive boolean, a String or a
     * LanguageRegionDefinition.
     */
    void onGetEncryptedBodySuccess(boolean encryptedBody);
    void onGetEndpointSuccess(String endpoint);
    void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition);
    void onGetOAuthSuccess(boolean isOAuth);
    void onGetOfflineModeSuccess(boolean offlineMode);
    /**
     * Set callbacks deliver a boxed Boolean result rather than the stored value, so the parameter
     * type admits null.
     */
    void onSetEncryptedBodySuccess(Boolean result);
    void onSetEndpointSuccess(Boolean result);
    void onSetLanguageRegionDefinitionSuccess(Boolean result);
    void onSetOAuthSuccess(Boolean result);
    void onSetOfflineModeSuccess(Boolean result);
}
