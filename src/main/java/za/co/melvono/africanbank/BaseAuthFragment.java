/*
 * Runs an alias-based login for fragments and moves the user on to profile selection, first-login
 * registration or back to the login screen. performLogin asks the login presenter for the alias's
 * available credentials. The success callback builds request headers and configuration, then logs
 * in with the stored PIN and password. A successful login either starts a first-login search
 * (activation pending) or goes on to device registration or default profile selection, whose
 * result fills SessionState and opens the profile. userName, pin and password must be set before
 * performLogin. A 120-second handler timer, started only after login error NL11111, redirects to
 * LoginActivity and raises timeoutFlag so the next presenter callback returns early.
 */
package za.co.melvono.africanbank;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;

import app.session.SessionState;

import app.util.ConnectivityUtils;

import security.signature.HuaweiDeviceChecker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.login.LoginPresenter;
import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;
import com.obledor.android.core.features.views.configurations.ConfigurationsView;
import com.obledor.android.core.features.views.login.LoginView;
import com.obledor.android.core.features.views.login.SelectProfileView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.generic.ChallengeOutput;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.utils.DeviceIdentificationUtils;

import app.view.callbacks.FirstLoginSearchView;

import app.network.api.MessageResolver;

import security.DeviceIdProvider;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;
import za.co.melvono.africanbank.customnetwork.presenters.FirstLoginSearchPresenter;

/**
 * Abstract base that implements the view callbacks of four presenters; the callbacks of one login
 * attempt share the mutable fields below.
 */
public abstract class BaseAuthFragment extends BaseFragment implements LoginView, ConfigurationsView, SelectProfileView, FirstLoginSearchView {

    /**
     * Assigned by the generated presenter binder, so these fields are null until Moxy binds the
     * fragment.
     */
    @InjectPresenter
    LoginPresenter loginPresenter;

    @InjectPresenter
    ConfigurationsPresenter configurationsPresenter;

    @InjectPresenter
    SelectProfilePresenter selectProfilePresenter;

    @InjectPresenter
    FirstLoginSearchPresenter firstLoginSearchPresenter;

    /**
     * The identity hash of the class object, so every instance in one process passes the same id
     * to each presenter input.
     */
    public static final Integer requestId = BaseAuthFragment.class.hashCode();

    /**
     * Set through setUserName and reused for the alias lookup, the login input, profile opening
     * and registration.
     */
    public String userName;
    /**
     * Sent with the PIN as login credentials and handed to registration; both must be set before
     * performLogin.
     */
    public String password;
    public String pin;
    /**
     * Only read, in onSelectProfileFailed, to pick the displayed message; nothing in this class
     * assigns it.
     */
    public String lastErrorCode;
    /**
     * Refreshed on every buildRequestHeaders call and sent as the JSC header when not empty.
     */
    public String fnetPayload;
    public String extraText;
    /**
     * Passed to openDeviceRegistration when proceedAfterLogin routes to device registration.
     */
    public boolean forceRegistration = false;

    /**
     * Filled from the login result; selectDefaultProfile always takes the first entry.
     */
    public List<UserProfile> userProfiles;
    public LoadingDialogFragment mLoadingDialog;

    /**
     * Created with the looper of the thread that constructs the fragment, so the logout timer runs
     * on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Non-null from startLogoutTimer until cancelLogoutTimer; while set, startLogoutTimer posts
     * nothing new.
     */
    public Runnable logoutRunnable;
    /**
     * Raised only by redirectToLogin and cleared by both startLogoutTimer and cancelLogoutTimer.
     */
    public boolean timeoutFlag = false;

    /**
     * Built from the alias credentials and sent as X-EB-C when not empty.
     */
    public String credentialsHeader;

    public void setUserName(String username) {
        this.userName = username;
    }

    public HashMap<String, String> buildRequestHeaders(Context context) {
        fnetPayload = DeviceIdProvider.getPayload(getContext());
        // A missing payload is only logged; the headers are still built, just without JSC.
        if (fnetPayload == null || fnetPayload.isEmpty())
            ((BaseActivity) getActivity()).logSdkIssue("Fnet", "SDK fnet returned null payload", "");

        HashMap<String, String> headers = new HashMap<>();
        PackageInfo pInfo = null;
        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(),
                DeviceIdentificationUtils.getDeviceName(),
                null,
                null);

        try {
            // Flags 0 request the basic package info, which is enough for versionCode.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String osVersion = Build.VERSION.RELEASE;

        String ABVersion = "4.3.0";
        String ABBuild = pInfo.versionCode + ".25.6.06";
        String ABEnv = "PROD";
        String ABModel = "(" + deviceInfo.getDeviceModel() + ")";
        String ABOS = osVersion;

        headers.put("ABVersion", ABVersion);
        headers.put("ABBuild", ABBuild);
        headers.put("ABEnv", ABEnv);
        headers.put("ABModel", ABModel);
        headers.put("ABOS", ABOS);
        if (!TextUtils.isEmpty(fnetPayload))
            headers.put("JSC", fnetPayload);
        if (!TextUtils.isEmpty(credentialsHeader)) {
            headers.put("X-EB-C", credentialsHeader);
        }
        // The stored map is a separate copy, so later changes to the returned map do not reach
        // SessionInformation.
        SessionInformation.getSingleton().setCustomExtraHeaders(new HashMap<>(headers));
        return headers;
    }

    /**
     * Left empty: this login flow does not use two-factor, challenge, permission, biometric or OTP
     * results.
     */
    @Override
    public void onTwoFactorAuthenticationFailed(String errorMessage, ErrorObj error) {

    }

    @Override
    public void onTwoFactorAuthenticationSuccess(ResponseGeneric responseGeneric) {

    }


    @Override
    public void onChallengeFailed(String errorMessage, ErrorObj error) {

    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType credentialType) {

    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> permissions) {
    }

    @Override
    public void onBiometricValidationFailed(String errorMessage, ErrorObj error) {

    }

    @Override
    public void userInvalidateMandatoryPermission(String errorMessage, ErrorObj error, List<String> permissions) {
    }

    @Override
    public void onGetDefaultBiometricLoginCredentialSuccess(CredentialType credentialType) {

    }

    @Override
    public void onGetDefaultBiometricLoginCredentialFailed(String errorMessage, ErrorObj error) {

    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken responseSendOtpToken) {

    }

    @Override
    public void onSendOtpTokenFailed(String errorMessage, ErrorObj error) {

    }


    /**
     * Order matters here: credentialsHeader must be set before buildRequestHeaders so X-EB-C is
     * included, and buildRequestHeaders must run before buildConfiguration, which copies the
     * headers from SessionInformation.
     */
    @Override
    public void onGetAliasAvailableCredentialsSuccess(AliasAvailableCredentialsOutput output) {
        if (consumeTimeoutFlag()) return;

        credentialsHeader = buildCredentialsHeader(output);

        List<AuthCredential> credentials = new ArrayList<>();
        // The PIN goes first and the password second; null values are passed on unchanged.
        credentials.add(new AuthCredential(pin, null, false, CredentialType.PIN.getTypeId()));
        credentials.add(new AuthCredential(password, null, false, CredentialType.PASSWORD.getTypeId()));

        buildRequestHeaders(getContext());
        configurationsPresenter.setConfigurations(buildConfiguration(SessionInformation.getSingleton().getProjectEndpoint(),
                SessionInformation.getSingleton().getDefaultLanguageRegionDefinition()));

        LoginPresenterInput loginPresenterInput = new LoginPresenterInput(requestId, null, userName, credentials);
        loginPresenter.doLogin(loginPresenterInput);

    }

    // Builds the X-EB-C header value: "type,status" pairs separated by ';'.
    private String buildCredentialsHeader(AliasAvailableCredentialsOutput output) {

        // For example, credentials (34,1) and (5,2) give "34,1;5,2" and also set SessionState
        // visible, because the first pair matches the check below.
        StringBuilder credentialsList = new StringBuilder();
        // A null output or null group list yields an empty string, so buildRequestHeaders leaves
        // out X-EB-C.
        if (output != null && output.getGroupCredentials() != null) {
            for (GroupCredential groupCredential : output.getGroupCredentials()) {
                for (CredentialDescription credentialDescription : groupCredential.getListCredentials()) {

                    // Comparing through Integer.valueOf(...).equals tolerates null ids without
                    // unboxing errors.
                    if (Integer.valueOf(34).equals(credentialDescription.getAccessCodeTypeId()) &&
                            Integer.valueOf(1).equals(credentialDescription.getAccessCodeStatusId())) {
                        SessionState.getInstance().setVisible(true);
                    }

                    // An entry is skipped entirely when either id is null.
                    if (credentialDescription.getAccessCodeTypeId() != null &&
                            credentialDescription.getAccessCodeStatusId() != null) {
                        // The separator is written only before the second and later pairs, so the
                        // string never starts or ends with ';'.
                        if (credentialsList.length() > 0) credentialsList.append(";");
                        String type = String.format("%s,%s",
                                credentialDescription.getAccessCodeTypeId(),
                                credentialDescription.getAccessCodeStatusId());
                        credentialsList.append(type);
                    }
                }
            }
        }
        return credentialsList.toString();
    }


    @Override
    public void onGetAliasAvailableCredentialsFailed(String errorMessage, ErrorObj error) {
        // The timer is cancelled first, so a pending timeout cannot redirect while the error
        // dialog is showing.
        cancelLogoutTimer();
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorMessage, error));
        dismissLoadingDialog();
    }


    @Override
    public void onChallengeSuccess(ChallengeOutput challengeOutput) {

    }

    @Override
    public void setConfigurationsResult() {

    }

    @Override
    public void onLoginSuccess(ResponseLogin responseLogin) {
        if (consumeTimeoutFlag()) return;

        // Replaces the login-time headers with the activity's own extra headers for the requests
        // that follow.
        SessionInformation.getSingleton().setCustomExtraHeaders(((BaseActivity) getContext()).buildExtraHeaders(getContext()));

        if (MessageResolver.getInstance().isStatusOk(responseLogin) && responseLogin.getResult() != null) {
            userProfiles = responseLogin.getResult().getUserProfiles();

            // The first-login search runs only when the account needs no approval but does need
            // activation; any other combination continues the normal login.
            if (!responseLogin.getResult().getNeedApproval() && responseLogin.getResult().getNeedsActivation()) {
                // Activation pending: hide the loading dialog before the first-login search
                dismissLoadingDialog();
                startFirstLoginSearch();
            } else {
                proceedAfterLogin();
            }
        } else {
            // Login result missing or not OK
            cancelLogoutTimer();
            // The loading dialog is closed before the failure dialog is shown on top of the
            // fragment.
            dismissLoadingDialog();
            ((BaseActivity) getActivity()).reportLoginFailure(
                    "Login Screen Failed -> Registration", Boolean.FALSE, false, "" + responseLogin, null);

            MessageDialogFragment dialog = MessageDialogFragment.createAlert(
                    this.getResources().getString(R.string.view_error), this.getString(R.string.login_failed_message), false);
            dialog.show(this.getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    // Returns true and cancels the timer if the timeout redirect has already happened.
    private boolean consumeTimeoutFlag() {
        if (timeoutFlag) {
            cancelLogoutTimer();
            return true;
        }
        return false;
    }

    @Override
    public void onLoginFailed(String errorMessage, ErrorObj errorObj) {
        // The loading dialog stays open when a timed-out attempt is swallowed here, since
        // consumeTimeoutFlag returns before it is dismissed.
        if (consumeTimeoutFlag()) return;
        dismissLoadingDialog();
        SessionInformation.getSingleton().setCustomExtraHeaders(((BaseActivity) getContext()).buildExtraHeaders(getContext()));

        // NL11111: fetch the alias credentials to log in again, with a timeout back to the login screen.
        if (errorObj != null && errorObj.getCode().equals("NL11111")) {
            // Both calls find timeoutFlag clear after the check above. startLogoutTimer posts only
            // when no runnable is pending, so repeated NL11111 failures keep the first 120-second
            // deadline, which runs until proceedAfterLogin, startFirstLoginSearch or a failure
            // handler cancels it.
            fetchAliasCredentials(userName);
            startLogoutTimer();
        } else {
            // Navigate back to the login screen with the error message.
            ((BaseActivity) getActivity()).reportLoginFailure(
                    "Login Screen Failed -> onLoginFailed()", Boolean.FALSE, false, errorMessage + " -> " + errorObj, null);
            String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
            Bundle extras = new Bundle();
            extras.putString("ERROR_TAG", message);
            extras.putBoolean("SHOW_ERROR_TAG", true);
            ArrayList<Integer> flags = new ArrayList<>();
            flags.add(FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing LoginActivity, which reads the message
            // from ERROR_TAG.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, extras, flags);
        }
    }

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile responseSelectProfile) {
        if (MessageResolver.getInstance().isStatusOk(responseSelectProfile)) {
            if (responseSelectProfile.getResult() != null) {
                //re-apply the app configurations after selecting the profile
                configurationsPresenter.setConfigurations(buildConfiguration(SessionInformation.getSingleton().getProjectEndpoint(),
                        SessionInformation.getSingleton().getDefaultLanguageRegionDefinition()));

                if (ProductHelper.hasExtendedProperty(responseSelectProfile.getResult().getExtendedProperties(), "MenusMobile")) {
                    SessionState.getInstance().setMenus(ProductHelper.parseMobileMenus(responseSelectProfile.getResult().getExtendedProperties()));
                }

                // Stores the server's CurrentDateTime property through setUserName, falling back
                // to the device clock as a DateTime string when the property is absent.
                if ((ProductHelper.findExtendedPropertyValue(responseSelectProfile.getResult().getExtendedProperties(), "CurrentDateTime") == null)) {
                    SessionState.getInstance().setUserName(DateTime.now().toString());
                } else
                    SessionState.getInstance().setUserName(ProductHelper.findExtendedPropertyValue(responseSelectProfile.getResult().getExtendedProperties(), "CurrentDateTime"));

                if (ProductHelper.hasExtendedProperty(responseSelectProfile.getResult().getExtendedProperties(), "MobileClientDetails"))
                    SessionState.getInstance().setProfileDetailsResult(ProductHelper.parseProfileDetailsResult(responseSelectProfile.getResult().getExtendedProperties(), "MobileClientDetails"));

                // Read back from the SessionState singleton, so without a MobileClientDetails
                // property this uses whatever value was stored there earlier.
                if (SessionState.getInstance().getProfileDetailsResult() != null) {
                    ResponseProfileDetailsClient.ResponseProfileDetailsClientResult profileDetailsResult = SessionState.getInstance().getProfileDetailsResult();
                    MobileApplicationClass.getCurrentInstance().setNotificationsEnabled(false);

                    // Configs.enableTouchId changes only when the pilot flag is present; a null
                    // leaves the earlier setting.
                    if (profileDetailsResult.getPilotClient() != null) Configs.enableTouchId = profileDetailsResult.getPilotClient();
                    if (profileDetailsResult.getIdNumber() != null) {
                        SessionState.getInstance().setReference(profileDetailsResult.getIdNumber());
                    }
                }
                ((BaseActivity) getActivity()).openProfile(responseSelectProfile.getResult().getName(),
                        responseSelectProfile.getResult().getCustomerId(), userName);
            } else {
                // Both null branches leave the displayed message to lastErrorCode.
                onSelectProfileFailed(null, null);
            }

        } else {
            onSelectProfileFailed(null, null);
        }
    }

    /**
     * The errorMessage argument is not used; the displayed text comes from lastErrorCode and
     * errorObj.
     */
    @Override
    public void onSelectProfileFailed(String errorMessage, ErrorObj errorObj) {
        SessionInformation.getSingleton().setCustomExtraHeaders(((BaseActivity) getContext()).buildExtraHeaders(getContext()));

        ((BaseActivity) getActivity()).reportLoginFailure("Login Screen Failed -> onSelectProfileFailed()", Boolean.FALSE, false, lastErrorCode + " -> " + errorObj, null);
        String message = MessageResolver.getInstance().getDisplayMessage(lastErrorCode, errorObj);
        Bundle extras = new Bundle();
        extras.putString("ERROR_TAG", message);
        extras.putBoolean("SHOW_ERROR_TAG", true);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(FLAG_ACTIVITY_CLEAR_TOP);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, extras, flags);
    }

    //region utilities
    public void dismissLoadingDialog() {
        // Does nothing when no dialog was assigned; the reference is kept after dismissal.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    //endregion

    //region quick-login
    public void fetchAliasCredentials(final String alias) {
        if (consumeTimeoutFlag()) return;
        if (!TextUtils.isEmpty(alias) && ConnectivityUtils.isConnected(getActivity())) {
            AliasAvailableCredentialsInput aliasAvailableCredentialsInput = new AliasAvailableCredentialsInput(requestId, null, null, alias, null);
            loginPresenter.getAliasAvailableCredentials(aliasAvailableCredentialsInput);
        }
    }

    /**
     * The login starts with the credentials the alias may use.
     */
    public void performLogin(String alias) {
        fetchAliasCredentials(alias);
    }

    public void selectDefaultProfile() {
        // Requires a login result with at least one profile; a null or empty userProfiles list
        // makes get(0) throw.
        SelectProfileInput selectProfileInput = new SelectProfileInput(requestId, null, userProfiles.get(0));
        selectProfilePresenter.doSelectProfile(selectProfileInput);
    }

    /**
     * Cancels the timer first, so a successful login can no longer be redirected by the timeout.
     */
    public void proceedAfterLogin() {
        cancelLogoutTimer();
        // When quick balance is enabled and the device is not registered, this fragment is handed
        // to the activity for the registration result; otherwise the first profile is selected
        // right away.
        if (Configs.enableQuickBalance && !((BaseActivity) getActivity()).getDeviceRegistration().isRegistered()) {
            ((BaseActivity) getActivity()).requestDeviceRegistration(this);
            ((BaseActivity) getActivity()).openDeviceRegistration(forceRegistration);
        } else {
            selectDefaultProfile();
        }
    }

    private void startFirstLoginSearch() {
        cancelLogoutTimer();
        // The timer is cancelled because this path leaves the alias-retry flow for the first-login
        // search.
        firstLoginSearchPresenter.searchFirstLogin(requestId);
    }

    @Override
    public void onFirstLoginSearchLoaded(ResponseFirstLoginSearch response) {
        // A non-OK status or empty result is treated like a search error with no message.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            dismissLoadingDialog();
            showFirstLoginDialog(response);
        } else {
            onFirstLoginSearchError(null, null);
        }
    }

    @Override
    public void onFirstLoginSearchError(String errorMessage, ErrorObj error) {
        cancelLogoutTimer();
        dismissLoadingDialog();
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorMessage, error));
    }

    /**
     * A null or empty server message is shown as an empty string. The continue button starts
     * registration; close clears Configs.skipSslCheck and resets the activity to its start.
     */
    private void showFirstLoginDialog(ResponseFirstLoginSearch response) {
        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getResources().getString(R.string.error_dialog_title),
                TextUtils.isEmpty(response.getResult().getMessage()) ? "" : response.getResult().getMessage(),
                getString(R.string.close_title),
                getString(R.string.continue_title));
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {
                if (result) {
                    navigateToRegistration(response);
                } else {
                    Configs.skipSslCheck = false;
                    ((BaseActivity) requireContext()).resetToStart();
                }
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
            }

            @Override
            public void onHomeRequested(int requestId) {
            }
        });
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Passes the search response plus the stored user name, PIN and password to
     * RegistrationActivity, with no extra intent flags.
     */
    private void navigateToRegistration(ResponseFirstLoginSearch response) {
        Bundle extras = new Bundle();
        extras.putSerializable(RegistrationActivity.paymentsAddResponse, response);
        extras.putSerializable(RegistrationActivity.operationBundle,
                new LgDetails(userName, pin, password));
        WorkflowRouter.startActivityWithFlags(getActivity(), RegistrationActivity.class, extras, null);
    }

    // Runs when the 120-second timer expires.
    public final void onLogoutTimeout() {
        // Redirects only once; if the flag is already raised, a repeated call does nothing.
        if (!timeoutFlag) redirectToLogin();
    }

    private void startLogoutTimer() {
        timeoutFlag = false;
        // logoutRunnable is not cleared when the timer fires, so no new timer is posted until
        // cancelLogoutTimer runs.
        if (logoutRunnable == null) {
            logoutRunnable = this::onLogoutTimeout;
            handler.postDelayed(logoutRunnable, 120000L);
        }
    }

    // Cancels the timer without redirecting.
    private void cancelLogoutTimer() {
        timeoutFlag = false;
        // Clearing the field afterwards lets the next startLogoutTimer call post a fresh runnable.
        handler.removeCallbacks(logoutRunnable);
        logoutRunnable = null;
    }

    @Override
    public void onDestroy() {
        // Removes any pending timeout so the runnable cannot fire after the fragment is destroyed.
        cancelLogoutTimer();
        super.onDestroy();
    }

    // Redirects to LoginActivity with a generic error message.
    // Sets timeoutFlag so all subsequent async SDK callbacks return early via consumeTimeoutFlag().
    private void redirectToLogin() {
        // Raised before navigating, so the next presenter callback for this attempt returns early
        // through consumeTimeoutFlag.
        timeoutFlag = true;
        dismissLoadingDialog();
        Bundle extras = new Bundle();
        extras.putString("ERROR_TAG", getString(R.string.login_failed_message));
        extras.putBoolean("SHOW_ERROR_TAG", true);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(FLAG_ACTIVITY_CLEAR_TOP);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, extras, flags);
    }

    /**
     * Builds the core SDK settings from Configs statics and the current session. The project
     * endpoint stored in ConfigData comes from SessionInformation, not from the endpoint
     * parameter. The connection timeout is 60000 ms, or 60 seconds.
     */
    private CoreConfigurationObject buildConfiguration(String endpoint, LanguageRegionDefinition customLocationDefinition) {
        CoreConfigurationObject coreConfigurationObject = new CoreConfigurationObject();
        coreConfigurationObject.setServiceCustomEndpoints(Configs.endpointOverrides);
        coreConfigurationObject.setAppName("obledorCore");
        ConfigData.setProjectEndpoint(SessionInformation.getSingleton().getProjectEndpoint());
        coreConfigurationObject.setDefaultEndpoint(endpoint);
        coreConfigurationObject.setDefaultLocation(customLocationDefinition);
        coreConfigurationObject.setReadTimeout(Configs.sessionTimeoutMs);
        coreConfigurationObject.setConnectionTimeout(60000);
        coreConfigurationObject.setAuthCredentialType(Configs.defaultCredentialType.getTypeId());
        coreConfigurationObject.setRecordCommsForOffline(Boolean.FALSE);
        coreConfigurationObject.setEncryptBody(Boolean.FALSE);
        coreConfigurationObject.setPinningMode(Configs.certificatePinningMode);
        coreConfigurationObject.setBypassSelfSignedCertificates(false);
        coreConfigurationObject.setShouldCheckFingerPrintChanges(true);
        coreConfigurationObject.setKeyGenUserAuthenticationValidityDurationSeconds(10000);
        coreConfigurationObject.setWriteLogsToFile(Boolean.FALSE);
        coreConfigurationObject.setFingerprintEnabled(Boolean.TRUE);
        coreConfigurationObject.setShouldCheckAppSignature(Boolean.TRUE);
        coreConfigurationObject.setShouldCheckPackageInstaller(Boolean.FALSE);
        coreConfigurationObject.setOauthEnable(Configs.mockServerEnabled);
        coreConfigurationObject.setHasBearerHeaderToken(ConfigData.hasBearerHeaderToken());
        coreConfigurationObject.setOauthClientId("YOUR_OAUTH_CLIENT_ID");
        ConfigData.setOAuthClientSecret("YOUR_OAUTH_CLIENT_SECRET");
        coreConfigurationObject.setOauthIdentityBaseUrl(Configs.projectIdsPROD);
        // Copies the headers that SessionInformation holds at this moment, so headers set
        // afterwards are not part of this configuration.
        coreConfigurationObject.setCustomExtraHeaders(SessionInformation.getSingleton().getCustomExtraHeaders());
        coreConfigurationObject.setCustomInterceptor(PublicActivity.createRequestInterceptor());
        coreConfigurationObject.setIsHuaweiPhoneDeviceType(HuaweiDeviceChecker.isHuaweiDevice());
        return coreConfigurationObject;
    }
    //endregion

}
