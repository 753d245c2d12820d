/*
 * Shows the AML step of a bank application, with dropdowns for expected monthly deposits and
 * source of funds, and sends the choices to the backend. Loading runs as a chain of callbacks:
 * income sources, then deposits, then the saved application, which preselects both dropdowns.
 * Save, submit and check each start a request through an injected presenter, and the matching
 * callback decides where to go next: the address step, a details close, a wrap-up screen, or a
 * cancellation. The same fragment also handles the required-document and authentication responses,
 * which lead to self verification, the documents step, or a document close. The registryFromPublic
 * flag changes dialog buttons, hides submit, and sends some failures to a message screen.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import screens.MessageFragment;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplyBankDepositsMonthlyListView;
import app.view.callbacks.ApplyBankNewIncomeSourceView;
import app.view.callbacks.ApplyBankLoadView;
import app.view.callbacks.ApplyBankSaveForLateView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.ApplyBankDetailsCloseView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.DocAuthenticationMethodView;
import app.view.callbacks.BankDocumentCloseView;

import app.session.SessionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import screens.StepsActivity;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ComplianceAMLDto;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankNewIncomeSource;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankAMLSaveForLatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankNewIncomeSourcePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * This class collects the AML details (expected deposits and source of funds) of a bank application and navigates the user to the next step
 */
public class ApplyBankAdditionalDetailsAMLFragment extends BaseFragment implements ApplyBankDepositsMonthlyListView, ApplyBankNewIncomeSourceView, ApplyBankLoadView, ApplyBankSaveForLateView, PendingDocumentDeleteView, CheckOngoingProcessesView, ApplyBankDetailsCloseView, DocumentsRequiredAndUploadView, DocAuthenticationMethodView, BankDocumentCloseView {

    /**
     * Every presenter call passes this value, which is taken from the class object's identity
     * hash. It is the same for all instances during one process run, but it is not a constant
     * across runs.
     */
    public static final Integer REQUEST_ID = ApplyBankAdditionalDetailsAMLFragment.class.hashCode();
    public static final String TAG = ApplyBankAdditionalDetailsAMLFragment.class.getSimpleName();

    public SuperRelativeLayout rootLayout;

    public Button submitButton;
    public Button saveButton;
    public Button checkButton;

    public CustomSingleOptionDropDown expectedDepositsDropDown;
    public CustomSingleOptionDropDown sourceOfFundsDropDown;

    public ApplicationProcess applicationProcess; // The application process that is being completed

    public ComplianceDto complianceDto;
    public ResponseApplyBankRules.ResponseApplyBankRulesResult rulesResult;
    public ResponseApplyBankLoad.ResponseApplyBankLoadResult loadResult;

    public List<Document> uploadedDocuments;
    public List<RequiredDocumentsDto> requiredDocuments;

    public List<GenericKeyValueItem> sourceOfFundsItems;
    public List<GenericKeyValueItem> expectedDepositsItems;

    /**
     * Set only by the submit button and read by the save-for-later success callback to pick
     * between the submit navigation and the normal next step. It is reset after the submit
     * navigation so that a later plain save takes the normal route.
     */
    public boolean submitPressed = false;
    public Boolean registryFromPublic;// A flag used to determine if this step was launched from public registration

    // Objects to save for later/submit
    public ComplianceAMLDto complianceAmlDto;

    @InjectPresenter
    ApplyBankDepositsMontlyListPresenter applyBankDepositsMontlyListPresenter;
    @InjectPresenter
    ApplyBankDetailsClosePresenter applyBankDetailsClosePresenter;
    @InjectPresenter
    ApplyBankLoadPresenter applyBankLoadPresenter;
    @InjectPresenter
    ApplyBankNewIncomeSourcePresenter applyBankNewIncomeSourcePresenter;
    @InjectPresenter
    ApplyBankAMLSaveForLatePresenter applyBankAMLSaveForLatePresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;
    @InjectPresenter
    DocAuthenticationMethodPresenter docAuthenticationMethodPresenter;
    @InjectPresenter
    BankDocumentClosePresenter bankDocumentClosePresenter;

    public ApplyBankAdditionalDetailsAMLFragment() {

    }

    /**
     * @param rulesResult This object will define the flow
     * @return a new instance of this fragment
     */
    public static ApplyBankAdditionalDetailsAMLFragment newInstance(ApplicationProcess process, ResponseApplyBankRules.ResponseApplyBankRulesResult rulesResult, ComplianceDto complianceDto, Boolean registryFromPublic) {

        // The keys written here must match those read back in onCreate; a mismatch leaves the
        // corresponding field null.
        Bundle arguments = new Bundle();
        ApplyBankAdditionalDetailsAMLFragment fragment = new ApplyBankAdditionalDetailsAMLFragment();
        arguments.putSerializable("applybank", process);
        arguments.putSerializable("APPLY_RULES_TAG", rulesResult);
        arguments.putSerializable("COMPLIANCE_TAG", complianceDto);
        arguments.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, applicationProcess, rulesResult and complianceDto stay null, and
        // registryFromPublic keeps its null default.
        if (getArguments() != null) {
            this.applicationProcess = (ApplicationProcess) getArguments().getSerializable("applybank");
            this.rulesResult = (ResponseApplyBankRules.ResponseApplyBankRulesResult) getArguments().getSerializable("APPLY_RULES_TAG");
            this.complianceDto = (ComplianceDto) getArguments().getSerializable("COMPLIANCE_TAG");
            // A missing flag is read as false, which means the flow outside public registration.
            this.registryFromPublic = getArguments().getBoolean("REGISTRY_FROM_PUBLIC", false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.apply_bank_additional_details_aml_step, container, false);
        // Views must be bound before initialise runs, because initialise changes submitButton's
        // visibility.
        bindViews(rootLayout);

        initialise();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * Bind our view components and add listeners
     *
     * @param rootView
     */
    private void bindViews(View rootView) {

        expectedDepositsDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.expected_deposit_drop_down);
        sourceOfFundsDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.source_of_income_drop_down);

        submitButton = (Button) rootView.findViewById(R.id.submit_button);
        saveButton = (Button) rootView.findViewById(R.id.save_button);
        checkButton = (Button) rootView.findViewById(R.id.check_button);

        // Each listener calls a static wrapper that traces the click and then calls
        // handleButtonClick, which tells the buttons apart by view id.
        saveButton.setOnClickListener(clickedView -> onSaveClick(this, clickedView));

        submitButton.setOnClickListener(clickedView -> onSubmitClick(this, clickedView));

        checkButton.setOnClickListener(clickedView -> onCheckClick(this, clickedView));

    }

    /**
     * This will undergo the load process
     */
    private void initialise() {
        // Starts the load chain: the income-source response triggers the deposits load, which in
        // turn triggers loadApplication. Both dropdown lists are therefore filled before saved
        // values are matched against them.
        this.loadIncomeSource();

        // When the step is part of public registration, only save and check are available.
        if (this.registryFromPublic) {
            submitButton.setVisibility(View.GONE);
        } else {
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This will load the deposits monthly list
     */
    private void loadDepositsMonthly() {
        // Called from the income-source success callback and from the deposits retry listener; the
        // result arrives in onApplyBankDepositsMonthlyListLoaded.
        applyBankDepositsMontlyListPresenter.loadDepositsMonthlyList(REQUEST_ID);
    }

    /**
     * This will load the income source list
     */
    private void loadIncomeSource() {
        // The result arrives in onApplyBankNewIncomeSourceLoaded, or in
        // onApplyBankNewIncomeSourceError if the request fails.
        applyBankNewIncomeSourcePresenter.addIncomeSource(REQUEST_ID);
    }

    /**
     * This will load the saved application to preselect the AML details
     */
    public final void loadApplication() {
        // Only the process id is sent. The response both preselects the dropdowns and is stored as
        // loadResult, which later save and document-close callbacks rely on.
        RequestApplyBankLoad request = new RequestApplyBankLoad(null, applicationProcess.getProcessId(), null, null, null);
        applyBankLoadPresenter.loadApplication(REQUEST_ID, request);
    }

    private void checkOngoingProcesses() {
        // Only the result code, application id and process id are filled in. The process id is
        // narrowed to int, so it must fit in an int.
        RequestCheckOngoingProcesses request = new RequestCheckOngoingProcesses(null, null, null, null, null, null, null, null, null, null, ResultCodes.code1007, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId().intValue());
        checkOngoingProcessesPresenter.checkOngoingProcesses(REQUEST_ID, request);
    }

    /**
     * This will save the selected AML details
     */
    public final void saveAmlDetails() {

        // An empty selection sends a null key. Submit does not validate, so it can save nulls,
        // while save validates first.
        String expectedDeposits = expectedDepositsDropDown.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) expectedDepositsDropDown.getSelectedSpinnerItem()).getKey() : null;
        String sourceOfFunds = sourceOfFundsDropDown.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) sourceOfFundsDropDown.getSelectedSpinnerItem()).getKey() : null;
        complianceAmlDto = new ComplianceAMLDto(sourceOfFunds,
                expectedDeposits,
                null,
                null);
        // The AML object is sent together with the complianceDto passed in through newInstance,
        // under the same process id.
        RequestApplyBankSaveForLate requestApply = new RequestApplyBankSaveForLate(null,
                complianceDto,
                complianceAmlDto,
                null,
                applicationProcess.getProcessId());
        // The success callback reads submitPressed and rulesResult to decide the next screen.
        applyBankAMLSaveForLatePresenter.saveForLate(REQUEST_ID, requestApply);

    }

    /**
     * This will cancel this submission
     */
    private void cancelPendingDocument() {
        // The result code and the process and application ids identify the application to cancel;
        // the reply arrives in showDocumentDeleted.
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null, ResultCodes.code1017, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_ID, request);
    }

    /**
     * This will close the details on the backend
     */
    public final void closeApplyBankDetails() {
        // Reached after a plain save when the rules do not ask for an address. Success leads to
        // the wrap-up screen.
        RequestApplyBankDetailsClose request = new RequestApplyBankDetailsClose(null, applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null, applicationProcess.getProcessTypeId(), null, null, null);
        applyBankDetailsClosePresenter.closeDetails(REQUEST_ID, request);
    }

    /**
     * This will call the doc required and upload get method
     */
    public void requestRequiredDocuments() {
        // The response fills uploadedDocuments and requiredDocuments, then either closes the
        // document process or asks for the authentication method.
        RequestDocumentsRequiredAndUpload request = new RequestDocumentsRequiredAndUpload(null, null, applicationProcess.getProcessTypeId(), applicationProcess.getProcessId(), null, applicationProcess.getApplicationID());
        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(REQUEST_ID, request);
    }

    /**
     * This will call the authentication method API call
     */
    public void requestDocAuthenticationMethod() {
        // Only the application id is sent. The response decides between self verification and the
        // documents step.
        RequestDocAuthenticationMethod requestDocAuthenticationMethod = new RequestDocAuthenticationMethod(applicationProcess.getApplicationID());
        docAuthenticationMethodPresenter.requestAuthMethod(REQUEST_ID, requestDocAuthenticationMethod);
    }

    /**
     * This will close the bank document process
     */
    public final void closeBankDocument() {
        // The success callback uses loadResult to choose between the steps screen and the wrap-up
        // screen.
        RequestBankDocumentClose request = new RequestBankDocumentClose(null, applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null, applicationProcess.getProcessTypeId());
        bankDocumentClosePresenter.requestDocumentClose(REQUEST_ID, request);
    }

    /**
     * This will display the message screen when launched from public registration
     */
    public void showMessageScreen() {
        // Outside public registration this does nothing. That is why the error listeners can call
        // it from their onResult handlers in both modes.
        if (this.registryFromPublic) {
            MessageFragment messageFragment = MessageFragment.newInstance(SessionState.getInstance().getCode(), false, false);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), messageFragment);
        }
    }

    /**
     * This will handle any button click
     *
     * @param view
     */
    private void handleButtonClick(View view) {
        // Submit saves without validating the dropdowns, while save validates first. A save that
        // fails validation sends nothing.
        if (view.getId() == R.id.submit_button) {
            submitPressed = true;
            saveAmlDetails();
        } else if (view.getId() == R.id.save_button) {
            if (validateDropdowns()) {
                saveAmlDetails();
            }
        } else if (view.getId() == R.id.check_button) {
            checkOngoingProcesses();
        }
    }

    /**
     * This will populate the expected deposits dropdown
     */
    private void populateExpectedDeposits() {
        // A null list leaves the dropdown unchanged. Items are copied in list order, so a spinner
        // position equals the list index that applyLoadResult searches.
        if (expectedDepositsItems != null) {
            ArrayList expectedDepositsSpinnerObjects = new ArrayList<>();
            for (GenericKeyValueItem item : this.expectedDepositsItems) {
                expectedDepositsSpinnerObjects.add(item);
            }
            expectedDepositsDropDown.setSpinnerObjects(expectedDepositsSpinnerObjects);
        }
    }

    /**
     * This will populate the income source dropdown
     */
    private void populateSourceOfFunds() {
        if (sourceOfFundsItems != null) {
            ArrayList customSpinnerObjects = new ArrayList<>();
            for (GenericKeyValueItem item : this.sourceOfFundsItems) {
                customSpinnerObjects.add(item);
            }
            sourceOfFundsDropDown.setSpinnerObjects(customSpinnerObjects);
        }
    }

    /**
     * This will validate that both dropdowns have been selected
     */
    private boolean validateDropdowns() {
        // Both validate calls always run, with no early exit, so each dropdown is checked even
        // when the first one fails.
        int errorCount = 0;

        if (!expectedDepositsDropDown.validate()) {
            errorCount++;
        }
        if (!sourceOfFundsDropDown.validate()) {
            errorCount++;
        }

        if (errorCount == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This will validate that no required documents are outstanding
     *
     * @return
     */
    private boolean allDocumentsUploaded() {
        // Returns false as soon as any entry is marked as required. For example, entries marked
        // false, true, false give false, while a null or empty list gives true.
        if (requiredDocuments == null) {// If this list is not returned we will call bank/doc/close
            return true;
        } else if (requiredDocuments.isEmpty()) {// If this list is empty we will call bank/doc/close
            return true;
        } else {
            for (RequiredDocumentsDto requiredDocumentsDto : requiredDocuments) {
                if (requiredDocumentsDto.getDocumentRequired()) {// A required document is still outstanding
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This will navigate to the "Wrapup/Done step"
     */
    public final void navigateToWrapup() {
        // Passes the process, the public-registration flag and the application id taken from the
        // process to the wrap-up activity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("applybank", applicationProcess);
        bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
        bundle.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());
        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankWrapupStep5Activity.class, bundle, null);

    }

    /**
     * This will navigate to the Steps activity
     */
    public final void navigateToSteps() {
        // Only the process is passed here, unlike navigateToWrapup, which also passes the flag and
        // the application id.
        Bundle bundle = new Bundle();
        bundle.putSerializable("applybank", applicationProcess);
        // Starts StepsActivity with startActivityForResult using request code 64767.
        Intent intent = new Intent(getActivity(), StepsActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 64767);
    }

    /**
     * This will preselect the dropdowns with the saved AML details
     *
     * @param aml
     */
    public final void applyLoadResult(ResponseApplyBankLoad.ResponseApplyBankLoadResult aml) {
        // The caller has already checked that getComplianceAMLDto is not null. Matching ignores
        // case and stops at the first hit: a saved source of funds "b" against keys "A", "B", "C"
        // selects position 1. A blank saved value, a missing list or no match leaves that dropdown
        // as it was.
        if (aml != null) {

            if (!TextUtils.isEmpty(aml.getComplianceAMLDto().getSourceOfFunds()) && sourceOfFundsItems != null) {
                for (int i = 0; i < sourceOfFundsItems.size(); i++) {
                    if (sourceOfFundsItems.get(i).getKey().equalsIgnoreCase(aml.getComplianceAMLDto().getSourceOfFunds())) {
                        sourceOfFundsDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(aml.getComplianceAMLDto().getExpectedDeposits()) && expectedDepositsItems != null) {
                for (int i = 0; i < expectedDepositsItems.size(); i++) {
                    if (expectedDepositsItems.get(i).getKey().equalsIgnoreCase(aml.getComplianceAMLDto().getExpectedDeposits())) {
                        expectedDepositsDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The finally block ends the click trace even if handleButtonClick throws, so trace start and
     * end calls stay paired.
     */
    public static void onSubmitClick(ApplyBankAdditionalDetailsAMLFragment fragment, final View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper as onSubmitClick, used by the save button.
     */
    public static void onSaveClick(ApplyBankAdditionalDetailsAMLFragment fragment, final View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper, used by the check button.
     */
    public static void onCheckClick(ApplyBankAdditionalDetailsAMLFragment fragment, final View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * @return a listener for the save for later error
     */
    public final ActionDialogFragment.DialogListener saveRetryListener() {
        // Only the retry choice does anything: it repeats saveAmlDetails, which reads the current
        // dropdown selections again.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int position) {

            }

            @Override
            public void onHomeRequested(int position) {

            }

            @Override
            public void onRetryCloseRequested(int position) {
                retrySaveAml(ApplyBankAdditionalDetailsAMLFragment.this);
            }
        };
    }

    /**
     * @return a listener for the deposits load error
     */
    private ActionDialogFragment.DialogListener depositsRetryListener() {
        // Closing the dialog calls showMessageScreen, which moves away only in public
        // registration. Retry reloads the deposits list, and its success continues the load chain.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int position) {

                showMessageScreen();
            }

            @Override
            public void onHomeRequested(int position) {

            }

            @Override
            public void onRetryCloseRequested(int position) {
                retryDepositsList(ApplyBankAdditionalDetailsAMLFragment.this);
            }
        };
    }

    /**
     * @return a listener for the income source load error
     */
    private ActionDialogFragment.DialogListener incomeSourceRetryListener() {
        // Retry restarts the whole load chain from the income-source request.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int position) {
                showMessageScreen();
            }

            @Override
            public void onHomeRequested(int position) {

            }

            @Override
            public void onRetryCloseRequested(int position) {
                retryIncomeSource(ApplyBankAdditionalDetailsAMLFragment.this);
            }
        };
    }

    /**
     * @return a listener for the load application error
     */
    public final ActionDialogFragment.DialogListener loadRetryListener() {
        // Retry repeats only the application load, since both dropdown lists are already filled by
        // then.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int position) {
                showMessageScreen();
            }

            @Override
            public void onHomeRequested(int position) {

            }

            @Override
            public void onRetryCloseRequested(int position) {
                retryLoadApplication(ApplyBankAdditionalDetailsAMLFragment.this);
            }
        };
    }

    // Responses

    @Override
    public void showLoading() {
        // Presenters call showLoading and hideLoading around their requests; rootLayout must
        // already be inflated when they do.
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    // Retry Methods

    public static void retrySaveAml(ApplyBankAdditionalDetailsAMLFragment fragment) {
        // These static helpers let the anonymous dialog listeners call the fragment's private
        // request methods through an explicit instance.
        fragment.saveAmlDetails();
    }

    public static void retryDepositsList(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.loadDepositsMonthly();
    }

    public static void retryIncomeSource(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.loadIncomeSource();
    }

    public static void retryCancelPendingDocument(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.cancelPendingDocument();
    }

    public static void retryLoadApplication(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.loadApplication();
    }

    public static void retryCheckOngoingProcesses(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.checkOngoingProcesses();
    }

    public static void retryCloseDetails(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.closeApplyBankDetails();
    }

    public static void retryCloseBankDocument(ApplyBankAdditionalDetailsAMLFragment fragment) {
        fragment.closeBankDocument();
    }

    @Override
    public void onApplyBankDepositsMonthlyListLoaded(ResponseApplyBankDepositsMontlyList response) {
        // A response that is not OK is ignored here: no dialog is shown and the load chain stops.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            expectedDepositsItems = response.getResult().getItems();
            // Sort the items
            Collections.sort(this.expectedDepositsItems);
            populateExpectedDeposits();
            // The saved application is loaded only now, when both item lists exist, so its values
            // can be matched.
            loadApplication();
        }
    }

    @Override
    public void onApplyBankDepositsMonthlyListFailed(String eventMessage, ErrorObj errorDetails) {
        // In public registration the dialog offers retry and close; otherwise it offers retry and
        // home. The same listener is used either way.
        if (this.registryFromPublic) {
            this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                    true,
                    depositsRetryListener());
        } else {
            this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                    true,
                    depositsRetryListener());
        }
    }

    @Override
    public void onApplyBankNewIncomeSourceLoaded(ResponseApplyBankNewIncomeSource response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            sourceOfFundsItems = response.getResult().getItems();
            populateSourceOfFunds();
            // The deposits list is requested only after income sources succeed, so the two loads
            // run one after the other.
            loadDepositsMonthly();
        }
    }

    @Override
    public void onApplyBankNewIncomeSourceError(String eventMessage, ErrorObj errorDetails) {
        if (!this.registryFromPublic) {
            this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                    true,
                    incomeSourceRetryListener());
        }else{
            this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                    true,
                    incomeSourceRetryListener());
        }
    }

    @Override
    public void onApplyBankLoadLoaded(ResponseApplyBankLoad response) {
        // loadResult is stored even when it has no AML data, because later navigation reads its
        // application id and documents settings.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            loadResult = response.getResult();
            // Without saved AML data, the dropdowns keep no preselection.
            if (response.getResult() != null && response
                    .getResult()
                    .getComplianceAMLDto() != null) {
                applyLoadResult(response.getResult());
            }
        }
    }

    @Override
    public void onApplyBankLoadError(String eventMessage, ErrorObj errorDetails) {
        if (!this.registryFromPublic) {
            this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                    true,
                    loadRetryListener());
        } else {
            this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                    true,
                    loadRetryListener());
        }
    }

    @Override
    public void onApplyBankSaveForLateSuccess(ResponseApplyBankSaveForLate response) {
        // An OK status without a result is handled as a failure and shows the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (submitPressed) {
                // The submit path goes to a fixed workflow action and skips the address step and
                // the details close.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                submitPressed = false;
            } else {
                // When the rules require an address, the address step receives the process, the
                // application id from loadResult, both compliance objects and the flag, so it can
                // carry the AML data forward.
                if (rulesResult.getAddress()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applybank", applicationProcess);
                    bundle.putString("APLICATION_ID_TAG", loadResult.getApplicationId());
                    bundle.putSerializable("COMPLIANCE_TAG", complianceDto);
                    bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
                    bundle.putSerializable("AML_TAG", complianceAmlDto);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankPhysicalAddressStep2Activity.class, bundle, null);

                } else {
                    // With no address step, the details close is called, and its success opens the
                    // wrap-up screen.
                    closeApplyBankDetails();
                }
            }
        } else {
            // Called with null message and error, so the shown text is whatever MessageResolver
            // gives for nulls.
            onApplyBankSaveForLateError(null, null);
        }
    }

    @Override
    public void onApplyBankSaveForLateError(String eventMessage, ErrorObj errorDetails) {
        // Always offers retry and close, whatever the registration mode.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                true,
                saveRetryListener());
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // After a cancellation, a logged-in user sees a done screen with the cancelled text, while
        // a public registration returns to login.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!registryFromPublic) {

                NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.newRequest(), getString(R.string.new_generic_done_detials_cancelled_application_body));
                // This replace allows state loss, so it does not fail if the fragment's state has
                // already been saved.
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
            } else {
                LoginFragment2 fragment = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }

        } else {
            // An OK status without a result is routed into the same cancellation error dialog.
            showError8(null, null);
        }
    }

    @Override
    public void showError8(String eventObject, ErrorObj errorObj) {//Cancel Pending Document
        // Retry repeats the cancellation request with the same process and application ids.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(eventObject, errorObj),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int position) {

                    }

                    @Override
                    public void onHomeRequested(int position) {

                    }

                    @Override
                    public void onRetryCloseRequested(int position) {
                        retryCancelPendingDocument(ApplyBankAdditionalDetailsAMLFragment.this);
                    }
                });
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // On success the server's message is shown in a single OK dialog. Otherwise the user
            // is asked whether to cancel the pending application.
            if (response.getResult().getSuccess()) {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                        response.getResult().getMessage(),
                        false,
                        null,
                        getString(R.string.ok_caps).toUpperCase());
            } else {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.bank_application_cancel_dialog_copy), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int position) {
                        // Only a positive answer cancels. Declining closes the dialog and sends
                        // nothing.
                        if (success) {
                            retryCancelPendingDocument(ApplyBankAdditionalDetailsAMLFragment.this);
                        }
                    }

                    @Override
                    public void onHomeRequested(int position) {

                    }

                    @Override
                    public void onRetryCloseRequested(int position) {

                    }
                }, getString(R.string.alternative_no_caps), getString(R.string.option_yes));
            }

        } else {
            // A bad status or a missing result shows the same retry dialog as a network failure.
            showCheckOngoingProcessesError(null, null);
        }

    }

    @Override
    public void showCheckOngoingProcessesError(String eventObject, ErrorObj errorObj) {//CheckOngoingProcesses
        // Retry sends the ongoing-process check again.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(eventObject, errorObj),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int position) {

                    }

                    @Override
                    public void onHomeRequested(int position) {

                    }

                    @Override
                    public void onRetryCloseRequested(int position) {
                        retryCheckOngoingProcesses(ApplyBankAdditionalDetailsAMLFragment.this);
                    }
                });
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String eventMessage, ErrorObj errorDetails) {// Required Docs Error
        // Closing the dialog opens the documents step, or the message screen in public
        // registration. Retry requests the document lists again.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int position) {
                        if (!registryFromPublic) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("applybank", applicationProcess);
                            bundle.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());
                            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                        } else {
                            showMessageScreen();
                        }
                    }

                    @Override
                    public void onHomeRequested(int position) {

                    }

                    @Override
                    public void onRetryCloseRequested(int position) {
                        requestRequiredDocuments();
                    }
                });
    }

    @Override
    public void onRequestFailed(String eventMessage, ErrorObj errorDetails) {// Docs Authentication method
        // Unlike the other error dialogs, this one shows eventMessage as given, without going
        // through MessageResolver.
        this
                .showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                        eventMessage,
                        true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean success, int position) {
                                if (!registryFromPublic) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("applybank", applicationProcess);
                                    bundle.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());
                                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                                } else {
                                    showMessageScreen();
                                }
                            }

                            @Override
                            public void onHomeRequested(int position) {

                            }

                            @Override
                            public void onRetryCloseRequested(int position) {
                                requestDocAuthenticationMethod();
                            }
                        });
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload response) {
        // Both lists are replaced by the response, so a null required-types list counts as nothing
        // outstanding.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            this.uploadedDocuments = response.getResult().getUploadedDocuments();
            this.requiredDocuments = response.getResult().getRequiredTypes();
            // With nothing required, the document process is closed directly. Otherwise the
            // authentication method decides where the user goes.
            if (allDocumentsUploaded()) {// Close the process
                closeBankDocument();
            } else {// Call doc authentication
                requestDocAuthenticationMethod();
            }
        }
    }

    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            for (ResponseDocAuthenticationMethod.DocAuthenticationTypes type : response.getResult().getDocAuthenticationTypes()) {
                    // Self verification is chosen only when profile details exist, the id type is
                    // not 3, and some entry has level 0 and method 7. The first matching entry
                    // wins.
                    if (SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() != 3 && type.getAuthenticationlevel().equals(0) && type.getAuthenticationmethod().equals(7)) {// Navigate to self verification
                        Bundle bundle = new Bundle();
                        if (this.registryFromPublic) {
                            bundle.putSerializable("pendingapp", applicationProcess);
                            bundle.putString("SELFIE_VERIFICATION_KEY", "REGISTER_MWA");
                            WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, bundle, null);
                        } else {
                            bundle.putSerializable("pendingapp", applicationProcess);
                            bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
                            WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, bundle, null);
                        }
                        // Returning stops the loop and skips the documents-step navigation below.
                        return;
                    }
            }
            // If no entry matched but some exist, the user returns to the documents step, or to
            // the message screen in public registration. An empty list leads nowhere.
            if (!response.getResult().getDocAuthenticationTypes().isEmpty()) {// Navigate back to the documents step
                if (this.registryFromPublic) {
                    showMessageScreen();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applybank", applicationProcess);
                    bundle.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                }
            }
        }
    }

    @Override
    public void onBankDocumentCloseFailed(String eventObject, ErrorObj errorObj) {// Bank Document Close
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(eventObject, errorObj),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int position) {

                    }

                    @Override
                    public void onHomeRequested(int position) {

                    }

                    @Override
                    public void onRetryCloseRequested(int position) {
                        retryCloseBankDocument(ApplyBankAdditionalDetailsAMLFragment.this);
                    }
                });
    }

    @Override
    public void onBankDocumentCloseReceived(ResponseBankDocumentClose response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // With skipWrapUp true the user goes to the steps screen. With no documents settings,
            // or skipWrapUp false, the user goes to wrap-up. With loadResult null, neither branch
            // matches and the failure dialog is shown.
            if (loadResult != null && loadResult.getDocumentsDto() != null && loadResult.getDocumentsDto().getSkipWrapUp()) {// Skip the wrapup step
                navigateToSteps();
            } else if (loadResult != null && (loadResult.getDocumentsDto() == null || !loadResult.getDocumentsDto().getSkipWrapUp())) {
                navigateToWrapup();
            } else {
                onBankDocumentCloseFailed(null, null);
            }
        }
    }

    @Override
    public void onBankDetailsClosed(ResponseApplyBankDetailsClose response) {
        // A response that is not OK is ignored and no dialog appears.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            navigateToWrapup();
        }
    }

    @Override
    public void onBankDetailsCloseFailed(String eventMessage, ErrorObj errorDetails) {
        // Retry calls closeApplyBankDetails again with the same process data.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(eventMessage, errorDetails),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int position) {

                    }

                    @Override
                    public void onHomeRequested(int position) {

                    }

                    @Override
                    public void onRetryCloseRequested(int position) {
                        retryCloseDetails(ApplyBankAdditionalDetailsAMLFragment.this);
                    }
                });
    }


}
