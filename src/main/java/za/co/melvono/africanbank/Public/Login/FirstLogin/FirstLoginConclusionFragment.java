/*
 * Final step of the first-login flow. It shows a success message naming the user and, when opened
 * with loginDone set, turns the done button into an automatic sign-in that also replaces the
 * user's credentials. The chain runs alias lookup, login with the PIN and password aliases from
 * the launching intent, a credential change built from those aliases, then either device
 * registration or profile selection, and finally session setup. Each step starts from the previous
 * step's success callback, and the fields pinAlias, passwordAlias, extraHeaders and userProfiles
 * carry data between them. Failed login, credential change or profile selection resets network
 * settings and returns to the login activity with the error message.
 */
package za.co.melvono.africanbank.Public.Login.FirstLogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ao.FirstLoginChangeCredentialsView;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.login.LoginPresenter;
import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.util.ConnectivityUtils;

import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.generic.ChallengeOutput;
import com.obledor.android.core.security.EncryptionHelper;
import app.network.api.MessageResolver;
import app.session.SessionState;
import org.joda.time.DateTime;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

import com.obledor.android.core.features.views.login.LoginView;
import com.obledor.android.core.features.views.login.SelectProfileView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginChangeCredentials;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginChangeCredentials;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;
import za.co.melvono.africanbank.customnetwork.presenters.FirstLoginChangeCredentialsPresenter;

/**
 * One fragment receives callbacks from the login, credential-change and profile-selection
 * presenters; the callbacks for steps this screen does not use have empty bodies.
 */
public class FirstLoginConclusionFragment extends BaseFragment implements LoginView, FirstLoginChangeCredentialsView, SelectProfileView {

    /**
     * Passed as the caller code in every presenter request below (alias lookup, login, credential
     * change and profile selection).
     */
    public static final Integer CLASS_HASH_CODE = FirstLoginConclusionFragment.class.hashCode();
    @InjectPresenter
    public ConfigurationsPresenter configurationsPresenter;
    public static final String TAG = FirstLoginConclusionFragment.class.getSimpleName();

    /**
     * Starts false and is only read here, when it is forwarded to device registration and to
     * onProfileSelected.
     */
    public Boolean pendingFlag = false;
    public String message = "";
    /**
     * Read from the fragment arguments in onCreate. It decides whether the done button starts the
     * sign-in chain and whether the button shows the continue label.
     */
    public boolean loginDone = false;
    /**
     * The PIN and password aliases come from the LG_DETAILS intent extra. They are sent as login
     * credentials and, once encrypted, as the new credentials. Both stay null when that extra is
     * absent.
     */
    public String pinAlias;
    public String passwordAlias;
    /**
     * Installed only for the login request; onLoginSuccess and the failure handlers overwrite the
     * session headers with the ones BaseActivity builds.
     */
    public HashMap<String, String> extraHeaders;
    public String userTag;
    public TextView successMessageView;
    public Button doneButton;

    @InjectPresenter
    public FirstLoginChangeCredentialsPresenter firstLoginChangeCredentialsPresenter;
    @InjectPresenter
    public LoginPresenter loginPresenter;
    @InjectPresenter
    public SelectProfilePresenter selectProfilePresenter;
    /**
     * Filled by onLoginSuccess; requestSelectProfile takes its first entry.
     */
    public List<UserProfile> userProfiles;
    public CustomRibbons ribbon;
    public SuperRelativeLayout rootLayout;

    /**
     * Stores loginDone under LOGIN_DONE_TAG in the arguments bundle, so onCreate can read it back,
     * including when the fragment is recreated.
     */
    public static FirstLoginConclusionFragment newInstance(boolean loginDone) {
        FirstLoginConclusionFragment fragment = new FirstLoginConclusionFragment();
        Bundle args = new Bundle();
        args.putBoolean("LOGIN_DONE_TAG", loginDone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the host activity's toolbar for this screen, but only when the activity has one.
        if (getActivity().findViewById(R.id.toolbar_layout) != null) {
            getActivity().findViewById(R.id.toolbar_layout).setVisibility(View.GONE);
        }
        // Intent extras are read only when present. With none, the aliases, headers and user tag
        // keep their null defaults.
        if(getActivity().getIntent().getExtras() != null){
            ApplicationProcess applicationProcess = (ApplicationProcess) getActivity().getIntent().getSerializableExtra("pendingapp");
            LgDetails lgDetails = (LgDetails) getActivity().getIntent().getSerializableExtra("LG_DETAILS");
            // Without LG_DETAILS the aliases and headers stay null.
            if (lgDetails != null) {
                pinAlias = lgDetails.getP();
                passwordAlias = lgDetails.getS();
                extraHeaders = lgDetails.getHeaders();
            }
            userTag = getActivity().getIntent().getStringExtra("USER_TAG");
        }


        if (getArguments() != null) {
            // getBoolean returns false for a missing key, so a fragment built without newInstance
            // never signs in.
            loginDone = getArguments().getBoolean("LOGIN_DONE_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View va = inflater.inflate(R.layout.registration_done_fragment, container, false);
        // The cast requires the layout's root to be a SuperRelativeLayout; showLoading and
        // hideLoading delegate to it.
        rootLayout = (SuperRelativeLayout) va;

        // Views must be bound first, because the ribbon and message fields used just below are
        // null until then.
        bindViews(rootLayout);

        showRibbon(getString(R.string.self_capturing_ribbon_success));
        String messageToDisplay = getString(R.string.Registration_registered_to_ab_thanks);

        // The resource is a format pattern filled with userTag. For example, a pattern with one %s
        // and the tag ABC gives the message with ABC in place of %s. A null tag is printed as the
        // text null.
        successMessageView.setText(String.format(messageToDisplay, userTag));

        // Without loginDone the button keeps the layout's label and its click does nothing.
        if (loginDone) {
            doneButton.setText(getResources().getText(R.string.general_continue));
        }
        return va;
    }

    public final void bindViews(View v) {

        successMessageView = (TextView) v.findViewById(R.id.transaction_success_message);
        doneButton = (Button) v.findViewById(R.id.done_btn);
        ribbon = (CustomRibbons) v.findViewById(R.id.ribbon);


        // Clicks go through autoLoginIfDone, so the sign-in chain starts only while loginDone is
        // true.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoLoginIfDone();
            }
        });
    }

    public final void autoLoginIfDone() {
        if (loginDone) {
            // Uses the username held in ConfigData, the same value later sent for login and paired
            // with each alias during encryption.
            login(ConfigData.getConfigUsername());
        }
    }

    @Override
    public void onSendOtpTokenFailed(String response, ErrorObj errorObj) {

    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType credentialType) {

    }

    @Override
    public void onLoginSuccess(ResponseLogin response) {
        // Replaces the headers installed for the login call with the ones BaseActivity builds,
        // before any further request goes out.
        SessionInformation.getSingleton().setCustomExtraHeaders(BaseActivity.buildExtraHeaders(getContext()));

        // A response without an OK status or without a result is ignored here, so no further step
        // runs and the screen stays as it is.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                userProfiles = response.getResult().getUserProfiles();

                requestFirstLoginChangeCredentials();
            }
        }
    }

    /**
     * Encrypts each alias together with the configured username and sends the results as the new
     * PIN and password; all other request fields are null.
     */
    public final void requestFirstLoginChangeCredentials() {
        String newPassword = EncryptionHelper.encryptPassword(passwordAlias, ConfigData.getConfigUsername());

        String newPin = EncryptionHelper.encryptPassword(pinAlias, ConfigData.getConfigUsername());

        RequestFirstLoginChangeCredentials req = new RequestFirstLoginChangeCredentials(null, newPin, null, newPassword, null, null);
        firstLoginChangeCredentialsPresenter.changeCredentials(CLASS_HASH_CODE, req);

    }

    @Override
    public void onFirstLoginChangeCredentialsSuccess(ResponseFirstLoginChangeCredentials response) {
        // Both an OK status and a result are needed to go on; otherwise the failure handler runs
        // with null arguments, so the user is still sent back to login.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            proceedToNextStep();
        } else {
            onFirstLoginChangeCredentialsFailed(null, null);
        }
    }

    public void proceedToNextStep() {
        // With quick balance enabled and the device not yet registered, the host activity's device
        // registration takes over instead of profile selection. This requires the host to be a
        // BaseActivity.
        if (Configs.enableQuickBalance && !((BaseActivity) getActivity()).getDeviceRegistration().isRegistered()) {
            ((BaseActivity) getActivity()).requestDeviceRegistration(this);
            ((BaseActivity) getActivity()).openDeviceRegistration(pendingFlag);
        } else {
            requestSelectProfile();
        }
    }

    public void requestSelectProfile() {
        // Always selects the first profile returned by login, so userProfiles must already be set
        // and non-empty.
        SelectProfileInput req = new SelectProfileInput(CLASS_HASH_CODE, null, userProfiles.get(0));
        selectProfilePresenter.doSelectProfile(req);
    }

    @Override
    public void showLoading() {
        // Loading state lives on the root layout, so onCreateView must have run first.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();

    }

    @Override
    public void onChallengeFailed(String response, ErrorObj errorObj) {
    }

    @Override
    public void onFirstLoginChangeCredentialsFailed(String response, ErrorObj errorObj) {
        // Each failure handler clears the SSL skip flag and restores the standard headers before
        // leaving, so later requests do not keep the settings used during first login.
        Configs.skipSslCheck = false;
        SessionInformation.getSingleton().setCustomExtraHeaders(BaseActivity.buildExtraHeaders(getContext()));

        ((BaseActivity) getActivity()).logEvent("Login Screen Failed -> onFirstLoginChangeCredentialsFailed()", false, false, response + " -> " + errorObj, null);

        // Builds one display message from the tag and error, then restarts LoginActivity with
        // CLEAR_TOP. That flag drops the activities above it, and the message is passed under
        // ERROR_TAG with SHOW_ERROR_TAG set.
        String message = MessageResolver.getInstance().getDisplayMessage(response, errorObj);
        Bundle mBundle = new Bundle();
        mBundle.putString("ERROR_TAG", message);
        mBundle.putBoolean("SHOW_ERROR_TAG", true);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, mBundle, flags);
    }

    @Override
    public void onMandatoryPermissionsFailed(String response, ErrorObj errorObj, List<String> messages) {
    }

    @Override
    public void userInvalidateMandatoryPermission(String response, ErrorObj errorObj, List<String> messages) {
    }

    @Override
    public void onBiometricValidationFailed(String response, ErrorObj errorObj) {
    }

    public void onNoop() {
    }

    @Override
    public void onChallengeSuccess(ChallengeOutput output) {
    }

    @Override
    public void onGetDefaultBiometricLoginCredentialSuccess(CredentialType credentialType) {
    }

    @Override
    public void onGetDefaultBiometricLoginCredentialFailed(String response, ErrorObj errorObj) {
    }

    @Override
    public void onTwoFactorAuthenticationFailed(String response, ErrorObj errorObj) {
    }

    public void login(String userId) {
        // Does nothing, and shows nothing, when the username is empty or the device has no network
        // connection.
        if (!TextUtils.isEmpty(userId) && ConnectivityUtils.isConnected(getActivity())) {
            // Only the caller code and the user id are filled in for the alias lookup.
            AliasAvailableCredentialsInput req = new AliasAvailableCredentialsInput(CLASS_HASH_CODE, null, null, userId, null);
            loginPresenter.getAliasAvailableCredentials(req);
        }
    }

    @Override
    public void onGetAliasAvailableCredentialsFailed(String responseTag, ErrorObj error) {
        Configs.skipSslCheck = false;
        SessionInformation.getSingleton().setCustomExtraHeaders(BaseActivity.buildExtraHeaders(getContext()));

        String message = MessageResolver.getInstance().getDisplayMessage(responseTag, error);

        // Offers retry and close. Retry runs login again with the configured username; the home
        // and result callbacks do nothing.
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int button) {
                    }

                    @Override
                    public void onRetryCloseRequested(int button) {
                        login(ConfigData.getConfigUsername());
                    }

                    @Override
                    public void onResult(boolean remember, int button) {
                    }
                });
    }

    @Override
    public void onTwoFactorAuthenticationSuccess(ResponseGeneric response) {
    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken response) {
    }

    @Override
    public void onLoginFailed(String responseTag, ErrorObj errorObj) {
        // Same recovery as a failed credential change: log the event, then return to LoginActivity
        // carrying the message.
        Configs.skipSslCheck = false;
        SessionInformation.getSingleton().setCustomExtraHeaders(BaseActivity.buildExtraHeaders(getContext()));

        ((BaseActivity) getActivity()).logEvent("Login Screen Failed -> onLoginFailed()", false, false, responseTag + " -> " + errorObj, null);

        String message = MessageResolver.getInstance().getDisplayMessage(responseTag, errorObj);
        Bundle mBundle = new Bundle();
        mBundle.putString("ERROR_TAG", message);
        mBundle.putBoolean("SHOW_ERROR_TAG", true);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, mBundle, flags);
    }

    public final void showRibbon(String message) {
        // The ribbon must already be bound by bindViews; it is made visible before the text is
        // shown.
        ribbon.setVisibility(View.VISIBLE);
        ribbon.showMessage(message);
    }

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile response2) {
        // Session setup runs only for an OK status with a result; otherwise the failure path
        // returns the user to login.
        if (MessageResolver.getInstance().isStatusOk(response2) && response2.getResult() != null) {
            // Configures the core library with the session's project endpoint and default language
            // before the profile is opened.
            configurationsPresenter.setConfigurations(createConfigRequest(SessionInformation.getSingleton().getProjectEndpoint(), SessionInformation.getSingleton().getDefaultLanguageRegionDefinition()));

            // Each optional extended property, such as the menus and the client details, is
            // applied only when the response contains it.
            if (ProductHelper.hasExtendedProperty(response2.getResult().getExtendedProperties(), "MenusMobile")) {
                SessionState.getInstance().setMenus(ProductHelper.parseMobileMenus(response2.getResult().getExtendedProperties()));
            }

            if (ProductHelper.findExtendedPropertyValue(response2.getResult().getExtendedProperties(), "CurrentDateTime") != null) {
                SessionState.getInstance().setUserName(ProductHelper.findExtendedPropertyValue(response2.getResult().getExtendedProperties(), "CurrentDateTime"));
            } else {
                // Falls back to the current time when the response has no CurrentDateTime
                // property.
                SessionState.getInstance().setUserName(DateTime.now().toString());
            }

            if (ProductHelper.hasExtendedProperty(response2.getResult().getExtendedProperties(), "MobileClientDetails")) {
                SessionState.getInstance().setProfileDetailsResult(ProductHelper.parseProfileDetailsResult(response2.getResult().getExtendedProperties(), "MobileClientDetails"));
            }

            // Profile details may come from this response or be left over in the session state.
            // When they are present, the session is marked not expired, touch ID follows the
            // pilot-client flag when that flag is set, and the ID number becomes the session
            // reference.
            if (SessionState.getInstance().getProfileDetailsResult() != null) {
                ResponseProfileDetailsClient.ResponseProfileDetailsClientResult caller = SessionState.getInstance().getProfileDetailsResult();
                MobileApplicationClass.getInstance().setSessionExpired(false);
                if (caller.getPilotClient() != null)
                    Configs.enableTouchId = caller.getPilotClient();
                if (caller.getIdNumber() != null) {
                    SessionState.getInstance().setReference(caller.getIdNumber());
                }
            }

            ((BaseActivity) getActivity()).openProfile(response2.getResult().getName(), response2.getResult().getCustomerId(), ConfigData.getConfigUsername());

            ((BaseActivity) getActivity()).onProfileSelected(pendingFlag);
        } else {
            onSelectProfileFailed(null, null);
        }
    }

    /**
     * Builds the core configuration from a fixed app name, the given endpoint and location, and a
     * connection timeout of 60000. It copies whatever custom headers the session holds at call
     * time, which after onLoginSuccess are the ones BaseActivity built.
     */
    public final CoreConfigurationObject createConfigRequest(String projectEndpoint, LanguageRegionDefinition mLanguageRegionDefinition) {
        CoreConfigurationObject req = new CoreConfigurationObject();
        req.setAppName("obledorCore");
        req.setDefaultEndpoint(projectEndpoint);
        req.setDefaultLocation(mLanguageRegionDefinition);
        req.setConnectionTimeout(60000);

        req.setCustomExtraHeaders(SessionInformation.getSingleton().getCustomExtraHeaders());

        return req;
    }

    @Override
    public void onSelectProfileFailed(String response, ErrorObj errorObj) {
        // Same reset, logging and return to LoginActivity as the other failure handlers.
        Configs.skipSslCheck = false;
        SessionInformation.getSingleton().setCustomExtraHeaders(BaseActivity.buildExtraHeaders(getContext()));

        ((BaseActivity) getActivity()).logEvent("Login Screen Failed -> onSelectProfileFailed()", false, false, response + " -> " + errorObj, null);

        String message = MessageResolver.getInstance().getDisplayMessage(response, errorObj);
        Bundle mBundle = new Bundle();
        mBundle.putString("ERROR_TAG", message);
        mBundle.putBoolean("SHOW_ERROR_TAG", true);
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, mBundle, flags);
    }

    @Override
    public void onGetAliasAvailableCredentialsSuccess(AliasAvailableCredentialsOutput availableCredentials) {
        // Builds the credential list from the intent aliases, PIN first and then password, each
        // tagged with its CredentialType id; the lookup output passed in is not read.
        List<AuthCredential> creds = new ArrayList<>();
        creds.add(new AuthCredential(pinAlias, null, false, Integer.valueOf(CredentialType.PIN.getTypeId())));
        creds.add(new AuthCredential(passwordAlias, null, false, Integer.valueOf(CredentialType.PASSWORD.getTypeId())));

        // Installs the headers from LG_DETAILS for the login request only; onLoginSuccess and the
        // failure handlers replace them again.
        SessionInformation.getSingleton().setCustomExtraHeaders(extraHeaders);
        LoginPresenterInput loginReq = new LoginPresenterInput(CLASS_HASH_CODE, null, ConfigData.getConfigUsername(), creds);
        loginPresenter.doLogin(loginReq);
    }
}
