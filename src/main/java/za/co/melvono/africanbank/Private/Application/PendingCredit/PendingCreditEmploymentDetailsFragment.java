/*
 * Drives the employment-details step of a pending credit application: it shows the form, fills it
 * from saved data, runs employer searches and submits the result. Requests chain in a fixed order.
 * onCreateView asks for best-time-to-call options, their arrival triggers loadDetails, and the
 * details response fills the widgets and then the four drop-downs, so saved selections can be
 * matched against lists already loaded. Choosing Yes or No in the PERSAL group resets the form and
 * loads the matching occupation lists. Employer state is shared through selectedEmployer,
 * employerReference and lastSearchText. Save and Cancel set proceedRequested or closeRequested,
 * which the save response reads to pick where to navigate.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.util.AppLog;

import app.callbacks.BooleanResultListener;
import app.callbacks.CustomRadioGroupListener;
import app.callbacks.ObjectListener;

import adapters2.EmployerSearchAdapter;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.CreditBestTimeCallView;
import app.view.callbacks.CreditEmploymentDetailsCallback;
import app.view.callbacks.CreditEmploymentDetailsSaveCallback;
import app.view.callbacks.CreditEmploymentLastEmployerView;
import app.view.callbacks.CreditEmploymentOccupationStatusCallbackView;
import app.view.callbacks.CreditEmploymentOccupationStatusView;
import app.view.callbacks.CreditEmploymentOccupationTypeCallback;
import app.view.callbacks.CreditEmploymentOccupationTypeView;
import app.view.callbacks.EmployerListView;

import app.loanoffer.PendingCreditRejectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.IndicatorsCodeValue;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBestTimeCall;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsLastEmployer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentBestTimeCallPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsLastEmployerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationStatusOtherPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationStatusPersalPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationTypeOtherPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationTypePersalPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsSavePresenter;

public class PendingCreditEmploymentDetailsFragment extends BaseFragment implements CreditEmploymentDetailsCallback, CustomRadioGroupListener, CompoundButton.OnCheckedChangeListener, EmployerListView,
        BooleanResultListener, ObjectListener, CreditEmploymentOccupationStatusView, CreditEmploymentOccupationStatusCallbackView, CreditEmploymentOccupationTypeView, CreditEmploymentOccupationTypeCallback,
        CreditEmploymentLastEmployerView, CreditEmploymentDetailsSaveCallback, CreditBestTimeCallView {

    /**
     * Request id passed to every presenter call. It is taken from the class's hash code, so all
     * instances of this fragment in one process share it.
     */
    public static final Integer fragmentId = PendingCreditEmploymentDetailsFragment.class.hashCode();
    /**
     * Used only as the log tag when selecting an employer throws.
     */
    public static final String step1FragmentName = PendingStep1Fragment.class.getSimpleName();
    /**
     * Saved details from the last successful load. saveDetails copies the switchboard, calendar,
     * wage and deposit-day values from it, and the occupation spinner fillers blank its occupation
     * fields once they have applied them.
     */
    public ResponseCreditEmploymentDetails.ResponseCreditEmploymentDetailsResult detailsResult;
    /**
     * Backing list for the employer suggestion adapter. A new list is assigned before each
     * setupEmployerAdapter call.
     */
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employersList;
    public ApplicationProcess applicationProcess;
    public CustomAutoCompleteEditText employerNameEdit;
    public FloatLabelEditText employeeNumberEdit;
    public FloatLabelDatePiker employmentStartDatePicker;
    public CustomRadioGroupView persalGroup, openEndedContractGroup;
    public FloatLabelDatePiker contractEndDatePicker;
    public CustomSingleOptionDropDown bestClientDropDown, bestEmployeeDropDown;
    public CustomSingleOptionDropDown occupationTypeDropDown, occupationStatusDropDown;
    public CheckBox employerNotInListBox;
    public SuperRelativeLayout rootLayout;
    public Button saveButton, rejectButton, cancelButton;
    public LinearLayout unknownEmployerLayout;
    /**
     * Text of the last employer search sent. searchEmployer and onBooleanResult skip a new request
     * while the field still equals it, ignoring case. It is cleared on search failure and on form
     * reset, so the same text can be searched again.
     */
    public String lastSearchText = "";
    /**
     * Null until an employer is picked from the suggestions or restored from saved details;
     * validateForm treats null as no employer chosen.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;
    /**
     * Reference of the chosen employer, sent with the save request. It is cleared whenever a new
     * search starts or the text becomes invalid.
     */
    public String employerReference = "";
    /**
     * Set by Save after validation passes; read and reset by onCreditEmploymentDetailsSaved to
     * move on to the next step.
     */
    public Boolean proceedRequested = false;
    /**
     * Set by Cancel; the save response then leaves the flow instead of moving forward.
     */
    public Boolean closeRequested = false;
    /**
     * Saved indicator codes, copied from detailsResult after each details response and read by
     * getIndicatorValue.
     */
    public List<IndicatorsCodeValue> indicators;
    /**
     * Options shared by both best-time drop-downs. They must be set before the details response
     * arrives, which the request chain ensures.
     */
    public List<GenericKeyValueItem> bestTimeCallItems;
    public List<GenericKeyValueItem> occupationTypeItems;
    public List<GenericKeyValueItem> occupationStatusItems;
    // Index of occupation option from the API to be selected in spinner, -1 = none
    public int occupationStatusIndex = -1, occupationTypeIndex = -1;
    public EmployerSearchAdapter employerAdapter;
    /**
     * Package-private so the generated binder in this package can assign it; each request method
     * below dereferences one of these fields.
     */
    @InjectPresenter
    PendingCreditEmploymentDetailsPresenter pendingCreditEmploymentDetailsPresenter;
    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    @InjectPresenter
    PendingCreditEmploymentDetailsOcupationStatusPersalPresenter pendingCreditEmploymentDetailsOcupationStatusPersalPresenter;
    @InjectPresenter
    PendingCreditEmploymentDetailsOcupationStatusOtherPresenter pendingCreditEmploymentDetailsOcupationStatusOtherPresenter;
    @InjectPresenter
    PendingCreditEmploymentDetailsOcupationTypeOtherPresenter pendingCreditEmploymentDetailsOcupationTypeOtherPresenter;
    @InjectPresenter
    PendingCreditEmploymentDetailsLastEmployerPresenter pendingCreditEmploymentDetailsLastEmployerPresenter;
    @InjectPresenter
    PendingCreditEmploymentDetailsOcupationTypePersalPresenter pendingCreditEmploymentDetailsOcupationTypePersalPresenter;
    @InjectPresenter
    PendingCreditEmploymentDetailsSavePresenter pendingCreditEmploymentDetailsSavePresenter;
    @InjectPresenter
    PendingCreditEmploymentBestTimeCallPresenter pendingCreditEmploymentBestTimeCallPresenter;

    /**
     * The application is stored as a Serializable argument under "pendingapp" and read back in
     * onCreate, so it comes back when the fragment is re-created from its arguments.
     */
    public static PendingCreditEmploymentDetailsFragment newInstance(ApplicationProcess applicationProcess) {
        PendingCreditEmploymentDetailsFragment fragment = new PendingCreditEmploymentDetailsFragment();
        Bundle extras = new Bundle();
        extras.putSerializable("pendingapp", applicationProcess);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // applicationProcess stays null when there are no arguments; loadDetails and saveDetails
        // read its application id.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks up every widget by id and routes the three buttons to their click handlers, which all
     * share handleButtonClick.
     */
    private void bindViews(View rootView) {
        persalGroup = (CustomRadioGroupView) rootView.findViewById(R.id.persalRadioGroup);
        employerNameEdit = (CustomAutoCompleteEditText) rootView.findViewById(R.id.employerName);
        employerNotInListBox = (CheckBox) rootView.findViewById(R.id.employerNotFoundBox);
        employeeNumberEdit = (FloatLabelEditText) rootView.findViewById(R.id.employeeNumber);
        occupationStatusDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.occupationStatus);
        openEndedContractGroup = (CustomRadioGroupView) rootView.findViewById(R.id.openEndedContractGroup);
        contractEndDatePicker = (FloatLabelDatePiker) rootView.findViewById(R.id.contractEndDate);
        occupationTypeDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.occupationType);
        employmentStartDatePicker = (FloatLabelDatePiker) rootView.findViewById(R.id.employmentStartDate);
        saveButton = (Button) rootView.findViewById(R.id.employmentSave);
        rejectButton = (Button) rootView.findViewById(R.id.employmentReject);
        cancelButton = (Button) rootView.findViewById(R.id.employmentCancel);
        unknownEmployerLayout = (LinearLayout) rootView.findViewById(R.id.employerNotFoundLayout);
        bestClientDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.bestClient);
        bestEmployeeDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.bestEmployee);
        cancelButton.setOnClickListener(this::onCancelClick);
        saveButton.setOnClickListener(this::onSaveClick);
        rejectButton.setOnClickListener(this::onRejectClick);
    }

    private void setupListeners() {
        // Employee numbers are capped at eight characters; the filter cuts off longer input.
        employeeNumberEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // These keys are the group names later checked in onChoiceChanged. Changing one here
        // means changing it there too.
        persalGroup.setFragmentAndKey(this, "PERSAL");
        openEndedContractGroup.setFragmentAndKey(this, "END_DATE");
        // The not-in-list box reports to onCheckedChanged, which also fires when code calls
        // setChecked and the state changes.
        employerNotInListBox.setOnCheckedChangeListener(this);

        // Focus changes of the employer field arrive in onBooleanResult, where false is handled as
        // focus leaving the field.
        employerNameEdit.setAutoCompleteTextChangeFocus(this);
        employerNameEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go, Next and Done on the keyboard clear focus and start a search when text is
                // present; other actions fall through untouched.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    employerNameEdit.getEditText().clearFocus();
                    if (!TextUtils.isEmpty(employerNameEdit.getText())) {
                        searchEmployer();
                    }
                }
                return false; // pass on to other listeners.
            }
        });
        setupSearchIconListener();
        // With touch id enabled, the employer and the PERSAL choice are locked, and the details
        // response supplies the employer instead.
        if (Configs.enableTouchId)
            disableEmployerEditing();
        occupationStatusDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Shows the contract fields only for the value "Contract Worker" or "Contract
            // Workers", compared by display value ignoring case; any other value hides them. The
            // list check keeps this from acting before options have loaded, and the finally block
            // closes the trace even if the check throws.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    if (occupationStatusItems != null && occupationStatusItems.size() > 0) {
                        if (occupationStatusDropDown.getSelectedSpinnerItem() != null
                                && (((GenericKeyValueItem) occupationStatusDropDown.getSelectedSpinnerItem()).getValue()
                                .equalsIgnoreCase("Contract Workers")
                                || ((GenericKeyValueItem) occupationStatusDropDown.getSelectedSpinnerItem()).getValue()
                                .equalsIgnoreCase("Contract Worker"))) {
                            openEndedContractGroup.setVisibility(View.VISIBLE);
                            contractEndDatePicker.setVisibility(View.VISIBLE);
                        } else {
                            openEndedContractGroup.setVisibility(View.GONE);
                            contractEndDatePicker.setVisibility(View.GONE);
                        }
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Only traces the selection; occupation type has no dependent fields.
        occupationTypeDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                HttpTracer.endItemSelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The start date may run from 118 years before today up to today; the contract end date
        // may only be today or later.
        Calendar now = Calendar.getInstance();
        Calendar yearsAgo = Calendar.getInstance();
        yearsAgo.set(yearsAgo.get(Calendar.YEAR) - 118, yearsAgo.get(Calendar.MONTH),
                yearsAgo.get(Calendar.DAY_OF_MONTH));

        employmentStartDatePicker.setFragmentManager(getActivity().getFragmentManager());
        contractEndDatePicker.setFragmentManager(getActivity().getFragmentManager());
        employmentStartDatePicker.setMaxDate(now);
        employmentStartDatePicker.setMinDate(yearsAgo);
        contractEndDatePicker.setMinDate(now);
        contractEndDatePicker.setTextDivider("-");
        employmentStartDatePicker.setTextDivider("-");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before listeners are attached. The best-time request, started last,
        // begins the load chain that fills the form.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_credit_employment, container, false);
        bindViews(rootLayout);
        setupListeners();
        loadBestTimeCall();
        return rootLayout;
    }

    /**
     * Rebuilds the suggestion adapter over the current employersList. Callers replace that list
     * first, so an empty list clears the suggestions.
     */
    private void setupEmployerAdapter() {
        employerAdapter = new EmployerSearchAdapter(getContext(), R.layout.list_item_search, employersList, this, false);
        employerNameEdit.getEditText().setAdapter(employerAdapter);
        employerNameEdit.getEditText().setThreshold(0);
    }

    public final void setupSearchIconListener() {
        // The search icon may be absent on this widget; when present, it behaves like the keyboard
        // search action.
        if (employerNameEdit.getmShowSearchIcon() != null) {
            employerNameEdit.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpTracer.traceViewClick(view);
                    try {
                        employerNameEdit.getEditText().clearFocus();
                        if (!TextUtils.isEmpty(employerNameEdit.getText())) {
                            searchEmployer();
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
    }

    /**
     * Locks the employer section with PERSAL marked No, for the touch-id mode set up in
     * setupListeners.
     */
    public final void disableEmployerEditing() {
        persalGroup.setIsDisable(true);
        persalGroup.setNoChecked(true);
        employerNameEdit.setIsDisabled(true);
    }

    /**
     * Validates the employer text before searching. Empty text, or text of up to two characters,
     * sets a field error and clears any selection. Three or more characters send a request only if
     * the text differs from lastSearchText, so typing "abc" after a search for "ABC" sends
     * nothing. A new search clears the selection, hides and unticks the not-in-list panel, and
     * records the text.
     */
    private void searchEmployer() {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (employerNameEdit.getText().length() == 0) {
            selectedEmployer = null;
            employerReference = "";
            // Invalid search text
            employerNameEdit.setError(getString(R.string.pending_personal_details_null_employer_error));
            return;
        } else if (employerNameEdit.getText().length() <= 2) {
            selectedEmployer = null;
            employerReference = "";
            employerNameEdit.setError(getString(R.string.pending_personal_details_error_search_employer));
            return;
        } else if (employerNameEdit.getText().length() > 2 && !lastSearchText.equalsIgnoreCase(employerNameEdit.getText())) {
            selectedEmployer = null;
            employerReference = "";
            unknownEmployerLayout.setVisibility(View.GONE);
            employerNotInListBox.setChecked(false);
            lastSearchText = employerNameEdit.getText();
            // Ready to search
            RequestEmployerList employer =
                    new RequestEmployerList(null, employerNameEdit.getText(), persalGroup.isYesChecked() ? "PER" : "RET");
            employerListPresenter.fetchEmployerList(fragmentId, employer);
        }
    }

    /**
     * Requests the saved details for this application; the response arrives in
     * onCreditEmploymentDetailsLoaded.
     */
    private void loadDetails() {
        RequestCreditEmploymentDetails request = new RequestCreditEmploymentDetails(null, applicationProcess.getApplicationID());
        pendingCreditEmploymentDetailsPresenter.loadEmploymentDetails(fragmentId, request);
    }

    /**
     * Called when the saved details carry no employer name; the answer arrives in
     * onCreditEmploymentLastEmployerReceived.
     */
    public final void loadLastEmployer() {
        pendingCreditEmploymentDetailsLastEmployerPresenter.requestLastEmployer(fragmentId);
    }

    public final void loadBestTimeCall() {
        pendingCreditEmploymentBestTimeCallPresenter.requestBestTimeCall(fragmentId);
    }

    /**
     * Starts two independent requests; each response fills its own spinner whenever it arrives.
     */
    public final void loadPersalOccupationOptions() {
        loadOccupationTypePersal();
        loadOccupationStatusPersal();
    }

    public final void loadOtherOccupationOptions() {
        loadOccupationTypeOther();
        loadOccupationStatusOther();
    }

    public final void loadOccupationTypePersal() {
        pendingCreditEmploymentDetailsOcupationTypePersalPresenter.loadOccupationTypePersal(fragmentId);
    }

    public final void loadOccupationTypeOther() {
        pendingCreditEmploymentDetailsOcupationTypeOtherPresenter.loadOccupationTypeOther(fragmentId);
    }

    public final void loadOccupationStatusOther() {
        pendingCreditEmploymentDetailsOcupationStatusOtherPresenter.loadOccupationStatusOther(fragmentId);
    }

    public final void loadOccupationStatusPersal() {
        pendingCreditEmploymentDetailsOcupationStatusPersalPresenter.loadOccupationStatusPersal(fragmentId);
    }

    /**
     * Builds the save request straight from the widgets without validating, so Cancel and the save
     * retry submit whatever is on screen.
     */
    private void saveDetails() {
        RequestCreditEmploymentDetailsSave details = new RequestCreditEmploymentDetailsSave();
        details.setIsPersalEmployee(persalGroup.isYesChecked());
        details.setEmploymentType(persalGroup.isYesChecked() ? "PER" : "RET");
        // The displayed unknown-employer label is stored as "UNKNOWN"; any other name has its
        // surrounding spaces trimmed.
        details.setEmployerName(employerNameEdit.getText().equalsIgnoreCase(getString(R.string.pending_personal_details_unknown_employer)) ?
                "UNKNOWN" : employerNameEdit.getText().trim());
        details.setEmployeeNumber(employeeNumberEdit.getText());
        details.setReference(employerReference);
        details.setIsEmployerNotInList(employerNotInListBox.isChecked());
        // Occupation keys are sent only when a position is selected; -1 leaves the field unset.
        if (occupationStatusDropDown.getSpinnerPosition() > -1)
            details.setOccupationStatus(((GenericKeyValueItem) occupationStatusDropDown.getSelectedSpinnerItem()).getKey());
        details.setIsOpenEndedContract(openEndedContractGroup.isYesChecked());
        details.setContractEndDate(contractEndDatePicker.getText());
        if (occupationTypeDropDown.getSpinnerPosition() > -1)
            details.setOccupationType(((GenericKeyValueItem) occupationTypeDropDown.getSelectedSpinnerItem()).getKey());
        details.setEmploymentStartDate(employmentStartDatePicker.getText());
        // The audit fields are sent blank.
        details.setLastUpdatedBy("");
        details.setLastUpdateTimeStamp("");
        // Values the form does not show are copied from the last loaded details when present. The
        // salary deposit day is copied whenever details exist, without an emptiness check.
        if (detailsResult != null && !TextUtils.isEmpty(detailsResult.getSwitchBoardAreaCode()))
            details.setSwitchBoardAreaCode(detailsResult.getSwitchBoardAreaCode());
        if (detailsResult != null && !TextUtils.isEmpty(detailsResult.getCalenderId()))
            details.setCalenderId(detailsResult.getCalenderId());
        if (detailsResult != null && !TextUtils.isEmpty(detailsResult.getWageFrequencyCode()))
            details.setWageFrequencyCode(detailsResult.getWageFrequencyCode());
        if (detailsResult != null && !TextUtils.isEmpty(detailsResult.getSwitchBoardNumber()))
            details.setSwitchBoardNumber(detailsResult.getSwitchBoardNumber());
        if (detailsResult != null)
            details.setSalaryDepositDay(detailsResult.getSalaryDepositDay());
        details.setApplicationId(applicationProcess.getApplicationID());
        // The indicators hold the two best-time selections built by buildIndicators.
        details.setIndicators(buildIndicators());
        pendingCreditEmploymentDetailsSavePresenter.saveEmploymentDetails(fragmentId, details);
    }

    public void onSaveClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public void onCancelClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public void onRejectClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleButtonClick(View view) {
        if (view.getId() == R.id.employmentCancel) {
            // Cancel saves without validation and flags a close, so the save response leaves the
            // flow.
            closeRequested = Boolean.TRUE;
            saveDetails();
        } else if (view.getId() == R.id.employmentReject) {
            // Reject opens a separate dialog and does not save.
            PendingCreditRejectDialog applicationRejectDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
            applicationRejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        } else if (view.getId() == R.id.employmentSave) {
            // proceedRequested is set only when validation passes.
            if (validateForm()) {
                proceedRequested = Boolean.TRUE;
                saveDetails();
            }
        }
    }

    /**
     * Display the valid requested employer list in the enter employer name text box
     */
    private void showEmployerSuggestions() {
        // With employersList already replaced, this swaps the adapter and focuses the employer
        // field.
        setupEmployerAdapter();
        employerNameEdit.getEditText().requestFocus();
    }

    /**
     * Runs every check even after one fails, so all field errors show at once. Each failure adds
     * to errors, either by an increment or by the count returned from applyValidationResult or
     * applyError. The form passes only when errors is zero.
     */
    private boolean validateForm() {
        int errors = 0;

        if (!persalGroup.validate()) {
            errors++;
        }
        // The employer name checks are chained. The first is empty text, then two characters or
        // fewer. Last, for PERSAL No with no selection and the not-in-list panel hidden, the panel
        // is revealed unticked and the field is flagged.
        if (employerNameEdit.getVisibility() == View.VISIBLE && employerNameEdit.getText().length() == 0) {
            errors += employerNameEdit.applyValidationResult(employerNameEdit.getText().length() == 0, getString(R
                    .string.pending_personal_details_null_employer_error));
        } else if (employerNameEdit.getVisibility() == View.VISIBLE && employerNameEdit.getText().length() <= 2) {
            errors += employerNameEdit.applyValidationResult(employerNameEdit.getText().length() <= 2,
                    getString(R.string.pending_personal_details_error_search_employer));
        } else if (persalGroup.isNoChecked() && selectedEmployer == null && unknownEmployerLayout.getVisibility() ==
                View.GONE) {
            unknownEmployerLayout.setVisibility(View.VISIBLE);
            employerNotInListBox.setChecked(false);
            errors += employerNameEdit.applyValidationResult(true, getString(R.string.pending_personal_details_unknown_employer));
        }

        // A PERSAL employee must have picked an employer from the list; a non-PERSAL employee may
        // instead tick the not-in-list box.
        if (persalGroup.isYesChecked()) {
            if (selectedEmployer == null) {
                errors += employerNameEdit.applyValidationResult(true, getString(R.string.pending_personal_details_null_employer_error));
            }
        } else if (persalGroup.isNoChecked() && !employerNotInListBox.isChecked() && selectedEmployer == null) {
            errors += employerNameEdit.applyValidationResult(!employerNotInListBox.isChecked() && selectedEmployer == null, getString(R.string.pending_personal_details_null_employer_error));
        }

        // The employee number is required only while visible, which onChoiceChanged limits to
        // PERSAL Yes.
        if (employeeNumberEdit.getVisibility() == View.VISIBLE && employeeNumberEdit.getText().length() == 0) {
            errors += employeeNumberEdit.applyValidationResult(employeeNumberEdit.getText().length() == 0, getString(R
                    .string.pending_personal_detail_null_employee_number));
        }
        if (!occupationStatusDropDown.validate()) {
            errors++;
        }
        if (!occupationTypeDropDown.validate()) {
            errors++;
        }
        if (!bestEmployeeDropDown.validate()) {
            errors++;
        }
        if (!bestClientDropDown.validate()) {
            errors++;
        }
        // The contract end date is required only while the contract fields are showing.
        if (contractEndDatePicker.getVisibility() == View.VISIBLE && contractEndDatePicker.getText().length() == 0) {
            errors += contractEndDatePicker.applyError(contractEndDatePicker.getText().length() == 0, getString(R.string.loan_offer_contract_end_hint));
        }
        if (employmentStartDatePicker.getText().length() == 0) {
            errors += employmentStartDatePicker.applyError(employmentStartDatePicker.getText().length() == 0, getString(R.string.pending_personal_detail_employment_start));
            errors += employmentStartDatePicker.applyError(employmentStartDatePicker.getText().length() == 0, getString(R.string.pending_personal_detail_employment_start));
        }
        if (openEndedContractGroup.getVisibility() == View.VISIBLE && !openEndedContractGroup.validate()) {
            errors++;
        }
        return errors == 0;
    }

    /**
     * Shows a retry/close dialog whose retry reloads the last employer.
     */
    @Override
    public void onFailure(String responseCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage
                (responseCode, error), true, createLastEmployerRetryCallback());
    }

    /**
     * Also called with nulls when the best-time response is not OK; retry reruns loadBestTimeCall.
     */
    @Override
    public void showError(String responseCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage
                (responseCode, error), true, createBestTimeRetryCallback());
    }

    @Override
    public void onEmployerListFailed(String message, ErrorObj error) {
        ((BaseActivity) getActivity()).hideLoading();
        // Clearing lastSearchText lets the same text be searched again after any failure. One
        // error code is handled as "no match": suggestions are emptied, the message goes on the
        // field and, for PERSAL No, the not-in-list panel appears unticked. Other failures offer a
        // dialog whose retry reruns searchEmployer.
        lastSearchText = "";
        // The unknown employer code shows an error on the field, other failures offer a retry
        if (error != null && error.getCode().equalsIgnoreCase("ABERROR00001")) {
            //Clear current list and show options
            employersList = new ArrayList<>();
            setupEmployerAdapter();
            employerNameEdit.setError(message);
            if (persalGroup.isNoChecked()) {
                unknownEmployerLayout.setVisibility(View.VISIBLE);
                employerNotInListBox.setChecked(false);
            }
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage
                    (message, error), true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int dialogId) {
                }

                @Override
                public void onRetryCloseRequested(int dialogId) {
                    searchEmployer();
                }

                @Override
                public void onResult(boolean confirmed, int dialogId) {
                }
            });
        }
    }

    /**
     * Only an OK response with a result is used. An empty list, or an employer field emptied in
     * the meantime, puts the unknown-employer error on the PERSAL group. Otherwise the new list
     * replaces the suggestions, and the employer field takes focus last.
     */
    @Override
    public void onEmployerListLoaded(ResponseEmployerList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getEmployersList().isEmpty() || employerNameEdit.getText().length() <= 0) {
                // show no matches warning message
                persalGroup.setError(getString(R.string.pending_personal_details_unknown_employer));
                return;
            }
            employeeNumberEdit.getEditText().requestFocus();
            employersList = response.getResult().getEmployersList();
            showEmployerSuggestions();
        }
    }

    /**
     * Handles focus changes of the employer field. It is skipped in touch-id mode, and the first
     * matching case applies. On focus loss: empty text with the box unticked sets the empty error;
     * one or two unsearched characters set the length error; three or more unsearched characters
     * close the drop-down and search; text with nothing selected flags an unknown employer and,
     * for PERSAL No, shows the not-in-list panel. Gaining focus only hides the keyboard.
     */
    @Override
    public void onBooleanResult(boolean value) {
        ((BaseActivity) getActivity()).hideKeyboard();

        if (!Configs.enableTouchId) {
            // Check if no employer is selected and reset the searchterm
            if (!value && employerNameEdit != null && TextUtils.isEmpty(employerNameEdit.getText()) && !employerNotInListBox.isChecked()) {
                selectedEmployer = null;
                employerReference = "";
                employerNameEdit.setError(getString(R.string.pending_personal_details_null_employer_error));
                return;
            }

            // User has not yet searched and left focus from employer name field
            if (!value && employerNameEdit != null && !TextUtils.isEmpty(employerNameEdit.getText()) && employerNameEdit.getText().length() <= 2 && !lastSearchText.equalsIgnoreCase(employerNameEdit.getText()) && !employerNotInListBox.isChecked()) {
                selectedEmployer = null;
                employerReference = "";
                employerNameEdit.setError(getString(R.string.pending_personal_details_error_search_employer));
                return;
            }

            // Focus lost prompt a search for the entered employer
            if (!value && employerNameEdit != null && !TextUtils.isEmpty(employerNameEdit.getText()) && employerNameEdit.getText().length() > 2 && !lastSearchText.equalsIgnoreCase(employerNameEdit.getText()) && !employerNotInListBox.isChecked()) {
                employerNameEdit.getEditText().dismissDropDown();
                searchEmployer();
                return;
            }

            // Known employer not selected from drop list from search display error
            if (!value && selectedEmployer == null && employerNameEdit != null && !TextUtils.isEmpty(employerNameEdit
                    .getText())) {
                if (persalGroup.isNoChecked() && unknownEmployerLayout.getVisibility() == View.GONE) {
                    unknownEmployerLayout.setVisibility(View.VISIBLE);
                    employerNotInListBox.setChecked(false);
                }
                employerNameEdit.setError(getString(R.string.pending_personal_details_unknown_employer));
            }
        }
    }

    /**
     * Receives a picked suggestion and ignores other object types. Storing the description as
     * lastSearchText stops the focus-loss handler from searching again. If a later step throws,
     * the error is only logged and selectedEmployer stays set.
     */
    @Override
    public void onObjectSelected(Object response) {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (response != null && response instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList) {
            selectedEmployer = ((ResponseEmployerList.ResponseEmployerListResult.EmployersList) response);
            try {
                unknownEmployerLayout.setVisibility(View.GONE);
                employerNotInListBox.setChecked(false);
                lastSearchText = selectedEmployer.getDescription();
                employerNameEdit.getEditText().setText(selectedEmployer.getDescription());
                employerNameEdit.getEditText().dismissDropDown();
                // Retrieve employer reference
                employerReference = selectedEmployer.getReference();
            } catch (Exception e) {
                AppLog.logVerbose(step1FragmentName, e.getMessage());
            }
        }
    }

    /**
     * Ticking locks the employer field and fills it with the unknown-employer label. Unticking
     * unlocks and empties it and re-attaches the search icon listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            employerNameEdit.setIsDisabled(true);
            employerNameEdit.getEditText().setText(getString(R.string.pending_personal_details_unknown_employer));
            employerNameEdit.getEditText().dismissDropDown();
        } else {
            employerNameEdit.setIsDisabled(false);
            employerNameEdit.getEditText().setText("");
            employerNameEdit.getEditText().dismissDropDown();
            setupSearchIconListener();
        }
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
     * Fills the form from the saved details, then fills all four drop-downs even when the status
     * is not OK.
     */
    @Override
    public void onCreditEmploymentDetailsLoaded(ResponseCreditEmploymentDetails response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            detailsResult = response.getResult();
            if (Configs.enableTouchId) {
                this.employersList = new ArrayList<>();
                // In touch-id mode, the employer comes from the bank-side fields and is selected
                // through onObjectSelected, which sets the reference and lastSearchText.
                this.employersList.add(new ResponseEmployerList.ResponseEmployerListResult.EmployersList(null, false, null,
                        detailsResult.getEmployerAfricanBank(), null, detailsResult.getEmployerReferenceAfricanBank()));
                setupEmployerAdapter();
                employerNameEdit.getEditText().dismissDropDown();
                onObjectSelected(this.employersList.get(0));
            } else {
                // A blank employment type hides the employer fields until a PERSAL choice is made;
                // onChoiceChanged shows them again.
                if (response.getResult().getEmploymentType() != null && !response.getResult().getEmploymentType().equalsIgnoreCase("")) {
                    // "PER" marks a PERSAL employee and restores the employee number; any other
                    // non-blank type selects No.
                    if (response.getResult().getEmploymentType().equalsIgnoreCase("PER")) {
                        persalGroup.setYesChecked(true);
                        employeeNumberEdit.getEditText().setText(response.getResult().getEmployeeNumber());
                    } else {
                        persalGroup.setNoChecked(true);
                    }
                } else {
                    employeeNumberEdit.setVisibility(View.GONE);
                    unknownEmployerLayout.setVisibility(View.GONE);
                    occupationTypeDropDown.setVisibility(View.GONE);
                    occupationStatusDropDown.setVisibility(View.GONE);
                    employmentStartDatePicker.setVisibility(View.GONE);
                    employerNameEdit.setVisibility(View.GONE);
                }
                // setChecked fires onCheckedChanged when the state changes, which rewrites the
                // employer text, so the saved name below is written afterwards.
                if (response.getResult().getIsEmployerNotInList()) {
                    employerNotInListBox.setChecked(true);
                } else {
                    employerNotInListBox.setChecked(false);
                }
                if (response.getResult().getEmployerName() != null && !response.getResult().getEmployerName().isEmpty()) {
                    // Both the displayed label and the stored "UNKNOWN" value restore the
                    // unknown-employer state.
                    if (response.getResult().getEmployerName().equalsIgnoreCase(getString(R.string.pending_personal_details_unknown_employer)) || (response.getResult().getEmployerName().equalsIgnoreCase("UNKNOWN"))) {
                        employerNameEdit.getEditText().setText(getString(R.string.pending_personal_details_unknown_employer));
                        unknownEmployerLayout.setVisibility(View.VISIBLE);
                        employerNotInListBox.setChecked(true);
                    } else {
                        employerNameEdit.getEditText().setText(response.getResult().getEmployerName());
                        // With a saved reference, the name becomes a one-entry suggestion list and
                        // is selected directly, so validation passes without a new search.
                        if (response.getResult().getReference() != null && !response.getResult().getReference().isEmpty()) {
                            // Try to populate with available response data
                            lastSearchText = response.getResult().getEmployerName(); // Update last search text to avoid searching
                            employersList = new ArrayList<>();
                            // Load employer list in memory
                            employersList.add(new ResponseEmployerList.ResponseEmployerListResult.EmployersList(null, false, null, response.getResult().getEmployerName(), null, response.getResult().getReference()));
                            setupEmployerAdapter();
                            employerNameEdit.getEditText().dismissDropDown();
                            selectedEmployer = employersList.get(0);
                        }
                        unknownEmployerLayout.setVisibility(View.GONE);
                        employerNotInListBox.setChecked(false);
                    }
                } else {
                    // No saved name, so the form falls back to the applicant's last employer.
                    loadLastEmployer();
                }
                // Retrieve employer reference
                if (response.getResult().getReference() != null && !response.getResult().getReference().isEmpty()) {
                    employerReference = detailsResult.getReference();
                }
            }
            // The open-ended flag arrives as text: "true" in any case selects Yes and restores the
            // end date, and anything else selects No. With no flag but a saved end date, Yes is
            // selected and the date is restored.
            if (response.getResult().getIsOpenEndedContract() != null) {
                if (Boolean.parseBoolean(response.getResult().getIsOpenEndedContract())) {
                    openEndedContractGroup.setYesChecked(true);
                    if (response.getResult().getContractEndDate() != null && !response.getResult().getContractEndDate().isEmpty()) {
                        contractEndDatePicker.getEditText().setText(response.getResult().getContractEndDate());
                    }
                } else {
                    openEndedContractGroup.setNoChecked(true);
                }
            } else if (response.getResult().getContractEndDate() != null && !detailsResult.getContractEndDate().isEmpty()) {
                openEndedContractGroup.setYesChecked(true);
                contractEndDatePicker.getEditText().setText(response.getResult().getContractEndDate());
            }
            if (response.getResult().getEmploymentStartDate() != null && !response.getResult().getEmploymentStartDate().isEmpty()) {
                employmentStartDatePicker.getEditText().setText(response.getResult().getEmploymentStartDate());
            }
        } else {
            onCreditEmploymentDetailsFailed(null, null);
        }
        // indicators becomes null when no details were loaded; the best-time fillers then skip the
        // lookup because they test detailsResult first.
        indicators = detailsResult != null ? detailsResult.getIndicators() : null;
        // Spinners are filled after detailsResult is set, so their saved choices can be found;
        // lists not yet loaded add no options.
        populateBestClientSpinner();
        populateBestEmployeeSpinner();
        populateOccupationTypeSpinner();
        populateOccupationStatusSpinner();
    }

    @Override
    public void onCreditEmploymentDetailsFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage
                (message, error), true, createDetailsRetryCallback());
    }

    /**
     * Reacts to the two groups registered by key in setupListeners.
     */
    @Override
    public void onChoiceChanged(CustomRadioGroupView.Choice checked, String group) {
        if (group.equalsIgnoreCase("PERSAL")) {

            // Any PERSAL choice reveals the fields that were hidden when the saved details had no
            // employment type.
            occupationStatusDropDown.setVisibility(View.VISIBLE);
            occupationTypeDropDown.setVisibility(View.VISIBLE);
            employmentStartDatePicker.setVisibility(View.VISIBLE);
            employerNameEdit.setVisibility(View.VISIBLE);

            // Both answers reset the form and load that answer's occupation lists; the employee
            // number shows only for Yes.
            if (persalGroup.isYesChecked()) {
                resetForm();
                employerNameEdit.getEditText().dismissDropDown();
                loadPersalOccupationOptions();
                employeeNumberEdit.setVisibility(View.VISIBLE);
                unknownEmployerLayout.setVisibility(View.GONE);
            } else {
                resetForm();
                employerNameEdit.getEditText().dismissDropDown();
                loadOtherOccupationOptions();
                employeeNumberEdit.setVisibility(View.GONE);
                unknownEmployerLayout.setVisibility(View.GONE);
                employerNotInListBox.setChecked(false);
            }
        }
        // Answering No also clears any end date, so a hidden date is not submitted.
        if (group.equalsIgnoreCase("END_DATE")) {
            if (openEndedContractGroup.isYesChecked()) {
                contractEndDatePicker.setVisibility(View.VISIBLE);
            } else {
                contractEndDatePicker.setVisibility(View.GONE);
                contractEndDatePicker.getEditText().setText("");
            }
        }
    }

    /**
     * Clears the search state and every entered value, including both best-time selections and the
     * stored occupation indices, so a later list load does not reselect an earlier choice.
     */
    private void resetForm() {
        lastSearchText = "";
        selectedEmployer = null;
        employerReference = "";
        employersList = new ArrayList<>();
        showEmployerSuggestions();
        employerNameEdit.getEditText().setText("");
        employeeNumberEdit.getEditText().setText("");
        occupationTypeDropDown.setSpinnerPosition(-1);
        occupationTypeDropDown.resetDropDownStyle();
        occupationStatusDropDown.setSpinnerPosition(-1);
        occupationStatusDropDown.resetDropDownStyle();
        employmentStartDatePicker.getEditText().setText("");
        employerNotInListBox.setChecked(false);
        contractEndDatePicker.clearError();
        employmentStartDatePicker.clearError();
        occupationStatusIndex = -1;
        occupationTypeIndex = -1;
        bestEmployeeDropDown.setSpinnerPosition(-1);
        bestClientDropDown.setSpinnerPosition(-1);
    }

    @Override
    public void onChoiceSelected(CustomRadioGroupView.Choice value) {
    }

    /**
     * Fills the status spinner from the PERSAL status response; a non-OK status leaves the spinner
     * unchanged.
     */
    @Override
    public void onCreditEmploymentOccupationStatusReceived(ResponseCreditEmploymentDetailsOccupationStatus response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            occupationStatusItems = response.getResult().getItems();
            populateOccupationStatusSpinner();
        }
    }

    /**
     * Retry reloads the PERSAL occupation statuses.
     */
    @Override
    public void onCreditEmploymentOccupationStatusFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage
                (message, error), true, createOccupationStatusPersalRetryCallback());
    }

    /**
     * Fills the status spinner from the non-PERSAL status response, handled the same way as the
     * PERSAL one.
     */
    @Override
    public void onCreditEmploymentOccupationStatusCallbackReceived(ResponseCreditEmploymentDetailsOccupationStatus response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            occupationStatusItems = response.getResult().getItems();
            populateOccupationStatusSpinner();
        }
    }

    /**
     * Retry reloads the non-PERSAL occupation statuses.
     */
    @Override
    public void onCreditEmploymentOccupationStatusCallbackFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage
                (message, error), true, createOccupationStatusOtherRetryCallback());
    }

    /**
     * Both occupation-type responses share this handling; whichever arrives refills the spinner.
     */
    @Override
    public void onCreditEmploymentOccupationTypeReceived(ResponseCreditEmploymentDetailsOccupationType response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            occupationTypeItems = response.getResult().getItems();
            populateOccupationTypeSpinner();
        }
    }

    @Override
    public void onCreditEmploymentOccupationTypeLoaded(ResponseCreditEmploymentDetailsOccupationType response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            occupationTypeItems = response.getResult().getItems();
            populateOccupationTypeSpinner();
        }
    }

    /**
     * Retry reloads the PERSAL occupation types.
     */
    @Override
    public void onCreditEmploymentOccupationTypeFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage
                (message, error), true, createOccupationTypePersalRetryCallback());
    }

    /**
     * Failure path whose retry reloads the non-PERSAL occupation types.
     */
    public void showError30(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage
                (message, error), true, createOccupationTypeOtherRetryCallback());
    }

    /**
     * Adds a "BESTEMP" entry, then a "BESTCLI" entry, each holding the selected option's key and
     * each only when that drop-down has a selection. With neither chosen, the list is empty rather
     * than null.
     */
    public final List<IndicatorsCodeValue> buildIndicators() {
        List<IndicatorsCodeValue> indicatorsList = new ArrayList<>();
        if (bestEmployeeDropDown.getSpinnerPosition() > -1)
            indicatorsList.add(new IndicatorsCodeValue("BESTEMP", ((GenericKeyValueItem) bestEmployeeDropDown.getSelectedSpinnerItem())
                    .getKey()));
        if (bestClientDropDown.getSpinnerPosition() > -1)
            indicatorsList.add(new IndicatorsCodeValue("BESTCLI", ((GenericKeyValueItem) bestClientDropDown.getSelectedSpinnerItem()).getKey()));
        return indicatorsList;
    }

    /**
     * Non-OK responses are ignored. proceedRequested is checked first, so if both flags were set,
     * only the forward move happens and closeRequested stays set.
     */
    @Override
    public void onCreditEmploymentDetailsSaved(ResponseCreditEmploymentDetailsSave response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (proceedRequested) {
                proceedRequested = false;
                Bundle extras = new Bundle();
                // The host activity must be a PendingCreditEmploymentDetailsActivity; its screen
                // type and the application are passed on to the pre-compliance financial activity.
                extras.putSerializable("SCREEN_TYPE", ((PendingCreditEmploymentDetailsActivity) getActivity()).getScreenType());
                extras.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceFinancialActivity.class, extras, null);
            } else if (closeRequested) {
                closeRequested = false;
                // Action 43 is the same target the Home choice uses in most retry dialogs here.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }
        }
    }

    /**
     * Retry resubmits through saveDetails, keeping whichever flag was set.
     */
    @Override
    public void onCreditEmploymentDetailsSaveFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage
                (message, error), true, createSaveRetryCallback());
    }

    /**
     * Used only when both name and reference are non-empty. An unknown name whose employer type is
     * "RET" ticks the not-in-list box and shows its panel; any other case unticks it. The name is
     * written after setChecked, so the listener's text change is overwritten. selectedEmployer is
     * not set here.
     */
    @Override
    public void onCreditEmploymentLastEmployerReceived(ResponseCreditEmploymentDetailsLastEmployer response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult().getName() != null && !response.getResult().getName().isEmpty() && response.getResult().getReference() != null && !response.getResult().getReference().isEmpty()) {
                if ((response.getResult().getName().equalsIgnoreCase(getString(R.string.pending_personal_details_unknown_employer)) || (response.getResult().getName().equalsIgnoreCase("UNKNOWN"))) && response
                        .getResult().getEmployerType() != null && response.getResult().getEmployerType().equalsIgnoreCase("RET")) {
                    unknownEmployerLayout.setVisibility(View.VISIBLE);
                    employerNotInListBox.setChecked(true);
                } else {
                    unknownEmployerLayout.setVisibility(View.GONE);
                    employerNotInListBox.setChecked(false);
                }
                employerNameEdit.getEditText().setText(response.getResult().getName());
                employerReference = response.getResult().getReference();
            }
        }
    }

    /**
     * Each factory below returns a dialog listener whose retry reruns one request; most send Home
     * to action 43.
     */
    public final ActionDialogFragment.DialogListener createBestTimeRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadBestTimeCall();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }

    /**
     * Retry reruns loadDetails, whose response again fills the form and all four spinners.
     */
    private ActionDialogFragment.DialogListener createDetailsRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadDetails();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }
    /**
     * Home does nothing here; only retry acts, reloading the last employer.
     */
    public final ActionDialogFragment.DialogListener createLastEmployerRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadLastEmployer();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }

    /**
     * Home does nothing; retry resubmits the current form contents.
     */
    public final ActionDialogFragment.DialogListener createSaveRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                saveDetails();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createOccupationTypePersalRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadOccupationTypePersal();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createOccupationTypeOtherRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadOccupationTypeOther();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createOccupationStatusPersalRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadOccupationStatusPersal();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createOccupationStatusOtherRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int dialogId) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadOccupationStatusOther();
            }

            @Override
            public void onResult(boolean confirmed, int dialogId) {
            }
        };
    }

    /**
     * Populate the available occupation status items in the spinner
     */
    public final void populateOccupationStatusSpinner() {
        // Copies the options and looks for the saved status key among them, ignoring case. index
        // counts only while a saved key is present, and blanking the key on a match stops both
        // matching and counting, so the match position stays correct. Example: saved "B" with
        // items A, B, C: A raises index to 1, B matches at 1 and the key is blanked, and C is
        // skipped, so position 1 is selected.
        if (occupationStatusItems != null) {
            int index = 0; // Index must start from 0
            List<GenericKeyValueItem> items = new ArrayList<>();
            for (GenericKeyValueItem item : occupationStatusItems) {
                items.add(item);
                // Found saved occupation status object from the api load it in persal spinner text
                if (detailsResult != null && detailsResult.getOccupationStatus() != null && !detailsResult.getOccupationStatus().isEmpty()) {
                    if (detailsResult.getOccupationStatus().equalsIgnoreCase(item.getKey())) {
                        occupationStatusIndex = index;
                        detailsResult.setOccupationStatus("");
                    }
                    index++;
                }
            }
            occupationStatusDropDown.setSpinnerObjects(items);
            // Update occupation status selected item in spinner
            if (occupationStatusIndex > -1) {
                occupationStatusDropDown.setSpinnerPosition(occupationStatusIndex);
            }
        }
    }

    /**
     * Populate the available occupation type items in the spinner
     */
    public final void populateOccupationTypeSpinner() {
        // Uses the same matching as the status spinner; unlike it, the stored position is applied
        // even when no options have loaded.
        if (occupationTypeItems != null) {
            int index = 0; // Index must start from 0
            List<GenericKeyValueItem> items = new ArrayList<>();
            for (GenericKeyValueItem item : occupationTypeItems) {
                items.add(item);
                // Found saved occupation typ object from the api load it in persal spinner text
                if (detailsResult != null && detailsResult.getOccupationType() != null && !detailsResult.getOccupationType().isEmpty()) {
                    if (detailsResult.getOccupationType().equalsIgnoreCase(item.getKey())) {
                        occupationTypeIndex = index;
                        detailsResult.setOccupationType("");
                    }
                    index++;
                }
            }
            occupationTypeDropDown.setSpinnerObjects(items);
        }
        // Update occupation type selected item in spinner
        if (occupationTypeIndex > -1) {
            occupationTypeDropDown.setSpinnerPosition(occupationTypeIndex);
        }
    }

    /**
     * Best-time options must exist before the details load, so the details are requested only
     * after they arrive; a non-OK response shows the retry dialog instead.
     */
    @Override
    public void onCreditBestTimeCallReceived(ResponseCreditBestTimeCall response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            bestTimeCallItems = response.getResult().getItems();
            loadDetails();
        } else {
            showError(null, null);
        }
    }

    /**
     * Returns the value of the indicator with the given code, or an empty string
     */
    public final String getIndicatorValue(String code) {
        // Returns the first indicator whose code matches, ignoring case. It needs indicators to be
        // non-null, which both callers check first through detailsResult.
        for (IndicatorsCodeValue coded : indicators) {
            if (coded.getCode().equalsIgnoreCase(code)) {
                return coded.getValue();
            }
        }
        return "";
    }

    /**
     * Populate The Best Client Spinner Object with the response WebService retrieved data
     */
    public final void populateBestClientSpinner() {
        // Looks up the saved "BESTCLI" key and selects the matching option. The loop does not stop
        // at a match, so the last matching option wins. No saved key or no match leaves the
        // selection unchanged.
        String bestClient = (detailsResult != null && detailsResult.getIndicators() != null && !detailsResult.getIndicators().isEmpty()) ?
                getIndicatorValue("BESTCLI") : "";
        if (bestTimeCallItems != null) {
            int index = 0;
            int idx = -1;
            List<GenericKeyValueItem> bestClientItems = new ArrayList<>();
            for (GenericKeyValueItem item : bestTimeCallItems) {
                bestClientItems.add(item);

                if (bestClient != null && !bestClient.isEmpty() && item.getKey().equalsIgnoreCase(bestClient)) {
                    idx = index;
                }
                index++;
            }
            bestClientDropDown.setSpinnerObjects(bestClientItems);
            if (idx > -1)
                bestClientDropDown.setSpinnerPosition(idx);

        }
    }

    /**
     * Populate The Best Employee Spinner Object with the response WebService retrieved data
     */
    public final void populateBestEmployeeSpinner() {
        // Same as the best-client spinner, for the "BESTEMP" indicator over the same shared
        // options.
        String bestEmployee = (detailsResult != null && detailsResult.getIndicators() != null && !detailsResult.getIndicators().isEmpty()) ?
                getIndicatorValue("BESTEMP") : "";
        if (bestTimeCallItems != null) {
            int index = 0;
            int idx = -1;
            List<GenericKeyValueItem> bestEmployeeItems = new ArrayList<>();
            for (GenericKeyValueItem item : bestTimeCallItems) {
                bestEmployeeItems.add(item);

                if (bestEmployee != null && !bestEmployee.isEmpty() && item.getKey().equalsIgnoreCase(bestEmployee)) {
                    idx = index;
                }
                index++;
            }
            bestEmployeeDropDown.setSpinnerObjects(bestEmployeeItems);
            if (idx > -1)
                bestEmployeeDropDown.setSpinnerPosition(idx);

        }
    }
}
