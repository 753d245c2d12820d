/*
 * Collects the debit-order banking details for a pending funeral application and drives the steps
 * after them. Creating the view requests account types. Their success requests bank branches and
 * credit months, and the branch success requests the saved payment details, whose first response
 * prefills the form. After that, every save response is routed by the submitting flag: Continue
 * navigates onward, while Save fetches rules, picks a workflow status from them, and the status
 * reply opens an additional-details, address or wrap-up activity. Each failure shows a dialog
 * whose retry repeats the request that failed, and all requests carry one class-wide tag.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectListener;
import app.network.api.MessageResolver;
import app.util.AppLog;
import app.util.FormatUtils;
import app.util.ValidationUtils;
import app.session.SessionState;
import app.view.callbacks.CreditMonthListView;
import app.view.callbacks.DocAuthenticationMethodView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceAccountTypesView;
import app.view.callbacks.FuneralInsuranceBankBranchesView;
import app.view.callbacks.FuneralInsuranceRulesView;
import app.view.callbacks.FuneralInsuranceSavePaymentDetailsView;
import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;

import org.apache.commons.lang3.time.DateUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import adapters2.BankBranchAdapter;

import moxy.presenter.InjectPresenter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralWrapUpActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSavePaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceAccountTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSavePaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceAccountTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceBankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSavePaymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;

public class FuneralInsurancePaymentDetailsFragment extends BaseFragment implements ObjectListener, FuneralInsuranceAccountTypesView, FuneralInsuranceBankBranchesView, FuneralInsuranceSavePaymentDetailsView, FuneralCancelAppView, FuneralInsuranceRulesView, FuneralInsuranceWorkFlowStatusUpdateCallback, DocAuthenticationMethodView, CreditMonthListView {
    /**
     * This tag goes with every presenter request. It comes from the Class object's hash, so it is
     * the same for all instances within one process.
     */
    public final static Integer requestTag = FuneralInsurancePaymentDetailsFragment.class.hashCode();
    public final static String TAG = FuneralInsurancePaymentDetailsFragment.class.getSimpleName();

    public final static Integer DEFAULT_REQUEST_ID = 11;
    public final static Integer DEFAULT_TIMEOUT_SECONDS = 60;
    /**
     * The pending application is read from the "pendingapp" argument in onCreate. Every request
     * method reads its application ID, so the fragment has to be built through newInstance or be
     * given that argument.
     */
    public ApplicationProcess applicationProcess;
    /**
     * This stays true until the first OK saved-details response. That response prefills the form
     * instead of being treated as a save.
     */
    public boolean firstLoad = true;
    /**
     * Continue sets this and Save clears it. It decides whether a save response navigates onward
     * or requests rules, and which request the workflow dialog retries.
     */
    public boolean submitting = false;
    /**
     * Regular branches from the branch response. The lookup methods loop over this list and
     * universalBranches, so both must be loaded before any branch lookup or validation.
     */
    public List<ResponseFuneralInsuranceBankBranches.BankBranches> branches;
    /**
     * Universal branches are matched by their universal name in isValidBranchSelection and shown
     * by bank name alone in formatBranchName.
     */
    public List<ResponseFuneralInsuranceBankBranches.BankBranches> universalBranches;
    public List<GenericKeyValueItem> accountTypes;
    public List<GenericKeyValueItem> creditMonths;
    /**
     * Day of the month for the debit, set by updateDebitDate as the drop-down position plus one.
     * It stays 0 until a salary day is chosen, and savePaymentDetails sends it as is.
     */
    public int debitDay = 0;
    /**
     * Salary day from the saved details, kept so setupSalaryDays can still select it if the
     * credit-month list arrives after the prefill.
     */
    public int pendingSalaryDay;
    /**
     * The branch picked from the suggestions or matched during validation. Its bank code goes into
     * both save requests.
     */
    public ResponseFuneralInsuranceBankBranches.BankBranches selectedBranch;
    public BankBranchAdapter branchAdapter;
    /**
     * Rules from the last OK rules response. updateWorkFlowStatus and the status callback both
     * read it, so it must be set before either runs.
     */
    public ResponseFuneralInsuranceGetRules.Result rules;

    public FloatLabelEditText accountHolderField;
    public FloatLabelEditText accountNumberField;
    public CustomAutoCompleteEditText branchSearchField;
    public FloatLabelEditText branchCodeField;
    public CustomSingleOptionDropDown accountTypeDropDown;
    public CustomSingleOptionDropDown salaryDayDropDown;
    public FloatLabelEditText debitDateField;
    public FloatLabelEditText premiumField;
    public Button continueButton;
    public Button saveButton;
    public Button cancelButton;
    public SuperRelativeLayout rootLayout;

    /**
     * Moxy fills these fields through the presenters binder, which assigns them directly, so they
     * stay package-private with these exact types.
     */
    @InjectPresenter
    FuneralInsuranceAccountTypesPresenter funeralInsuranceAccountTypesPresenter;

    @InjectPresenter
    FuneralInsuranceBankBranchesPresenter funeralInsuranceBankBranchesPresenter;

    @InjectPresenter
    FuneralInsuranceGetSavePaymentDetailsPresenter funeralInsuranceGetSavePaymentDetailsPresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    FuneralInsuranceGetRulesPresenter funeralInsuranceGetRulesPresenter;

    @InjectPresenter
    FuneralInsuranceWorkFlowStatusUpdatePresenter funeralInsuranceWorkFlowStatusUpdatePresenter;

    @InjectPresenter
    DocAuthenticationMethodPresenter docAuthenticationMethodPresenter;

    @InjectPresenter
    CreditMonthListPresenter creditMonthListPresenter;

    /**
     * The application is restored from the arguments before any view exists, because onCreateView
     * already starts requests that need it later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to SuperRelativeLayout because showLoading and hideLoading delegate to
        // it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral_payment_details, container, false);
        bindViews(rootLayout);
        // This starts the load chain: account types first, then branches and credit months, then
        // saved details after the branches arrive.
        requestAccountTypes();
        // This runs after bindViews because it configures the bound fields and walks the inflated
        // tree for touch listeners.
        setupFields();
        return rootLayout;
    }

    private void bindViews(View view) {
        accountHolderField = view.findViewById(R.id.account_holder_name);
        accountNumberField = view.findViewById(R.id.account_number_name);
        branchSearchField = view.findViewById(R.id.branch_edit_text);
        branchCodeField = view.findViewById(R.id.branch_code_name);
        accountTypeDropDown = view.findViewById(R.id.bank_account_drop_down);
        salaryDayDropDown = view.findViewById(R.id.credit_day_of_month);
        debitDateField = view.findViewById(R.id.debit_date);
        premiumField = view.findViewById(R.id.premium_amount_name);
        continueButton = view.findViewById(R.id.continue_button);
        saveButton = view.findViewById(R.id.save_button);
        cancelButton = view.findViewById(R.id.cancel_button);

        // Each salary-day selection, including one made by code during prefill, recomputes the
        // debit date and debitDay.
        salaryDayDropDown.setOnItemSelectedListener(createSalaryDayListener());
        continueButton.setOnClickListener(v -> handleClick(v));
        saveButton.setOnClickListener(v -> handleClick(v));
        cancelButton.setOnClickListener(v -> handleClick(v));
    }

    private void setupFields() {
        // Account number input is capped at 13 characters, while validateForm separately requires
        // at least 7.
        accountNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        // Branch code, debit date and premium are filled only by code: from branch selection, from
        // the salary day, and from the saved details.
        branchCodeField.setIsDisabled(true);
        debitDateField.setIsDisabled(true);
        premiumField.setIsDisabled(true);
        // Runs over the whole layout so that a tap outside a text field hides the keyboard and
        // rechecks the typed branch.
        attachTouchListeners(rootLayout);
    }

    private void handleClick(View v) {
        // Continue sends whatever is filled in, with empty fields as null, and sets submitting so
        // the response navigates onward. Save runs validateForm first and clears submitting so the
        // response requests rules.
        if (v.getId() == R.id.continue_button) {
            submitting = true;
            submitPaymentDetails();
        } else if (v.getId() == R.id.save_button) {
            if (validateForm()) {
                submitting = false;
                savePaymentDetails();
            }
        } else if (v.getId() == R.id.cancel_button) {
            // Asks for confirmation first. Only a positive result sends the cancel request, and
            // the other callbacks do nothing.
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.funeral_insurance_cancel_application_title),
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onResult(boolean ok, int dialogRequestCode) {
                            if (ok)
                                requestCancelApplication();
                        }

                        @Override
                        public void onHomeRequested(int dialogRequestCode) {
                        }

                        @Override
                        public void onRetryCloseRequested(int dialogRequestCode) {
                        }
                    },
                    getString(R.string.button_no_no),
                    getString(R.string.button_yes_yes_msg2));
        }
    }

    /**
     * Listener for a failed cancel. Retry sends the cancel request again, and the other callbacks
     * do nothing.
     */
    private ActionDialogFragment.DialogListener createCancelListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogRequestCode) {
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                requestCancelApplication();
            }
        };
    }

    /**
     * Listener for failed saved-details requests, used by showError19. Retry repeats the request
     * that failed, judged from firstLoad and submitting, and a positive result clears submitting.
     */
    public final ActionDialogFragment.DialogListener createWorkFlowListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogRequestCode) {
                if (ok)
                    submitting = false;
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                // firstLoad is checked first because while it is true the failed call was the
                // initial load, whatever submitting holds. Only after that does submitting tell
                // Continue apart from Save.
                if (firstLoad)
                    requestSavedPaymentDetails();
                else if (submitting)
                    submitPaymentDetails();
                else
                    savePaymentDetails();
            }
        };
    }

    /**
     * Checks every field instead of returning at the first failure, so each invalid field gets its
     * own message. The form is valid only when the added failures total zero.
     */
    private boolean validateForm() {
        boolean isValid = true;
        int invalidCount = 0;
        // A visible, empty holder name gets the required-field message. Otherwise the name needs
        // at least 2 characters and must not end with an apostrophe or a hyphen.
        if (accountHolderField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountHolderField.getText())) {
            invalidCount += accountHolderField.applyValidationResult(accountHolderField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountHolderField.getText()), getString(R.string.required_field_msg));
        } else {
            // For example, "A" fails the length check, while "Jo-" passes it but fails the hyphen
            // check, so one field can add several failures.
            invalidCount += accountHolderField.applyValidationResult((accountHolderField.getText().length() < 2), getString(R.string.name_char_number_limit_msg));
            if (!ValidationUtils.doesNotEndWithApostrophe(accountHolderField.getText()))
                invalidCount += accountHolderField.applyValidationResult(true, getString(R.string.label_invalid_name_apostrophe_msg));
            if (!ValidationUtils.doesNotEndWithHyphen(accountHolderField.getText()))
                invalidCount += accountHolderField.applyValidationResult(true, getString(R.string.label_invalid_name_hyphen_msg));
        }

        if (accountNumberField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountNumberField.getText())) {
            invalidCount += accountNumberField.applyValidationResult(accountNumberField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountNumberField.getText()), getString(R.string.required_account_number_field_msg));
        } else if (accountNumberField.getVisibility() == View.VISIBLE && (accountNumberField.getText().length() < 7)) {
            // An empty visible number gets the required message, and 1 to 6 characters get the
            // too-short message. A hidden field is checked by neither branch.
            invalidCount += accountNumberField.applyValidationResult(accountNumberField.getVisibility() == View.VISIBLE && (accountNumberField.getText().length() < 7), getString(R.string.error_account_number_too_short));
        }

        // The branch text must match a known branch together with the current branch code. As a
        // side effect the check stores the matching branch in selectedBranch, which
        // savePaymentDetails then reads.
        invalidCount += branchSearchField.applyValidationResult(!isValidBranchSelection(branchSearchField.getText()), getString(R.string.error_invalid_branch_selection));

        // The drop-downs validate themselves, and each failure adds one to the count.
        if (!accountTypeDropDown.validate()) {
            invalidCount++;
        }
        if (!salaryDayDropDown.validate()) {
            invalidCount++;
        }
        if (invalidCount != 0) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Loading indicators from all the presenters show over the root layout.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    private void requestCancelApplication() {
        // Only the application ID is set, and the other request fields are null.
        funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null));
    }

    public final void requestAccountTypes() {
        funeralInsuranceAccountTypesPresenter.requestFuneralInsuranceAccountTypes(requestTag);
    }

    public final void requestBankBranches() {
        funeralInsuranceBankBranchesPresenter.requestFuneralInsuranceBankBranches(requestTag);
    }

    public void requestCreditMonths() {
        creditMonthListPresenter.requestMonthList(requestTag);
    }

    /**
     * Loading and saving share this one presenter call. The response handler tells them apart only
     * through firstLoad and submitting.
     */
    public final void requestSavePaymentDetails(RequestFuneralInsuranceGetSavePaymentDetails request) {
        funeralInsuranceGetSavePaymentDetailsPresenter.requestPaymentDetails(requestTag, request);
    }

    public final void requestRules() {
        funeralInsuranceGetRulesPresenter.requestFuneralInsuranceGetRules(requestTag, new RequestFuneralInsuranceGetRules(null, applicationProcess.getApplicationID()));
    }

    /**
     * The request carries only the application ID. While firstLoad is true its response is handled
     * as the initial load.
     */
    public final void requestSavedPaymentDetails() {
        requestSavePaymentDetails(new RequestFuneralInsuranceGetSavePaymentDetails(null, applicationProcess.getApplicationID()));
    }

    /**
     * Builds the save request from whatever is filled in, turning each empty field into null so a
     * partly filled form can be sent.
     */
    private void submitPaymentDetails() {
        String accountHolder = null;
        if (!TextUtils.isEmpty(accountHolderField.getText())) {
            accountHolder = accountHolderField.getText();
        }

        String accountNumber = null;
        if (!TextUtils.isEmpty(accountNumberField.getText())) {
            accountNumber = accountNumberField.getText();
        }
        String bankCode = null;
        if (selectedBranch != null && selectedBranch.getBankCode() != null) {
            bankCode = selectedBranch.getBankCode();
        }

        String branchCode = null;
        if (!TextUtils.isEmpty(branchCodeField.getText())) {
            branchCode = branchCodeField.getText();
        }

        String accountType = null;
        if (accountTypeDropDown.getSelectedSpinnerItem() != null) {
            accountType = ((GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem()).getKey();
        }

        String debitDate = null;
        // This local shadows the debitDay field. It is sent only when a debit date is shown, and
        // otherwise goes out as null.
        Integer debitDay = null;
        if (!TextUtils.isEmpty(debitDateField.getText())) {
            debitDate = FormatUtils.normalizeDateInput(debitDateField.getText());
            debitDay = this.debitDay;
        }
        BigDecimal premium = null;
        if (!TextUtils.isEmpty(premiumField.getText())) {
            // Parsing into BigDecimal keeps the premium amount exact.
            premium = new BigDecimal(premiumField.getText());
        }
        // Same constructor and argument order as savePaymentDetails, including the Boolean.TRUE
        // flag and the application ID.
        requestSavePaymentDetails(new RequestFuneralInsuranceGetSavePaymentDetails(null, premium, null, null, debitDay, accountHolder, accountNumber, accountType, branchCode, bankCode,
                debitDate, Boolean.TRUE, applicationProcess.getApplicationID()));
    }

    /**
     * Called from Save after validateForm passes and from the workflow retry. It reads
     * selectedBranch and the chosen account type without null checks and sends the debitDay field
     * even when no date is shown.
     */
    public final void savePaymentDetails() {
        RequestFuneralInsuranceGetSavePaymentDetails request = new RequestFuneralInsuranceGetSavePaymentDetails(null,
                !TextUtils.isEmpty(premiumField.getText()) ? new BigDecimal(premiumField.getText()) : null, null, null, debitDay,
                accountHolderField.getText(),
                accountNumberField.getText(), ((GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem()).getKey(), branchCodeField.getText(),
                selectedBranch.getBankCode(), FormatUtils.normalizeDateInput(debitDateField.getText()), Boolean.TRUE, applicationProcess.getApplicationID());
        requestSavePaymentDetails(request);
    }

    /**
     * Sends "MYD" when the rules ask for address or compliance details and "WUP" otherwise. The
     * status callback then opens the screen that matches the same rules.
     */
    private void updateWorkFlowStatus() {
        String status;
        if (rules.getAddress() || rules.getCompliance())
            status = "MYD";
        else
            status = "WUP";

        // Only the application ID and the status are set in the application details, and all other
        // fields are null.
        RequestFuneralInsuranceWorkFlowStatusUpdate request = new RequestFuneralInsuranceWorkFlowStatusUpdate(null, new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(null, null, null,
                null, applicationProcess.getApplicationID(), status, null, null));
        funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(requestTag, request);
    }

    /**
     * Copies the credit-month items into a new list for the drop-down, then restores the pending
     * salary day. The position is the day minus one, so a saved day of 15 selects position 14.
     */
    public final void setupSalaryDays() {
        if (creditMonths != null) {
            List<GenericKeyValueItem> spinnerList = new ArrayList<>(creditMonths);
            salaryDayDropDown.setSpinnerObjects(spinnerList);
            if (pendingSalaryDay > 0)
                salaryDayDropDown.setSpinnerPosition(pendingSalaryDay - 1);
        }
    }

    /**
     * Does nothing until branches are loaded. Universal branches go to the adapter through
     * setItems when present.
     */
    private void setupBranchAutocomplete() {
        if (branches != null) {
            // The fragment passes itself as the listener, so a chosen suggestion reaches
            // onObjectSelected.
            branchAdapter = new BankBranchAdapter(getContext(), R.layout.spinner_row, R.id.spinner_row_item, branches, this);
            if (universalBranches != null)
                branchAdapter.setItems(universalBranches);
            branchSearchField.getEditText().setAdapter(branchAdapter);
            branchSearchField.getEditText().setThreshold(0);
            branchSearchField.getEditText().addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clearing the branch text also clears the branch code, so an old code cannot
                    // pair with newly typed text.
                    if (editable.toString().isEmpty())
                        branchCodeField.getEditText().setText("");
                }
            });
        }
    }

    /**
     * Accepts the text only when it equals a branch's display name, ignoring case, and the branch
     * code field holds that branch's code. Regular branches are checked first, then universal
     * ones, and the first match becomes selectedBranch.
     */
    private boolean isValidBranchSelection(String selectedText) {
        for (ResponseFuneralInsuranceBankBranches.BankBranches bankBranches : branches) {
            // The name is rebuilt through findBranchByCode, which returns the first branch with
            // that code from either list, so the formatted name may come from a different entry
            // than the loop variable.
            if (selectedText.equalsIgnoreCase(formatBranchName(findBranchByCode(bankBranches.getBranchCode()))) && branchCodeField.getText().equalsIgnoreCase(bankBranches.getBranchCode())) {
                selectedBranch = bankBranches;
                return true;
            }
        }

        // Universal branches are compared against their universal name rather than the formatted
        // bank name.
        for (ResponseFuneralInsuranceBankBranches.BankBranches bankBranches : universalBranches) {
            if (selectedText.equalsIgnoreCase(bankBranches.getUniversalNameBank()) && branchCodeField.getText().equalsIgnoreCase(bankBranches.getBranchCode())) {
                selectedBranch = bankBranches;
                return true;
            }
        }
        return false;
    }

    /**
     * Fills both branch fields from a code. An unknown code yields an empty name, which clears
     * both fields instead of leaving a code without a name.
     */
    public final void selectBranchByCode(String branchCode) {
        String mSelectedText = formatBranchName(findBranchByCode(branchCode));
        if (mSelectedText.equalsIgnoreCase("")) {
            branchCodeField.getEditText().setText("");
            branchSearchField.getEditText().setText("");
        } else {
            branchCodeField.getEditText().setText(branchCode);
            branchSearchField.getEditText().setText(mSelectedText);
        }
        // The suggestion list is closed after the text is set, so it does not stay open over the
        // form.
        branchSearchField.getEditText().dismissDropDown();
    }

    /**
     * Universal branches show the bank name only, and others show the bank name, a space and the
     * branch name. For example, bank "Alpha" with branch "Main" gives "Alpha Main", and null gives
     * an empty string.
     */
    public final String formatBranchName(ResponseFuneralInsuranceBankBranches.BankBranches bankBranches) {
        String bankName = "";
        if (bankBranches != null) {
            if (bankBranches.getIsUniversalBranch()) {
                bankName = bankBranches.getBankName();
            } else {
                bankName = bankBranches.getBankName() + " " + bankBranches.getBranchName();
            }
        }
        return bankName;
    }

    private void setAccountTypeItems() {
        if (accountTypes != null) {
            List<GenericKeyValueItem> spinnerList = new ArrayList<>(accountTypes);
            accountTypeDropDown.setSpinnerObjects(spinnerList);
        }
    }

    public final AdapterView.OnItemSelectedListener createSalaryDayListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateDebitDate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Builds this month's date for the chosen day. It keeps that date if it is today, or later and
     * a real date, and otherwise writes a replacement date into the field.
     */
    public final void updateDebitDate() {
        int selectedDay = salaryDayDropDown.getSpinnerPosition();
        if (selectedDay != -1) {
            Date today = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            // Drop-down positions are zero-based, so position 0 means day 1.
            debitDay = selectedDay + 1;
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // GregorianCalendar is lenient by default, so a day past the month's end rolls over.
            // For example, day 31 in April gives 1 May, and isValidDate is computed separately to
            // catch that case.
            Date debitDate = new GregorianCalendar(year, month, debitDay).getTime();
            SimpleDateFormat format = new SimpleDateFormat(FormatUtils.DATE_PATTERN_YMD_SLASHES);
            String formattedDate = format.format(debitDate);
            // ValidationUtils takes a one-based month while Calendar.MONTH is zero-based, hence
            // month + 1.
            boolean isValidDate = ValidationUtils.isValidDate(year, month + 1, debitDay);
            if (DateUtils.isSameDay(debitDate, today) || (debitDate.after(today) && isValidDate)) {
                debitDateField.getEditText().setText(formattedDate);
            } else {
                String replacementDate;
                if (!isValidDate) {
                    // For an invalid day, the calendar moves two months ahead and the rolled
                    // date's day is set to one past that month's length. For example, in April
                    // (today the 20th) with day 31, the date is 1 May, June has 30 days, and
                    // setDate(31) gives 31 May.
                    calendar.set(Calendar.MONTH, month + 2);
                    debitDate.setDate(calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 1);
                    replacementDate = new SimpleDateFormat(FormatUtils.DATE_PATTERN_YMD_SLASHES).format(debitDate);
                } else {
                    // A real but past day moves to the same day next month. For example, on the
                    // 20th, choosing day 10 gives the 10th of the following month.
                    debitDate.setMonth(debitDate.getMonth() + 1);
                    replacementDate = new SimpleDateFormat(FormatUtils.DATE_PATTERN_YMD_SLASHES).format(debitDate);
                }
                debitDateField.getEditText().setText(replacementDate);
            }
        }
    }

    /**
     * Recursively sets a touch listener on every view except EditTexts, walking down through each
     * ViewGroup's children.
     */
    private void attachTouchListeners(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(getActivity());
                    // The branches check keeps this away from isValidBranchSelection, which loops
                    // over the lists, before they load. Bad text is flagged and the branch code is
                    // cleared.
                    if (branches != null && !branchSearchField.getText().isEmpty() && !isValidBranchSelection(branchSearchField.getText())) {
                        branchSearchField.applyValidationResult(true, getString(R.string.error_select_branch_from_list));
                        branchCodeField.getEditText().setText("");
                    }
                    // Returning false leaves the touch unconsumed, so the view still gets its
                    // normal handling.
                    return false;
                }

            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(innerView);
            }
        }
    }

    /**
     * Searches regular branches first, then universal ones, comparing codes without regard to
     * case. It returns the first match, or null when neither list has the code.
     */
    public final ResponseFuneralInsuranceBankBranches.BankBranches findBranchByCode(String branchCode) {
        for (ResponseFuneralInsuranceBankBranches.BankBranches bankBranches : branches) {
            if (bankBranches.getBranchCode().equalsIgnoreCase(branchCode)) {
                return bankBranches;
            }
        }

        for (ResponseFuneralInsuranceBankBranches.BankBranches bankBranches : universalBranches) {
            if (bankBranches.getBranchCode().equalsIgnoreCase(branchCode)) {
                return bankBranches;
            }
        }
        return null;
    }

    /**
     * Stores the application under "pendingapp", the same key onCreate reads.
     */
    public static FuneralInsurancePaymentDetailsFragment newInstance(ApplicationProcess applicationProcess) {
        FuneralInsurancePaymentDetailsFragment fragment = new FuneralInsurancePaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("pendingapp", applicationProcess);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called with a suggestion chosen from the branch adapter. Any other object type is ignored,
     * and an exception while filling the fields is only logged.
     */
    @Override
    public void onObjectSelected(Object object) {
        if (object instanceof ResponseFuneralInsuranceBankBranches.BankBranches) {
            try {
                selectedBranch = (ResponseFuneralInsuranceBankBranches.BankBranches) object;
                selectBranchByCode(selectedBranch.getBranchCode());
            } catch (Exception e) {
                AppLog.logVerbose(TAG, e.getMessage());
            }
        }
    }

    /**
     * On success it starts the branch request before filling the account-type drop-down, then
     * requests credit months. A non-OK status or a missing result goes to the error handler.
     */
    @Override
    public void onFuneralInsuranceAccountTypesSuccess(ResponseFuneralInsuranceAccountTypes data) {
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            requestBankBranches();
            accountTypes = data.getResult().getItems();
            setAccountTypeItems();
            requestCreditMonths();
        } else {
            onFuneralInsuranceAccountTypesError(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceAccountTypesError(String errorString, ErrorObj errorObject) {
        // Shows a retry-and-home dialog, and retry reruns the account-types request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorString, errorObject), true, createAccountTypesListener());
    }

    public final ActionDialogFragment.DialogListener createAccountTypesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogRequestCode) {
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                requestAccountTypes();
            }
        };
    }

    /**
     * Saved details are requested only after branches load, because fillBankingDetails looks up
     * the saved branch code in these lists.
     */
    @Override
    public void onFuneralInsuranceBankBranchesSuccess(ResponseFuneralInsuranceBankBranches data) {
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            requestSavedPaymentDetails();
            branches = data.getResult().getBankBranches();
            universalBranches = data.getResult().getUniversalBankBranches();
            setupBranchAutocomplete();
        } else {
            onFuneralInsuranceBankBranchesError(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceBankBranchesError(String errorString, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorString, errorObject), true, createBankBranchesListener());
    }

    public final ActionDialogFragment.DialogListener createBankBranchesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogRequestCode) {
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                requestBankBranches();
            }
        };
    }

    /**
     * Stores the rules before updating the workflow status, since updateWorkFlowStatus reads them.
     */
    @Override
    public void onFuneralInsuranceRulesReceived(ResponseFuneralInsuranceGetRules data) {
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            rules = data.getResult();
            updateWorkFlowStatus();
        } else {
            onFuneralInsuranceRulesError(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceRulesError(String errorString, ErrorObj errorObject) {
        // Shows a retry-and-close dialog, and retry requests the rules again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorString, errorObject), true, createRulesListener());
    }

    public final ActionDialogFragment.DialogListener createRulesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int idRequestCode) {
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                requestRules();
            }
        };
    }

    /**
     * One handler covers three cases. The first OK response prefills the form, a Continue response
     * navigates through WorkflowRouter with action 43, and a Save response requests rules.
     */
    @Override
    public void onFuneralInsuranceSavePaymentDetailsReceived(ResponseFuneralInsuranceGetSavePaymentDetails data) {
        if (MessageResolver.getInstance().isStatusOk(data)) {
            if (firstLoad) {
                // firstLoad is cleared before the prefill, so every later response counts as a
                // save even when this result was null.
                firstLoad = false;
                if (data.getResult() != null)
                    fillBankingDetails(data.getResult().getBankingDetails());
            } else if (submitting) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            } else {
                requestRules();
            }
        } else {
            // A non-OK status goes to showError19, whose retry chooses the request from the
            // current flags.
            showError19(null, null);
        }
    }

    /**
     * Copies each non-empty saved value into its field and leaves a field unchanged when its value
     * is empty. The account type is matched by key ignoring case, so a saved "x" selects the first
     * item keyed "X".
     */
    public final void fillBankingDetails(ResponseFuneralInsuranceGetSavePaymentDetails.BankingDetails item) {
        if (item.getAccountHolder() != null && !TextUtils.isEmpty(item.getAccountHolder())) {
            accountHolderField.getEditText().setText(item.getAccountHolder());
        }
        if (item.getAccountNumber() != null && !TextUtils.isEmpty(item.getAccountNumber())) {
            accountNumberField.getEditText().setText(item.getAccountNumber());
        }
        // A present bank code triggers the branch selection, but the lookup itself uses the saved
        // branch code.
        if (item.getBankCode() != null && !TextUtils.isEmpty(item.getBankCode())) {
            selectBranchByCode(item.getBranchCode());
        }
        if (item.getAccountType() != null && !TextUtils.isEmpty(item.getAccountType()) && accountTypes != null) {
            for (int i = 0; i < accountTypes.size(); i++) {
                GenericKeyValueItem keyValueItem = accountTypes.get(i);
                if (keyValueItem.getKey().equalsIgnoreCase(item.getAccountType())) {
                    accountTypeDropDown.setSpinnerPosition(i);
                    break;
                }
            }
        }
        // Applied now only when the credit-month list is already loaded. Otherwise setupSalaryDays
        // applies it from pendingSalaryDay once the list arrives.
        if (item.getSalaryDay() > 0) {
            pendingSalaryDay = item.getSalaryDay();
            if (creditMonths != null)
                salaryDayDropDown.setSpinnerPosition(item.getSalaryDay() - 1);
        }
        // The premium is shown as the String.valueOf of the saved value, and the submit methods
        // parse it back into a BigDecimal.
        if (item.getPremiumAmount() != null) {
            premiumField.getEditText().setText(String.valueOf(item.getPremiumAmount()));
        }
    }

    /**
     * Shown for failed saved-details calls, with the listener that retries according to firstLoad
     * and submitting.
     */
    @Override
    public void showError19(String errorString, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorString, errorObject), true, createWorkFlowListener());
    }

    /**
     * On success this fragment is replaced by a done screen showing the cancel message. The
     * workflow request passed to it has its transaction ID set to -666.
     */
    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp data) {
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            TransactionWorkflowRequest transactionWorkflowRequest = new TransactionWorkflowRequest();
            transactionWorkflowRequest.setTransactionId(-666);
            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, transactionWorkflowRequest, getString(R.string.funeral_insurance_cancel_application_done_msg));
            WorkflowRouter.replaceFragmentAllowingStateLoss(((BaseActivity) getActivity()), fragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String error, ErrorObj errorDetail) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(error, errorDetail), true, createCancelListener());
    }

    /**
     * Picks the next screen from the stored rules. Compliance is checked before address, so when
     * both are set the additional-details activity opens; both rules screens use request code 646
     * and the wrap-up screen uses 645.
     */
    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate data) {
        if (MessageResolver.getInstance().isStatusOk(data) && data != null) {
            if (rules.getCompliance()) {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("APPLY_RULES_TAG", rules);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsuranceAdditionalDetailsActivity.class, args, null);
            } else if (rules.getAddress()) {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("APPLY_RULES_TAG", rules);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsurancePhysicalAddressActivity.class, args, null);
            } else {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralWrapUpActivity.class, args, null);
            }
        } else {
            onFuneralInsuranceWorkFlowStatusUpdateFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(String error, ErrorObj errorDetail) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(error, errorDetail), true, createRetryListener());
    }

    /**
     * Listener for a failed status update. Retry rebuilds the status request from the stored
     * rules.
     */
    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogRequestCode) {
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                updateWorkFlowStatus();
            }
        };
    }

    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A selfie path starts self verification and returns. Any other type opens the document
            // activity once, after the loop.
            boolean openDocuments = false;
            // The selfie path requires a loaded profile whose ID type is not 3, plus a type with
            // level 0 and method 7. The first type meeting that leaves the method at once, even if
            // earlier types had already set openDocuments.
            for (ResponseDocAuthenticationMethod.DocAuthenticationTypes type : response.getResult().getDocAuthenticationTypes()) {
                if (SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() != 3 &&
                        type.getAuthenticationlevel().equals(0) &&
                        type.getAuthenticationmethod().equals(7)) {
                    // selfie
                    Bundle args = new Bundle();
                    args.putSerializable("pendingapp", applicationProcess);
                    args.putString("SELFIE_VERIFICATION_KEY", "APPLY_FUNERAL");
                    WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class,
                            args, null);
                    return;
                } else {
                    openDocuments = true;
                }
            }
            if (openDocuments) {
                // open document activity
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
            }
        }
    }

    /**
     * Handles document-authentication failures. The raw error string is shown without going
     * through MessageResolver, a dialog result opens the document activity, and retry asks for the
     * methods again.
     */
    @Override
    public void onRequestFailed(String errorString, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorString, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean ok, int dialogRequestCode) {
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putSerializable("navigationhelper", ActionType.NONE);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
                    }

                    @Override
                    public void onHomeRequested(int dialogRequestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogRequestCode) {
                        requestDocAuthentication();
                    }
                });
    }

    /**
     * Only the application ID is sent, and the reply arrives in onResponseReceived or
     * onRequestFailed.
     */
    public void requestDocAuthentication() {
        RequestDocAuthenticationMethod requestDocAuthenticationMethod = new RequestDocAuthenticationMethod(applicationProcess.getApplicationID());
        docAuthenticationMethodPresenter.requestAuthMethod(requestTag, requestDocAuthenticationMethod);
    }

    @Override
    public void onCreditMonthListLoaded(ResponseCreditMonthList data) {
        // On a non-OK status the failure dialog is shown, which offers a retry.
        // data.getResult() is assumed non-null here.
        if (MessageResolver.getInstance().isStatusOk(data)) {
            creditMonths = data.getResult().getItems();
            // setupSalaryDays also selects any salary day that the prefill left pending.
            setupSalaryDays();
        } else {
            onCreditMonthListFailed(null, null);
        }
    }

    /**
     * Shows a retry-and-back dialog, and retry reloads the credit-month list.
     */
    @Override
    public void onCreditMonthListFailed(String errorString, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorString, errorObject), true, createCreditMonthsListener());
    }

    public final ActionDialogFragment.DialogListener createCreditMonthsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int dialogRequestCode) {
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                requestCreditMonths();
            }
        };
    }
}
