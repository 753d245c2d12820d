/*
 * Collects a new user's username, five-digit PIN and password during registration, records
 * acceptance of the terms, and submits the login details in two stages. On view creation the
 * fragment binds its widgets and loads the contract documents for the terms view. Ticking the
 * terms box for the first time saves the application indicators, and the continue button becomes
 * enabled only after that save succeeds. Continue validates every field and sends a core
 * registration request; when the response carries a consent id, an omni request is built from the
 * same details plus a consent poll request and passed to the inherited 2FA step flow. The parent
 * RegistrationManager supplies identity data, the application id and navigation, and all three
 * presenter calls share requestTag2.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import app.util.ValidationUtils;

import tracing.HttpTracer;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.EncryptionHelper;

import app.network.api.MessageResolver;

import app.view.callbacks.GetApplicationContractsView;
import app.view.callbacks.RegisterCreateCoreV2View;
import app.view.callbacks.SaveApplicationIndicatorsView;

import app.session.AppConfigStore;

import security.DeviceIdProvider;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Base2FAFragmentV2;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.CoreClient;
import za.co.melvono.africanbank.Objects.FraudNetDeviceDto;
import za.co.melvono.africanbank.Objects.FraudNetNameDto;
import za.co.melvono.africanbank.Objects.FraudNetRequest;
import za.co.melvono.africanbank.Objects.IndicatorSaveRegisterApplication;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Objects.LogOnDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetApplicationContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateCoreV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveApplicationIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetApplicationContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateCoreV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveApplicationIndicators;
import za.co.melvono.africanbank.customnetwork.presenters.GetApplicationContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateCoreV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.SaveApplicationIndicatorsPresenter;

/**
 * The overrides at the end of the class supply the base class with the poll request, the OTP
 * request and the follow-up action once polling succeeds.
 */
public class RegistrationLoginDetailsFragment extends Base2FAFragmentV2 implements RegisterCreateCoreV2View, GetApplicationContractsView, SaveApplicationIndicatorsView {


    public static final String logTag = RegistrationLoginDetailsFragment.class.getSimpleName();
    /**
     * A class-based tag that is passed with every presenter request this fragment makes.
     */
    public static final Integer requestTag2 = RegistrationLoginDetailsFragment.class.hashCode();

    /**
     * The parent fragment that owns the registration flow. It is set in onCreate and used
     * afterwards without any null check.
     */
    public RegistrationManager registrationManager;

    public SuperRelativeLayout rootLayout;


    /**
     * Assigned only in submitOmniRegistration, so it stays null until a core registration response
     * has carried a consent id; prepareFlow and getPollRequest both hand it out as it is.
     */
    public RequestRegisterCreateOmniV2 omniRequest;
    /**
     * Taken from the core registration response and reused when getOtpRequest builds the OTP
     * request.
     */
    public String consentId;
    public String actionType;
    public RequestGetConsentPoll consentPollRequest;
    /**
     * The device payload is fetched in validateAndSubmit only when location services are enabled;
     * when it is null or empty, both submissions send the activity's fraud token instead.
     */
    public String fraudNetPayload;
    public CoreClient coreClient;


    /// SAVE APPLICATION INDICATORS
    @InjectPresenter
    SaveApplicationIndicatorsPresenter saveApplicationIndicatorsPresenter;

    /**
     * Set to true after the first successful indicator save, so ticking the box again later only
     * re-enables continue instead of saving a second time.
     */
    public boolean indicatorsSaved = false;

    @InjectPresenter
    RegisterCreateCoreV2Presenter registerCreateCoreV2Presenter;

    public CustomPdfView pdfView;
    public CustomEmptyView emptyView;
    /////GET APPLICATION CONTRACTS ////
    @InjectPresenter
    GetApplicationContractsPresenter getApplicationContractsPresenter;

    // UI
    public FloatLabelEditText usernameField;
    public FloatLabelEditText pinField;
    public FloatLabelEditText confirmPinField;
    public FloatLabelEditText passwordField;
    public FloatLabelEditText confirmPasswordField;

    public Button continueButton;
    public Button cancelButton;
    public CheckBox termsCheckBox;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupViews and onResume dereference registrationManager, so this fragment has to be
        // nested inside a RegistrationManager parent.
        if (getParentFragment() instanceof RegistrationManager) {
            registrationManager = ((RegistrationManager) getParentFragment());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.registration_login_details_v34, container, false);
        // Views must be bound before setupViews runs, because setupViews reads every one of these
        // fields.
        bindViews(rootLayout);
        setupViews();
        attachHideKeyboardListener(rootLayout);

        // Registering with the host activity requires that activity to be a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).registerFragment(RegistrationLoginDetailsFragment.this);
        }

        return rootLayout;
    }


    private void bindViews(View root) {
        usernameField = root.findViewById(R.id.usernameEditText);
        pinField = root.findViewById(R.id.pinEditText);
        confirmPinField = root.findViewById(R.id.confirmPinEditText);
        passwordField = root.findViewById(R.id.passwordEditText);
        confirmPasswordField = root.findViewById(R.id.confirmPasswordEditText);
        continueButton = root.findViewById(R.id.continueButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        pdfView = root.findViewById(R.id.pdfView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    private void setupViews() {

        // Prefills the username with the ID or passport number when the parent already holds one.
        if (registrationManager.getIdentificationNumber() != null) {
            usernameField.getEditText().setText(registrationManager.getIdentificationNumber());
        }

        passwordField.setShouldValidatePasswordFields(true);

        usernameField.configureEditText();
        pinField.configureEditText();
        confirmPinField.configureEditText();
        passwordField.configureEditText();
        confirmPasswordField.configureEditText();

        // Caps the PIN fields at five characters, which is the exact length that validateFields
        // checks for.
        pinField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        confirmPinField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // Caps the password fields at 25 characters and adds WhitespaceStrippingFilter as a second
        // filter.
        passwordField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25), new FloatLabelEditText.WhitespaceStrippingFilter()});
        confirmPasswordField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25), new FloatLabelEditText.WhitespaceStrippingFilter()});

        // click handlers are wrapped by the click tracer
        continueButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            // The finally block ends the trace even when the click handler throws.
            try {
                onContinueClicked(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        cancelButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                onCancelClicked(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.REGISTER_LOGIN_DETAILS, rootLayout);
        pdfView.setTitle(getString(R.string.view_terms_and_conditions));

        // The checkbox is looked up here rather than in bindViews, so termsCheckBox stays null
        // until setupViews has run.
        termsCheckBox = rootLayout.findViewById(R.id.termsCheckBox);
        termsCheckBox.setOnCheckedChangeListener((button, isChecked) -> onTermsCheckedChanged(button, isChecked));


        // Starts the contracts request right away. The loading overlay shown by this request stays
        // up until one of the contract callbacks hides it.
        loadApplicationContracts();


    }

    public final void onCancelClicked(View view) {
        registrationManager.showCancelConfirm(true);
    }

    public final void onContinueClicked(View view) {
        validateAndSubmit();
    }

    /**
     * Nothing is sent if any field is invalid. The fraud payload is refreshed just before each
     * submission so that submitCoreRegistration reads the current value.
     */
    public final void validateAndSubmit() {
        if (validateFields()) {
            if (Configs.enableLocationServices)
                fraudNetPayload = DeviceIdProvider.getPayload(getContext());
            submitCoreRegistration();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the parent to show this step again and to refresh its step indicator.
        registrationManager.showViewWithOptions(this, false, false, false);
        registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 4, getString(R.string.next));
    }

    public final void onTermsCheckedChanged(CompoundButton checkBox, boolean isChecked) {

        // The first tick saves the indicators and waits for onResponseReceived to enable continue,
        // while later ticks enable it directly. Unticking the box always disables continue.
        if (isChecked) {
            if (!indicatorsSaved) {
                saveApplicationIndicators();
            } else {
                continueButton.setEnabled(true);
            }
        } else {
            continueButton.setEnabled(false);
        }
    }


    /**
     * Adds each failure to totalInvalid and returns true only when the total is zero. Every field
     * is checked even after an earlier one fails, so each field's error state gets updated.
     */
    private boolean validateFields() {
        boolean result = true;
        int totalInvalid = 0;

        boolean validPassword = false;

        //validate username

        if (usernameField.getText().isEmpty()) {
            totalInvalid += usernameField.applyValidationResult(usernameField.getText().isEmpty(), getString(R.string.err_login_captcha_image));
        } else {
            totalInvalid += usernameField.applyValidationResult(!ValidationUtils.isValidPassword(usernameField.getText()), getString(R.string.err_password_invalid));
        }

        // validate pin
        boolean validPin = false;
        if (pinField.getText().isEmpty()) {
            totalInvalid += pinField.applyValidationResult(pinField.getText().isEmpty(), getString(R.string.err_empty_pin));
        } else {
            // A PIN that is not empty but shorter than five characters, such as 123, is flagged.
            // Exactly five characters marks the PIN as valid so far, and the length filter
            // prevents anything longer.
            if (pinField.getText().length() < 5) {
                totalInvalid += pinField.applyValidationResult(pinField.getText().length() < 5, getString(R.string.err_pin_contents_invalid));
            } else {
                validPin = true;
            }
        }

        //validate pin structure
        String pin = pinField.getEditText().getText().toString();
        // The structure checks read the raw EditText text and run only when the PIN has exactly
        // five characters.
        int num;
        //Possible patterns
        if (pin.length() == 5) {
            // Each character is widened to its char code, so neighbouring digits differ by one;
            // for example, '1' is 49 and '2' is 50.
            int[] integers = {pin.charAt(0), pin.charAt(1), pin.charAt(2), pin.charAt(3), pin.charAt(4)};
            // ascending sequence, e.g. 12345
            boolean isContinuousOrder = true;
            // For 12345 every step adds one, so the loop never breaks and the PIN counts as a
            // sequence. For 12346 the loop breaks at the last step.
            for (int i = 0; i < pin.length() - 1; i++) {
                num = integers[i] + 1;
                if (num != integers[i + 1]) {
                    isContinuousOrder = false;
                    break;
                }
            }

            if (!isContinuousOrder) {
                // descending sequence, e.g. 54321
                isContinuousOrder = true;
                // The same walk runs downwards: 54321 passes every step and is flagged.
                for (int i = 0; i < pin.length() - 1; i++) {
                    num = integers[i] - 1;
                    if (num != integers[i + 1]) {
                        isContinuousOrder = false;
                        break;
                    }
                }
            }

            if (isContinuousOrder) {
                totalInvalid += pinField.applyValidationResult(isContinuousOrder, getString(R.string.err_pin_not_continuous));
                validPin = false;
            } else {
                // reject two or more adjacent identical pairs, e.g. 11223
                int identicalCount = 0;
                int repeatedPairs = 0;
                // identicalCount counts adjacent equal pairs, and repeatedPairs grows from the
                // second pair onwards. For 11223, the pairs at positions 0 and 2 give
                // identicalCount 2 and repeatedPairs 1, so the PIN is rejected. 11234 has only one
                // pair and passes, while 11123 has two overlapping pairs and is rejected.
                for (int i = 0; i < pin.length() - 1; i++) {
                    if (pin.charAt(i) == pin.charAt(i + 1)) {
                        if (++identicalCount > 1) {
                            repeatedPairs++;
                        }
                    }
                }

                if (repeatedPairs != 0) {
                    totalInvalid += pinField.applyValidationResult(true, getString(R.string.err_two_numbers_identical));
                    validPin = false;
                }
            }


        }

        // A mismatch is reported only when the PIN itself passed; otherwise the confirm error is
        // cleared so that the PIN field's own error is the one shown. For example, PIN 12345 with
        // confirmation 54321 gets no mismatch error, because the PIN is already flagged as a
        // sequence.
        if (confirmPinField.getText().isEmpty()) {
            totalInvalid += confirmPinField.applyValidationResult(confirmPinField.getText().isEmpty(), getString(R.string.empty_confirm_pin));
        } else {
            if (!validPin || pinField.getText().equals(confirmPinField.getText()))
                confirmPinField.clearError();
            else
                totalInvalid += confirmPinField.applyValidationResult(!pinField.getText().equals(confirmPinField.getText()), getString(R.string.err_pin_not_match));
        }

        // A positive result from checkPasswordStrength counts as one invalid field, whatever its
        // size.
        if (passwordField.checkPasswordStrength(getString(R.string.err_password_strength)) > 0) {
            totalInvalid++;
        } else {
            validPassword = true;
        }

        if (confirmPasswordField.getText().isEmpty()) {
            totalInvalid += confirmPasswordField.applyValidationResult(confirmPasswordField.getText().isEmpty(), getString(R.string.empty_confirm_password));
        } else {
            // Uses the same rule as the PIN: a mismatch is only flagged when the password itself
            // passed the strength check.
            if (!validPassword || passwordField.getText().equals(confirmPasswordField.getText()))
                confirmPasswordField.clearError();
            else
                totalInvalid += confirmPasswordField.applyValidationResult(!passwordField.getText().equals(confirmPasswordField.getText()), getString(R.string.err_password_not_match));
        }

        result = totalInvalid == 0;
        return result;
    }

    @Override
    public boolean handlesCancel(Base2FAFragmentV2.ConfirmAction action) {
        // RESEND sends the core registration again; any other action returns false and is not
        // handled here.
        switch (action) {
            case RESEND:
                submitCoreRegistration();
                return true;
        }
        return false;
    }

    /**
     * Builds the core registration request from the form and from the parent's data, then sends
     * it; onRegisterCreateCoreV2Loaded continues the flow from the response.
     */
    public void submitCoreRegistration() {
        // The username has to be stored first, because encryptPassword below reads it back as its
        // second argument.
        ConfigData.setConfigUsername(usernameField.getText());
        String shaFraudToken = "";
        ConfigData.setInteractionId("");


        String passwordEncrypted;
        String confirmPasswordEncrypted;
        String pinEncrypted;
        String confirmPinEncrypted;
        // Both password values come from the confirm field and both PIN values from the confirm
        // PIN field; validation has already required them to equal the primary fields.
        passwordEncrypted = confirmPasswordEncrypted = EncryptionHelper.encryptPassword(confirmPasswordField.getText(), ConfigData.getConfigUsername());
        pinEncrypted = confirmPinEncrypted = EncryptionHelper.encryptPassword(confirmPinField.getText(), ConfigData.getConfigUsername());

        CoreClient.CoreClientBuilder coreClientBuilder = new CoreClient.CoreClientBuilder()
                .withClientNumber(registrationManager.getClientNumber())
                .withIdType(registrationManager.getIdType().toString());
        // ID type 1 sends the identification number as an ID number, and any other type sends it
        // as a passport number.
        if (1 == registrationManager.getIdType()) {
            coreClientBuilder.withIdNumber(registrationManager.getIdentificationNumber());
        } else {
            coreClientBuilder.withPassportNumber(registrationManager.getIdentificationNumber());
        }

        coreClient = coreClientBuilder.build();
        if (Configs.enableLocationServices) {
            WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // The IP address is read from the Wi-Fi connection info and formatted as dotted text.
            String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            // When the device payload is missing, the event is logged and the activity's fraud
            // token is sent instead; otherwise the token stays empty.
            if (getActivity() != null && (fraudNetPayload == null ||
                    fraudNetPayload.isEmpty())) {
                ((BaseActivity) getActivity()).logEvent("Fnet", "SDK fnet returned null payload", ipAddress);
                shaFraudToken = ((BaseActivity) getActivity()).getFraudToken();
            }

            FraudNetDeviceDto fraudNetDeviceDto = new FraudNetDeviceDto(shaFraudToken, ipAddress,
                    null, null, fraudNetPayload, null,null);
            // This can be null when either stored name is empty, and it is passed on as it is.
            FraudNetNameDto fraudNetNameDto = buildFraudNetName();
            FraudNetRequest fraudNetRequest = new FraudNetRequest(null,null,null,null,"ABREGMOB",fraudNetNameDto,fraudNetDeviceDto);

            LogOnDetails logOnDetails = new LogOnDetails(null, usernameField.getText(), pinEncrypted, confirmPinEncrypted, passwordEncrypted, confirmPasswordEncrypted,fraudNetRequest);

            RequestRegisterCreateCoreV2 request = new RequestRegisterCreateCoreV2.RequestRegisterCreateCoreV2Builder()
                    .withCoreClient(coreClient)
                    .withLogOnDetails(logOnDetails)
                    .withApplicationId(registrationManager.getApplicationId())
                    .build();
            // Both branches build the same request; the only difference is whether LogOnDetails
            // carries fraud data.
            registerCreateCoreV2Presenter.createCoreV2(requestTag2, request);
        } else {
            LogOnDetails logOnDetails = new LogOnDetails(null, usernameField.getText(), pinEncrypted, confirmPinEncrypted, passwordEncrypted, confirmPasswordEncrypted, null);

            RequestRegisterCreateCoreV2 request = new RequestRegisterCreateCoreV2.RequestRegisterCreateCoreV2Builder()
                    .withCoreClient(coreClient)
                    .withLogOnDetails(logOnDetails)
                    .withApplicationId(registrationManager.getApplicationId())
                    .build();
            registerCreateCoreV2Presenter.createCoreV2(requestTag2, request);
        }
    }

    public final FraudNetNameDto buildFraudNetName() {
        // Returns null unless both the first name and the last name are non-empty.
        if(TextUtils.isEmpty(AppConfigStore.getFirstName()) || TextUtils.isEmpty(AppConfigStore.getLastName()))
            return null;
        else
            return new FraudNetNameDto(AppConfigStore.getFirstName(), AppConfigStore.getLastName());

    }

    @Override
    public void onRegisterCreateCoreV2Loaded(ResponseRegisterCreateCoreV2 response) {
        // The flow continues only when the status is OK and the result carries a consent id. The
        // consent id, the poll request and the action type are kept for submitOmniRegistration and
        // getOtpRequest.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if(response.getResult().getConsentId() != null) {
                this.consentId = response.getResult().getConsentId();
                consentPollRequest = new RequestGetConsentPoll(response.getResult().getConsentId());
                this.actionType = response.getResult().getActionType();
                submitOmniRegistration();
            }
        }
    }

    @Override
    public boolean handlesSend(Base2FAFragmentV2.ConfirmAction action) {
        // RESEND rebuilds the omni request and starts the step again; any other action returns
        // false.
        switch (action) {
            case RESEND:
                submitOmniRegistration();
                return true;
        }
        return false;
    }

    @Override
    public void onRegisterCreateCoreV2Failed(String headerCode, ErrorObj errorObj) {
        hideLoading();
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(headerCode, errorObj));
    }


    @Override
    public void onResponseReceived(ResponseSaveApplicationIndicators response) {
        rootLayout.hideLoading();
        // Success enables continue and marks the indicators as saved. Any other result goes
        // through onRequestFailed, which unticks the box and offers a retry.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            continueButton.setEnabled(true);
            indicatorsSaved = true;
        } else {
            onRequestFailed(null, null);
        }
    }

    // builds the omni registration request and continues with the consent step
    public void submitOmniRegistration() {
        // Repeats the encryption and client building from the core submission, so the omni request
        // carries the same details plus consentPollRequest and actionType. It depends on
        // onRegisterCreateCoreV2Loaded having set those two fields first.
        ConfigData.setConfigUsername(usernameField.getText());
        String shaFraudToken = "";
        ConfigData.setInteractionId("");
        String passwordEncrypted;
        String confirmPasswordEncrypted;
        String pinEncrypted;
        String confirmPinEncrypted;
        passwordEncrypted = confirmPasswordEncrypted = EncryptionHelper.encryptPassword(confirmPasswordField.getText(), ConfigData.getConfigUsername());
        pinEncrypted = confirmPinEncrypted = EncryptionHelper.encryptPassword(confirmPinField.getText(), ConfigData.getConfigUsername());

        CoreClient.CoreClientBuilder coreClientBuilder = new CoreClient.CoreClientBuilder()
                .withClientNumber(registrationManager.getClientNumber())
                .withIdType(registrationManager.getIdType().toString());
        if (1 == registrationManager.getIdType()) {
            coreClientBuilder.withIdNumber(registrationManager.getIdentificationNumber());
        } else {
            coreClientBuilder.withPassportNumber(registrationManager.getIdentificationNumber());
        }

        coreClient = coreClientBuilder.build();
        if (Configs.enableLocationServices) {
            WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            if (getActivity() != null && (fraudNetPayload == null ||
                    fraudNetPayload.isEmpty())) {
                ((BaseActivity) getActivity()).logEvent("Fnet", "SDK fnet returned null payload", ipAddress);
                shaFraudToken = ((BaseActivity) getActivity()).getFraudToken();
            }

            FraudNetDeviceDto fraudNetDeviceDto = new FraudNetDeviceDto(shaFraudToken, ipAddress,
                    null, null, fraudNetPayload, null,null);
            FraudNetNameDto fraudNetNameDto = buildFraudNetName();
            FraudNetRequest fraudNetRequest = new FraudNetRequest(null,null,null,null,"ABREGMOB",fraudNetNameDto,fraudNetDeviceDto);

            LogOnDetails logOnDetails = new LogOnDetails(null, usernameField.getText(), pinEncrypted, confirmPinEncrypted, passwordEncrypted, confirmPasswordEncrypted,fraudNetRequest);

            // omniRequest is assigned before handleStep, so prepareFlow or getPollRequest find it
            // set if handleStep leads to either of them.
            omniRequest = new RequestRegisterCreateOmniV2(null, coreClient, logOnDetails, consentPollRequest, actionType, registrationManager.getApplicationId());
            handleStep(actionType);
        } else {
            LogOnDetails logOnDetails = new LogOnDetails(null, usernameField.getText(), pinEncrypted, confirmPinEncrypted, passwordEncrypted, confirmPasswordEncrypted, null);
            omniRequest = new RequestRegisterCreateOmniV2(null, coreClient, logOnDetails, consentPollRequest, actionType, registrationManager.getApplicationId());
            handleStep(actionType);
        }

        // Built from the primary username, PIN and password field text plus the stored first name,
        // and stored on the parent only after handleStep returns.
        LgDetails lgDetails = new LgDetails(
                usernameField.getText(),
                pinField.getText(),
                passwordField.getText(),
                AppConfigStore.getFirstName()
        );
        // STORE THE LG DETAILS
        registrationManager.setLgDetails(lgDetails);
    }

    @Override
    public void onResponseReceived(ResponseGetApplicationContracts response) {
        rootLayout.hideLoading();

        // Success shows the PDF view and hides the empty view; the documents open only when the
        // PDF view is tapped.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            pdfView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            bindContractsClick(response);
        } else {
            onApplicationContractsRequestFailed(null, null);
        }
    }

    public final void bindContractsClick(ResponseGetApplicationContracts response) {
        // The listener holds on to the response and passes its document contracts to the PDF view
        // on every tap.
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    pdfView.showDocuments(response.getResult().getDocumentContracts(), CustomPdfView.MenuOption.MENU_VIEW_PDF);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public void onApplicationContractsRequestFailed(String headerCode, ErrorObj errorObj) {
        rootLayout.hideLoading();
        // On failure the PDF view is hidden and a warning is shown in the empty view.
        pdfView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        showEmptyViewWarning(rootLayout, getString(R.string.err_no_contracts_header), getString(R.string.err_no_contracts), CustomEmptyView.Severity.WARNING, null);
    }

    @Override
    public void onRequestFailed(String headerCode, ErrorObj errorObj) {
        // Resets the terms step by disabling continue and unticking the box, which also runs
        // onTermsCheckedChanged with false.
        rootLayout.hideLoading();
        continueButton.setEnabled(false);
        termsCheckBox.setChecked(false);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(headerCode, errorObj),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean successful, int command) {

                    }

                    @Override
                    public void onHomeRequested(int command) {

                    }

                    // This is the only callback that acts; it repeats the indicator save.
                    @Override
                    public void onRetryCloseRequested(int command) {
                        saveApplicationIndicators();
                    }
                });
    }


    /**
     * Requests the contract documents for this application and client. The reply arrives in
     * onResponseReceived for ResponseGetApplicationContracts or in
     * onApplicationContractsRequestFailed, and both hide the loading overlay.
     */
    public final void loadApplicationContracts() {
        rootLayout.showLoading();

        RequestGetApplicationContracts requestGetApplicationContracts = RequestGetApplicationContracts.RequestGetApplicationContractsBuilder.aRequestGetApplicationContracts()
                .withApplicationId(registrationManager.getApplicationId())
                .withClientNumber(registrationManager.getClientNumber())
                .withDocumentType(0)
                .withChannel("VIEW")
                .build();
        getApplicationContractsPresenter.loadApplicationContracts(requestTag2, requestGetApplicationContracts);

    }


    /**
     * Sends a single indicator entry for this application. The reply arrives in onResponseReceived
     * for ResponseSaveApplicationIndicators or in onRequestFailed.
     */
    public final void saveApplicationIndicators() {

        rootLayout.showLoading();

        ArrayList<IndicatorSaveRegisterApplication> indicatorSaveRegisterApplications = new ArrayList<>();

        IndicatorSaveRegisterApplication indicatorSaveRegisterApplication = new IndicatorSaveRegisterApplication(1, 1);
        indicatorSaveRegisterApplications.add(indicatorSaveRegisterApplication);

        RequestSaveApplicationIndicators requestSaveApplicationIndicators =
                RequestSaveApplicationIndicators.RequestSaveApplicationIndicatorsBuilder.aRequestSaveApplicationIndicators()
                        .withApplicationId(registrationManager.getApplicationId())
                        .withClientNumber(registrationManager.getClientNumber())
                        .withIndicators(indicatorSaveRegisterApplications)
                        .build();

        saveApplicationIndicatorsPresenter.saveApplicationIndicators(requestTag2, requestSaveApplicationIndicators);
    }

    @Override
    public void prepareFlow() {
        // Sends omniRequest as the poll request, so submitOmniRegistration must already have built
        // it.
        sendPollRequest(omniRequest);
    }

    @Override
    public void onPollSucceeded() {
        // Once polling succeeds, the parent moves the application on to its next stage.
        registrationManager.submitApplicationMove();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public Object getPollRequest() {
        return omniRequest;
    }

    @Override
    public Object getOtpRequest() {
        // A new request is built on every call from the stored consent id, the parent's identity
        // data and the authentication method in the parent's register-check result.
        return new RequestRegisterOTP(consentId,
                registrationManager.getIdentificationNumber(),
                registrationManager.getClientNumber(),
                registrationManager.getRegisterCheckResult().getAuthenticationMethod().getAuthMethod(),
                encryptedPassword,
                true
        );
    }
}
