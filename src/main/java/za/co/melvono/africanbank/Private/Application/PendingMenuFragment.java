/*
 * Shows a customer's pending applications and help enquiries, and routes a selected application
 * into the next screen of its flow. A list row calls one of the listener methods with an
 * ApplicationProcess. That method stores it in selectedProcess and sends a request through an
 * injected presenter. The matching view callback then opens a screen, sends the next request in
 * the chain, or shows a retry dialog that repeats the request. selectedProcess, selectedType,
 * workflowResponse and trackerResponse carry state between these steps. On the dashboard the list
 * comes from the arguments; elsewhere it is fetched.
 */
package za.co.melvono.africanbank.Private.Application;

import operations.TransactionWorkflowRequest;

import app.callbacks.ApplicationProcessDetailListener;
import app.callbacks.ApplicationProcessFetchListener;
import app.callbacks.ApplicationProcessListener;
import app.callbacks.ApplicationProcessOpListener;
import app.callbacks.ApplicationProcessSelectListener;
import app.callbacks.ApplicationProcessStringHandler;
import app.callbacks.ApplicationProcessStringListener;
import app.callbacks.ApplicationProcessUpdateListener;
import app.callbacks.EmptyListenerMarker;
import app.callbacks.ListenerMarker;

import app.campaign.CampaignPosition;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.network.api.MessageResolver;
import app.session.SessionState;

import adapters2.PendingListAdapter;
import adapters2.ProcessListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.view.callbacks.ApplyBankOfferCloseView;
import app.view.callbacks.ApplyBankRulesView;
import app.view.callbacks.DocAuthenticationMethodView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.FuneralInsuranceRulesView;
import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;
import app.view.callbacks.FuneralSummaryView;
import app.view.callbacks.InsuranceApplyTokenView;
import app.view.callbacks.InvestmentMyDetailsMoveView;
import app.view.callbacks.InvestmentRulesView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingEnquiryListView;
import app.view.callbacks.PendingProcessesView;
import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.ApplicationsSelfieView;
import app.view.callbacks.AvailableBenefitsView;

import java.util.ArrayList;
import java.util.List;

import funeral.ui.SummaryScreen;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.Objects.BenefitDetails;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAddBenefitsActivity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsAMLActivity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsStep1Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Activity;
import za.co.melvono.africanbank.Private.Application.EmptyApplication.EmptyApplicationActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsuranceAdditionalDetailsActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsurancePhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentPhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Activity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep3Activity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditBureauActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDebiCheckActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1IndicativeOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep3ContactInformationActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep4PhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep5ComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep6LastQuestionsActivity;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentActivity;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceApplyTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingProcessesListPresenter;

/**
 * Coordinates all pending application entry points, workflows and follow-up screens.
 */
public class PendingMenuFragment extends BaseFragment implements PendingProcessesView, ApplicationProcessUpdateListener,
ApplicationProcessOpListener, ApplicationProcessDetailListener, ListenerMarker, ApplicationProcessSelectListener,
ApplyBankRulesView, PendingCreditRulesGetView, EmptyListenerMarker, ApplicationProcessFetchListener, ApplicationProcessListener,
ApplicationProcessStringListener, FuneralSummaryView, InvestmentRulesView, PendingWorkflowView, InvestmentMyDetailsMoveView,
ApplicationTrackerView, PendingEnquiryListView, FuneralInsuranceRulesView, FuneralInsuranceWorkFlowStatusUpdateCallback,
InsuranceApplyTokenView, ApplicationProcessStringHandler, DocumentsRequiredAndUploadView, DocAuthenticationMethodView,
ApplicationsSelfieView, AvailableBenefitsView, ApplyBankOfferCloseView {

    /**
     * Set once any listed process has type code1012 with external status WLT, and cleared before
     * a loaded list is scanned. It decides whether the tracker is fetched before the list is drawn.
     */
    public boolean hasWltProcess = false;
    /**
     * Set while scanning tracker steps when a DBC step is not CMP. It is cleared before each scan,
     * so a later selection does not see the earlier result.
     */
    public boolean debiCheckPending = false;
    /**
     * Set in handleNextState when a step named BIO reaches the third check, which means it is not
     * CMP. Cleared together with the other step flags before each scan.
     */
    public boolean bioPending = false;
    /**
     * Set in handleNextState for a BIO step that is CMP, or for any step named neither BIO nor
     * DBC. A DBC step that is CMP sets no flag at all.
     */
    public boolean otherStepsPending = false;
    /**
     * True only while onPendingWorkflowLoaded runs for a process with product code DIS. In
     * handleNextState it chooses a CardNoticeFragment over starting the credit flow. It is reset
     * to false when that method ends.
     */
    public boolean isDisProduct = false;
    /**
     * Set by onApplicationProcessSelected, or by a WLT product code in onPendingWorkflowLoaded,
     * and reset at the end of that method. When it is false in the WLT branch of handleNextState,
     * the tracker is requested again and no notice screen is chosen.
     */
    public boolean isWltProduct = false;
    /**
     * Passed with every presenter call. It is the hash of the class object, so every instance of
     * this fragment uses the same value within one process run.
     */
    public static final Integer requestTag = PendingMenuFragment.class.hashCode();
    /**
     * Inflated in onCreateView. showProcesses, the loading methods and the empty views find child
     * views through it, so none of them can run before the view exists.
     */
    public SuperRelativeLayout rootLayout;
    /**
     * Both recyclers get a fresh LinearLayoutManager each time their list is drawn.
     */
    public RecyclerView processesRecyclerView, enquiryRecyclerView;
    /**
     * The enquiry and processes containers are hidden as a whole when their list comes back empty;
     * headerLayout is bound, but its visibility is not changed here.
     */
    public LinearLayout enquiryLayout, processesLayout, headerLayout;
    /**
     * Holds the list shown in the processes recycler after the code1020 filter. It is also passed
     * on to the add-benefits screen, and it is nulled whenever the processes come back empty or
     * failed.
     */
    public ArrayList<ApplicationProcess> processes;
    /**
     * Holds whichever adapter was set last. showProcesses and showPendingEnquiries both overwrite
     * it, so it does not show which recycler it belongs to.
     */
    public RecyclerView.Adapter listAdapter;
    /**
     * The process that every request method and every screen bundle reads. Each row callback sets
     * it before sending its first request, and it stays until the next row callback, so retry
     * dialogs act on the same process.
     */
    public ApplicationProcess selectedProcess;
    /**
     * selectedType picks the follow-up screen after the document and auth checks, and it is
     * normalised before the selfie screens; startApplyCredit forces it to APPLY_CREDIT.
     * applicationId is copied in requestPendingListWorkflow for the workflow failure message.
     */
    public String selectedType, selectedSource, applicationId;
    /**
     * Read from the arguments in onCreate. It decides between using the supplied list and fetching
     * one, and between the loading dialog and the in-layout loader.
     */
    public boolean isDashboard;
    /**
     * Replaced by a new instance on each showLoadingDialog call, and dismissed through this
     * reference by dismissLoadingDialog.
     */
    public LoadingDialogFragment loadingDialog;

    /**
     * Moxy assigns these presenter fields through PendingMenuFragment$$PresentersBinder. They are
     * package-private so that binder, which sits in the same package, can write them.
     */
    @InjectPresenter
    PendingProcessesListPresenter pendingProcessesListPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    @InjectPresenter
    PendingEnquiryListPresenter pendingEnquiryListPresenter;

    @InjectPresenter
    InvestmentRulesPresenter investmentRulesPresenter;

    @InjectPresenter
    InvestmentMyDetailsMovePresenter investmentMyDetailsMovePresenter;

    @InjectPresenter
    ApplyBankRulesPresenter applyBankRulesPresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    FuneralSummaryPresenter funeralSummaryPresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    FuneralInsuranceGetRulesPresenter funeralInsuranceGetRulesPresenter;

    @InjectPresenter
    FuneralInsuranceWorkFlowStatusUpdatePresenter funeralInsuranceWorkFlowStatusUpdatePresenter;

    @InjectPresenter
    InsuranceApplyTokenPresenter insuranceApplyTokenPresenter;

    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;
    @InjectPresenter
    GetAvailableBenefitsPresenter getAvailableBenefitsPresenter;

    @InjectPresenter
    DocAuthenticationMethodPresenter docAuthenticationMethodPresenter;

    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;

    @InjectPresenter
    ApplyBankOfferCloseV2Presenter applyBankOfferCloseV2Presenter;
    public List<Document> uploadedDocuments;
    /**
     * Read by hasNoRequiredDocuments to decide whether the auth-method check runs; replaced by
     * each OK documents response.
     */
    public List<RequiredDocumentsDto> requiredDocuments;
    /**
     * noProcesses and noEnquiries are set only when their list loads with OK status but no
     * entries, and nothing here resets them. showEmptyWarningIfNeeded needs both flags to be true.
     */
    public boolean noProcesses = false;
    public boolean noEnquiries = false;

    /**
     * Comes from the arguments, or from the last load that had entries. showProcesses, both
     * tracker-request paths and showError29 all redraw from it.
     */
    public ResponsePendingProcessesList processesResponse;
    public ResponsePendingEnquiryList enquiryResponse;
    /**
     * The last OK workflow response. handleNextState, the screen openers and the credit rules
     * handler all read its next state or product type, so they assume a workflow has loaded.
     */
    public ResponsePendingListWorkflow workflowResponse;
    /**
     * The last OK tracker response. Each arrival replaces it, so with several WLT processes the
     * redraw uses whichever answer came last.
     */
    public ResponseApplicationTracker trackerResponse;

    /**
     * Its benefit ids are sent by requestAvailableBenefits; when it is null or empty, an empty id
     * array is sent.
     */
    public ArrayList<BenefitDetails> benefitDetails;
    /**
     * Kept from the last OK benefits response and passed as a whole to the add-benefits screen.
     */
    public ArrayList<AvailableBenefitDetails> availableBenefits;

    /**
     * Stores isDashboard and the processes response as arguments so onCreate can read them back. A
     * dashboard instance needs a non-null response, because onCreateView iterates its processes
     * without fetching anything.
     */
    public static PendingMenuFragment newInstance(boolean isDashboard, ResponsePendingProcessesList response) {
        PendingMenuFragment fragment = new PendingMenuFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDashboard", isDashboard);
        args.putSerializable("response", response);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before any callback touches these views; onCreateView calls it right after
     * inflating.
     */
    private void bindViews(View view) {
        processesRecyclerView = view.findViewById(R.id.processes_recycler);
        enquiryRecyclerView = view.findViewById(R.id.enquiries_recycler);
        enquiryLayout = view.findViewById(R.id.enquiries_container);
        processesLayout = view.findViewById(R.id.pending_processes_container);
        headerLayout = view.findViewById(R.id.fragment_header);
    }

    /**
     * Handles a row that needs selfie verification for the given type. Both fields are set first
     * because both branches read them. The status screen gets PPU true only when profile details
     * exist and their id type is 3.
     */
    @Override
    public void onApplicationProcessStringHandled(ApplicationProcess process, String type) {
        selectedProcess = process;
        selectedType = type;
        if(BaseActivity.isIdentifiiAvailable(requireContext())) {
            requestApplicationsSelfieInitialize();
        } else {
            openSelfieVerificationStatus(SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() == 3);
        }
    }


    /**
     * Starts the credit workflow chain: this workflow request, then onPendingWorkflowLoaded, then
     * handleNextState.
     */
    @Override
    public void onApplicationProcessOp(ApplicationProcess process) {
        selectedProcess = process;
        requestPendingListWorkflow();
    }

    /**
     * The source is stored, but the flow goes straight to startApplyCredit, which overwrites
     * selectedType with APPLY_CREDIT.
     */
    @Override
    public void onApplicationProcessString(ApplicationProcess process, String from) {
        selectedProcess = process;
        selectedSource = from;
        startApplyCredit();
    }

    /**
     * Begins the bank add-benefits chain. Available benefits come first; then either the
     * add-benefits screen opens, or the offer is closed and the bank rules follow.
     */
    @Override
    public void onApplicationProcessUpdated(ApplicationProcess process) {
        selectedProcess = process;
        requestAvailableBenefits();
    }


    /**
     * Sends no request. It only marks the product as WLT, so the next WLT branch of
     * handleNextState goes to the step flags instead of re-requesting the tracker.
     */
    @Override
    public void onApplicationProcessSelected(ApplicationProcess process) {
        selectedProcess = process;
        isWltProduct = true;
    }

    /**
     * Funeral-insurance apply path: fetches a token, and on success opens it in a web view.
     */
    @Override
    public void onApplicationProcessChanged(ApplicationProcess process) {
        selectedProcess = process;
        requestInsuranceApplyToken();
    }

    /**
     * Investment path: rules first, then a compliance or address screen, or else a details move
     * followed by step 3.
     */
    @Override
    public void onApplicationProcessFetched(ApplicationProcess process) {
        selectedProcess = process;
        requestInvestmentRules();
    }

    /**
     * Bank path that fetches the rules directly, skipping the benefits and offer-close steps of
     * onApplicationProcessUpdated.
     */
    @Override
    public void onApplicationProcessDetail(ApplicationProcess process) {
        selectedProcess = process;
        requestApplyBankRules();
    }

    //region Request methods
    private void requestPendingProcessesList() {
        // Called on first view creation outside the dashboard, after an activity result without a
        // workflow request, and from the list and workflow retry dialogs.
        pendingProcessesListPresenter.loadPendingProcessesList(requestTag);
    }

    public void requestPendingEnquiryList() {
        // Sends an empty request body. onCreateView calls it only when the help centre is enabled.
        pendingEnquiryListPresenter.loadPendingEnquiryList(requestTag, new RequestEmpty());
    }

    private void requestPendingListWorkflow() {
        // Copied because onPendingWorkflowFailed receives no process but needs the id for its
        // message. Apart from the application id, every request field is null.
        applicationId = selectedProcess.getApplicationID();
        RequestPendingListWorkflow request = new RequestPendingListWorkflow(null, null, selectedProcess.getApplicationID(), null,
                null, null, null, null, null, null, null, null);
        pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, request);
    }

    public void requestInsuranceApplyToken() {
        // Carries no process data; the token in the answer later becomes the web view address.
        insuranceApplyTokenPresenter.loadApplyToken(requestTag);
    }

    /**
     * Sends one tracker request for each code1012 process in WLT status, so several responses may
     * arrive and each one redraws the list. Like the onCreateView scan, this loop skips entries
     * with a null type or status.
     */
    private void requestApplicationTracker() {
        for (ApplicationProcess process : processesResponse.getResult().getProcesses()) {
            if (process != null && process.getProcessTypeId() != null && process.getExternalStatus() != null && process.getProcessTypeId().equals(ResultCodes.code1012) && process.getExternalStatus().equalsIgnoreCase("WLT")) {
                RequestApplicationTracker request = new RequestApplicationTracker(null, null, null, null, null, null,
                        null, null, null, null, null, process.getApplicationID(), null);
                applicationTrackerPresenter.requestTracker(requestTag, request);
            }
        }
    }

    private void requestApplyBankRules() {
        // Sends the process id, not the application id. Used by the detail callback, by a
        // successful offer close, and by the rules retry dialog.
        RequestApplyBankRules request = new RequestApplyBankRules(null, selectedProcess.getProcessId(), null, null, null, null, null,
                null, null, null, null);
        applyBankRulesPresenter.loadRules(requestTag, request);
    }

    private void requestAvailableBenefits() {
        ArrayList<Integer> benefitIds = new ArrayList<>();
        int[] ids = new int[]{};
        // Collects each benefit id and unboxes the list into an int array. For ids 4 and 9 the
        // request carries {4, 9}. When benefitDetails is null or empty, the empty array created
        // above is sent instead.
        if (benefitDetails != null && !benefitDetails.isEmpty()) {
            for (BenefitDetails benefitDetail : benefitDetails) {
                benefitIds.add(benefitDetail.getBenefitId());
            }
            ids = benefitIds.stream().mapToInt(i -> i).toArray();
        }
        RequestGetAvailableBenefits requestGetAvailableBenefits = new RequestGetAvailableBenefits(ids);
        getAvailableBenefitsPresenter.loadAvailableBenefits(requestTag, requestGetAvailableBenefits);
    }

    private void requestApplyBankOfferClose() {
        // Reached when no benefits are available, when the benefits lookup fails, and from its own
        // retry dialog. A successful close moves on to the bank rules.
        RequestApplyBankOfferClose request = new RequestApplyBankOfferClose(null, selectedProcess.getProcessId(), null, null, null,
                null, null, null, null, null, null);
        applyBankOfferCloseV2Presenter.closeOffer(requestTag, request);
    }

    private void requestPendingCreditRules() {
        // Only reached through handleNextState with next state MYD, or from its retry, so
        // workflowResponse is already set when the rules handler reads its product type.
        RequestPendingCreditGetRules request = new RequestPendingCreditGetRules(null, null, null, null,
                selectedProcess.getApplicationID(), null);
        pendingCreditRulesGetPresenter.submitRules(requestTag, request);
    }

    private void requestInvestmentRules() {
        RequestInvestmentRules request = new RequestInvestmentRules(null, null, null, null, selectedProcess.getApplicationID(), null,
                null);
        investmentRulesPresenter.getRules(requestTag, request);
    }

    private void requestInvestmentMove() {
        // Sends the process id. Reached only when investment rules ask for neither compliance nor
        // address, or from its own retry dialog.
        RequestInvestmentMyDetailsMove request = new RequestInvestmentMyDetailsMove(null, selectedProcess.getProcessId());
        investmentMyDetailsMovePresenter.moveMyDetails(requestTag, request);
    }

    public final void requestFuneralSummary() {
        // Public so it can be called from outside this class. Its failure dialog retries it with
        // the same selectedProcess.
        RequestFuneralSummary request = new RequestFuneralSummary(null, selectedProcess.getApplicationID(), null);
        funeralSummaryPresenter.submitFuneralSummary(requestTag, request);
    }

    public final void requestFuneralInsuranceGetRules() {
        // Public and repeated by the shared funeral rules retry listener. A compliance or address
        // answer opens a funeral screen; otherwise the status update follows.
        RequestFuneralInsuranceGetRules request = new RequestFuneralInsuranceGetRules(null, selectedProcess.getApplicationID());
        funeralInsuranceGetRulesPresenter.requestFuneralInsuranceGetRules(requestTag, request);
    }

    private void requestFuneralWorkflowStatusUpdate() {
        // Sends the application id with status WUP and every other detail null. Called when the
        // funeral rules need no extra details, and again from the retry listener after a failed
        // update.
        RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails details = new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(
                null, null, null, null, selectedProcess.getApplicationID(), "WUP", null, null);
        RequestFuneralInsuranceWorkFlowStatusUpdate request = new RequestFuneralInsuranceWorkFlowStatusUpdate(null, details);
        funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(requestTag, request);
    }

    public void requestDocumentsRequiredAndUpload() {
        // Sends the process type, process id and application id of selectedProcess. Its retry
        // dialog repeats the request unchanged.
        RequestDocumentsRequiredAndUpload request = new RequestDocumentsRequiredAndUpload(null, null,
                selectedProcess.getProcessTypeId(), selectedProcess.getProcessId(), null, selectedProcess.getApplicationID());
        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(requestTag, request);

    }

    public void requestDocAuthenticationMethod() {
        // Sent when the documents response lists at least one required document, and again from
        // the retry in onRequestFailed.
        RequestDocAuthenticationMethod request = new RequestDocAuthenticationMethod(selectedProcess.getApplicationID());
        docAuthenticationMethodPresenter.requestAuthMethod(requestTag, request);
    }

    public void requestApplicationsSelfieInitialize() {
        // Built with the application id and process type. Only the selfie paths call it, and only
        // when the identity check reports it is available for this context.
        RequestApplicationsSelfieInitialize request = new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder()
                .withApplicationId(selectedProcess.getApplicationID())
                .withProcessType(selectedProcess.getProcessTypeId())
                .build();
        applicationsSelfieInitializePresenter.requestInitialize(requestTag, request);
    }

    //endregion

    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        // A non-OK tracker answer is dropped without any message, leaving the list as it was. An
        // OK answer redraws the whole list with this tracker and no workflow, once for each
        // response received.
        if(MessageResolver.getInstance().isStatusOk(responseApplicationTracker)) {
            trackerResponse = responseApplicationTracker;
            showProcesses(processesResponse, null, responseApplicationTracker);
        }
    }

    public void showLoadingDialog() {
        // Skipped when the fragment is detached. Every call shows a new dialog, and only the
        // newest one is kept for dismissal.
        if(getActivity() != null) {
            loadingDialog = LoadingDialogFragment.getInstance();
            loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    private void dismissLoadingDialog() {
        // Dismisses the dialog stored by the most recent showLoadingDialog call, and only while
        // the fragment is attached.
        if(getActivity() != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Redraws the processes recycler, passing next and applicationTracker on to the adapter. A
     * null or empty process list leaves the current views and adapter untouched. The list is cast
     * to ArrayList, so the response must hold one.
     */
    public final void showProcesses(ResponsePendingProcessesList response, ResponsePendingListWorkflow next, ResponseApplicationTracker applicationTracker) {
        if (response.getResult().getProcesses() != null && !response.getResult().getProcesses().isEmpty()) {
            rootLayout.findViewById(R.id.pending_apps_empty_view).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.processes_recycler).setVisibility(View.VISIBLE);
            processes = (ArrayList<ApplicationProcess>) response.getResult().getProcesses();
            // With offline mode off, processes of type code1020 and those with no type id are
            // dropped. filterVisibleProcesses reads the processes field, which is why that field
            // is assigned first.
            if (!Configs.enableOfflineMode) {
                processes = (ArrayList<ApplicationProcess>) filterVisibleProcesses();
            }

            // The fragment is passed for each listener parameter because it implements all of
            // those interfaces; row actions therefore come back to the callbacks above.
            listAdapter = new PendingListAdapter((BaseActivity) getActivity(), processes, next, this, applicationTracker, this, this, this, this, this, this, this, this, this, rootLayout, this);
            processesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            processesRecyclerView.setAdapter(listAdapter);
        }
    }

    /**
     * Copies the response's enquiries, stores the copy in the session, and binds the session list
     * to the enquiry recycler. A null or empty list changes nothing.
     */
    public final void showPendingEnquiries(ResponsePendingEnquiryList response) {
        if (response.getResult().getProcesses() != null && !response.getResult().getProcesses().isEmpty()) {
            rootLayout.findViewById(R.id.enquiries_recycler).setVisibility(View.VISIBLE);
            ArrayList<Processes> result = new ArrayList<>(response.getResult().getProcesses());
            // The session holds the whole list until a submitted enquiry is taken out below.
            SessionState.getInstance().setProcesses(result);
            // Removes each entry whose process id is among the session's selected indexes. The
            // loop walks the response list, not the copy, so removing from the copy does not
            // disturb iteration. Example: with three enquiries and two selected, one remains and
            // enableLegacyMode becomes false. With all three selected, none remain, the layout
            // hides and the flag becomes true. With none selected, the flag is left untouched.
            if (SessionState.getInstance().getSelectedIndexes() != null) {
                for (Processes process : response.getResult().getProcesses()) {
                    if (SessionState.getInstance().getSelectedIndexes().contains(process.getProcessId())) {
                        result.remove(process);
                        SessionState.getInstance().setProcesses(result);
                        if (result.size() == 0) {
                            enquiryLayout.setVisibility(View.GONE);
                            Configs.enableLegacyMode = true;
                        } else {
                            Configs.enableLegacyMode = false;
                        }
                    }
                }
            } else {
                SessionState.getInstance().setProcesses(result);
            }

            // The adapter reads the session list, so it shows whatever remains after the removals,
            // which may be an empty list.
            listAdapter = new ProcessListAdapter((BaseActivity) getActivity(), SessionState.getInstance().getProcesses());
            enquiryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            enquiryRecyclerView.setAdapter(listAdapter);
        }
    }

    //region Open PendingCredit flow screen methods
    public void handleNextState() {
        // Next states are compared case-insensitively. INI opens pre-compliance, BUR opens the
        // credit bureau, IOF opens indicative offers or the empty application, MYD requests credit
        // rules, and BIO starts the credit flow. Any other state opens nothing in this chain. The
        // list is redrawn afterwards in every case.
        if (workflowResponse.getResult().getNextState().equalsIgnoreCase("INI")) {
            openPreCompliance();
        } else if (workflowResponse.getResult().getNextState().equalsIgnoreCase("BUR")) {
            openCreditBureau();
        } else if (workflowResponse.getResult().getNextState().equalsIgnoreCase("IOF")) {
            openIndicativeOffersOrEmpty();
        } else if (workflowResponse.getResult().getNextState().equalsIgnoreCase("MYD")) {
            requestPendingCreditRules();
        } else if(workflowResponse.getResult().getNextState().equalsIgnoreCase("BIO")) {
            startApplyCredit();
        }

        // Any state other than WLT redraws with the workflow and no tracker, even after a screen
        // was opened above.
        if (!workflowResponse.getResult().getNextState().equalsIgnoreCase("WLT")) {
           showProcesses(processesResponse, workflowResponse, null);
        } else if (trackerResponse != null && trackerResponse.getResult() != null) {
            // Each step can raise only one flag, and the checks run in this order: DBC not
            // complete, then BIO complete, then BIO pending, then any other step. Flags are
            // cleared first, so steps from earlier calls do not count.
            debiCheckPending = false;
            bioPending = false;
            otherStepsPending = false;
            // Example: a DBC step that is not CMP plus a BIO step that is CMP set debiCheckPending
            // and otherStepsPending, and the DebiCheck screen opens below. A BIO step that is not
            // CMP plus any step named neither BIO nor DBC set bioPending and otherStepsPending,
            // and bioPending wins.
            for (int i = 0; i < trackerResponse.getResult().getTrackers().size(); i++) {
                if (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                    debiCheckPending = true;
                } else {
                    if (trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                        otherStepsPending = true;
                    } else {
                        if (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                                || trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                            bioPending = true;
                        } else {
                            if (!trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                                otherStepsPending = true;
                            }
                        }
                    }
                }
            }

            // Inside this branch the next state is always WLT, so this test depends only on
            // isWltProduct. When that flag is false, the tracker is requested again for every
            // waiting process, and no screen opens whatever the step flags say.
            if (!isWltProduct && workflowResponse.getResult().getNextState().equalsIgnoreCase("WLT")) {
                requestApplicationTracker();
            } else if (debiCheckPending) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", selectedProcess);
                bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
            }  else if (bioPending && !debiCheckPending) {
                switch (workflowResponse.getResult().getProductType()) {
                    case "CARD":
                        if(isDisProduct) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            SessionState.getInstance().setMessage(selectedProcess.getApplicationID());
                            startApplyCredit();
                        }
                        break;
                    case "LOAN":
                        if(isDisProduct) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            SessionState.getInstance().setMessage(selectedProcess.getApplicationID());
                            startApplyCredit();
                        }
                        break;
                    case "OVER":
                    case "OVLI":
                        if(isDisProduct) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            SessionState.getInstance().setMessage(selectedProcess.getApplicationID());
                            startApplyCredit();
                        }

                        break;
                }
            } else if (otherStepsPending && !bioPending && !debiCheckPending) {
                switch (workflowResponse.getResult().getProductType()) {
                    case "CARD":
                        OverdraftNoticeFragment overdraftNoticeFragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment);
                        break;
                    case "LOAN":
                        OverdraftNoticeFragment overdraftNoticeFragment1 = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment1);
                        break;
                    case "OVER":
                    case "OVLI":
                        if(isDisProduct) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            OverdraftNoticeFragment overdraftNoticeFragment2 = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment2);
                        }

                        break;
                }
            }

            // Redraws with both the workflow and the tracker, even when a screen or fragment was
            // opened above.
            showProcesses(processesResponse, workflowResponse, trackerResponse);
        } else {
            // A WLT state with no usable tracker response only redraws the list with the workflow.
            showProcesses(processesResponse, workflowResponse, null);
        }
    }

    /**
     * Uses request code 646. onActivityResult in this class acts only on 645, so it takes no
     * action for this code.
     */
    public final void openPreCompliance() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", selectedProcess);
        bundle.putString("SCREEN_TYPE", workflowResponse.getResult().getProductType());
        WorkflowRouter.startActivityForResultWithFlags(((BaseActivity) getActivity()), 646, PendingCreditPreComplianceActivity.class, bundle, null);
    }

    /**
     * Uses request code 645, the code that onActivityResult in this class handles.
     */
    public final void openCreditBureau() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", selectedProcess);
        bundle.putString("SCREEN_TYPE", workflowResponse.getResult().getProductType());
        WorkflowRouter.startActivityForResultWithFlags(((BaseActivity) getActivity()), 645, PendingCreditBureauActivity.class, bundle, null);
    }

    /**
     * Compares type ids by int value, so two distinct Integer objects holding code1012 still
     * match; processTypeId must not be null. Both screens get the same bundle and request code
     * 645; only the target screen differs.
     */
    public final void openIndicativeOffersOrEmpty() {
        if (selectedProcess.getProcessTypeId().intValue() == ResultCodes.code1012.intValue()) {
            ApplicationProcess process = selectedProcess;
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", process);
            bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
            WorkflowRouter.startActivityForResultWithFlags(((BaseActivity) getActivity()),
                    645,
                    PendingCreditStep1IndicativeOffersActivity.class,
                    bundle, null);
        } else {
            ApplicationProcess process = selectedProcess;
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", process);
            bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
            WorkflowRouter.startActivityForResultWithFlags(((BaseActivity) getActivity()),
                    645,
                    EmptyApplicationActivity.class,
                    bundle, null);
        }
    }

    /**
     * Forces selectedType to APPLY_CREDIT, then makes the same choice as
     * onApplicationProcessStringHandled. It initialises the selfie when the identity check is
     * available, and otherwise opens the verification status screen.
     */
    private void startApplyCredit() {
        selectedType = "APPLY_CREDIT";
        if(BaseActivity.isIdentifiiAvailable(requireContext())) {
            requestApplicationsSelfieInitialize();
        } else {
            openSelfieVerificationStatus(SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() == 3);
        }
    }

    /**
     * Sends the normalised type, so selectedType must not be null here. ppu is stored in the
     * bundle as a boxed Serializable.
     */
    private void openSelfieVerificationStatus(boolean ppu) {
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("pendingapp", selectedProcess);
        bundle1.putString("SELFIE_VERIFICATION_KEY", normalizeApplicationType(selectedType));
        bundle1.putSerializable("PPU", ppu);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle1, null);
    }

    /**
     * Called after both success and failure of selfie initialise. On failure, responseMessage is
     * the error response built in onSelfieInitializeFailed.
     */
    private void openIdentifiiActivity(ResponseApplicationsSelfieInitialize responseMessage) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("SELFIE_VERIFICATION_KEY", normalizeApplicationType(selectedType));
        bundle1.putSerializable("pendingapp", selectedProcess);
        bundle1.putSerializable("RESULT_MESSAGE_TAG", responseMessage);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle1, null);
    }

    /**
     * Starts from the application's top activity rather than this fragment's activity. The url
     * passed in is the token from the insurance apply response.
     */
    private void openGenericWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("GENERIC_WEBVIEW_TITLE", getResources().getString(R.string.funeral_insurance_apply_header));
        bundle.putString("GENERIC_WEBVIEW_URL", url);
        WorkflowRouter.startActivityWithFlags(MobileApplicationClass.getCurrentInstance().getTopActivity(), GenericWebViewActivity.class, bundle, null);
    }
    //endregion

    private ActionDialogFragment.DialogListener createFuneralWorkflowRetryListener() {
        // Only the retry callback acts, re-sending the status update for selectedProcess; result
        // and home do nothing.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestFuneralWorkflowStatusUpdate();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createFuneralRulesRetryListener() {
        // Has the same shape as the workflow listener, but its retry re-requests the funeral
        // rules.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestFuneralInsuranceGetRules();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave isDashboard false and processesResponse null, which sends
        // onCreateView down the fetching path.
        if (getArguments() != null) {
            isDashboard = getArguments().getBoolean("isDashboard", false);
            processesResponse = (ResponsePendingProcessesList) getArguments().getSerializable("response");
        }
        if (!isDashboard) {
            showToolbarTitle(ActionLabels.pendingActionsLabel);
        }
        // Keeps the instance across configuration changes, so selectedProcess, the response
        // objects and the flags outlive a view recreation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.pending_apps_content, container, false);
        bindViews(rootLayout);
        // Enquiries are fetched only with the help centre on. Otherwise the section is hidden at
        // once and noEnquiries stays false.
        if(Configs.enableHelpCenter) {
            requestPendingEnquiryList();
        } else {
            enquiryLayout.setVisibility(View.GONE);
        }
        // Writes IsAlreadyGoPending as true into the activity's private preferences on every view
        // creation; apply saves it asynchronously.
        SharedPreferences pref = getActivity().getPreferences(0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("IsAlreadyGoPending", true);
        editor.apply();
        if (isDashboard) {
            // Like the loop in requestApplicationTracker, this scan checks for nulls, and it stops
            // at the first WLT match.
            for (ApplicationProcess process : processesResponse.getResult().getProcesses()) {
                if (process != null && process.getProcessTypeId() != null && process.getExternalStatus() != null && process.getProcessTypeId().equals(ResultCodes.code1012) && process.getExternalStatus().equalsIgnoreCase("WLT")) {
                    hasWltProcess = true;
                    break;
                }
            }
            // With a waiting code1012 process, the list is drawn only once a tracker response
            // arrives. Otherwise it is drawn now with the held workflow and tracker responses,
            // which are null on first creation.
            if (hasWltProcess) {
                requestApplicationTracker();
            } else {
                showProcesses(processesResponse, workflowResponse, trackerResponse);
            }
        } else {
            // Outside the dashboard the list is always fetched, even if a response was passed in,
            // and the banner campaign is added.
            requestPendingProcessesList();
            showBannerCampaign();
        }
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void showBannerCampaign() {
        // Replaces any banner already in the container, so recreating the view does not stack
        // banners.
        BannerCampaignFragment bannerCampaignFragment = BannerCampaignFragment.newInstance(CampaignPosition.PENDING_APPLICATION_TOP);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.banner_campaign_pending_application, bannerCampaignFragment)
                .commit();
    }

    /**
     * Needs processes to be non-null. Returns a new list and leaves processes unchanged. Example:
     * types [code1012, code1020, null] keep only the first entry.
     */
    public final List<ApplicationProcess> filterVisibleProcesses() {
        List<ApplicationProcess> filteredList = new ArrayList<>();
        for (ApplicationProcess process : processes) {
            if (process.getProcessTypeId() != null && !process.getProcessTypeId().equals(ResultCodes.code1020)) {
                filteredList.add(process);
            }
        }
        return filteredList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 645 is handled. A TransactionWorkflowRequest in the
        // extras shows the done screen; without one, the list is reloaded. data must not be null
        // on this path.
        if (requestCode == 645 && resultCode == Activity.RESULT_OK) {
            TransactionWorkflowRequest tw = (TransactionWorkflowRequest) data.getExtras()
                    .getSerializable("genericOperationBundleObject");
            if (tw != null) {
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, tw, getString(R.string.acknowledge_result_message_success_sbh));
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
            } else {
                requestPendingProcessesList();
            }
        }
    }

    /**
     * Maps any letter case of the four known types to its upper-case form, so apply_funeral
     * becomes APPLY_FUNERAL; any other input gives an empty string. selfieOrigin must not be null.
     */
    public final String normalizeApplicationType(String selfieOrigin) {
        if (selfieOrigin.equalsIgnoreCase("APPLY_BANK")) {
            return "APPLY_BANK";
        } else if (selfieOrigin.equalsIgnoreCase("APPLY_INVESTMENT")) {
            return "APPLY_INVESTMENT";
        } else if (selfieOrigin.equalsIgnoreCase("APPLY_FUNERAL")) {
            return "APPLY_FUNERAL";
        } else if (selfieOrigin.equalsIgnoreCase("APPLY_CREDIT")) {
            return "APPLY_CREDIT";
        }
        return "";
    }

    /**
     * True for no list, an empty list, or a list with no entry flagged required. Example: two
     * entries, neither required, return true, and the flow screen opens without the auth-method
     * check.
     */
    private boolean hasNoRequiredDocuments() {
        if (requiredDocuments == null) return true;
        if (requiredDocuments.isEmpty()) return true;
        for (RequiredDocumentsDto document : requiredDocuments) {
            if (document.getDocumentRequired()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showLoading() {
        // hideLoading makes the same isDashboard test, so showing and hiding always use the same
        // loader.
        if(!isDashboard) {
            rootLayout.showLoading();
        } else {
            showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if(!isDashboard) {
            rootLayout.hideLoading();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPendingProcessesLoaded(ResponsePendingProcessesList response) {
        // There are three outcomes. OK with processes draws the list, through the tracker when
        // needed. OK but empty hides the section and may show the shared empty warning. Any other
        // answer hides the recycler and shows an error empty view.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getProcesses() != null && !response.getResult().getProcesses().isEmpty()) {
                // The held response is replaced only when the new one has entries, so an empty
                // reload keeps the old response for later redraws.
                processesResponse = response;
                //Check for wlt application and request application tracker
                hasWltProcess = false;
                for (ApplicationProcess process : response.getResult().getProcesses()) {
                    if (process != null && process.getProcessTypeId() != null && process.getProcessTypeId().equals(ResultCodes.code1012) && process.getExternalStatus() != null && process.getExternalStatus().equalsIgnoreCase("WLT")) {
                        // This loop does not break. The flag is cleared before the loop, so only
                        // this list decides the tracker path.
                        hasWltProcess = true;
                    }
                }
                if (hasWltProcess) {
                    requestApplicationTracker();
                } else {
                    showProcesses(processesResponse, workflowResponse, trackerResponse);
                }
            } else {
                noProcesses = true;
                processesLayout.setVisibility(View.GONE);
                // While processes is null, the add-benefits screen receives a null process list.
                processes = null;
                rootLayout.findViewById(R.id.processes_recycler).setVisibility(View.GONE);
                showEmptyWarningIfNeeded();
            }
        } else {
            processes = null;
            rootLayout.findViewById(R.id.processes_recycler).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null,
                    getString(R.string.pending_processes_failure_generic_error), CustomEmptyView.Severity.ERROR, null);
        }
    }

    public final void showEmptyWarningIfNeeded() {
        // Both flags must be set, so the warning appears only after whichever of the two loads
        // finishes second. If enquiries are never requested, noEnquiries stays false and the
        // warning does not show.
        if (noProcesses && noEnquiries) {
            showEmptyViewWarning(rootLayout, null,
                    getString(R.string.pending_tab_empty_list_error), CustomEmptyView.Severity.WARNING, null);
        }
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        // The first true flag wins: contacts, then address, then compliance. If none is true, the
        // last-questions screen opens without the rules object. Every branch reads
        // workflowResponse for the product type.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult result = response.getResult();
            if (response.getResult() != null) {
                if (result.getContacts()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                    bundle.putSerializable("pendingapp", selectedProcess);
                    bundle.putSerializable("APPLY_RULES_TAG", result);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle, null);
                } else if (result.getAddress()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                    bundle.putSerializable("pendingapp", selectedProcess);
                    bundle.putSerializable("APPLY_RULES_TAG", result);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
                } else if (result.getCompliance()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                    bundle.putSerializable("pendingapp", selectedProcess);
                    bundle.putSerializable("APPLY_RULES_TAG", result);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                    bundle.putSerializable("pendingapp", selectedProcess);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
                }
            }
        }
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        // The flags must be set before handleNextState, which reads them, and are cleared at the
        // end so the next selection starts with both false. The product code must not be null
        // here.
        if (selectedProcess != null ) {
            if (selectedProcess.getProductCode().equalsIgnoreCase("DIS")) {
                isDisProduct = true;
            }

            if (selectedProcess.getProductCode().equalsIgnoreCase("WLT")) {
                isWltProduct = true;
            }
        }
        if (MessageResolver.getInstance().isStatusOk(response)) {
            workflowResponse = response;
            handleNextState();
        } else {
            // A non-OK workflow goes through the failure handler with no message, which shows the
            // back-office dialog and a retry.
            onPendingWorkflowFailed(null,null);
        }
        isDisProduct = false;
        isWltProduct = false;
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload response) {
        // Stores both document lists. It then either opens the flow screen for selectedType at
        // once or, when some document is required, checks the authentication method first. A
        // selectedType other than APPLY_BANK, APPLY_INVESTMENT or APPLY_FUNERAL opens nothing, and
        // a non-OK answer is ignored.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            uploadedDocuments = response.getResult().getUploadedDocuments();
            requiredDocuments = response.getResult().getRequiredTypes();
            if (hasNoRequiredDocuments()) {
                //Open proper screens
                if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_BANK")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applybank", selectedProcess);
                    bundle.putString("APLICATION_ID_TAG", selectedProcess.getApplicationID());
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_INVESTMENT")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", selectedProcess);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep1Activity.class, bundle, null);
                } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_FUNERAL")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", selectedProcess);
                    bundle.putSerializable("navigationhelper", ActionType.NONE);
                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
                }
            } else {
                //If required not empty, check auth method
                requestDocAuthenticationMethod();
            }
        }
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize response) {
        // Both outcomes open the identity-check screen; on failure that screen receives an error
        // response instead of a dialog being shown here.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            openIdentifiiActivity(response);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            boolean flowOpened = false;
            // Example: entries [level 1, then level 0 with method 7] for a profile whose id type
            // is not 3 open the flow screen for the first entry and the selfie screen for the
            // second, then stop. An empty list opens nothing. The selfie screen gets selectedType
            // as stored, not normalised.
            for (ResponseDocAuthenticationMethod.DocAuthenticationTypes types : response.getResult().getDocAuthenticationTypes()) {
                // Selfie verification is needed when the profile id type is not 3 and an auth type
                // has level 0 with method 7; the loop stops there. The flow screen opens at most
                // once, however many entries do not match.
                if (SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() != 3 && types.getAuthenticationlevel().equals(0) && types.getAuthenticationmethod().equals(7)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("pendingapp", selectedProcess);
                    bundle1.putString("SELFIE_VERIFICATION_KEY", selectedType);
                    WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, bundle1, null);
                    break;
                } else if (!flowOpened) {
                    flowOpened = true;
                    if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_BANK")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applybank", selectedProcess);
                        bundle.putString("APLICATION_ID_TAG", selectedProcess.getApplicationID());
                        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                    } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_INVESTMENT")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", selectedProcess);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep1Activity.class, bundle, null);
                    } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_FUNERAL")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", selectedProcess);
                        bundle.putSerializable("navigationhelper", ActionType.NONE);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
                    }
                }
            }
        }
    }

    @Override
    public void onFuneralInsuranceRulesReceived(ResponseFuneralInsuranceGetRules response) {
        // Compliance wins over address, and both open their funeral screen with code 646 and the
        // rules result. With neither flag, the workflow status is updated and the document screen
        // follows.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getCompliance()) {
                Bundle bundleAdditional = new Bundle();
                bundleAdditional.putSerializable("pendingapp", selectedProcess);
                bundleAdditional.putSerializable("APPLY_RULES_TAG", response.getResult());
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsuranceAdditionalDetailsActivity.class, bundleAdditional, null);
            } else if (response.getResult().getAddress()) {
                Bundle bundleAdditional = new Bundle();
                bundleAdditional.putSerializable("pendingapp", selectedProcess);
                bundleAdditional.putSerializable("APPLY_RULES_TAG", response.getResult());
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsurancePhysicalAddressActivity.class, bundleAdditional, null);
            } else {
                requestFuneralWorkflowStatusUpdate();
            }
        } else {
            onFuneralInsuranceRulesError(null,null);
        }
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(String rawMessage, ErrorObj errorObj) {
        // The raw message and error object are turned into display text; retry re-sends the status
        // update for the same process.
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true,
                createFuneralWorkflowRetryListener());
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate response) {
        // On success the funeral document screen opens with request code 645 and
        // PENDING_APP_FROM_PENDING_LIST. Any other answer goes to the failure dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", selectedProcess);
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);

            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
        } else {
            onFuneralInsuranceWorkFlowStatusUpdateFailed(null, null);
        }
    }

    @Override
    public void onInsuranceApplyTokenLoaded(ResponseInsuranceApplyToken response) {
        // Needs OK status, a result and a non-empty token; anything less shows the retry dialog.
        // The token itself is opened as the web view address.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() !=null && !TextUtils.isEmpty(response.getResult().getToken())) {
            openGenericWebView(response.getResult().getToken());
        } else {
            onInsuranceApplyTokenFailed(null,null);
        }
    }

    @Override
    public void onFuneralSummaryFailed(String rawMessage, ErrorObj errorObj) {
        // Retry asks for the summary again for the same selectedProcess.
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isSuccess, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestFuneralSummary();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onApplyBankOfferCloseError(String rawMessage, ErrorObj errorObj) {
        // Loading is hidden before the dialog appears. Retry closes the offer again, and a
        // successful close leads on to the bank rules.
        hideLoading();
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isSuccess, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestApplyBankOfferClose();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response) {
        // A non-OK close is shown through the same retry dialog as a transport error.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            requestApplyBankRules();
        } else {
            onApplyBankOfferCloseError(null, null);
        }
    }

    @Override
    public void onApplyBankRulesError(String rawMessage, ErrorObj errorObj) {
        // Retry re-sends the rules request with the same process id.
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestApplyBankRules();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onApplyBankRulesSuccess(ResponseApplyBankRules response) {
        // Compliance opens the step-1 details screen, and otherwise the AML details screen opens;
        // both get the rules result and a back button. A non-OK status or a null result opens
        // nothing.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            ResponseApplyBankRules.ResponseApplyBankRulesResult result = response.getResult();
            if (response.getResult() != null) {
                if (response.getResult().getCompliance()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applybank", selectedProcess);
                    bundle.putSerializable("APPLY_RULES_TAG", result);
                    bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsStep1Activity.class, bundle, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applybank", selectedProcess);
                    bundle.putSerializable("APPLY_RULES_TAG", result);
                    bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, bundle, null);
                }
            }
        }
    }


    @Override
    public void onInsuranceApplyTokenFailed(String rawMessage, ErrorObj errorObj) {
        // Retry fetches a new token; no process data is involved.
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestInsuranceApplyToken();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onFuneralSummaryReceived(ResponseFuneralSummary response) {
        // On success the summary replaces this fragment. Both failure paths show the same retry
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult() != null) {
                SummaryScreen fragment = SummaryScreen.newInstance(response.getResult());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            } else {
                onFuneralSummaryFailed(null, null);
            }
        } else {
            onFuneralSummaryFailed(null, null);
        }
    }



    @Override
    public void onFuneralInsuranceRulesError(String rawMessage, ErrorObj errorObj) {
        // Retry uses the shared funeral rules listener, which requests the rules again.
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true,
                createFuneralRulesRetryListener());
    }



    //region InvestmentFlow callbacks
    @Override
    public void onInvestmentRulesReceived(ResponseInvestmentRules response) {
        // A non-OK answer opens nothing, and an OK answer must carry a result. Compliance comes
        // before address; with neither, the details move is sent and step 3 opens afterwards.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            ResponseInvestmentRules.ResponseInvestmentRulesResult result = response.getResult();
            if (result.getCompliance()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", selectedProcess);
                bundle.putSerializable("APPLY_RULES_TAG", result);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentComplianceActivity.class, bundle, null);
            } else if (result.getAddress()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", selectedProcess);
                bundle.putSerializable("APPLY_RULES_TAG", result);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentPhysicalAddressActivity.class, bundle, null);
            } else {
                requestInvestmentMove();
            }
        }
    }

    @Override
    public void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove response) {
        // Wraps selectedProcess in a TransactionWorkflowRequest with no documents for the step 3
        // screen. A non-OK answer opens nothing.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            TransactionWorkflowRequest tw = TransactionWorkflowRequest.createProcessWithDocuments(selectedProcess, null, null, null);
            Bundle bundle = new Bundle();
            bundle.putSerializable("genericOperationBundleObject", tw);
            WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep3Activity.class, bundle, null);
        }
    }

    @Override
    public void onPendingWorkflowFailed(String message, ErrorObj errorObj) {
        // Shows two dialogs: a back-office message naming the stored applicationId, and a retry
        // dialog with message, which is null when called from onPendingWorkflowLoaded. Retry
        // reloads the whole list, not the workflow.
        String stepMessage = String.format(getString(R.string.pending_apps_step_empty_err_msg), applicationId);
        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.send_to_back_office), false, false, stepMessage, null);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestPendingProcessesList();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        });
    }

    @Override
    public void onPendingCreditRulesFailed(String rawMessage, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        // Retry re-sends the credit rules request, which again reads workflowResponse in its
        // handler.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestPendingCreditRules();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void showInvestmentRulesError(String rawMessage, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        // Retry asks for the investment rules again for the same selectedProcess.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestInvestmentRules();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onInvestmentMyDetailsMoveFailed(String rawMessage, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        // Retry sends the details move again with the same process id.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestInvestmentMove();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }
    //endregion

    @Override
    public void onPendingEnquiryListLoaded(ResponsePendingEnquiryList response) {
        // A non-OK answer hides the section without setting noEnquiries, so the combined empty
        // warning is not shown on that path.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getProcesses() != null && !response.getResult().getProcesses().isEmpty()) {
                enquiryLayout.setVisibility(View.VISIBLE);
                enquiryResponse = response;
                showPendingEnquiries(response);
            } else {
                noEnquiries = true;
                enquiryLayout.setVisibility(View.GONE);
                showEmptyWarningIfNeeded();
            }
        } else {
            enquiryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A failed enquiry request shows nothing and leaves the enquiry section as it is.
     */
    @Override
    public void onPendingEnquiryListFailed(String rawMessage, ErrorObj errorObj) {
    }

    @Override
    public void onPendingProcessesFailed(String rawMessage, ErrorObj errorObj) {
        // This dialog offers retry and home, unlike the retry-and-close dialogs elsewhere; only
        // retry acts, reloading the list.
        String message = MessageResolver.getInstance().getDisplayMessage(rawMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestPendingProcessesList();
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onRequestFailed(String error, ErrorObj errorID) {
        // Handles failure of the authentication-method request. Retry asks again, while onResult
        // opens the flow screen chosen by selectedType, in the same order of checks as the success
        // paths.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestDocAuthenticationMethod();
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_BANK")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", selectedProcess);
                            bundle.putString("APLICATION_ID_TAG", selectedProcess.getApplicationID());
                            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                        } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_INVESTMENT")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", selectedProcess);
                            WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep1Activity.class, bundle, null);
                        } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_FUNERAL")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", selectedProcess);
                            bundle.putSerializable("navigationhelper", ActionType.NONE);
                            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String error, ErrorObj errorID) {
        String message = MessageResolver.getInstance().getDisplayMessage(error, errorID);
        // Retry repeats the documents request; onResult opens the flow screen chosen by
        // selectedType.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestDocumentsRequiredAndUpload();
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_BANK")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", selectedProcess);
                            bundle.putString("APLICATION_ID_TAG", selectedProcess.getApplicationID());
                            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, bundle, null);
                        } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_INVESTMENT")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", selectedProcess);
                            WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep1Activity.class, bundle, null);
                        } else if (!TextUtils.isEmpty(selectedType) && selectedType.equalsIgnoreCase("APPLY_FUNERAL")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", selectedProcess);
                            bundle.putSerializable("navigationhelper", ActionType.NONE);
                            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onSelfieInitializeFailed(String error, ErrorObj errorID) {
        // Wraps the error in a response carrying a ResultMessage with code 3 and the display
        // message, resolved with fallback, so the identity-check screen can show it.
        openIdentifiiActivity(ResponseApplicationsSelfieInitialize.createErrorResponse(errorID,
                new ResultMessage(3, MessageResolver.getInstance().getDisplayMessageWithFallback(error, errorID, false))));
    }

    @Override
    public void showError29(String error, ErrorObj errorID) {
        // Shows a fixed back-office message and then redraws the list with neither workflow nor
        // tracker.
        String message = getString(R.string.pendingApps_buroWphone_error);
        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.send_to_back_office), false, false, message, null);
        showProcesses(processesResponse, null, null);
    }

    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits response) {
        // Non-empty benefits open the add-benefits screen with the benefits, the application and
        // process ids, and the current processes list. An empty or null list closes the offer
        // instead. A non-OK answer goes to the error handler, which also closes the offer.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            availableBenefits = response.getResult().getAvailableBenefitsDetails();
            if (availableBenefits != null && availableBenefits.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BENEFITS_LIST_TAG", availableBenefits);
                bundle.putSerializable("APPLICATIONID_TAG", selectedProcess.getApplicationID());
                bundle.putSerializable("PROCESSID_TAG", selectedProcess.getProcessId());
                bundle.putSerializable("PROCESS_LIST", processes);

                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAddBenefitsActivity.class, bundle, null);
            } else {
                //if there isnt any available benefit, the offer is closed
                requestApplyBankOfferClose();
            }
        } else {
            showAvailableBenefitsError(null, null);
        }
    }

    @Override
    public void showAvailableBenefitsError(String error, ErrorObj errorID) {
        // A failed benefits lookup is treated like having no benefits: the offer is closed and no
        // dialog is shown.
        requestApplyBankOfferClose();
    }
}
