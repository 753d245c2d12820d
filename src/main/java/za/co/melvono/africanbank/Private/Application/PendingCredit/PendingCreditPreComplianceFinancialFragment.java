/*
 * Drives the pending-credit financial details screen. It loads an application's saved income,
 * expense and pay-schedule data, fills the form, validates edits and saves them, then either
 * routes straight on or asks the workflow to move and routes by the answer. Loading is a chain of
 * callbacks: a successful details response requests the frequency list, selecting a frequency
 * requests the fortnight, week or month list, and each list load calls populateFormFromDetails.
 * That method preselects the saved payout day and, once per loaded details, fills the amount
 * fields. A workflow-move answer can open another screen, fetch rules, or run the tracker and
 * workflow-list requests that pick a notice or selfie step. Every request goes through a presenter
 * tagged with classTag, and its result comes back on one of the view callbacks this class
 * implements.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;
import app.util.FormatUtils;

import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.CreditWeekListView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.CreditFinancialDetailsSaveView;
import app.view.callbacks.CreditForthnightlyListView;
import app.view.callbacks.PendingCreditWorkFlowMoveView;
import app.view.callbacks.CreditFrequencyListView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditMonthListView;
import app.view.callbacks.CreditFinancialDetailsView;

import app.loanoffer.PendingCreditRejectDialog;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

import app.session.SessionState;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationDetails;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.EmploymentDetails;
import za.co.melvono.africanbank.Objects.ExpensesDetails;
import za.co.melvono.africanbank.Objects.ExpensesList;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.IncomeDetails;
import za.co.melvono.africanbank.Objects.IncomeList;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWorkflowMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWorkFlowMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFinancialDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFinancialDetailsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditForthnightlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditWeekListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditWorkflowMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Each implemented view interface is the callback side of one injected presenter. The three
 * onResponseReceived overloads are told apart only by their response type.
 */
public class PendingCreditPreComplianceFinancialFragment extends LordaRoCreditLogic implements
        CreditFinancialDetailsView, CreditFrequencyListView, PendingCreditRulesGetView,
        CreditFinancialDetailsSaveView, CreditForthnightlyListView, ApplicationTrackerView,
        PendingWorkflowView, PendingCreditWorkFlowMoveView, CreditWeekListView, CreditMonthListView {

    /**
     * Hash code of the Class object, sent as the tag on every presenter request. It is identical
     * for every instance of this fragment within one process run.
     */
    public static final Integer classTag = PendingCreditPreComplianceFinancialFragment.class.hashCode();
    public SuperRelativeLayout layout;
    public CustomSingleOptionDropDown frequencyDropDown,payoutDayDropDown;
    public FloatLabelEditText grossIncomeField,nettIncomeField,expensesField;
    public Button continueButton,saveButton,rejectButton;
    public ApplicationProcess applicationProcess;
    /**
     * Holds the expenses amount taken from the loaded details and stays 0.00 until then.
     * saveFinancialDetails compares the field text with it to choose the expense type, so a change
     * to how it is set changes what is saved.
     */
    public double expensesValue = 0.00;
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * These lists are null until their list callbacks arrive. The setXItemsToSpinner methods and
     * populateFormFromDetails null-check them before use.
     */
    public List<GenericKeyValueItem> frequencyItems;
    public List<PayoutItem> fortnightItems;
    public List<GenericKeyValueItem> monthItems,weekItems;
    public String applicationId;
    /**
     * Set by the button handler just before a save: true for Continue, false for Save. The save
     * response reads it to choose between navigating to the fixed router action and moving the
     * workflow.
     */
    public Boolean proceed = false;
    /**
     * debiCheckPending, bioComplete and bioPending are set by the tracker scan in
     * onPendingWorkflowLoaded. disbursementFlow is set from the workflow's next state before the
     * tracker request is sent.
     */
    public boolean unusedFlag = false, debiCheckPending = false,bioComplete = false,bioPending = false,disbursementFlow = false;
    /**
     * Assigned only in onPendingWorkflowLoaded. Its product type chooses the notice screen after
     * the tracker scan, and resolveScreenType prefers it over the host activity's screen type.
     */
    public ResponsePendingListWorkflow workflowResponse;
    /**
     * Set from the GROSS income entry when the amount fields are filled.
     */
    public double grossIncomeValue = 0.0;
    /**
     * Set when a loaded frequency key matches the saved wage frequency. saveFinancialDetails
     * declares its own local variable of the same name and does not read this field.
     */
    public String wageFrequencyCode = null;
    /**
     * True once the amount fields have been filled from the current loaded details.
     */
    private boolean amountsShown = false;
    /**
     * Formatted with %.2f under Locale.ENGLISH, so the income fields show 0.00 whatever the device
     * locale's decimal separator is.
     */
    public static final Float zeroAmount = 0.0f;

    /**
     * Assigned through the companion PresentersBinder, which the presenter library invokes.
     * Package-private access lets that binder set it, and every request method assumes the
     * injection has happened.
     */
    @InjectPresenter
    CreditFinancialDetailsPresenter creditFinancialDetailsPresenter;
    @InjectPresenter
    CreditFrequencyListPresenter creditFrequencyListPresenter;
    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;
    @InjectPresenter
    CreditFinancialDetailsSavePresenter creditFinancialDetailsSavePresenter;
    @InjectPresenter
    CreditForthnightlyListPresenter creditForthnightlyListPresenter;
    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;
    @InjectPresenter
    PendingCreditWorkflowMovePresenter pendingCreditWorkflowMovePresenter;
    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;
    @InjectPresenter
    CreditWeekListPresenter creditWeekListPresenter;
    @InjectPresenter
    CreditMonthListPresenter creditMonthListPresenter;
    public ResponseApplicationTracker applicationTrackerResponse;
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    public ResponseCreditFinancialDetails.ResponseCreditFinancialDetailsResult financialDetailsResult;

    /**
     * Stores the application under the key pendingapp for onCreate to read back. The fragment must
     * be created this way, or with the same argument, because onCreateView immediately requests
     * details using applicationProcess.getApplicationID().
     */
    public static PendingCreditPreComplianceFinancialFragment newInstance(ApplicationProcess application) {
        Bundle args = new Bundle();
        PendingCreditPreComplianceFinancialFragment retrieveAPswdSmsOTPFragment = new PendingCreditPreComplianceFinancialFragment();
        args.putSerializable("pendingapp", application);
        retrieveAPswdSmsOTPFragment.setArguments(args);
        return retrieveAPswdSmsOTPFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, applicationProcess stays null.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated root must be a SuperRelativeLayout, because showLoading and hideLoading
        // delegate to it.
        layout = (SuperRelativeLayout) inflater.inflate(R.layout.pending_credit_step2_activity_layout, container, false);
        bindViews(layout);
        // Shows the starting expensesValue before any response arrives. The formatted currency
        // text has its commas removed so the field holds a plain number.
        showExpensesValue();
        // Starts the load chain: financial details first, then the frequency list, then a single
        // payout-day list chosen by the selected frequency.
        requestFinancialDetails();
        attachHideKeyboardListener(layout);

        return layout;
    }

    /**
     * Looks up the form views and routes all three buttons to one traced handler, which dispatches
     * on the view id.
     */
    private void bindViews(View view) {

        frequencyDropDown = view.findViewById(R.id.frequency_dropdown);
        payoutDayDropDown = view.findViewById(R.id.payout_dayDropDown);

        grossIncomeField = view.findViewById(R.id.pay_field);
        nettIncomeField = view.findViewById(R.id.emp_field);
        expensesField = view.findViewById(R.id.expenses_field);

        continueButton = view.findViewById(R.id.continue_button);
        saveButton = view.findViewById(R.id.save_button);
        rejectButton = view.findViewById(R.id.reject_button);

        continueButton.setOnClickListener(this::onTrackedButtonClick);
        saveButton.setOnClickListener(this::onTrackedButtonClick);
        rejectButton.setOnClickListener(this::onTrackedButtonClick);
    }

    // Wraps the click handling in the interaction tracer callbacks.
    private void onTrackedButtonClick(View view) {
        HttpTracer.traceViewClick(view);
        // The finally block runs endViewClick even if onButtonClick throws, so every
        // traceViewClick is matched by an end call.
        try {
            onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showExpensesValue() {

        // Uses the same currency formatting as the initial display, with commas removed so that
        // Double.parseDouble in validation and save can read the text.
        expensesField.getEditText().setText(("" + FormatUtils.formatCurrency(String.valueOf(expensesValue),"")).replace(",",""));

    }

    /**
     * Sends a rules request with no arguments set. It is reached from the MYD workflow state and
     * from the rules retry dialog, and its answer picks the next step screen in
     * onResponseReceived.
     */
    private void requestPendingRules() {
        RequestPendingCreditGetRules requestPendingCreditGetRules = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(classTag, requestPendingCreditGetRules);
    }

    public void requestFinancialDetails() {
        // Only the application ID is filled in; the first two constructor arguments are null.
        RequestCreditFinancialDetails requestCreditFinancialDetails = new RequestCreditFinancialDetails(null,null,applicationProcess.getApplicationID());
        creditFinancialDetailsPresenter.requestFinancialDetails(classTag,requestCreditFinancialDetails);
    }

    /**
     * Called after details load, after details fail, and from the frequency retry dialog. The
     * response arrives in showFrequencyList.
     */
    public void requestFrequencyList() {
        creditFrequencyListPresenter.requestFrequencyList(classTag);
    }

    public void requestWeekList() {
        creditWeekListPresenter.requestWeekList(classTag);
    }

    public void requestMonthList() {
        creditMonthListPresenter.requestMonthList(classTag);
    }

    public void requestFortnightlyList() { creditForthnightlyListPresenter.requestForthnightlyList(classTag); }

    /**
     * Sends the tracker request only when the process type equals ResultCodes.code1012; otherwise
     * nothing is sent and no tracker callback follows. Only the application ID is set among the
     * request's many arguments.
     */
    private void requestApplicationTracker() {

        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(null,null,null,null,null,null,null,null,null,null,null,applicationProcess.getApplicationID(),null);
            applicationTrackerPresenter.requestTracker(classTag, requestApplicationTracker);
        }
    }

    private void requestPendingWorkflowList() {

        // Guarded by the same process-type check as requestApplicationTracker, and reached only
        // after an OK tracker response.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            // Stored so that onPendingWorkflowFailed can put the ID in its message. It stays null
            // until this line runs.
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow pendingListWorkflow = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(),
                    null, null, null, null,
                    null, null, null, null,
                    null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(classTag, pendingListWorkflow);
        }
    }

    /**
     * Continue sets proceed and saves without running validateInputs. Save clears the old field
     * errors, validates, and saves only when every check passes.
     */
    private void onButtonClick(View view) {

        if (view.getId() == R.id.continue_button){
            proceed = true;
            saveFinancialDetails();
        } else if (view.getId() == R.id.save_button){
            // Errors are cleared before validating so that a field fixed since the last attempt no
            // longer shows its old message.
            expensesField.clearError();
            grossIncomeField.clearError();
            nettIncomeField.clearError();
            if (validateInputs()) {
                proceed = false;
                saveFinancialDetails();
            }
        } else if (view.getId() == R.id.reject_button){
            PendingCreditRejectDialog pendingCreditRejectDialog =  PendingCreditRejectDialog.newInstance(applicationProcess);
            // The reject dialog is shown on the activity's fragment manager under the tag
            // REJECT_REASON_TAG.
            pendingCreditRejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        }


    }

    /**
     * Only an OK status stores the items. Otherwise this callback does nothing, and the payout
     * list keeps what it had.
     */
    @Override
    public void showForthnightlyList(ResponseCreditForthnightlyList responseCreditFrequencyList) {

        if (MessageResolver.getInstance().isStatusOk(responseCreditFrequencyList)) {
            fortnightItems = responseCreditFrequencyList.getResult().getItems();
            setFortnightItemsToSpinner();
            // Runs after the payout drop-down is filled so that the saved day can be selected in
            // it.
            populateFormFromDetails();
        }
    }

    @Override
    public void showFrequencyList(ResponseCreditFrequencyList responseCreditFrequencyList) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditFrequencyList)) {
            frequencyItems = responseCreditFrequencyList.getResult().getItems();
            // A missing or empty frequency list is treated like a failure and opens the retry
            // dialog, because the form cannot be completed without a frequency.
            if (frequencyItems != null && frequencyItems.size() > 0) {
                setFrequencyItemsToSpinner();
                populateFormFromDetails();
            } else {
                showFrequencyListError(null, null);
            }
        }
    }

    @Override
    public void showFrequencyListError(String error, ErrorObj errorObj) {
        // RETRY_AND_BACK is used for the list failures, while the save, move and details failures
        // use RETRY_AND_CLOSE.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createFrequencyRetryListener());
    }

    /**
     * Copies the frequency items into a new list for the drop-down and attaches the selection
     * listener. It then selects the first item whose key matches the saved wage frequency,
     * ignoring case. For example, a saved code "m" matching key "M" at index 2 selects position 2
     * and sets wageFrequencyCode to "M".
     */
    public final void setFrequencyItemsToSpinner() {

        if (frequencyItems != null) {

            List<GenericKeyValueItem> tempSpinnerList = new ArrayList<>();
            for (GenericKeyValueItem item : frequencyItems) {
                tempSpinnerList.add(item);
            }
            frequencyDropDown.setSpinnerObjects(tempSpinnerList);
            // The payout-day lists are requested only from this listener, through
            // loadPayoutsByFrequency. It has to be attached for the saved frequency's payout days
            // to load.
            frequencyDropDown.setOnItemSelectedListener(createSpinnerListener());
        }

        if (financialDetailsResult != null && financialDetailsResult.getEmploymentDetails() != null
                && !TextUtils.isEmpty(financialDetailsResult.getEmploymentDetails().getWageFrequencyCode()) && frequencyItems != null) {
            for (int frequencyItemsPos = 0; frequencyItemsPos < frequencyItems.size(); frequencyItemsPos++) {
                GenericKeyValueItem genericKeyValueItem = frequencyItems.get(frequencyItemsPos);

                if (genericKeyValueItem.getKey().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getWageFrequencyCode())) {
                    frequencyDropDown.setSpinnerPosition(frequencyItemsPos);
                    wageFrequencyCode = genericKeyValueItem.getKey();
                    break;
                }
            }
        }
    }

    /**
     * Fills the payout-day drop-down with fortnight items and remembers the index whose code
     * matches the saved deposit day, ignoring case. The loop does not break, so the last match
     * wins; for example, codes A, B, C with a saved day of "b" give index 1.
     */
    public final void setFortnightItemsToSpinner() {

        if (fortnightItems != null) {

            List<PayoutItem> tempSpinnerList = new ArrayList<>();
            int payoutDayLocation = -1;
            int counter = 0;
            for (PayoutItem fortnightItemsItem : fortnightItems) {
                tempSpinnerList.add(fortnightItemsItem);

                if (financialDetailsResult != null && financialDetailsResult.getEmploymentDetails() != null
                        && financialDetailsResult.getEmploymentDetails().getSalaryDepositDay() != null
                        && fortnightItemsItem.getCode().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay())) {
                    payoutDayLocation = counter;
                }
                counter++;
            }

            payoutDayDropDown.setSpinnerObjects(tempSpinnerList);

            // payoutDayLocation is 0 or more only after a match, and a match requires
            // financialDetailsResult and its employment details to be non-null. The dereference on
            // the next lines relies on those checks.
            if (payoutDayLocation >= 0 && payoutDayLocation < tempSpinnerList.size()) {
                payoutDayDropDown.setSpinnerPosition(payoutDayLocation);
                // Blanking the saved day to an empty string makes populateFormFromDetails skip its
                // own reselect, since it checks for a non-empty day. A later list load does not
                // reapply the old day either. saveFinancialDetails replaces this value with the
                // current selection.
                financialDetailsResult.getEmploymentDetails().setSalaryDepositDay("");
            }
        }
    }

    /**
     * Same matching as the fortnight version but on GenericKeyValueItem keys. It is the only one
     * of the three with an extra null check before blanking the saved day.
     */
    private void setMonthItemsToSpinner() {

        if (monthItems != null) {

            List<GenericKeyValueItem> tempSpinnerList = new ArrayList<>();
            int payoutDayLocation = -1;
            int counter = 0;
            for (GenericKeyValueItem monthItemsItem : monthItems) {
                tempSpinnerList.add(monthItemsItem);

                if (financialDetailsResult != null && financialDetailsResult.getEmploymentDetails() != null
                        && financialDetailsResult.getEmploymentDetails().getSalaryDepositDay() != null
                        && monthItemsItem.getKey().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay())) {
                    payoutDayLocation = counter;
                }
                counter++;
            }

            payoutDayDropDown.setSpinnerObjects(tempSpinnerList);

            if (payoutDayLocation >= 0 && payoutDayLocation < tempSpinnerList.size()) {
                payoutDayDropDown.setSpinnerPosition(payoutDayLocation);
                if (financialDetailsResult != null) {
                    financialDetailsResult.getEmploymentDetails().setSalaryDepositDay("");
                }
            }
        }
    }

    /**
     * Week version of the same matching, comparing item keys to the saved deposit day and keeping
     * the last match.
     */
    public final void setWeekItemsToSpinner() {

        if (weekItems != null) {

            List<GenericKeyValueItem> tempSpinnerList = new ArrayList<>();
            int payoutDayLocation = -1;
            int counter = 0;
            for (GenericKeyValueItem weekItemsItem : weekItems) {
                tempSpinnerList.add(weekItemsItem);

                if (financialDetailsResult != null && financialDetailsResult.getEmploymentDetails() != null
                        && financialDetailsResult.getEmploymentDetails().getSalaryDepositDay() != null
                        && weekItemsItem.getKey().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay())) {
                    payoutDayLocation = counter;
                }
                counter++;
            }

            payoutDayDropDown.setSpinnerObjects(tempSpinnerList);

            if (payoutDayLocation >= 0 && payoutDayLocation < tempSpinnerList.size()) {
                payoutDayDropDown.setSpinnerPosition(payoutDayLocation);
                financialDetailsResult.getEmploymentDetails().setSalaryDepositDay("");
            }
        }
    }

    /**
     * Runs after every list load. It first reselects the saved payout day in the list that belongs
     * to the saved wage frequency code (M for months, F for fortnights, W for weeks, ignoring
     * case), then fills the income and expense fields at most once per loaded details.
     */
    public final void populateFormFromDetails() {

        if (financialDetailsResult != null && financialDetailsResult.getEmploymentDetails() != null
                && !TextUtils.isEmpty(financialDetailsResult.getEmploymentDetails().getWageFrequencyCode())) {

            if (financialDetailsResult.getEmploymentDetails().getWageFrequencyCode().equalsIgnoreCase("M")) {
                if (financialDetailsResult != null && !TextUtils.isEmpty(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay()) && monthItems != null) {
                    for (int mIndex = 0; mIndex < monthItems.size(); mIndex++) {
                        GenericKeyValueItem month = monthItems.get(mIndex);
                        if (month.getKey().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay())) {
                            // Selects the month index only when the drop-down holds at least that
                            // many items. This guards against the drop-down still holding another,
                            // shorter list.
                            if(payoutDayDropDown.getSpinnerObjectsList().size() > mIndex) {
                                payoutDayDropDown.setSpinnerPosition(mIndex);
                            }
                            break;
                        }
                    }
                }
            } else if (financialDetailsResult.getEmploymentDetails().getWageFrequencyCode().equalsIgnoreCase("F")) {
                // When the setXItemsToSpinner method for the same list has already matched and
                // blanked the saved day, this check fails and no second selection happens.
                if (financialDetailsResult != null && !TextUtils.isEmpty(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay()) && fortnightItems != null) {
                    for (int fIndex = 0; fIndex < fortnightItems.size(); fIndex++) {
                        PayoutItem payout = fortnightItems.get(fIndex);
                        if (payout.getCode().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay())) {
                            payoutDayDropDown.setSpinnerPosition(fIndex);
                            break;
                        }
                    }
                }
            } else if (financialDetailsResult.getEmploymentDetails().getWageFrequencyCode().equalsIgnoreCase("W")) {
                if (financialDetailsResult != null && !TextUtils.isEmpty(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay()) && weekItems != null) {
                    for (int wIndex = 0; wIndex < weekItems.size(); wIndex++) {
                        GenericKeyValueItem depositDay = weekItems.get(wIndex);
                        if (depositDay.getKey().equalsIgnoreCase(financialDetailsResult.getEmploymentDetails().getSalaryDepositDay())) {
                            payoutDayDropDown.setSpinnerPosition(wIndex);
                            break;
                        }
                    }
                }
            }
        }

        // The amount fields are filled only once per loaded details, so later list loads keep
        // what the user typed.
        if (amountsShown) {
            return;
        }
        // The flag is set before filling, so even a details result with no income or expense lists
        // counts as shown.
        amountsShown = true;

        if (financialDetailsResult != null && financialDetailsResult.getIncomeDetails() != null
                && financialDetailsResult.getIncomeDetails().getIncomeList() != null) {

            // Both fields are reset to 0.00 first, so an income type missing from the list shows
            // zero rather than older text.
            grossIncomeField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", zeroAmount));
            nettIncomeField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", zeroAmount));

            // If GROSS or NETT appears more than once, the last entry wins. Only GROSS is also
            // copied into grossIncomeValue.
            for (IncomeList incomeItem : financialDetailsResult.getIncomeDetails().getIncomeList()) {

                if (incomeItem.getIncomeType().equalsIgnoreCase("GROSS")) {
                    grossIncomeField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", incomeItem.getIncomeValue()));
                    grossIncomeValue = incomeItem.getIncomeValue();
                }

                if (incomeItem.getIncomeType().equalsIgnoreCase("NETT")) {
                    nettIncomeField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", incomeItem.getIncomeValue()));
                }
            }
        } else {
            grossIncomeField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", zeroAmount));
            nettIncomeField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", zeroAmount));
        }

        if (financialDetailsResult != null && financialDetailsResult.getExpensesDetails() != null
                && financialDetailsResult.getExpensesDetails().getExpensesList() != null) {

            for (ExpensesList expenseItem : financialDetailsResult.getExpensesDetails().getExpensesList()) {

                // Only entries of type EXPENSES are read; any other expense type in the list is
                // ignored.
                if (expenseItem.getExpenseType().equalsIgnoreCase("EXPENSES")) {
                    // Only a positive amount replaces expensesValue. A zero entry leaves the
                    // previous value, which is 0.00 on a fresh fragment.
                    if (expenseItem.getExpenseValue() > 0.00) {
                        expensesValue = expenseItem.getExpenseValue();
                    }
                }
            }
        }

        // Always written, so with no expense data the field shows expensesValue, for example 0.00.
        expensesField.getEditText().setText(String.format(Locale.ENGLISH, "%.2f", expensesValue));
    }

    /**
     * Retry sends the workflow move again. showWorkFlowMove also calls this method with null
     * arguments when its status is not OK.
     */
    @Override
    public void showError(String error, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createWorkflowMoveRetryListener());
    }

    /**
     * In this and the other retry listeners, only onRetryCloseRequested does any work; the home
     * and result callbacks are empty. Each factory returns a new listener on every call.
     */
    public final ActionDialogFragment.DialogListener createWorkflowMoveRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                moveWorkflow();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Retry requests the fortnight payout list again.
     */
    public final ActionDialogFragment.DialogListener createFortnightlyRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                requestFortnightlyList();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Retry calls saveFinancialDetails again with the field values as they are now. On the Save
     * path validation is not rerun, and proceed keeps the value from the last button press.
     */
    public final ActionDialogFragment.DialogListener createSaveRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                saveFinancialDetails();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Retry requests the frequency list again, and its success path refills the frequency
     * drop-down.
     */
    public final ActionDialogFragment.DialogListener createFrequencyRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                requestFrequencyList();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Retry requests the week payout list again.
     */
    public final ActionDialogFragment.DialogListener createWeekRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                requestWeekList();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Retry requests the month payout list again.
     */
    private ActionDialogFragment.DialogListener createMonthRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                requestMonthList();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Retry requests the financial details again; a successful response then resets amountsShown
     * and restarts the list chain.
     */
    public final ActionDialogFragment.DialogListener createFinancialRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int inTag) {

            }

            @Override
            public void onRetryCloseRequested(int inTag) {

                requestFinancialDetails();
            }

            @Override
            public void onResult(boolean inRetry, int inTag) {

            }
        };
    }

    /**
     * Chooses which payout-day list to fetch from the selected frequency's display text
     * (toString), matched against Fortnightly, Weekly or Monthly ignoring case; any other text
     * fetches nothing. validateInputs and saveFinancialDetails read the item key instead. The
     * payout selection is cleared first so a day from the previous schedule does not stay
     * selected.
     */
    public final boolean loadPayoutsByFrequency() {

        if (frequencyDropDown.getSelectedSpinnerItem() != null) {
            String payoutSelected = frequencyDropDown.getSelectedSpinnerItem().toString();

            payoutDayDropDown.clearSelection();

            if (frequencyDropDown.getSelectedSpinnerItem().toString() != null && payoutSelected.equalsIgnoreCase("Fortnightly")) {
                requestFortnightlyList();
            } else if (frequencyDropDown.getSelectedSpinnerItem().toString() != null && payoutSelected.equalsIgnoreCase("Weekly")) {
                requestWeekList();
            } else if (frequencyDropDown.getSelectedSpinnerItem().toString() != null && payoutSelected.equalsIgnoreCase("Monthly")) {
                requestMonthList();
            }
        }
        // Always returns true, whether or not a list was requested.
        return true;
    }

    /**
     * Builds the frequency selection listener, which asks loadPayoutsByFrequency for the matching
     * payout-day list whenever a real frequency position is selected.
     */
    private AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                HttpTracer.traceItemSelected(view, i);
                try {
                    // A position of -1 means no frequency is selected, so no payout list is
                    // fetched.
                    if (frequencyDropDown.getSpinnerPosition() != -1) {
                        loadPayoutsByFrequency();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Counts errors instead of returning at the first failure, so every failing field shows its
     * message in one pass. The method returns true only when the count is zero.
     */
    private boolean validateInputs() {

        int inputError = 0;

        // Zero is detected by comparing text, so "0.00", "0" and empty fail here, while for
        // example "0.0" passes this check.
        if (grossIncomeField.getText().equalsIgnoreCase("0.00") || grossIncomeField.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(grossIncomeField.getText())) {
            inputError += grossIncomeField.applyValidationResult(grossIncomeField.getText().equalsIgnoreCase("0.00") || grossIncomeField.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(grossIncomeField.getText()), getString(R.string.fin_det_income_error_message));
        }

        if (nettIncomeField.getText().equalsIgnoreCase("0.00") || nettIncomeField.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(nettIncomeField.getText())) {
            inputError += nettIncomeField.applyValidationResult(nettIncomeField.getText().equalsIgnoreCase("0.00") || nettIncomeField.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(nettIncomeField.getText()), getString(R.string.fin_det_nett_income_error_message));
        }

        // Expenses are parsed as a number instead, so any form of zero fails. Text that is not
        // numeric makes Double.parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(expensesField.getText()) || Double.parseDouble(expensesField.getText()) == 0.00) {
            inputError += expensesField.applyValidationResult(TextUtils.isEmpty(expensesField.getText()) || Double.parseDouble(expensesField.getText()) == 0.00, getString(R.string.fin_det_expenses_error_message));
        }

        // Nett income must be strictly below gross after spaces and commas are removed. For
        // example, gross "10,000" and nett "10000" both become 10000.0, and the nett field gets
        // the error.
        if (!TextUtils.isEmpty(grossIncomeField.getText()) && !TextUtils.isEmpty(nettIncomeField.getText())) {

            if (Double.valueOf(nettIncomeField.getText().replace(" ", "").replace(",", "")) >=
                    Double.valueOf(grossIncomeField.getText().replace(" ", "").replace(",", ""))) {

                inputError += nettIncomeField.applyValidationResult(
                        Double.valueOf(nettIncomeField.getText().replace(" ", "").replace(",", "")) >=
                                Double.valueOf(grossIncomeField.getText().replace(" ", "").replace(",", "")),
                        getString(R.string.fin_det_net_income_more_gross_income_message));
            }
        }

        // Expenses are compared with nett income scaled by the selected frequency code: F by
        // 2.1667, M by 1.00, W by 4.333, and any other code by 1.00. For example, weekly nett 1000
        // allows expenses up to 4333.0, so 4400 fails.
        if (!TextUtils.isEmpty(nettIncomeField.getText()) && !TextUtils.isEmpty(expensesField.getText()) && frequencyDropDown.getSelectedSpinnerItem() != null) {
            // The cast assumes the frequency drop-down holds GenericKeyValueItem objects, which
            // setFrequencyItemsToSpinner provides.
            String frequencyCode = ((GenericKeyValueItem) frequencyDropDown.getSelectedSpinnerItem()).getKey();
            Double frequencyMultiplier = 1.00;
            if (frequencyCode != null && !frequencyCode.isEmpty()) {
                switch (frequencyCode) {
                    case "F":
                        frequencyMultiplier = 2.1667;
                        break;
                    case "M":
                        frequencyMultiplier = 1.00;
                        break;
                    case "W":
                        frequencyMultiplier = 4.333;
                        break;
                    default:
                        break;
                }
            }

            if (Double.valueOf(expensesField.getText().replace(" ", "").replace(",", "")) >
                    Double.valueOf(nettIncomeField.getText().replace(" ", "").replace(",", "")) * frequencyMultiplier) {
                inputError += expensesField.applyValidationResult(Double.valueOf(expensesField.getText().replace(" ", "").replace(",", "")) >
                                Double.valueOf(nettIncomeField.getText().replace(" ", "").replace(",", "")) * frequencyMultiplier,
                        getString(R.string.fin_det_gross_income_more_than_expenses_message));
            }
        }

        // Each drop-down whose validate() fails adds one to the error count.
        if (!payoutDayDropDown.validate()) {
            inputError++;
        }

        if (!frequencyDropDown.validate()) {
            inputError++;
        }

        return inputError == 0;
    }

    @Override
    public void showLoading() {
        layout.showLoading();
    }

    @Override
    public void hideLoading() {
        layout.hideLoading();
    }

    /**
     * Still requests the frequency list so the drop-downs can be filled without saved data, while
     * the dialog offers to retry loading the details.
     */
    @Override
    public void onFinancialDetailsFailed(String error, ErrorObj errorObj) {
        requestFrequencyList();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createFinancialRetryListener());
    }

    /**
     * Stores the new result and resets amountsShown so these details refill the amount fields. The
     * frequency request then carries the load chain on.
     */
    @Override
    public void onResponseReceived(ResponseCreditFinancialDetails responseCreditFinancialDetails) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditFinancialDetails)) {
            if (responseCreditFinancialDetails.getResult() != null) {
                financialDetailsResult = responseCreditFinancialDetails.getResult();
                amountsShown = false;
                requestFrequencyList();
            }
        }
    }

    /**
     * A failed save offers a retry that rebuilds the request from the current fields.
     */
    @Override
    public void onRequestFailed(String error, ErrorObj errorObj) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createSaveRetryListener());
    }

    /**
     * Acts only on an OK status with a result body, and proceed decides the next step.
     */
    @Override
    public void onResponseReceived(ResponseCreditFinancialDetailsSave responseCreditFinancialDetailsSave) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditFinancialDetailsSave)) {
            if (responseCreditFinancialDetailsSave.getResult() != null) {
                if (proceed) {
                    // The Continue path hands a fixed action number to WorkflowRouter instead of
                    // sending a workflow move.
                    WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 43);
                } else {
                    moveWorkflow();
                }
            }
        }
    }

    @Override
    public void showForthnightlyListError(String error, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createFortnightlyRetryListener());
    }

    /**
     * With an OK status and an empty reason-code list, the method routes by the next state. With
     * an OK status and reason codes present, it opens the reject reasons screen. With any other
     * status, it shows the workflow retry dialog.
     */
    @Override
    public void showWorkFlowMove(ResponsePendingCreditWorkFlowMove responsePendingCreditWorkFlowMove) {

        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditWorkFlowMove)) {

            if (responsePendingCreditWorkFlowMove.getResult().getReasonCodes() != null && responsePendingCreditWorkFlowMove.getResult().getReasonCodes().size() == 0) {

                // When the next state is null, the method shows the status screen and a dialog
                // whose retry sends the move again.
                if (responsePendingCreditWorkFlowMove.getResult().getNextState() != null) {

                    // A next state that is not listed below matches no case, and nothing happens.
                    switch (responsePendingCreditWorkFlowMove.getResult().getNextState()) {

                        case "IOF":
                            ApplicationProcess application = applicationProcess;
                            Bundle indicativeOffersTagBundle = new Bundle();
                            indicativeOffersTagBundle.putSerializable("pendingapp", application);
                            indicativeOffersTagBundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
                            // The indicative offers screen is started for a result and also
                            // receives the PENDING_APP_FROM_PENDING_LIST navigation type. BUR
                            // below uses the same request code.
                            WorkflowRouter.startActivityForResultWithFlags(getActivity(),645, PendingCreditStep1IndicativeOffersActivity.class, indicativeOffersTagBundle, null);
                            break;
                        case "ROF":
                            Bundle actualOffersTagBundle = new Bundle();
                            actualOffersTagBundle.putSerializable("pendingapp", applicationProcess);
                            WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep1ActualOffersActivity.class, actualOffersTagBundle, null);
                            break;
                        case "BUR":
                            Bundle burTagBundle = new Bundle();
                            burTagBundle.putSerializable("pendingapp", applicationProcess);
                            // The cast assumes the host activity is
                            // PendingCreditPreComplianceFinancialActivity; under any other host,
                            // every SCREEN_TYPE lookup in this class throws ClassCastException.
                            burTagBundle.putString("SCREEN_TYPE", ((PendingCreditPreComplianceFinancialActivity) getActivity()).getScreenType());
                            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditBureauActivity.class, burTagBundle, null);
                            break;
                        case "MYD":
                            // MYD does not navigate directly; the rules response decides which
                            // step screen opens.
                            requestPendingRules();
                            break;
                        case "DOC":

                            Bundle documentTagBundle = new Bundle();
                            documentTagBundle.putString("SCREEN_TYPE", ((PendingCreditPreComplianceFinancialActivity) getActivity()).getScreenType());
                            documentTagBundle.putSerializable("pendingapp", applicationProcess);

                            WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, documentTagBundle, null);
                            break;
                        case "DVQ":
                        case "ARQ":
                        case "CRT":
                        case "VAL":
                            // These four states all replace this fragment with the review
                            // fragment, titled from SessionState.
                            PendingCreditStep8ReviewFragment pendingCreditStep8ReviewFragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), pendingCreditStep8ReviewFragment);
                            break;
                        case "DIS":
                            // Set before the tracker request so that onPendingWorkflowLoaded knows
                            // whether to show a disbursement notice or continue to the next step.
                            disbursementFlow = true;
                            requestApplicationTracker();
                            break;
                        case "WLT":
                            disbursementFlow = false;
                            requestApplicationTracker();
                            break;
                        case "WUP":

                            Bundle step7Tag = new Bundle();
                            step7Tag.putSerializable("SCREEN_TYPE", ((PendingCreditPreComplianceFinancialActivity)getActivity()).getScreenType());
                            step7Tag.putString("SCREEN_TYPE", ((PendingCreditPreComplianceFinancialActivity)getActivity()).getScreenType());
                            step7Tag.putSerializable("pendingapp", applicationProcess);
                            WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, step7Tag, null);
                            break;
                        case "INI":
                            // The message is formatted from the application ID, a try-again string
                            // and the next state itself.
                            String message = String.format(getString(R.string.pending_reject_application_acceptance_repeat_attempts_hotfix),
                                    applicationProcess.getApplicationID(), getString(R.string.err_try_again_later), responsePendingCreditWorkFlowMove.getResult().getNextState());

                            ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_title),false,false, message, null);
                            // Shown after the status screen; its retry sends the move again.
                            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.btn_ok),
                                    true, new ActionDialogFragment.DialogListener() {
                                        @Override
                                        public void onHomeRequested(int inTag) {

                                        }

                                        @Override
                                        public void onRetryCloseRequested(int inTag) {

                                            moveWorkflow();
                                        }

                                        @Override
                                        public void onResult(boolean inRetry, int inTag) {

                                        }
                                    });
                            break;
                    }

                } else {

                    String rejectMessage = String.format(getString(R.string.pending_workflow_list_status_error_message),
                            applicationProcess.getApplicationID());

                    ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_title),false,false, rejectMessage, null);
                    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.btn_ok),
                            true, new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onHomeRequested(int inTag) {

                                }

                                @Override
                                public void onRetryCloseRequested(int inTag) {

                                    moveWorkflow();
                                }

                                @Override
                                public void onResult(boolean inRetry, int inTag) {

                                }
                            });
                }


            } else {

                // With reason codes present, the reject reasons screen is opened as a warning,
                // carrying the application, the screen type and the joined reject text.
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("type", RejectReasonFragment.RejectReasonType.WARNING);
                bundle.putSerializable("SCREE_TYPE", ((PendingCreditPreComplianceFinancialActivity)getActivity()).getScreenType());
                bundle.putString("message", buildRejectMessage(responsePendingCreditWorkFlowMove.getResult()));

                WorkflowRouter.startActivityWithFlags(getActivity(), RejectReasonsScreenActivity.class, bundle, null);

            }
        } else {
            showError(null, null);
        }
    }

    /**
     * Returns the reject descriptions only when at least one reason code exists; otherwise it
     * returns an empty string.
     */
    public final String buildRejectMessage(ResponsePendingCreditWorkFlowMove.ResponsePendingCreditWorkFlowMoveResult result) {
        String message = "";
        if (result.getReasonCodes().size() > 0) {
            message = message + result.getRejectReasonsDesc();
        }
        return message;
    }

    /**
     * Sends the string NEXT with application details that carry only the ID; every other request
     * field is null. The answer arrives in showWorkFlowMove.
     */
    public void moveWorkflow() {
        ApplicationDetails applicationDetails = new ApplicationDetails(null,applicationProcess.getApplicationID());
        RequestPendingCreditWorkflowMove requestPendingCreditWorkflowMove = new RequestPendingCreditWorkflowMove(
                null, "NEXT",null,
                applicationDetails,  null, null, null,
                null, null, null, null, null,
                null, null
        );
        pendingCreditWorkflowMovePresenter.sendWorkflowMove(classTag, requestPendingCreditWorkflowMove);
    }

    /**
     * Builds the save request from the current field text and drop-down selections. Empty amount
     * fields are sent as 0, and text that is not numeric throws NumberFormatException in
     * Double.parseDouble.
     */
    public void saveFinancialDetails(){
        IncomeDetails incomeDetails = null;
        ExpensesDetails expenseDetails = null;
        EmploymentDetails employmentDetails = null;

        List<IncomeList> incomeLists = new ArrayList<>();
        incomeLists.add(new IncomeList("GROSS", Double.parseDouble(!grossIncomeField.getText().isEmpty() ? grossIncomeField.getText() : "0")));
        incomeLists.add(new IncomeList("NETT", Double.parseDouble(!nettIncomeField.getText().isEmpty() ? nettIncomeField.getText() : "0")));

        incomeDetails = new IncomeDetails(incomeLists);

        List<ExpensesList> expensesLists = new ArrayList<>();
        // The type is CALCEXP when the typed amount equals expensesValue exactly, and EXPENSES
        // otherwise. For example, a loaded 1500.00 left unchanged is sent as CALCEXP 1500.0, and
        // an edit to 1600 is sent as EXPENSES 1600.0.
        expensesLists.add(new ExpensesList(!expensesField.getText().isEmpty() && Double.parseDouble(expensesField.getText()) == expensesValue ? "CALCEXP" : "EXPENSES" , Double.parseDouble(!expensesField.getText().isEmpty() ? expensesField.getText() : "0")));

        expenseDetails = new ExpensesDetails(expensesLists);

        // This local variable shadows the field of the same name and is taken fresh from the
        // frequency drop-down's key.
        String wageFrequencyCode = null;

        if (frequencyDropDown.getSelectedSpinnerItem() != null) {
            wageFrequencyCode = ((GenericKeyValueItem) frequencyDropDown.getSelectedSpinnerItem()).getKey();
        }

        String salaryDepositDay = null;

        // The payout item class depends on the frequency. Fortnight lists hold PayoutItem, read
        // through getCode; month and week lists hold GenericKeyValueItem, read through getKey. Any
        // other code leaves the day null.
        if (wageFrequencyCode != null) {
            switch (wageFrequencyCode) {
                case "F":
                    if (payoutDayDropDown.getSelectedSpinnerItem() != null) {
                        salaryDepositDay = ((PayoutItem) payoutDayDropDown.getSelectedSpinnerItem()).getCode();
                    }
                    break;
                case "M":
                case "W":
                    if (payoutDayDropDown.getSelectedSpinnerItem() != null) {
                        salaryDepositDay = ((GenericKeyValueItem) payoutDayDropDown.getSelectedSpinnerItem()).getKey();
                    }
                    break;
            }
        }

        // Reuses the loaded EmploymentDetails object so its other properties are sent back
        // unchanged. This also changes financialDetailsResult itself, so the saved selection is
        // what populateFormFromDetails reads afterwards.
        if (financialDetailsResult != null && financialDetailsResult.getEmploymentDetails() != null) {
            EmploymentDetails previousEmploymentDetails = financialDetailsResult.getEmploymentDetails();
            previousEmploymentDetails.setWageFrequencyCode(wageFrequencyCode);
            previousEmploymentDetails.setSalaryDepositDay(salaryDepositDay);
            employmentDetails = previousEmploymentDetails;
        } else {
            employmentDetails = new EmploymentDetails(wageFrequencyCode, salaryDepositDay);
            employmentDetails.setWageFrequencyCode(wageFrequencyCode);
        }

        RequestCreditFinancialDetailsSave requestCreditFinancialDetailsSave = new RequestCreditFinancialDetailsSave(null,applicationProcess.getApplicationID(),
                employmentDetails, expenseDetails, incomeDetails, null);
        creditFinancialDetailsSavePresenter.requestFinancialDetailsSave(classTag, requestCreditFinancialDetailsSave);
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        // The response is stored before the status check because onPendingWorkflowLoaded reads its
        // trackers later. Only an OK response with a result requests the workflow list.
        applicationTrackerResponse = responseApplicationTracker;
        if (MessageResolver.getInstance().isStatusOk(responseApplicationTracker)) {
            if (applicationTrackerResponse.getResult() != null) {
                requestPendingWorkflowList();
            }
        }
    }

    /**
     * Tracker failures go straight to a status screen with a fixed message; there is no retry.
     */
    @Override
    public void showError29(String error, ErrorObj errorObj) {
        String trackerTitle = getString(R.string.status_title);
        String trackerMessage = getString(R.string.pending_application_tracker_error_message);
        ((BaseActivity) getActivity()).showStatusScreen(trackerTitle, false, false, trackerMessage, null);
    }

    /**
     * Scans the tracker steps to set the pending and complete flags, then routes. A pending
     * DebiCheck opens that screen. Otherwise, bioPending picks a product notice on the
     * disbursement path or the selfie step. Failing both, bioComplete picks a product notice
     * fragment.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow responsePendingListWorkflow) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingListWorkflow)) {
            workflowResponse = responsePendingListWorkflow;
            if (applicationTrackerResponse.getResult() != null) {

                // For each step: DBC not in CMP sets debiCheckPending, BIO in CMP sets
                // bioComplete, BIO in any other status sets bioPending, and any step other than
                // BIO or DBC sets bioComplete. DBC in CMP sets nothing. Flags only turn on, so for
                // example [DBC:CMP, BIO:OPEN, X:CMP] sets both bioPending and bioComplete, and the
                // bioPending branch wins.
                for (int x = 0; x < applicationTrackerResponse.getResult().getTrackers().size(); x++) {

                    if (applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("DBC")
                            && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepStatus().equalsIgnoreCase("CMP")) {

                        debiCheckPending = true;

                    } else if (applicationTrackerResponse.getResult().getTrackers().get(x).getStepStatus().equalsIgnoreCase("CMP")
                            && applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO")) {

                        bioComplete = true;

                    } else if ((applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO")
                            && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepStatus().equalsIgnoreCase("CMP")) ||
                            (applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO")
                            && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("DBC"))) {

                        bioPending = true;

                    } else if (!applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO") &&
                            !applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("DBC")){
                        bioComplete = true;
                    }
                }

                if (debiCheckPending) { // goes to debicheck if pending

                    Bundle debiTag = new Bundle();
                    debiTag.putSerializable("pendingapp", applicationProcess);
                    debiTag.putSerializable("SCREEN_TYPE", ((PendingCreditPreComplianceFinancialActivity)getActivity()).getScreenType());

                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, debiTag, null);

                } else if (bioPending && !debiCheckPending) {

                        // Product types other than OVER, OVLI, CARD and LOAN match no case, and
                        // nothing happens.
                        switch (workflowResponse.getResult().getProductType()) {
                            case "OVER":
                            case "OVLI":
                                // The disbursement path shows a CardNoticeFragment whose flags
                                // depend on the product type; the other path stores the
                                // application ID in SessionState and starts the selfie step.
                                if (disbursementFlow) {
                                    CardNoticeFragment overdraftNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment);
                                } else {
                                    SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                                    continueToNextStep();
                                }


                                break;
                            case "CARD":
                                if (disbursementFlow) {
                                    CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                                } else {
                                    SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                                    continueToNextStep();
                                }
                                break;

                        case "LOAN":
                            if (disbursementFlow) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                                continueToNextStep();
                            }

                            break;
                        }

                } else if (bioComplete && !bioPending && !debiCheckPending){
                    // Once bio is complete, OVER and OVLI choose between a card notice and an
                    // overdraft notice by disbursementFlow. CARD and LOAN always show a card
                    // notice, with flags that differ only in the second argument.
                    switch (workflowResponse.getResult().getProductType()) {
                        case "OVER":
                        case "OVLI":
                                if (disbursementFlow) {
                                    CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                                } else {
                                    OverdraftNoticeFragment overdraftNoticeFragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment);
                                }

                            break;
                        case "CARD":
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        case "LOAN":
                            CardNoticeFragment cardNoticeFragment1 = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment1);
                            break;
                    }
                }
            } else {
                onPendingWorkflowFailed(null, null);
            }
        } else {
            onPendingWorkflowFailed(null, null);
        }

    }

    /**
     * Only an OK status stores the week list, which then fills the payout drop-down and reselects
     * the saved day.
     */
    @Override
    public void onCreditWeekListLoaded(ResponseCreditWeekList responseCreditWeekList) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditWeekList)) {
            weekItems = responseCreditWeekList.getResult().getItems();
            setWeekItemsToSpinner();
            populateFormFromDetails();
        }
    }

    @Override
    public void onCreditWeekListError(String error, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createWeekRetryListener());

    }

    /**
     * Only an OK status stores the month list; the rest follows the week callback.
     */
    @Override
    public void onCreditMonthListLoaded(ResponseCreditMonthList responseCreditMonthList) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditMonthList)) {
            monthItems = responseCreditMonthList.getResult().getItems();
            setMonthItemsToSpinner();
            populateFormFromDetails();
        }
    }

    @Override
    public void onCreditMonthListFailed(String error, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, createMonthRetryListener());
    }

    /**
     * Copies the application and the workflow response into the inherited pendingApplication and
     * pendingListWorkflow fields so both are set before startSelfieFlow runs.
     */
    private void continueToNextStep(){

            pendingApplication = applicationProcess;
            pendingListWorkflow = workflowResponse;
            startSelfieFlow();
    }

    /**
     * When the workflow response is loaded, the product type from it is used as the screen type.
     */
    private String resolveScreenType() {
        if (workflowResponse != null) {
            return workflowResponse.getResult().getProductType();
        }
        return ((PendingCreditPreComplianceFinancialActivity) getActivity()).getScreenType();
    }

    /**
     * Shows a status screen naming applicationId, which requestPendingWorkflowList sets. Both of
     * onPendingWorkflowLoaded's failure paths land here with null arguments.
     */
    @Override
    public void onPendingWorkflowFailed(String error, ErrorObj errorObj) {
        String workflowListMessage = String.format(getString(R.string.pending_workflow_list_status_error_message), applicationId);
        ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_title),false,false, workflowListMessage, null);
    }

    /**
     * Retry requests the rules again; onResponseReceived also calls this method with null
     * arguments when the rules status or result fails.
     */
    @Override
    public void onPendingCreditRulesFailed(String error, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int inTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int inTag) {

                        requestPendingRules();
                    }

                    @Override
                    public void onResult(boolean inRetry, int inTag) {

                    }
                });
    }

    /**
     * Rules are checked in a fixed priority order: contacts, then address, then compliance. The
     * first flag that is true chooses the step screen, and with none true the last-questions
     * screen opens without a SCREEN_TYPE. Each branch finishes the host activity after starting
     * the next one, so back navigation does not return here.
     */
    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet responsePendingCreditRulesGet) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditRulesGet) && responsePendingCreditRulesGet.getResult() != null) {

                rulesResult = responsePendingCreditRulesGet.getResult();

                if (rulesResult.getContacts()) {

                    Bundle step3Bundle = new Bundle();
                    // workflowResponse is only set by the pending workflow list; without it the
                    // host activity's screen type is used.
                    step3Bundle.putSerializable("SCREEN_TYPE", resolveScreenType());
                    step3Bundle.putSerializable("pendingapp", applicationProcess);
                    // The whole rules result is passed on under APPLY_RULES_TAG so the next step
                    // screen gets the same flags that chose it.
                    step3Bundle.putSerializable("APPLY_RULES_TAG", rulesResult);

                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, step3Bundle, null);
                    getActivity().finish();

                } else if (rulesResult.getAddress()) {

                    Bundle step4Bundle = new Bundle();
                    step4Bundle.putSerializable("SCREEN_TYPE", resolveScreenType());
                    step4Bundle.putSerializable("pendingapp", applicationProcess);
                    step4Bundle.putSerializable("APPLY_RULES_TAG", rulesResult);

                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, step4Bundle, null);
                    getActivity().finish();

                } else if (rulesResult.getCompliance()) {
                    Bundle step5Bundle = new Bundle();
                    step5Bundle.putSerializable("SCREEN_TYPE", resolveScreenType());
                    step5Bundle.putSerializable("pendingapp", applicationProcess);
                    step5Bundle.putSerializable("APPLY_RULES_TAG", rulesResult);

                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, step5Bundle, null);
                    getActivity().finish();
                } else {
                    Bundle step6Bundle = new Bundle();
                    step6Bundle.putSerializable("pendingapp", applicationProcess);
                    step6Bundle.putSerializable("APPLY_RULES_TAG", rulesResult);

                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, step6Bundle, null);
                    getActivity().finish();
                }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }
}
