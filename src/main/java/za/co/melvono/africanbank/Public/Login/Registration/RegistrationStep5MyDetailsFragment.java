/*
 * Collects a username, a five-character PIN and a password for one step of registration, then
 * registers the client in two server calls. onContinueClicked validates the inputs and, when fraud
 * checks are on, fetches a device payload first. createCoreAccount then sends the core request
 * through registerCorePresenter. showRegisterCore keeps the result and starts the activity's
 * security action. createOmniAccount must run after that. It rebuilds the request with the
 * returned client number, the security poll and the interaction id, and submits it through
 * registerCreateOmniPresenter. onRegisterCreateOmniSuccess then opens the wrap-up activity with
 * everything gathered.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.RegisterCoreView;
import views.RegisterCreateOmniView;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import session.FeatureFlags;
import app.session.SessionState;

import com.obledor.android.core.security.EncryptionHelper;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import app.util.ValidationUtils;

import app.network.api.MessageResolver;

import security.DeviceIdProvider;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.CoreClient;
import za.co.melvono.africanbank.Objects.CoreContactDetail;
import za.co.melvono.africanbank.Objects.EmailProfileDetail;
import za.co.melvono.africanbank.Objects.FraudNetDeviceDto;
import za.co.melvono.africanbank.Objects.FraudNetNameDto;
import za.co.melvono.africanbank.Objects.FraudNetRequest;
import za.co.melvono.africanbank.Objects.LogOnDetails;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCore;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCorePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniPresenter;

public class RegistrationStep5MyDetailsFragment extends BaseFragment implements RegisterCoreView, RegisterCreateOmniView {
    /**
     * The class hash code serves as the request tag for both presenter calls, so every instance of
     * this fragment shares one tag.
     */
    public static final Integer REQUEST_TAG = RegistrationStep5MyDetailsFragment.class.hashCode();
    public static final String TAG = RegistrationStep5MyDetailsFragment.class.getSimpleName();
    public SuperRelativeLayout rootLayout;
    /**
     * These are bound in bindViews from onCreateView and stay null until the view exists, so the
     * submit and validation methods need a live view.
     */
    public FloatLabelEditText usernameField, pinField, reenterPinField, passwordField, reenterPasswordField;
    public Button continueButton;
    public Button cancelButton;
    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;
    public MarketingAnswerItem marketingAnswers;
    public CoreClient coreClient;
    /**
     * onCreate fills these from the arguments. idType selects which CoreClient shape is built, and
     * mobileNumber needs at least three characters for the prefix split.
     */
    public String email, mobileNumber, idNumber, idType, firstName, surname, knownAs, title, placeOfBirth, gender, birthDate, deviceId;
    /**
     * Comes from newInstance's isSouthAfricanId. When true, onRegisterCreateOmniSuccess replaces
     * firstName with the client name from the core result.
     */
    public boolean isStep2;
    public int counter = 0;
    public ResponseRegisterCreateOmni.ResponseRegisterCreateOmniResult createOmniResult;
    /**
     * showRegisterCore sets this. createOmniAccount reads its client number, so a successful core
     * call must come first.
     */
    public ResponseRegisterCore.ResponseRegisterCoreResult registerCoreResult;
    public RequestRegisterSecurityPoll securityPoll;

    @InjectPresenter
    public RegisterCorePresenter registerCorePresenter;

    @InjectPresenter
    public RegisterCreateOmniPresenter registerCreateOmniPresenter;

    /**
     * Static, so all instances share it. onContinueClicked refreshes it only when
     * FeatureFlags.fraudNetEnabled is set, and both submit methods log an event when it is null or
     * empty.
     */
    public static String fraudNetPayload;

    /**
     * Packs every value into the argument Bundle under fixed keys that onCreate reads back, so the
     * data survives fragment re-creation. The key strings must match in both places.
     */
    public static RegistrationStep5MyDetailsFragment newInstance(ResponseRegisterCheck.ResponseRegisterCheckResult responseRegisterCheckResult,
                                                                 MarketingAnswerItem answerList, String email, String mobileNumber, String ID_number, String ID_type_id, String name, String surname, String knownAs, String title, String placeofBirth, String gender, String birthDate, String deviceId, boolean isSouthAfricanId) {

        RegistrationStep5MyDetailsFragment fragment = new RegistrationStep5MyDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("USER_INFO_TAG", responseRegisterCheckResult);
        arguments.putSerializable("MARKETING_LIST_TAG", answerList);
        arguments.putString("EMAIL_TAG", email);
        arguments.putString("MOBILE_TAG", mobileNumber);
        arguments.putString("ID_NUMBER_TAG", ID_number);
        arguments.putString("TYPE_ID_TAG", ID_type_id);
        arguments.putString("NAME_TAG", name);
        arguments.putString("SURNAME_TAG", surname);
        arguments.putString("KNOWNNAME_TAG", knownAs);
        arguments.putString("TITLE_TAG", title);
        arguments.putString("PLACE_OF_BIRTH_TAG", placeofBirth);
        arguments.putString("GENDER_TAG", gender);
        arguments.putString("DATE_BIRTH_TAG", birthDate);
        arguments.putString("DEVICEID", deviceId);
        arguments.putBoolean("IS_STEP2_TAG", isSouthAfricanId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default value, null or false.
        if (getArguments() != null) {
            userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult) getArguments().getSerializable("USER_INFO_TAG");
            marketingAnswers = (MarketingAnswerItem) getArguments().getSerializable("MARKETING_LIST_TAG");
            email = getArguments().getString("EMAIL_TAG");
            mobileNumber = getArguments().getString("MOBILE_TAG");
            idNumber = getArguments().getString("ID_NUMBER_TAG");
            idType = getArguments().getString("TYPE_ID_TAG");
            firstName = getArguments().getString("NAME_TAG");
            surname = getArguments().getString("SURNAME_TAG");
            knownAs = getArguments().getString("KNOWNNAME_TAG");
            title = getArguments().getString("TITLE_TAG");
            placeOfBirth = getArguments().getString("PLACE_OF_BIRTH_TAG");
            gender = getArguments().getString("GENDER_TAG");
            birthDate = getArguments().getString("DATE_BIRTH_TAG");
            deviceId = getArguments().getString("DEVICEID");
            isStep2 = getArguments().getBoolean("IS_STEP2_TAG");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the framework adds the returned view itself.
        // bindViews must run before any field is touched.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_step5_fragment, container, false);
        bindViews(rootLayout);
        usernameField.configureEditText();
        // Prefills the username with the ID number, which the user can still edit.
        usernameField.getEditText().setText(idNumber);
        passwordField.setShouldValidatePasswordFields(true);
        pinField.configureEditText();
        reenterPinField.configureEditText();
        passwordField.configureEditText();
        reenterPasswordField.configureEditText();
        // The filters are set after configureEditText. setFilters replaces any filters a field
        // already had.
        setInputFilters();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    public final void bindViews(View v) {
        usernameField = v.findViewById(R.id.username_et);
        pinField = v.findViewById(R.id.pin_et);
        reenterPinField = v.findViewById(R.id.reenter_pin_et);
        passwordField = v.findViewById(R.id.password_et);
        reenterPasswordField = v.findViewById(R.id.reenter_password_et);
        continueButton = v.findViewById(R.id.continue_btn);
        // Continue runs validation and then the core request. Cancel only asks for confirmation.
        continueButton.setOnClickListener(clickedView -> onContinueClicked());
        cancelButton = v.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(clickedView -> showCancelConfirmation());

    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void showRegisterCore(ResponseRegisterCore response) {
        // A non-OK status or a null result does nothing here, so the user stays on this step.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Keeps the result for createOmniAccount and onRegisterCreateOmniSuccess. It then
            // registers this fragment with the activity before starting the security action for
            // the result's action type and the typed username.
            registerCoreResult = response.getResult();
            ((BaseActivity) getActivity()).setSecurityCallbackFragment(this);
            String username = usernameField.getText().toString();
            ((BaseActivity) getActivity()).startSecurityAction(registerCoreResult.getActionType(), registerCoreResult, username);
        }
    }

    @Override
    public void showError(String serviceTag, ErrorObj errorObj) {
        // Only the service tag reaches the dialog, and errorObj is not shown.
        showErrorDialog(serviceTag);
    }

    /**
     * Builds and sends the first registration request: client, contact details, marketing answers
     * and hashed logon details, with no client number yet.
     */
    public void createCoreAccount() {

        // The username must be stored first, because both encryptPassword calls below read it back
        // through getConfigUsername.
        ConfigData.setConfigUsername(usernameField.getText().toString());
        ConfigData.setInteractionId("");

        String hashUpPassword = EncryptionHelper.encryptPassword(reenterPasswordField.getText().toString(), ConfigData.getConfigUsername());
        String hashUpW = EncryptionHelper.encryptPassword(reenterPinField.getText().toString(), ConfigData.getConfigUsername());
        // "01" and "03" put idNumber into different CoreClient slots, and only "03" adds birth
        // date, gender and place of birth. Any other idType leaves coreClient as it was.
        if (idType.equalsIgnoreCase("01")) {
            coreClient = new CoreClient(null, idNumber, null, idType, null, title, surname, firstName, knownAs, null, null, null);
        } else if (idType.equalsIgnoreCase("03")) {
            coreClient = new CoreClient(null, null, null, idType, idNumber, title, surname, firstName, knownAs, birthDate, gender, placeOfBirth);
        }

        ArrayList<EmailProfileDetail> emailProfileDetail = new ArrayList<>();
        emailProfileDetail.add(new EmailProfileDetail("HOM", email, null, email));
        // Splits off the first three characters. For example, "0123456789" gives prefix "012" and
        // number "3456789". A string shorter than three characters throws
        // StringIndexOutOfBoundsException.
        String prefix = mobileNumber.substring(0, 3);
        String fMobile = mobileNumber.substring(3);
        ArrayList<PhoneNumberProfileDetail> phoneNumberProfileDetail = new ArrayList<>();
        phoneNumberProfileDetail.add(new PhoneNumberProfileDetail("MOB", null, prefix, fMobile, null, fMobile, prefix));
        CoreContactDetail coreContactDetail = new CoreContactDetail(null, null, emailProfileDetail, phoneNumberProfileDetail);

        // The Wi-Fi IP address is used only in the log events below, not in the request.
        WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        if(fraudNetPayload==null || fraudNetPayload.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet", "SDK fnet returned null payload", ipAddress);
        }

        FraudNetDeviceDto device = new FraudNetDeviceDto(deviceId,null,null,null,fraudNetPayload,null,null);
        FraudNetNameDto name = new FraudNetNameDto(firstName, surname);
        // Null or empty username text falls back to "", which the next check logs.
        String alias = usernameField.getText() != null && !usernameField.getText().isEmpty() ? usernameField.getText() : "";
        if(alias==null || alias.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet", "Call fnet with null alias", ipAddress);
        }
        FraudNetRequest fraudNetRequest = new FraudNetRequest(alias, null, null, null, "ABREGMOB", name, device);
        LogOnDetails logOnDetails;
        // The fraud request is built either way but attached only when the flag is on. The PIN
        // hash and the password hash each fill two slots.
        if (FeatureFlags.fraudNetEnabled) {
            logOnDetails = new LogOnDetails(null, usernameField.getText(), hashUpW, hashUpW, hashUpPassword, hashUpPassword, fraudNetRequest);
        } else {
            logOnDetails = new LogOnDetails(null, usernameField.getText(), hashUpW, hashUpW, hashUpPassword, hashUpPassword, null);
        }

        RequestRegisterCore requestRegisterCore = new RequestRegisterCore(null, coreClient, coreContactDetail, marketingAnswers, logOnDetails);

        registerCorePresenter.registerCore(REQUEST_TAG, requestRegisterCore);
    }

    /**
     * Second registration call. It repeats the build of createCoreAccount but adds the client
     * number from registerCoreResult, the caller's security poll and the interaction id.
     */
    public void createOmniAccount(RequestRegisterSecurityPoll securityPoll, String interactionId, RequestRegisterSecurityOTP securityOtp) {
        // Stores the poll, then ends the security action started in showRegisterCore before
        // rebuilding the request.
        this.securityPoll = securityPoll;
        ((BaseActivity) getActivity()).finishSecurityAction();

        // Re-reads the username and rehashes both secrets from the fields, so what is sent is what
        // the fields hold now.
        ConfigData.setConfigUsername(usernameField.getText().toString());
        ConfigData.setInteractionId("");

        String hashUpPassword = EncryptionHelper.encryptPassword(reenterPasswordField.getText().toString(), ConfigData.getConfigUsername());
        String hashUpW = EncryptionHelper.encryptPassword(reenterPinField.getText().toString(), ConfigData.getConfigUsername());
        if (idType.equalsIgnoreCase("01")) {
            // Same idType split as createCoreAccount, now with the client number from the core
            // result.
            coreClient = new CoreClient(registerCoreResult.getClientNumber(), idNumber, null, idType, null, title, surname, firstName, knownAs, null, null, null);
        } else if (idType.equalsIgnoreCase("03")) {
            coreClient = new CoreClient(registerCoreResult.getClientNumber(), null, null, idType, idNumber, title, surname, firstName, knownAs, birthDate, gender, placeOfBirth);
        }

        ArrayList<EmailProfileDetail> emailProfileDetail = new ArrayList<EmailProfileDetail>();
        emailProfileDetail.add(new EmailProfileDetail("HOM", email, null, email));
        String prefix = mobileNumber.substring(0, 3);
        String fMobile = mobileNumber.substring(3);
        ArrayList<PhoneNumberProfileDetail> phoneNumberProfileDetail = new ArrayList<PhoneNumberProfileDetail>();
        phoneNumberProfileDetail.add(new PhoneNumberProfileDetail("MOB", null, prefix, fMobile, null, fMobile, prefix));
        CoreContactDetail coreContactDetail = new CoreContactDetail(null, null, emailProfileDetail, phoneNumberProfileDetail);

        WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        if(fraudNetPayload==null || fraudNetPayload.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet", "SDK fnet returned null payload", ipAddress);
        }

        FraudNetDeviceDto device = new FraudNetDeviceDto(deviceId,null,null,null,fraudNetPayload,null,null);
        FraudNetNameDto name = new FraudNetNameDto(firstName, surname);
        String alias = usernameField.getText() != null && !usernameField.getText().isEmpty() ? usernameField.getText() : "";
        if(alias==null || alias.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet", "Call fnet with null alias", ipAddress);
        }
        FraudNetRequest fraudNetRequest = new FraudNetRequest(alias, null, null, null, "ABREGMOB", name, device);
        LogOnDetails logOnDetails;
        if (FeatureFlags.fraudNetEnabled) {
            logOnDetails = new LogOnDetails(null, usernameField.getText(), hashUpW, hashUpW, hashUpPassword, hashUpPassword, fraudNetRequest);
        } else {
            logOnDetails = new LogOnDetails(null, usernameField.getText(), hashUpW, hashUpW, hashUpPassword, hashUpPassword, null);
        }

        // Carries the same parts as the core request plus securityPoll and interactionId.
        RequestRegisterCreateOmni requestRegisterCreateOmni = new RequestRegisterCreateOmni(null, coreClient, coreContactDetail, marketingAnswers, logOnDetails, securityPoll, interactionId);

        registerCreateOmniPresenter.submitCreateOmni(REQUEST_TAG, requestRegisterCreateOmni);

    }

    /**
     * Both branches call createCoreAccount. The flag only decides whether a fresh device payload
     * is fetched first. Otherwise the static payload keeps its earlier value.
     */
    public final void onContinueClicked() {
        if (validateInputs()) {
            if (FeatureFlags.fraudNetEnabled) {
                fraudNetPayload = DeviceIdProvider.getPayload(getContext());
                createCoreAccount();
            } else {
                createCoreAccount();
            }
        }
    }

    @Override
    public void onRegisterCreateOmniSuccess(ResponseRegisterCreateOmni responseCreateOmni) {
        // Only an OK status with a result moves on to the next step.
        if (MessageResolver.getInstance().isStatusOk(responseCreateOmni) && responseCreateOmni.getResult() != null) {

            String username = usernameField.getText().toString();
            // On this path the name passed forward is the one the core call returned, or "-" when
            // it returned none.
            if(this.isStep2) {
                if (registerCoreResult.getClientName() != null) {
                    firstName = registerCoreResult.getClientName();
                } else {
                    firstName = "-";
                }
            }
            createOmniResult = responseCreateOmni.getResult();
            // Stores the ID number as the session reference before leaving this step.
            SessionState.getInstance().setReference(idNumber);
            Bundle bundle = new Bundle();
            bundle.putSerializable("MARKETING_LIST_TAG", marketingAnswers);
            bundle.putSerializable("USER_INFO_TAG", this.userInfo);
            bundle.putSerializable("DOCUMENTS_TAG", createOmniResult);
            bundle.putString("EMAIL_TAG", email);
            bundle.putString("USERNAME_TAG", username);
            // The bundle gets the raw PIN and password, not their hashes. They come from the
            // re-entry fields, which validateInputs required to match the first fields.
            bundle.putString("PIN_TAG", reenterPinField.getText());
            bundle.putString("PASSWORD_TAG", reenterPasswordField.getText());
            bundle.putString("MOBILE_TAG", mobileNumber);
            bundle.putString("ID_NUMBER_TAG", idNumber);
            bundle.putString("TYPE_ID_TAG", idType);
            // The contract process id comes from the create result, while "DOCUMENTS_TAG" carries
            // the whole result object.
            bundle.putString("CONTRACT_PROCESS_ID", createOmniResult.getContractProcessId());
            bundle.putString("NAME_TAG", firstName);
            bundle.putString("SURNAME_TAG", surname);
            bundle.putString("KNOWNNAME_TAG", knownAs);
            bundle.putString("TITLE_TAG", title);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 647, RegistrationStep6WrapUpActivity.class, bundle, null);
        }
    }

    @Override
    public void onRegisterCreateOmniFailed(String serviceTag, ErrorObj errorObj) {
        // Unlike showError, this also hides the progress overlay.
        showErrorDialog(serviceTag);
        hideLoading();
    }

    /**
     * Confirming sets RESULT_OK and finishes the host activity. Declining, and the other two
     * dialog callbacks, do nothing.
     */
    public final void showCancelConfirmation() {
        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES,
                getString(R.string.Registration_cancel_question),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean remoteConfirm, int dialogId) {
                        if (remoteConfirm) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onHomeRequested(int dialogId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                    }
                });
    }

    /**
     * Checks every field, letting each showErrorIf call display its message and adding what it
     * returns to totalErrors. The form passes only on a zero total, so all errors show at once
     * instead of stopping at the first.
     */
    public final boolean validateInputs() {
        int totalErrors = 0;

        // An empty username gets the mandatory message. Otherwise ValidationUtils.isValidUsername
        // decides, with the length message on failure.
        totalErrors += usernameField.getText().length() == 0 ? usernameField.showErrorIf(usernameField.getText().length() == 0, getString(R.string.forgot_pin_username_mandatory)) : usernameField.showErrorIf(!ValidationUtils.isValidUsername(usernameField.getText()), getString(R.string.manage_login_details_username_length));

        // An empty PIN is counted here and again in the branch below. Only a zero total passes, so
        // counting it twice does not change the outcome.
        totalErrors += pinField.getText().length() == 0 ? pinField.showErrorIf(pinField.getText().length() == 0, getString(R.string.manage_login_details_current_pin_mandatory)) : 0;

        boolean canMatchPins = false;
        String inputPin = pinField.getEditText().getText().toString();

        // Decides whether the PIN comparison runs. An empty PIN with an empty re-entry enables it,
        // and so does a PIN of five or more. A shorter PIN shows the digits message instead. With
        // the five-character filter, the middle branch means exactly five.
        if (pinField.getText().length() == 0) {
            totalErrors += pinField.showErrorIf(pinField.getText().length() == 0, getString(R.string.Registration_login_pin_mandatory));
            if (reenterPinField.getText().length() == 0) {
                totalErrors += reenterPinField.showErrorIf(reenterPinField.getText().length() == 0, getString(R.string.manage_login_details_re_enter_pin_mandatory));
                canMatchPins = true;
            }
        } else if (pinField.getText().length() >= 5) {
            canMatchPins = true;
        } else {
            totalErrors += pinField.showErrorIf(pinField.getText().length() < 5, getString(R.string.forgot_pin_digits));
        }

        // The pattern checks apply only to a full five-character PIN.
        if (inputPin.length() == 5) {
            // Holds character codes, not digit values. Digits '0' to '9' have consecutive codes,
            // so a step of one compares the same way.
            int[] pinArray = new int[]{inputPin.charAt(0), inputPin.charAt(1), inputPin.charAt(2), inputPin.charAt(3), inputPin.charAt(4)};

            // Reject PINs whose digits run up or down by one
            boolean isAscending = true;
            // For example, "34567" keeps isAscending true, while a single break such as "34568"
            // clears it for good.
            for (int i = 0; i < pinArray.length - 1; i++) {
                if (pinArray[i] + 1 != pinArray[i + 1]) {
                    isAscending = false;
                }
            }

            boolean isDescending = false;
            // Descending is tested only when ascending failed, as with "98765".
            if (!isAscending) {
                isDescending = true;
                for (int i = 0; i < pinArray.length - 1; i++) {
                    if (pinArray[i] - 1 != pinArray[i + 1]) {
                        isDescending = false;
                    }
                }
            }

            if (isAscending || isDescending) {
                totalErrors += pinField.showErrorIf(isAscending || isDescending, getString(R.string.forgot_pin_consecutive));
                // A sequential PIN skips the re-entry comparison, and the else branch below clears
                // the re-entry field's error.
                canMatchPins = false;
            } else {

                // Reject PINs with more than one pair of equal adjacent digits
                int repeatCount = 0;
                // currentRepeat counts equal neighbours across the whole PIN and is never reset,
                // so a second pair anywhere trips it. "11223" reaches 2 at i = 2 and is rejected,
                // "11123" is rejected at i = 1, and "11234" stays at 1 and passes.
                int currentRepeat = 0;

                for (int i = 0; i < inputPin.length() - 1; i++) {
                    if (inputPin.charAt(i) == inputPin.charAt(i + 1)) {
                        currentRepeat++;
                        if (currentRepeat > 1) {
                            repeatCount++;
                        }
                    }

                }
                if (repeatCount != 0) {
                    totalErrors += pinField.showErrorIf(repeatCount != 0, getString(R.string.forgot_pin_repeating));
                    canMatchPins = false;
                }
            }
        }

        // Compares the two PIN fields as strings only when the checks above allowed it. Otherwise
        // any earlier error on the re-entry field is removed.
        if (canMatchPins) {
            if (reenterPinField.getText().length() == 0) {
                totalErrors += reenterPinField.showErrorIf(reenterPinField.getText().length() == 0, getString(R.string.manage_login_details_re_enter_pin_mandatory));
            } else if (!pinField.getText().toString().equals(reenterPinField.getText().toString())) {
                totalErrors += reenterPinField.showErrorIf(!pinField.getText().toString().equals(reenterPinField.getText().toString()), getString(R.string.manage_login_details_confirm_pin_mandatory));
            }
        } else {
            reenterPinField.clearError();
        }

        // The password checks run independently of each other: empty password, empty re-entry,
        // then mismatch. A filled password with an empty re-entry counts under both of the last
        // two.
        totalErrors += passwordField.showErrorIf(passwordField.getText().length() == 0, getString(R.string.Registration_login_password_mandatory));

        totalErrors += reenterPasswordField.getText().length() == 0 ? reenterPasswordField.showErrorIf(reenterPasswordField.getText().length() == 0, getString(R.string.manage_login_details_re_enter_password_mandatory)) : 0;

        totalErrors += !passwordField.getText().toString().equals(reenterPasswordField.getText().toString()) ? reenterPasswordField.showErrorIf(!passwordField.getText().toString().equals(reenterPasswordField.getText().toString()), getString(R.string.manage_login_details_confirm_password_mandatory)) : 0;

        return (totalErrors == 0);
    }

    /**
     * Caps the PIN fields at five characters, matching the checks in validateInputs, and the
     * password fields at 25.
     */
    public final void setInputFilters() {
        pinField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        reenterPinField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        passwordField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        reenterPasswordField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
    }
}
