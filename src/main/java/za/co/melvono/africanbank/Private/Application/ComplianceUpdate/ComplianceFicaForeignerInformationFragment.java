/*
 * Runs a form for passport, permit and optional ID number details as the last page of a compliance
 * flow driven by a parent KycComplianceManager. When the view is created it wires up the fields
 * and buttons and asks ProfileDetailsClientPresenter for the client profile.
 * onProfileDetailsClient prefills the non-empty values and keeps the result, because saving needs
 * its client number. Save validates the inputs, builds a request with empty fields sent as null
 * and runs the save presenter. Success opens the review page; a failed load or save shows a retry
 * dialog that repeats the call that failed.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import org.joda.time.DateTime;

import app.util.ValidationUtils;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.util.FormatUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;
import app.view.callbacks.KycForeignersInformationSaveView;
import app.view.callbacks.ProfileDetailsClientView;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycForeignersInformationSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycForeignersInformationSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;
import za.co.melvono.africanbank.customnetwork.presenters.KycForeignersInformationSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter;

public class ComplianceFicaForeignerInformationFragment extends BaseFragment implements ProfileDetailsClientView, KycForeignersInformationSaveView {
    /**
     * Passed as the first argument to both presenter calls. It comes from the Class object, so
     * every instance of this fragment uses the same value.
     */
    public static final Integer classHash = ComplianceFicaForeignerInformationFragment.class.hashCode();
    public static final String className = ComplianceFicaForeignerInformationFragment.class.getSimpleName();

    public SuperRelativeLayout rootLayout;
    /**
     * Stays null when the parent fragment is not a KycComplianceManager, yet onResume,
     * onSaveSuccess and goToNextStep all call it.
     */
    public KycComplianceManager complianceManager;

    public FloatLabelEditText passportNumberField;
    public FloatLabelDatePiker passportExpiryDatePicker;

    public FloatLabelEditText idNumberField;
    public FloatLabelDatePiker permitIssueDatePicker;
    public FloatLabelDatePiker permitExpiryDatePicker;
    public FloatLabelEditText permitNumberField;

    /**
     * Null until a profile load succeeds; validateAndSave checks for null to reload instead of
     * saving.
     */
    public ResponseProfileDetailsClient.ResponseProfileDetailsClientResult profileResult;

    /**
     * Not private because the generated PresentersBinder assigns these fields directly.
     */
    @InjectPresenter
    ProfileDetailsClientPresenter profileDetailsClientPresenter;

    @InjectPresenter
    KycForeignersInformationSavePresenter kycForeignersInformationSavePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof KycComplianceManager) {
            this.complianceManager = (KycComplianceManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_compliance_fica_foreigner_information, container, false);

        // Views are looked up before the profile request, so onProfileDetailsClient always has
        // fields to fill.
        initViews();
        requestProfileDetails();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the parent's header shows this page again even after the user
        // comes back from another page.
        complianceManager.showViewState(this, false, false, false);
        complianceManager.updateStepsView(4, 4, getString(R.string.fica_compliance_step_4_title));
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
    public void onProfileDetailsClient(ResponseProfileDetailsClient response) {
        // A missing response or a missing result counts as a load failure and leads to the same
        // retry dialog.
        if (response != null && response.getResult() != null) {
            profileResult = response.getResult();

            // Only non-empty server values are written, so a blank value leaves the field as it
            // was.
            if (!TextUtils.isEmpty(profileResult.getPassportNumber())) {
                passportNumberField.getEditText().setText(profileResult.getPassportNumber());
            }

            if (!TextUtils.isEmpty(profileResult.getPermitNumber())) {
                permitNumberField.getEditText().setText(profileResult.getPermitNumber());
            }

            if (profileResult.getPassportExpiryDate() != null && !profileResult.getPassportExpiryDate().isEmpty()) {
                passportExpiryDatePicker.setSelectedDate(FormatUtils.parseDateTime(profileResult.getPassportExpiryDate()));
            }

            if (profileResult.getPermitIssueDate() != null && !profileResult.getPermitIssueDate().isEmpty()) {
                permitIssueDatePicker.setSelectedDate(FormatUtils.parseDateTime(profileResult.getPermitIssueDate()));
            }

            if (profileResult.getPermitExpiryDate() != null && !profileResult.getPermitExpiryDate().isEmpty()) {
                permitExpiryDatePicker.setSelectedDate(FormatUtils.parseDateTime(profileResult.getPermitExpiryDate()));
            }

            if (!TextUtils.isEmpty(profileResult.getIdNumber())) {
                idNumberField.getEditText().setText(profileResult.getIdNumber());
            }

        } else {
            onProfileDetailsClientFailed(getString(R.string.generic_load_failed_error), null);
        }
    }

    @Override
    public void onProfileDetailsClientFailed(String error, ErrorObj errorObj) {
        String msg = MessageResolver.getInstance().getDisplayMessage(error, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, msg,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean affirmed, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Only the retry callback acts; it repeats the profile load. The other two
                        // callbacks do nothing.
                        requestProfileDetails();
                    }
                });
    }

    private void requestProfileDetails() {
        profileDetailsClientPresenter.loadClientDetails(classHash);
    }


    private void initViews() {
        passportNumberField = rootLayout.findViewById(R.id.passport_number_field);
        initPassportExpiryPicker();
        permitNumberField = rootLayout.findViewById(R.id.permit_number_field);
        initPermitIssuePicker();
        initPermitExpiryPicker();
        idNumberField = rootLayout.findViewById(R.id.id_number_field);

        setupSaveButton();
        setupNextButton();
        attachHideKeyboardListener(rootLayout);
    }

    private void setupSaveButton() {
        Button saveButton = rootLayout.findViewById(R.id.save_btn);
        // The try/finally makes sure endViewClick follows traceViewClick even when validateAndSave
        // throws.
        saveButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                validateAndSave(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void setupNextButton() {
        Button nextButton = rootLayout.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                goToNextStep(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void validateAndSave(View view) {
        // With no profile loaded, for example after a failed first load, a save click fetches the
        // profile instead and nothing is saved. The user has to press save again once it arrives.
        if (profileResult == null) {
            requestProfileDetails();
            return;
        }
        // Nothing is sent unless every check in validateInputs passes.
        if (validateInputs()) {
            saveForeignerInformation();
        }
    }

    public final void saveForeignerInformation() {
        // Each empty input becomes null rather than an empty string. Date texts go through
        // FormatUtils.normalizeDateInput before they are sent.
        RequestKycForeignersInformationSave requestKycForeignersInformationSave = new RequestKycForeignersInformationSave(
                profileResult.getClientNumber().isEmpty() ? null : profileResult.getClientNumber(),
                idNumberField.getText().isEmpty() ? null : idNumberField.getText(),
                passportNumberField.getText().isEmpty() ? null : passportNumberField.getText(),
                passportExpiryDatePicker.getText().isEmpty() ? null : FormatUtils.normalizeDateInput(passportExpiryDatePicker.getText()),
                permitExpiryDatePicker.getText().isEmpty() ? null : FormatUtils.normalizeDateInput(permitExpiryDatePicker.getText()),
                permitNumberField.getText().isEmpty() ? null : permitNumberField.getText(),
                permitIssueDatePicker.getText().isEmpty() ? null : FormatUtils.normalizeDateInput(permitIssueDatePicker.getText()));

        // The reply arrives in onKycForeignersInformationSave or
        // onKycForeignersInformationSaveFailed.
        kycForeignersInformationSavePresenter.run(classHash, requestKycForeignersInformationSave);
    }

    @Override
    public void onKycForeignersInformationSaveFailed(String error, ErrorObj errorObj) {
        String msg = MessageResolver.getInstance().getDisplayMessage(error, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, msg,
                true, createRetryListener());
    }

    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean affirmed, int requestCode) {
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // A retry builds the request again from the current field values, so it sends what
                // the form holds at that moment.
                saveForeignerInformation();
            }
        };
    }

    @Override
    public void onKycForeignersInformationSave(ResponseKycForeignersInformationSave response) {
        // A save succeeds only with an OK status and a non-null result. In either other case null
        // error details go to the failure handler, which leaves the message to MessageResolver.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                onSaveSuccess();
            } else {
                onKycForeignersInformationSaveFailed(null, null);
            }
        } else {
            onKycForeignersInformationSaveFailed(null, null);
        }
    }

    public void onSaveSuccess() {
        complianceManager.openPage(KycComplianceManager.STEP_REVIEW);
    }

    public final void initPassportExpiryPicker() {
        passportExpiryDatePicker = rootLayout.findViewById(R.id.expiry_date_picker);
        passportExpiryDatePicker.requestFocus();
        passportExpiryDatePicker.setFragmentManager(getActivity().getFragmentManager());
        // The minimum is tomorrow: if today is the 10th, the earliest date that can be picked is
        // the 11th. This matches the passport-expiry rule in validateInputs.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, 1);
        passportExpiryDatePicker.setMinDate(minDate);
    }

    public final void initPermitExpiryPicker() {
        permitExpiryDatePicker = rootLayout.findViewById(R.id.permit_expiry_field);
        permitExpiryDatePicker.requestFocus();
        permitExpiryDatePicker.setFragmentManager(getActivity().getFragmentManager());
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, 1);
        permitExpiryDatePicker.setMinDate(minDate);
    }

    public final void initPermitIssuePicker() {
        permitIssueDatePicker = rootLayout.findViewById(R.id.permit_issue_field);
        permitIssueDatePicker.requestFocus();
        permitIssueDatePicker.setFragmentManager(getActivity().getFragmentManager());
        // issue date may lie at most 118 years back and not in the future
        Calendar minDate = Calendar.getInstance();
        // Calendar.set is lenient here, so on 29 February the same day 118 years earlier, which
        // falls in a non-leap year, rolls over to 1 March.
        minDate.set(minDate.get(Calendar.YEAR) - 118, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        permitIssueDatePicker.setMinDate(minDate);
        // The maximum is the current moment, so future issue dates cannot be picked;
        // validateInputs checks only that an issue date is present.
        permitIssueDatePicker.setMaxDate(Calendar.getInstance());
    }

    private boolean validateInputs() {
        // errors adds up what each apply call returns, and the form counts as valid only when the
        // sum is zero. No check stops the others, so every invalid field shows its error at the
        // same time.
        int errors = 0;

        // ID type codes: "03" passport number, "01" ID number
        errors += passportNumberField.applyValidationResult(
                !ValidationUtils.isValidIdForType(passportNumberField.getText(), "03"),
                getString(R.string.invalid_passport));

        // The ID number is optional and is checked only when something has been entered.
        if (!TextUtils.isEmpty(idNumberField.getText())) {
            errors += idNumberField.applyValidationResult(
                    !ValidationUtils.isValidIdForType(idNumberField.getText(), "01"),
                    getString(R.string.invalid_id_number));
        }

        // The permit number is required and must be at least 6 characters: "12345" hits the second
        // branch, "123456" passes.
        if (permitNumberField.getText().isEmpty()) {
            errors += permitNumberField.applyValidationResult(true, getString(R.string.empty_invalid_zone_permit));
        } else if (permitNumberField.getText().length() < 6) {
            errors += permitNumberField.applyValidationResult(true, getString(R.string.permit_number_invalid_text));
        }

        // The passport expiry date is required and must be tomorrow or later. Both sides are cut
        // to the start of the day, so an expiry of today is before today plus one and is rejected,
        // while tomorrow is equal and is accepted.
        if (passportExpiryDatePicker.getText().length() == 0) {
            // Inside this branch the condition passed in is always true.
            errors += passportExpiryDatePicker.applyError(passportExpiryDatePicker.getText().length() == 0, getString(R.string.passport_expiry_date_error));
        } else if (passportExpiryDatePicker.getDate().withTimeAtStartOfDay().isBefore(new DateTime().withTimeAtStartOfDay().plusDays(1))) {
            errors += passportExpiryDatePicker.applyError(true, getString(R.string.invalid_expiry_date));
        }

        // The same required-and-tomorrow-or-later rule as the passport expiry date.
        if (permitExpiryDatePicker.getText().length() == 0) {
            errors += permitExpiryDatePicker.applyError(permitExpiryDatePicker.getText().length() == 0, getString(R.string.permit_expiration_invalid_text));
        } else if (permitExpiryDatePicker.getDate().withTimeAtStartOfDay().isBefore(new DateTime().withTimeAtStartOfDay().plusDays(1))) {
            errors += permitExpiryDatePicker.applyError(true, getString(R.string.invalid_expiry_date));
        }

        // Only presence is checked here; the range comes from the picker's limits set in
        // initPermitIssuePicker.
        if (permitIssueDatePicker.getText().length() == 0) {
            errors += permitIssueDatePicker.applyError(permitIssueDatePicker.getText().length() == 0, getString(R.string.permit_issue_invalid_text));
        }


        return errors == 0;
    }

    public final void goToNextStep(View view) {
        // Next does not open a page itself: it hands control to the parent's
        // showCancelConfirmation. Moving on to review happens only through onSaveSuccess.
        complianceManager.showCancelConfirmation();
    }
}
