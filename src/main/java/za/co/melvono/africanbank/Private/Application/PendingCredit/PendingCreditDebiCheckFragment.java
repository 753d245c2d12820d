/*
 * Runs the DebiCheck mandate step of a pending credit application and routes to the screen the
 * server names next. View creation requests DebiCheck actions; the accounts button loads mandates,
 * accounts are initialised one at a time by index and each is polled until an outcome arrives,
 * then a continue request follows. Its next-state code opens a screen, loads pending-credit rules,
 * or for WLT and DIS fetches the tracker and then the pending workflow, whose steps choose the
 * next screen. Presenter callbacks pass state through shared fields like accounts, index, the poll
 * window and trackerResponse, so each request must follow the callback that fills what it reads.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountMandatesView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditDebiCheckActionsView;
import app.view.callbacks.CreditDebiCheckInitialiseView;
import app.view.callbacks.DebicheckContinueView;
import app.view.callbacks.DebicheckPollView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;

import app.network.api.MessageResolver;

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;

import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.session.SessionState;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.MandatList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckActions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckInitialise;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckActions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckInitialise;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditDebiCheckActionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditDebiCheckInitialisePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsDebiCheckAccountMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckContinuePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Implements every view interface of the presenters it binds, so all eight presenters report back
 * to this one fragment; the superclass chain supplies startSelfieFlow, the dialog helpers and the
 * pendingApplication and pendingListWorkflow fields used below.
 */
public class PendingCreditDebiCheckFragment extends LordaRoCreditLogic implements
        CreditDebiCheckActionsView, CreditDebiCheckInitialiseView, PendingCreditRulesGetView, DebicheckPollView, DebicheckContinueView,
        ApplicationTrackerView, PendingWorkflowView, AccountMandatesView {

    public static final String TAG18 = PendingCreditDebiCheckFragment.class.getSimpleName();
    /**
     * Class hash code sent as the tag on every presenter request made here; it is the same value
     * for all instances of this fragment.
     */
    public static final Integer requestTag = PendingCreditDebiCheckFragment.class.hashCode();

    /**
     * Filled by PendingCreditDebiCheckFragment$$PresentersBinder, which assigns these
     * package-private fields directly.
     */
    @InjectPresenter
    CreditDebiCheckActionsPresenter creditDebiCheckActionsPresenter;

    @InjectPresenter
    CreditDebiCheckInitialisePresenter creditDebiCheckInitialisePresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;


    @InjectPresenter
    DebicheckPollPresenter debicheckPollPresenter;

    @InjectPresenter
    DebicheckContinuePresenter debicheckContinuePresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    @InjectPresenter
    CreditsDebiCheckAccountMandatesPresenter creditsDebiCheckAccountMandatesPresenter;

    public SuperRelativeLayout rootView;
    public Button primaryButton;
    public Button accountsButton;
    public Button rejectButton;
    /**
     * Read from the fragment arguments in onCreate; the requests built here, except the rules
     * request, read its application id, so it must be set before onCreateView.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Saved by the actions callback only when its result passes all checks; the poll callback
     * later reads its messages for the contact-details dialog.
     */
    public ResponseCreditDebiCheckActions.ResponseCreditDebiCheckActionsResult actionsResult;
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    /**
     * Last poll result; the continue callback reads its success flag to decide whether destination
     * screens show a ribbon.
     */
    public ResponseDebicheckPoll.ResponseDebicheckPollResult pollResult;
    /**
     * Accounts from the mandates response; index selects the one being initialised and polled.
     */
    public List<ResponseAccountMandates.Accounts> accounts;
    /**
     * Set by the initialise callback before the first poll; requestDebicheckPoll dereferences it,
     * so polling cannot start earlier.
     */
    public ResponseCreditDebiCheckInitialise initialiseResponse;

    /**
     * Kept from the workflow callback so openPendingFlow can pass it on.
     */
    public ResponsePendingListWorkflow workflowResponse;
    /**
     * Assigned only when the workflow request is actually sent, and used in
     * onPendingWorkflowFailed's logged message; stays null otherwise.
     */
    public String applicationId;
    /**
     * Stored by showApplicationTracker even when its status is not OK.
     */
    public ResponseApplicationTracker trackerResponse;
    /**
     * Calendar taken when the fragment object is constructed; it only seeds the first poll window.
     */
    public Calendar c = Calendar.getInstance();
    /**
     * One-element array holding the poll clock: set to the current time when a window opens,
     * stepped by Configs.splashDelayMs on each re-poll, and reset to wall time when a poll fails.
     */
    public long[] startTimeHolder = { c.getTimeInMillis() };
    /**
     * End of the poll window, Configs.pageSize after the start; recomputed when an initialise
     * response arrives.
     */
    public long countdownEndTimeHolder = startTimeHolder[0] + Configs.pageSize;
    /**
     * Cleared and set only by onPendingWorkflowLoaded, so a later tracker pass does not keep
     * earlier true values.
     */
    public boolean hasDebicheckStep = false;
    /**
     * Set for a completed BIO step, and also for any step that is neither BIO nor DBC.
     */
    public boolean hasBiometricComplete = false;
    /**
     * Set for any BIO step not marked CMP.
     */
    public boolean hasBiometricPending = false;
    /**
     * Set true when the continue response's next state is DIS and false for WLT;
     * onPendingWorkflowLoaded uses it to pick notice screens over the selfie flow.
     */
    public boolean debiCheckDisputed = false;
    /**
     * Position in accounts of the account being processed; reset to 0 when mandates load and
     * advanced after each successful poll.
     */
    public int index = 0;
    /**
     * Both poll callbacks clear anything queued on this handler before acting, so no earlier
     * queued work runs alongside the new response.
     */
    public final Handler debiCheckHandler = new Handler();

    /**
     * Stores the application under the key pendingapp, which onCreate reads back; creating the
     * fragment any other way leaves applicationProcess null, and the first request in onCreateView
     * would throw NullPointerException.
     */
    public static PendingCreditDebiCheckFragment newInstance(ApplicationProcess pendingapp) {
        Bundle bundle = new Bundle();
        PendingCreditDebiCheckFragment currentFragment = new PendingCreditDebiCheckFragment();
        bundle.putSerializable("pendingapp", pendingapp);
        currentFragment.setArguments(bundle);
        return currentFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is a SuperRelativeLayout so showLoading and hideLoading can drive its loading
        // state.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_concurred_offer, container, false);
        bindButtons(rootView);
        attachHideKeyboardListener(rootView);
        // The actions request goes out each time the view is created, before the user taps
        // anything.
        requestCreditActions();

        return rootView;
    }

    private void bindButtons(View view) {
        primaryButton = (Button) view.findViewById(R.id.bt_primary_button);
        accountsButton = (Button) view.findViewById(R.id.bt_accounts);
        rejectButton = (Button) view.findViewById(R.id.bt_reject);

        // Each listener opens an HttpTracer click trace and closes it in finally, so the trace
        // ends even if handling throws; all three buttons share one dispatcher.
        primaryButton.setOnClickListener(view1 -> {
            HttpTracer.traceViewClick(view1);
            try {
                handleButtonClick(view1);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        accountsButton.setOnClickListener(view1 -> {
            HttpTracer.traceViewClick(view1);
            try {
                handleButtonClick(view1);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        rejectButton.setOnClickListener(view1 -> {
            HttpTracer.traceViewClick(view1);
            try {
                handleButtonClick(view1);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; an id matching none of the three does nothing.
     */
    private void handleButtonClick(View view) {
        {
            if (view.getId() == R.id.bt_primary_button) {
                // The primary button hands off to WorkflowRouter with action 43 instead of
                // continuing the DebiCheck flow here.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(),43);


            } else if (view.getId() == R.id.bt_accounts) {
                //provide accounts
                requestAccountMandates();

            } else if (view.getId() == R.id.bt_reject) {
                // The reject dialog gets the whole application and is shown under the tag
                // REJECT_REASON_TAG.
                PendingCreditRejectDialog rejectDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
                rejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");

            }
        }
    }

    public final void requestCreditActions() {
        // Only the application id is filled in; the other request fields stay null.
        RequestCreditDebiCheckActions data = new RequestCreditDebiCheckActions(
                null,
                null,
                null,
                applicationProcess.getApplicationID(),
                null);

        creditDebiCheckActionsPresenter.requestDebiCheckActions(requestTag, data);
    }

    public final void requestAccountMandates() {

        // The answer arrives in onAccountMandatesSuccess or onAccountMandatesError.
        creditsDebiCheckAccountMandatesPresenter.requestAccountMandates(requestTag, new RequestAccountMandates(null,
                applicationProcess.getApplicationID()));
    }

    /**
     * Turns server text into styled text for dialogs using the compact HTML mode; the input is not
     * escaped, so any tags in it are rendered.
     */
    public final Spanned toHtml(String toConvert){
        String html = toConvert;

        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    private void requestPendingRules() {
        // The rules request carries no fields; the answer arrives in the rules overload of
        // onResponseReceived.
        RequestPendingCreditGetRules data = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(requestTag, data);
    }

    private void requestPendingWorkflow() {
        // Only applications whose process type equals ResultCodes.code1012 get a workflow request;
        // for others nothing is sent and the tracker path ends here.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {

            // Saved here so a later workflow failure can name the application.
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow data = new RequestPendingListWorkflow(
                    null,
                    null,
                    applicationProcess.getApplicationID(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, data);
        }
    }

    private void requestApplicationTracker() {
        // Same process-type gate as requestPendingWorkflow; for any other type no tracker is
        // fetched, so the tracker and workflow steps are skipped.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker data = new RequestApplicationTracker(null, null,
                    null, null, null, null, null, null, null,
                    null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(
                    requestTag,
                    data
            );
        }
    }

    /**
     * Reads the tracker steps saved in trackerResponse to choose the next screen. It relies on
     * showApplicationTracker having run first, because trackerResponse must be non-null here.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow responsePendingListWorkflow) {
        // A non-OK status, or a tracker without a result, only logs through
        // onPendingWorkflowFailed; no screen changes.
        if (MessageResolver.getInstance().isStatusOk(responsePendingListWorkflow)) {
            workflowResponse = responsePendingListWorkflow;
            if (trackerResponse.getResult() != null) {
                hasDebicheckStep = false;
                hasBiometricComplete = false;
                hasBiometricPending = false;
                // Classifies each tracker step: DBC not CMP marks a DebiCheck step, BIO with CMP
                // marks biometrics complete, any other BIO step marks biometrics pending, and a
                // step that is neither BIO nor DBC also marks complete; a DBC step with CMP sets
                // nothing. For example, steps BIO/CMP and DBC/CMP set only hasBiometricComplete.
                for (int i = 0; i < trackerResponse.getResult().getTrackers().size(); i++) {
                    if ((trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))) {
                        hasDebicheckStep = true;
                    } else if (trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") &&
                            (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO"))) {
                        hasBiometricComplete = true;
                    } else if ((trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                            !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) ||
                            (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                            !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                        // The second half of this condition holds for every BIO step, and
                        // completed BIO steps were taken by the branch above, so any remaining BIO
                        // step lands here.
                        hasBiometricPending = true;
                    } else if (!trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                            !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        hasBiometricComplete = true;
                    }
                }

                // Flags are checked in priority order: an open DebiCheck step wins, then pending
                // biometrics, then completed biometrics; if none is set, nothing happens.
                if (hasDebicheckStep) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    // The screen type comes from the host activity, so this cast, like the others
                    // below, requires the fragment to sit in PendingCreditDebiCheckActivity.
                    bundle.putSerializable("SCREEN_TYPE", ((PendingCreditDebiCheckActivity)getActivity()).getScreenType());
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
                } else if (hasBiometricPending && !hasDebicheckStep) {
                    // Chooses by product type, with OVER and OVLI sharing one case; any other type
                    // matches no case and nothing happens.
                    switch (responsePendingListWorkflow.getResult().getProductType()) {
                        case "OVER":
                        case "OVLI":
                            if (debiCheckDisputed) {
                                // For a disputed DebiCheck the user sees a notice instead of the
                                // selfie flow; the boolean arguments differ by product.
                                CardNoticeFragment disputeCheckNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), disputeCheckNotice);
                            } else {
                                // The application id goes into the session message before the
                                // selfie flow starts.
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openPendingFlow();
                            }
                            break;
                        case "CARD":
                            if (debiCheckDisputed) {
                                CardNoticeFragment biometricNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), biometricNotice);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openPendingFlow();
                            }
                            break;
                        case "LOAN":
                            if (debiCheckDisputed) {
                                CardNoticeFragment loanNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), loanNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openPendingFlow();
                            }
                    }
                } else if (hasBiometricComplete && !hasBiometricPending && !hasDebicheckStep) {
                    // Reached only when neither earlier flag is set; the product switch works as
                    // above.
                    switch (responsePendingListWorkflow.getResult().getProductType()) {
                        case "OVER":
                        case "OVLI":
                            if (debiCheckDisputed) {
                                CardNoticeFragment disputeCheckNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), disputeCheckNotice);
                            } else {
                                // An undisputed overdraft shows the overdraft notice; CARD and
                                // LOAN below show their notices whether disputed or not.
                                OverdraftNoticeFragment overdraftNoticeFragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), overdraftNoticeFragment);
                            }
                            break;
                        case "CARD":
                            CardNoticeFragment biometricNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity)getActivity(), biometricNotice);
                            break;

                        case "LOAN":
                            CardNoticeFragment loanNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity)getActivity(), loanNoticeFragment);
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
     * Sets the inherited pendingApplication and pendingListWorkflow, then starts the selfie flow,
     * matching openPendingFlow but with caller-supplied values.
     */
    public void setProcessAndWorkflow(ApplicationProcess pendingapp, ResponsePendingListWorkflow responsePendingListWorkflow) {
        pendingApplication = pendingapp;
        pendingListWorkflow = responsePendingListWorkflow;
        startSelfieFlow();
    }


    @Override
    public void onResponseReceived(ResponseCreditDebiCheckActions data) {
        if (MessageResolver.getInstance().isStatusOk(data)) {

            // The result counts only when it has a non-empty other-message text, a query-phone
            // mandate and a non-empty mandate list; anything else gets the biometric-incomplete
            // dialog below.
            if (data.getResult() != null && data.getResult().getMandatOtherMessage() != null && !data.getResult().getMandatOtherMessage().isEmpty() &&
                    data.getResult().getMandatQueryPhone() != null && data.getResult().getMandatList() != null && !data.getResult().getMandatList().isEmpty()) {
                actionsResult = data.getResult();

                // hasMessage turns true when any listed mandate, or the query-phone mandate, has
                // type TT1, compared ignoring case; with a TT1 mandate no dialog is shown and the
                // screen waits for a button tap.
                boolean hasMessage = false;
                for (MandatList mandatList : data.getResult().getMandatList()) {
                    if (mandatList.getMandateType().equalsIgnoreCase("TT1")) hasMessage = true;
                }

                if (data.getResult().getMandatQueryPhone().getMandateType().equalsIgnoreCase("TT1")) hasMessage = true;

                if (!hasMessage) {
                    // Confirming restarts the session countdown and sends a continue request
                    // without any mandate initialisation.
                    showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                            getString(R.string.error_biometric_incomplete), false,
                            new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onResult(boolean isPositive, int requestCode) {
                                    restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                    retryDebicheckContinue(PendingCreditDebiCheckFragment.this);
                                }

                                @Override
                                public void onRetryCloseRequested(int requestTag) {

                                }

                                @Override
                                public void onHomeRequested(int requestTag) {

                                }
                            }, getString(R.string.btn_ok));
                }
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                        getString(R.string.error_biometric_incomplete), false,
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean isPositive, int requestCode) {
                                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                retryDebicheckContinue(PendingCreditDebiCheckFragment.this);
                            }

                            @Override
                            public void onRetryCloseRequested(int requestTag) {

                            }

                            @Override
                            public void onHomeRequested(int requestTag) {

                            }
                        }, getString(R.string.btn_ok));
            }
        } else {
            // A non-OK status goes to the actions failure dialog, whose retry resends the actions
            // request.
            onDebiCheckActionsFailed(null, null);
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditDebiCheckInitialise data) {
        // Needs both an OK status and a result; otherwise onRequestFailed offers a retry of the
        // initialise request.
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            initialiseResponse = data;
            // The polling notice has no listener, so closing it triggers nothing; later poll
            // outcomes clear it through dismissAllDialogs.
            showAlertDialog(ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_POLLING, getString(R.string.error_register_with_instant_polling),
                    false, null, getString(R.string.btn_close));
            // Opens a fresh poll window: the start is now and the end is Configs.pageSize later; a
            // new array replaces the old holder.
            startTimeHolder = new long[] { Calendar.getInstance().getTimeInMillis() };
            countdownEndTimeHolder = startTimeHolder[0] + Configs.pageSize;
            requestDebicheckPoll();
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * Sends the unique id from the initialise result and the reference of the account at index;
     * each falls back to null when missing, but initialiseResponse itself must already be set.
     */
    public final void requestDebicheckPoll() {
        debicheckPollPresenter.requestPoll(requestTag, new RequestDebicheckPoll(
                null,
                initialiseResponse.getResult() != null ? initialiseResponse.getResult().getUniqueId() : null,
                applicationProcess.getApplicationID(),
                accounts != null && !accounts.isEmpty() && index < accounts.size() ? accounts.get(index).getAccountReference() : null,
                null, null
        ));
    }

    public final void requestDebicheckContinue() {
        // Only the application id is sent; the reply's next state decides where the flow goes.
        debicheckContinuePresenter.submitDebicheckContinue(requestTag, new RequestDebicheckContinue(
                null, null, null, null, null, null, null,
                null, null, null, null, null, applicationProcess.getApplicationID(), null));
    }

    public final void requestInitialise() {
        // Needs accounts loaded and index inside its bounds, because the account at index is read
        // without a check.
        creditDebiCheckInitialisePresenter.requestDebiCheckInitialise(requestTag,
                new RequestCreditDebiCheckInitialise(
                        null,
                        null,
                        null,
                        applicationProcess.getApplicationID(),
                        accounts.get(index).getAccountReference(),
                        null
                )
        );
    }

    @Override
    public void onDebicheckPollReceived(ResponseDebicheckPoll data) {
        // Each re-poll below adds Configs.splashDelayMs to the clock rather than reading the time.
        // Example, if pageSize were 60000 and splashDelayMs 2000: the counter reads 0, 2000, up to
        // 58000 over the first 30 responses, so those are handled, and the 31st response sees
        // 60000, which is not below the end, and gets the stopped dialog.
        if (startTimeHolder[0] < countdownEndTimeHolder) {
            debiCheckHandler.removeCallbacksAndMessages(null);
            if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
                pollResult = data.getResult();


                // The server asked to keep polling: the clock steps forward and
                // requestDebicheckPoll is called directly, with no delay added in this class.
                if (data.getResult().getQueueInput().getPoll()) {
                    startTimeHolder[0] += Configs.splashDelayMs;
                    requestDebicheckPoll();
                } else if (data.getResult().getSuccessFlag()) {
                    // A successful mandate: the current account is read before index moves on.
                    dismissAllDialogs(getFragmentManager());
                    ResponseAccountMandates.Accounts account = accounts != null && !accounts.isEmpty() ? accounts.get(index) : null;
                    index++; // Increment index here, see if list still has more
                    // Only a LOAN account with more accounts after it leads to another
                    // initialisation. Example: accounts LOAN then CARD, index 0; after success
                    // index is 1 and size 2 is greater, so the combo dialog offers CARD; when CARD
                    // succeeds, index is 2 and the continue request is sent.
                    if (account != null && account.getProductDescription().equalsIgnoreCase("LOAN") && accounts.size() > index) {

                        showOneButtonAccountDialog(ActionDialogFragment.DialogType.DEBICHECK_COMBO_SUCCESS, null, false,
                                new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean isPositive, int requestCode) {
                                        restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                        // Any button re-initialises, using the already advanced
                                        // index.
                                        retryInitialise(PendingCreditDebiCheckFragment.this);
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestTag) {

                                    }

                                    @Override
                                    public void onHomeRequested(int requestTag) {

                                    }
                                }, null);
                    } else {
                        // With no further account to process, the flow moves to the continue
                        // request.
                        requestDebicheckContinue();
                    }
                } else {
                    dismissAllDialogs(getFragmentManager());
                    // A rejected mandate with a reason shows that reason along with the resend
                    // flag; re-initialising here uses the same account, because index was not
                    // advanced.
                    if (!TextUtils.isEmpty(data.getResult().getQueueInput().getMandateRejectReason())) {
                        showTwoButtonDialog(ActionDialogFragment.DialogType.DEBICHECK_ERROR,
                                data.getResult().getQueueInput().getMandateRejectReason(), data.getResult().getQueueInput().getReSendFlag(),
                                new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean isPositive, int requestCode) {
                                        restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                        if (isPositive) // if repeatDebiCheck, re-init
                                            retryInitialise(PendingCreditDebiCheckFragment.this);
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestTag) {

                                    }

                                    @Override
                                    public void onHomeRequested(int requestTag) {

                                    }
                                }, getString(R.string.label_cancel), getString(R.string.btn_close));
                    } else {
                        // Without a reject reason the contact-details dialog is shown; confirming
                        // sends the continue request.
                        ActionDialogFragment alert = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.DEBICHECK, getResources().getString(R.string.label_contact_details_header), null);
                        // Uses the actions result saved earlier, if any; when present, this path
                        // expects at least one bank channel on the query-phone mandate.
                        if (actionsResult != null && !actionsResult.getMandatOtherMessage().isEmpty()) {
                            String header = "<b>" + getString(R.string.label_message) + "</b><br>" + actionsResult.getMandatQueryPhone().getBankChannelList().get(0).getMessage() + "<br>";
                            alert.setSpannedMessage(toHtml(header + actionsResult.getMandatOtherMessage()));
                        }
                        alert.setDialogListener(new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean isPositive, int requestCode) {
                                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                if (isPositive)
                                    retryDebicheckContinue(PendingCreditDebiCheckFragment.this);
                            }

                            @Override
                            public void onRetryCloseRequested(int requestTag) {

                            }

                            @Override
                            public void onHomeRequested(int requestTag) {

                            }
                        });
                        alert.show(getFragmentManager(), ActionDialogFragment.TAG);
                    }
                }
            } else {
                onDebicheckPollFailed(null, null);
            }
        } else {
            dismissAllDialogs(getFragmentManager());
            // The window has closed: dialogs are cleared and the user may re-initialise, which
            // opens a new window in the initialise callback.
            showTwoButtonDialog(ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_FAIL, getString(R.string.label_debicheck_stopped),
                    false, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onResult(boolean isPositive, int requestCode) {
                            restartCountdownFor(PendingCreditDebiCheckFragment.this);
                            if (isPositive) // if repeatDebiCheck, re-init
                                retryInitialise(PendingCreditDebiCheckFragment.this);
                        }

                        @Override
                        public void onRetryCloseRequested(int requestTag) {

                        }

                        @Override
                        public void onHomeRequested(int requestTag) {

                        }
                    }, getString(R.string.label_cancel), getString(R.string.btn_close));
        }
    }

    @Override
    public void onDebicheckPollFailed(String responseCode, ErrorObj errorObj) {
        // Replaces the stepped poll clock with wall-clock time, so after a failure the window is
        // judged by real elapsed time.
        Calendar now = Calendar.getInstance();
        startTimeHolder[0] = now.getTimeInMillis();

        // Inside the window the stopped dialog offers re-initialisation; outside it nothing is
        // shown and no further poll is sent.
        if (startTimeHolder[0] < countdownEndTimeHolder) {
            debiCheckHandler.removeCallbacksAndMessages(null);
            dismissAllDialogs(getFragmentManager());
            showTwoButtonDialog(ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_FAIL, getString(R.string.label_debicheck_stopped),
                        false, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean isPositive, int requestCode) {
                                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                if (isPositive) // if repeatDebiCheck, re-init
                                    retryInitialise(PendingCreditDebiCheckFragment.this);
                            }

                            @Override
                            public void onRetryCloseRequested(int requestTag) {

                            }

                            @Override
                            public void onHomeRequested(int requestTag) {

                            }
                        }, getString(R.string.label_cancel), getString(R.string.btn_close));


        }
    }

    @Override
    public void onAccountMandatesSuccess(ResponseAccountMandates accounts) {

        // The parameter shadows the accounts field, hence this.accounts below.
        if (MessageResolver.getInstance().isStatusOk(accounts) && accounts.getResponseAccountMandatesResult() != null) {
            if (accounts.getResponseAccountMandatesResult().getAccounts() != null && !accounts.getResponseAccountMandatesResult().getAccounts().isEmpty()) {
                // Initialisation starts at the first account each time mandates load, so a second
                // load replays it from the beginning.
                index = 0;

                this.accounts = accounts.getResponseAccountMandatesResult().getAccounts();
                requestInitialise();
            } else {
                // No accounts to mandate, so the flow goes straight to the continue request.
                requestDebicheckContinue();
            }
        } else {
            onAccountMandatesError(null, null);
        }
    }

    @Override
    public void onDebicheckContinueReceived(ResponseDebicheckContinue responseDebicheckContinue) {
        if (MessageResolver.getInstance().isStatusOk(responseDebicheckContinue) && responseDebicheckContinue.getResult() != null) {
            // Ribbon flag mirrors the last poll result; it is false if no poll has completed in
            // this fragment.
            final boolean containsRibbon = pollResult != null && pollResult.getSuccessFlag();

            if (responseDebicheckContinue.getResult().getNextState() != null) {
                // Each next-state code picks a destination; a code not listed matches no case and
                // the screen stays as it is.
                switch (responseDebicheckContinue.getResult().getNextState()) {
                    case "MYD":

                        // MYD fetches the pending-credit rules, whose callback chooses a form
                        // screen.
                        requestPendingRules();
                        break;
                    case "WLT":
                        // WLT and DIS differ only in the dispute flag, which is set before the
                        // tracker request because onPendingWorkflowLoaded reads it later.
                        debiCheckDisputed = false;
                        requestApplicationTracker();
                        break;
                    case "DIS":
                        debiCheckDisputed = true;
                        requestApplicationTracker();
                        break;
                    case "DOC":
                        Bundle docs = new Bundle();
                        docs.putSerializable("pendingapp", applicationProcess);
                        docs.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                        docs.putBoolean("showribbon", containsRibbon);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, docs, null);
                        break;
                    case "ROF":
                        Bundle rof = new Bundle();
                        rof.putSerializable("pendingapp", applicationProcess);
                        rof.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                        rof.putBoolean("showribbon", containsRibbon);
                        // ROF and BUR both start for a result with request code 645, while INI
                        // uses 646.
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, rof, null);
                        break;
                    case "INI":
                        Bundle ini = new Bundle();
                        ini.putSerializable("pendingapp", applicationProcess);
                        ini.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, ini, null);
                        break;
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        // The four review states share one review screen.
                        PendingCreditStep8ReviewFragment riskAssessment = PendingCreditStep8ReviewFragment.newInstanceWithRibbon(SessionState.getInstance().getPageTitle(), false, true);
                        WorkflowRouter.replaceFragment((BaseActivity)getActivity(), riskAssessment);
                        break;
                    case "WUP":
                        Bundle wup = new Bundle();
                        wup.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                        wup.putSerializable("pendingapp", applicationProcess);
                        // WUP passes the ribbon under showSuccessRibbon, not showribbon as DOC and
                        // ROF do.
                        wup.putBoolean("showSuccessRibbon", containsRibbon);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, wup, null);
                        break;
                    case "BUR":
                        Bundle bur = new Bundle();
                        bur.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                        bur.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bur, null);
                        break;

                    case "IOF":
                    case "DBC":
                        // IOF and DBC are handled as unexpected next states: the state code is
                        // logged with the application id, and the retry button resends the
                        // continue request.
                        String error = String.format(getString(R.string.debicheck_next_state), applicationProcess.getApplicationID(),
                                getString(R.string.product_unknown), responseDebicheckContinue.getResult().getNextState());
                        ((BaseActivity)getActivity()).logError(getString(R.string.dialog_title_gen_error), false, false, error, null);
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.error_general),
                                true, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean isPositive, int requestCode) {

                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                        retryDebicheckContinue(PendingCreditDebiCheckFragment.this);
                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }
                                });
                        break;
                }
            } else {
                // A null next state is logged as a general error with the application id, with the
                // same retry as above.
                String error = String.format(getString(R.string.dialog_content_gen_error), applicationProcess.getApplicationID());
                ((BaseActivity)getActivity()).logError(getString(R.string.dialog_title_gen_error), false, false, error, null);
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.error_general),
                        true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean isPositive, int requestCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {
                                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                                retryDebicheckContinue(PendingCreditDebiCheckFragment.this);
                            }

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }
                        });
            }
        } else {
            // A non-OK status or a missing result goes to the continue failure dialog.
            onDebicheckContinueFailed(null, null);
        }
    }

    /**
     * Forwards to the instance method; the anonymous listeners pass the enclosing fragment in
     * explicitly.
     */
    public static void retryDebicheckContinue(PendingCreditDebiCheckFragment pendingCreditDebiCheckFragment) {
        pendingCreditDebiCheckFragment.requestDebicheckContinue();
    }

    @Override
    public void onDebicheckContinueFailed(String responseCode, ErrorObj errorObj) {
        // The message comes from MessageResolver for the given code and error; retry restarts the
        // countdown and resends the continue request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        restartCountdownFor(PendingCreditDebiCheckFragment.this);
                        retryDebicheckContinue(PendingCreditDebiCheckFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void onDebiCheckActionsFailed(String responseCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj),
                true, createActionsRetryListener());
    }

    @Override
    public void onRequestFailed(String responseCode, ErrorObj errorObj) {
        // Called here for initialise failures; its retry re-initialises the account at index.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj),
                true, createInitialiseRetryListener());
    }

    @Override
    public void onAccountMandatesError(String responseCode, ErrorObj errorObj) {
        // Mandate failures get retry-and-close navigation, retrying the mandates request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj),
                true, createAccountMandatesRetryListener());
    }

    public static void retryCreditActions(PendingCreditDebiCheckFragment pendingCreditDebiCheckFragment) {
        pendingCreditDebiCheckFragment.requestCreditActions();
    }

    public static void retryInitialise(PendingCreditDebiCheckFragment pendingCreditDebiCheckFragment) {
        pendingCreditDebiCheckFragment.requestInitialise();
    }

    public static void retryAccountMandates(PendingCreditDebiCheckFragment pendingCreditDebiCheckFragment) {
        pendingCreditDebiCheckFragment.requestAccountMandates();
    }

    public static void restartCountdownFor(PendingCreditDebiCheckFragment pendingCreditDebiCheckFragment) {
        pendingCreditDebiCheckFragment.restartCountdown();
    }

    /**
     * These listener factories act only on the retry-or-close button; the result and home
     * callbacks do nothing, and every retry restarts the session countdown before resending.
     */
    public final ActionDialogFragment.DialogListener createInitialiseRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositive, int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                retryInitialise(PendingCreditDebiCheckFragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createActionsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositive, int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                retryCreditActions(PendingCreditDebiCheckFragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createAccountMandatesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositive, int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                restartCountdownFor(PendingCreditDebiCheckFragment.this);
                retryAccountMandates(PendingCreditDebiCheckFragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };
    }

    /**
     * Cancels and then starts the session countdown timer, which every retry and confirm action
     * here does first.
     */
    public final void restartCountdown() {
        SessionState.getInstance().getCountDownTimer().cancel();
        SessionState.getInstance().getCountDownTimer().start();
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet data) {
        if (MessageResolver.getInstance().isStatusOk(data) && data.getResult() != null) {
            rulesResult = data.getResult();
            // The first true flag wins: address, then contacts, then compliance, else last
            // questions. For example, with address false and contacts and compliance true, the
            // contact screen opens.
            if (rulesResult.getAddress()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                bundle.putSerializable("showsuccessribbon", true);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
                // Each branch finishes the host activity after starting the next screen, so going
                // back does not return here.
                getActivity().finish();

            } else if (rulesResult.getContacts()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                bundle.putSerializable("showsuccessribbon", true);

                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle, null);
                getActivity().finish();
            } else if (rulesResult.getCompliance()) {
                Bundle bundle = new Bundle();
                bundle.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putSerializable("showsuccessribbon", true);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle, null);
                getActivity().finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("SCREEN_TYPE", ((PendingCreditDebiCheckActivity) getActivity()).getScreenType());
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("showsuccessribbon", true);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
                getActivity().finish();
            }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditRulesFailed(String responseCode, ErrorObj errorObj) {
        // Retry restarts the countdown and resends the rules request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        restartCountdownFor(PendingCreditDebiCheckFragment.this);
                        retryPendingRules(PendingCreditDebiCheckFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                });
    }

    @Override
    public void showError29(String s, ErrorObj errorObj) {
        // Tracker errors are only logged; no dialog appears and the flow goes no further.
        String error = getString(R.string.dialog_content_tracker_error);
        ((BaseActivity)getActivity()).logError(getString(R.string.dialog_title_gen_error), false, false, error, null);
    }

    public static void retryPendingRules(PendingCreditDebiCheckFragment mPendingCreditDebiCheckFragment) {
        mPendingCreditDebiCheckFragment.requestPendingRules();
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        // Stored before the status check, so onPendingWorkflowLoaded sees this response; a non-OK
        // status or null result ends the flow without a message.
        trackerResponse = responseApplicationTracker;
        if (MessageResolver.getInstance().isStatusOk(responseApplicationTracker)) {
            if (trackerResponse.getResult() != null) {
                requestPendingWorkflow();
            }
        }
    }

    @Override
    public void onPendingWorkflowFailed(String responseCode, ErrorObj errorObj) {
        // applicationId is still null here if requestPendingWorkflow never sent a request.
        String error = String.format(getString(R.string.dialog_content_gen_error), applicationId);
        ((BaseActivity)getActivity()).logError(getString(R.string.dialog_title_gen_error), false, false, error, null);
    }

    @Override
    public void showLoading() {
        // Loading state is shown on the root layout, so the view must have been created.
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    /**
     * Hands the stored application and workflow to the inherited fields, then starts the selfie
     * flow.
     */
    private void openPendingFlow() {
        pendingApplication = applicationProcess;
        pendingListWorkflow = workflowResponse;
        startSelfieFlow();
    }

    public void showAlertDialog(ActionDialogFragment.DialogType type, String message, boolean isCancellable,
                                ActionDialogFragment.DialogListener listener, String positiveButtonText) {
        // One-button error dialog with the DebiCheck title; the listener may be null, as it is for
        // the polling notice.
        ActionDialogFragment alert = ActionDialogFragment.newErrorDialog(type,
                ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON,
                getResources().getString(R.string.debicheck_dialog_title), message,
                positiveButtonText, null, isCancellable);
        alert.setDialogListener(listener);
        alert.show(getFragmentManager(), ActionDialogFragment.TAG);
    }
}
