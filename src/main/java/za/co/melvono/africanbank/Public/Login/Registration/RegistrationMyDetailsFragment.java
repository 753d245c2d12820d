/*
 * Drives the registration "my details" step: ID type and number, mobile number twice, optional
 * email twice, nationality and a yes/no consent. Once the view exists it loads, in a chain, ID
 * types, mobile prefixes, nationalities, the onboarding consent message and the phishing message;
 * each success starts the next, each failure offers a retry of that one call. Choosing a consent
 * option validates the form and saves it; only a saved yes enables submit. Submitting runs a
 * register check whose status decides the next page. The consentAgreed flag then decides which
 * poll and OTP requests the inherited flow builds.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import app.util.TextFormatter;
import app.util.ValidationUtils;

import app.callbacks.StringListener;

import tracing.HttpTracer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.MobilePrefixView;
import app.view.callbacks.AntiPhishingMessageView;
import app.view.callbacks.RegisterSavePopiaView;
import app.view.callbacks.OnboardingPopiaMessageView;
import app.view.callbacks.CustomerIdTypesListView;
import app.view.callbacks.RegisterAuthenticationView;
import app.view.callbacks.NationalitiesView;
import app.view.callbacks.RegisterCheckView;
import app.view.callbacks.FacialAuthenticationView;

import app.registration.RegistrationStatusFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Base2FAFragmentV2;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomDynamicRadioButtonListView;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaOtp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterFacialAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSavePopia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAntiPhishingMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMobilePrefixList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseOnboardingPopiaMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterFacialAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSavePopia;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerIdTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetNationalitiesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MobilePrefixListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.OnboardingPopiaMessagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PhishingMessagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterAuthenticationPresent;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterFacialAuthenticationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSavePopiaPresenter;

public class RegistrationMyDetailsFragment extends Base2FAFragmentV2 implements RegisterCheckView, NationalitiesView,
        StringListener, AntiPhishingMessageView, MobilePrefixView, FacialAuthenticationView, RegisterAuthenticationView, OnboardingPopiaMessageView, RegisterSavePopiaView,
        CustomerIdTypesListView {


    /**
     * Hash code of the class object, so every instance shares it; sent as the tag with every
     * presenter request this fragment makes.
     */
    public static final Integer requestTag = RegistrationMyDetailsFragment.class.hashCode();
    /**
     * Root of the inflated layout; it shows and hides the loading state and holds the expand
     * toggle, so it must be set before bindViews runs.
     */
    public SuperRelativeLayout loadingLayout;
    /**
     * Last request built by submitRegisterCheck; authenticate resends this same object through a
     * different presenter, so it is null until a submit has happened.
     */
    public RequestRegisterCheck registerCheckRequest;
    /**
     * Set from a register-check response; proceedToInitialize, getPollRequest, getOtpRequest and
     * submitFacialAuthentication all read it, so they depend on a check having succeeded first.
     */
    public ResponseRegisterCheck.ResponseRegisterCheckResult registerCheckResult;
    /**
     * Snapshot of the ID field text, refreshed on each consent choice, register check and
     * initialize; savePopia and the OTP and poll requests use this copy rather than the live
     * field.
     */
    public String idNumber;
    /**
     * Built by proceedToInitialize and read by the consent-agreed branch of getPollRequest.
     */
    public RequestRegisterInitialize.Registration registration;
    public List<GenericKeyValueItem> idTypes;
    public CustomDynamicRadioButtonListView idTypeRadioList;
    public FloatLabelEditText idNumberField;
    public FloatLabelEditText mobileNumberField;
    public FloatLabelEditText confirmMobileField;
    public FloatLabelEditText emailField;
    public FloatLabelEditText confirmEmailField;
    public CustomSingleOptionDropDown nationalityDropDown;
    public ImageView expandArrow;
    public LinearLayout messageLayout;
    public LinearLayout detailsLayout;
    public TextView messageText;
    /**
     * Key of the chosen ID type; populateIdTypes sets it and onValueChanged updates it. Callers
     * run Integer.parseInt on it, so it must hold digits, for example "01" parses to 1.
     */
    public String selectedIdType = null;
    public RadioGroup consentRadioGroup;
    public RadioButton yesRadioButton;
    public RadioButton noRadioButton;
    /**
     * True after a Yes choice and false after a No; handlesCancel, handlesSend, getPollRequest,
     * getOtpRequest, onPollSucceeded and the save-consent response all branch on it.
     */
    public Boolean consentAgreed;
    public Button submitButton;
    public RegistrationManager registrationManager;
    /**
     * Area codes from the prefix response; when null or empty, isAllowedAreaCode accepts any
     * number.
     */
    public List<String> allowedAreaCodes;
    /**
     * Kept so the consent-refused branches of getPollRequest and getOtpRequest can read its
     * consent id and auth method.
     */
    public ResponseRegisterSavePopia savePopiaResponse;
    /**
     * Same order as the dropdown entries; proceedToInitialize reads the key at the dropdown's
     * selected position from this list.
     */
    public ArrayList<GenericKeyValueItem> nationalities;
    /**
     * Position of the "ZA" entry in nationalities, or -1 until populateNationalities finds it;
     * updateNationalityEnabled selects it for qualifying ID numbers.
     */
    public int zaIndex = -1;
    /**
     * Validates the whole form before acting on a consent choice, so invalid details clear the
     * choice instead of saving it. Yes sets consentAgreed and saves at once. No also records the
     * choice but first shows the consent dialog and disables submit.
     */
    public final RadioGroup.OnCheckedChangeListener checkedChangeListener =
            (RadioGroup group, int checkedId) -> {
                // Captures the ID before savePopia, which sends idNumber rather than reading the
                // field.
                idNumber = idNumberField.getText();
                if (validateForm()) {
                    if (checkedId == R.id.radioButton_yes) {
                        consentAgreed = true;
                        savePopia();
                    } else if (checkedId == R.id.radioButton_no) {
                        consentAgreed = false;
                        showPopiaDialog();
                        submitButton.setEnabled(false);
                    }
                } else {
                    // resetRadioGroup detaches this listener while clearing, so clearing here does
                    // not re-enter validation.
                    resetRadioGroup();
                }
            };

    /**
     * Moxy fills these fields through the presenter binder, which assigns them directly; they stay
     * package-private so that binder can reach them.
     */
    @InjectPresenter
    CustomerIdTypesListPresenter customerIdTypesListPresenter;
    @InjectPresenter
    GetNationalitiesPresenter getNationalitiesPresenter;
    @InjectPresenter
    MobilePrefixListPresenter mobilePrefixListPresenter;
    @InjectPresenter
    RegisterAuthenticationPresent registerAuthenticationPresent;
    @InjectPresenter
    RegisterCheckPresenter registerCheckPresenter;
    @InjectPresenter
    RegisterFacialAuthenticationPresenter registerFacialAuthenticationPresenter;
    @InjectPresenter
    RegisterSavePopiaPresenter registerSavePopiaPresenter;
    @InjectPresenter
    OnboardingPopiaMessagePresenter onboardingPopiaMessagePresenter;
    @InjectPresenter
    PhishingMessagePresenter phishingMessagePresenter;

    /**
     * Validation errors are already shown on the fields, so an invalid form just stops here
     * without sending anything.
     */
    private void submitIfValid() {
        if (!validateForm()) {
            return;
        }
        submitRegisterCheck();
    }

    /**
     * Each text field gets its own watcher, and any edit reopens the details and clears the
     * consent choice. Changing details after consenting therefore disables submit until consent is
     * chosen again.
     */
    private void bindListeners() {
        idNumberField.getEditText().setOnFocusChangeListener((view, hasFocus) ->
                this.onIdNumberFocusChanged(view, hasFocus));
        idNumberField.getEditText().setOnEditorActionListener((view, actionId, event) ->
                this.onIdNumberEditorAction(view, actionId, event));
        idNumberField.getEditText().addTextChangedListener(createTextWatcher());
        mobileNumberField.getEditText().addTextChangedListener(createTextWatcher());
        confirmMobileField.getEditText().addTextChangedListener(createTextWatcher());
        emailField.getEditText().addTextChangedListener(createTextWatcher());
        confirmEmailField.getEditText().addTextChangedListener(createTextWatcher());
        nationalityDropDown.setOnItemSelectedListener(createItemSelectedListener());
        consentRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void handleSubmit(View view) {
        submitIfValid();
    }

    /**
     * Leaves the cancel confirmation to the registration manager, passing Boolean.FALSE.
     */
    private void handleCancel(View view) {
        registrationManager.showCancelConfirm(Boolean.FALSE);
    }

    /**
     * Runs every check rather than stopping at the first, so all faulty fields show errors at
     * once; the form is valid only when the summed results stay 0. updateNationalityEnabled runs
     * first: for a citizen's 13-digit ID, ZA gets selected, so the nationality check then passes.
     */
    private boolean validateForm() {

        updateNationalityEnabled();
        boolean isValid = true;
        int validationErrorsCount = 0;

        //======Setting error messages for ID input depending on the input type=======
        if (TextUtils.isEmpty(idNumberField.getText())) {
            // ID type "03" gets the passport rule and message; every other type is checked with
            // the "01" rule. When selectedIdType is null, a non-empty ID is not checked at all.
            validationErrorsCount += idNumberField.applyValidationResult(TextUtils.isEmpty(idNumberField.getText()), getString(R.string.please_enter_identification_or_passport_error));
        } else if (this.selectedIdType != null) {
            if (this.selectedIdType.equals("03")) {
                validationErrorsCount += idNumberField.applyValidationResult(!ValidationUtils.isValidIdForType(idNumberField.getText(), "03"), getString(R.string.valid_passport_error));
            } else {
                validationErrorsCount += idNumberField.applyValidationResult(!ValidationUtils.isValidIdForType(idNumberField.getText(), "01"), getString(R.string.valid_id_error));
            }
        }

        //======Checking if the mobile number and confirm mobile number are empty and/or are valid=======
        boolean isValidCellphone = true;
        // Only the first failing rule applies: empty, then format, then area code.
        // isValidCellphone records whether both mobile fields passed.
        if (TextUtils.isEmpty(mobileNumberField.getText())) {
            String emptyPhoneNumberErrMsg = getString(R.string.please_enter_your_mobile_error);
            validationErrorsCount += mobileNumberField.applyValidationResult(TextUtils.isEmpty(mobileNumberField.getText()), emptyPhoneNumberErrMsg);
            isValidCellphone = false;
        } else if (!ValidationUtils.isValidPhoneNumber(mobileNumberField.getText())) {
            String invalidPhoneNumberErrMsg = getString(R.string.invalid_mobile_number_error);
            validationErrorsCount += mobileNumberField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(mobileNumberField.getText()), invalidPhoneNumberErrMsg);
            isValidCellphone = false;
        } else if (!isAllowedAreaCode(mobileNumberField.getText())) {
            validationErrorsCount += mobileNumberField.applyValidationResult(true, getString(R.string.invalid_mobile_number_error));
            isValidCellphone = false;
        }


        if (TextUtils.isEmpty(confirmMobileField.getText())) {
            String emptyConfirmedPhoneNumberErrMsg = getString(R.string.please_confirm_mobile);
            validationErrorsCount += confirmMobileField.applyValidationResult(TextUtils.isEmpty(confirmMobileField.getText()), emptyConfirmedPhoneNumberErrMsg);
            isValidCellphone = false;
        } else if (!ValidationUtils.isValidPhoneNumber(confirmMobileField.getText())) {
            String invalidConfirmedPhoneNumberErrMsg = getString(R.string.invalid_mobile_number_error);
            validationErrorsCount += confirmMobileField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(confirmMobileField.getText()), invalidConfirmedPhoneNumberErrMsg);
            isValidCellphone = false;
        } else if (!isAllowedAreaCode(confirmMobileField.getText())) {
            validationErrorsCount += confirmMobileField.applyValidationResult(true, getString(R.string.invalid_mobile_number_error));
            isValidCellphone = false;
        }

        //======checking if the mobile number entered is THE SAME as the comfirm mobile number=======
        if (isValidCellphone && !mobileNumberField.getText().equalsIgnoreCase(confirmMobileField.getText())) {
            validationErrorsCount += confirmMobileField.applyValidationResult(true, getString(R.string.mobile_mismatch_error));
        }

        //======checking if the email address fields are not empty and provides their respective corresponding errors======
        if (!TextUtils.isEmpty(emailField.getText()) || !TextUtils.isEmpty(confirmEmailField.getText())) {
            boolean isValidEmail = true;
            if (!TextUtils.isEmpty(emailField.getText()) && !ValidationUtils.isRealEmailAddress(emailField.getText())) {
                validationErrorsCount += emailField.applyValidationResult(true, getString(R.string.invalid_email_error));
                isValidEmail = false;
            }
            if (!TextUtils.isEmpty(confirmEmailField.getText()) && !ValidationUtils.isRealEmailAddress(confirmEmailField.getText())) {
                validationErrorsCount += confirmEmailField.applyValidationResult(true, getString(R.string.invalid_email_error));
                isValidEmail = false;
            }
            if (isValidEmail && !emailField.getText().equals(confirmEmailField.getText())) {
                validationErrorsCount += confirmEmailField.applyValidationResult(true, getString(R.string.email_mismatch_error));
            }
        }

        //======checking if the nationality has been selected======
        if (nationalityDropDown.getSpinnerPosition() == -1) {
            String invalidNationalityErrMsg = getString(R.string.please_select_your_nationality_error);
            nationalityDropDown.setError(invalidNationalityErrMsg);
            validationErrorsCount++;
        }
        if (validationErrorsCount != 0) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Matches when a code appears anywhere in the first three characters; for example, code "82"
     * accepts "0821234567" because "082" contains it. tel needs at least three characters, and
     * validateForm calls this only after the format check passes.
     */
    private boolean isAllowedAreaCode(String tel) {
        if (allowedAreaCodes == null || allowedAreaCodes.isEmpty()) {
            return true;
        }
        for (String code : allowedAreaCodes) {
            if ((tel.substring(0, 3)).contains(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * bindExpandToggle reads loadingLayout, and bindListeners needs every field and the radio
     * group found first. Submit and nationality start disabled; submit is enabled only by a saved
     * Yes, and nationality by updateNationalityEnabled.
     */
    private void bindViews(View view) {
        idTypeRadioList = view.findViewById(R.id.radiobutton_id_document_types);
        idNumberField = view.findViewById(R.id.id_field);
        mobileNumberField = view.findViewById(R.id.mobile_field);
        mobileNumberField.configureEditText();
        confirmMobileField = view.findViewById(R.id.confirm_mobile_field);
        confirmMobileField.configureEditText();
        nationalityDropDown = view.findViewById(R.id.nationality_drop_down);
        nationalityDropDown.setDisabled(true);
        emailField = view.findViewById(R.id.email_field);
        confirmEmailField = view.findViewById(R.id.confirm_email_field);
        expandArrow = view.findViewById(R.id.details_arrow);
        messageLayout = view.findViewById(R.id.details_message_layout);
        detailsLayout = view.findViewById(R.id.grid_layout);
        messageText = view.findViewById(R.id.details_message_text);
        bindExpandToggle();
        consentRadioGroup = view.findViewById(R.id.radiogroup_sharing_information);
        yesRadioButton = view.findViewById(R.id.radioButton_yes);
        noRadioButton = view.findViewById(R.id.radioButton_no);
        bindListeners();
        submitButton = view.findViewById(R.id.button_submit);
        Button cancelButton = view.findViewById(R.id.button_cancel);
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(view1 -> RegistrationMyDetailsFragment.onSubmitClick(RegistrationMyDetailsFragment.this, view1));
        cancelButton.setOnClickListener(view1 -> RegistrationMyDetailsFragment.onCancelClick(RegistrationMyDetailsFragment.this, view1));
    }

    /**
     * Picking a nationality only reopens the details; unlike the text watchers it leaves the
     * consent choice in place.
     */
    private AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The finally block ensures endItemSelected runs even if the handler throws,
                // keeping each trace start paired with its end.
                HttpTracer.traceItemSelected(view, position);
                try {
                    showDetailsOnChange(RegistrationMyDetailsFragment.this);
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * Reached from showRegisterCheck on an unknown status or a missing result. It first clears
     * every dialog in the activity's fragment manager, and the retry runs authenticate again.
     */
    @Override
    public void showError57(String s, ErrorObj errorObj) {
        BaseFragment.dismissAllDialogs(requireActivity().getSupportFragmentManager());
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true,  this.registrationManager.createDefaultCallback(this::authenticate));
    }

    public final void loadOnboardingPopiaMessage() {
        onboardingPopiaMessagePresenter.loadPopiaMessage(requestTag);
    }

    /**
     * Reached from showRegisterCheckResult on an unknown status or a missing result; its retry
     * reruns the whole register check.
     */
    @Override
    public void showError60(String s, ErrorObj errorObj) {
        BaseFragment.dismissAllDialogs(requireActivity().getSupportFragmentManager());
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, this.registrationManager.createDefaultCallback(this::submitRegisterCheck));
    }

    /**
     * A resend repeats whichever request started the flow: the consent save when consent was
     * refused, otherwise the register check. Cancel is handled here only after a refusal, by
     * clearing the choice; otherwise false leaves the action to the caller.
     */
    @Override
    public boolean handlesCancel(ConfirmAction action) {
        switch (action) {
            case RESEND:
                if (!consentAgreed) {
                    savePopia();
                } else {
                    submitRegisterCheck();
                }
                return true;
            case CANCEL:
                if (!consentAgreed) {
                    resetRadioGroup();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Turns polling off before leaving, then shows the message on the status page under the
     * failure title.
     */
    public final void showResultAndFinish(String message) {
        ResultMessage result = new ResultMessage(2, message, getString(R.string.registration_fail_title));
        registrationManager.setResultMessage(result);
        registrationManager.setPollingEnabled(false);
        registrationManager.openPageClass(RegistrationStatusFragment.class);
    }

    public final void loadPhishingMessage() {
        phishingMessagePresenter.loadPhishingMessage(requestTag);
    }

    @Override
    public void onAntiPhishingMessageError(String s, ErrorObj errorObj) {
        // Load errors show the same fallback title and text that onAntiPhishingMessageLoaded uses
        // for an empty message.
        showErrorDialog(getString(R.string.something_wrong_message_title), getString(R.string.something_wrong_message_description));
    }

    public final void bindExpandToggle() {
        loadingLayout.findViewById(R.id.details_expand_toggle).setOnClickListener(view -> RegistrationMyDetailsFragment.onExpandClick(RegistrationMyDetailsFragment.this, view));
    }

    /**
     * The retry reloads the consent message, and its success continues the chain to the phishing
     * message.
     */
    @Override
    public void onOnboardingPopiaMessageError(String s, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, registrationManager.createCallback(true, this::loadOnboardingPopiaMessage));
    }

    /**
     * A bad status or missing result does nothing, showing no dialog and changing no state. On
     * Yes, a message ends on the status page; otherwise submit is enabled, the only place that
     * happens. On No, an auth method starts the inherited step flow for that method; without one,
     * a message shows the status page, otherwise the activity closes.
     */
    @Override
    public void onRegisterSavePopiaLoaded(ResponseRegisterSavePopia response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                savePopiaResponse = response;
                if (consentAgreed) {
                    if (!TextUtils.isEmpty(savePopiaResponse.getResult().getMessage())) {
                        showResultAndFinish(savePopiaResponse.getResult().getMessage());
                    } else {
                        submitButton.setEnabled(true);
                    }
                } else {
                    if (savePopiaResponse.getResult().getAuthMethod() != null) {
                        // Stores the ID as the username before handleStep starts the flow.
                        ConfigData.setConfigUsername(idNumber);
                        handleStep(savePopiaResponse.getResult().getAuthMethod().toString());
                    } else {
                        if (!TextUtils.isEmpty(savePopiaResponse.getResult().getMessage())) {
                            showResultAndFinish(savePopiaResponse.getResult().getMessage());
                        } else {
                            requireActivity().finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * Collapsing uses animateArrow(0, -90) and expanding animateArrow(0, 90); the image swaps at
     * the same time, so the new arrow turns into place.
     */
    public final void toggleExpand(View view) {
        if (detailsLayout.getVisibility() == View.VISIBLE) {
            detailsLayout.setVisibility(View.GONE);
            animateArrow(0, -90);
            expandArrow.setImageResource(R.drawable.arrows_down_black);
        } else {
            detailsLayout.setVisibility(View.VISIBLE);
            animateArrow(0, 90);
            expandArrow.setImageResource(R.drawable.white_up_arrow);
        }
    }

    /**
     * The nationality rule is applied only when focus leaves the ID field, not while the user is
     * typing.
     */
    public final void onIdNumberFocusChanged(View view, boolean hasFocus) {
        idNumberField.applyFocusState(hasFocus);
        if (hasFocus) {
            return;
        }
        updateNationalityEnabled();
    }

    /**
     * Returning false leaves the event unconsumed, so the keyboard's normal action still happens
     * after the nationality refresh.
     */
    public final boolean onIdNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        updateNationalityEnabled();
        return false;
    }
    /**
     * Consent refused builds the consent poll from savePopiaResponse, which must exist. Otherwise
     * it builds the initialize request from registerCheckResult and the registration made in
     * proceedToInitialize, so that method must have run. For example, an idType of "01" is sent as
     * 1.
     */
    @Override
    public Object getPollRequest() {
        if (!consentAgreed) {
            return new RequestPopiaPollGet.RequestPopiaPollGetBuilder()
                    .withActionType(savePopiaResponse.getResult().getAuthMethod())
                    .withConsentId(savePopiaResponse.getResult().getConsentId())
                    .withIdNumber(idNumber)
                    .withIdType(Integer.parseInt(selectedIdType))
                    .build();
        }

        return new RequestRegisterInitialize.RequestRegisterInitializeBuilder()
                .registrationRequest(new RequestRegisterInitialize.RegistrationRequestBuilder()
                        .clientNumber(registerCheckResult.getClientNumber())
                        .registration(registration)
                        .build())
                .actionType(registerCheckResult.getAuthenticationMethod().getAuthMethod())
                .consentId(registerCheckResult.getAuthenticationMethod().getConsentId())
                .processState(registerCheckResult.getProcessState())
                .applicationId(registerCheckResult.getApplicationId())
                .build();
    }

    /**
     * The refused-consent OTP carries the consent id, ID number and inherited encryptedPassword,
     * with null in the other slots; the agreed OTP also sends the client number and auth method,
     * plus Boolean.TRUE.
     */
    @Override
    public Object getOtpRequest() {
        if (!consentAgreed) {
            return new RequestPopiaOtp(savePopiaResponse.getResult().getConsentId(), idNumber, null, null, encryptedPassword, null);
        }

        return new RequestRegisterOTP(registerCheckResult.getAuthenticationMethod().getConsentId(), idNumber,
                registerCheckResult.getClientNumber(), registerCheckResult.getAuthenticationMethod().getAuthMethod(),
                encryptedPassword, Boolean.TRUE);
    }

    public final void loadNationalities() {
        getNationalitiesPresenter.loadNationalities(requestTag);
    }

    /**
     * Shown after No is chosen. Confirming checks the Yes button, which fires
     * checkedChangeListener again as a Yes: it validates, sets consentAgreed to true and saves.
     * Cancelling saves the No already recorded.
     */
    public final void showPopiaDialog() {
        showCustomDialog(DialogType.CUSTOM, -1, R.drawable.exclamation_new,
                getString(R.string.dlg_personal_information), R.style.DefaultAlertDialogTitle,
                getString(R.string.additional_pii_pop_up_details), R.style.DefaultAlertDialogText,
                null, getString(R.string.perform_action), getString(R.string.dlg_cancel),
                new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (success) {
                            getYesButton(RegistrationMyDetailsFragment.this).setChecked(true);
                        } else {
                            retryPopiaSave(RegistrationMyDetailsFragment.this);
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                });
    }

    /**
     * clearCheck reports a change with id -1. Detaching the listener first keeps that from running
     * validation again and painting error messages; reattaching restores normal handling.
     */
    public final void resetRadioGroup() {
        consentRadioGroup.setOnCheckedChangeListener(null);
        consentRadioGroup.clearCheck();
        consentRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        submitButton.setEnabled(false);
    }

    /**
     * Reads the ID again from the field and shares it with the manager, then builds the
     * registration that getPollRequest sends later. Without a selected nationality or a loaded
     * list, nationality is sent as an empty string.
     */
    public final void proceedToInitialize() {

        idNumber = idNumberField.getText();
        registrationManager.setIdentificationNumber(idNumber);
        String phoneNumber = mobileNumberField.getText();
        String email = emailField.getText();
        String nationality = "";
        if (nationalityDropDown.getSpinnerPosition() != -1) {
            if (nationalities != null && !nationalities.isEmpty()) {
                nationality = nationalities.get(nationalityDropDown.getSpinnerPosition()).getKey();
            }
        }

        registration = new RequestRegisterInitialize.RegistrationBuilder()
                .identificationNumber(idNumber)
                .identificationType(selectedIdType)
                .mobileNumber(phoneNumber)
                .emailAddress(email)
                .nationality(nationality)
                .build();

        // A missing auth method becomes "", which is what handleStep receives.
        String action = registerCheckResult.getAuthenticationMethod().getAuthMethod() != null
                ? registerCheckResult.getAuthenticationMethod().getAuthMethod().toString()
                : "";
        ConfigData.setConfigUsername(idNumber);

        handleStep(action);
    }


    /**
     * Status 0 offers the login dialog, 1 opens the status page, 2 shows the server message and 3
     * goes straight to initialize. Any other status, or a missing result, shows the error dialog
     * whose retry runs authenticate.
     */
    @Override
    public void showRegisterCheck(ResponseRegisterCheck responseRegisterCheck) {
        if (responseRegisterCheck != null && responseRegisterCheck.getResult() != null) {
            registerCheckResult = responseRegisterCheck.getResult();
            registrationManager.setRegisterCheckResult(registerCheckResult);
            registrationManager.setClientNumber(registerCheckResult.getClientNumber());
            if (registerCheckResult.getStatus().equals(0)) {
                showRegistrationInfoDialog();
            } else if (registerCheckResult.getStatus().equals(1)) {
                registrationManager.openPageClass(RegistrationStatusFragment.class);
            } else if (registerCheckResult.getStatus().equals(2)) {
                registrationManager.showError(registerCheckResult.getMessage());
            } else if (registerCheckResult.getStatus().equals(3)) {
                proceedToInitialize();
            } else {
                showError57(null, null);
            }
        } else {
            showError57(null, null);
        }
    }
    /**
     * RotateAnimation runs from -to degrees to from degrees about the image centre. For example,
     * (0, 90) turns from -90 to 0 and (0, -90) from 90 to 0, over 200 ms. setFillAfter keeps the
     * final angle.
     */
    public final void animateArrow(float from, float to) {

        Animation arrowRotate = new RotateAnimation(to * -1, from,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        arrowRotate.setDuration(200);

        arrowRotate.setFillAfter(true);
        expandArrow.startAnimation(arrowRotate);

    }

    /**
     * Same status handling as showRegisterCheck, except for status 3. There, process state 21
     * shows the server message, an empty message proceeds to initialize, and any other message
     * asks for confirmation first. Failures retry the register check.
     */
    @Override
    public void showRegisterCheckResult(ResponseRegisterCheck responseRegisterCheck) {
        if (responseRegisterCheck != null && responseRegisterCheck.getResult() != null) {
            registerCheckResult = responseRegisterCheck.getResult();
            registrationManager.setRegisterCheckResult(registerCheckResult);
            registrationManager.setClientNumber(registerCheckResult.getClientNumber());
            if (registerCheckResult.getStatus().equals(0)) {
                showRegistrationInfoDialog();
            } else if (registerCheckResult.getStatus().equals(1)) {
                registrationManager.openPageClass(RegistrationStatusFragment.class);
            } else if (registerCheckResult.getStatus().equals(2)) {
                registrationManager.showError(registerCheckResult.getMessage());

            } else if (registerCheckResult.getStatus().equals(3)) {
                if (registerCheckResult.getProcessState().equals(21)) {
                    registrationManager.showError(registerCheckResult.getMessage());
                } else if (TextUtils.isEmpty(registerCheckResult.getMessage())) {
                    proceedToInitialize();
                } else {
                    showConfirmDialog();
                }
            } else {
                showError60(null, null);
            }
        } else {
            showError60(null, null);
        }
    }


    /**
     * Shares handlesCancel's rule: a resend repeats the consent save or the register check, and
     * cancel clears the choice only after a refusal.
     */
    @Override
    public boolean handlesSend(ConfirmAction action) {
        switch (action) {
            case RESEND:
                if (!consentAgreed) {
                    savePopia();
                } else {
                    submitRegisterCheck();
                }
                return true;
            case CANCEL:
                if (!consentAgreed) {
                    resetRadioGroup();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Shows the check's own message; confirming resends the stored request through authenticate,
     * and cancelling leaves the form as it is.
     */
    public final void showConfirmDialog() {
        showTitledDialog(DialogType.GENERIC, DialogNavigationType.CUSTOM_TWO_BUTTON,
                this.registerCheckResult.getMessage(), new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (success)
                            authenticate();
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                }, getString(R.string.transaction_confirm),
                getString(R.string.transaction_cancel));
    }

    /**
     * The dialog offers only OK, and its listener takes no action on any button.
     */
    public final void showErrorDialog(String title, String message) {
        showCustomDialog(DialogType.CUSTOM, 1, R.drawable.warning_large_red, title,
                R.style.ErrorAlertDialogTitle,
                message, R.style.ErrorAlertDialogText,
                null, getString(R.string.ok), null,
                new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                });
    }

    /**
     * onResult with success clears the consent choice so the user can pick again, and
     * onRetryCloseRequested repeats the save with the stored choice.
     */
    @Override
    public void onRegisterSavePopiaError(String s, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (success) {
                            resetIdTypeSelection(RegistrationMyDetailsFragment.this);
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryPopiaSave(RegistrationMyDetailsFragment.this);
                    }
                });
    }

    /**
     * Only the title gets the asset font and a size of 15 dip (AbsoluteSizeSpan with dip true);
     * the description follows after two blank lines in default style. Confirming opens login.
     */
    public final void showRegistrationInfoDialog() {
        final String title = getString(R.string.dlg_dont_have_an_account);
        final String finalDescirption = "\n\n" + getString(R.string.your_registration_is_still_not_active);

        final SpannableStringBuilder str = new SpannableStringBuilder(title);
        final SpannableStringBuilder str1 = new SpannableStringBuilder(finalDescirption);
        Typeface font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Montserrat-Medium.ttf");
        str.setSpan(new CustomTypefaceSpan("", font), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(15, true), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str);
        builder.append(str1);

        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(DialogType.REGISTER,
                null,
                getResources().getString(R.string.dlg_personal_information), null,
                getString(R.string.button_cancel), getString(R.string.transaction_confirm));
        dialog.setFallbackMessage(builder);

        dialog.setDialogListener(new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int requestCode) {
                if (success) {
                    getRegistrationManager(RegistrationMyDetailsFragment.this).openLogin();
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }
        });

        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Start of the loading chain, also used as the retry for this step.
     */
    public final void loadCustomerIdTypes() {
        customerIdTypesListPresenter.loadCustomerIdTypes(requestTag);
    }

    /**
     * Stores the ID types, fills the radio list and moves to the prefix request; a bad status
     * reuses the error dialog with no message details.
     */
    @Override
    public void onCustomerIdTypesListReceived(ResponseCustomerIdTypesList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            idTypes = response.getResult().getItems();
            populateIdTypes();
            loadMobilePrefixes();
        } else {
            onCustomerIdTypesListError(null, null);
        }
    }

    /**
     * RETRY_AND_BACK lets the user retry just this request or leave the page.
     */
    @Override
    public void onCustomerIdTypesListError(String s, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, registrationManager.createCallback(true, this::loadCustomerIdTypes));
    }

    public final void loadMobilePrefixes() {
        mobilePrefixListPresenter.loadMobilePrefixes(requestTag);
    }

    /**
     * Requires both an OK status and a result before going on to nationalities; a null area-code
     * list leaves validation open to any prefix.
     */
    @Override
    public void onMobilePrefixesLoaded(ResponseMobilePrefixList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            allowedAreaCodes = response.getResult().getAllowedAreaCodeList();
            loadNationalities();
        } else {
            onMobilePrefixesFailed(null, null);
        }
    }

    /**
     * The manager is set only when the parent fragment implements RegistrationManager. Other
     * methods here use it without a null check, so this fragment must sit under such a parent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof RegistrationManager) {
            this.registrationManager = (RegistrationManager) getParentFragment();
        }
    }

    /**
     * loadingLayout is assigned before bindViews because the expand toggle is found through it.
     * The radio list reports choices back to onValueChanged. Loading restarts whenever the view is
     * recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_registration_my_details, container, false);
        bindViews(loadingLayout);
        idTypeRadioList.setInterface(this);
        loadCustomerIdTypes();
        attachHideKeyboardListener(loadingLayout);
        return loadingLayout;
    }

    /**
     * Only opens the details, unlike toggleExpand; it does nothing when they are already visible.
     */
    public final void expandDetails() {
        if (detailsLayout.getVisibility() == View.GONE) {
            detailsLayout.setVisibility(View.VISIBLE);
            animateArrow(0, 90);
            expandArrow.setImageResource(R.drawable.white_up_arrow);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the manager as SELFIE_STATE with 1 and the details title.
        registrationManager.showViewWithOptions(this, false, false, false);
        this.registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 1, getString(R.string.my_details_step_title));
    }

    /**
     * Matches the reported label against item values, ignoring case. Only keys "01" and "03"
     * change selectedIdType and the keyboard type. Any match clears the ID text and nationality,
     * and that edit also resets consent through the text watcher.
     */
    @Override
    public void onValueChanged(String idType) {
        for (GenericKeyValueItem idTypeObject : idTypes) {
            if (idTypeObject.getValue().equalsIgnoreCase(idType)) {
                if (idTypeObject.getKey().equals("01")) {
                    selectedIdType = idTypeObject.getKey();
                    idNumberField.setInputType(FloatLabelEditText.TYPE_NUMBER);
                    updateNationalityEnabled();
                } else if (idTypeObject.getKey().equals("03")) {
                    selectedIdType = idTypeObject.getKey();
                    idNumberField.setInputType(FloatLabelEditText.TYPE_TEXT);
                    updateNationalityEnabled();
                }
                if (!idNumberField.getText().isEmpty()) {
                    idNumberField.getEditText().setText("");
                }
                nationalityDropDown.clearSelection();
            }
        }
    }

    @Override
    public void showNationalitiesError(String s, ErrorObj errorObj) {
        // A failed nationality load retries only that request.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, registrationManager.createCallback(true, this::loadNationalities));
    }

    @Override
    public void onGetConsentPollFailed(String s, ErrorObj errorObj) {
        this.dismissProgressDialog();
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (success) {
                            resetIdTypeSelection(RegistrationMyDetailsFragment.this);
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryPopiaSave(RegistrationMyDetailsFragment.this);
                    }
                });
    }

    @Override
    public void prepareFlow() {
        // The inherited flow calls this to start the poll again; getPollRequest decides what it
        // sends.
        restartPolling();
    }

    /**
     * Applies only to type "01" with 13 digits whose citizenship digit is 0 or 1. If
     * isPermanentResidentId is false, the dropdown locks and moves to ZA when found. If true, it
     * unlocks and drops a ZA selection. Other digits leave it unchanged; passports and unfinished
     * IDs unlock it. selectedIdType must be set.
     */
    public final void updateNationalityEnabled() {
        // For SA ID numbers of citizens the nationality is locked to the ZA entry
        if (selectedIdType.equals("01") && ValidationUtils.isThirteenDigits(idNumberField.getText())) {
            int citizenshipDigit = ValidationUtils.getCitizenshipDigit(idNumberField.getText());
            if (citizenshipDigit == 0 || citizenshipDigit == 1) {
                boolean permanentResidentError = ValidationUtils.isPermanentResidentId(idNumberField.getText());
                nationalityDropDown.setDisabled(!permanentResidentError);
                if (!permanentResidentError && zaIndex != -1) {
                    nationalityDropDown.setSpinnerPosition(zaIndex);
                } else if (nationalityDropDown.getSpinnerPosition() == zaIndex) {
                    nationalityDropDown.clearSelection();
                }
            }
        } else {
            nationalityDropDown.setDisabled(false);
        }
    }

    /**
     * Like onGetConsentPollFailed, but first clears every dialog in the parent fragment manager.
     */
    public void onRegisterError(String s, ErrorObj errorObj) {
        this.dismissProgressDialog();
        BaseFragment.dismissAllDialogs(getParentFragmentManager());
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (success) {
                            resetIdTypeSelection(RegistrationMyDetailsFragment.this);
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryPopiaSave(RegistrationMyDetailsFragment.this);
                    }
                });
    }

    /**
     * "01" is preselected in the list and copied into selectedIdType at once, because no selection
     * callback arrives for the default.
     */
    public final void populateIdTypes() {
        if (idTypes != null && !idTypes.isEmpty()) {
            ArrayList<GenericKeyValueItem> idTypeItems = new ArrayList<>(idTypes);
            idTypeRadioList.populateOptions(getString(R.string.identification_type), idTypeItems, "01");
            selectedIdType = "01";
        }
    }

    /**
     * Uses the generic title or text whenever the server's heading or details are null or empty,
     * and shows them in the warning-style dialog.
     */
    @Override
    public void onAntiPhishingMessageLoaded(ResponseAntiPhishingMessage debugMessage) {
        showErrorDialog(debugMessage.getResult().getMessageHeading() == null || debugMessage.getResult().getMessageHeading().isEmpty() ? getResources().getString(R.string.something_wrong_message_title) : debugMessage.getResult().getMessageHeading(),
                debugMessage.getResult().getMessageDetails() == null || debugMessage.getResult().getMessageDetails().isEmpty() ? getResources().getString(R.string.something_wrong_message_description) : debugMessage.getResult().getMessageDetails());
    }

    /**
     * showNationalities lets only a non-empty list through. zaIndex keeps the first "ZA" entry,
     * and stays -1 when there is none.
     */
    public final void populateNationalities() {
        nationalityDropDown.populateSpinnerObjects(nationalities, getString(R.string.select_prompt));
        for (int current = 0; current < nationalities.size(); current++) {
            if (nationalities.get(current).getKey().equals("ZA")) {
                zaIndex = current;
                break;
            }
        }
    }

    /**
     * A fresh watcher per field, so every keystroke in any box reopens the details and clears the
     * consent choice.
     */
    public final TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showDetailsOnChange(RegistrationMyDetailsFragment.this);
                resetIdTypeSelection(RegistrationMyDetailsFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * A failed prefix load retries only the prefix request.
     */
    @Override
    public void onMobilePrefixesFailed(String s, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK,
                MessageResolver
                        .getInstance()
                        .getDisplayMessage(s, errorObj), true, registrationManager.createCallback(true, this::loadMobilePrefixes));
    }

    /**
     * Continues the chain only with a non-empty list; a bad status, a missing result or an empty
     * list all show the same retry dialog.
     */
    @Override
    public void showNationalities(ResponseGetNationalities response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getItems() != null && !response.getResult().getItems().isEmpty()) {
                    nationalities = response.getResult().getItems();
                    populateNationalities();
                    loadOnboardingPopiaMessage();
                } else {
                    showNationalitiesError(null, null);
                }
            } else {
                showNationalitiesError(null, null);
            }
        } else {
            showNationalitiesError(null, null);
        }
    }

    /**
     * The message layout appears only with non-empty details, which the formatter shows with the
     * information icon. The phishing request, the last link in the chain, starts before the text
     * is shown.
     */
    @Override
    public void onOnboardingPopiaMessageSuccess(ResponseOnboardingPopiaMessage response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (!TextUtils.isEmpty(response.getResult().getMessageDetails())) {
                    loadPhishingMessage();
                    messageLayout.setVisibility(View.VISIBLE);
                    String responseString = response.getResult().getMessageDetails();
                    TextFormatter.setFormattedText(messageText, responseString, getContext(), R.drawable.non_clickable_information_icon);
                } else {
                    onOnboardingPopiaMessageError(null, null);
                }
            } else {
                onOnboardingPopiaMessageError(null, null);
            }
        } else {
            onOnboardingPopiaMessageError(null, null);
        }
    }

    /**
     * With a consent id, the manager gets a selfie request built from the register-check result,
     * the ID and the selected type. It navigates for the current step either way.
     */
    @Override
    public void onFacialAuthenticationLoaded(ResponseRegisterFacialAuthentication response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Proceed to selfie
            if (response.getResult().getConsentId() != null) {
                registrationManager.setConsentId(response.getResult().getConsentId());
                RequestRegisterInitializeSelfie selfieRequest = new RequestRegisterInitializeSelfie(registerCheckResult.getApplicationId(), idNumber, registerCheckResult.getClientNumber(), response.getResult().getConsentId(), this.selectedIdType);
                registrationManager.setInitializeSelfieRequest(selfieRequest);
            }
            registrationManager.navigateForProcessState(registrationManager.getCurrentStep());
        } else {
            onFacialAuthenticationFailed(null, null);
        }
    }

    @Override
    public void onFacialAuthenticationFailed(String s, ErrorObj errorObj) {
        // A null or empty message becomes "" for the manager's error display.
        registrationManager.showError(TextUtils.isEmpty(s) ? "" : s);
    }

    /**
     * A refused consent ends the activity once polling succeeds. With consent given, step 11 goes
     * on to facial authentication and any other step is left to the manager's navigation.
     */
    @Override
    public void onPollSucceeded() {
        if (!consentAgreed) {
            requireActivity().finish();
        } else {
            if (registrationManager.getCurrentStep().equals(11)) {
                submitFacialAuthentication();
            } else {
                registrationManager.navigateForProcessState(registrationManager.getCurrentStep());
            }
        }
    }

    /**
     * Resends the request built by the last submitRegisterCheck, so it needs that call to have
     * run.
     */
    public void authenticate() {
        registerAuthenticationPresent.checkRegistration(requestTag, registerCheckRequest);
    }

    @Override
    public void showLoading() {
        this.loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        this.loadingLayout.hideLoading();
    }

    /**
     * Returns silently when no ID type is set. Type "01" sends the text as an ID number, and every
     * other type sends it as a passport number; the mobile number is always included. The built
     * request is kept for authenticate.
     */
    public void submitRegisterCheck() {
        if (selectedIdType == null) {
            return;
        }
        idNumber = idNumberField.getText();
        registrationManager.setIdType(Integer.parseInt(selectedIdType));
        RequestRegisterCheck.RequestRegisterCheckBuilder requestBuilder = new RequestRegisterCheck.RequestRegisterCheckBuilder()
                .withIdType(Integer.parseInt(selectedIdType))
                .withPhoneNumber(mobileNumberField.getText());
        if ("01".equals(selectedIdType)) {
            requestBuilder.withIdNumber(idNumber);
        } else {
            requestBuilder.withPassportNumber(idNumber);
        }
        registerCheckRequest = requestBuilder.build();
        registerCheckPresenter.checkRegistration(requestTag, registerCheckRequest);
    }

    /**
     * Uses the application id and client number from the last register check, and the captured
     * idNumber.
     */
    public void submitFacialAuthentication() {
        RequestRegisterFacialAuthentication request = RequestRegisterFacialAuthentication.RequestRegisterFacialAuthenticationBuilder.aRequestRegisterFacialAuthentication()
                .withApplicationID(registerCheckResult.getApplicationId())
                .withClientNumber(registerCheckResult.getClientNumber())
                .withIdentificationNumber(idNumber)
                .build();
        registerFacialAuthenticationPresenter.authenticateFacial(requestTag, request);
    }

    /**
     * Sends the idNumber captured when consent was chosen, together with the current mobile field
     * text; consentAgreed has to be set first.
     */
    public final void savePopia() {
        RequestRegisterSavePopia request = new RequestRegisterSavePopia.RequestRegisterSavePopiaBuilder()
                .withIdNumber(idNumber)
                .withIdType(Integer.parseInt(selectedIdType))
                .withConsentAgree(consentAgreed)
                .withMobileNumber(mobileNumberField.getText())
                .build();
        registerSavePopiaPresenter.requestSavePopia(requestTag, request);
    }

    /**
     * Static click entry point that wraps handleSubmit in a trace; the finally block closes the
     * trace even when the handler throws.
     */
    public static void onSubmitClick(RegistrationMyDetailsFragment view, View _v) {
        HttpTracer.traceViewClick(_v);
        try {
            view.handleSubmit(_v);
        }finally {
            HttpTracer.endViewClick();
        }

    }

    public static void onExpandClick(RegistrationMyDetailsFragment view, View _v) {
        HttpTracer.traceViewClick(_v);
        try {
            view.toggleExpand(_v);
        }finally {
            HttpTracer.endViewClick();
        }

    }

    public static void onCancelClick(RegistrationMyDetailsFragment view, View _v) {
        HttpTracer.traceViewClick(_v);
        try {
            view.handleCancel(_v);
        }finally {
            HttpTracer.endViewClick();
        }

    }

    /**
     * Static helpers let the anonymous dialog and watcher listeners reach this fragment's members
     * through an explicit reference.
     */
    public static void retryPopiaSave(RegistrationMyDetailsFragment view) {
        view.savePopia();
    }

    public static RegistrationManager getRegistrationManager(RegistrationMyDetailsFragment view) {
        return view.registrationManager;
    }

    public static RadioButton getYesButton(RegistrationMyDetailsFragment view) {
        return view.yesRadioButton;
    }

    public static void showDetailsOnChange(RegistrationMyDetailsFragment view) {
        view.expandDetails();
    }

    public static void resetIdTypeSelection(RegistrationMyDetailsFragment view) {
        view.resetRadioGroup();
    }
}
