/*
 * Wraps the AppAuth OpenID Connect client to discover the identity provider's configuration, hand
 * out bearer tokens, and drive login, logout and token refresh. A shared static instance is built
 * asynchronously through getInstance, and its callback fires once discovery has produced a service
 * configuration and an authorization service. buildBearerToken chooses between a
 * client-credentials token, a refresh of the user session in authState, and a refresh of the
 * discovery-seeded initialAuthState. Login and logout start OAuthCallbackActivity, and the
 * outcomes of refresh, code exchange and user-info lookup are reported to the static
 * resultListener. Most results reach callers through callbacks; only the intent builders, the
 * discovery URI, the config check and getAuthState return values directly.
 */
package com.obledor.android.core.utils.oauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthState;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthorizationService;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthorizationServiceConfiguration;
import com.obledor.android.core.utils.oauth.authorizationService.ServiceUtils;
import com.obledor.android.core.utils.oauth.authorizationService.login.objects.LoginExtraParameters;
import com.obledor.android.core.utils.oauth.authorizationService.login.objects.RefreshTokenExtraParameters;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoTaskCallback;
import com.obledor.android.core.utils.oauth.resultManager.OAuthCallbackActivity;
import com.obledor.android.core.utils.oauth.resultManager.OAuthRequestResultListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.ClientSecretBasic;

import org.jetbrains.annotations.NotNull;

import net.openid.appauth.connectivity.ConnectionBuilder;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AuthManager implements Serializable {
    
    /**
     * Shared instance handed out by getInstance. resetInstance clears it, and so do
     * getLogoutRequestIntent and getOAuthRequestIntent when they cannot build an intent.
     */
    public static AuthManager instance;

    /**
     * User name sent with the authorization request through LoginExtraParameters, and passed back
     * as the username on a successful refresh. Every getInstance call overwrites it.
     */
    public String login;

    public interface GetBearerTokenCallback {
        void onGetBearerToken(String token);
    }

    public interface GetInstanceCallBack {
        void onGetInstance(AuthManager instance);

        void onError(ErrorObj error, String message);
    }

    /**
     * The one listener that receives asynchronous login, logout, refresh and user-info outcomes.
     * Each new request replaces it, so overlapping requests all report to whichever listener was
     * set last.
     */
    public static OAuthRequestResultListener resultListener;

    public EbkAuthorizationServiceConfiguration serviceConfiguration;
    public EbkAuthorizationService authorizationService;
    /**
     * User session set by login or refresh. While it is null, initialAuthState, which is created
     * from discovery and holds client-credentials tokens, is used instead.
     */
    public EbkAuthState authState = null;
    public EbkAuthState initialAuthState = null;

    public static void resetInstance() {
        instance = null;
    }

    /**
     * Applies OpenID Connect discovery path rules. For example, an issuer path of /auth becomes
     * /auth/.well-known/openid-configuration.
     */
    public static Uri buildDiscoveryUri(Uri issuerUri) {
        return issuerUri.buildUpon()
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .build();
    }

    /**
     * Reports through the callback and never returns a usable result directly. If
     * checkRequiredConfigs fails, the error has already gone to the callback.
     */
    public AuthManager(@NotNull final GetInstanceCallBack getInstanceCallBack) {
        if (checkRequiredConfigs(getInstanceCallBack)) {
            String issuerUrlString = SessionInformation.getSingleton().getOauthIdentityBaseUrl();
            if (serviceConfiguration != null && authorizationService != null) {
                getInstanceCallBack.onGetInstance(this);
            } else {
                // Discovery is asynchronous, so the constructor returns while serviceConfiguration
                // is still null. A getInstance call made before this lambda runs therefore sees no
                // configuration and starts another fetch.
                EbkAuthorizationServiceConfiguration.fetchFromUrl(
                        buildDiscoveryUri(Uri.parse(issuerUrlString)),
                        (EbkAuthorizationServiceConfiguration serviceConfiguration, AuthorizationException ex) -> {
                            // The field is assigned even when discovery failed, leaving it null so
                            // later getInstance calls retry discovery.
                            this.serviceConfiguration = serviceConfiguration;
                            if (serviceConfiguration != null) {
                                initialAuthState = new EbkAuthState(serviceConfiguration);
                                // Uses the same ServiceUtils connection factory as the discovery
                                // fetch, so token, refresh and user-info requests open connections
                                // the same way.
                                AppAuthConfiguration appAuthConfiguration = new AppAuthConfiguration.Builder()
                                        .setConnectionBuilder(getConnectionFactory())
                                        .build();
                                authorizationService = new EbkAuthorizationService(appAuthConfiguration);
                                getInstanceCallBack.onGetInstance(this);
                            } else {
                                ErrorObj error;
                                String errorMsg;
                                // Prefers AppAuth's numeric code and description. Without an
                                // exception, it builds a missing-configuration message naming
                                // serviceConfiguration.
                                if (ex != null) {
                                    error = new ErrorObj(String.valueOf(ex.code), null, ex.errorDescription, null, false);
                                    errorMsg = ex.errorDescription;
                                } else {
                                    errorMsg = CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "serviceConfiguration");
                                    error = new ErrorObj("27", null, errorMsg, null, false);
                                }
                                getInstanceCallBack.onError(error, errorMsg);
                            }
                        }, getConnectionFactory());
            }
        } else {
            instance = null;
        }
    }

    /**
     * Checks the items in order and reports only the first one missing. The redirect and
     * post-logout URIs are required only when OAuth is enabled, while the identity base URL is
     * always required. A null callback just gets false.
     */
    public static boolean checkRequiredConfigs(GetInstanceCallBack getInstanceCallBack) {
        SessionInformation session = SessionInformation.getSingleton();
        Context context = CoreApplicationClass.getInstance().getContext();
        ErrorObj error = null;
        if (TextUtils.isEmpty(session.getOauthIdentityBaseUrl())) {
            error = new ErrorObj("27", null, context.getString(R.string.error_necessary_configs_missing, "oauthIdentityBaseUrl"), null, false);
        } else if (session.isOauthEnable()) {
            if (TextUtils.isEmpty(ConfigData.getOauthClientRedirectUri())) {
                error = new ErrorObj("27", null, context.getString(R.string.error_necessary_configs_missing, "oauthClientRedirectUri"), null, false);
            } else if (TextUtils.isEmpty(ConfigData.getOauthClientPostLogoutUri())) {
                error = new ErrorObj("27", null, context.getString(R.string.error_necessary_configs_missing, "oauthClientPostLogoutUri"), null, false);
            }
        }
        if (error != null) {
            if (getInstanceCallBack != null) getInstanceCallBack.onError(error, error.getMessage());
            return false;
        }

        return true;
    }

    public static void getInstance(GetInstanceCallBack getInstanceCallBack) {
        // Keeps the current instance's login when one exists, and otherwise falls back to the
        // value stored in CustomLogin.
        getInstance(getInstanceCallBack, instance != null ? instance.login : CustomLogin.getValue());
    }

    /**
     * An instance whose discovery has finished is returned synchronously, with its login updated.
     * Otherwise a new instance is built under the class lock and stored at once, and the callback
     * fires later from the constructor, either when discovery completes or on a configuration
     * error.
     */
    public static void getInstance(GetInstanceCallBack getInstanceCallBack, String login) {
        AuthManager tempInstance = instance;

        if (tempInstance != null && tempInstance.serviceConfiguration != null) {
            tempInstance.login = login;
            getInstanceCallBack.onGetInstance(tempInstance);
        } else {
            if (tempInstance != null && tempInstance.serviceConfiguration != null) {
                tempInstance.login = login;
                getInstanceCallBack.onGetInstance(tempInstance);
            } else {
                // the constructor reports the new instance through the callback
                synchronized (AuthManager.class) {
                    (instance = new AuthManager(getInstanceCallBack)).login = login;
                }
            }
        }
    }

    /**
     * Adapts ServiceUtils.getOpenConnection to AppAuth's ConnectionBuilder interface through a
     * method reference.
     */
    public static ConnectionBuilder getConnectionFactory() {
        return ServiceUtils::getOpenConnection;
    }

    /**
     * Picks one of three token paths. A fresh instance, with no user state and no client token
     * yet, requests a client-credentials token. After login or refresh, authState exists and is
     * refreshed with default refresh parameters. With only a client token in initialAuthState,
     * that token is refreshed, and a failure falls back to a new client-credentials request.
     */
    public void buildBearerToken(final GetBearerTokenCallback callback) {

        ClientAuthentication clientAuthentication = new ClientSecretBasic(ConfigData.getOAuthClientSecret());
        // Also true when initialAuthState is null, which is the case while discovery has not
        // completed.
        boolean canUseClientCredentialsToken = authState == null && (initialAuthState == null || initialAuthState.getAccessToken() == null);
        if (canUseClientCredentialsToken) {
            requestClientCredentialsToken(clientAuthentication, callback);
        } else if (authState != null) {
            // Clears the forced-refresh flag before asking for fresh tokens, so the existing token
            // can be reused if it is still valid.
            authState.setNeedsTokenRefresh(false);
            authState.performActionWithFreshTokens(authorizationService, clientAuthentication, RefreshTokenExtraParameters.getParams(null, null),
                    (accessToken, idToken, ex) -> handleFreshTokens(callback, accessToken, idToken, ex)
            );
        } else {
            initialAuthState.setNeedsTokenRefresh(false);
            initialAuthState.performActionWithFreshTokens(authorizationService, clientAuthentication,
                    ((accessToken, idToken, ex) -> handleTokenRefreshResult(callback, clientAuthentication, accessToken, idToken, ex)));
        }
    }

    /**
     * On error, broadcasts showErrorMessageServiceNoSession and returns without calling the
     * callback. Only if the broadcast itself throws does the callback receive a null token. On
     * success, an empty access token is replaced by the ID token, and the updated user state is
     * encrypted and stored.
     */
    public final void handleFreshTokens(final GetBearerTokenCallback callback, String accessToken, String idToken, AuthorizationException ex) {
        String token = null;
        if (ex != null) {
            try {
                LocalBroadcastManager.getInstance(CoreApplicationClass.getInstance().getContext()).sendBroadcast(new Intent("showErrorMessageServiceNoSession"));
                return;
            } catch (Exception e) {
                LogUtils.e("AuthManager", e.getMessage());
            }
        } else {
            if (TextUtils.isEmpty(accessToken))
                accessToken = idToken;

            if (authState != null) {
                authState.encryptAndStoreAuthStateObject();
            }
            token = "Bearer " + accessToken;
        }
        callback.onGetBearerToken(token);
    }

    /**
     * Stores nothing. A refresh failure is turned into a new client-credentials request, so the
     * caller still receives a token when that request succeeds.
     */
    public final void handleTokenRefreshResult(final GetBearerTokenCallback callback, ClientAuthentication clientAuthentication, String accessToken, String idToken, AuthorizationException ex) {
        if (ex == null) {
            if (TextUtils.isEmpty(accessToken))
                accessToken = idToken;

            callback.onGetBearerToken("Bearer " + accessToken);
        } else {
            requestClientCredentialsToken(clientAuthentication, callback);
        }
    }

    /**
     * Falls back to the client ID AndroidPhone when none is configured, and always asks for the
     * fixed scope Scope.Trusted.
     */
    public final void requestClientCredentialsToken(ClientAuthentication clientAuthentication, GetBearerTokenCallback callback) {
        String clientId = ConfigData.getOAuthClientId() != null ? ConfigData.getOAuthClientId() : "AndroidPhone";
        TokenRequest request = new TokenRequest.Builder(serviceConfiguration, clientId)
                .setGrantType("client_credentials")
                .setScope("Scope.Trusted")
                .setClientId(clientId)
                .build();

        authorizationService.performTokenRequest(request, clientAuthentication, (tokenResponse, ex) -> handleTokenResponse(callback, tokenResponse, ex));
    }

    /**
     * Recording the response in initialAuthState gives it an access token. The next
     * buildBearerToken then takes the refresh branch instead of requesting client credentials
     * again. On failure the callback gets an empty string, not null.
     */
    public final void handleTokenResponse(GetBearerTokenCallback callback, TokenResponse tokenResponse, AuthorizationException ex) {
        initialAuthState.update(tokenResponse, ex);
        callback.onGetBearerToken((tokenResponse != null) ? "Bearer " + tokenResponse.accessToken : "");
    }

    /**
     * Stores the listener first so that even the validation error below reaches it. The new
     * authState, built from the given token, replaces any earlier user session. Timeout and extras
     * feed the refresh parameters, and extras are kept in case a new interactive login is needed.
     */
    public void refreshToken(int timeoutInSeconds, String accessToken, OAuthRequestResultListener resultListener, Map<String, String> extras) {
        AuthManager.resultListener = resultListener;

        if (accessToken == null || serviceConfiguration == null || authorizationService == null) {
            ErrorObj error = new ErrorObj("28", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), null, false);
            if (AuthManager.resultListener != null)
                AuthManager.resultListener.onError(error, error.getMessage(), null);
            return;
        }
        authState = EbkAuthState.getNewState(accessToken, serviceConfiguration);

        authState.performActionWithFreshTokens(
                authorizationService,
                new ClientSecretBasic(ConfigData.getOAuthClientSecret()),
                RefreshTokenExtraParameters.getParams(timeoutInSeconds, extras),
                ((accToken, idToken, ex) -> handleRefreshResult(extras, accToken, idToken, ex)));
    }

    /**
     * Classifies the refresh error in a fixed order: AppAuth code 2, a code 3 whose description
     * starts with network, an error containing The user is locked, and then the first enum
     * constant, in declaration order, whose text appears in the lowercased error. For example,
     * account locked matches neither invalid nor otp but does contain lock, giving
     * LOCK_AUTHENTICATION and code 31.
     */
    public final void handleRefreshResult(Map<String, String> extras, String accToken, String idToken, AuthorizationException ex) {
        if (ex != null) {
            AuthenticationErrorException authenticationErrorException;
            if (ex.code == 2) {
                authenticationErrorException = AuthenticationErrorException.AUTHENTICATION_ERROR;
            } else if (ex.code == 3 && ex.errorDescription != null && ex.errorDescription.toLowerCase().startsWith("network")) {
                authenticationErrorException = AuthenticationErrorException.NO_NETWORK;
            } else if (ex.error != null && ex.error.contains("The user is locked")) {
                authenticationErrorException = AuthenticationErrorException.LOCKED_USER;
            } else if (!TextUtils.isEmpty(ex.error)) {
                authenticationErrorException = AuthenticationErrorException.OTHER;
                for (AuthenticationErrorException validation : AuthenticationErrorException.values()) {
                    if (ex.error.toLowerCase().contains(AuthenticationErrorException.getText(validation).toLowerCase())) {
                        authenticationErrorException = validation;
                        break;
                    }
                }
            } else authenticationErrorException = AuthenticationErrorException.OTHER;


            // OTP and consent errors start the interactive login again with the same listener and
            // extras instead of reporting an error. Every other error goes to the listener with
            // the enum's code.
            if (Arrays.asList(AuthenticationErrorException.OTP_AUTHENTICATION_NECESSARY, AuthenticationErrorException.NEED_CONSENTS).contains(authenticationErrorException)) {
                performAuthRequest(resultListener, extras);
            } else if (resultListener != null) {
                ErrorObj error = new ErrorObj(AuthenticationErrorException.getErrorCode(authenticationErrorException), null, ex.errorDescription, null, false);
                resultListener.onError(error, ex.error, ex);
            }
            return;
        }

        // The username reported is the login field, not a value read from the token.
        if (accToken != null && resultListener != null) {
            resultListener.onSuccess(login, "Bearer " + accToken);
        }
    }

    /**
     * Wraps the caller's listener so that authState is cleared whatever the outcome before the
     * result is forwarded. The wrapper becomes the static resultListener that this class's other
     * methods report to.
     */
    public void performLogout(@NotNull final OAuthRequestResultListener callerListener, Map<String, String> extras) {
        resultListener = new OAuthRequestResultListener() {
            @Override
            public void onError(ErrorObj error, String errorDescription, AuthorizationException ex) {
                authState = null;
                if (callerListener != null) {
                    callerListener.onError(error, errorDescription, ex);
                }
            }

            @Override
            public void onSuccess(String username, String accessToken) {
                authState = null;
                if (callerListener != null) {
                    callerListener.onSuccess(username, accessToken);
                }
            }
        };

        CoreApplicationClass.getInstance().getContext()
                .startActivity(
                        OAuthCallbackActivity.newIntentToCallActivity(
                                OAuthCallbackActivity.RequestType.Logout, extras));
    }

    /**
     * Goes through getInstance so discovery has finished before the authorization activity starts.
     * The activity is therefore started for the shared instance, which may not be this object.
     * Configuration and discovery errors go to the stored listener.
     */
    public void performAuthRequest(@NotNull final OAuthRequestResultListener resultListener, Map<String, String> extras) {
        AuthManager.resultListener = resultListener;
        getInstance(new GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager instance) {
                if (instance == null) {
                    ErrorObj error = new ErrorObj("27", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null, false);
                    if (AuthManager.resultListener != null)
                        AuthManager.resultListener.onError(error, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null);
                } else {
                    CoreApplicationClass.getInstance().getContext()
                            .startActivity(
                                    OAuthCallbackActivity.newIntentToCallActivity(
                                            OAuthCallbackActivity.RequestType.Authorization, extras)
                            );
                }
            }

            @Override
            public void onError(ErrorObj error, String errorDescription) {
                if (AuthManager.resultListener != null)
                    AuthManager.resultListener.onError(error, errorDescription, null);
            }
        });
    }

    /**
     * Reuses initialAuthState as the user session when none exists yet, so both fields then refer
     * to the same object. The authorization response is recorded before the code exchange because
     * AppAuth needs it to match the token response.
     */
    public void requestAuthToken(AuthorizationResponse tokenResponse, GetUserInfoTaskCallback getUserInfoCallback) {
        ClientAuthentication clientAuthentication = new ClientSecretBasic(ConfigData.getOAuthClientSecret());
        if (authState == null) {
            authState = initialAuthState;
        }
        authState.setServiceConfiguration(serviceConfiguration);
        authState.update(tokenResponse, null);
        authorizationService.performTokenRequest(
                tokenResponse.createTokenExchangeRequest(),
                clientAuthentication,
                (response, ex) -> {
                    // State is stored, and getUserInfoCallback is told the task completed, before
                    // it is known whether the exchange succeeded. Success continues to
                    // fetchUserInfo, while failure reports to the listener and disposes of the
                    // custom tab.
                    authState.update(response, ex);
                    authState.encryptAndStoreAuthStateObject();
                    getUserInfoCallback.onTaskCompleted(null);
                    if (response != null) {
                        fetchUserInfo();
                    } else {
                        if (ex != null) {
                            ErrorObj error = new ErrorObj(String.valueOf(ex.code), null, ex.errorDescription, null, false);
                            if (resultListener != null) resultListener.onError(error, ex.error, ex);
                        }
                        if (authorizationService.getCustomTabManager() != null && authorizationService.getCustomTabManager().getClient() != null)
                            authorizationService.getCustomTabManager().dispose();
                    }
                });
    }

    /**
     * Captures the bearer string before the request so success always reports the token used. The
     * user alias is preferred over the user name, and a non-local identity provider ID is saved.
     * Without a service configuration, success is reported with a null username.
     */
    public final void fetchUserInfo() {
        String accessToken = "Bearer " + authState.getAccessToken();

        if (serviceConfiguration != null) {
            authorizationService.getUserInfo(authState.createUserInfoRequest(), userInfo -> {

                if (authorizationService.getCustomTabManager() != null && authorizationService.getCustomTabManager().getClient() != null)
                    authorizationService.getCustomTabManager().dispose();
                if (userInfo == null) {
                    Context context = CoreApplicationClass.getInstance().getContext();
                    ErrorObj error = new ErrorObj("11", null, context.getString(R.string.error_generic_server_error_message), null, false);
                    if (resultListener != null)
                        resultListener.onError(error, context.getString(R.string.error_generic_server_error_message), null);
                } else {
                    if (userInfo.getIDP() != null && !userInfo.getIDP().equals("local"))
                        ConfigData.setExternalProviderId(userInfo.getIDP());

                    String userName = userInfo.getUserAlias();

                    if (TextUtils.isEmpty(userName)) {
                        userName = userInfo.getUserName();
                    }

                    if (resultListener != null)
                        resultListener.onSuccess(userName, accessToken);
                }
            });
        } else {
            if (resultListener != null)
                resultListener.onSuccess(null, accessToken);
        }
    }

    /**
     * Prefers the user session and falls back to the client-credentials state.
     */
    public EbkAuthState getAuthState() {
        return authState == null ? initialAuthState : authState;
    }

    /**
     * Needs a user session. Without one, it reports a missing-configuration error, clears the
     * shared instance and returns null, which callers must handle.
     */
    public Intent getLogoutRequestIntent(Map<String, String> extras) {
        if (authState != null) {
            return authorizationService.getEndSessionRequestIntent(authState
                    .createLogoutRequest(ConfigData.getOauthClientPostLogoutUri(), extras));
        } else {
            ErrorObj error = new ErrorObj("27", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "AuthState"), null, false);
            if (AuthManager.resultListener != null) {
                AuthManager.resultListener.onError(error, error.getMessage(), null);
            }
            resetInstance();
        }
        return null;
    }

    /**
     * Returns null after reporting an error and clearing the shared instance when discovery has
     * not completed. Otherwise it fills in defaults: client ID AndroidPhone, response type code,
     * and DefaultValues.SCOPES when no scope list is configured, with scopes joined by spaces. The
     * login prompt asks the provider to show its login form again.
     */
    public Intent getOAuthRequestIntent(Map<String, String> extras) {
        if (serviceConfiguration == null) {
            ErrorObj error = new ErrorObj("27", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "AuthorizationService"), null, false);
            if (AuthManager.resultListener != null) {
                AuthManager.resultListener.onError(error, error.getMessage(), null);
            }
            resetInstance();
            return null;
        } else {
            AuthorizationRequest authRequest = new AuthorizationRequest.Builder(serviceConfiguration,
                    ConfigData.getOAuthClientId() == null
                            ? "AndroidPhone"
                            : ConfigData.getOAuthClientId(),
                    ConfigData.getOauthResponseType() == null
                            ? "code"
                            : ConfigData.getOauthResponseType(), Uri.parse(ConfigData.getOauthClientRedirectUri()))
                    .setScope(TextUtils.join(" ", CollectionUtils.isEmpty(ConfigData.getOAuthScopeList()) ? DefaultValues.SCOPES : ConfigData.getOAuthScopeList()))
                    .setPrompt("login")
                    .setAdditionalParameters(LoginExtraParameters.getParams(login, extras))
                    .build();

            CustomTabsIntent authIntent = authorizationService.createCustomTabsIntentBuilder().build();
            // Clears activities above an existing instance of the target, so the flow does not
            // stack duplicates.
            authIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            return authorizationService.getAuthorizationRequestIntent(authRequest, authIntent);
        }
    }

    /**
     * Pairs each error category with the code sent to the listener and the lowercase-matched text
     * that handleRefreshResult looks for in AppAuth's error string.
     */
    public enum AuthenticationErrorException {
        AUTHENTICATION_ERROR("28", "invalid"),
        OTP_AUTHENTICATION_NECESSARY("32", "otp"),
        LOCK_AUTHENTICATION("31", "lock"),
        NEED_CONSENTS("33", "consents"),
        OTHER("11", ""),
        NO_NETWORK("1009", "Network error"),
        LOCKED_USER("34", "user is locked");

        private final String text;
        private final String errorCode;

        AuthenticationErrorException(String errorCode, final String text) {
            this.text = text;
            this.errorCode = errorCode;
        }


        public static String getErrorCode(AuthenticationErrorException exception) {
            return exception.errorCode;
        }

        public static String getText(AuthenticationErrorException exception) {
            return exception.text;
        }

    }

}
