/*
 * Collects passport and work permit details in the registration flow and sends them to the server.
 * onCreate takes the parent RegistrationManager and the save-details request it holds.
 * onCreateView binds the views, bounds the date pickers, fills the country list from the manager's
 * generic items and prefills fields from that request, locking them when the manager's eligibility
 * flag is true. Next validates the enabled fields, copies the values into the shared request and
 * asks RegisterSaveDetailsPresenter to save it. A successful result advances the manager, and any
 * other result shows a retry dialog that calls saveDetails again.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import org.joda.time.DateTime;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSaveDetailsView;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import app.network.api.MessageResolver;
import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSaveDetailsPresenter;

/**
 * Registration step 3 of RegistrationManager.SELFIE_STATE steps: passport and work permit details, merged
 * into the manager's save-details request and sent to the server.
 */
public class RegistrationAdditionalDetailsFragment extends BaseFragment implements RegisterSaveDetailsView {

    /**
     * Identity hash of this class object, which stays the same for the life of the process and
     * tags this fragment's save requests.
     */
    public static final Integer REQUEST_TAG = RegistrationAdditionalDetailsFragment.class.hashCode();
    /**
     * Assigned by the presenter binder in the same package, which is why the field has package
     * access.
     */
    @InjectPresenter
    RegisterSaveDetailsPresenter registerSaveDetailsPresenter;
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText passportNumberText;
    public FloatLabelDatePiker passportIssueDatePicker;
    public FloatLabelDatePiker passportExpiryDatePicker;
    public CustomSingleOptionDropDown passportCountryDropDown;

    public FloatLabelEditText workPermitNumberText;
    public FloatLabelDatePiker workPermitIssueDatePicker;
    public FloatLabelDatePiker workPermitExpiryDatePicker;
    public Button nextButton;
    public Button backButton;

    /**
     * Holds whatever object the manager's getSaveDetailsRequest returns, and saveDetails writes
     * into it. It stays null when there is no RegistrationManager parent or the manager has no
     * request.
     */
    public RequestRegisterSaveDetails requestDetails;
    /**
     * Null when the parent is not a RegistrationManager; onResume, populateCountrySpinner and the
     * error dialog call it without a check, so this fragment must be hosted inside one.
     */
    public RegistrationManager registrationManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.settings_privacy_policy, container, false);


        attachHideKeyboardListener(rootLayout);
        // Views must be bound before the range, spinner and prefill steps touch them, and the
        // spinner is filled before prefill so a saved country key can be matched to a position.
        bindViews();
        setDatePickerRanges();
        populateCountrySpinner();
        prefillFields();
        return rootLayout;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so registrationManager and requestDetails are already
        // set when the fields are prefilled.
        if (getParentFragment() instanceof RegistrationManager) {
            registrationManager = ((RegistrationManager) getParentFragment());
            if (registrationManager.getSaveDetailsRequest() != null)
                requestDetails = registrationManager.getSaveDetailsRequest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the manager's options and step header (step 3 under
        // SELFIE_STATE) are restored whenever this screen returns to the foreground.
        registrationManager.showViewWithOptions(this, false, false, true);
        registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 3, getString(R.string.title_passport_details));
    }

    private void onNextClicked(View view) {
        submitIfValid();
    }

    private void onBackClicked(View view) {
        // Back asks the manager to confirm cancelling rather than returning to an earlier step.
        registrationManager.showCancelConfirm(Boolean.TRUE);
    }

    private void setDatePickerRanges() {
        Calendar cal = Calendar.getInstance();
        // Issue dates may run from the same calendar day 118 years ago up to now; set changes only
        // year, month and day, so the current time of day is kept.
        cal.set(cal.get(Calendar.YEAR) - 118, cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        Calendar cal2 = Calendar.getInstance();
        passportIssueDatePicker.setMinDate(cal);
        passportIssueDatePicker.setMaxDate(cal2);
        // Each picker opens its dialog through the activity's platform FragmentManager, not the
        // support one.
        passportIssueDatePicker.setFragmentManager(this.requireActivity().getFragmentManager());

        workPermitIssueDatePicker.setMinDate(cal);
        workPermitIssueDatePicker.setMaxDate(cal2);
        workPermitIssueDatePicker.setFragmentManager(this.requireActivity().getFragmentManager());

        // Expiry pickers get only a lower bound of one day ahead; adding 1 to DATE rolls the month
        // and year over as needed, so the last day of a month gives the first of the next.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        passportExpiryDatePicker.setMinDate(tomorrow);
        passportExpiryDatePicker.setFragmentManager(this.requireActivity().getFragmentManager());

        workPermitExpiryDatePicker.setMinDate(tomorrow);
        workPermitExpiryDatePicker.setFragmentManager(this.requireActivity().getFragmentManager());
    }

    private void populateCountrySpinner() {
        // Without the manager's items the dropdown is left as it is; validateFields calls this
        // again when no country is selected, so the list is reloaded.
        if(registrationManager.getGenericItems()!=null){
            passportCountryDropDown.setSpinnerObjects(registrationManager.getGenericItems());
        }
    }

    private void submitIfValid() {
        if (validateFields()) {
            saveDetails();
        }
    }

    /**
     * Only fields whose isEnabled is true are checked. The value returned by each applyError or
     * applyValidationResult call is added to errorCount, and any non-zero total stops the save.
     */
    private boolean validateFields() {
        int errorCount = 0;
        // An empty date first gets its hint set back, then the error is applied; the isEmpty
        // argument is true here because the branch is entered only on empty text.
        if (passportIssueDatePicker.isEnabled() && passportIssueDatePicker.getText().isEmpty()) {
            passportIssueDatePicker.setHint(getString(R.string.as_ViewSubmitApplication_hint_passport_issue_date));
            errorCount += passportIssueDatePicker.applyError(passportIssueDatePicker.getText().isEmpty(), getString(R.string.as_Auth_error_required_field));
        }
        if (passportExpiryDatePicker.isEnabled()) {
            if (passportExpiryDatePicker.getText().isEmpty()) {
                passportExpiryDatePicker.setHint(getString(R.string.as_ViewSubmitApplication_hint_passport_expiry_date));
                errorCount += passportExpiryDatePicker.applyError(passportExpiryDatePicker.getText().isEmpty(), getString(R.string.as_Personalisation_Cards_AddCard_ExpiryError));
            } else if (passportExpiryDatePicker.getDate().toLocalDate().isBefore(new DateTime().toLocalDate().plusDays(1))) {
                passportExpiryDatePicker.setError(getString(R.string.rule_expiry_date_future));
            }
        }

        // A missing country selection adds one error and reloads the list from the manager.
        if (passportCountryDropDown.isEnabled() && passportCountryDropDown.getSelectedSpinnerItem() == null) {
            passportCountryDropDown.setTitle(getString(R.string.as_ViewSubmitApplication_hint_country_issued));
            passportCountryDropDown.setError(getString(R.string.as_ViewSubmitApplication_hint_country_issued_error));
            populateCountrySpinner();

            errorCount++;
        }

        if (workPermitNumberText.isEnabled()) {
            // An empty number and a number shorter than six characters each add an error; for
            // example, a five-character number passes the empty check and fails the length check.
            if (workPermitNumberText.getText().isEmpty()) {
                workPermitNumberText.setHint(getString(R.string.as_ViewSubmitApplication_hint_work_permit_nr));
                errorCount += workPermitNumberText.applyValidationResult(true, getString(R.string.as_ViewSubmitApplication_hint_work_permit_nr));
            } else if(workPermitNumberText.getText().length() < 6){
                errorCount += workPermitNumberText.applyValidationResult(true, getString(R.string.al_Leads_Error_SixDigits));
            }
        }


        if (workPermitIssueDatePicker.isEnabled() && workPermitIssueDatePicker.getText().isEmpty()) {
            workPermitIssueDatePicker.setHint(getString(R.string.as_ViewSubmitApplication_hint_work_permit_issue));
            errorCount += workPermitIssueDatePicker.applyError(workPermitIssueDatePicker.getText().isEmpty(), getString(R.string.as_ViewSubmitApplication_hint_work_permit_issue_error));
        }

        if (workPermitExpiryDatePicker.isEnabled()) {
            if (workPermitExpiryDatePicker.getText().isEmpty()) {
                workPermitExpiryDatePicker.setHint(getString(R.string.as_ViewSubmitApplication_hint_work_permit_expiry));
                errorCount += workPermitExpiryDatePicker.applyError(workPermitExpiryDatePicker.getText().isEmpty(), getString(R.string.as_ViewSubmitApplication_hint_work_permit_expiry_error));
            } else if (workPermitExpiryDatePicker.getDate().toLocalDate().isBefore(new DateTime().toLocalDate().plusDays(1))) {
                workPermitExpiryDatePicker.setError(getString(R.string.rule_expiry_date_future));
            }
        }

        return errorCount == 0;
    }

    private void bindViews() {


        passportNumberText = rootLayout.findViewById(R.id.passport_number_text);
        passportIssueDatePicker =rootLayout.findViewById(R.id.passport_issue_date_picker);
        passportExpiryDatePicker = rootLayout.findViewById(R.id.passport_expiry_date_picker);
        passportCountryDropDown = rootLayout.findViewById(R.id.passport_country_drop_down);

        workPermitNumberText = rootLayout.findViewById(R.id.work_permit_number_text);
        workPermitIssueDatePicker = rootLayout.findViewById(R.id.work_permit_issue_date_picker);
        workPermitExpiryDatePicker = rootLayout.findViewById(R.id.work_permit_expiry_date_picker);
        nextButton = rootLayout.findViewById(R.id.next_btn);
        // clicks are wrapped in the tracer's enter/exit calls
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onNextClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        backButton = rootLayout.findViewById(R.id.back_btn);
        backButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onBackClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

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
     * Copies each non-empty value from the request's personal details into its view. A filled
     * passport number is always locked, while the other fields are locked only when the
     * eligibility flag is true, and a null flag counts as false. Nothing happens when
     * requestDetails or its personal details are null.
     */
    public final void prefillFields() {
        if (requestDetails != null && requestDetails.getPersonalDetails() != null) {
            if (!TextUtils.isEmpty(requestDetails.getPersonalDetails().getPassporteNumber())) {
                passportNumberText.getEditText().setText(requestDetails.getPersonalDetails().getPassporteNumber());
                passportNumberText.setIsDisabled(true);
            }

            if (!TextUtils.isEmpty(requestDetails.getPersonalDetails().getPassportIssueDate())) {
                // Stored dates are strings parsed by FormatUtils and passed to
                // setSelectedDateWithinRange, after setDatePickerRanges has already set the
                // bounds.
                passportIssueDatePicker.setSelectedDateWithinRange(FormatUtils.parseDateTime(requestDetails.getPersonalDetails().getPassportIssueDate()));
                if(registrationManager.getEligibilityFlag()!=null && registrationManager.getEligibilityFlag()){
                    passportIssueDatePicker.setIsDisabled(true);
                }
            }

            if (!TextUtils.isEmpty(requestDetails.getPersonalDetails().getPassportExpiryDate())) {
                passportExpiryDatePicker.setSelectedDateWithinRange(FormatUtils.parseDateTime(requestDetails.getPersonalDetails().getPassportExpiryDate()));
                if(registrationManager.getEligibilityFlag()!=null && registrationManager.getEligibilityFlag()){
                    passportExpiryDatePicker.setIsDisabled(true);
                }
            }

            if(registrationManager.getGenericItems()!=null && !TextUtils.isEmpty(requestDetails.getPersonalDetails().getPassportCountryIssued())){
                // The saved country key is compared with each item's key, and the first match sets
                // the dropdown position; with no match no position is set and nothing is locked.
                for (int i = 0; i < registrationManager.getGenericItems().size(); i++) {
                    if (registrationManager.getGenericItems().get(i).getKey().equals(requestDetails.getPersonalDetails().getPassportCountryIssued())) {
                        passportCountryDropDown.setSpinnerPosition(i);
                        if(registrationManager.getEligibilityFlag()!=null && registrationManager.getEligibilityFlag()){
                            passportCountryDropDown.setDisabled(true);
                        }
                        break;
                    }

                }
            }


            if (!TextUtils.isEmpty(requestDetails.getPersonalDetails().getWorkpermitNumber())) {
                workPermitNumberText.getEditText().setText(requestDetails.getPersonalDetails().getWorkpermitNumber());
                if(registrationManager.getEligibilityFlag()!=null && registrationManager.getEligibilityFlag()){
                    workPermitNumberText.setIsDisabled(true);
                }
            }

            if (!TextUtils.isEmpty(requestDetails.getPersonalDetails().getWorkpermitIssueDate())) {
                workPermitIssueDatePicker.setSelectedDateWithinRange(FormatUtils.parseDateTime(requestDetails.getPersonalDetails().getWorkpermitIssueDate()));
                if(registrationManager.getEligibilityFlag()!=null && registrationManager.getEligibilityFlag()){
                    workPermitIssueDatePicker.setIsDisabled(true);
                }
            }

            if (!TextUtils.isEmpty(requestDetails.getPersonalDetails().getWorkpermitExpiryDate())) {
                workPermitExpiryDatePicker.setSelectedDateWithinRange(FormatUtils.parseDateTime(requestDetails.getPersonalDetails().getWorkpermitExpiryDate()));
                if(registrationManager.getEligibilityFlag()!=null && registrationManager.getEligibilityFlag()){
                    workPermitExpiryDatePicker.setIsDisabled(true);
                }
            }

        }
    }

    /**
     * Writes the dates, country key and work permit values into the request's personal details,
     * then sends the whole request tagged with REQUEST_TAG; nothing is sent when requestDetails is
     * null. It relies on a selected country, because the selected item is cast to
     * GenericKeyValueItem and its key is read. It also serves as the retry action of the error
     * dialog.
     */
    public final void saveDetails() {
        if (requestDetails != null) {
            // Passport dates are stored as the picker date's toString text, and work permit dates
            // as the picker's displayed text.
            requestDetails.getPersonalDetails().setPassportIssueDate(passportIssueDatePicker.getDate().toString());
            requestDetails.getPersonalDetails().setPassportExpiryDate(passportExpiryDatePicker.getDate().toString());
            requestDetails.getPersonalDetails().setPassportCountryIssued(((GenericKeyValueItem)passportCountryDropDown.getSelectedSpinnerItem()).getKey());
            requestDetails.getPersonalDetails().setWorkpermitNumber(workPermitNumberText.getText());
            requestDetails.getPersonalDetails().setWorkpermitIssueDate(workPermitIssueDatePicker.getText());
            requestDetails.getPersonalDetails().setWorkpermitExpiryDate(workPermitExpiryDatePicker.getText());
            registerSaveDetailsPresenter.requestSaveDetails(REQUEST_TAG, requestDetails);
        }

    }

    @Override
    public void onRegisterSaveDetailsLoaded(ResponseRegisterSaveDetails response) {
        // The flow moves on only for an OK status with a non-null result whose success flag is
        // true. A failed status, a missing result or a false flag all open the retry dialog with a
        // null message and error object.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if(response.getResult().getSuccess()) {
                registrationManager.submitApplicationMove();
            }else{
                onRegisterSaveDetailsError(null, null);
            }
        }else{
            onRegisterSaveDetailsError(null, null);
        }
    }

    @Override
    public void onRegisterSaveDetailsError(String errorMessage, ErrorObj errorObj) {
        // Retry calls saveDetails again with the current request and view values without running
        // validateFields; the dialog callback is built by the manager.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, registrationManager.createDefaultCallback(this::saveDetails));
    }
}
