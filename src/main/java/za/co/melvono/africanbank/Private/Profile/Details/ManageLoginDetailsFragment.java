/*
 * Screen for changing a login PIN or password, shown one at a time through two tabs. Submit
 * validates the fields of the active tab. When location services are enabled in Configs, a
 * fraud-check payload goes through FraudnetSubmitPresenter first, and only a successful reply
 * leads to the PIN or password authorization request. That request carries credentials encrypted
 * with the configured username. An authorization reply hands this fragment to BaseActivity, which
 * runs the authorization step. The success callbacks copy the field values into the saved*
 * strings, which hasUnsavedChanges later compares against the live fields.
 */
package za.co.melvono.africanbank.Private.Profile.Details;

import app.callbacks.FlagSupplier;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DeviceIdentificationUtils;

import app.network.api.MessageResolver;

import app.view.callbacks.FraudnetSubmitView;
import app.view.callbacks.ChangePasswordAuthorizationView;
import app.view.callbacks.ChangePinAuthorizationView;
import app.view.callbacks.ChangePasswordView;
import app.view.callbacks.ChangePinView;

import security.DeviceIdProvider;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.FraudNetDeviceDto;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFraudnetSubmit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePassword;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePasswordAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePasswordAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFraudnetSubmit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePassword;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePin;
import za.co.melvono.africanbank.customnetwork.presenters.ChangePasswordAuthorizationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ChangePinAuthorizationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FraudnetSubmitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ManageChangePasswordPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ManageChangePinPresenter;

/**
 * Acts as the view for all five presenters, so every presenter callback lands on this one instance
 * and reads its shared mode flags and fields.
 */
public class ManageLoginDetailsFragment extends BaseFragment implements ChangePasswordView, ChangePinView,
        FlagSupplier, FraudnetSubmitView, ChangePinAuthorizationView, ChangePasswordAuthorizationView {

    /**
     * One tag derived from the class's hash code is passed with every presenter request from this
     * screen.
     */
    public static final Integer requestTag = ManageLoginDetailsFragment.class.hashCode();

    @InjectPresenter
    ManageChangePinPresenter manageChangePinPresenter;

    @InjectPresenter
    ManageChangePasswordPresenter manageChangePasswordPresenter;

    @InjectPresenter
    FraudnetSubmitPresenter fraudnetSubmitPresenter;

    @InjectPresenter
    ChangePinAuthorizationPresenter changePinAuthorizationPresenter;

    @InjectPresenter
    ChangePasswordAuthorizationPresenter changePasswordAuthorizationPresenter;

    /**
     * When true, hasUnsavedChanges reports no changes whatever the fields contain.
     */
    public boolean isSaved = false;
    public String draftText = "";

    public SuperRelativeLayout rootLayout;
    public String ribbonMessage;
    public Button submitButton;
    public Button cancelButton;
    public Button pinTabButton;
    public Button passwordTabButton;
    public CustomRibbons ribbon;

    /**
     * Only one of these flags should be true at a time. showPinSection and showPasswordSection
     * each set one flag and clear the other two, and submitForm and onFraudnetSubmitLoaded choose
     * their request from these flags.
     */
    public boolean pinMode = true;
    public boolean passwordMode = false;
    public boolean userCodeMode = false;

    /**
     * The last values confirmed by a success callback. They start empty, so any text typed into a
     * field counts as an unsaved change.
     */
    public String savedCurrentPin = "";
    public String savedNewPin = "";
    public String savedConfirmPin = "";

    public String savedCurrentPassword = "";
    public String savedNewPassword = "";
    public String savedConfirmPassword = "";

    public String savedUserCode = "";
    public String savedNewUserPassword = "";
    public String savedConfirmUserPassword = "";

    // PIN related inputs
    public TextView pinTitleText;
    public TextView passwordTitleText;
    public TextView infoText;
    public FloatLabelEditText currentPin;
    public FloatLabelEditText newPin;
    public FloatLabelEditText confirmPin;
    public LinearLayout pinSection;

    // Password related inputs
    public FloatLabelEditText currentPassword;
    public FloatLabelEditText newPassword;
    public FloatLabelEditText confirmPassword;
    public LinearLayout passwordSection;

    // User code related inputs
    public FloatLabelEditText userCode;
    public FloatLabelEditText newUserPassword;
    public FloatLabelEditText confirmUserPassword;
    public LinearLayout userSection;

    // Info section
    public LinearLayout infoSection;
    /**
     * Captured once at the start of a submit when location services are on. A retry from the error
     * dialog sends this same stored value again.
     */
    public String fraudNetPayload;

    public static ManageLoginDetailsFragment newInstance() {
        return new ManageLoginDetailsFragment();
    }

    // Click entry points, each wrapped in tracer enter/exit calls
    public static void onSubmitClick(ManageLoginDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSubmit(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClick(ManageLoginDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onPinTabClick(ManageLoginDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handlePinTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onPasswordTabClick(ManageLoginDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handlePasswordTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Cancel reuses the activity's back handling, so whatever back-press checks the activity
     * performs also apply here.
     */
    private void goBack() {
        getActivity().onBackPressed();
    }

    private void handleSubmit(View view) {
        submitForm();
    }

    private void handleCancel(View view) {
        goBack();
    }

    private void handlePinTab(View view) {
        showPinSection();
    }

    private void handlePasswordTab(View view) {
        showPasswordSection();
    }


    /**
     * setRetainInstance keeps this object, with its mode flags and saved snapshots, across
     * configuration changes. The views are still inflated again in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageLoginDetailsLabel);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run before the lines below, because they use the fields it assigns.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.manage_login_details_layout, container, false);
        bindViews(rootLayout);
        // Password rule checks are turned on only for the new-password field.
        // validatePasswordFields relies on them through validateDefaultPassword.
        newPassword.setShouldValidatePasswordFields(true);
        applyInputFilters();
        newPin.configureEditText();
        confirmPin.configureEditText();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void applyInputFilters() {
        // setFilters replaces any filters already set on the inner EditText. PIN fields are capped
        // at 5 characters, which matches the exact length that validatePinFields requires.
        currentPin.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        newPin.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        confirmPin.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        currentPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        // Both new-password fields also carry a whitespace filter, but the current-password field
        // does not. Entering the same text in new and confirm therefore yields the same filtered
        // values.
        newPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25), new FloatLabelEditText.WhitespaceStrippingFilter()});
        confirmPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25), new FloatLabelEditText.WhitespaceStrippingFilter()});
    }

    private void showRibbonMessage() {
        // Shows the ribbon only when there is a message. Clearing the message afterwards means a
        // later call with no new message leaves the ribbon as it is.
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(ribbonMessage);
            ribbon.setRibbonType(0);
        }
        ribbonMessage = null;
    }

    public void showErrorDialog(String message) {
        // Opens a confirm-style dialog titled with the localized error string. Every failure
        // callback below comes through here.
        MessageDialogFragment.createConfirm(getResources().getString(R.string.error), message, true)
                .show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * Adds to errorCount whatever each applyValidationResult returns, and returns true only when
     * the total stays 0. validNewPin decides whether the confirmation field is checked or its
     * error cleared.
     */
    private boolean validatePinFields() {
        int errorCount = 0;
        boolean validNewPin = false;
        // The raw EditText text is read here for the length-5 pattern checks. The earlier checks
        // use the wrapper's getText.
        String value = newPin.getEditText().getText().toString();

        if (currentPin.getText().length() == 0) {
            errorCount += currentPin.applyValidationResult(currentPin.getText().length() == 0, getString(R.string.login_pin_required));
        }

        if (newPin.getText().length() == 0) {
            errorCount += newPin.applyValidationResult(newPin.getText().length() == 0, getString(R.string.login_new_pin_required));

            // With new and confirm both empty, validNewPin is set to true, so the confirmation
            // block further down runs for the empty confirmation field as well.
            if (confirmPin.getText().length() == 0) {
                errorCount += confirmPin.applyValidationResult(confirmPin.getText().length() == 0, getString(R.string.login_confirm_pin_required));
                validNewPin = true;
            }
        } else if (newPin.getText().length() < 5) {
            errorCount += newPin.applyValidationResult(newPin.getText().length() < 5, getString(R.string.login_pin_length_required));
        } else {
            validNewPin = true;
        }

        // The sequence and repeat checks run only on a full 5-character value. Shorter values were
        // already rejected above.
        if (value.length() == 5) {
            // Reject ascending or descending runs of consecutive digits
            boolean sequential = true;
            // These are char codes, not numeric digits, but consecutive digit characters differ by
            // exactly 1. For example, '1','2','3','4','5' gives 49,50,51,52,53.
            int[] digits = {value.charAt(0), value.charAt(1), value.charAt(2), value.charAt(3), value.charAt(4)};

            // Ascending check: any step that is not +1 clears the flag. "12345" stays sequential,
            // while "12346" fails at the last step.
            for (int i = 0; i < 4; i++) {
                if (digits[i] + 1 != digits[i + 1]) {
                    sequential = false;
                }
            }

            // The descending test runs only when the ascending test failed. For example, "54321"
            // passes every -1 step and is rejected.
            if (!sequential) {
                sequential = true;
                for (int i = 0; i < 4; i++) {
                    if (digits[i] - 1 != digits[i + 1]) {
                        sequential = false;
                    }
                }
            }

            if (sequential) {
                errorCount += newPin.applyValidationResult(sequential,
                        getString(R.string.login_pin_bad_sequencing));
                validNewPin = false;
            } else {
                // Reject PINs with two or more adjacent repeated pairs
                int repeat = 0;
                int duplicateCount = 0;
                for (int i = 0; i < value.length() - 1; i++) {
                    if (value.charAt(i) == value.charAt(i + 1)) {
                        repeat++;

                        if (repeat > 1) {
                            duplicateCount++;
                        }
                    }
                }

                if (duplicateCount != 0) {
                    errorCount += newPin.applyValidationResult(duplicateCount != 0,
                            getString(R.string.login_pin_repeated_digits));
                    validNewPin = false;
                }
            }
        }

        // The confirmation is checked only while the new PIN is considered valid. Otherwise any
        // earlier confirmation error is cleared, so a stale mismatch message does not linger.
        if (validNewPin) {
            if (confirmPin.getText().length() == 0) {
                errorCount += confirmPin.applyValidationResult(confirmPin.getText().length() == 0, getString(R.string.login_confirm_pin_required));
            } else if (!newPin.getText().toString().equals(confirmPin.getText().toString())) {
                errorCount += confirmPin.applyValidationResult(!newPin.getText().toString().equals(confirmPin.getText().toString()), getString(R.string.login_pin_does_not_match));
            }
        } else {
            confirmPin.clearError();
        }

        return errorCount == 0;
    }

    /**
     * Every field used elsewhere in the class is assigned here from the inflated layout. Each
     * button routes through the static click wrappers so that tracing surrounds its handler.
     */
    private void bindViews(View view) {
        ribbon = view.findViewById(R.id.pin_info_ribbon);

        submitButton = view.findViewById(R.id.buttons_submit);
        cancelButton = view.findViewById(R.id.buttons_cancel);
        pinTabButton = view.findViewById(R.id.pin_tab);
        passwordTabButton = view.findViewById(R.id.password_tab);

        pinTitleText = view.findViewById(R.id.pin_title_text);
        passwordTitleText = view.findViewById(R.id.password_title_text);
        infoText = view.findViewById(R.id.info_text);

        currentPin = view.findViewById(R.id.current_pin);
        newPin = view.findViewById(R.id.new_pin);
        confirmPin = view.findViewById(R.id.confirm_pin);
        pinSection = view.findViewById(R.id.pin_section);

        currentPassword = view.findViewById(R.id.current_password);
        newPassword = view.findViewById(R.id.new_password);
        confirmPassword = view.findViewById(R.id.confirm_password);
        passwordSection = view.findViewById(R.id.password_section);

        userCode = view.findViewById(R.id.user_code);
        newUserPassword = view.findViewById(R.id.new_user_password);
        confirmUserPassword = view.findViewById(R.id.confirm_user_password);
        userSection = view.findViewById(R.id.user_section);

        infoSection = view.findViewById(R.id.info_section);

        submitButton.setOnClickListener(v -> onSubmitClick(this, v));
        cancelButton.setOnClickListener(v -> onCancelClick(this, v));
        pinTabButton.setOnClickListener(v -> onPinTabClick(this, v));
        passwordTabButton.setOnClickListener(v -> onPasswordTabClick(this, v));
    }

    /**
     * Both passwords are encrypted with the configured username before sending. The request has
     * null slots where RequestChangePinAuthorization uses the same positions, and the reply comes
     * back through onChangePasswordAuthorizationReceived.
     */
    public void requestChangePasswordAuthorization() {
        String password = EncryptionHelper.encryptPassword(currentPassword.getText(), ConfigData.getConfigUsername());
        String newPswd = EncryptionHelper.encryptPassword(newPassword.getText(), ConfigData.getConfigUsername());

        // The device id and device name are read again on each request, and the last two
        // DeviceInfo values are null.
        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);

        RequestChangePasswordAuthorization changePasswordAuthorization =
                new RequestChangePasswordAuthorization(null, deviceInfo, ConfigData.getConfigUsername(), null, password, newPswd);

        changePasswordAuthorizationPresenter.changePassword(requestTag, changePasswordAuthorization);
    }

    @Override
    public void onChangePinLoaded(ResponseManageChangePin result) {
        getActivity().setResult(Activity.RESULT_OK);
        savedCurrentPin = currentPin.getText();
        savedNewPin = newPin.getText();
        savedConfirmPin = confirmPin.getText();
        ribbonMessage = getString(R.string.account_details_manage_successful);
        showRibbonMessage();
    }

    /**
     * Sends the encrypted current and new PIN directly through manageChangePinPresenter, with no
     * authorization step. Its reply arrives in onChangePinLoaded.
     */
    public void requestChangePin() {
        String currPin = EncryptionHelper.encryptPassword(currentPin.getText(), ConfigData.getConfigUsername());
        String pin = EncryptionHelper.encryptPassword(newPin.getText(), ConfigData.getConfigUsername());
        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);

        manageChangePinPresenter.changePin(requestTag,
                new RequestManageChangePin(null, deviceInfo, ConfigData.getConfigUsername(), currPin, pin));
    }

    /**
     * The PIN counterpart of requestChangePasswordAuthorization. The result is delivered to
     * onChangePinAuthorizationReceived.
     */
    public void requestChangePinAuthorization() {
        String currPin = EncryptionHelper.encryptPassword(currentPin.getText(), ConfigData.getConfigUsername());
        String pin = EncryptionHelper.encryptPassword(newPin.getText(), ConfigData.getConfigUsername());

        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);
        RequestChangePinAuthorization changePinRequest = new RequestChangePinAuthorization(
                null,
                deviceInfo,
                ConfigData.getConfigUsername(),
                null,
                currPin,
                pin
        );

        changePinAuthorizationPresenter.changePin(requestTag, changePinRequest);
    }

    @Override
    public void onChangePasswordLoaded(ResponseManageChangePassword result) {
        getActivity().setResult(Activity.RESULT_OK);
        savedCurrentPassword = currentPassword.getText();
        savedNewPassword = newPassword.getText();
        savedConfirmPassword = confirmPassword.getText();
        ribbonMessage = getString(R.string.account_details_manage_successful);
        showRibbonMessage();
    }

    @Override
    public void showError(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onChangePasswordFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onChangePinFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void showChangePinAuthorizationError(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }


    /**
     * Sets the flags and swaps section visibility, titles, tab backgrounds and text colors
     * together, so the visible tab always matches the flag that submitForm reads.
     */
    public final void showPasswordSection() {
        pinMode = false;
        passwordMode = true;
        userCodeMode = false;

        pinSection.setVisibility(View.GONE);
        passwordSection.setVisibility(View.VISIBLE);

        passwordTitleText.setVisibility(View.VISIBLE);
        pinTitleText.setVisibility(View.GONE);

        passwordTabButton.setBackgroundResource(R.drawable.button_tab_highlighted_right);
        pinTabButton.setBackgroundResource(R.drawable.button_tab_normal_left);
        pinTabButton.setTextColor(getResources().getColor(R.color.tab_normal));
        passwordTabButton.setTextColor(getResources().getColor(R.color.tab_selected));
    }

    /**
     * The mirror image of showPasswordSection, with the PIN section, title and left tab
     * highlighted.
     */
    public final void showPinSection() {
        pinMode = true;
        passwordMode = false;
        userCodeMode = false;

        pinSection.setVisibility(View.VISIBLE);
        passwordSection.setVisibility(View.GONE);

        passwordTitleText.setVisibility(View.GONE);
        pinTitleText.setVisibility(View.VISIBLE);

        passwordTabButton.setBackgroundResource(R.drawable.button_tab_normal_right);
        pinTabButton.setBackgroundResource(R.drawable.button_tab_highlighted_left);
        passwordTabButton.setTextColor(getResources().getColor(R.color.tab_normal));
        pinTabButton.setTextColor(getResources().getColor(R.color.tab_selected));
    }

    /**
     * The two mode checks are separate ifs, but the tab methods keep only one mode true, so at
     * most one request goes out. Each validation runs only when its mode is active, because &&
     * short-circuits.
     */
    public final void submitForm() {

        if (Configs.enableLocationServices) {
            // A fresh payload is taken at each submit, before validation, even if validation then
            // fails.
            fraudNetPayload = DeviceIdProvider.getPayload(getContext());
            if (pinMode && validatePinFields()) {
                submitFraudnet();
            }
            if (passwordMode && validatePasswordFields()) {
                submitFraudnet();
            }
        } else {
            if (pinMode && validatePinFields()) {
                requestChangePinAuthorization();
            }
            if (passwordMode && validatePasswordFields()) {
                requestChangePasswordAuthorization();
            }

            // validateUserCodeFields is called here only for its field errors. Its result is not
            // used and no request follows.
            if (userCodeMode) {
                validateUserCodeFields();
            }
        }
    }

    @Override
    public void onFraudnetSubmitLoaded(ResponseFraudnetSubmit result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            if (result.getResult().getSuccess()) {
                if (pinMode)
                    requestChangePinAuthorization();
                if (passwordMode)
                    requestChangePasswordAuthorization();
            } else
                onFraudnetSubmitError(null, null);
        } else
            onFraudnetSubmitError(null, null);
    }

    @Override
    public void onFraudnetSubmitError(String message, ErrorObj error) {
        String errorMsg = MessageResolver.getInstance().getDisplayMessage(message, error);
        ActionDialogFragment.DialogListener errorListener = new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int logTag) {
                submitFraudnet();
            }

            @Override
            public void onResult(boolean result, int logTag) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMsg, true, errorListener);
    }

    @Override
    public void onChangePinAuthorizationReceived(ResponseChangePinAuthorization result) {
        if (result != null && result.getResult() != null) {
            ((BaseActivity) getActivity()).setPendingFragment(this);
            ((BaseActivity) getActivity()).startAuthorization(
                    String.valueOf(result.getResult().getActionType()),
                    result.getResult(),
                    ConfigData.getConfigUsername()
            );
        } else
            onChangePinFailed(null, null);
    }

    @Override
    public void onChangePasswordAuthorizationReceived(ResponseChangePasswordAuthorization result) {
        if (result != null && result.getResult() != null) {
            ((BaseActivity) getActivity()).setPendingFragment(this);
            ((BaseActivity) getActivity()).startAuthorization(
                    String.valueOf(result.getResult().getActionType()),
                    result.getResult(),
                    ConfigData.getConfigUsername()
            );
        } else
            onChangePinFailed(null, null);
    }

    /**
     * Builds the fraud-check request from the session id, the device Wi-Fi IP and the stored
     * payload. An empty payload or alias is logged but still sent.
     */
    public void submitFraudnet() {
        WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String deviceIp = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // check if fraudnet sdk generate payload
        if (fraudNetPayload == null || fraudNetPayload.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet",
                    "SDK fnet returned null payload",
                    deviceIp);
        }

        FraudNetDeviceDto deviceDto = new FraudNetDeviceDto(
                ((BaseActivity) getActivity()).getSessionId(),
                deviceIp,
                null,
                null,
                fraudNetPayload,
                null,
                null
        );

        // A null or empty contract number becomes "", so authenticatingAlias is never null below.
        String authenticatingAlias = CustomLogin.getContractNumber() == null ||
                CustomLogin.getContractNumber().isEmpty() ? "" : CustomLogin.getContractNumber();

        if (authenticatingAlias == null || authenticatingAlias.isEmpty()) {
            ((BaseActivity) getActivity()).logEvent("Fnet",
                    "Call fnet with null alias",
                    deviceIp);
        }

        // Only the string literal, the device object and the alias are filled in. The remaining
        // constructor slots are null.
        RequestFraudnetSubmit request = new RequestFraudnetSubmit(
                null,
                null,
                null,
                null,
                "ABUPMOB",
                null,
                deviceDto,
                authenticatingAlias
        );
        fraudnetSubmitPresenter.requestFraudnetSubmit(requestTag, request);
    }

    /**
     * The result of validateDefaultPassword on the new password is added first, then the
     * required-field and match checks. Returns true only when every added count is 0.
     */
    public final boolean validatePasswordFields() {
        int errorCount = 0;

        errorCount += newPassword.validateDefaultPassword();

        if (currentPassword.getText().length() == 0) {
            errorCount += currentPassword.applyValidationResult(currentPassword.getText().length() == 0, getString(R.string.login_pass_required));
        }

        if (confirmPassword.getText().length() == 0) {
            errorCount += confirmPassword.applyValidationResult(confirmPassword.getText().length() == 0, getString(R.string.login_confirm_pass_required));
        }

        // This runs even when the confirmation is empty, so an empty confirmation next to a filled
        // new password has both checks applied to confirmPassword.
        if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            errorCount += confirmPassword.applyValidationResult(!newPassword.getText().toString().equals(confirmPassword.getText().toString()), getString(R.string.login_confirm_pass_does_not_match));
        }

        return errorCount == 0;
    }

    /**
     * Follows the same structure as validatePinFields, but with an 8-character minimum and no
     * sequence or repeat checks.
     */
    public final boolean validateUserCodeFields() {
        int errorCount = 0;
        boolean validNewPin = false;
        String value = newUserPassword.getEditText().getText().toString();

        if (userCode.getText().length() == 0) {
            errorCount += userCode.applyValidationResult(userCode.getText().length() == 0, getString(R.string.login_user_code_error));
        }

        if (newUserPassword.getText().length() == 0) {
            errorCount += newUserPassword.applyValidationResult(newUserPassword.getText().length() == 0, getString(R.string.login_user_password_error));

            if (confirmUserPassword.getText().length() == 0) {
                errorCount += confirmUserPassword.applyValidationResult(confirmUserPassword.getText().length() == 0, getString(R.string.login_confirm_user_password_error));
                validNewPin = true;
            }
        } else if (newUserPassword.getText().length() < 8) {
            errorCount += newUserPassword.applyValidationResult(newUserPassword.getText().length() < 8, getString(R.string.login_user_password_length_error));
        } else {
            validNewPin = true;
        }

        // The confirmation comparison happens only when the new value is longer than 8 characters.
        // For exactly 8 characters, neither the comparison nor the clearError branch runs.
        if (value.length() > 8) {
            if (validNewPin) {
                if (confirmUserPassword.getText().length() == 0) {
                    errorCount += confirmUserPassword.applyValidationResult(confirmUserPassword.getText().length() == 0, getString(R.string.login_confirm_user_password_error));
                } else if (!newUserPassword.getText().toString().equals(confirmUserPassword.getText().toString())) {
                    errorCount += confirmUserPassword.applyValidationResult(!newUserPassword.getText().toString().equals(confirmUserPassword.getText().toString()), getString(R.string.login_user_password_does_not_match));
                }
            } else {
                confirmUserPassword.clearError();
            }
        } else if (!validNewPin) {
            confirmUserPassword.clearError();
        }

        return errorCount == 0;
    }

    @Override
    public boolean hasUnsavedChanges() {
        return !isSaved &&
                (!savedCurrentPassword.equals(currentPassword.getText()) ||
                        !savedNewPassword.equals(newPassword.getText()) ||
                        !savedConfirmPassword.equals(confirmPassword.getText()) ||

                        !savedCurrentPin.equals(currentPin.getText()) ||
                        !savedNewPin.equals(newPin.getText()) ||
                        !savedConfirmPin.equals(confirmPin.getText()) ||

                        !savedUserCode.equals(userCode.getText()) ||
                        !savedNewUserPassword.equals(newUserPassword.getText()) ||
                        !savedConfirmUserPassword.equals(confirmUserPassword.getText()));
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Direct password change without authorization, sent with the same encrypted values as
     * requestChangePasswordAuthorization. Its success arrives in onChangePasswordLoaded.
     */
    public void requestChangePassword() {
        String password = EncryptionHelper.encryptPassword(currentPassword.getText(), ConfigData.getConfigUsername());
        String newPswd = EncryptionHelper.encryptPassword(newPassword.getText(), ConfigData.getConfigUsername());

        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);

        manageChangePasswordPresenter.changePassword(requestTag,
                new RequestManageChangePassword(null, deviceInfo, ConfigData.getConfigUsername(), password, newPswd));
    }
}
