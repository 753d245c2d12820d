/*
 * Extends AppAuth's AuthState so that the app's own configuration, which also carries a user-info
 * endpoint, stays attached to the state and can build logout and user-info requests. The state is
 * saved as JSON and encrypted through NewKeyStoreHelper, but only while the fingerprint biometric
 * setting is active. getNewAuthState decrypts the saved blob and hands the result to the caller's
 * callback. getNewState or jsonDeserialize then rebuild a state from that JSON into a fresh
 * instance that is flagged for token refresh. deleteStoredData removes the fingerprint key.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import android.net.Uri;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;
import com.obledor.android.core.utils.oauth.authorizationService.login.objects.LogoutExtraParameters;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;

import java.util.HashMap;
import java.util.Map;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;
import org.json.JSONObject;

import biometric.BiometricHardwareChecker;

public class EbkAuthState extends AuthState {

    /**
     * Held next to the inherited configuration; getAuthorizationServiceConfiguration returns it
     * whenever the inherited value is not an EbkAuthorizationServiceConfiguration, and
     * setServiceConfiguration replaces it.
     */
    public EbkAuthorizationServiceConfiguration serviceConfiguration;

    public EbkAuthState(AuthorizationServiceConfiguration configuration) {
        super(configuration);
        // A non-null configuration of another subtype makes this cast throw ClassCastException, so
        // callers must pass an EbkAuthorizationServiceConfiguration or null.
        serviceConfiguration = (EbkAuthorizationServiceConfiguration) configuration;
        // Every instance starts flagged, so AppAuth's performActionWithFreshTokens refreshes
        // before its first use, including states restored through jsonDeserialize.
        setNeedsTokenRefresh(true);
    }

    /**
     * Any JSON parse failure yields an empty state that holds only the configuration, so this
     * method neither throws nor returns null.
     */
    public static EbkAuthState getNewState(String authStateJson, EbkAuthorizationServiceConfiguration serviceConfiguration) {
        try {
            return jsonDeserialize(authStateJson, serviceConfiguration);
        } catch (JSONException e) {
            return new EbkAuthState(serviceConfiguration);
        }
    }

    /**
     * Picks the key the same way encryptAndStoreAuthStateObject does, so the key that encrypted
     * the blob is the one asked to decrypt it as long as fingerprint hardware availability has not
     * changed; the result arrives through the callback.
     */
    public static void getNewAuthState(NewKeyStoreHelper.KeyStoreHelperEncryptInterface decryptionCallback) {
        KeyStoreType keyToUse = BiometricHardwareChecker.isFingerprintAvailable() ?
                KeyStoreType.FINGERPRINT_OAUTH_KEY : KeyStoreType.DEFAULT_KEY;

        NewKeyStoreHelper.getInstance().decryptLongData(ConfigData.getOAuthBiometricRefreshToken(),
                decryptionCallback,
                keyToUse);
    }

    /**
     * Only the fingerprint key is removed; the default key and the encrypted blob held in
     * ConfigData stay in place.
     */
    public static void deleteStoredData() {
        NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        KeyStoreType keyToUse = KeyStoreType.FINGERPRINT_OAUTH_KEY;

        if (keyStoreHelper.keyExists(keyToUse)) {
            keyStoreHelper.deleteKey(keyToUse);
        }
    }

    /**
     * The base AuthState deserializer returns a plain AuthState, so its responses are replayed
     * into a new EbkAuthState and the configuration is attached from the argument.
     */
    public static EbkAuthState jsonDeserialize(String authStateJson, EbkAuthorizationServiceConfiguration serviceConfiguration) throws JSONException {
        AuthState original = jsonDeserialize(authStateJson == null ? new JSONObject().put("jsonStr", authStateJson) : new JSONObject(authStateJson));
        EbkAuthState copy = new EbkAuthState(serviceConfiguration);

        AuthorizationResponse authorizationResponse = original.getLastAuthorizationResponse();
        TokenResponse tokenResponse = original.getLastTokenResponse();
        if (authorizationResponse != null) {
            // Only the last authorization and token responses are replayed into the new state;
            // other restored fields, apart from the refresh token, are dropped.
            copy.update(authorizationResponse, null);
        }
        if (tokenResponse != null) {
            if (tokenResponse.refreshToken == null && original.getRefreshToken() != null) {
                // A refresh may return no new refresh token; keep the one held by the stored state.
                tokenResponse = new TokenResponse.Builder(tokenResponse.request)
                        .setTokenType(tokenResponse.tokenType)
                        .setAccessToken(tokenResponse.accessToken)
                        .setAccessTokenExpirationTime(tokenResponse.accessTokenExpirationTime)
                        .setIdToken(tokenResponse.idToken)
                        .setRefreshToken(original.getRefreshToken())
                        .setScope(tokenResponse.scope)
                        .setAdditionalParameters(tokenResponse.additionalParameters)
                        .build();
            }
            // Passing a null exception records this as a successful token response on the new
            // state.
            copy.update(tokenResponse, null);
        }

        copy.setServiceConfiguration(serviceConfiguration);

        return copy;
    }

    /**
     * Returns null when no configuration is available; otherwise it uses the current id token as
     * hint and converts the extra parameters through LogoutExtraParameters.
     */
    public EndSessionRequest createLogoutRequest(String redirectUri, Map<String, String> extraParams) {

        // The overridden getter returns either an Ebk configuration or the Ebk-typed field, so
        // this cast cannot fail.
        EbkAuthorizationServiceConfiguration config = (EbkAuthorizationServiceConfiguration) this.getAuthorizationServiceConfiguration();
        return config == null ? null :
                new EndSessionRequest.Builder(config)
                        .setIdTokenHint(this.getIdToken())
                        .setPostLogoutRedirectUri(Uri.parse(redirectUri))
                        .setAdditionalParameters(LogoutExtraParameters.getParams(extraParams))
                        .build();
    }

    /**
     * Uses the access token as it is now, without refreshing it; returns null when no
     * configuration is set.
     */
    public GetUserInfoRequest createUserInfoRequest() {
        String authHeader = "Bearer " + this.getAccessToken();

        EbkAuthorizationServiceConfiguration config = (EbkAuthorizationServiceConfiguration) this.getAuthorizationServiceConfiguration();

        return config == null ? null : new GetUserInfoRequest(config.getUserInfoEndpoint(), authHeader);
    }

    /**
     * Writes nothing unless a FINGERPRINT settings item exists and is active, and in that case any
     * blob saved earlier is kept.
     */
    public void encryptAndStoreAuthStateObject() {
        boolean fingerprintSettingActive = false;

        HashMap<CredentialType, BiometricSettingsItem> settingsItemMap = DataCacheData.getBiometricSettingsItemMap();
        if (settingsItemMap != null) {
            BiometricSettingsItem currentSettingsItem = settingsItemMap.get(CredentialType.FINGERPRINT);
            fingerprintSettingActive = currentSettingsItem != null && currentSettingsItem.active;
        }

        if (fingerprintSettingActive) {
            NewKeyStoreHelper instance = NewKeyStoreHelper.getInstance();
            String serializedState = jsonSerializeString();
            final KeyStoreType keyToUse = BiometricHardwareChecker.isFingerprintAvailable() ?
                    KeyStoreType.FINGERPRINT_OAUTH_KEY : KeyStoreType.DEFAULT_KEY;

            // Moving to the fingerprint key deletes the default key first; when the default key is
            // used, an existing fingerprint key is left alone.
            if (keyToUse == KeyStoreType.FINGERPRINT_OAUTH_KEY) {
                instance.deleteKey(KeyStoreType.DEFAULT_KEY);
            }

            instance.encryptLongData(serializedState, new NewKeyStoreHelper.KeyStoreHelperEncryptInterface() {
                @Override
                public void onEncryptSuccessResult(String resultData) {
                    // Saved in the same ConfigData slot that getNewAuthState reads back.
                    ConfigData.setOAuthBiometricRefreshToken(resultData);
                }

                @Override
                public void onAuthenticateRequiredWithSuccess() {
                    // When the helper asks for authentication, the same serialized state is
                    // encrypted again on the fingerprint path with this same callback, so a
                    // success still reaches ConfigData.
                    instance.encryptForFingerprintKeyStore(serializedState, this, keyToUse);
                }
            }, keyToUse);
        }
    }

    // Falls back to the stored configuration when the inherited one is not an EbkAuthorizationServiceConfiguration
    @Override
    public AuthorizationServiceConfiguration getAuthorizationServiceConfiguration() {
        AuthorizationServiceConfiguration superConfiguration = super.getAuthorizationServiceConfiguration();

        return !(superConfiguration instanceof EbkAuthorizationServiceConfiguration) ?
                this.serviceConfiguration :
                superConfiguration;
    }

    public void setServiceConfiguration(EbkAuthorizationServiceConfiguration serviceConfiguration) {
        this.serviceConfiguration = serviceConfiguration;
    }

}
