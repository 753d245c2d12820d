/*
 * Shows the credit bureau trades of a pending credit application and lets the user exclude trades,
 * declare instalments, save, reject or move the application on. onCreate reads the application and
 * screen type from the arguments, and onCreateView binds the views and asks for bureau details.
 * The details response fills three trade lists, totals them and builds two looping pagers plus the
 * added-trades adapter. Edits made on the pager pages arrive through onStringsSelected, and save
 * and move-next send the lists and the adapter's total back. The move-next and move-back responses
 * route by a next-state code, either to another screen or into a chain of requests (rules, or
 * tracker then workflow) whose results pick the following screen.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.util.BitmapUtils;

import app.callbacks.StringTripleListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.PendingCreditBureauMoveNextView;
import app.view.callbacks.PendingCreditBureauSaveView;
import app.view.callbacks.PendingCreditBureauDetailsView;
import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditIndicativeMoveBackView;

import app.loanoffer.PendingCreditRejectDialog;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.adapters3.LoopingPagerAdapter;

import adapters2.BureauTradesAdapter;

import moxy.presenter.InjectPresenter;

import app.session.SessionState;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomAddAdapter;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.BureauTrades;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditIndicativeOfferMoveBackPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditBureauTradesMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditBureauTradesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditBureauTradesSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * The dialog, empty-view, keyboard and selfie-flow helpers used below are not declared here, so
 * they come from LordaRoCreditLogic or above. Each implemented view interface is one presenter's
 * callback set, and StringTripleListener receives the edits made on the trade pages.
 */
public class PendingCreditBureauFragment extends LordaRoCreditLogic implements PendingCreditBureauMoveNextView, PendingCreditRulesGetView, PendingWorkflowView, ApplicationTrackerView, PendingCreditBureauSaveView, PendingCreditBureauDetailsView, StringTripleListener, CreditIndicativeMoveBackView {

    /**
     * This is the hash code of PendingStep1Fragment's class, not of this class. It is passed as
     * the tag with every presenter request this fragment sends, and being static it is shared by
     * all instances.
     */
    public static final Integer requestTag = PendingStep1Fragment.class.hashCode();
    public static final String screenTag = PendingStep1Fragment.class.getSimpleName();

    /**
     * This is the inflated root. The loading overlay and every findViewById for the pager sections
     * go through it, so it must be set before any response arrives, as onCreateView does.
     */
    public SuperRelativeLayout rootLayout;

    //Buttons
    public Button nextButton;
    public Button rejectButton;
    public Button saveButton;

    public CustomRibbons ribbon;
    public LinearLayout applicationIndicatorLayout;
    public LinearLayout adjustedIndicatorLayout;
    /**
     * This view holds the added trades and is the source of the existing-bureau list and total
     * obligation sent with save and move-next. recalculateObligations pushes the new total into
     * it.
     */
    public CustomAddAdapter bureauAdapter;
    /**
     * Set in onCreate from the "pendingapp" argument. Every request reads its application ID, so
     * the argument must be present before onCreateView runs loadBureauDetails.
     */
    public ApplicationProcess application;
    /**
     * Taken from the "SCREEN_TYPE" argument. It picks the toolbar title and is passed on to most
     * screens opened from here.
     */
    public String screenType;
    public ResponsePendingCreditBureauDetails.ResponsePendingCreditBureauDetailsResult details;
    public ViewPager applicationPager;
    public ViewPager adjustedPager;
    /**
     * These are copies of the response lists. Pager edits change these copies, and save and
     * move-next send them back. Application trades take exclusion toggles, adjusted trades take
     * declared instalments, and added trades go to the adapter and the total.
     */
    public ArrayList<BureauTrades> addedTrades;
    public ArrayList<BureauTrades> applicationTrades;
    public ArrayList<BureauTrades> adjustedTrades;

    public LinearLayout applicationPrevButton;
    public LinearLayout adjustedPrevButton;
    public LinearLayout applicationNextButton;
    /**
     * Presenter fields are package-private rather than private so that the generated binder in
     * this package can assign them.
     */
    @InjectPresenter ApplicationTrackerPresenter applicationTrackerPresenter;
    @InjectPresenter CreditIndicativeOfferMoveBackPresenter creditIndicativeOfferMoveBackPresenter;

    public LinearLayout adjustedNextButton;
    public ResponseApplicationTracker applicationTracker;
    public ResponsePendingListWorkflow workflow;
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    /**
     * These arrays are used only for their length, which is the trade count. They stay null until
     * indicators are built, which happens only with more than one trade, so onPageSelected skips
     * the dot update for zero or one trade.
     */
    public TextView[] applicationIndicatorDots;
    public TextView[] adjustedIndicatorDots;
    /**
     * One value serves both pagers. Each pager's onPageSelected writes it, and each prev/next
     * button of either pager steps from it.
     */
    public int currentPage = 0;
    @InjectPresenter PendingCreditBureauTradesMoveNextPresenter pendingCreditBureauTradesMoveNextPresenter;
    @InjectPresenter PendingCreditBureauTradesPresenter pendingCreditBureauTradesPresenter;
    @InjectPresenter PendingCreditBureauTradesSavePresenter pendingCreditBureauTradesSavePresenter;
    @InjectPresenter PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;
    @InjectPresenter PendingListWorkflowPresenter pendingListWorkflowPresenter;
    /**
     * These flags are rebuilt from the tracker rows in onPendingWorkflowLoaded and decide which
     * screen follows.
     */
    public boolean debiCheckRequired = false;
    public boolean bioRequired = false;
    public boolean bioPending = false;
    /**
     * Set by the DIS and WLT next-state codes before the tracker is requested, and read later when
     * choosing the notice-fragment variant.
     */
    public boolean isDisputeState = false;
    /**
     * These are the dot views actually shown. Their list index equals the trade position shown by
     * the pager.
     */
    public ArrayList<ImageView> applicationIndicators;
    public ArrayList<ImageView> adjustedIndicators;
    public LoopingPagerAdapter applicationPagerAdapter;
    /**
     * Holds the page position reduced modulo the trade count, in 0..count-1. It is updated only
     * while indicator dots exist.
     */
    public int applicationPageIndex = 0;
    public LoopingPagerAdapter adjustedPagerAdapter;

    public int adjustedPageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getSerializable returns whatever was stored under the key, and the cast throws
            // ClassCastException if it is not an ApplicationProcess. Without arguments, both
            // fields stay null.
            application = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            screenType = getArguments().getString("SCREEN_TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment manager attaches it. The layout's root
        // must be a SuperRelativeLayout, or the cast on the next line throws.
        View fragmentView = inflater.inflate(R.layout.fragment_pending_credit_bureau, container, false);
        this.rootLayout = (SuperRelativeLayout) fragmentView;
        // This writes into the host activity's toolbar, so that activity must contain the
        // toolbar_principal_title view.
        setScreenTitle();
        bindViews(fragmentView);
        attachHideKeyboardListener(fragmentView);
        // The details request starts last, after the views are bound, because its success handler
        // uses bureauAdapter and rootLayout.
        loadBureauDetails();
        return fragmentView;
    }

    /**
     * LOAN, CARD, OVLI, LIMI and OVER each pick a title. A null or empty type falls back to the
     * loan title, and any other non-empty code leaves the toolbar title unchanged.
     */
    private void setScreenTitle() {
        if (screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    ((TextView) getActivity().findViewById(R.id.toolbar_principal_title)).setText(R.string.pcws_title_loan);
                    break;
                case "CARD":
                    ((TextView) getActivity().findViewById(R.id.toolbar_principal_title)).setText(R.string.pcws_title_card);
                    break;
                case "OVLI":
                    ((TextView) getActivity().findViewById(R.id.toolbar_principal_title)).setText(R.string.pcws_title_overdraft_limit_increase);
                    break;
                case "LIMI":
                    ((TextView) getActivity().findViewById(R.id.toolbar_principal_title)).setText(R.string.pcws_title_limit);
                    break;
                case "OVER":
                    ((TextView) getActivity().findViewById(R.id.toolbar_principal_title)).setText(R.string.pcws_title_overdraft);
                    break;
            }
        } else {
            ((TextView) getActivity().findViewById(R.id.toolbar_principal_title)).setText(R.string.pcws_title_loan);
        }
    }

    private void bindViews(View view) {
        nextButton = view.findViewById(R.id.next_btn);
        rejectButton = view.findViewById(R.id.reject_btn);
        saveButton = view.findViewById(R.id.save_btn);
        ribbon = view.findViewById(R.id.ribbon_layout);
        applicationIndicatorLayout = view.findViewById(R.id.application_indicator_ll);
        adjustedIndicatorLayout = view.findViewById(R.id.adjusted_indicator_ll);
        bureauAdapter = view.findViewById(R.id.bureau_adapter);
        // All three buttons share one handler, which tells them apart by view ID.
        saveButton.setOnClickListener(PendingCreditBureauFragment.this::handleButtonClick);
        nextButton.setOnClickListener(PendingCreditBureauFragment.this::handleButtonClick);
        rejectButton.setOnClickListener(PendingCreditBureauFragment.this::handleButtonClick);
    }

    /**
     * The result arrives in onPendingCreditBureauDetailsSuccess or
     * onPendingCreditBureauDetailsError. The refresh callback calls this again after a failure.
     */
    public final void loadBureauDetails() {
        RequestPendingCreditBureauDetails request = new RequestPendingCreditBureauDetails(null, application.getApplicationID());
        pendingCreditBureauTradesPresenter.requestDetails(requestTag, request);
    }

    /**
     * Only credit process types are requested. For any other type nothing is sent, so the routing
     * in onPendingWorkflowLoaded never runs.
     */
    private void requestPendingWorkflow() {
        if (application.getProcessTypeId().equals(ResultCodes.creditProcessTypeId)) {
            RequestPendingListWorkflow request = new RequestPendingListWorkflow(null, null, application.getApplicationID(), null, null, null, null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, request);
        }
    }

    /**
     * Reached from the MYD next-state code and from the rules-failure retry. The answer arrives in
     * onResponseReceived.
     */
    private void requestCreditRules() {
        RequestPendingCreditGetRules request = new RequestPendingCreditGetRules(application.getApplicationID());
        pendingCreditRulesGetPresenter.submitRules(requestTag, request);
    }

    /**
     * This is the first step of the DIS/WLT chain: tracker response, then workflow request, then
     * routing in onPendingWorkflowLoaded. The same credit-process-type guard applies, so other
     * types stop here.
     */
    private void requestApplicationTracker() {
        if (application.getProcessTypeId().equals(ResultCodes.creditProcessTypeId)) {
            RequestApplicationTracker request = new RequestApplicationTracker(null, null, null, null, null, null, null, null, null, null, null, application.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(requestTag, request);
        }
    }

    @Override
    public void onPendingCreditBureauDetailsSuccess(ResponsePendingCreditBureauDetails responsePendingCreditBureauDetails) {

        // A response that is not OK gets the same retry-and-home dialog as a transport error, with
        // null tag and error so the dialog shows whatever MessageResolver returns for that case.
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditBureauDetails)) {
            details = responsePendingCreditBureauDetails.getResult();
            // The lists are copied so later edits do not alter the response object. Totals are
            // computed before the pagers are built, and setupAdjustedPager must run for the save
            // and next buttons to respond, because handleButtonClick ignores them while
            // adjustedPager is null.
            addedTrades = new ArrayList<>(details.getAddedTradesList());
            applicationTrades = new ArrayList<>(details.getApplicationTradesList());
            adjustedTrades = new ArrayList<>(details.getAdjustedTradesList());
            recalculateObligations();
            refreshAddedTrades();
            setupApplicationPager();
            setupAdjustedPager();
        } else {
            onPendingCreditBureauDetailsError(null, null);
        }
    }

    @Override
    public void onPendingCreditBureauDetailsError(@Nullable String errorTag, @Nullable ErrorObj errorObj) {
        // Retry on this dialog calls refreshDetails, which re-sends the details request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorTag, errorObj), true, createRefreshCallback());
    }


    @Override
    public void onPendingCreditBureauMoveNextSuccess(ResponsePendingCreditBureauMoveNext responsePendingCreditBureauMoveNext) {

        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditBureauMoveNext)) {

            // With a null next state, or a code the switch does not list, the response is dropped
            // and no screen or dialog follows.
            if (responsePendingCreditBureauMoveNext.getResult().getNextState() != null) {

                switch (responsePendingCreditBureauMoveNext.getResult().getNextState()) {
                    // Fetches the rules, whose answer opens one of the four question steps.
                    case "MYD":
                        requestCreditRules();
                        break;
                    // Opens pre-compliance with request code 646. SCREEN_TYPE goes in through
                    // putSerializable here, while the other branches use putString.
                    case "INI":
                        Bundle bundleIni = new Bundle();
                        bundleIni.putSerializable("pendingapp", application);
                        bundleIni.putSerializable("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, bundleIni, null);
                        break;
                    // Two dialogs are shown together: a plain error naming the application ID and
                    // state, and a retry-and-home dialog whose retry re-sends move-next with the
                    // current lists.
                    case "ROF":
                    case "IOF":
                        String errorMessageIof = String.format(getString(R.string.error_failed_to_process_state), application.getApplicationID(), getString(R.string.submission), responsePendingCreditBureauMoveNext.getResult().getNextState());
                        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                                false, false, errorMessageIof, null);

                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.message_resume_application_progress), true, createMoveNextCallback());
                        break;
                    // These four codes all replace this fragment with the review step, inside the
                    // same activity.
                    case "VAL":
                    case "CRT":
                    case "DVQ":
                    case "ARQ":
                        PendingCreditStep8ReviewFragment reviewFragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewFragment);
                        break;
                    case "DOC":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", application);
                        bundle.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, bundle, null);
                        break;
                    // Reopens the bureau activity with request code 645 for the same application.
                    case "BUR":
                        Bundle bundleBureau = new Bundle();
                        bundleBureau.putSerializable("pendingapp", application);
                        bundleBureau.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bundleBureau, null);
                        break;
                    // DIS and WLT differ only in the flag set here, which later selects the
                    // dispute or non-dispute notice variant.
                    case "DIS":
                        isDisputeState = true;
                        requestApplicationTracker();
                        break;
                    case "WLT":
                        isDisputeState = false;
                        requestApplicationTracker();
                        break;
                    // Opens the wrap-up activity without a request code.
                    case "WUP":
                        Bundle bundleWrap = new Bundle();
                        bundleWrap.putSerializable("pendingapp", application);
                        bundleWrap.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, bundleWrap, null);
                        break;
                }
            }
        } else {
            // A move-next response that is not OK goes to onError, whose retry re-sends move-next.
            onError(null, null);
        }
    }

    @Override
    public void onPendingCreditRulesFailed(@Nullable String errorTag, @Nullable ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorTag, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositiveButton, int returnCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int returnCode) {
                        reloadRules(PendingCreditBureauFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int returnCode) {
                    }

                });
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {

        // Both an OK status and a non-null result are needed. Otherwise control goes to the
        // rules-failure dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            rulesResult = response.getResult();

            // Only the first true flag decides, in the order contacts, address, compliance, else
            // last questions. For example, contacts false, address true and compliance true opens
            // the address step. Each branch passes rulesResult under APPLY_RULES_TAG and then
            // finishes the host activity.
            if (rulesResult.getContacts()) {
                Bundle bundleContact = new Bundle();
                bundleContact.putSerializable("pendingapp", application);
                bundleContact.putString("SCREEN_TYPE", screenType);
                bundleContact.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundleContact, null);
                getActivity().finish();
            } else if (rulesResult.getAddress()) {
                Bundle bundleAddress = new Bundle();
                bundleAddress.putSerializable("pendingapp", application);
                bundleAddress.putString("SCREEN_TYPE", screenType);
                bundleAddress.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundleAddress, null);
                getActivity().finish();
            } else if (rulesResult.getCompliance()) {
                Bundle bundleCompliance = new Bundle();
                bundleCompliance.putSerializable("pendingapp", application);
                bundleCompliance.putString("SCREEN_TYPE", screenType);
                bundleCompliance.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundleCompliance, null);
                getActivity().finish();
            } else {
                Bundle bundleLast = new Bundle();
                bundleLast.putSerializable("pendingapp", application);
                bundleLast.putString("SCREEN_TYPE", screenType);
                bundleLast.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundleLast, null);
                getActivity().finish();
            }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    @Override
    public void onError(@Nullable String errorTag, @Nullable ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorTag, errorObj), true, createMoveNextCallback());
    }

    @Override
    public void onFailure(@Nullable String errorTag, @Nullable ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorTag, errorObj), true, createNoOpCallback());
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        this.applicationTracker = responseApplicationTracker;

        if (MessageResolver.getInstance().isStatusOk(applicationTracker) && applicationTracker.getResult() != null) {
            requestPendingWorkflow();
        }
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow responsePendingListWorkflow) {
        // The workflow response is stored without a status check. Its product type then selects
        // the route below.
        workflow = responsePendingListWorkflow;
        if (applicationTracker.getResult() != null) {
            // The flags are cleared first, so a second pass in the same fragment starts afresh.
            // The else-if chain gives one flag per tracker row: an incomplete
            // DBC step makes debiCheckRequired, a complete BIO step makes bioRequired, any other
            // BIO row makes bioPending, and any row that is neither BIO nor DBC also makes
            // bioRequired.
            debiCheckRequired = false;
            bioRequired = false;
            bioPending = false;
            for (int _i = 0; _i < applicationTracker.getResult().getTrackers().size(); _i++) {
                if (applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("DBC") && !applicationTracker.getResult().getTrackers().get(_i).getStepStatus().equalsIgnoreCase("CMP")) {
                    debiCheckRequired = true;
                } else if (applicationTracker.getResult().getTrackers().get(_i).getStepStatus().equalsIgnoreCase("CMP") && applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("BIO")) {
                    bioRequired = true;
                } else if ((applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(_i).getStepStatus().equalsIgnoreCase("CMP")) || (applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("DBC"))) {
                    bioPending = true;
                } else if (!applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(_i).getStepName().equalsIgnoreCase("DBC")) {
                    bioRequired = true;
                }
            }
            // The checks run in priority order: DebiCheck first, then a pending BIO, then a
            // completed BIO or other step. For example, rows DBC/CMP and BIO/PND leave
            // debiCheckRequired false and set bioPending, so routing uses the product switch
            // below. An empty tracker list sets no flag, so no screen is opened.
            if (debiCheckRequired) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", application);
                // Here SCREEN_TYPE is the workflow's product type, not the screenType argument.
                bundle.putSerializable("SCREEN_TYPE", workflow.getResult().getProductType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
            } else if (bioPending && !debiCheckRequired) {//Route based on the type of the product
                // Outside a dispute, each product stores the application ID as the session message
                // and continues into the selfie flow. In a dispute, it opens CardNoticeFragment
                // with flags that vary by product. Any other product type does nothing.
                switch (workflow.getResult().getProductType()) {
                    case "CARD":
                        if (isDisputeState == true) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            SessionState.getInstance().setMessage(application.getApplicationID());
                            continueWorkflow();
                        }
                        break;
                    case "LOAN":
                        if (isDisputeState) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            SessionState.getInstance().setMessage(application.getApplicationID());
                            continueWorkflow();
                        }
                        break;
                    case "OVER":
                    case "OVLI":
                        if (isDisputeState) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            SessionState.getInstance().setMessage(application.getApplicationID());
                            continueWorkflow();
                        }
                        break;
                }
            } else if (bioRequired && !bioPending && !debiCheckRequired) {
                switch (workflow.getResult().getProductType()) {
                    case "CARD":
                        CardNoticeFragment noticeFragmentCard = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragmentCard);
                        break;
                    case "LOAN":
                        CardNoticeFragment noticeFragmentLoan = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragmentLoan);
                        break;
                    case "OVER":
                    case "OVLI":
                        if (isDisputeState == true) {
                            CardNoticeFragment noticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), noticeFragment);
                        } else {
                            OverdraftNoticeFragment fragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                        }
                        break;
                }
            }
        } else {
            // Reached when the tracker holds no result, and shown as the plain save-failure
            // message.
            onPendingWorkflowFailed(null, null);
        }
    }

    /**
     * Copies the current application and workflow into the fields inherited from
     * LordaRoCreditLogic, then starts the selfie flow.
     */
    public final void continueWorkflow() {
        pendingApplication = application;
        pendingListWorkflow = workflow;
        startSelfieFlow();
    }

    @Override
    public void onPendingWorkflowFailed(@Nullable String errorTag, @Nullable ErrorObj errorObj) {

        String errorMessage = String.format(getString(R.string.error_failed_to_save), application.getApplicationID());
        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                false, false, errorMessage, null);
    }

    /**
     * These static helpers let the anonymous dialog listeners reach the fragment's methods by
     * passing the fragment in.
     */
    public static void refreshDetails(PendingCreditBureauFragment frag) {
        frag.loadBureauDetails();
    }

    public static void triggerMoveNext(PendingCreditBureauFragment frag) {
        frag.sendMoveNextRequest();
    }

    /**
     * Only retry/close acts, by re-sending move-next. Result and home do nothing.
     */
    public final ActionDialogFragment.DialogListener createMoveNextCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositiveButton, int returnCode) {
            }

            @Override
            public void onRetryCloseRequested(int returnCode) {
                triggerMoveNext(PendingCreditBureauFragment.this);
            }

            @Override
            public void onHomeRequested(int returnCode) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createNoOpCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositiveButton, int returnCode) {
            }

            @Override
            public void onRetryCloseRequested(int returnCode) {
            }

            @Override
            public void onHomeRequested(int returnCode) {
            }
        };
    }

    /**
     * Retry/close re-requests the bureau details. The other two callbacks do nothing.
     */
    public final ActionDialogFragment.DialogListener createRefreshCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositiveButton, int returnCode) {
            }

            @Override
            public void onRetryCloseRequested(int returnCode) {
                refreshDetails(PendingCreditBureauFragment.this);
            }

            @Override
            public void onHomeRequested(int returnCode) {
            }
        };
    }

    private void handleButtonClick(View view) {
        // Save and Next are ignored until the details response has built the adjusted pager.
        // Reject works at once.
        if (view.getId() != R.id.reject_btn && adjustedPager == null) {
            return;
        }
        if (view.getId() == R.id.save_btn) {
            // Clearing focus on the edit field first makes it report its value through
            // onStringsSelected, so the totals are recalculated before the request is built. Unlike
            // Next, Save does not check the field exists.
            if (adjustedPager.getFocusedChild() != null) {
                adjustedPager.getFocusedChild().findViewById(R.id.valueET).clearFocus();
            }
            sendSaveRequest();
        } else if (view.getId() == R.id.reject_btn) {
            // The reject dialog gets the application and is shown under the tag REJECT_REASON_TAG.
            PendingCreditRejectDialog.newInstance(application).show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        } else if (view.getId() == R.id.next_btn) {
            // Clears focus only when the focused page actually contains the value field, so the
            // last typed instalment reaches the totals before the request is built.
            if (adjustedPager.getFocusedChild() != null && adjustedPager.getFocusedChild().findViewById(R.id.valueET) != null) {
                adjustedPager.getFocusedChild().findViewById(R.id.valueET).clearFocus();
            }
            sendMoveNextRequest();
        }
    }

    public final void sendMoveNextRequest() {
        // The payload combines the adapter's existing bureaus and total with the two edited lists.
        // The total is whatever recalculateObligations last pushed into the adapter.
        RequestPendingCreditBureauMoveNext request = new RequestPendingCreditBureauMoveNext(null, application.getApplicationID(), collectExistingBureaus(), adjustedTrades, applicationTrades, getTotalFinancialObligations());
        pendingCreditBureauTradesMoveNextPresenter.requestMoveNext(requestTag, request);
    }

    @Override
    public void onPendingCreditBureauSaveSuccess(ResponsePendingCreditBureauSave responsePendingCreditBureauSave) {

        // On success it navigates by the action code 43 through WorkflowRouter. Otherwise it shows
        // a save-failure message plus the no-op retry dialog from onFailure.
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditBureauSave)) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {

            String errorMessage = String.format(getString(R.string.error_failed_to_save), application.getApplicationID());
            ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                    false, false, errorMessage, null);

            onFailure(null, null);
        }
    }

    public void sendSaveRequest() {
        // Same payload as move-next, but it goes to the save presenter, and the answer arrives in
        // onPendingCreditBureauSaveSuccess.
        RequestPendingCreditBureauSave request = new RequestPendingCreditBureauSave(null, application.getApplicationID(), collectExistingBureaus(), adjustedTrades, applicationTrades, getTotalFinancialObligations());
        pendingCreditBureauTradesSavePresenter.requestSave(requestTag, request);
    }

    public final void refreshAddedTrades() {
        // Hands the added-trades list to the adapter view for display.
        bureauAdapter.addBureaus(addedTrades);
    }

    @Override
    public void onStringsSelected(@Nullable String tag, @Nullable String value1, @Nullable String value2) {
        // tag holds the trade position; value1 toggles exclusion, value2 is a declared instalment
        if (value1 != null) {
            // value1 wins if both are set. The tag must be a decimal index inside the list, or
            // Integer.valueOf or get throws.
            applicationTrades.get(Integer.valueOf(tag)).setTradeExcluded(Boolean.valueOf(value1));
        } else if (value2 != null && !value2.isEmpty()) {
            // The text goes through Double first. For example, "1500.50" becomes a BigDecimal of
            // 1500.5, and text that is not numeric throws NumberFormatException.
            adjustedTrades.get(Integer.valueOf(tag)).setClientDeclaredInstalment(BigDecimal.valueOf(Double.valueOf(value2)));
        }
        // The total is recomputed after every callback, even one that changed nothing.
        recalculateObligations();
    }

    public final void setupApplicationPager() {
        rootLayout.findViewById(R.id.application_info_ll).setVisibility(View.VISIBLE);
        applicationPager = rootLayout.findViewById(R.id.application_pager);
        // The application pages use the four-argument adapter constructor, while the adjusted
        // pager passes an extra true.
        BureauTradesAdapter applicationTradesAdapter = new BureauTradesAdapter(((BaseActivity) getActivity()), applicationTrades, application, PendingCreditBureauFragment.this);

        applicationPagerAdapter = new LoopingPagerAdapter(applicationTradesAdapter);
        applicationPager.setAdapter(applicationPagerAdapter);

        // Zero trades shows the empty state, and one trade hides the dot row. Only two or more
        // trades get prev/next buttons and dots.
        if (applicationTrades.size() > 0) {
            if (applicationTrades.size() > 1) {
                applicationPrevButton = rootLayout.findViewById(R.id.application_prev_ll);
                applicationPrevButton.setVisibility(View.VISIBLE);
                applicationPrevButton.setOnClickListener((view) -> {
                    // Steps from the shared currentPage without animation. The looping adapter
                    // wraps the index around.
                    applicationPager.setCurrentItem(currentPage - 1, false);
                });
                applicationNextButton = rootLayout.findViewById(R.id.application_next_ll);
                applicationNextButton.setVisibility(View.VISIBLE);
                applicationNextButton.setOnClickListener((view) -> {
                    applicationPager.setCurrentItem(currentPage + 1, false);
                });

                // In right-to-left layouts the arrow buttons are rotated 180 degrees so they point
                // the mirrored way.
                if(CoreApplicationClass.isRtl()){
                    applicationPrevButton.setRotation(180);
                    applicationNextButton.setRotation(180);
                }
            } else {
                rootLayout.findViewById(R.id.application_indicator_ll).setVisibility(View.GONE);
            }
        } else {
            showEmptyState();
        }

        applicationPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;

                if (applicationIndicatorDots != null && applicationIndicatorDots.length > 0) {
                    // The position is reduced modulo the dot count. For example, position 7 with
                    // three trades gives 7 % 3 = 1, so the second dot is checked.
                    int pos = i % applicationIndicatorDots.length;
                    applicationPageIndex = pos;
                    for (int j = 0; j < applicationIndicators.size(); j++) {
                        if (j == pos)
                            applicationIndicators.get(j).setBackgroundResource(R.drawable.circular_indicator_checked);
                        else
                            applicationIndicators.get(j).setBackgroundResource(R.drawable.circular_indicator_unchecked);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Dots are built after the listener is set, and only for more than one trade. Until then
        // the listener finds null dots and skips them.
        if (applicationTrades.size() > 1) {
            buildApplicationIndicators();
        }

    }

    public final void setupAdjustedPager() {
        adjustedPager = rootLayout.findViewById(R.id.adjusted_pager);
        // The extra true argument makes this a separate adapter variant for the adjusted trades,
        // whose pages feed declared instalments back through onStringsSelected.
        BureauTradesAdapter adjustedTradesAdapter = new BureauTradesAdapter(((BaseActivity) getActivity()), adjustedTrades, application, PendingCreditBureauFragment.this, true);

        adjustedPagerAdapter = new LoopingPagerAdapter(adjustedTradesAdapter);
        adjustedPager.setAdapter(adjustedPagerAdapter);

        // The counting rules match the application pager. With no adjusted trades, the toe,
        // indicator, tb and details sections are all hidden instead of showing an empty view.
        if (adjustedTrades.size() > 0) {
            if (adjustedTrades.size() > 1) {
                adjustedPrevButton = rootLayout.findViewById(R.id.adjusted_prev_ll);
                adjustedPrevButton.setVisibility(View.VISIBLE);
                adjustedPrevButton.setOnClickListener((view) -> {
                    adjustedPager.setCurrentItem(currentPage - 1, false);
                });


                adjustedNextButton = rootLayout.findViewById(R.id.adjusted_next_ll);
                adjustedNextButton.setVisibility(View.VISIBLE);

                adjustedNextButton.setOnClickListener((view) -> {
                    adjustedPager.setCurrentItem(currentPage + 1, false);
                });

                if(CoreApplicationClass.isRtl()){
                    adjustedPrevButton.setRotation(180);
                    adjustedNextButton.setRotation(180);
                }

            } else {
                rootLayout.findViewById(R.id.adjusted_indicator_ll).setVisibility(View.GONE);
            }
        } else {
            rootLayout.findViewById(R.id.toe_layout).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.adjusted_indicator_ll).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.tb_layout).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.adjusted_details_layout).setVisibility(View.GONE);
        }

        adjustedPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;

                if (adjustedIndicatorDots != null && adjustedIndicatorDots.length > 0) {
                    // Same modulo mapping as the application pager, writing adjustedPageIndex.
                    int pos = i % adjustedIndicatorDots.length;
                    adjustedPageIndex = pos;
                    for (int j = 0; j < adjustedIndicators.size(); j++) {
                        if (j == pos)
                            adjustedIndicators.get(j).setBackgroundResource(R.drawable.circular_indicator_checked);
                        else
                            adjustedIndicators.get(j).setBackgroundResource(R.drawable.circular_indicator_unchecked);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        if (adjustedTrades.size() > 1) {
            buildAdjustedIndicators();
        }
    }

    public void buildApplicationIndicators() {
        // Sized to the trade count; the array only records that count. removeAllViews stops a
        // rebuild from doubling the dots, the first dot starts checked, and each dot gets a 10 dp
        // right margin.
        applicationIndicatorDots = new TextView[applicationTrades.size()];
        applicationIndicatorLayout.removeAllViews();
        applicationIndicators = new ArrayList<>();
        for (int i = 0; i < applicationIndicatorDots.length; i++) {
            final ImageView dot = new ImageView(getActivity());
            dot.setBackgroundResource(R.drawable.circular_indicator_unchecked);
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.circular_indicator_checked);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Add margin between indicators
            params.setMargins(0, 0, BitmapUtils.dpToPx(10, getActivity()), 0);
            dot.setLayoutParams(params);
            applicationIndicators.add(dot);
            applicationIndicatorLayout.addView(dot);
        }
    }

    public void buildAdjustedIndicators() {
        // Mirrors buildApplicationIndicators for the adjusted trades and layout.
        adjustedIndicatorDots = new TextView[adjustedTrades.size()];
        adjustedIndicatorLayout.removeAllViews();
        adjustedIndicators = new ArrayList<>();

        for (int i = 0; i < adjustedIndicatorDots.length; i++) {
            final ImageView dot = new ImageView(getActivity());
            dot.setBackgroundResource(R.drawable.circular_indicator_unchecked);
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.circular_indicator_checked);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Add margin between indicators
            params.setMargins(0, 0, BitmapUtils.dpToPx(10, getActivity()), 0);
            dot.setLayoutParams(params);
            adjustedIndicators.add(dot);
            adjustedIndicatorLayout.addView(dot);
        }
    }

    public final List<BureauTrades> collectExistingBureaus() {
        // Both request builders read the existing bureaus from the adapter, not from this
        // fragment's lists.
        return bureauAdapter.getExistingBureaus();
    }

    public final Double getTotalFinancialObligations() {
        // Returns the adapter's stored total, which recalculateObligations keeps current.
        return bureauAdapter.getTotalFinancialObligations();
    }

    @Override
    public void hideLoading() {
        // The presenters show and hide loading through these callbacks, which use the overlay of
        // the root layout.
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * Writes the same two keys that onCreate reads, so fragments built here always have an
     * application and screen type.
     */
    public static PendingCreditBureauFragment newInstance(ApplicationProcess application, String screenType) {
        Bundle arguments = new Bundle();
        PendingCreditBureauFragment fragment = new PendingCreditBureauFragment();
        arguments.putString("SCREEN_TYPE", screenType);
        arguments.putSerializable("pendingapp", application);
        fragment.setArguments(arguments);

        return fragment;
    }

    public static int getCurrentPage(PendingCreditBureauFragment frag) {
        return frag.currentPage;
    }

    public static int setCurrentPage(PendingCreditBureauFragment frag, int currentPosition) {
        // The assignment is also returned, so the caller gets back the value it set.
        return frag.currentPage = currentPosition;
    }

    public static ViewPager getApplicationPager(PendingCreditBureauFragment frag) {
        return frag.applicationPager;
    }

    public static TextView[] getApplicationIndicatorDots(PendingCreditBureauFragment frag) {
        return frag.applicationIndicatorDots;
    }

    public static ViewPager getAdjustedPager(PendingCreditBureauFragment frag) {
        return frag.adjustedPager;
    }

    public static TextView[] getAdjustedIndicatorDots(PendingCreditBureauFragment frag) {
        return frag.adjustedIndicatorDots;
    }

    public static void reloadRules(PendingCreditBureauFragment frag) {
        frag.requestCreditRules();
    }

    /**
     * The answer arrives in showIndicativeMoveBack. The retry buttons of the IOF, null-state and
     * error dialogs call this again.
     */
    public void requestCreditsMoveBack() {
        RequestCreditsIndicativeOfferMoveBack request = new RequestCreditsIndicativeOfferMoveBack(null, application.getApplicationID());
        creditIndicativeOfferMoveBackPresenter.requestMoveBackOffer(requestTag, request);
    }

    @Override
    public void showError29(@Nullable String errorTag, @Nullable ErrorObj errorObj) {
        // Ignores both arguments and always shows the fixed no-applications message.
        String errorMessage = getString(R.string.error_no_applications_processes_found);
        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                false, false, errorMessage, null);
    }

    /**
     * Sums monthly instalments across all three lists. For example, an application trade of 500
     * marked BUREAU and one of 300 excluded, adjusted trades of 400 declared 450 and of 200
     * declared 0, and one added trade of 100 give 500 + 450 + 200 + 100 = 1250.
     */
    public final void recalculateObligations() {
        Double financialObligation = 0d;
        for (BureauTrades trade : applicationTrades) {
            // An application trade counts only when it is not excluded and its indicator is BUREAU
            // or EXCLUDED, compared case-insensitively.
            if (!trade.getTradeExcluded() && (trade.getTradeIndicator().equalsIgnoreCase("BUREAU") || trade.getTradeIndicator().equalsIgnoreCase("EXCLUDED"))) {
                financialObligation += Double.valueOf(trade.getInstalment());
            }
        }

        for (BureauTrades trade : adjustedTrades) {
            // An adjusted trade counts the larger of its declared and bureau instalment, and only
            // a positive declared value can raise it above the bureau figure.
            if (trade.getClientDeclaredInstalment().doubleValue() > 0.0d) {
                if (trade.getClientDeclaredInstalment().doubleValue() > Double.valueOf(trade.getInstalment())) {
                    financialObligation += trade.getClientDeclaredInstalment().doubleValue();
                } else {
                    financialObligation += Double.valueOf(trade.getInstalment());
                }
            } else {
                financialObligation += Double.valueOf(trade.getInstalment());
            }
        }

        for (BureauTrades trade : addedTrades) {
            if (!trade.getTradeExcluded()) financialObligation += Double.valueOf(trade.getInstalment());
        }

        // The result is not returned. It is stored in the adapter, where the save and move-next
        // requests read it.
        bureauAdapter.setTotalObligations(financialObligation);

    }

    public final void showEmptyState() {
        // Hides the application section and shows a warning view in its place.
        rootLayout.findViewById(R.id.application_info_ll).setVisibility(View.GONE);
        showEmptyViewWarning(rootLayout, null, getString(R.string.generic_no_bureau_loan_for_review), CustomEmptyView.Severity.WARNING, null);
    }

    @Override
    public void showIndicativeMoveBack(ResponseCreditIndicativeMoveBack responseCreditIndicativeMoveBack) {
        // This uses the same state codes as move-next, but most branches that open an activity
        // finish the host activity before starting the next one. The review, DIS, WLT, MYD and IOF
        // branches keep it open.
        if (MessageResolver.getInstance().isStatusOk(responseCreditIndicativeMoveBack) && responseCreditIndicativeMoveBack.getResult() != null) {

            if (responseCreditIndicativeMoveBack.getResult().getNextState() != null) {

                switch (responseCreditIndicativeMoveBack.getResult().getNextState()) {
                    case "INI":
                        getActivity().finish();
                        Bundle bundleIni = new Bundle();
                        bundleIni.putSerializable("pendingapp", application);
                        bundleIni.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 646, PendingCreditPreComplianceActivity.class, bundleIni, null);
                        break;
                    // Unlike move-next, ROF here opens the actual-offers activity, with request
                    // code 645 and the ribbon turned off.
                    case "ROF":
                        getActivity().finish();
                        Bundle bundleRof = new Bundle();
                        bundleRof.putSerializable("pendingapp", application);
                        bundleRof.putBoolean("showribbon", false);
                        bundleRof.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, bundleRof, null);
                        break;
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        PendingCreditStep8ReviewFragment reviewFragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewFragment);
                        break;
                    case "DOC":
                        getActivity().finish();
                        Bundle bundle = new Bundle();
                        bundle.putString("SCREEN_TYPE", screenType);
                        bundle.putSerializable("pendingapp", application);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, bundle, null);
                        break;
                    case "BUR":
                        getActivity().finish();
                        Bundle bundleBureau = new Bundle();
                        bundleBureau.putString("SCREEN_TYPE", screenType);
                        bundleBureau.putSerializable("pendingapp", application);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bundleBureau, null);
                        break;
                    case "DIS":
                        isDisputeState = true;
                        requestApplicationTracker();
                        break;
                    case "WLT":
                        isDisputeState = false;
                        requestApplicationTracker();
                        break;
                    case "WUP":
                        getActivity().finish();
                        Bundle bundleWrap = new Bundle();
                        bundleWrap.putString("SCREEN_TYPE", screenType);
                        bundleWrap.putSerializable("pendingapp", application);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, bundleWrap, null);
                        break;
                    case "MYD":
                        requestCreditRules();
                        break;
                    case "IOF":
                        String errorMessageIof = String.format(getString(R.string.error_failed_to_process_state), application.getApplicationID(), getString(R.string.submission), responseCreditIndicativeMoveBack.getResult().getNextState());
                        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                                false, false, errorMessageIof, null);

                        // Retry on this dialog re-sends move-back, not move-next.
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.message_resume_application_progress), true, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean isPositiveButton, int returnCode) {
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int returnCode) {
                                        requestCreditsMoveBack();
                                    }

                                    @Override
                                    public void onHomeRequested(int returnCode) {
                                    }
                                });
                        break;
                }
            } else {

                // A null next state gets the save-failure message plus a retry dialog that
                // re-sends move-back.
                String errorMessage = String.format(getString(R.string.error_failed_to_save), application.getApplicationID());
                ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                        false, false, errorMessage, null);

                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.message_resume_application_progress), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean isPositiveButton, int returnCode) {
                            }

                            @Override
                            public void onRetryCloseRequested(int returnCode) {
                                requestCreditsMoveBack();
                            }

                            @Override
                            public void onHomeRequested(int returnCode) {
                            }
                        });
            }
        } else {
            // A response that is not OK, or has no result, goes to showError, whose retry also
            // re-sends move-back.
            showError(null, null);
        }
    }

    @Override
    public void showError(@Nullable String errorTag, @Nullable ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorTag, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositiveButton, int returnCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int returnCode) {
                        requestCreditsMoveBack();
                    }

                    @Override
                    public void onHomeRequested(int returnCode) {
                    }

                });
    }
}
