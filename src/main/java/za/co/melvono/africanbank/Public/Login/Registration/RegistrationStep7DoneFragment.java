/*
 * Final registration screen: it shows a thank-you message for the user tag, and its Done button
 * either finishes the host activity when login already happened or logs the new user in with the
 * username, PIN and password passed as arguments. The login chain runs: permission check, input
 * validation, alias credential request, header and configuration setup, doLogin, then
 * onLoginSuccess, which routes to first-login activation, device registration or selection of the
 * first returned profile. Profile selection fills SessionState from the response's extended
 * properties and hands control to the host activity. Login and profile failures report to the
 * activity and restart LoginActivity with an error message.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.Configs.Configs;
import app.session.SessionState;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.login.LoginPresenter;
import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.generic.ChallengeOutput;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import com.obledor.android.core.features.views.configurations.ConfigurationsView;
import com.obledor.android.core.features.constants.CredentialType;
import customviews.CustomLoginView;
import org.joda.time.DateTime;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import app.network.api.MessageResolver;
import security.DeviceIdProvider;
import tracing.HttpTracer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import com.obledor.android.core.features.views.login.LoginView;
import com.obledor.android.core.features.views.login.SelectProfileView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;

import app.util.ConnectivityUtils;
import app.util.PermissionDialogs;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Public.Login.FirstLogin.FirstLoginActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

public class RegistrationStep7DoneFragment extends BaseFragment implements LoginView, CustomLoginView, ConfigurationsView, SelectProfileView {

    /**
     * Passed as the first argument of every presenter input built here (alias, login and
     * select-profile requests).
     */
    public static final Integer classHashTag = RegistrationStep7DoneFragment.class.hashCode();
    public static final String logTag = RegistrationStep7DoneFragment.class.getSimpleName();

    /**
     * Bundle keys written by the two factory methods and read back in onCreate.
     */
    private static final String USER_TAG = "USER_TAG";
    private static final String USERNAME_TAG = "USERNAME_TAG";
    private static final String PIN_TAG = "PIN_TAG";
    private static final String PASSWORD_TAG = "PASSWORD_TAG";
    private static final String LOGIN_DONE_TAG = "LOGIN_DONE_TAG";
    /**
     * Reset in validateInputs; onSelectProfileFailed also passes it as the tag for the failure
     * report and message lookup.
     */
    public String errorMessage = "";
    /**
     * Filled by onLoginSuccess; selectProfile reads element 0, so the list must be set and
     * non-empty before that call.
     */
    public List<UserProfile> userProfiles;
    /**
     * Only set by its initializer in this class; forwarded to FirstLoginActivity, device
     * registration and onProfileSelected.
     */
    public boolean fingerprintEnabled = false;
    /**
     * Chooses what Done does: true finishes the activity with a result, false starts the
     * permission and login flow; it also relabels the button.
     */
    public boolean loginDone = false;
    /**
     * Listener handed to ValidatePermissions in requestPermissions; both the valid path and a
     * non-blocking denial end in retryLogin.
     */
    public ValidatePermissions.ValidatePermissionsListener permissionCallback = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onPermissionsValid() {
            retryLogin();
        }

        @Override
        public void onMandatoryPermissionDenied(String permissionName, List<String> requestedPermissions) {
            // On API 33 and up only a READ_PHONE_STATE denial blocks login; below that
            // WRITE_EXTERNAL_STORAGE also blocks. Location denials alone never block. Example:
            // requestedPermissions of [ACCESS_FINE_LOCATION] leaves the flag false and login
            // retries. contains() matches the full "android.permission." names.
            boolean storagePermissionMissing = false;
            for (String permission : requestedPermissions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (permission.contains("READ_PHONE_STATE")) {
                        storagePermissionMissing = true;
                        break;
                    }
                } else if (permission.contains("WRITE_EXTERNAL_STORAGE") || permission.contains("READ_PHONE_STATE")) {
                    storagePermissionMissing = true;
                    break;
                }
            }
            if (!storagePermissionMissing) {
                retryLogin();
            } else {
                // Blocking case: the loading dialog is closed and the rationale dialog is shown
                // instead of logging in.
                dismissLoading();
                PermissionDialogs.showRationaleForPermissions(getActivity(), RegistrationStep7DoneFragment.this, requestedPermissions, null);
            }
        }

        public void c(String permissionName, List<String> requestedPermissions) {
            boolean storagePermissionMissing = false;
            for (String permission : requestedPermissions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (permission.contains("READ_PHONE_STATE")) {
                        storagePermissionMissing = true;
                        break;
                    }
                } else if (permission.contains("WRITE_EXTERNAL_STORAGE") || permission.contains("READ_PHONE_STATE")) {
                    storagePermissionMissing = true;
                    break;
                }
            }
            if (!storagePermissionMissing) {
                retryLogin();
            } else {
                dismissLoading();
                PermissionDialogs.showRationaleForPermissions(getActivity(), RegistrationStep7DoneFragment.this, requestedPermissions, null);
            }
        }
    };
    /**
     * Filled by the generated presenters binder through bind; these three presenters are only
     * usable once the framework has attached the fragment.
     */
    @InjectPresenter
    public LoginPresenter loginPresenter;
    @InjectPresenter
    public SelectProfilePresenter selectProfilePresenter;
    @InjectPresenter
    public ConfigurationsPresenter configurationsPresenter;
    public LoadingDialogFragment loadingDialog;
    public String userTag;
    public String username;
    public String pin;

    public String password;
    public SuperRelativeLayout layout;
    public TextView successMessage;
    public Button doneButton;
    public CustomRibbons ribbon;
    /**
     * Device payload refreshed in requestPermissions and buildHeaders; sent as the JSC header only
     * when non-empty.
     */
    public String fnetPayload;

    public RegistrationStep7DoneFragment() {
    }

    /**
     * Factory for the full login path: the credentials travel in the arguments Bundle, which
     * survives fragment recreation, and onCreate copies them back into the fields.
     */
    public static RegistrationStep7DoneFragment createWithCredentials(String userTag, String username, String pin, String password, boolean loginDone) {
        RegistrationStep7DoneFragment fragment = new RegistrationStep7DoneFragment();
        Bundle args = new Bundle();
        args.putString(USER_TAG, userTag);
        args.putString(USERNAME_TAG, username);
        args.putString(PIN_TAG, pin);
        args.putString(PASSWORD_TAG, password);
        args.putBoolean(LOGIN_DONE_TAG, loginDone);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that stores only the flag; username, PIN and password stay null, so with loginDone
     * false validateInputs would reject the login and show the generic error.
     */
    public static RegistrationStep7DoneFragment createLoginDone(boolean loginDone) {
        RegistrationStep7DoneFragment fragment = new RegistrationStep7DoneFragment();
        Bundle args = new Bundle();
        args.putBoolean(LOGIN_DONE_TAG, loginDone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoginSuccess(ResponseLogin responseLogin) {

        //Update after every request the custom headers
        SessionInformation singleton = SessionInformation.getSingleton();
        // The context is cast to BaseActivity, so the fragment must be hosted by a BaseActivity or
        // this throws ClassCastException.
        BaseActivity baseActivity = ((BaseActivity) getContext());
        singleton.setCustomExtraHeaders(baseActivity.buildExtraHeaders(getContext()));

        // Success needs both an OK status and a non-null result; anything else is reported as a
        // failure and a generic server error alert is shown.
        if (MessageResolver.getInstance().isStatusOk(responseLogin) && responseLogin.getResult() != null) {
            userProfiles = responseLogin.getResult().getUserProfiles();
            // Activation is chosen only when no approval is needed and activation is; for example
            // needApproval=false with needsActivation=true opens FirstLoginActivity, while every
            // other combination goes on to checkRegistrationState.
            if (!responseLogin.getResult().getNeedApproval() && responseLogin.getResult().getNeedsActivation()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_FINGER_PRINT_ENABLE", fingerprintEnabled);
                WorkflowRouter.startActivityWithFlags(getActivity(), FirstLoginActivity.class, bundle, null);
            } else {
                checkRegistrationState();
            }

        } else {
            ( (BaseActivity) getActivity()).reportLoginFailure("Login Screen Failed -> onLoginSuccess()", false, false, responseLogin +"", null );
            MessageDialogFragment.createAlert(getResources().getString(R.string.general_error), getString(R.string.error_generic_server_error_message), false)
                    .show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    @Override
    public void onLoginFailed(String logTag, ErrorObj errorObj) {
        // Clears the shared static SSL flag before the failure is handled.
        Configs.skipSslCheck = false;

        //Update after every request the custom headers
        SessionInformation singleton = SessionInformation.getSingleton();
        BaseActivity baseActivity = ((BaseActivity) getContext());
        singleton.setCustomExtraHeaders(baseActivity.buildExtraHeaders(getContext()));

        ((BaseActivity) getActivity()).reportLoginFailure("Login Screen Failed -> onLoginFailed()", false, false, logTag + " -> " + errorObj, null);

        // Turns the tag and error object into the text shown by LoginActivity.
        String errorLoginMessage = MessageResolver.getInstance().getDisplayMessage(logTag, errorObj);

        Bundle bundle = new Bundle();
        bundle.putString("ERROR_TAG", errorLoginMessage);
        bundle.putBoolean("SHOW_ERROR_TAG", true);
        dismissLoading();
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Restarts LoginActivity with request code 641; FLAG_ACTIVITY_CLEAR_TOP removes activities
        // above an existing LoginActivity in the task, and the Bundle carries the message under
        // ERROR_TAG with SHOW_ERROR_TAG true.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, bundle, flags);
        dismissLoading();
    }

    /**
     * Must run before successMessage, doneButton or ribbon are used; onCreateView calls it
     * immediately after inflation.
     */
    public final void bindViews(View baseLayout) {
        successMessage = baseLayout.findViewById(R.id.transaction_success_message);
        doneButton = baseLayout.findViewById(R.id.done_btn);
        ribbon = baseLayout.findViewById(R.id.ribbon);

        doneButton.setOnClickListener(v -> {
            // The click is traced; the finally block ends the trace even when
            // continueOrRequestPermissions throws.
            HttpTracer.traceViewClick(v);
            try {
                continueOrRequestPermissions();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public void checkRegistrationState() {
        // Device registration is handed to the activity only when quick balance is enabled and the
        // device is not yet registered; in that branch selectProfile is not called from here.
        if (Configs.enableQuickBalance && !((BaseActivity) getActivity()).getDeviceRegistration().isRegistered()) {
            ((BaseActivity) getActivity()).requestDeviceRegistration(this);
            ((BaseActivity) getActivity()).openDeviceRegistration(fingerprintEnabled);
        } else {
            selectProfile();
        }

    }

    public void requestPermissions() {
        // Refreshes the payload, then checks permissions; on API 33 and up WRITE_EXTERNAL_STORAGE
        // is left out, matching the denial handler's per-version check.
        fnetPayload = DeviceIdProvider.getPayload(getContext());

        // builder to abstract the verification of permissions of the storage, location and read phone state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new ValidatePermissions.Builder(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            ).setListener(permissionCallback).checkPermissions();
        } else {
            new ValidatePermissions.Builder(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            ).setListener(permissionCallback).checkPermissions();
        }
    }

    /**
     * Builds the fixed headers plus JSC when a payload exists, stores a copy in SessionInformation
     * and returns the map. createConfigRequest reads the stored copy, so this must run before it.
     */
    public HashMap<String, String> buildHeaders(Context activityContext) {
        fnetPayload = DeviceIdProvider.getPayload(getContext());
        // A missing payload is only logged; the headers are still built, just without JSC.
        if (fnetPayload == null || fnetPayload.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet", "SDK fnet returned null payload", "");
        }

        HashMap<String, String> headers = new HashMap<>();
        PackageInfo pInfo = null;
        // Used only for the device model header.
        DeviceInfo di = new DeviceInfo(ConfigData.getDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);
        try {
            pInfo = activityContext.getPackageManager().getPackageInfo(activityContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String os_version = Build.VERSION.RELEASE;

        headers.put("ABVersion", "3.8.0");
        headers.put("ABBuild", pInfo.versionCode + ".23.4.03");
        headers.put("ABEnv", "PROD");
        // The model is wrapped in parentheses, so a model X is sent as "(X)".
        headers.put("ABModel", "(" + di.getDeviceModel() + ")");
        headers.put("ABOS", os_version);

        if (fnetPayload != null && !fnetPayload.isEmpty()) {
            headers.put("JSC", fnetPayload);
        }
        // A copy is stored so later edits to the returned map do not change the session's headers.
        SessionInformation.getSingleton().setCustomExtraHeaders(new HashMap<>(headers));

        return headers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the toolbar
        if (getActivity().findViewById(R.id.toolbar_layout) != null) {
            getActivity().findViewById(R.id.toolbar_layout).setVisibility(View.GONE);
        }

        // Without arguments the fields keep their defaults: null strings and loginDone false.
        if (getArguments() != null) {
            userTag = getArguments().getString(USER_TAG);
            username = getArguments().getString(USERNAME_TAG);
            pin = getArguments().getString(PIN_TAG);
            password = getArguments().getString(PASSWORD_TAG);
            loginDone = getArguments().getBoolean(LOGIN_DONE_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_done_fragment, container, false);


        bindViews(layout);
        String message = getString(R.string.Registration_registered_to_ab_thanks);
        successMessage.setText(String.format(message, userTag));
        // Only the done-login case relabels the button to "continue"; otherwise the layout's own
        // label stays.
        if (loginDone) {
            doneButton.setText(getResources().getText(R.string.general_continue));
        }

        // The confirmed flag is consumed here, so the ribbon appears at most once per
        // confirmation, and only when the session is also finished.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.self_capturing_ribbon_success));
            }
        }

        return layout;
    }

    /**
     * Check the inputs and login if valid.
     */
    public final void checkInputsAndLogin() {
        // validateInputs shows its own warning on failure; an offline device gets the
        // no-connection warning instead.
        if (validateInputs()) {
            if (ConnectivityUtils.isNetworkAvailable(getActivity())) {
                sendLoginRequest(username);
            } else {
                showWarningDialog(getString(za.co.melvono.africanbank.R.string.error_no_connection_error_message));
            }
        }
    }

    /**
     * Validates all the inputs.
     */
    public final boolean validateInputs() {
        errorMessage = "";
        // All three credentials are required; a null or empty value for any of them fails. Because
        // errorMessage was just reset, += leaves exactly one message.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pin) || TextUtils.isEmpty(password)) {
            errorMessage += getString(za.co.melvono.africanbank.R.string.login_login_generic_error);
            showWarningDialog(errorMessage);
            return false;
        }
        return true;
    }

    public void sendLoginRequest(String alias) {
        // An empty alias or no network returns silently, with no dialog; sendLoginRequest checks
        // the network again because it can be called on its own.
        if (!TextUtils.isEmpty(alias)) {
            if (ConnectivityUtils.isNetworkAvailable(getActivity())) {
                // Only the alias is set on the request; the answer arrives in
                // onGetAliasAvailableCredentialsSuccess.
                AliasAvailableCredentialsInput requestAlias = new AliasAvailableCredentialsInput(classHashTag, null, null, alias, null);
                loginPresenter.getAliasAvailableCredentials(requestAlias);
            }
        }
    }

    @Override
    public void onGetAliasAvailableCredentialsSuccess(AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput) {

        // The output is not read: PIN then password are always sent, each tagged with its
        // CredentialType id.
        List<AuthCredential> authCredentialList = new ArrayList<>();
        authCredentialList.add(new AuthCredential(pin, null, false, CredentialType.PIN.getTypeId()));
        authCredentialList.add(new AuthCredential(password, null, false, CredentialType.PASSWORD.getTypeId()));

        // Headers are built first because createConfigRequest copies them from SessionInformation.
        buildHeaders(getContext());
        // Get configuration
        CoreConfigurationObject configRequest = createConfigRequest(SessionInformation.getSingleton().getProjectEndpoint(), SessionInformation.getSingleton().getDefaultLanguageRegionDefinition());
        configurationsPresenter.setConfigurations(configRequest);

        LoginPresenterInput loginRequest = new LoginPresenterInput(classHashTag, null, username, authCredentialList);

        // The reply comes back through onLoginSuccess or onLoginFailed.
        loginPresenter.doLogin(loginRequest);
    }

    @Override
    public void onGetAliasAvailableCredentialsFailed(String logTag, ErrorObj errorObj) {
        showError(MessageResolver.getInstance().getDisplayMessage(logTag, errorObj));
        dismissLoading();
    }

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile responseSelectProfile) {
        // Same OK-status and non-null-result check as the login response.
        if (MessageResolver.getInstance().isStatusOk(responseSelectProfile) && responseSelectProfile.getResult() != null) {
            // Get configuration
            CoreConfigurationObject configRequest = createConfigRequest(SessionInformation.getSingleton().getProjectEndpoint(), SessionInformation.getSingleton().getDefaultLanguageRegionDefinition());
            configurationsPresenter.setConfigurations(configRequest);

            // Menus are replaced only when the MenusMobile property is present; otherwise the
            // earlier SessionState menus stay.
            if (ProductHelper.hasExtendedProperty(responseSelectProfile.getResult().getExtendedProperties(), "MenusMobile")) {
                SessionState.getInstance().setMenus(ProductHelper.parseMobileMenus(responseSelectProfile.getResult().getExtendedProperties()));
            }

            // The CurrentDateTime property value, or the local Joda time when it is absent, is
            // stored through setUserName.
            if (ProductHelper.findExtendedPropertyValue(responseSelectProfile.getResult().getExtendedProperties(), "CurrentDateTime") != null) {
                SessionState.getInstance().setUserName(ProductHelper.findExtendedPropertyValue(responseSelectProfile.getResult().getExtendedProperties(), "CurrentDateTime"));
            } else {
                SessionState.getInstance().setUserName(DateTime.now().toString());
            }

            if (ProductHelper.hasExtendedProperty(responseSelectProfile.getResult().getExtendedProperties(), "MobileClientDetails")) {
                SessionState.getInstance().setProfileDetailsResult((ProductHelper.parseProfileDetailsResult(responseSelectProfile.getResult().getExtendedProperties(), "MobileClientDetails")));
            }

            // The profile details may come from this response or from an earlier SessionState
            // value; when present, the user is marked logged in and the touch-ID and reference
            // values are copied only if they are non-null.
            if (SessionState.getInstance().getProfileDetailsResult() != null) {
                ResponseProfileDetailsClient.ResponseProfileDetailsClientResult profileDetails = SessionState.getInstance().getProfileDetailsResult();
                MobileApplicationClass.getInstance().setLoggedOut(false);

                if (profileDetails.getPilotClient() != null) {
                    Configs.enableTouchId = profileDetails.getPilotClient();
                }
                if (profileDetails.getIdNumber() != null) {
                    SessionState.getInstance().setReference(profileDetails.getIdNumber());
                }
            }

            ((BaseActivity) getActivity()).openProfile(responseSelectProfile.getResult().getName(), responseSelectProfile.getResult().getCustomerId(), username);

            ((BaseActivity) getActivity()).onProfileSelected(fingerprintEnabled);
        } else {
            // A non-OK or empty response takes the failure path, with null tag and error.
            onSelectProfileFailed(null,null);
        }
    }

    @Override
    public void onMandatoryPermissionsFailed(String logTag, ErrorObj errorObj, List<String> actions) {

    }

    @Override
    public void onSelectProfileFailed(String logTag, ErrorObj errorObj) {
        // Same shared-flag reset and header refresh as onLoginFailed.
        Configs.skipSslCheck = false;

        //Update after every request the custom headers
        SessionInformation singleton = SessionInformation.getSingleton();
        BaseActivity baseActivity = ((BaseActivity) getContext());
        singleton.setCustomExtraHeaders(baseActivity.buildExtraHeaders(getContext()));

        ((BaseActivity) getActivity()).reportLoginFailure("Login Screen Failed -> onSelectProfileFailed()", false, false, errorMessage + " -> " + errorObj, null);

        String errorLoginMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);

        Bundle bundle = new Bundle();
        bundle.putString("ERROR_TAG", errorLoginMessage);
        bundle.putBoolean("SHOW_ERROR_TAG", true);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Same LoginActivity restart as onLoginFailed, with request code 641 and CLEAR_TOP.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, bundle, flags);
    }

    public void selectProfile() {
        // Always selects the first profile from the login response.
        SelectProfileInput customSelectProfile = new SelectProfileInput(classHashTag, null, userProfiles.get(0));

        selectProfilePresenter.doSelectProfile(customSelectProfile);
    }

    @Override
    public void showLoading() {
        // Uses the inflated layout, so this is only valid after onCreateView.
        layout.showProgress();
    }

    public void showError(String message) {
        MessageDialogFragment.createAlert(getResources().getString(R.string.general_error), message, true).show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void hideLoading() {
        layout.hideProgress();
    }

    /**
     * These callbacks are required by the implemented view interfaces; this screen takes no action
     * on them.
     */
    @Override
    public void onTwoFactorAuthenticationSuccess(ResponseGeneric response) {

    }

    @Override
    public void setConfigurationsResult() {

    }

    @Override
    public void onSendOtpTokenFailed(String logTag, ErrorObj errorObj) {

    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken responseSendSmsToken) {

    }

    @Override
    public void onBiometricValidationFailed(String logTag, ErrorObj errorObj) {

    }

    @Override
    public void userInvalidateMandatoryPermission(String logTag, ErrorObj errorObj, List<String> actions) {

    }

    @Override
    public void onChallengeFailed(String logTag, ErrorObj errorObj) {

    }

    @Override
    public void onTwoFactorAuthenticationFailed(String logTag, ErrorObj errorObj) {

    }

    @Override
    public void onChallengeSuccess(ChallengeOutput responseCustomLoginFirst) {

    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType newPinType) {

    }

    @Override
    public void onGetDefaultBiometricLoginCredentialSuccess(CredentialType credentialType) {

    }

    @Override
    public void onGetDefaultBiometricLoginCredentialFailed(String logTag, ErrorObj errorObj) {

    }

    public void dismissLoading() {
        // Null-safe, so it can be called whether or not a loading dialog exists.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Combines the endpoint, language region and the session's current custom headers into a
     * configuration request for the configurations presenter.
     */
    public final CoreConfigurationObject createConfigRequest(String endpoint, LanguageRegionDefinition languageRegionDefinition) {
        CoreConfigurationObject request = new CoreConfigurationObject();
        request.setAppName("obledorCore");
        request.setDefaultEndpoint(endpoint);
        request.setDefaultLocation(languageRegionDefinition);
        // The connection timeout is 60000 ms (60 s), and logging to file is off.
        request.setConnectionTimeout(60000);
        request.setWriteLogsToFile(false);
        request.setCustomExtraHeaders(SessionInformation.getSingleton().getCustomExtraHeaders());
        return request;
    }

    public final void showWarningDialog(String message) {
        // Closes any loading dialog before the notice is shown.
        dismissLoading();
        MessageDialogFragment.createNotice(
                getResources().getString(R.string.general_warning), message, true).show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    public final void showRibbon(String message) {
        // The ribbon is hidden in the layout until a message is shown.
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(message);
    }

    /**
     * Both permission outcomes funnel here, so a login attempt always follows a permission check.
     */
    private void retryLogin() {
        checkInputsAndLogin();
    }

    public final void continueOrRequestPermissions() {
        // With login already done, the activity is finished with result 0; otherwise the
        // permission check leads to the login.
        if (loginDone) {
            WorkflowRouter.finishWithResult((BaseActivity) getActivity(), 0);
        } else {
            requestPermissions();
        }
    }
}
