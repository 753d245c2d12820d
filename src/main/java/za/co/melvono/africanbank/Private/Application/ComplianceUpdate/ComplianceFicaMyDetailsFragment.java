/*
 * Shows a cell phone number step inside the compliance update flow and lets the user save a
 * changed number. onCreateView inflates the layout, binds the two number fields and the buttons,
 * then asks the list presenter for the client's contact details, and onClientContactDetailsLoaded
 * copies the "SMN" entry into both fields. Save validates both fields and sends them through the
 * save presenter; a successful response hands off to the activity's action authentication, with
 * this fragment registered as pending. The parent fragment, when it is a KycComplianceManager,
 * drives the step display and navigation, and a failure in either call offers a retry dialog that
 * repeats the same request.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import app.util.ValidationUtils;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ClientContactDetailsCallback;
import app.view.callbacks.AccountsDetailsContactSmnSaveView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsContactSmnSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsContactSmnSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientContactDetailsByClientNumberList;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsDetailsContactSmnSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceClientContactDetailsByClientNumberListPresenter;

public class ComplianceFicaMyDetailsFragment extends BaseFragment implements ClientContactDetailsCallback, AccountsDetailsContactSmnSaveView {

    /**
     * Passed as the tag on both presenter calls; it is the class object's hash code, so every
     * instance of this fragment uses the same tag.
     */
    public static final Integer fragmentTag = ComplianceFicaMyDetailsFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText phoneNumberField;
    public FloatLabelEditText confirmPhoneNumberField;
    public KycComplianceManager complianceManager;
    @InjectPresenter
    ComplianceClientContactDetailsByClientNumberListPresenter complianceClientContactDetailsByClientNumberListPresenter;
    @InjectPresenter
    AccountsDetailsContactSmnSavePresenter accountsDetailsContactSmnSavePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set when the parent fragment is a KycComplianceManager; otherwise the field stays
        // null.
        if (getParentFragment() instanceof KycComplianceManager) {
            complianceManager = (KycComplianceManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_update_compliance_my_details, container, false);
        // Fields must be bound before the load starts, because onClientContactDetailsLoaded writes
        // into phoneNumberField and confirmPhoneNumberField.
        initViews();
        loadContactDetails();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen sets the step header again from
        // STEP_DOCUMENTS, 1 and the step-three label.
        complianceManager.showViewState(this, false, false, false);
        complianceManager.updateStepsView(KycComplianceManager.STEP_DOCUMENTS, 1, getString(R.string.activation_compliance_step_three));
    }

    private void bindNextButton() {

        Button nextButton = rootLayout.findViewById(R.id.update_compliance_my_details_next_number_btn);
        // The lambda goes through the static wrapper so the tracer's end call runs even if the
        // handler throws.
        nextButton.setOnClickListener((view) -> handleNextButtonClick(this, view));
    }

    private void bindSaveButton() {

        Button saveButton = rootLayout.findViewById(R.id.update_compliance_my_details_save_number_btn);
        saveButton.setOnClickListener((view) -> handleSaveButtonClick(this, view));
    }

    private void initViews() {
        bindPhoneNumberField();
        bindConfirmPhoneNumberField();
        bindSaveButton();
        bindNextButton();
        attachHideKeyboardListener(rootLayout);
    }

    // Runs the click handling between the tracer's enter and exit calls
    public static void handleNextButtonClick(ComplianceFicaMyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onNextButtonClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Runs the click handling between the tracer's enter and exit calls
    public static void handleSaveButtonClick(ComplianceFicaMyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.saveIfValid(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * The Next button does not save; it only asks the manager to show its cancel confirmation, and
     * does nothing when there is no manager.
     */
    private void onNextButtonClicked(View view) {
        if (complianceManager != null) {
            complianceManager.showCancelConfirmation();
        }
    }

    /**
     * Nothing is sent while any check adds an error; validateInputs has already put the messages
     * on the fields.
     */
    private void saveIfValid(View view) {
        if (validateInputs()) {
            saveContactDetails();
        }
    }

    /**
     * Sums whatever each applyValidationResult call returns and reports valid only when that sum
     * is zero. checkPhoneNumber becomes true only when the first field passes isValidPhoneNumber
     * and the confirm field is neither empty nor invalid, so the match test runs only for two
     * well-formed numbers. For example, if both fields pass the format check but differ in one
     * digit, both fields get the not-equal message.
     */
    private boolean validateInputs() {
        int errors = 0;

        boolean checkPhoneNumber = false;

        if (TextUtils.isEmpty(phoneNumberField.getText())) {
            // The condition passed is already known to be true here, so the mandatory message is
            // applied.
            errors += phoneNumberField.applyValidationResult(TextUtils.isEmpty(phoneNumberField.getText()), getString(R.string.validation_phone_mandatory));
        } else if (ValidationUtils.isValidPhoneNumber(phoneNumberField.getText())) {
            checkPhoneNumber = true;
        } else {
            errors += phoneNumberField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneNumberField.getText()), getString(R.string.validation_invalid_phone));
        }

        if (TextUtils.isEmpty(confirmPhoneNumberField.getText())) {
            errors += confirmPhoneNumberField.applyValidationResult(confirmPhoneNumberField.getText().isEmpty(), getString(R.string.validation_phone_mandatory));
            checkPhoneNumber = false;
        } else if (!ValidationUtils.isValidPhoneNumber(confirmPhoneNumberField.getText())) {
            errors += confirmPhoneNumberField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(confirmPhoneNumberField.getText()), getString(R.string.validation_invalid_phone));
            checkPhoneNumber = false;
        }


        // The comparison ignores case, and the same expression is passed again as the condition so
        // both fields are marked.
        if (checkPhoneNumber && !phoneNumberField.getText().equalsIgnoreCase(confirmPhoneNumberField.getText())) {

            errors += phoneNumberField.applyValidationResult(checkPhoneNumber && !phoneNumberField.getText().equalsIgnoreCase(confirmPhoneNumberField.getText()), getString(R.string.validation_phones_not_equal));
            errors += confirmPhoneNumberField.applyValidationResult(checkPhoneNumber && !phoneNumberField.getText().equalsIgnoreCase(confirmPhoneNumberField.getText()), getString(R.string.validation_phones_not_equal));
        }
        return errors == 0;
    }


    public final void bindConfirmPhoneNumberField() {
        confirmPhoneNumberField = rootLayout.findViewById(R.id.update_compliance_my_details_confirm_cell_number_field);
    }

    public final void bindPhoneNumberField() {
        phoneNumberField = rootLayout.findViewById(R.id.update_compliance_my_details_cell_number_field);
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
    public void onAccountsDetailsContactSmnSaveReceived(ResponseAccountsDetailsContactSmnSave responseAccountsDetailsContactSmnSave) {
        // Success needs both an OK status and a non-null result; anything else goes to the failure
        // path with no message or error object.
        if (MessageResolver.getInstance().isStatusOk(responseAccountsDetailsContactSmnSave) &&
                responseAccountsDetailsContactSmnSave.getResult() != null) {
            // With no attached activity a successful save does nothing more. The fragment is
            // registered as pending before authentication starts, and the action type is turned
            // into a string by concatenation.
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).setPendingActionFragment(this);
                ((BaseActivity) getActivity()).startActionAuthentication(responseAccountsDetailsContactSmnSave.getResult().getActionType() + "", responseAccountsDetailsContactSmnSave.getResult(), ConfigData.getConfigUsername());
            }
        } else {
            onAccountsDetailsContactSmnSaveFailed(null, null);
        }
    }

    @Override
    public void onAccountsDetailsContactSmnSaveFailed(String message, ErrorObj errorObj) {
        // Retry resends the save from the fields' current text through createSaveRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createSaveRetryListener());
    }

    @Override
    public void onClientContactDetailsLoaded(ResponseComplianceClientContactDetailsByClientNumberList client) {
        if (MessageResolver.getInstance().isStatusOk(client) && client.getResult() != null) {
            // An OK status with a null or empty list leaves both fields as they are and shows no
            // dialog.
            if (client.getResult().getContactPhoneNumberDetailsList() != null && !client.getResult().getContactPhoneNumberDetailsList().isEmpty()) {
                for (ResponseComplianceClientContactDetailsByClientNumberList.ContactPhoneNumberDetailsList detailsList : client.getResult().getContactPhoneNumberDetailsList()) {
                    // Entries of other types are skipped. Each "SMN" entry overwrites both fields
                    // with area code followed by number, so with several the last one wins.
                    // Example: area code "012" and number "3456789" show as "0123456789".
                    if (detailsList.getType().equals("SMN")) {
                        phoneNumberField.getEditText().setText(String.format("%s%s", detailsList.getAreaCode(), detailsList.getTelephoneNumber()));
                        confirmPhoneNumberField.getEditText().setText(String.format("%s%s", detailsList.getAreaCode(), detailsList.getTelephoneNumber()));
                    }
                }
            }

        } else {
            // Same retry dialog as for saving, but retry reloads the details.
            onClientContactDetailsFailed(null, null);
        }
    }

    @Override
    public void onClientContactDetailsFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createReloadListener());
    }

    /**
     * Only the retry/close callback acts; the result and home callbacks are ignored.
     */
    public final ActionDialogFragment.DialogListener createSaveRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int typeTag) { }

            @Override
            public void onRetryCloseRequested(int typeTag) {
                saveContactDetails();
            }

            @Override
            public void onHomeRequested(int typeTag) { }
        };
    }

    /**
     * Same shape as createSaveRetryListener, but retry repeats the load.
     */
    public final ActionDialogFragment.DialogListener createReloadListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int typeTag) { }

            @Override
            public void onRetryCloseRequested(int typeTag) {
                loadContactDetails();
            }

            @Override
            public void onHomeRequested(int typeTag) { }
        };
    }


    public void loadContactDetails() {
        complianceClientContactDetailsByClientNumberListPresenter.loadContactDetails(fragmentTag);
    }

    public void saveContactDetails() {
        // Splits each field's text after its third character into area code and number, the
        // reverse of how the load joins them: "0123456789" becomes "012" and "3456789". The
        // confirm field's parts are passed before the phone field's. When called from the Save
        // button the text has passed validateInputs, but a retry from the dialog calls this
        // without running validation again.
        RequestAccountsDetailsContactSmnSave.PhoneNumberDetail phoneNumberDetail =
                new RequestAccountsDetailsContactSmnSave.PhoneNumberDetail("SMN",
                        confirmPhoneNumberField.getText().substring(0, 3),
                        confirmPhoneNumberField.getText().substring(3),
                        phoneNumberField.getText().substring(0, 3),
                        phoneNumberField.getText().substring(3));

        List<RequestAccountsDetailsContactSmnSave.PhoneNumberDetail> phoneNumberDetailList = new ArrayList<>();
        phoneNumberDetailList.add(phoneNumberDetail);

        // The first constructor argument is null; the request carries only the one SMN detail.
        RequestAccountsDetailsContactSmnSave requestAccountsDetailsContactSmnSave =
                new RequestAccountsDetailsContactSmnSave(null, phoneNumberDetailList);

        // Uses the same fragmentTag as the load, so both presenters receive the same tag.
        accountsDetailsContactSmnSavePresenter.saveContactSmn(fragmentTag, requestAccountsDetailsContactSmnSave);
    }

    public void navigateToStepThree() {
        // Moves the compliance manager to step "3", passed as a string.
        complianceManager.updateStep("3");
    }
}
