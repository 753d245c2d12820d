/*
 * Runs a multi-step login workflow and reports each step's result to a Moxy view. execute takes a
 * typed input, parses its JSON body with Gson into the matching step input, and hands it to a step
 * handler: start, authentication, registration, security questions, consents or profile selection.
 * Handlers chain asynchronous permission, network and keystore calls through
 * RequestFinishedInterface callbacks, which store results in fields rather than pass them along.
 * Each chain ends in returnSuccess, with a JSON body and the next screen type, or in returnError.
 * Response status, error, headers and extended properties collect in shared fields and are cleared
 * at the start of each step dispatched by execute.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import models.AppResources;
import app.network.models.AuthModel;
import app.network.models.BiometricSettingsModel;
import app.network.models.SelectProfileModel;
import app.network.models.TransactionConfigurationModel;
import app.network.models.TransactionRequests;

import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.input.login.TwoFactorAuthenticationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginRegistrationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginStartInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginWorkflowInput;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.PendingTasks;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.securityTokens.OtpReceiverTypeEnum;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;
import com.obledor.android.core.model.output.loginWorkflow.LoginAuthenticationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginDashboardOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginRegistrationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginSelectProfileOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.core.utils.oauth.resultManager.OAuthRequestResultListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.InjectViewState;

import net.openid.appauth.AuthorizationException;

import retrofit2.Response;

/**
 * Moxy generates the view state behind getViewState() for this presenter, so onExecuteSuccess and
 * onExecuteFailed go through that state rather than straight to a view object.
 */
@InjectViewState
public class LoginWorkflowPresenter<T extends LoginWorkflowView> extends BasePresenter<T> {

    /**
     * Transaction id sent with the OTP request during authentication, both for the second-level
     * credential step and for an authentication resend.
     */
    protected static final int AUTHENTICATE_TRANSACTION_ID = 639;
    /**
     * Transaction id sent with the OTP request when pending tasks require activation, and with a
     * registration resend.
     */
    protected static final int REGISTER_TRANSACTION_ID = 1479;
    /**
     * Credentials are appended here by authentication levels 1 and 2 and are not removed in this
     * class; checkRegistration reads them to pick the password placed in the registration output.
     */
    private List<AuthCredential> credentialsRequested = new ArrayList<>();
    /**
     * Replaced by responses that carry extended properties and passed into every outgoing request
     * input and into the workflow output; set to null by cleanBaseOutputParameters at the start of
     * each step.
     */
    protected List<ExtendedPropertie> extendedProperties;
    /**
     * Set by doLogin when a fingerprint credential arrives with an empty password, so the keystore
     * callback can write the password into it. Level-1 authentication checks it for null to skip
     * second-level credentials, and returnSuccess resets it.
     */
    protected AuthCredential fingerprintAuthCredential;
    /**
     * Copied from the input in execute and passed to every request input this presenter builds.
     */
    protected int componentTag;
    /**
     * Response headers kept by setBaseOutputParameters and copied into the next
     * LoginWorkflowOutput.
     */
    private HashMap<String, List<String>> headers;
    /**
     * Error object from the latest response that had one; goes into the workflow output next to
     * the status and headers.
     */
    private ErrorObj baseError;
    /**
     * Status from the latest response with a non-empty status; returned in the workflow output.
     */
    private String baseStatus;
    /**
     * Resolved by getDefaultBiometricLoginCredential. The start step reads its type id for the
     * biometric type, and getAliasAvailableCredentials uses it for the permission check, falling
     * back to PASSWORD while it is null.
     */
    private CredentialType defaultCredentialType;
    /**
     * Set to true on the first-login branch of handleStartStep and copied into the authentication
     * output when alias credentials come back.
     */
    private boolean isFirstLogin = false;
    /**
     * The last output delivered on success. Resend requests in both authentication and
     * registration go ahead only when it is non-null, and resendOtpToken delivers this same object
     * again.
     */
    private LoginWorkflowOutput loginWorkflowOutput;
    /**
     * Extra headers from the caller's input, read through getCustomHeaders() when request inputs
     * are built.
     */
    private HashMap<String, String> customHeaders;
    /**
     * Authentication screen data. The start step recreates it, the alias response fills in the
     * credential list and username, and sendOtpToken writes the OTP type and receiver into
     * whatever instance it holds at that time.
     */
    private LoginAuthenticationOutput loginAuthenticationOutput;
    /**
     * Built by doSelectProfile from the profile response and serialized as the body of the
     * DASHBOARD screen.
     */
    private LoginDashboardOutput loginDashboardOutput;

    /**
     * Recomputed by each doLogin call and passed into the dashboard output built after profile
     * selection.
     */
    private boolean userNeedReset = false;

    /**
     * A null input fails at once with error code "5" and the invalid-input string. Otherwise
     * headers and tag are stored before dispatch, because each request built further down reads
     * them.
     */
    public void execute(LoginWorkflowInput loginWorkflowInput) {
        if (loginWorkflowInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onExecuteFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error, null);
            return;
        }
        // These must be set before parseInputToLoginObject runs, since the handlers it calls build
        // request inputs from getCustomHeaders() and componentTag.
        customHeaders = loginWorkflowInput.getCustomExtraHeaders();
        componentTag = loginWorkflowInput.getComponentTag();

        parseInputToLoginObject(loginWorkflowInput);
    }

    private void parseInputToLoginObject(LoginWorkflowInput loginWorkflowInput) {
        // The body is parsed into a different input class for each workflow type; for START and
        // AUTHENTICATION, a null or empty body gives a null input, which those handlers treat as
        // having no options.
        Gson gson = new Gson();

        // Runs before any step, so the error, status, headers and extended properties a step
        // returns come only from responses received during that step. Because of this, the first
        // request of a step is built with null extended properties.
        cleanBaseOutputParameters();

        switch (loginWorkflowInput.getType()) {
            case START:
                // A null result from Gson is allowed here; handleStartStep then uses the defaults,
                // meaning no login with another user and no alias extended properties.
                LoginStartInput loginStartInput = gson.fromJson(loginWorkflowInput.getBody(), LoginStartInput.class);
                handleStartStep(loginStartInput);
                break;
            case AUTHENTICATION:
                LoginAuthenticationInput input = gson.fromJson(loginWorkflowInput.getBody(), LoginAuthenticationInput.class);
                // handleAuthenticationStep accepts a null input and then skips the resend check
                // and the fingerprint check.
                handleAuthenticationStep(input);
                break;
            case REGISTRATION:
                // Registration has its own parser, which first checks for a resend request before
                // moving on to the next step.
                parseInputToLoginObjectRegistration(loginWorkflowInput);
                break;
            case SECURITY_QUESTIONS:
                // Security questions and consents carry no body; the helper picks the step that
                // follows the given screen type, and that step's result is returned.
                checkAndReturnNextStepAfterAuthentication(null, loginWorkflowInput.getType());
                break;
            case CONSENTS:
                checkAndReturnNextStepAfterAuthentication(null, loginWorkflowInput.getType());
                break;
            case SELECT_PROFILE:
                SelectProfileInput selectProfileInput = gson.fromJson(loginWorkflowInput.getBody(), SelectProfileInput.class);
                // Profile selection needs a parsed body; a missing one gives the default error
                // through returnError(null, null, null).
                if (selectProfileInput != null) {
                    doSelectProfile(selectProfileInput, new RequestFinishedInterface() {

                        @Override
                        public void onSuccess() {
                            Gson gson = new Gson();
                            // doSelectProfile has already stored loginDashboardOutput, and
                            // possibly the transaction configuration, before calling onSuccess, so
                            // the dashboard body is serialized from that field.
                            returnSuccess(gson.toJson(loginDashboardOutput), LoginWorkflowScreenType.DASHBOARD);
                        }

                        @Override
                        public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                            // The incoming errorObj is replaced by a new one with code "26" that
                            // carries only the server message.
                            ErrorObj error = new ErrorObj("26", null, serverDefaultError, null, false);
                            returnError(serverDefaultError, error, authorizationException);
                        }
                    });
                } else {
                    returnError(null, null, null);
                }
                break;
            default:
                // Any other workflow type gets the default invalid-input error with code "5".
                returnError(null, null, null);
                break;
        }
    }

    /**
     * Chains the asynchronous steps of this presenter. onSuccess carries no data: results are read
     * from fields such as loginDashboardOutput that the step sets before calling it.
     */
    public interface RequestFinishedInterface {
        void onSuccess();

        void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException);
    }

    /**
     * Permissions are checked first, and only then is the alias request sent. Its response fills
     * the authentication output with the first-level credential list, the requested alias, the
     * stored custom full name and the first-login flag, and returns the AUTHENTICATION screen.
     */
    private void getAliasAvailableCredentials(final AliasAvailableCredentialsInput aliasAvailableCredentialsInput) {
        final AuthModel loginModel = new AuthModel(new AuthModel.AliasCredentialsListener() {
            @Override
            public void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> response) {
                // The extended properties are replaced only when the result has them, and base
                // parameters are taken only when the body and result exist; the screen is returned
                // in every case.
                if (response.body() != null && response.body().getResult() != null) {
                    if (response.body().getResult().getExtendedProperties() != null) {
                        extendedProperties = response.body().getResult().getExtendedProperties();
                    }
                    setBaseOutputParameters(response.body());
                }
                // The level-0 authentication path can reach this with the output left over from an
                // earlier step, so an instance is created only when there is none.
                if (loginAuthenticationOutput == null) {
                    loginAuthenticationOutput = new LoginAuthenticationOutput();
                }
                loginAuthenticationOutput.setLoginCredentialTypeList(LoginWorkflowHelper.getListCredentialsFirstLevel());
                loginAuthenticationOutput.setUsername(aliasAvailableCredentialsInput.getAliasValue());
                loginAuthenticationOutput.setCustomUserFullName(CustomLogin.getUsername());
                loginAuthenticationOutput.setFirstLogin(isFirstLogin);
                Gson gson = new Gson();
                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
            }

            @Override
            public void onGetAliasAvailableCredentialsFailed(String serverDefaultError, ErrorObj errorObj) {
                returnError(serverDefaultError, errorObj, null);
            }
        });

        // PASSWORD applies when no default credential type has been resolved, as on the level-0
        // authentication path when no start step resolved one.
        CredentialType credentialTypeToValidate = CredentialType.PASSWORD;
        if (defaultCredentialType != null) {
            credentialTypeToValidate = defaultCredentialType;
        }

        // The alias request is sent only after the permission check passes. A denial is wrapped in
        // a new error with code "13" and the server message, and the original error object is
        // dropped.
        checkForPermissions(credentialTypeToValidate, new RequestFinishedInterface() {
            @Override
            public void onSuccess() {
                loginModel.getAliasAvailableCredentials(aliasAvailableCredentialsInput);
            }

            @Override
            public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                ErrorObj error = new ErrorObj("13", null, serverDefaultError, null, false);
                returnError(serverDefaultError, error, authorizationException);
            }
        });
    }

    /**
     * The listener turns the permission result into the given callback: valid permissions continue
     * the chain, and a mandatory denial becomes an error with code "13" and the denial message.
     */
    private void checkForPermissions(CredentialType credentialTypeToValidate, final RequestFinishedInterface requestFinishedInterface) {

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onMandatoryPermissionDenied(String error, List<String> denied) {
                ErrorObj errorObj = new ErrorObj("13", null, error, null, false);
                requestFinishedInterface.onError(error, errorObj, null);

            }
        };

        // Both location permissions are registered as optional; onMandatoryPermissionDenied is the
        // only path here that produces an error.
        String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        getValidatePermissions().setListener(validatePermissionsListener).setOptionalPermissions(permissions).checkPermissions();
    }

    /**
     * Fetches all transaction configuration items and stores a copy of the list in the session
     * singleton. The session's cart flag is set to true when any item allows the cart, and base
     * output parameters are taken from the response.
     */
    private void getAllTransactionConfiguration(TransactionConfigurationInput input, final RequestFinishedInterface requestFinishedInterface) {
        new TransactionConfigurationModel(new TransactionConfigurationModel.TransactionConfigurationListener() {
            @Override
            public void onTransactionConfigurationSuccess(Response<ResponseAllTransactionConfiguration> response) {
                if (response != null && response.body() != null) {
                    // A new ArrayList wraps the items before they are stored, so the session holds
                    // its own list object rather than the response's.
                    SessionInformation.getSingleton().setTransactionConfigurationItems(new ArrayList<>(response.body().getResult().getItems()));

                    // The loop stops at the first item whose allowToCart is TRUE; for items with
                    // values false, null and true, the flag is set on the third. The flag is only
                    // ever set to true here, never cleared.
                    for (TransactionConfigurationItem transactionConfigurationItem : response.body().getResult().getItems()) {
                        if (transactionConfigurationItem.getAllowToCart() != null && transactionConfigurationItem.getAllowToCart()) {
                            SessionInformation.getSingleton().setShouldDisplayCart(true);
                            break;
                        }
                    }
                    setBaseOutputParameters(response.body());
                }
                // Success is reported even when the response or its body is null, so profile
                // selection goes on without configuration data.
                requestFinishedInterface.onSuccess();
            }

            // The single-transaction and availability callbacks have empty bodies; only the
            // full-list result and the failure affect this workflow.
            @Override
            public void onTransactionConfigurationSuccess(int transactionId) {
            }

            public void onTransactionIdAvailable() {
            }

            public void onTransactionIdNotAvailable() {
            }

            @Override
            public void onTransactionConfigurationFailed(String serverDefaultError, ErrorObj errorObj) {
                requestFinishedInterface.onError(serverDefaultError, errorObj, null);
            }
        }).fetchTransactionConfiguration(input);
    }

    /**
     * Sends the profile selection and builds loginDashboardOutput from the result and the
     * userNeedReset flag computed by the latest doLogin. When configuration loading is enabled,
     * the callback succeeds only after that load succeeds as well.
     */
    private void doSelectProfile(SelectProfileInput selectProfileInput, final RequestFinishedInterface requestFinishedInterface) {
        new SelectProfileModel(new SelectProfileModel.SelectProfileListener() {
            @Override
            public void onSelectProfileSuccess(Response<ResponseSelectProfile> response) {
                ResponseSelectProfile.ResponseSelectProfileResult profileResult;
                // With a null body, loginDashboardOutput keeps whatever value it had before, and
                // the flow still goes on to signal success.
                if (response.body() != null) {
                    setBaseOutputParameters(response.body());
                    profileResult = response.body().getResult();
                    loginDashboardOutput = new LoginDashboardOutput(profileResult.getAccessCodeTypes(), profileResult.getAccounts(), profileResult.getConfigIds(),
                            profileResult.getTransactionsPermissions(), profileResult.getOperationsIds(), profileResult.getCorporateName(),
                            profileResult.getCustomerId(), profileResult.getDefaultAccount(), profileResult.getDefaultAccountCurrency(), profileResult.getInteractionId(),
                            profileResult.getLastSignonData(), profileResult.getName(), profileResult.getShortName(), profileResult.getToken(),
                            profileResult.getTotalMessages(), profileResult.getUnreadMessages(), profileResult.getUserType(), profileResult.getWasMigrated(),
                            profileResult.getProfileType(), profileResult.getSubscriptionObjects(), profileResult.getKyc(), profileResult.getExtendedProperties(), userNeedReset);
                }
                // ConfigData decides whether loading transaction configuration is part of profile
                // selection; if it is, a failure to load fails the whole selection.
                if (ConfigData.getCallAllTransactionConfigServiceAfterLogin()) {
                    TransactionConfigurationInput transactionConfigurationInput = new TransactionConfigurationInput(componentTag, null, customHeaders, 0);
                    getAllTransactionConfiguration(transactionConfigurationInput, new RequestFinishedInterface() {
                        @Override
                        public void onSuccess() {
                            requestFinishedInterface.onSuccess();
                        }

                        @Override
                        public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                            requestFinishedInterface.onError(serverDefaultError, errorObj, authorizationException);
                        }
                    });
                } else {
                    requestFinishedInterface.onSuccess();
                }
            }

            @Override
            public void onSelectProfileFailed(String serverDefaultError, ErrorObj errorObj) {
                requestFinishedInterface.onError(serverDefaultError, errorObj, null);
            }
        }).selectProfile(selectProfileInput, false);
    }

    /**
     * Method used to separate login workflow
     *
     * @param loginStartInput
     */
    public void handleStartStep(LoginStartInput loginStartInput) {

        // These defaults apply when the start body is missing: the known-user path is allowed, and
        // no alias extended properties are sent.
        boolean isLoginWithOtherUser = false;
        List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties = null;

        if (loginStartInput != null) {
            isLoginWithOtherUser = loginStartInput.isLoginWithOtherUser();
            aliasAvailableCredentialsExtendedProperties = loginStartInput.getAliasAvailableCredentialsExtendedProperties();
        }

        // A new output for each start, so nothing from an earlier attempt, such as an OTP
        // receiver, carries into this one.
        loginAuthenticationOutput = new LoginAuthenticationOutput();

        // Takes the known-user path when a stored custom login exists and the caller did not ask
        // to log in as someone else; the biometric default is resolved before anything is
        // returned. Otherwise this is treated as a first login.
        if (!isLoginWithOtherUser && LoginWorkflowHelper.hasCustomLogin()) {

            // Copied into a final local so the anonymous callback below can capture it.
            final List<ExtendedProperty> finalAliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
            getDefaultBiometricLoginCredential(new RequestFinishedInterface() {
                @Override
                public void onSuccess() {
                    // defaultCredentialType is set before onSuccess runs, so its type id can be
                    // mapped to the biometric type shown on the authentication screen.
                    loginAuthenticationOutput.setBiometricType(LoginAuthenticationOutput.BiometricType.getCredentialType(defaultCredentialType.getTypeId()));
                    loginAuthenticationOutput.setUserPicture(LoginWorkflowHelper.getUserProfilePicture());
                    // With OAuth, the screen is returned once an AuthManager instance exists for
                    // the stored login value, with an empty token and no alias request.
                    if (LoginWorkflowHelper.isOAuthAuthentication()) {
                        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                            @Override
                            public void onGetInstance(AuthManager authManager) {
                                loginAuthenticationOutput.setToken("");
                                Gson gson = new Gson();
                                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
                            }

                            @Override
                            public void onError(ErrorObj errorObj, String authorizationException) {
                                returnError(authorizationException, errorObj, null);
                            }
                        }, CustomLogin.getValue());
                    } else {
                        // Without OAuth, the alias request for the stored login returns the
                        // AUTHENTICATION screen from its own callback, with the first-level
                        // credential list filled in.
                        getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag, extendedProperties, getCustomHeaders(),
                                LoginWorkflowHelper.getCustomLogin(), finalAliasAvailableCredentialsExtendedProperties));
                    }
                }

                @Override
                public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {

                }
            });
        } else {
            // First-login path: the flag goes into both the output and the field, so a later alias
            // response still reports a first login.
            loginAuthenticationOutput.setFirstLogin(true);
            isFirstLogin = true;
            // The OAuth first login gets an AuthManager instance with a null login value and
            // returns an empty body rather than the serialized output.
            if (LoginWorkflowHelper.isOAuthAuthentication()) {
                AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                    @Override
                    public void onGetInstance(AuthManager authManager) {
                        returnSuccess("", LoginWorkflowScreenType.AUTHENTICATION);
                    }

                    @Override
                    public void onError(ErrorObj errorObj, String authorizationException) {
                        returnError(authorizationException, errorObj, null);
                    }
                }, null);
            } else {
                Gson gson = new Gson();
                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
            }
        }
    }

    /**
     * Method used to separate authentication workflow
     *
     * @param loginAuthenticationInput
     */
    public void handleAuthenticationStep(LoginAuthenticationInput loginAuthenticationInput) {
        // A resend needs both the input's flag and an earlier delivered output. It sends the OTP
        // again under the authentication transaction id and redelivers that output, with no new
        // login.
        if (loginAuthenticationInput != null && loginAuthenticationInput.isResendSmsToken() && loginWorkflowOutput != null) {
            resendOtpToken(AUTHENTICATE_TRANSACTION_ID);
        } else {
            // OAuth authentication goes one of two ways: a stored fingerprint refresh token, or an
            // interactive authorization request followed by a backend login with the token
            // received.
            if (LoginWorkflowHelper.isOAuthAuthentication()) {

                boolean hasFingerprint = false;

                if (loginAuthenticationInput != null) {
                    // With a null input, hasFingerprint stays false and the interactive request
                    // runs with null extra parameters.
                    hasFingerprint = LoginWorkflowHelper.hasFingerprintCredentials(loginAuthenticationInput.getAuthCredentials());
                }

                if (hasFingerprint) {
                    checkFingerprintForOauthKeyAndGetRefreshToken(loginAuthenticationInput);
                } else {
                    AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                        @Override
                        public void onGetInstance(AuthManager authManager) {
                            Map<String, String> authRequestExtraParameters = null;

                            if (loginAuthenticationInput != null) {
                                authRequestExtraParameters = loginAuthenticationInput.getExtraParameters();
                            }

                            // A successful authorization gives a username and token for doLogin,
                            // together with the input's credentials or an empty list, and then the
                            // step that follows AUTHENTICATION is computed.
                            authManager.performAuthRequest(new OAuthRequestResultListener() {
                                @Override
                                public void onSuccess(String username, String token) {
                                    List<AuthCredential> authCredentials;

                                    if (loginAuthenticationInput != null) {
                                        authCredentials = loginAuthenticationInput.getAuthCredentials();
                                    } else {
                                        authCredentials = new ArrayList<>();
                                    }

                                    doLogin(new LoginPresenterInput(componentTag, extendedProperties, getCustomHeaders(), username, token, authCredentials), new RequestFinishedInterface() {
                                        @Override
                                        public void onSuccess() {
                                            checkAndReturnNextStepAfterAuthentication(loginAuthenticationInput, LoginWorkflowScreenType.AUTHENTICATION);
                                        }

                                        @Override
                                        public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                                            returnError(serverDefaultError, errorObj, authorizationException);
                                        }
                                    });
                                }

                                @Override
                                public void onError(ErrorObj errorObj, String authorizationException, AuthorizationException authorizationException1) {
                                    // An authorization failure clears the session's other-user
                                    // login flag before the error is reported.
                                    SessionInformation.getSingleton().setOtherUserLogin(false);
                                    returnError(authorizationException, errorObj, authorizationException1);
                                }
                            }, authRequestExtraParameters);
                        }

                        @Override
                        public void onError(ErrorObj errorObj, String authorizationException) {
                            returnError(authorizationException, errorObj, null);
                        }
                    });
                }
            } else {
                // Non-OAuth logins are driven by the authentication level that the helper computes
                // from the input.
                handleOldAuthenticationStep(loginAuthenticationInput);
            }
        }
    }

    private void handleOldAuthenticationStep(LoginAuthenticationInput loginAuthenticationInput) {
        if (loginAuthenticationInput != null) {
            // The helper's level picks the action: 0 requests alias credentials for the username,
            // 1 performs the first-factor login, 2 submits second-factor credentials, and -1
            // reports the default error.
            switch (LoginWorkflowHelper.getAuthenticationLevelForCustomLogin(loginAuthenticationInput)) {
                case 0:
                    getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag, extendedProperties, getCustomHeaders(), loginAuthenticationInput.getUsername(),
                            loginAuthenticationInput.getAliasAvailableCredentialsExtendedProperties()));
                    break;
                case 1:
                    // If the input has no username but the earlier alias step recorded one in the
                    // output, the recorded name is used. For example, an output holding "user1"
                    // and an empty input username gives "user1".
                    if (loginAuthenticationOutput != null && !TextUtils.isEmpty(loginAuthenticationOutput.getUsername()) && TextUtils.isEmpty(loginAuthenticationInput.getUsername())) {
                        loginAuthenticationInput.setUsername(loginAuthenticationOutput.getUsername());
                    }
                    // Kept before the login so checkRegistration can later take the password from
                    // these credentials.
                    credentialsRequested.addAll(loginAuthenticationInput.getAuthCredentials());
                    doLogin(new LoginPresenterInput(componentTag, extendedProperties, getCustomHeaders(), LoginWorkflowHelper.getUsernameForAuthentication(loginAuthenticationInput), loginAuthenticationInput.getAuthCredentials()), new RequestFinishedInterface() {
                                @Override
                                public void onSuccess() {
                                    // The second-level credential types depend on the credential
                                    // type the user chose at the first level.
                                    List<LoginWorkflowCredentialType> loginCredentialTypeList = LoginWorkflowHelper.getListCredentialsSecondLevel(loginAuthenticationInput.getSelectedWorkflowCredentialType());
                                    // A second factor is asked for only when no fingerprint login
                                    // took place, the list is non-empty, and either its first
                                    // entry is mandatory or the caller did not ask to skip
                                    // optional ones. For example, a single optional entry with
                                    // avoidance on goes straight to the next step.
                                    if (fingerprintAuthCredential == null && loginCredentialTypeList != null && !loginCredentialTypeList.isEmpty() && (loginCredentialTypeList.get(0).isMandatory() || (!loginAuthenticationInput.isAvoidNonMandatoryCredentials()))) {
                                        // The new output holds only the second-level list;
                                        // sendOtpToken then adds the OTP delivery type and
                                        // receiver before it is serialized.
                                        loginAuthenticationOutput = new LoginAuthenticationOutput();
                                        loginAuthenticationOutput.setLoginCredentialTypeList(loginCredentialTypeList);
                                        // The OTP request carries the authentication transaction
                                        // id, an empty parameter map and a null last argument.
                                        sendOtpToken(new SendOtpTokenInput(componentTag, extendedProperties, getCustomHeaders(), AUTHENTICATE_TRANSACTION_ID, new HashMap<String, String>(), null), new RequestFinishedInterface() {
                                            @Override
                                            public void onSuccess() {
                                                Gson gson = new Gson();
                                                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
                                            }

                                            @Override
                                            public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                                                returnError(null, null, authorizationException);
                                            }
                                        });
                                    } else {
                                        checkAndReturnNextStepAfterAuthentication(loginAuthenticationInput, LoginWorkflowScreenType.AUTHENTICATION);
                                    }
                                }

                                @Override
                                public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                                    returnError(serverDefaultError, errorObj, authorizationException);
                                }
                            }
                    );
                    break;
                case 2:
                    // Level 2 appends its credentials as well, so registration can take the
                    // password from any credential collected so far.
                    credentialsRequested.addAll(loginAuthenticationInput.getAuthCredentials());
                    doTwoFactorAuthentication(new TwoFactorAuthenticationInput(componentTag, extendedProperties, getCustomHeaders(), loginAuthenticationInput.getAuthCredentials()), new RequestFinishedInterface() {
                        @Override
                        public void onSuccess() {
                            checkAndReturnNextStepAfterAuthentication(loginAuthenticationInput, LoginWorkflowScreenType.AUTHENTICATION);
                        }

                        @Override
                        public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                            returnError(serverDefaultError, errorObj, authorizationException);
                        }
                    });
                    break;
                case -1:
                    // Level -1 gets the default invalid-input error with code "5".
                    returnError(null, null, null);
                    break;
            }
        }
    }

    /**
     * Asks the helper for the step after currentScreen. Simple screens return a null body through
     * the final returnSuccess. Registration and single-profile selection make their own
     * asynchronous calls and turn that final success off, ERROR reports the default error, and any
     * other value returns without a callback.
     */
    public void checkAndReturnNextStepAfterAuthentication(LoginAuthenticationInput loginAuthenticationInput, LoginWorkflowScreenType currentScreen) {
        LoginWorkflowScreenType loginWorkflowScreenType = null;
        boolean canReturnSuccess = true;
        String responseBody = null;
        switch (LoginWorkflowHelper.getNextStepOfAuthentication(currentScreen)) {
            case REGISTRATION:
                // checkRegistration delivers its own success or error, possibly after an OTP
                // request, so the final success is turned off.
                checkRegistration();
                canReturnSuccess = false;
                break;
            case SECURITY_QUESTIONS:
                loginWorkflowScreenType = LoginWorkflowScreenType.SECURITY_QUESTIONS;
                break;
            case CONSENTS:
                loginWorkflowScreenType = LoginWorkflowScreenType.CONSENTS;
                break;
            case SELECT_PROFILE: {
                // With only one profile it is selected automatically and the dashboard is returned
                // from the callback, skipping the profile selection screen.
                if (LoginWorkflowHelper.isSingleProfile()) {
                    doSelectProfile(new SelectProfileInput(componentTag, extendedProperties, getCustomHeaders(), LoginWorkflowHelper.getSingleProfileData()), new RequestFinishedInterface() {

                        @Override
                        public void onSuccess() {
                            Gson gson = new Gson();
                            returnSuccess(gson.toJson(loginDashboardOutput), LoginWorkflowScreenType.DASHBOARD);

                        }

                        @Override
                        public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                            returnError(serverDefaultError, errorObj, authorizationException);
                        }
                    });
                    canReturnSuccess = false;
                } else {
                    // With several profiles, the helper's list is cast to ArrayList, wrapped in
                    // the selection output and serialized as the SELECT_PROFILE body.
                    LoginSelectProfileOutput loginSelectProfileOutput = new LoginSelectProfileOutput((ArrayList) LoginWorkflowHelper.getMultiProfileData());
                    Gson gson = new Gson();
                    loginWorkflowScreenType = LoginWorkflowScreenType.SELECT_PROFILE;
                    responseBody = gson.toJson(loginSelectProfileOutput);
                }
                break;
            }
            case DASHBOARD:
                loginWorkflowScreenType = LoginWorkflowScreenType.DASHBOARD;
                break;
            case ERROR:
                returnError(null, null, null);
                return;
            case NO_PENDING_TASKS:
                loginWorkflowScreenType = LoginWorkflowScreenType.NO_PENDING_TASKS;
                break;
            default:
                return;
        }
        // Reached only when no case took over the reply itself; the body stays null unless the
        // multi-profile case set it.
        if (canReturnSuccess) {
            returnSuccess(responseBody, loginWorkflowScreenType);
        }
    }

    public void checkRegistration() {
        // Without pending tasks, the reply is NO_PENDING_TASKS with a null body and nothing is
        // sent.
        PendingTasks pendingTasks = LoginWorkflowHelper.getLoginPendingTasks();
        if (pendingTasks == null) {
            returnSuccess(null, LoginWorkflowScreenType.NO_PENDING_TASKS);
            return;
        }
        // The password is taken from the credentials collected during authentication and returned
        // with the activation and credential-update flags.
        String password = LoginWorkflowHelper.getPasswordForDefaultCredentialType(credentialsRequested);
        final LoginRegistrationOutput output = new LoginRegistrationOutput(password, pendingTasks.getRequiresActivation(), pendingTasks.getRequiresCredentialUpdate());
        // Activation sends an OTP under the registration transaction id before the registration
        // screen is returned; otherwise the screen is returned at once.
        if (pendingTasks.getRequiresActivation()) {
            sendOtpToken(new SendOtpTokenInput(componentTag, extendedProperties, getCustomHeaders(), REGISTER_TRANSACTION_ID, new HashMap<String, String>(), null), new RequestFinishedInterface() {
                @Override
                public void onSuccess() {
                    Gson gson = new Gson();
                    returnSuccess(gson.toJson(output), LoginWorkflowScreenType.REGISTRATION);
                }

                @Override
                public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                    returnError(serverDefaultError, errorObj, authorizationException);
                }
            });
        } else {
            Gson gson = new Gson();
            returnSuccess(gson.toJson(output), LoginWorkflowScreenType.REGISTRATION);
        }
    }

    /**
     * Only non-empty values overwrite the fields, so within one step a later response without an
     * error or status keeps the earlier one. For example, a login status "OK" stays when the
     * profile response's status is empty.
     */
    public void setBaseOutputParameters(ResponseObject response) {
        if (response.getError() != null) {
            baseError = response.getError();
        }
        if (!TextUtils.isEmpty(response.getStatus())) {
            baseStatus = response.getStatus();
        }
        if (response.getHeaders() != null) {
            headers = response.getHeaders();
        }
    }

    /**
     * Resets every value that returnSuccess copies from responses; called before each step that
     * execute dispatches.
     */
    public void cleanBaseOutputParameters() {
        baseError = null;
        baseStatus = null;
        headers = null;
        extendedProperties = null;
    }

    /**
     * The BiometricSettingsModel's listener is invoked directly with the session's stored default
     * credential type, so the resolution and the callback run within this call.
     */
    public void getDefaultBiometricLoginCredential(final RequestFinishedInterface requestFinishedInterface) {
        new BiometricSettingsModel(new BiometricSettingsModel.BiometricSettingsListener() {
            @Override
            public void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> settings) {
            }

            @Override
            public void onGetDefaultBiometric(CredentialType defaultCredential) {
                // A stored fingerprint default for which validateFingerprintExistence returns true
                // causes the fingerprint key to be deleted and the default to be taken again from
                // the helper; any other value is used as it is.
                if (defaultCredential == CredentialType.FINGERPRINT && LoginWorkflowHelper.validateFingerprintExistence()) {
                    LoginWorkflowHelper.deleteInvalidFingerprintKey();
                    defaultCredentialType = LoginWorkflowHelper.getDefaultCredentialType();
                } else {
                    defaultCredentialType = defaultCredential;
                }
                requestFinishedInterface.onSuccess();
            }
        }).listener.onGetDefaultBiometric(SessionInformation.getSingleton().getDefaultLoginCredentialType());
    }

    /**
     * Submits the second-factor credentials and keeps base output parameters from a non-null body
     * before signalling success; a failure passes the server error on unchanged.
     */
    private void doTwoFactorAuthentication(TwoFactorAuthenticationInput twoFactorAuthenticationInput, final RequestFinishedInterface requestFinishedInterface) {
        new AuthModel(new AuthModel.TwoFactorListener() {
            @Override
            public void onTwoFactorAuthenticationSuccess(Response<ResponseGeneric> response) {
                if (response.body() != null) {
                    setBaseOutputParameters(response.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onTwoFactorAuthenticationFailed(String serverDefaultError, ErrorObj errorObj) {
                requestFinishedInterface.onError(serverDefaultError, errorObj, null);
            }
        }).authenticateTwoFactor(twoFactorAuthenticationInput);
    }

    /**
     * Requests an OTP and records the delivery type, the receiver and, when the receiver is
     * non-empty, the masked receiver on loginAuthenticationOutput. The callback is invoked only on
     * success; a failure goes straight to returnError with code "25".
     */
    private void sendOtpToken(SendOtpTokenInput sendOtpTokenInput, final RequestFinishedInterface requestFinishedInterface) {
        new TransactionRequests(new TransactionRequests.SendOtpTokenListener() {
            @Override
            public void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> response) {
                ResponseSendOtpToken.ResponseSendOtpTokenResult sendOtpTokenResult;
                if (response.body() != null) {
                    sendOtpTokenResult = response.body().getResult();
                    if (sendOtpTokenResult != null) {
                        // Extended properties are replaced only by a non-empty list, so an OTP
                        // response without them keeps the values from the login response.
                        if (CollectionUtils.isNotEmpty(sendOtpTokenResult.getExtendedProperties())) {
                            extendedProperties = response.body().getResult().getExtendedProperties();
                        }
                        loginAuthenticationOutput.setOtpType(OtpReceiverTypeEnum.getReceiverTypeById(sendOtpTokenResult.getDeliveryTypeId()));
                        loginAuthenticationOutput.setOtpReceiver(sendOtpTokenResult.getOtpMessageReceiver());
                        if (!TextUtils.isEmpty(sendOtpTokenResult.getOtpMessageReceiver())) {
                            loginAuthenticationOutput.setMaskedOtpReceiver(sendOtpTokenResult.getMaskedOtpReceiver());
                        }
                    }
                    setBaseOutputParameters(response.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onSendOtpTokenFailed(String serverDefaultError, ErrorObj errorObj) {
                ErrorObj error = new ErrorObj("25", null, serverDefaultError, null, false);
                returnError(serverDefaultError, error, null);
            }
        }).sendOtpToken(sendOtpTokenInput);
    }

    /**
     * Checks the keystore and the fingerprint OAuth key, decrypts the stored biometric refresh
     * token, and refreshes the OAuth session with the fingerprint type id. It then stores the
     * encrypted auth state, logs in, and computes the step after AUTHENTICATION.
     */
    public void checkFingerprintForOauthKeyAndGetRefreshToken(final LoginAuthenticationInput loginAuthenticationInput) {

        final NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        ErrorObj errorObj = null;

        if (keyStoreHelper.validateKeys()) {
            final KeyStoreType keyStoreType = KeyStoreType.FINGERPRINT_OAUTH_KEY;
            boolean isFingerprintKeyValid = keyStoreHelper.keyExists(keyStoreType);
            if (isFingerprintKeyValid) {
                // The callback passed to decryptLongData gets that call's result through
                // onEncryptSuccessResult, whatever the parameter is called, and hands it to
                // refreshToken.
                keyStoreHelper.decryptLongData(ConfigData.getOAuthBiometricRefreshToken(), new NewKeyStoreHelper.KeyStoreHelperEncryptInterface() {
                    @Override
                    public void onEncryptSuccessResult(final String encryptedData) {
                        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                            @Override
                            public void onGetInstance(final AuthManager authManager) {
                                authManager.refreshToken(CredentialType.FINGERPRINT.getTypeId(), encryptedData, new OAuthRequestResultListener() {
                                    @Override
                                    public void onSuccess(String username, String accessToken) {
                                        // The refreshed auth state is encrypted and stored before
                                        // the backend login, so it is saved even when the login
                                        // then fails.
                                        authManager.getAuthState().encryptAndStoreAuthStateObject();

                                        List<AuthCredential> authCredentials;

                                        if (loginAuthenticationInput != null) {
                                            authCredentials = loginAuthenticationInput.getAuthCredentials();
                                        } else {
                                            authCredentials = new ArrayList<>();
                                        }

                                        doLogin(new LoginPresenterInput(componentTag, extendedProperties, getCustomHeaders(), username, accessToken, authCredentials), new RequestFinishedInterface() {
                                            @Override
                                            public void onSuccess() {
                                                checkAndReturnNextStepAfterAuthentication(loginAuthenticationInput, LoginWorkflowScreenType.AUTHENTICATION);
                                            }

                                            @Override
                                            public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                                                returnError(serverDefaultError, errorObj, authorizationException);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(ErrorObj errorObj, String authorizationException, AuthorizationException authorizationException1) {
                                        returnError(authorizationException, errorObj, authorizationException1);
                                    }
                                }, loginAuthenticationInput.getExtraParameters());
                            }

                            @Override
                            public void onError(ErrorObj errorObj, String authorizationException) {
                                returnError(authorizationException, errorObj, null);
                            }
                        });
                    }

                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        // When the keystore first needs user authentication, the decrypt is
                        // retried through the fingerprint cipher with this same callback, so
                        // success comes back through onEncryptSuccessResult.
                        keyStoreHelper.decryptCipherForFingerprintKeyStore(ConfigData.getOAuthBiometricRefreshToken(), this, KeyStoreType.FINGERPRINT_OAUTH_KEY);
                    }
                }, keyStoreType);
            } else {
                //invalid oauth key
                errorObj = new ErrorObj("21", null, "", null, false);
            }
        } else {
            // A keystore that fails validation makes the fingerprint key be deleted and gives
            // error code "14".
            LoginWorkflowHelper.deleteInvalidFingerprintKey();
            errorObj = new ErrorObj("14", null, "", null, false);
        }

        // Errors are reported here only when the keystore checks fail at once; the asynchronous
        // path reports through its own callbacks.
        if (errorObj != null) {
            returnError(errorObj.getMessage(), errorObj, null);
        }
    }

    /**
     * fingerprintAuthCredential must be set before the call. It returns an error for a missing key
     * ("21") or a failed keystore check ("14"), and null once encryption has begun, in which case
     * onPasswordSet runs after the encrypted password is set.
     */
    public ErrorObj checkAndSetAuthCredentialPasswordForFingerprintKey(final Runnable onPasswordSet) {
        ErrorObj errorObj = null;
        String data = "";
        // The plaintext is the access code type id, then the trimmed omnichannel code, then the
        // trimmed device id. For example, id 3, code " AB " and device "D1" give "3ABD1". It stays
        // empty when either config value is empty.
        if (!TextUtils.isEmpty(ConfigData.getOmnichannelCode()) && !TextUtils.isEmpty(ConfigData.getDeviceId()))
            data = fingerprintAuthCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
        final String finalData = data;
        final NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        if (keyStoreHelper.validateKeys()) {
            // The helper picks a fingerprint or device keystore type for this credential type;
            // null means no usable key.
            final KeyStoreType keyStoreType = LoginWorkflowHelper.getFingerprintOrDeviceKeystoreType(keyStoreHelper, fingerprintAuthCredential.getAccessCodeTypeId());
            if (keyStoreType != null) {
                keyStoreHelper.encryptForFingerprintKeyStore(finalData, new NewKeyStoreHelper.KeyStoreHelperEncryptInterface() {
                    @Override
                    public void onEncryptSuccessResult(String encryptedData) {
                        fingerprintAuthCredential.setPassword(encryptedData);
                        onPasswordSet.run();
                    }

                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        // After the required user authentication succeeds, encryption is repeated
                        // with the same callback and key type, so the password is set through
                        // onEncryptSuccessResult.
                        keyStoreHelper.encryptForFingerprintKeyStore(finalData, this, keyStoreType);
                    }
                }, keyStoreType);
            } else {
                //invalid key
                errorObj = new ErrorObj("21", null, "", null, false);
            }
        } else {
            LoginWorkflowHelper.deleteInvalidFingerprintKey();
            errorObj = new ErrorObj("14", null, "", null, false);
        }
        return errorObj;
    }

    public void doLogin(LoginPresenterInput loginPresenterInput, final RequestFinishedInterface requestFinishedInterface) {

        // userNeedReset is true only when a stored custom login exists and differs from the
        // username being logged in; for example, stored "user1" and input "user2" give true. The
        // username must be non-null whenever a stored login exists.
        if (CustomLogin.getValue() != null && !loginPresenterInput.getUsername().equals(CustomLogin.getValue())) {
            userNeedReset = true;
        } else {
            userNeedReset = false;
        }

        // The listener keeps base output parameters from a non-null body and passes a failure on
        // unchanged; no result data is read from the login response here.
        AuthModel loginModel = new AuthModel(new AuthModel.LoginListener() {
            @Override
            public void onLoginSuccess(Response<ResponseLogin> response) {
                if (response.body() != null) {
                    setBaseOutputParameters(response.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onLoginFailed(String serverDefaultError, ErrorObj errorObj) {
                requestFinishedInterface.onError(serverDefaultError, errorObj, null);
            }
        });
        if (LoginWorkflowHelper.isOAuthAuthentication()) {
            // A local map that hides the headers field; only this request uses it.
            HashMap<String, String> headers = new HashMap<>();
            if (!ConfigData.hasBearerHeaderToken()) {
                // The token goes in as the Authorization value only when ConfigData reports no
                // bearer header token; otherwise an empty header map is sent.
                headers.put("Authorization", loginPresenterInput.getToken());
            }
            loginModel.loginWithHeaders(headers, loginPresenterInput);
        } else {
            ErrorObj errorObj = null;
            boolean isFingerprintLogin = false;
            if (loginPresenterInput.getAuthCredentials() != null) {
                for (AuthCredential authCredential : loginPresenterInput.getAuthCredentials()) {
                    // A fingerprint credential with an empty password gets its password from the
                    // keystore. The encryption callback may complete later, so the login is sent
                    // from that callback once setPassword has run. If several fingerprint
                    // credentials are present, only the last one's error is kept.
                    if (authCredential.getAccessCodeTypeId() == CredentialType.FINGERPRINT.getTypeId() &&
                            TextUtils.isEmpty(authCredential.getPassword())) {
                        isFingerprintLogin = true;
                        fingerprintAuthCredential = authCredential;
                        errorObj = checkAndSetAuthCredentialPasswordForFingerprintKey(() -> loginModel.login(loginPresenterInput));
                    }
                }
            }
            // Keystore errors stop the login only when a fingerprint credential was found.
            // Otherwise the request goes out with the credentials unchanged, here or, for a
            // fingerprint login, from the encryption callback.
            if (errorObj != null && fingerprintAuthCredential != null) {
                returnError(errorObj.getMessage(), errorObj, null);
            } else if (!isFingerprintLogin) {
                loginModel.login(loginPresenterInput);
            }
        }
    }

    /**
     * Fills in defaults so the view always gets a message and an error: a null message becomes the
     * invalid-input string, and a null error becomes code "5" with that message.
     */
    private void returnError(String message, ErrorObj error, AuthorizationException authorizationException) {
        if (message == null) {
            message = AppResources.getResources().getString(R.string.error_invalid_presenter_input);
        }

        if (error == null) {
            error = new ErrorObj("5", null, message, null, false);
        }

        getViewState().onExecuteFailed(message, error, authorizationException);
    }

    private void returnSuccess(String loginWorkflowResponse, LoginWorkflowScreenType loginWorkflowScreenType) {
        // Clearing the fingerprint credential here makes the next level-1 login check whether a
        // second factor is needed.
        fingerprintAuthCredential = null;
        // Stored as well as delivered, because both resend paths check this field and redeliver
        // it.
        loginWorkflowOutput = new LoginWorkflowOutput(baseError, baseStatus, extendedProperties, headers, loginWorkflowResponse, loginWorkflowScreenType);
        getViewState().onExecuteSuccess(loginWorkflowOutput);
    }

    /**
     * Sends the OTP again with the given transaction id and, on success, delivers the stored
     * output object again as it is, without building a new one.
     */
    public void resendOtpToken(int transactionId) {
        sendOtpToken(new SendOtpTokenInput(componentTag, extendedProperties, getCustomHeaders(), transactionId, new HashMap<String, String>(), null), new RequestFinishedInterface() {
            @Override
            public void onSuccess() {
                getViewState().onExecuteSuccess(loginWorkflowOutput);
            }

            @Override
            public void onError(String serverDefaultError, ErrorObj errorObj, AuthorizationException authorizationException) {
                returnError(serverDefaultError, errorObj, authorizationException);
            }
        });
    }

    public void parseInputToLoginObjectRegistration(LoginWorkflowInput loginWorkflowInput) {
        // A null or empty body parses to null, which skips the resend and moves on to the step
        // after REGISTRATION.
        LoginRegistrationInput loginRegistrationInput = new Gson().fromJson(loginWorkflowInput.getBody(), LoginRegistrationInput.class);
        // The resend runs only when it was asked for and an earlier output exists for
        // resendOtpToken to deliver.
        if (loginRegistrationInput != null && loginRegistrationInput.isResendOtpToken() && loginWorkflowOutput != null) {
            resendOtpToken(REGISTER_TRANSACTION_ID);
        } else {
            checkAndReturnNextStepAfterAuthentication(null, loginWorkflowInput.getType());
        }
    }

    /**
     * Returns the headers map that execute stored; it is used for every request input.
     */
    public HashMap<String, String> getCustomHeaders() {
        return customHeaders;
    }

    /**
     * The last output delivered to the view, or null before the first success.
     */
    public LoginWorkflowOutput getLoginWorkflowOutput() {
        return loginWorkflowOutput;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by callers reach the password
     * that checkRegistration picks.
     */
    public List<AuthCredential> getCredentialsRequested() {
        return credentialsRequested;
    }
}
