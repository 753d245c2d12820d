/*
 * Drives the login screen's view state. A request records the component tag from its input, which
 * decides through BaseModel.existPendingTasks whether loading is shown or hidden. Login, alias and
 * reset requests first pass a runtime-permission check, and only then validate or prepare
 * credentials and call AuthModel. Device-authentication and fingerprint credentials get their
 * password replaced by keystore-encrypted data built from the type id, omnichannel code and device
 * id. AuthModel, TransactionRequests and the biometric settings model call back into this
 * presenter, which copies login results into SessionInformation and forwards outcomes to the view.
 * The watch silent login must fetch and store alias credentials before it encrypts and logs in.
 */
package com.obledor.android.core.features.presenters.login;

import models.AppResources;
import app.network.models.AuthModel;
import app.network.models.BiometricSettingsModel;
import app.network.models.TransactionRequests;

import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.login.LoginView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.biometric.settings.CheckBiometricPermissionInput;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.ResetUserInfoInput;
import com.obledor.android.core.model.input.login.TwoFactorAuthenticationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

import biometric.BiometricHardwareChecker;

/**
 * The same instance receives login, alias-credential and two-factor callbacks, because it is
 * passed to AuthModel as all three listeners. It also receives OTP callbacks from
 * TransactionRequests. Moxy's view-state injection supplies the LoginView state behind
 * getViewState().
 */
@InjectViewState
public class LoginPresenter<T extends LoginView> extends BasePresenter<T> implements AuthModel.LoginListener, AuthModel.AliasCredentialsListener, AuthModel.TwoFactorListener,
        TransactionRequests.SendOtpTokenListener {

    private static final String TAG = "LoginPresenter";
    /**
     * Error type for every local input-validation failure; each of the three keys below is passed
     * as both the code and the message of that ErrorObj.
     */
    private static final String INVALID_DATA_ERROR_TYPE = "INVALID_DATA";
    private static final String ERROR_EMPTY_USERNAME = "errorEmptyUserName";
    private static final String ERROR_EMPTY_PASSWORD = "errorEmptyPassword";
    private static final String ERROR_EMPTY_CREDENTIAL_TYPE = "errorEmptyCredentialType";
    /**
     * Used as the message, not the code, of the code 15 error raised in the watch login when
     * device authentication is not alone in a credential group.
     */
    private static final String ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED = "errorAccessCodeTypeIDNotAuthorized";

    /**
     * Replaced by a new AuthModel bound to the current component tag at the start of each login,
     * alias and two-factor request. The reset methods reuse whatever instance exists and create a
     * bare one only when none does.
     */
    private AuthModel loginModel;
    private String username;
    /**
     * Tag of the latest request; every entry point overwrites it, and each callback checks it with
     * BaseModel.existPendingTasks before hiding loading, so overlapping requests share the last
     * tag written.
     */
    private Integer componentTag;
    /**
     * Credentials of the latest login input; the watch flow reads them again after the alias round
     * trip, so they must still belong to that request.
     */
    private List<AuthCredential> authCredentials;
    /**
     * Read by the deferred logins: the fingerprint encryption callback and the second watch stage
     * both call loginModel.login with this field instead of a parameter.
     */
    private LoginPresenterInput loginPresenterInput;
    /**
     * Set only by the watch silent login and cleared when its permission check fails, its username
     * is empty or the alias request returns, so the alias callbacks know whether to continue into
     * a login.
     */
    private boolean isSilentLoginForWatch = false;

    private BiometricSettingsModel biometricSettingsManagerModel;
    /**
     * Fingerprint credential of the running login, held so the asynchronous encryption callback
     * can write the encrypted password into it.
     */
    private AuthCredential fingerprintAuthCredential;
    /**
     * Set when fingerprint key preparation returns an error; the encryption callback then skips
     * the login.
     */
    private boolean hasFingerprintLoginError = false;
    /**
     * Marks that the current login holds a fingerprint credential, whose request is started from
     * the encryption callback instead of at the end of validation.
     */
    private boolean isFingerprintLogin = false;
    /**
     * Last error from credential preparation or from a malformed login response; shared by the
     * login validators and onLoginSuccess.
     */
    private ErrorObj errorObj;

    /**
     * Disables the fingerprint credential through BiometricSettingsModel when its key cannot be
     * used or fingerprint hardware or enrolment is missing; the settings model is created on first
     * use with this presenter's settings listener.
     */
    private void deleteInvalidFingerprintKey() {
        if (biometricSettingsManagerModel == null) {
            biometricSettingsManagerModel = new BiometricSettingsModel(getBiometricSettingsManagerListener());
        }
        BiometricSettingsModel.disableFingerprintCredential(CredentialType.FINGERPRINT);
    }

    /**
     * Builds the key data for fingerprintAuthCredential and starts encrypting it with the
     * fingerprint key or the fallback key; the callback stores the ciphertext as the password and
     * sends the login. Returns null once encryption has started, code 21 when no usable key exists
     * and code 14 when the keys fail validation. Both errors also disable the fingerprint
     * credential. fingerprintAuthCredential must be set before the call.
     */
    private ErrorObj checkAndSetAuthCredentialPasswordForFingerprintKey() {
        ErrorObj errorObj = null;
        final String data;
        // The data is the type id, the trimmed omnichannel code and the trimmed device id joined
        // as text, e.g. type id 3, code " AB " and device "d9" give "3ABd9"; if either config
        // value is empty the data stays empty.
        if (TextUtils.isEmpty(ConfigData.getOmnichannelCode())
                || TextUtils.isEmpty(ConfigData.getDeviceId())) {
            data = "";
        } else {
            data = fingerprintAuthCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
        }

        final NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        // Nothing is encrypted and no login is sent unless the keystore keys validate.
        if (keyStoreHelper.validateKeys()) {
            final KeyStoreType keyStoreType = getFingerprintOrDeviceKeystoreType(keyStoreHelper, fingerprintAuthCredential.getAccessCodeTypeId());
            if (keyStoreType != null) {
                // Encryption completes asynchronously, so the login is sent inside the callback
                // and login() skips its own call for fingerprint logins.
                keyStoreHelper.encryptForFingerprintKeyStore(data, new NewKeyStoreHelper.KeyStoreHelperEncryptInterface() {
                    @Override
                    public void onEncryptSuccessResult(String encryptedString) {
                        fingerprintAuthCredential.setPassword(encryptedString);
                        // The flag is read at callback time, so an error flagged during validation
                        // keeps this login from being sent.
                        if (!hasFingerprintLoginError) {
                            loginModel.login(loginPresenterInput);
                        }
                    }

                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        // When the key required user authentication and it succeeded, encryption
                        // is retried with the same data, callback and key type, so its result
                        // arrives in onEncryptSuccessResult of this same callback.
                        keyStoreHelper.encryptForFingerprintKeyStore(data, this, keyStoreType);
                    }
                }, keyStoreType);
            } else {
                //No usable key exists for this credential type
                deleteInvalidFingerprintKey();
                // login() routes code 21 to onBiometricValidationFailed instead of onLoginFailed;
                // the message is empty.
                errorObj = new ErrorObj("21", null, "",
                        null, false);

            }
        } else {
            //The keystore keys are not valid
            deleteInvalidFingerprintKey();
            // login() reports code 14 through the view's onLoginFailed.
            errorObj = new ErrorObj("14", null, "",
                    null, false);
        }

        return errorObj;
    }

    /**
     * Synchronous counterpart for device authentication: builds the same data from the given
     * credential, encrypts it with the device-authentication key or the fallback key and
     * overwrites the credential's password. Returns null on success, otherwise code 14, with the
     * generic server error message when no key exists and an empty message when the keys fail
     * validation. Unlike the fingerprint path it disables no credential.
     */
    private ErrorObj checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey(AuthCredential authCredential) {
        ErrorObj errorObj = null;
        final String data;
        if (TextUtils.isEmpty(ConfigData.getOmnichannelCode())
                || TextUtils.isEmpty(ConfigData.getDeviceId())) {
            data = "";
        } else {
            data = authCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
        }

        //uses the biometric and device secured keys to encrypt
        final NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        // Encryption runs only after the keys validate, the same check canUseBiometrics reports.
        if (keyStoreHelper.validateKeys()) {
            final KeyStoreType keyStoreType = getFingerprintOrDeviceKeystoreType(keyStoreHelper, authCredential.getAccessCodeTypeId());
            if (keyStoreType != null) {
                String encryptedData = keyStoreHelper.encrypt(keyStoreType, data);
                authCredential.setPassword(encryptedData);
            } else {
                //No usable key exists for this credential type
                errorObj = new ErrorObj("14", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message),
                        null, false);
            }
        } else {
            //The keystore keys are not valid
            errorObj = new ErrorObj("14", null, "",
                    null, false);
        }

        return errorObj;
    }

    /**
     * Chooses the key for a credential type: the fingerprint key for fingerprint, the
     * device-authentication key for device authentication, or the generic authentication key when
     * that specific key is missing. For any other type keyNotFound stays false, so the fallback
     * never applies and null is returned. Example: fingerprint type, no fingerprint key,
     * authentication key present gives AUTHENTICATION_KEY; with no authentication key either, the
     * result is null.
     */
    private KeyStoreType getFingerprintOrDeviceKeystoreType(NewKeyStoreHelper keyStoreHelper, int accessCodeTypeId) {
        boolean keyNotFound = false;
        KeyStoreType keyStoreType = null;
        if (accessCodeTypeId == CredentialType.FINGERPRINT.getTypeId()) {
            keyNotFound = !keyStoreHelper.keyExists(KeyStoreType.FINGERPRINT_KEY);
            if (!keyNotFound) {
                keyStoreType = KeyStoreType.FINGERPRINT_KEY;
            }
        }

        if (accessCodeTypeId == CredentialType.DEVICE_AUTHENTICATION.getTypeId()) {
            keyNotFound = !keyStoreHelper.keyExists(KeyStoreType.DEVICE_AUTHENTICATION_KEY);
            if (!keyNotFound) {
                keyStoreType = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
            }
        }

        // Fall back to the generic authentication key when the specific one is missing
        if (keyNotFound && keyStoreHelper.keyExists(KeyStoreType.AUTHENTICATION_KEY)) {
            keyStoreType = KeyStoreType.AUTHENTICATION_KEY;
        }
        return keyStoreType;
    }

    /**
     * Public entry for an interactive login; validation, credential preparation and the request
     * all happen in login().
     */
    public void doLogin(LoginPresenterInput loginPresenterInput) {
        componentTag = loginPresenterInput.getComponentTag();
        login(loginPresenterInput);
    }

    /**
     * Sends an interactive login after the permission check. It rejects an empty username, a
     * credential with no type, or a password credential with an empty password, then prepares
     * device and fingerprint credentials. It calls loginModel.login itself unless a fingerprint
     * credential hands that call to its encryption callback.
     */
    private void login(final LoginPresenterInput loginPresenterInput) {
        if (loginPresenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onLoginFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = loginPresenterInput.getComponentTag();
        username = loginPresenterInput.getUsername();
        authCredentials = loginPresenterInput.getAuthCredentials();
        this.loginPresenterInput = loginPresenterInput;
        // Per-attempt fingerprint state is reset because the presenter serves repeated attempts; a
        // stale isFingerprintLogin would otherwise skip the login call of a later non-fingerprint
        // attempt.
        isFingerprintLogin = false;
        hasFingerprintLoginError = false;
        fingerprintAuthCredential = null;
        // A fresh AuthModel per attempt binds this request's component tag.
        this.loginModel = new AuthModel(this, this, this, componentTag);

        // Loading is shown only when no task for this tag is pending; the callbacks hide it under
        // the same condition.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                // Runs only after permissions are confirmed and reports through this presenter's
                // onLoginFailed, so loading is also hidden.
                if (TextUtils.isEmpty(username)) {
                    onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                    return;
                }

                // Credentials are checked in list order and the first invalid one ends validation;
                // a null or empty list goes straight to the login call.
                if (authCredentials != null && authCredentials.size() > 0) {
                    for (AuthCredential authCredential : authCredentials) {
                        if (authCredential.getAccessCodeTypeId() == null) {
                            onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                            return;
                        } else if (CredentialType.PASSWORD.equals(authCredential.getAccessCodeTypeId().intValue())) {
                            if (TextUtils.isEmpty(authCredential.getPassword())) {
                                onLoginFailed(ERROR_EMPTY_PASSWORD, new ErrorObj(ERROR_EMPTY_PASSWORD, null, ERROR_EMPTY_PASSWORD, INVALID_DATA_ERROR_TYPE, true));
                                return;
                            }
                        } else if (authCredential.getAccessCodeTypeId() == CredentialType.DEVICE_AUTHENTICATION.getTypeId()) {
                            // Device authentication is prepared synchronously; an error goes
                            // straight to the view and ends the attempt before any login call.
                            errorObj = checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey(authCredential);
                            if (errorObj != null) {
                                if (errorObj.getCode().equals("21")) {
                                    getViewState().onBiometricValidationFailed(errorObj.getMessage(), errorObj);
                                } else {
                                    getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
                                }
                                return;
                            }
                        } else if (authCredential.getAccessCodeTypeId() == CredentialType.FINGERPRINT.getTypeId()) {
                            // Both are set before preparation: the encryption callback reads
                            // fingerprintAuthCredential, and the flag stops the direct login call
                            // at the end.
                            isFingerprintLogin = true;
                            fingerprintAuthCredential = authCredential;
                            errorObj = checkAndSetAuthCredentialPasswordForFingerprintKey();
                            if (errorObj != null) {
                                // Flagged so a later encryption callback sends nothing; the loop
                                // still goes on through the remaining credentials, and no direct
                                // login follows because isFingerprintLogin is already true.
                                hasFingerprintLoginError = true;
                                if (errorObj.getCode().equals("21")) {
                                    getViewState().onBiometricValidationFailed(errorObj.getMessage(), errorObj);
                                } else {
                                    getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
                                }
                            }
                        }
                    }
                }

                // For fingerprint logins the request, if any, comes from the encryption callback.
                if (!isFingerprintLogin) {
                    loginModel.login(loginPresenterInput);
                }
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                // Code 13 carries the first missing mandatory permission as its message; the view
                // also gets the full missing list.
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };

        // Validation and the request wait for onPermissionsValid; a denied mandatory permission
        // reports code 13 instead.
        getValidatePermissions()
                .setListener(validatePermissionsListener)
                //optional locations permissions
                .setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .checkPermissions();
    }

    /**
     * Runs only the mandatory permission check, without the optional location permissions, and on
     * success reports the requested credential type back to the view.
     */
    private void checkForPermissions(CredentialType credentialType) {
        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                getViewState().onMandatoryPermissionsSuccess(credentialType);
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };

        getValidatePermissions().setListener(validatePermissionsListener).checkPermissions();
    }

    /**
     * Sends the two-factor request through a new AuthModel for the input's tag, with no permission
     * check; the result returns through onTwoFactorAuthenticationSuccess or
     * onTwoFactorAuthenticationFailed.
     */
    public void doTwoFactorAuthentication(TwoFactorAuthenticationInput twoFactorAuthenticationInput) {
        if (twoFactorAuthenticationInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onTwoFactorAuthenticationFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = twoFactorAuthenticationInput.getComponentTag();
        this.loginModel = new AuthModel(this, this, this, componentTag);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        loginModel.authenticateTwoFactor(twoFactorAuthenticationInput);
    }

    /**
     * Rejects a null input or an empty alias with code 5, stores the alias as username and, after
     * the permission check, asks AuthModel for the credentials available to that alias. Results
     * arrive in onGetAliasAvailableCredentialsSuccess, which saves them in SessionInformation for
     * the credential lookups below.
     */
    public void getAliasAvailableCredentials(final AliasAvailableCredentialsInput aliasAvailableCredentialsInput) {
        if (aliasAvailableCredentialsInput == null || TextUtils.isEmpty(aliasAvailableCredentialsInput.getAliasValue())) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetAliasAvailableCredentialsFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = aliasAvailableCredentialsInput.getComponentTag();
        username = aliasAvailableCredentialsInput.getAliasValue();
        this.loginModel = new AuthModel(this, this, this, componentTag);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                // Returns without a request if the shared username is empty when permissions are
                // confirmed.
                if (TextUtils.isEmpty(username)) {
                    return;
                }

                loginModel.getAliasAvailableCredentials(aliasAvailableCredentialsInput);
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };

        getValidatePermissions()
                .setListener(validatePermissionsListener)
                //optional locations permissions
                .setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .checkPermissions();
    }

    /**
     * Deprecated overload that behaves like resetUserInfo(BaseInput) and uses only the component
     * tag of its input.
     */
    @Deprecated
    public void resetUserInfo(ResetUserInfoInput resetUserInfoInput) {
        if (resetUserInfoInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onLoginFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = resetUserInfoInput.getComponentTag();

        // An existing model is reused and keeps the tag of the request that created it; only a
        // missing model is replaced, using the single login-listener constructor.
        if (loginModel == null)
            this.loginModel = new AuthModel((AuthModel.LoginListener) this);

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                loginModel.clearLoginData();
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };

        getValidatePermissions()
                .setListener(validatePermissionsListener)
                //optional locations permissions
                .setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .checkPermissions();
    }

    /**
     * Clears stored login data through AuthModel once permissions are confirmed; it shows no
     * loading, and the view hears back from it only on a null input or a permission failure.
     */
    public void resetUserInfo(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onLoginFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();

        if (loginModel == null)
            this.loginModel = new AuthModel((AuthModel.LoginListener) this);

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                loginModel.clearLoginData();
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };

        getValidatePermissions()
                .setListener(validatePermissionsListener)
                //optional locations permissions
                .setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .checkPermissions();
    }

    /**
     * Logs in with the username saved in ConfigData rather than one supplied by the caller; the
     * input's username is overwritten before the request.
     */
    public void doLoginInSilentMode(LoginPresenterInput loginPresenterInput) {
        if (loginPresenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onLoginFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = loginPresenterInput.getComponentTag();

        loginInSilentMode(loginPresenterInput);
    }

    /**
     * Same checks as login() but with no fingerprint handling; a device-authentication preparation
     * error is reported as a biometric validation failure.
     */
    private void loginInSilentMode(final LoginPresenterInput loginPresenterInput) {
        username = ConfigData.getConfigUsername();
        loginPresenterInput.setUsername(username);
        componentTag = loginPresenterInput.getComponentTag();
        authCredentials = loginPresenterInput.getAuthCredentials();

        this.loginModel = new AuthModel(this, this, this, componentTag);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                if (TextUtils.isEmpty(username)) {
                    onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                    return;
                }
                if (authCredentials != null && authCredentials.size() > 0) {
                    for (AuthCredential authCredential : authCredentials) {
                        if (authCredential.getAccessCodeTypeId() == null) {
                            onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                            return;
                        } else if (CredentialType.PASSWORD.equals(authCredential.getAccessCodeTypeId().intValue())) {
                            if (TextUtils.isEmpty(authCredential.getPassword())) {
                                onLoginFailed(ERROR_EMPTY_PASSWORD, new ErrorObj(ERROR_EMPTY_PASSWORD, null, ERROR_EMPTY_PASSWORD, INVALID_DATA_ERROR_TYPE, true));
                                return;
                            }
                        } else if (authCredential.getAccessCodeTypeId() == CredentialType.DEVICE_AUTHENTICATION.getTypeId()) {
                            errorObj = checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey(authCredential);
                            if (errorObj != null) {
                                getViewState().onBiometricValidationFailed(errorObj.getMessage(), errorObj);
                            }
                        }
                    }
                }

                loginModel.login(loginPresenterInput);
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };
        getValidatePermissions()
                .setListener(validatePermissionsListener)
                //optional locations permissions
                .setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .checkPermissions();
    }

    /**
     * Requests an OTP token through a new TransactionRequests with no first listener and this
     * presenter as its OTP listener; no permission check is made.
     */
    public void sendOtpToken(SendOtpTokenInput sendOtpTokenInput) {
        if (sendOtpTokenInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onSendOtpTokenFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = sendOtpTokenInput.getComponentTag();

        TransactionRequests transactionRequestsModel = new TransactionRequests(null, this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        transactionRequestsModel.sendOtpToken(sendOtpTokenInput);
    }

    @Override
    public void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> aliasAvailableCredentialsResponse) {
        // The output is saved in SessionInformation before the view is told and before the watch
        // flow continues, because hasCredentialOnSingleGroup reads it from there.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Expects a non-null response body with a non-null result; otherwise a
        // NullPointerException is thrown here.
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = new AliasAvailableCredentialsOutput(aliasAvailableCredentialsResponse.body().getError(),
                aliasAvailableCredentialsResponse.body().getStatus(),
                aliasAvailableCredentialsResponse.body().getResult().getExtendedProperties(),
                aliasAvailableCredentialsResponse.body().getHeaders(),
                aliasAvailableCredentialsResponse.body().getResult().getGroupCredentials());
        SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(aliasAvailableCredentialsOutput);

        getViewState().onGetAliasAvailableCredentialsSuccess(aliasAvailableCredentialsOutput);

        // The flag is cleared before continuing so a later alias request from the view is not
        // taken as part of the watch login.
        if (isSilentLoginForWatch) {
            isSilentLoginForWatch = false;
            doLoginInSilentModeForWatchAfterSuccessAliasCredentials();
        }
    }

    /**
     * Second stage of the watch silent login. For each credential it requires a type, then
     * requires the stored alias credentials to hold a group whose only credential is device
     * authentication (else code 15). It then encrypts the type id, omnichannel code and device id
     * with the matching key and sets that as the password. Any failure ends the flow before the
     * login; a null or empty credential list goes straight to the login.
     */
    private void doLoginInSilentModeForWatchAfterSuccessAliasCredentials() {
        if (authCredentials != null && authCredentials.size() > 0) {
            for (AuthCredential authCredential : authCredentials) {
                if (authCredential.getAccessCodeTypeId() == null) {
                    onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                    return;
                } else {
                    // The check does not depend on the current credential: stored groups
                    // [password, device] fail it, while a group [device] on its own passes.
                    if (!hasCredentialOnSingleGroup(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {
                        ErrorObj errorObj = new ErrorObj("15", null, ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED, null, false);
                        getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
                        return;
                    }

                    final String data;
                    if (TextUtils.isEmpty(ConfigData.getOmnichannelCode())
                            || TextUtils.isEmpty(ConfigData.getDeviceId())) {
                        data = "";
                    } else {
                        data = authCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
                    }

                    //uses the biometric and device secured keys to encrypt
                    final NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
                    // The keys and the key type are checked before encrypting, as in the
                    // interactive paths.
                    final KeyStoreType keyStoreType = keyStoreHelper.validateKeys()
                            ? getFingerprintOrDeviceKeystoreType(keyStoreHelper, authCredential.getAccessCodeTypeId()) : null;
                    // Code 14 with the generic server error message goes through onLoginFailed,
                    // which also hides loading.
                    if (keyStoreType == null) {
                        ErrorObj errorObj = new ErrorObj("14", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message),
                                null, false);
                        onLoginFailed(errorObj.getMessage(), errorObj);
                        return;
                    }
                    String encryptedData = keyStoreHelper.encrypt(keyStoreType, data);
                    authCredential.setPassword(encryptedData);
                }
            }
        }
        // Uses the stored loginPresenterInput, set by the first stage.
        loginModel.login(loginPresenterInput);
    }

    /**
     * Watch silent login that also asks for the optional location permissions.
     */
    public void doLoginInSilentModeForWatch(LoginPresenterInput loginPresenterInput) {
        doLoginInSilentModeForWatch(loginPresenterInput, true);
    }

    /**
     * Same flow without asking for location permissions.
     */
    public void doLoginInSilentModeForWatchWithoutLocationPermissions(LoginPresenterInput loginPresenterInput) {
        doLoginInSilentModeForWatch(loginPresenterInput, false);
    }

    /**
     * First stage of the watch silent login: takes the username from ConfigData and stores the
     * input and its credentials for the second stage. Once permissions pass, it requests the alias
     * credentials for that username with the input's extended properties. The login itself is sent
     * from onGetAliasAvailableCredentialsSuccess.
     */
    private void doLoginInSilentModeForWatch(final LoginPresenterInput loginPresenterInput, boolean includeLocationPermissions) {
        if (loginPresenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onLoginFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        // Set before any request so the alias callbacks route into the login flow.
        isSilentLoginForWatch = true;
        username = ConfigData.getConfigUsername();
        loginPresenterInput.setUsername(username);
        componentTag = loginPresenterInput.getComponentTag();
        authCredentials = loginPresenterInput.getAuthCredentials();
        this.loginPresenterInput = loginPresenterInput;

        loginModel = new AuthModel(this, this, this, componentTag);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                // Returning here clears the flag but leaves the loading indicator shown, because
                // no request is made.
                if (TextUtils.isEmpty(username)) {
                    isSilentLoginForWatch = false;
                    return;
                }

                AliasAvailableCredentialsInput aliasAvailableCredentialsInput = new AliasAvailableCredentialsInput(componentTag, null, username, loginPresenterInput.getAliasExtendedProperties());
                loginModel.getAliasAvailableCredentials(aliasAvailableCredentialsInput);
            }

            @Override
            public void onMandatoryPermissionDenied(String missedPermission, List<String> missedPermissions) {
                // Cleared so a later alias request is handled as a plain one.
                isSilentLoginForWatch = false;
                ErrorObj errorObj = new ErrorObj("13", null, missedPermission, null, false);
                getViewState().onMandatoryPermissionsFailed(missedPermission, errorObj, missedPermissions);
            }
        };

        // The builder is kept in a variable so the location permissions can be added conditionally
        // before checkPermissions.
        ValidatePermissions.Builder validatePermissionsBuilder = getValidatePermissions()
                .setListener(validatePermissionsListener);
        if (includeLocationPermissions) {
            validatePermissionsBuilder = validatePermissionsBuilder.setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        }
        validatePermissionsBuilder.checkPermissions();
    }

    /**
     * A null input is reported on the permission-failure path with an empty missing-permissions
     * list.
     */
    public void checkBiometricPermission(CheckBiometricPermissionInput checkBiometricPermissionInput) {
        if (checkBiometricPermissionInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onMandatoryPermissionsFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj, new ArrayList<>());
            return;
        }

        componentTag = checkBiometricPermissionInput.getComponentTag();

        checkForPermissions(checkBiometricPermissionInput.getBiometricType());
    }

    @Override
    public void onGetAliasAvailableCredentialsFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // During the watch flow an alias failure ends the whole login, so it is reported as a
        // login failure.
        if (isSilentLoginForWatch) {
            isSilentLoginForWatch = false;
            getViewState().onLoginFailed(errorMessage, errorObj);
        } else {
            getViewState().onGetAliasAvailableCredentialsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Reports which credential type to offer for biometric login, based on the default stored in
     * SessionInformation; no AuthModel request is made.
     */
    public void getDefaultBiometricLoginCredential(BaseInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetDefaultBiometricLoginCredentialFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input),
                    errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        getDefaultLoginBiometricCredential();
    }

    /**
     * Calls the listener held by the settings model with the session's default type; the model is
     * created on first use with getBiometricSettingsManagerListener.
     */
    private void getDefaultLoginBiometricCredential() {
        if (biometricSettingsManagerModel == null) {
            biometricSettingsManagerModel = new BiometricSettingsModel(getBiometricSettingsManagerListener());
        }

        biometricSettingsManagerModel.listener.onGetDefaultBiometric(SessionInformation.getSingleton().getDefaultLoginCredentialType());
    }

    private BiometricSettingsModel.BiometricSettingsListener getBiometricSettingsManagerListener() {
        return new BiometricSettingsModel.BiometricSettingsListener() {
            @Override
            public void onGetDefaultBiometric(CredentialType defaultCredentialType) {
                // A fingerprint default becomes PASSWORD, and the fingerprint credential is
                // disabled, when the hardware is missing or no fingerprint is enrolled; the single
                // & evaluates both checks.
                if (defaultCredentialType == CredentialType.FINGERPRINT) {
                    if (!(BiometricHardwareChecker.isHardwareDetected() & BiometricHardwareChecker.hasEnrolledFingerprints())) {
                        deleteInvalidFingerprintKey();
                        getViewState().onGetDefaultBiometricLoginCredentialSuccess(CredentialType.PASSWORD);
                    } else {
                        getViewState().onGetDefaultBiometricLoginCredentialSuccess(defaultCredentialType);
                    }
                } else {
                    getViewState().onGetDefaultBiometricLoginCredentialSuccess(defaultCredentialType);
                }
            }

            @Override
            public void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {

            }
        };
    }

    /**
     * True when the keystore keys validate, the same check every credential preparation makes
     * before encrypting.
     */
    public boolean canUseBiometrics() {
        return NewKeyStoreHelper.getInstance().validateKeys();
    }

    /**
     * Returns the first group, in stored order, that lists the given type, or null when none does
     * or no alias response has been stored.
     */
    public GroupCredential getCorrectGroupCredential(int credentialType) {
        AliasAvailableCredentialsOutput availableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();

        if (availableCredentialsOutput != null) {
            for (GroupCredential group : availableCredentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credentialDescription : group.getListCredentials()) {
                    if (credentialDescription.getAccessCodeTypeId().equals(credentialType)) {
                        return group;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search as getCorrectGroupCredential, returning whether any group lists the type.
     */
    public boolean hasCredential(int credentialType) {
        AliasAvailableCredentialsOutput availableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();

        if (availableCredentialsOutput != null) {
            for (GroupCredential group : availableCredentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credentialDescription : group.getListCredentials()) {
                    if (credentialDescription.getAccessCodeTypeId().equals(credentialType)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True only if some group holds exactly one credential and it has the given type, e.g. groups
     * [password, otp] and [device] give true for device, while a single group [password, device]
     * gives false.
     */
    public boolean hasCredentialOnSingleGroup(int credentialType) {
        AliasAvailableCredentialsOutput availableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();

        if (availableCredentialsOutput != null) {
            for (GroupCredential group : availableCredentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credentialDescription : group.getListCredentials()) {
                    if (credentialDescription.getAccessCodeTypeId().equals(credentialType) && group.getListCredentials().size() == 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns a new empty map on every call.
     */
    public HashMap<String, String> getHashMapForSmsTokenForTwoFactorAuthentication() {
        return new HashMap<>();
    }

    @Override
    public void onLoginSuccess(Response<ResponseLogin> loginResponse) {
        // A missing body or result is reported to the view with code 8 and the generic server
        // error message.
        if (loginResponse.body() == null || loginResponse.body().getResult() == null) {
            errorObj = new ErrorObj("8", null, CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.error_generic_server_error_message),
                    null, false);
            getViewState().onLoginFailed(errorObj.getMessage(),
                    errorObj);
            return;
        }

        // Session data is updated only when the status equals "Ok" exactly; the view still
        // receives onLoginSuccess with the body for any other status.
        if (loginResponse.body().getStatus() != null &&
                loginResponse.body().getResult() != null &&
                loginResponse.body().getStatus().equals("Ok")) {

            if (loginResponse.body().getResult().getUserProfiles() != null) {
                SessionInformation.getSingleton().setUserProfiles(new ArrayList<>(loginResponse.body().getResult().getUserProfiles()));
                // One profile marks the session single-profile and more than one marks it not; an
                // empty list replaces the stored profiles but leaves the flag unchanged.
                if (loginResponse.body().getResult().getUserProfiles().size() > 1) {
                    SessionInformation.getSingleton().setSingleProfile(false);
                } else if (loginResponse.body().getResult().getUserProfiles().size() == 1) {
                    SessionInformation.getSingleton().setSingleProfile(true);
                }
            }

            if (loginResponse.body().getResult().getUserType() != null) {
                if (loginResponse.body().getResult().getUserType().getCorporate() != null)
                    SessionInformation.getSingleton().setIsCorporate(loginResponse.body().getResult().getUserType().getCorporate());
                if (loginResponse.body().getResult().getUserType().getAliasType() != null)
                    SessionInformation.getSingleton().setAliasType(loginResponse.body().getResult().getUserType().getAliasType());
            }

            if (loginResponse.body().getResult().getMenus() != null && loginResponse.body().getResult().getMenus().size() != 0) {

                // New menus replace the stored ones and the flat menu list is reset to null; an
                // absent or empty menu list leaves both untouched.
                SessionInformation.getSingleton().setMenus(new ArrayList<>(loginResponse.body().getResult().getMenus()));
                SessionInformation.getSingleton().setMenusFlatList(null);
            }
        }

        getViewState().onLoginSuccess(loginResponse.body());
    }

    @Override
    public void onLoginFailed(String errorMessage, ErrorObj errorObj) {
        // Hides loading only when nothing else for the current tag is pending, then forwards the
        // error; the local validation in the login flows also calls this.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onLoginFailed(errorMessage, errorObj);
    }

    @Override
    public void onTwoFactorAuthenticationSuccess(Response<ResponseGeneric> twoFactorAuthenticationResponse) {
        // Forwards only the response body and leaves the loading indicator unchanged.
        getViewState().onTwoFactorAuthenticationSuccess(twoFactorAuthenticationResponse.body());
    }

    @Override
    public void onTwoFactorAuthenticationFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTwoFactorAuthenticationFailed(errorMessage, errorObj);
    }

    /**
     * Hides loading under the pending-task rule and passes only the response body to the view.
     */
    @Override
    public void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> sendOtpTokenResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendOtpTokenSuccess(sendOtpTokenResponse.body());
    }

    @Override
    public void onSendOtpTokenFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onSendOtpTokenFailed(errorMessage, errorObj);
    }
}
