/*
 * Runs the last wrap-up screen of a bank application. Creating the view loads the process's
 * contracts; a non-empty list then requests the benefits list and, when that has entries, the
 * terms URL that reveals the terms link. Ticking the agree box enables continue, which sends one
 * close entry per contract, and the returned next state routes to selfie verification, the
 * being-reviewed skip, the documents step or a message screen. The secondary button checks ongoing
 * processes and can cancel the pending document. The employer search feeds suggestions, and submit
 * swaps in a PDF view for a salary-switch request.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import app.session.SessionState;

import app.util.AppLog;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;

import tracing.HttpTracer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import screens.ConfirmFragment;
import screens.ReviewStatusFragment;
import screens.MessageFragment;
import screens.SimpleActionFragment;

import app.view.callbacks.ApplicationsSelfieView;
import app.view.callbacks.BankBeingReviewedSkipView;
import app.view.callbacks.BankWrapupCloseCallback;
import app.view.callbacks.BenefitsListView;
import app.view.callbacks.BenefitsUrlView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.EmployerListView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.WrapupContractsCallback;

import app.network.api.MessageResolver;

import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import adapters2.ContractAdapter;
import adapters2.EmployerSearchAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ConclusionProcess;
import za.co.melvono.africanbank.Objects.ContractDto;
import za.co.melvono.africanbank.Objects.DocumentWrapupClose;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankConclusionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankWrapupClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the presenter view interfaces, it acts as the ObjectListener the employer adapter
 * reports picks to and as the BooleanResultListener the search field reports to.
 */
public class ApplyBankWrapupStep5Fragment extends BaseFragment implements WrapupContractsCallback, BankWrapupCloseCallback, BankBeingReviewedSkipView,
        PendingDocumentDeleteView, ObjectListener, BooleanResultListener, EmployerListView, ApplicationsSelfieView, CheckOngoingProcessesView, BenefitsListView, BenefitsUrlView {

    /**
     * Has the same value for every instance because it hashes the class object. It is passed as
     * the first argument of every presenter request made here.
     */
    public static final Integer requestTag = ApplyBankWrapupStep5Fragment.class.hashCode();

    /**
     * Package-private so the presenter binder in this package can assign it; the value comes from
     * that binder's bind, not from this class.
     */
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    BankWrapupContractsPresenter bankWrapupContractsPresenter;
    @InjectPresenter
    BankBeingReviewedSkipPresenter bankBeingReviewedSkipPresenter;
    @InjectPresenter
    BankWrapupClosePresenter bankWrapupClosePresenter;
    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    public Button continueButton;
    public Button continueSecondaryButton;
    public Button cancelButton;
    public Button submitButton;
    public CheckBox agreeCheckBox;
    public RecyclerView contractsRecyclerView;
    public CustomRibbons ribbons;
    public CustomAutoCompleteEditText employerSearchField;
    public TextView titleText;
    public TextView messageText;
    public TextView infoText;
    public TextView detailsText;
    public CustomPdfView pdfView;
    public FloatLabelEditText additionalDetailsEdit;
    public LinearLayout termsLayout;

    /**
     * Set only on the skip path that builds the done screen locally.
     */
    public TransactionWorkflowRequest conclusionDetails;

    public RecyclerView.Adapter contractsAdapter;
    /**
     * Filled from the being-reviewed-skip response. The three build...Details methods read indexes
     * 0, 1 and 2, so that path needs at least three entries.
     */
    public List<ConclusionProcess> conclusionProcesses;
    /**
     * Rebuilt from contracts by every submitWrapupClose call.
     */
    public List<DocumentWrapupClose> documentsToClose;
    /**
     * Copied from the search and details fields when showPdfView runs. The PDF click builds its
     * request from these copies rather than from the live fields.
     */
    public String employerName = "";
    public String employerDetails = "";
    /**
     * Null until a non-empty contracts response arrives, and set back to null when a contracts
     * response is not OK.
     */
    public List<ContractDto> contracts;
    public ApplicationProcess applicationProcess;
    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    @InjectPresenter
    GetBenefitsUrlPresenter getBenefitsUrlPresenter;
    @InjectPresenter
    GetBenefitsListPresenter getBenefitsListPresenter;
    /**
     * Log tag for the exception caught in onObjectSelected. Its text is the simple name of
     * ApplyBankAdditionalDetailsStep1Fragment.
     */
    public static final String TAG = ApplyBankAdditionalDetailsStep1Fragment.class.getSimpleName();
    public SuperRelativeLayout rootLayout;
    /**
     * False unless the fragment was made by newRegistryInstance with true. It hides the cancel
     * button and switches the navigation targets and the selfie key.
     */
    public Boolean registryFromPublic;

    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employersList;
    public EmployerSearchAdapter employerAdapter;
    /**
     * Set when the user picks an employer from the suggestions.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;
    /**
     * Holds the last text sent to the employer search so an identical request can be skipped. It
     * is cleared on failure so the same text can be retried, and it takes the picked employer's
     * description after a selection.
     */
    public String lastSearchText = "";
    /**
     * Stays empty until showBenefitsUrl stores a non-empty URL; openTermsWebView passes whatever
     * it holds at the time.
     */
    public String termsUrl = "";

    /**
     * Stores the process under "applybank". With no REGISTRY_FROM_PUBLIC entry, onCreate reads
     * false for registryFromPublic.
     */
    public static ApplyBankWrapupStep5Fragment newInstance(ApplicationProcess process) {
        Bundle bundle = new Bundle();
        ApplyBankWrapupStep5Fragment fragment = new ApplyBankWrapupStep5Fragment();
        bundle.putSerializable("applybank", process);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance, but it also records whether the registry flow started from the public
     * side.
     */
    public static ApplyBankWrapupStep5Fragment newRegistryInstance(ApplicationProcess process, Boolean fromPublic) {
        Bundle bundle = new Bundle();
        ApplyBankWrapupStep5Fragment fragment = new ApplyBankWrapupStep5Fragment();
        bundle.putSerializable("applybank", process);
        bundle.putBoolean("REGISTRY_FROM_PUBLIC", fromPublic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay unset when no arguments were given, yet every request below reads
        // applicationProcess.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("applybank");
            registryFromPublic = getArguments().getBoolean("REGISTRY_FROM_PUBLIC", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // bindViews has to run before any view field is used, including cancelButton on the next
        // line.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_wrapup_bank_employer, container, false);
        bindViews(rootLayout);
        cancelButton.setVisibility(View.VISIBLE);

        // Starts the load chain: contracts, then benefits list, then terms URL, each one requested
        // from the previous one's success callback.
        loadContracts();

        // The field reports back through onBooleanResult, which may start a search.
        employerSearchField.setAutoCompleteTextChangeFocus(this);

        employerSearchField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Go, Next and Done all start a search. Returning false below leaves the event
                // unconsumed, so the editor's default action still runs.
                if ((actionId == EditorInfo.IME_ACTION_GO) || (actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_DONE)) {

                    employerSearchField.getEditText().clearFocus();

                    if (!TextUtils.isEmpty(employerSearchField.getText())) {

                        searchEmployers();

                    }

                }
                return false;
            }
        });

        // The search icon may be absent, so its click handler is attached only when it exists.
        if (employerSearchField.getmShowSearchIcon() != null) {

            employerSearchField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click is traced, and the finally block closes the trace even if the
                    // handler throws.
                    HttpTracer.traceViewClick(v);
                    try {

                        employerSearchField.getEditText().clearFocus();

                        if (!TextUtils.isEmpty(employerSearchField.getText())) {

                            searchEmployers();

                        }

                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

        }

        // This runs after the VISIBLE call above, so registry flows end with cancel hidden.
        if (registryFromPublic) {
            cancelButton.setVisibility(View.GONE);
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;

    }

    private void bindViews(View view) {
        continueButton = view.findViewById(R.id.button_continue);
        continueSecondaryButton = view.findViewById(R.id.button_continue_secondary);
        cancelButton = view.findViewById(R.id.button_cancel);
        submitButton = view.findViewById(R.id.button_submit);
        agreeCheckBox = view.findViewById(R.id.checkbox_agree);
        contractsRecyclerView = view.findViewById(R.id.list_recycler_view);
        ribbons = view.findViewById(R.id.view_ribbons);
        employerSearchField = view.findViewById(R.id.customSearchSpinner);
        titleText = view.findViewById(R.id.text_view_title);
        messageText = view.findViewById(R.id.text_view_message);
        infoText = view.findViewById(R.id.text_view_info);
        detailsText = view.findViewById(R.id.text_view_details);
        pdfView = view.findViewById(R.id.pdfView);
        additionalDetailsEdit = view.findViewById(R.id.edit_text_additional_details);
        // The agree box only recomputes whether continue is enabled; it sends no request.
        agreeCheckBox.setOnClickListener(view1 -> {
            HttpTracer.traceViewClick(view1);
            try {
                onAgreeClicked(view1);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // All four buttons share onViewClicked, which branches on the view id.
        continueButton.setOnClickListener(view12 -> {
            HttpTracer.traceViewClick(view12);
            try {
                onViewClicked(view12);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        continueSecondaryButton.setOnClickListener(view13 -> {
            HttpTracer.traceViewClick(view13);
            try {
                onViewClicked(view13);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener(view14 -> {
            HttpTracer.traceViewClick(view14);
            try {
                onViewClicked(view14);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        submitButton.setOnClickListener(view15 -> {
            HttpTracer.traceViewClick(view15);
            try {
                onViewClicked(view15);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // Found through rootLayout rather than view; when called from onCreateView, both refer to
        // the same inflated layout.
        termsLayout = rootLayout.findViewById(R.id.terms_container);
        termsLayout.setOnClickListener(view16 -> {
            HttpTracer.traceViewClick(view16);
            try {
                onTermsViewClicked(view16);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Hides the keyboard and then, subject to the length and repeat checks below, asks the
     * presenter for matching employers.
     */
    private void searchEmployers() {

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }

        // Needs at least three characters and text that differs, ignoring case, from the last
        // search. For example, after "acme" was searched, typing "ACME" sends nothing, and "ab" is
        // too short.
        if (employerSearchField.getText().length() > 2 && !lastSearchText.equalsIgnoreCase(employerSearchField.getText())) {
            // Recorded before the request, so a repeat of the same text sent while this request is
            // pending is skipped.
            lastSearchText = employerSearchField.getText();
            RequestEmployerList request = new RequestEmployerList(null, employerSearchField.getText(), "RET");
            employerListPresenter.fetchEmployerList(requestTag, request);
        }

    }

    private void checkOngoingProcesses() {
        // Only the ongoing-check code and the application and process ids are filled; every other
        // argument is null.
        RequestCheckOngoingProcesses request = new RequestCheckOngoingProcesses(null,
                null, null, null, null, null, null, null, null, null, ResultCodes.ongoingCheckCode, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        checkOngoingProcessesPresenter.checkOngoingProcesses(requestTag, request);
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // When the result's success flag is true, only the server message is shown. When it is
            // false, the user is asked whether to cancel.
            if (response.getResult().getSuccess()) { showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(),
                        false, null, getString(R.string.common_label_ok).toUpperCase());
            }else{
                // Only onResult with success true starts deletePendingDocument; the home and retry
                // callbacks do nothing.
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel_confirmation_message_3)
                        , new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int modalId) {
                            }
                            @Override
                            public void onRetryCloseRequested(int modalId) {
                            }
                            @Override
                            public void onResult(boolean success, int modalId) {
                                if (success) {
                                    deletePendingDocument();
                                }
                            }
                        }, getString(R.string.common_message_no), getString(R.string.common_message_yes));
            }
        } else {
            // A non-OK status or a missing result is shown like a presenter failure, with a retry
            // that reruns the check.
            showCheckOngoingProcessesError(null, null);
        }
    }

    private void skipBeingReviewed() {
        final RequestBankBeingReviewedSkip requestBankBeingReviewedSkip = new RequestBankBeingReviewedSkip(
                null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());

        // The answer arrives in onBankBeingReviewedSkipReceived, or in
        // onBankBeingReviewedSkipFailed on error.
        bankBeingReviewedSkipPresenter.requestBeingReviewedSkip(requestTag, requestBankBeingReviewedSkip);
    }

    private void loadBenefitsList() {
        getBenefitsListPresenter.loadBenefitsList(requestTag);
    }

    private void loadBenefitsUrl() {
        getBenefitsUrlPresenter.loadBenefitsUrl(requestTag);
    }

    private void deletePendingDocument() {
        // Sends the cancel code with the process and application ids; showDocumentDeleted handles
        // the answer.
        RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(), null, ResultCodes.cancelCode, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestPendingDocumentDelete);
    }

    public final void loadContracts() {
        // Only the process id is sent. The response lands in onWrapupContractsLoaded, or in
        // onWrapupContractsFailed on error.
        RequestWrapupContracts request = new RequestWrapupContracts(null, applicationProcess.getProcessId(), null, null);
        bankWrapupContractsPresenter.requestWrapupContracts(requestTag, request);
    }

    @Override
    public void onWrapupContractsLoaded(ResponseWrapupContracts response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A null or empty contracts list falls through to the failure dialog, whose retry
            // reloads the contracts.
            if (response.getResult().getContracts() != null && !response.getResult().getContracts().isEmpty()) {
                rootLayout.findViewById(R.id.list_empty_container).setVisibility(View.GONE);
                rootLayout.findViewById(R.id.list_recycler_view).setVisibility(View.VISIBLE);
                contracts = response.getResult().getContracts();
                contractsAdapter = new ContractAdapter((BaseActivity) getActivity(), rootLayout, this, contracts, applicationProcess);
                contractsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Adds a divider decoration each time a non-empty list is shown.
                contractsRecyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                contractsRecyclerView.setAdapter(contractsAdapter);
                // Requested only after the contracts are displayed, so the terms link depends on a
                // successful contract load.
                loadBenefitsList();
            } else {
                onWrapupContractsFailed(null, null);
            }
        } else {

            // A non-OK response hides the whole content and shows an error empty view with no
            // retry, unlike the empty-list case.
            contracts = null;
            rootLayout.findViewById(R.id.content_layout).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null,
                    getString(R.string.common_label_errorsomethingwentwrong), CustomEmptyView.Severity.ERROR, null);

        }
    }

    @Override
    public void onWrapupContractsFailed(String tag, ErrorObj errorObject) {
        // Both tag and errorObject are null when this is reached from an empty list;
        // MessageResolver chooses the text from whatever it is given.
        String message = MessageResolver.getInstance().getDisplayMessage(tag, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int modalId) {
            }

            @Override
            public void onRetryCloseRequested(int modalId) {
                // Retry repeats the whole chain from the contracts request onward.
                loadContracts();
            }

            @Override
            public void onResult(boolean success, int modalId) {
            }
        });
    }

    @Override
    public void onBankWrapupClosed(ResponseBankWrapupClose response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            // The next state is compared ignoring case, and an empty value matches none of the
            // three states. For example, "dvq" starts the skip request, while "" falls through to
            // the final else.
            if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("BIO")) {

                // When Identifii is not supported, the status screen opens instead.
                if (BaseActivity.isIdentifiiSupported(requireContext())) {
                    requestSelfieInitialize();
                } else {
                    // True only when a profile result exists and its id type equals 3.
                    boolean isCA = SessionState.getInstance().getProfileDetailsResult()!=null &&
                            SessionState.getInstance().getProfileDetailsResult().getIdType() == 3;
                    openSelfieVerificationStatus(isCA);
                }

            } else if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DVQ")) {
                skipBeingReviewed();
            } else if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DOC")) {
                Bundle args = new Bundle();
                args.putSerializable("applybank", applicationProcess);
                args.putBoolean("APPLY_MW_WITH_REGISTER", true);

                // Opened for a result with request code 645, with APPLY_MW_WITH_REGISTER set to
                // true.
                WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 645,
                        ApplyBankDocumentsStep3Activity.class, args, null);

            } else {
                // Any other state shows both the continue prompt and the next-state message.
                showPaymentPrompt();
                showWrapupCloseMessage(response);
            }
        } else {
            // Also used for a non-OK status, so its retry resends the close.
            onBankWrapupCloseFailed(null, null);
        }
    }

    /**
     * The boolean is stored under "PPU", and the selfie key depends on registryFromPublic.
     */
    private void openSelfieVerificationStatus(boolean isPPU) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", registryFromPublic ? "REGISTER_MWA" : "APPLY_BANK");
        bundle.putSerializable("PPU", isPPU);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    @Override
    public void onBankBeingReviewedSkipReceived(ResponseBankBeingReviewedSkip response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Stored first because the done-screen builders further down read it.
            conclusionProcesses = response.getResult().getConclusionProcess();

            // isRejOrExp is checked before isSkipBeingReviewed, so it wins when both hold.
            if (response.getResult() != null && response.getResult().isRejOrExp()) {
                SimpleActionFragment simpleActionFragment = SimpleActionFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), simpleActionFragment);
            } else if (response.getResult() != null && !response.getResult().isSkipBeingReviewed()) {
                if (registryFromPublic) {
                    ReviewStatusFragment reviewStatusFragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCode(), true);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewStatusFragment);
                } else {
                    ConfirmFragment myConfirmAction = ConfirmFragment.newInstance();
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), myConfirmAction);
                }
            } else {
                // When the skip is allowed, registry flows get the review status screen with
                // false, and other flows build the done screen here.
                if (registryFromPublic) {
                    ReviewStatusFragment reviewStatusFragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCode(), false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewStatusFragment);
                } else {
                    // Builds the conclusion response locally, with only the result's second
                    // argument set to true.
                    ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult bankConclusionDetailsResult
                            = new ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult(null, true, null);
                    ResponseBankConclusionDetails responseBankConclusionDetails
                            = new ResponseBankConclusionDetails(null, null, null, null, null, null, bankConclusionDetailsResult);

                    MySpannableStringBuilder titleDetails = buildTitleDetails();

                    ArrayList<Pair<String, MySpannableStringBuilder>> workAccountDetails = buildWorkAccountDetails();
                    ArrayList<Pair<String, MySpannableStringBuilder>> powerPocketDetails = buildPowerPocketDetails();
                    ArrayList<Pair<String, MySpannableStringBuilder>> savingsPocketDetails = buildSavingsPocketDetails();

                    String title = getString(R.string.ca_success_title);
                    String message = getString(R.string.ca_success_main);
                    // Set before navigating to the done screen; the dashboard reads it to pick up
                    // the bank application.
                    Configs.applyBankFlowActive = true;

                    // Written to the activity's private preferences; apply saves the value without
                    // blocking.
                    SharedPreferences sharedPreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("IsAlreadyGoPending", false);
                    editor.apply();

                    this.conclusionDetails = TransactionWorkflowRequest.createProcessWithDocuments(applicationProcess, null, responseBankConclusionDetails, null);
                    NewGenericDoneFragment newGenericDoneFragment = NewGenericDoneFragment.newInstance(false, conclusionDetails,
                            titleDetails, workAccountDetails, powerPocketDetails, savingsPocketDetails, title, message);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), newGenericDoneFragment);
                }
            }
        } else {
            onBankBeingReviewedSkipFailed(null, null);
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Non-registry flows replace the screen with the done fragment, allowing state loss;
            // registry flows go back to LoginFragment2.
            if (!registryFromPublic) {
                NewGenericDoneFragment newGenericDoneFragment = NewGenericDoneFragment.newInstance(false,
                        TransactionWorkflowRequest.createEmpty(), getString(R.string.failed_to_check));
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), newGenericDoneFragment);
            } else {
                LoginFragment2 loginFragment2 = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginFragment2);
            }
        } else {
            // A non-OK status goes to the same retry dialog as a presenter error.
            showError8(null, null);
        }
    }

    @Override
    public void showError8(String tag, ErrorObj errorObject) {
        String message = MessageResolver.getInstance().getDisplayMessage(tag, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int modalId) {
            }

            @Override
            public void onRetryCloseRequested(int modalId) {
                // Retry resends the same cancel request.
                deletePendingDocument();
            }

            @Override
            public void onResult(boolean success, int modalId) {
            }
        });
    }

    private boolean validateSearchInput() {
        int errorsCount = 0;

        // Empty text shows one error; otherwise, four characters or fewer shows another, so submit
        // needs five or more. For example, "Acme" (4) can be searched but not submitted.
        if (employerSearchField.getText().isEmpty()) {

            errorsCount += employerSearchField.showErrorIf(employerSearchField.getText().isEmpty(),
                    getString(R.string.forgot_error_username));


        } else if (employerSearchField.getText().length() <= 4) {

            errorsCount += employerSearchField.showErrorIf(employerSearchField.getText().length() <= 4,
                    getString(R.string.employer_more_characters));

        }

        // Valid only when no error count was added.
        return errorsCount == 0;
    }

    public final void showPdfView() {
        // Hides the search and details inputs and shows the PDF view in their place.
        titleText.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.GONE);
        detailsText.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        additionalDetailsEdit.setVisibility(View.GONE);
        employerSearchField.setVisibility(View.GONE);

        messageText.setText(getString(R.string.salaryswitch_doc_link_message));
        pdfView.setVisibility(View.VISIBLE);
        // The inputs are read just after being hidden and just before setupPdfView wires the
        // click.
        employerName = employerSearchField.getText();
        employerDetails = additionalDetailsEdit.getText();
        setupPdfView();
    }

    private void setupPdfView() {

        // The activity's MVP delegate is attached before init is called.
        pdfView.attachMvp(((BaseActivity) getActivity()).getMvpDelegate());
        pdfView.init(this, ActionType.SALARY_SWITCH, rootLayout);
        pdfView.setTitle(getString(R.string.salaryswitch_btn_label));
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {

                    // Built at click time from the copied employer values; the first three
                    // arguments are null.
                    RequestSalarySwitch request = new RequestSalarySwitch(null,
                            null, null, employerName, employerDetails);
                    pdfView.showProcessOptions(request, pdfView.getAllOptions(), applicationProcess);

                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

    }

    private void showEmployerSuggestions() {
        if (getContext() != null) {
            // Create the adapter and set it to the AutoCompleteTextView

            employerAdapter =
                    new EmployerSearchAdapter(getContext(), R.layout.employer_suggestion,
                            employersList, this);

            // A new adapter is created for every result list, replacing the previous one.
            employerSearchField.getEditText().setAdapter(employerAdapter);
            employerSearchField.getEditText().setThreshold(0);

            // Focus returns to the search field after onEmployerListLoaded moved it to the details
            // field.
            employerSearchField.getEditText().requestFocus();
        }
    }

    /**
     * Called by the employer adapter with the picked item; null or any other type is ignored.
     */
    @Override
    public void onObjectSelected(Object employersList) {

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }

        if (employersList != null && employersList instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList) {
            selectedEmployer = (ResponseEmployerList.ResponseEmployerListResult.EmployersList) employersList;

            try {

                // lastSearchText takes the description so a later search with that same text is
                // skipped.
                lastSearchText = ((ResponseEmployerList.ResponseEmployerListResult.EmployersList) employersList).getDescription();
                employerSearchField.getEditText().setText(selectedEmployer.getDescription());
                employerSearchField.getEditText().dismissDropDown();

            } catch (Exception e) {
                // An exception while updating the field is logged and swallowed; selectedEmployer
                // has already been set.
                AppLog.logVerbose(TAG, e.getMessage());
            }

        }

    }

    private void showPaymentPrompt() {

        // Shows the generic error text with a single continue button. On result, it clears the
        // session's confirmed flag and replaces the screen with MessageFragment.
        showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.common_label_errorsomethingwentwrong), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int modalId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int modalId) {

                    }

                    @Override
                    public void onResult(boolean success, int modalId) {
                        MessageFragment messageFragment =
                                MessageFragment.newInstance(SessionState.getInstance().getCode(), false, false);
                        SessionState.getInstance().setConfirmed(false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), messageFragment);
                    }
                }, getString(R.string.common_label_continue));

    }

    public final void showWrapupCloseMessage(ResponseBankWrapupClose response) {

        // Formats the application id and the next state into confirm_next_state in that order. For
        // example, id 12 and state XYZ fill the first and second placeholders.
        String message = String.format(getString(R.string.confirm_next_state),
                applicationProcess.getApplicationID(), response.getResult().getNextState());

        ((BaseActivity) this.requireActivity()).showMessage(getString(R.string.confirm_next_header),
                false, false, message, null);

    }

    /**
     * Rebuilds documentsToClose on every call, so retries do not duplicate entries. With null
     * contracts, an empty list is still sent. For example, two contracts give two entries, each
     * with that contract's application id and document type.
     */
    public final void submitWrapupClose() {

        documentsToClose = new ArrayList<DocumentWrapupClose>();

        if (contracts != null) {
            for (ContractDto dto : contracts) {
                DocumentWrapupClose item = new DocumentWrapupClose(dto.getApplicationID(), dto.getDocumentType());
                documentsToClose.add(item);
            }
        }

        RequestBankWrapupClose requestBankWrapupClose = new RequestBankWrapupClose(null, documentsToClose,
                applicationProcess.getProcessId(), applicationProcess.getApplicationID());

        bankWrapupClosePresenter.requestWrapupClose(requestTag, requestBankWrapupClose);
    }

    @Override
    public void onBankWrapupCloseFailed(String tag, ErrorObj errorObject) {
        String message = MessageResolver.getInstance().getDisplayMessage(tag, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int modalId) {
                // Home navigates to action 0, and retry resends the close.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int modalId) {
                submitWrapupClose();
            }

            @Override
            public void onResult(boolean success, int modalId) {
            }
        });
    }

    /**
     * Cancel navigates to action 43, continue sends the close, the secondary button runs the
     * ongoing-process check, and submit opens the PDF view only when the input passes validation.
     */
    private void onViewClicked(View view) {

        if (view.getId() == R.id.button_cancel) {

            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);

        } else if (view.getId() == R.id.button_continue) {

            submitWrapupClose();

        } else if (view.getId() == R.id.button_continue_secondary) {

            checkOngoingProcesses();

        } else if (view.getId() == R.id.button_submit) {

            if (validateSearchInput()) {

                showPdfView();

            }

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
     * Shared failure path for the terms URL: it only hides the terms link and shows no message.
     */
    @Override
    public void showError(String tag, ErrorObj errorObj) {
        termsLayout.setVisibility(View.GONE);
    }

    /**
     * Called by the search field. With false and non-empty text it starts a search, which still
     * applies the length and repeat checks.
     */
    @Override
    public void onBooleanResult(boolean success) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
        if (!success) {
            if (employerSearchField != null && !TextUtils.isEmpty(employerSearchField.getText())) {
                searchEmployers();
            }
        }
    }

    /**
     * A failure still opens Identifii, passing an error response whose result message carries code
     * 3 and the resolved display text.
     */
    @Override
    public void onSelfieInitializeFailed(String tag, ErrorObj errorObj) {
        openIdentifii(ResponseApplicationsSelfieInitialize.createErrorResponse(errorObj, new ResultMessage(3,
                MessageResolver.getInstance().getDisplayMessageWithFallback(tag, errorObj, false))));
    }

    @Override
    public void showBenefitsListError(String tag, ErrorObj errorObj) {
        termsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCheckOngoingProcessesError(String tag, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(tag, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int modalId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int modalId) {
                        checkOngoingProcesses();
                    }

                    @Override
                    public void onResult(boolean success, int modalId) {
                    }
                });
    }

    @Override
    public void onBankBeingReviewedSkipFailed(String tag, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(tag, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int modalId) {
                // Home navigates to action 0, and retry resends the skip request.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int modalId) {
                skipBeingReviewed();
            }

            @Override
            public void onResult(boolean success, int modalId) {
            }
        });
    }

    private void requestSelfieInitialize() {
        // Only the application id and the process type id go into the request.
        RequestApplicationsSelfieInitialize requestInitialize =
                new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder()
                        .withApplicationId(applicationProcess.getApplicationID())
                        .withProcessType(applicationProcess.getProcessTypeId())
                        .build();
        applicationsSelfieInitializePresenter.requestInitialize(requestTag, requestInitialize);
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize result) {
        // Both outcomes open Identifii; a non-OK response goes through the failure path.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            openIdentifii(result);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    private void onAgreeClicked(View view) {
        updateContinueButton();
    }

    /**
     * Continue is enabled exactly while the agree box is ticked; its state before the first click
     * comes from the layout.
     */
    public final void updateContinueButton() {

        continueButton.setEnabled(agreeCheckBox.isChecked());

    }

    private void onTermsViewClicked(View view) {

        openTermsWebView();

    }

    /**
     * Opens on the application's top activity rather than this fragment's activity, with an empty
     * title.
     */
    public final void openTermsWebView() {
        Bundle extras = new Bundle();
        extras.putString("GENERIC_WEBVIEW_TITLE", "");
        extras.putString("GENERIC_WEBVIEW_URL", termsUrl);
        WorkflowRouter.startActivityWithFlags(MobileApplicationClass.getInstance().getTopActivity(),
                GenericWebViewActivity.class, extras, null);
    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            // Suggestions appear only for a non-empty list while the search text is non-empty; any
            // other result changes nothing.
            if (!response.getResult().getEmployersList().isEmpty()) {

                if (!employerSearchField.getText().isEmpty()) {

                    // Focus moves to the details field before the suggestions are set up.
                    additionalDetailsEdit.getEditText().requestFocus();
                    employersList = response.getResult().getEmployersList();
                    showEmployerSuggestions();

                }

            }

        }
    }

    @Override
    public void onEmployerListFailed(String tag, ErrorObj errorObject) {

        // Calls hideLoading on the activity rather than on rootLayout.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }

        // Cleared so that a retry with the same text is not treated as a repeat and skipped.
        lastSearchText = "";

        // An "Unknown Employee" error is silent; other errors, or none, offer a retry.
        if (errorObject == null || !"Unknown Employee".equalsIgnoreCase(errorObject.getMessage())) {
        String message = MessageResolver.getInstance().getDisplayMessage(tag, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int modalId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int modalId) {
                        searchEmployers();
                    }

                    @Override
                    public void onResult(boolean success, int modalId) {
                    }
                });
        }
    }

    @Override
    public void showBenefitsUrl(ResponseGetBenefitsUrl response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A missing or empty URL hides the terms link through showError.
            if (!TextUtils.isEmpty(response.getResult().getTermsConditionsUrl())) {
                termsUrl = response.getResult().getTermsConditionsUrl();
                termsLayout.setVisibility(View.VISIBLE);
            } else {
                showError(null, null);
            }
        } else {
            showError(null, null);
        }
    }

    @Override
    public void showBenefitsList(ResponseGetBenefitsList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // An empty benefits list hides the terms link; otherwise the URL request follows.
            if (response.getResult().getBenefitDetailsList().isEmpty()) {
                termsLayout.setVisibility(View.GONE);
            } else {
                loadBenefitsUrl();
            }
        } else {
            showBenefitsListError(null, null);
        }
    }

    /**
     * Passes the process, the flow key, and the selfie-initialize response, whether it was
     * successful or built from an error.
     */
    private void openIdentifii(ResponseApplicationsSelfieInitialize response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", registryFromPublic ? "REGISTER_MWA" : "APPLY_BANK");
        bundle.putSerializable("RESULT_MESSAGE_TAG", response);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);
    }

    /**
     * Wraps the ca_success_title string in a builder and appends it to an empty one, returning a
     * builder that holds the same text.
     */
    public MySpannableStringBuilder buildTitleDetails() {

        String successTitle1 = getString(R.string.ca_success_title);

        MySpannableStringBuilder builderCellphone = new MySpannableStringBuilder(successTitle1);

        MySpannableStringBuilder titleBuilder = new MySpannableStringBuilder();
        titleBuilder.append(builderCellphone);

        return titleBuilder;
    }

    /**
     * Builds three label-value rows, each label ending in a colon and each value bold over its
     * full length. The account number comes from conclusionProcesses entry 0, and the amount text
     * is the same fixed string used in all three builders.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildWorkAccountDetails() {
        SpannableStringBuilder builderWorkAccount = new MySpannableStringBuilder("My"
                + " World Account");
        SpannableStringBuilder builderWorkAccountNumber = new MySpannableStringBuilder(conclusionProcesses.get(0).getAccountReference());
        SpannableStringBuilder builderWorkAccountAmount = new MySpannableStringBuilder("430000");

        builderWorkAccount.setSpan(new StyleSpan(Typeface.BOLD), 0, builderWorkAccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderWorkAccountNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, builderWorkAccountNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderWorkAccountAmount.setSpan(new StyleSpan(Typeface.BOLD), 0, builderWorkAccountAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ArrayList accountDetails1 = new ArrayList<>();
        accountDetails1.add(new Pair<>(getString(R.string.ca_success_product) + ":", builderWorkAccount));
        accountDetails1.add(new Pair<>(getString(R.string.ca_success_account) + ":", builderWorkAccountNumber));
        accountDetails1.add(new Pair<>(getString(R.string.ca_deposit_amount_label) + ":", builderWorkAccountAmount));

        return accountDetails1;
    }

    /**
     * Builds the same three rows for the second conclusion process, entry 1.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildPowerPocketDetails() {
        SpannableStringBuilder builderPowerPocket = new MySpannableStringBuilder("Power Pocket");
        SpannableStringBuilder builderPowerPocketNumber = new MySpannableStringBuilder(conclusionProcesses.get(1).getAccountReference());
        SpannableStringBuilder builderPowerPocketAmount = new MySpannableStringBuilder("430000");

        builderPowerPocket.setSpan(new StyleSpan(Typeface.BOLD), 0, builderPowerPocket.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderPowerPocketNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, builderPowerPocketNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderPowerPocketAmount.setSpan(new StyleSpan(Typeface.BOLD), 0, builderPowerPocketAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ArrayList accountDetails1 = new ArrayList<>();
        accountDetails1.add(new Pair<>(getString(R.string.ca_success_product) + ":", builderPowerPocket));
        accountDetails1.add(new Pair<>(getString(R.string.ca_success_account) + ":", builderPowerPocketNumber));
        accountDetails1.add(new Pair<>(getString(R.string.ca_deposit_amount_label) + ":", builderPowerPocketAmount));

        return accountDetails1;
    }

    /**
     * Builds the same rows for entry 2, which is why conclusionProcesses must hold at least three
     * processes on this path.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildSavingsPocketDetails() {
        SpannableStringBuilder builderSavingsPocket = new MySpannableStringBuilder("Savings Pocket");
        SpannableStringBuilder builderSavingsPocketNumber = new MySpannableStringBuilder(conclusionProcesses.get(2).getAccountReference());
        SpannableStringBuilder builderSavingsPocketAmount = new MySpannableStringBuilder("430000");

        builderSavingsPocket.setSpan(new StyleSpan(Typeface.BOLD), 0, builderSavingsPocket.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderSavingsPocketNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, builderSavingsPocketNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderSavingsPocketAmount.setSpan(new StyleSpan(Typeface.BOLD), 0, builderSavingsPocketAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ArrayList accountDetails1 = new ArrayList<>();
        accountDetails1.add(new Pair<>(getString(R.string.ca_success_product) + ":", builderSavingsPocket));
        accountDetails1.add(new Pair<>(getString(R.string.ca_success_account) + ":", builderSavingsPocketNumber));
        accountDetails1.add(new Pair<>(getString(R.string.ca_deposit_amount_label) + ":", builderSavingsPocketAmount));

        return accountDetails1;
    }

}
