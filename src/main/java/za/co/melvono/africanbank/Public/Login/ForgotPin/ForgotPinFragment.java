/*
 * Collects a username, the old PIN and a new five-digit PIN entered twice, checks them, and starts
 * a PIN reset that ends in the selfie verification activity. The continue button runs
 * validateInput and then submitPinChange, which encrypts both PINs, adds device and fraud data,
 * keeps the built request in authorizationRequest and sends it through the presenter. The answer
 * arrives in onForgotPinAuthorizationLoaded. With a consent id it builds the follow-up PIN change
 * from the stored request; otherwise it takes the error path. Both paths hand over through
 * openSelfieVerification, which finishes this activity.
 */
package za.co.melvono.africanbank.Public.Login.ForgotPin;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import security.DeviceIdProvider;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.EncryptionHelper;

import app.network.api.MessageResolver;
import app.view.callbacks.ForgotPinAuthorizationV3View;

import moxy.presenter.InjectPresenter;

import security.FnetChecks;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.FraudNetDeviceDto;
import za.co.melvono.africanbank.Objects.FraudNetRequest;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinAuthorizationV3;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorizationV3;
import za.co.melvono.africanbank.customnetwork.presenters.ForgotPinAuthorizationV3Presenter;

public class ForgotPinFragment extends BaseFragment implements ForgotPinAuthorizationV3View {

    @InjectPresenter
    ForgotPinAuthorizationV3Presenter forgotPinAuthorizationV3Presenter;

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText username;
    public FloatLabelEditText previousPin;
    public FloatLabelEditText newPin;
    public FloatLabelEditText confirmPin;

    /**
     * Read once in onCreateView and reused both for logging and in the fraud device data.
     */
    public String deviceId;

    /**
     * Tag attached to the authorization request; it is the class hash code, so it is the same for
     * every instance in a process.
     */
    public static final Integer requestTag = ForgotPinFragment.class.hashCode();
    /**
     * Set by submitPinChange before the request is sent. onForgotPinAuthorizationLoaded reads its
     * encrypted PINs, so a response must not be handled before a submit.
     */
    public RequestForgotPinAuthorizationV3 authorizationRequest;

    public static ForgotPinFragment newInstance() {
        return new ForgotPinFragment();
    }

    /**
     * Each check calls applyValidationResult, which marks or clears the field, and adds its return
     * value to errors; the form passes only when that sum is zero. shouldProceed tracks whether
     * the new PIN is usable, and decides whether the confirm field is checked at all or has its
     * error cleared.
     */
    private boolean validateInput() {
        boolean shouldProceed = true;
        int errors = 0;

        // An empty username gets the missing-value message; otherwise anything under eight
        // characters gets the second message, so "abc" fails and "abcdefgh" passes.
        if (username.getText().isEmpty()) {
            errors += username.applyValidationResult(username.getText().isEmpty(), getString(R.string.forgot_pin_username_error));
        } else {
            errors += username.applyValidationResult(username.getText().length() < 8, getString(R.string.forgot_pin_username_error_2));
        }

        // The old PIN follows the same rule: it is required and must be at least eight characters,
        // with up to 25 allowed by its input filter.
        if (previousPin.getText().isEmpty()) {
            errors += previousPin.applyValidationResult(previousPin.getText().isEmpty(), getString(R.string.forgot_pin_previous_pin_error));
        } else {
            errors += previousPin.applyValidationResult(previousPin.getText().length() < 8, getString(R.string.forgot_pin_previous_pin_error_2));
        }

        // With no new PIN, the confirm field is flagged when it is also empty. When it holds text,
        // shouldProceed turns false, so the mismatch check further down is skipped and the confirm
        // error is cleared.
        if (newPin.getText().isEmpty()) {

            errors += newPin.applyValidationResult(newPin.getText().isEmpty(), getString(R.string.forgot_pin_new_pin_error));

            if (confirmPin.getText().isEmpty()) {
                errors += confirmPin.applyValidationResult(confirmPin.getText().isEmpty(), getString(R.string.forgot_pin_confirm_pin_error));
            } else {
                shouldProceed = false;
            }

        }

        // The length filter caps entry at five characters, so one to four characters is too short,
        // and five is the only length that reaches the digit checks below.
        if (newPin.getText().length() < 5 && !newPin.getText().isEmpty()) {
            errors += newPin.applyValidationResult(newPin.getText().length() < 5, getString(R.string.registerPinFragmentInvalidField));
            shouldProceed = false;
        }

        if (newPin.getText().length() == 5) {
            // Reject PINs whose digits run up or down by one
            boolean ascending = true;
            boolean descending = true;

            // The checks compare character codes, so they work on the characters as typed; the
            // codes of consecutive digits differ by one.
            int a = (int) newPin.getText().charAt(0);
            int b = (int) newPin.getText().charAt(1);
            int c = (int) newPin.getText().charAt(2);
            int d = (int) newPin.getText().charAt(3);
            int e = (int) newPin.getText().charAt(4);
            int j = a;
            // j starts at the first code and is raised by one before each comparison with the next
            // character. For "34567" every step matches and ascending stays true; for "34568" the
            // last step fails.
            for (int i = 0; i < 4; i++) {
                if ((++j) != (i == 0 ? b : (i == 1 ? c : (i == 2 ? d : e)))) {
                    ascending = false;
                    break;
                }
            }
            j = a;
            // The same walk going downwards: "98765" keeps descending true, "98764" does not.
            for (int i = 0; i < 4; i++) {
                if ((--j) != (i == 0 ? b : (i == 1 ? c : (i == 2 ? d : e)))) {
                    descending = false;
                    break;
                }
            }

            boolean isSequential = ascending || descending;

            if (isSequential) {
                errors += newPin.applyValidationResult(isSequential, getString(R.string.registerPinFragmentInvalidFieldSequentialDigits));
                shouldProceed = false;
            } else {
                // Reject PINs with more than one pair of equal neighbouring digits
                String pin = newPin.getText();
                int i = 0;
                int sequentialDigits = 0;
                // Counts pairs of equal neighbours across the four adjacent positions. "11234" has
                // one pair and passes; "11223" and "11123" have two and are rejected.
                // shouldProceed is still true on entry here, since the earlier branches that clear
                // it need a length other than five.
                while (i < pin.length() - 1) {
                    if (pin.charAt(i) == pin.charAt(i + 1)) {
                        sequentialDigits++;
                        if (sequentialDigits > 1) {
                            shouldProceed = false;
                        }
                    }
                    i++;
                }

                if (!shouldProceed) {
                    errors += newPin.applyValidationResult(!shouldProceed, getString(R.string.registerPinFragmentInvalidFieldRepeatedDigits));
                }
            }
        }

        // The confirm PIN is compared only when the new PIN passed; an empty confirm field and a
        // mismatch each add an error.
        if (shouldProceed) {
            if (confirmPin.getText().isEmpty()) {
                errors += confirmPin.applyValidationResult(confirmPin.getText().isEmpty(), getString(R.string.forgot_pin_confirm_pin_error));
            } else if (!newPin.getText().equals(confirmPin.getText())) {
                errors += confirmPin.applyValidationResult(!newPin.getText().equals(confirmPin.getText()), getString(R.string.registerPinFragmentPinMismatch));
            }
        } else {
            confirmPin.clearError();
        }

        return errors == 0;
    }

    private void bindViews(View rootView) {

        username = (FloatLabelEditText) rootView.findViewById(R.id.tiUsername);
        previousPin = (FloatLabelEditText) rootView.findViewById(R.id.et_pin);
        newPin = (FloatLabelEditText) rootView.findViewById(R.id.etNewPin);
        confirmPin = (FloatLabelEditText) rootView.findViewById(R.id.tiConfirmPin);
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the given view's window; if the
     * service lookup returns null, nothing happens.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only losing focus hides the keyboard; gaining focus leaves it alone. onCreateView attaches
     * this to the username field only.
     */
    public final void onPinFocusChanged(View field, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboard(field);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the fragment instance, with fields such as authorizationRequest, across activity
        // recreation.
        setRetainInstance(true);

        // Runs here because it needs rootLayout, which onCreateView has already inflated.
        setupButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(getString(R.string.forgot_pin_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_forgot_pin_layout, container, false);
        bindViews(rootLayout);

        // The new and confirm PIN fields accept at most five characters, which the validation
        // relies on; the old PIN may be up to 25 characters and is masked as a password.
        newPin.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        confirmPin.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        previousPin.setInputType(FloatLabelEditText.TYPE_PASSWORD);
        previousPin.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});

        deviceId = DeviceIdProvider.getDeviceId(getContext());

        username.getEditText().setOnFocusChangeListener((view, b) -> onPinFocusChanged(view, b));

        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public boolean onBackPressedSafely() {
        return false;
    }

    @Override
    public void onForgotPinAuthorizationLoaded(ResponseForgotPinAuthorizationV3 response) {
        // Proceeds only when the resolver reports an OK status, a result is present and its
        // consent id is non-empty; every other case goes to the error handler with no message.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!TextUtils.isEmpty(response.getResult().getConsentId())) {
                RequestForgotPinSelfieInitialize request = new RequestForgotPinSelfieInitialize(username.getText(), response.getResult().getConsentId());
                // The follow-up request reuses the PINs already encrypted in authorizationRequest,
                // together with the username and the consent id just obtained.
                RequestForgotPinV3 pinChangeRequest = RequestForgotPinV3.RequestForgotPinV3Builder.Builder().setConsentId(request.getConsentId())
                        .setUsernameBuilder(request.getUsername())
                        .setPinBuilder(authorizationRequest.getPin())
                        .setPreviousPin(authorizationRequest.getPreviousPin())
                        .build();
                openSelfieVerification(request, pinChangeRequest, null);
            } else {
                onForgotPinAuthorizationError(null, null);
            }
        } else {
            onForgotPinAuthorizationError(null, null);
        }
    }

    @Override
    public void onForgotPinAuthorizationError(String message, ErrorObj error) {
        // The error path still opens selfie verification, but with no consent id and no PIN change
        // request, only a result message, so the next screen gets the username alone.
        openSelfieVerification(new RequestForgotPinSelfieInitialize(username.getText(), null), null, new ResultMessage(Integer.valueOf(3), null));
    }

    public void submitPinChange() {

        // The IP address feeds both the logging calls and the fraud device data; a null or empty
        // username is logged as an empty string.
        String safetyNetIp = FnetChecks.getIpAddress2(requireContext());
        FnetChecks.logNullPayload(deviceId, safetyNetIp, getActivity());
        FnetChecks.logNullAlias(username.getText() != null && !username.getText().isEmpty() ? username.getText() : "", safetyNetIp, getActivity());

        // Requires the host to be a BaseActivity, which supplies the fraud device data; any other
        // host fails the cast.
        FraudNetDeviceDto fraudNetDeviceDto = new FraudNetDeviceDto(((BaseActivity) getActivity()).getFraudNetDeviceData(),
                safetyNetIp,
                null,
                null,
                deviceId,
                null,
                null);

        FraudNetRequest fraudNetRequest = new FraudNetRequest(username.getText(), null, null, null, "ABUPMOB", null, fraudNetDeviceDto);

        // The PINs are encrypted with the username they belong to, as the login encrypts its secrets.
        String encryptedOldPin = EncryptionHelper.encryptPassword(previousPin.getText(), username.getText());
        // The confirm PIN is encrypted as the new PIN; validateInput compares it with the new PIN
        // field before this runs and counts a mismatch as an error.
        String encryptedNewPin = EncryptionHelper.encryptPassword(confirmPin.getText(), username.getText());

        authorizationRequest = RequestForgotPinAuthorizationV3.RequestForgotPinAuthorizationV3Builder.Builder()
                .setUsername(username.getText())
                .setPreviousPin(encryptedOldPin)
                .setPinBuilder(encryptedNewPin)
                .setFraudnet(fraudNetRequest)
                .build();
        // The response comes back through onForgotPinAuthorizationLoaded or
        // onForgotPinAuthorizationError.
        forgotPinAuthorizationV3Presenter.submitAuthorizationV3(requestTag, authorizationRequest);
    }

    public final void setupButtons() {

        Button continueButton = rootLayout.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {

                    // Nothing is sent unless every check passed; failed fields keep showing their
                    // errors.
                    if (validateInput())
                        submitPinChange();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        Button cancelButton = rootLayout.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {

                    // A two-button confirmation. Only a positive result closes the activity, and
                    // the null check covers a result that arrives after the fragment has left its
                    // activity.
                    showStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                            getString(R.string.forgot_pin_cancel_fragment_title), getString(R.string.forgot_pin_cancel_message),
                            getString(R.string.continue_text), getString(R.string.cancel_text),
                            new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onResult(boolean shouldProceed, int actionTag) {
                                    if (shouldProceed) {
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    }
                                }

                                @Override
                                public void onRetryCloseRequested(int actionTag) {
                                    //Do nothing
                                }

                                @Override
                                public void onHomeRequested(int actionTag) {
                                    //Do nothing
                                }
                            });
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Packs the flow marker and the three objects under fixed string keys, any of them possibly
     * null. It then starts the verification activity and finishes the current one, so going back
     * does not return to the form.
     */
    public final void openSelfieVerification(RequestForgotPinSelfieInitialize requestSelfieVerification, RequestForgotPinV3 pinChangeRequest, ResultMessage resultMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("SELFIE_VERIFICATION_KEY", "FORGOT_PIN");
        bundle.putSerializable("REQUEST_FORGOT_PIN_SELFIE", requestSelfieVerification);
        bundle.putSerializable("REQUEST_FORGOT_PIN_V3", pinChangeRequest);
        bundle.putSerializable("REQUEST_FORGOT_PIN_RESULT_MESSAGE", resultMessage);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);
        // getActivity can be null once the fragment is detached, so finishing is guarded.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
