/*
 * Drives a fingerprint login for the login screen by acting as the view for the login workflow,
 * fingerprint and biometric settings presenters. startLogin sends a START step, and each workflow
 * reply arrives in onExecuteSuccess, which copies profile data into SessionState and then branches
 * on the returned screen type. When an AUTHENTICATION reply offers a fingerprint credential and
 * the device and stored settings allow it, the fingerprint prompt opens on the current fragment,
 * and a recognized finger sends an AUTHENTICATION step for that credential group. A DASHBOARD
 * reply navigates on, while failures show the login form and an error through the StatusListener.
 * attachViews must run before startLogin so presenter replies reach this object, and detachViews
 * releases them.
 */
package za.co.melvono.africanbank.Controller;

import app.util.AppLog;

import app.callbacks.StatusListener;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;

import androidx.fragment.app.Fragment;

import app.session.AppConfigStore;

import app.session.SessionState;

import calendar.DateTimeUtil;

import biometric.BiometricHardwareChecker;

import biometric.FingerprintDialogInfo;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.features.presenters.biometric.BiometricSettingsDetailsPresenter;
import com.obledor.android.core.features.presenters.biometric.fingerprint.FingerprintAuthenticationPresenter;
import com.obledor.android.core.features.presenters.loginWorkflow.LoginWorkflowPresenter;
import com.obledor.android.core.features.views.biometric.BiometricSettingsDetailsView;
import com.obledor.android.core.features.views.biometric.fingerprint.FingerprintAuthenticationView;
import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView;
import com.obledor.android.core.model.input.biometric.settings.ChangeBiometricStatusInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginStartInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginWorkflowInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.output.biometric.ChangeBiometricStatusOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginAuthenticationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;
import com.obledor.android.core.utils.NewKeyStoreHelper;
import com.obledor.android.core.utils.biometrics.BiometricManager;
import com.obledor.android.core.utils.biometrics.FingerprintRecognizedListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.openid.appauth.AuthorizationException;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelectProfileExtended;

public class LoginFingerprintController implements FingerprintAuthenticationView,
        LoginWorkflowView,
        BiometricSettingsDetailsView {
    /**
     * Every AppLog call here uses this tag, either directly or through getTag.
     */
    private static final String TAG = "za.co.melvono.africanbank.Controller.c";

    /**
     * The hash code of the Class object, passed as the first argument of each LoginWorkflowInput
     * and ChangeBiometricStatusInput built here; its value is not fixed across process runs.
     */
    private static final Integer CLASS_ID = LoginFingerprintController.class.hashCode();

    /**
     * Receives the outcomes of the flow: error messages, the request to show the login form, and
     * dashboard navigation.
     */
    private final StatusListener navigator;

    private final FingerprintAuthenticationPresenter fingerprintPresenter =
            new FingerprintAuthenticationPresenter<>();
    private final LoginWorkflowPresenter loginWorkflowPresenter = new LoginWorkflowPresenter<>();
    /**
     * Passed unchanged into every LoginWorkflowInput this controller sends.
     */
    private final HashMap<String, String> params;

    /**
     * The prompt is shown on this fragment, and updateFragment replaces it; onExecuteSuccess casts
     * its activity to BaseActivity when a reply carries profile properties.
     */
    private Fragment fragment;

    /**
     * Set only when an AUTHENTICATION reply arrives; while it is null, updateFragment swaps the
     * fragment without starting the prompt.
     */
    private LoginWorkflowOutput loginWorkflowOutput;
    private LoginAuthenticationOutput loginAuthenticationOutput;
    /**
     * The credential group that contained the fingerprint type, picked by hasFingerprintCredential
     * and sent with the fingerprint authentication step; it stays null until such a group is
     * found.
     */
    private LoginWorkflowCredentialType credentialType;
    private final Activity activity;
    private final BiometricSettingsDetailsPresenter biometricSettingsPresenter = new BiometricSettingsDetailsPresenter<>();
    private int loginState = 0;

    public LoginFingerprintController(Activity activity, HashMap<String, String> params, StatusListener navigator, Fragment fragment) {
        this.navigator = navigator;
        this.params = params;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Adds the user's fingerprint-login setting on top of the key, hardware and stored checks in
     * canUseFingerprintLogin.
     */
    public boolean isFingerprintLoginEnabled() {
        return canUseFingerprintLogin() && AppConfigStore.isFingerprintLoginActive();
    }

    /**
     * The two queries at the end report back through isFingerprintSensorAvailable and
     * hasFingerprintRegistered, which only log the results.
     */
    public void attachViews() {
        loginWorkflowPresenter.attachView(this);
        fingerprintPresenter.attachView(this);

        fingerprintPresenter.isFingerprintSensorAvailable();
        fingerprintPresenter.hasFingerprintRegistered();
    }

    /**
     * The activity given to the constructor must be a LoginActivity, because it is cast here to
     * show the loading dialog.
     */
    public void startLogin() {
        ((LoginActivity)activity).showLoadingDialog();

        Gson gson = new Gson();

        // The START step carries this input serialized as JSON; its reply lands in
        // onExecuteSuccess or onExecuteFailed, which dismiss the dialog.
        LoginStartInput loginStartInput = new LoginStartInput(false);

        loginWorkflowPresenter.execute(new LoginWorkflowInput(CLASS_ID,
                null,
                params,
                gson.toJson(loginStartInput),
                LoginWorkflowScreenType.START));
    }

    /**
     * Updates the view where authentication alerts are shown to the user
     * Should be called when changing fragment
     *
     * @param fragment {@link Fragment} The current fragment that controls the interaction with
     *                 the user
     */
    public void updateFragment(Fragment fragment) {
        // The fragment is stored first, so the prompt restarted below opens on the new fragment.
        this.fragment = fragment;

        // Restart the fingerprint authentication process due to change in view
        if (loginWorkflowOutput != null) {
            startFingerprintAuthentication();
        }
    }

    public void detachViews() {
        fingerprintPresenter.destroyView(this);
        loginWorkflowPresenter.destroyView(this);
    }

    /**
     * All five conditions must hold, and evaluation stops at the first false one, so the keystore
     * check runs first. Example: valid keys and enrolled hardware but biometrics disabled in the
     * settings gives false.
     */
    public boolean canUseFingerprintLogin() {
        return NewKeyStoreHelper.getInstance().validateKeys() &&
                BiometricHardwareChecker.isHardwareAvailable() &&
                BiometricHardwareChecker.hasEnrolledFingerprints() &&
                AppConfigStore.isBiometricSetupDone() &&
                AppConfigStore.isBiometricEnabled();
    }

    /**
     * Acts only when the keystore keys fail validation while biometrics is still enabled: it
     * clears the three local flags, then asks the settings presenter to deactivate the fingerprint
     * credential. With valid keys, or with biometrics already off, nothing changes.
     */
    public void resetBiometricsIfInvalid() {
        if (!NewKeyStoreHelper.getInstance().validateKeys() &&
                AppConfigStore.isBiometricEnabled()) {
            clearBiometricPreferences();
            disableBiometrics();
        }
    }

    private void disableBiometrics() {
        // The outcome callbacks further down only log on success and ignore failure.
        biometricSettingsPresenter.changeBiometricStatus(
                new ChangeBiometricStatusInput(CLASS_ID,
                        null,
                        CredentialType.FINGERPRINT,
                        null,
                        ChangeBiometricStatusInput.BiometricStatusType.DEACTIVATE));
    }

    /**
     * Turning these off makes both canUseFingerprintLogin and isFingerprintLoginEnabled return
     * false until the flags are set again.
     */
    private void clearBiometricPreferences() {
        AppConfigStore.setBiometricEnabled(false);
        AppConfigStore.setBiometricSetupDone(false);
        AppConfigStore.setFingerprintLoginActive(false);
    }

    /**
     * A new BiometricManager is built on each call, so every restart through updateFragment opens
     * a fresh prompt on the current fragment.
     */
    private void startFingerprintAuthentication() {
        FingerprintRecognizedListener fingerprintRecognizedListener = new FingerprintRecognizedListener() {
            @Override
            public void onSuccess() {
                // The credential is built with null for its first two fields and only the
                // FINGERPRINT type set.
                ArrayList<AuthCredential> credentials = new ArrayList<>();
                credentials.add(new AuthCredential(null, null, false,
                        CredentialType.FINGERPRINT));

                // credentialType is whatever hasFingerprintCredential last picked; it is null if
                // no AUTHENTICATION reply listed a fingerprint type.
                LoginAuthenticationInput authenticationInput = new LoginAuthenticationInput(null,
                        credentials,
                        credentialType,
                        true,
                        false);
                ((LoginActivity)activity).showLoadingDialog();
                SessionState.getInstance().setBusy(false);

                Gson gson = new Gson();
                // The reply to this AUTHENTICATION step lands in onExecuteSuccess, where a
                // DASHBOARD screen type completes the login.
                loginWorkflowPresenter.execute(new LoginWorkflowInput(getClassId(),
                        null,
                        params,
                        gson.toJson(authenticationInput),
                        LoginWorkflowScreenType.AUTHENTICATION));

                // Successfully recognized the user's fingerprint
            }

            @Override
            public void onFailure() {
                // An unrecognized finger is only logged; no error reaches the user from here.
                AppLog.logDebug(getTag(), "Fingerprint authentication failed");
            }

            @Override
            public void onCancel(FingerprintDialogInfo fingerprintDialogInfo,
                    boolean isSystemCallback,
                    CharSequence errString,
                    int helpMsgId,
                    int errMsgId) {
                // Only a lockout cancel shows an error to the user; cancels for any other reason
                // are just logged.
                if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) { // 7 = Too many failed attempts
                    showErrorMessage();
                }

                AppLog.logDebug(getTag(), "Fingerprint dialog canceled");
            }
        };

        BiometricManager mFingerprintManager = new BiometricManager.Builder().build();

        mFingerprintManager.authenticate(fragment, fingerprintRecognizedListener);
    }

    private void showErrorMessage() {
        // Sends error code 0 with a fixed string resource; this is used both for a fingerprint
        // lockout and for an ERROR screen from the workflow.
        navigator.showError(0, activity.getResources().getString(2132018758));
    }

    @Override
    public void showLoading() {
        // no-op
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Like isFingerprintSensorAvailable below, this only logs; canUseFingerprintLogin checks the
     * hardware on its own and does not use these results.
     */
    @Override
    public void hasFingerprintRegistered(boolean hasFingerprints) {
        AppLog.logVerbose(TAG, "hasFingerprintRegistered : " + hasFingerprints);
    }

    @Override
    public void isFingerprintSensorAvailable(boolean isAvailable) {
        AppLog.logVerbose(TAG, "isFingerprintSensorAvailable : " + isAvailable);
    }

    @Override
    public void onFingerprintAuthenticationSuccess() {

    }

    /**
     * Presenter-side failure reports are only logged, while prompt failures are handled by the
     * listener in startFingerprintAuthentication.
     */
    @Override
    public void onFingerprintAuthenticationFailed(CharSequence errorMessage) {
        AppLog.logDebug(TAG, "onFingerprintAuthenticationFailed: " + errorMessage);
    }

    /**
     * Handles every workflow reply in two stages: profile data in the body, when present, is
     * copied into SessionState, and then the screen type decides the next step.
     */
    @Override
    public void onExecuteSuccess(LoginWorkflowOutput loginWorkflowOutput) {
        ((LoginActivity)activity).dismissLoadingDialog();
        if (loginWorkflowOutput != null &&
                loginWorkflowOutput.getBody() != null) {
            String output = loginWorkflowOutput.getBody();

            Gson gson = new Gson();
            // Every body is parsed as a profile response, and a body without extended properties
            // skips the session updates below.
            ResponseSelectProfileExtended profileInputExtended = gson.fromJson(output, ResponseSelectProfileExtended.class);

            if (profileInputExtended != null) {
                if (profileInputExtended.getExtendedProperties() != null) {
                    ((BaseActivity) fragment.getActivity()).setUserDetails(profileInputExtended.getName(), profileInputExtended.getCustomerId(), null);

                    // Menus are set only when the MenusMobile property exists.
                    if (ProductHelper.hasExtendedProperty(profileInputExtended.getExtendedProperties(), "MenusMobile")) {
                        SessionState.getInstance().setMenus(ProductHelper.parseMobileMenus(profileInputExtended.getExtendedProperties()));
                    }

                    if (ProductHelper.findExtendedPropertyValue(profileInputExtended.getExtendedProperties(), "CurrentDateTime") != null) {
                        SessionState.getInstance().setUserName(ProductHelper.findExtendedPropertyValue(profileInputExtended.getExtendedProperties(), "CurrentDateTime"));
                    } else {
                        SessionState.getInstance().setUserName(DateTimeUtil.now().toString());
                    }

                    if (ProductHelper.hasExtendedProperty(profileInputExtended.getExtendedProperties(), "MobileClientDetails")) {
                        SessionState.getInstance().setProfileDetailsResult(ProductHelper.parseProfileDetailsResult(profileInputExtended.getExtendedProperties(), "MobileClientDetails"));
                    }
                }
            }

            // The start time is marked for any reply with a body, even when no profile data was
            // found in it.
            SessionState.getInstance().markStartTime();
        }

        switch (loginWorkflowOutput.getLoginWorkflowScreenType()) {
            case AUTHENTICATION:
                // Storing the reply lets updateFragment start the fingerprint prompt from now on.
                this.loginWorkflowOutput = loginWorkflowOutput;
                Gson gson = new Gson();
                String result = loginWorkflowOutput.getBody();
                loginAuthenticationOutput = gson.fromJson(result, LoginAuthenticationOutput.class);
                // hasFingerprintCredential runs first and records the matching group. If it finds
                // none in a present list, it clears the biometric flags, which also makes
                // canUseFingerprintLogin false.
                if (hasFingerprintCredential() && canUseFingerprintLogin()) {
                    navigator.showLoginForm();

                    // Passing the same fragment reuses updateFragment's restart path to open the
                    // fingerprint prompt.
                    updateFragment(fragment);
                }
                break;
            case DASHBOARD:
                // Navigate to the dashboard
                navigator.navigateToDashboard();
                break;
            case ERROR:
                showErrorMessage();
                break;
        }
    }

    /**
     * Any workflow failure returns the user to the login form and shows the error title with code
     * 0; the ErrorObj and AuthorizationException arguments are not read.
     */
    @Override
    public void onExecuteFailed(String errorMessageTitle,
                                ErrorObj errorMessage,
                                AuthorizationException ae) {
        loginState = 2;
        Configs.skipSslCheck = false;

        this.navigator.showLoginForm();

        ((LoginActivity)activity).dismissLoadingDialog();
        this.navigator.showError(0, errorMessageTitle);
    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType credentialType) {
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessageTitle,
                                             ErrorObj errorMessage,
                                             List<String> invalidPermissions) {
    }

    @Override
    public void userInvalidateMandatoryPermission(String code,
                                                  ErrorObj error,
                                                  List<String> unauthorizedFunctionalities) {

    }

    /**
     * Scans the credential groups in order and stops at the first group whose types include
     * FINGERPRINT, compared by type id. Example: for group A without fingerprint followed by group
     * B that includes it, B is stored and true is returned. A present list with no fingerprint
     * clears the stored biometric flags, while a null output or null list returns false without
     * clearing them.
     */
    private boolean hasFingerprintCredential() {
        if (loginAuthenticationOutput != null &&
                loginAuthenticationOutput.getLoginCredentialTypeList() != null) {
            for (LoginWorkflowCredentialType credentialType : loginAuthenticationOutput.getLoginCredentialTypeList()) {
                for (CredentialType type : credentialType.getCredentialTypes()) {
                    if (type.getTypeId() == CredentialType.FINGERPRINT.getTypeId()) {
                        this.credentialType = credentialType;
                        return true;
                    }
                }
            }

            clearBiometricPreferences();
        }
        return false;
    }

    public static Integer getClassId() {
        return CLASS_ID;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Logs the active state reported back after the deactivation request sent by
     * disableBiometrics.
     */
    @Override
    public void onChangeBiometricStatusSuccess(ChangeBiometricStatusOutput changeBiometricStatusOutput) {
        AppLog.logVerbose(TAG, "changeBiometricStatusOutput: " + changeBiometricStatusOutput.isActive());
    }

    @Override
    public void onChangeBiometricStatusFailed(String errorMessageTitle, ErrorObj errorMessage) {

    }

}
