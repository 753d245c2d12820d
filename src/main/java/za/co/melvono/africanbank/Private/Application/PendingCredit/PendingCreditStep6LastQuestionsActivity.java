/*
 * Runs the last-questions step of a pending credit application: it shows the questions fragment
 * and, when the user presses back, asks the server which step the application should resume at.
 * Back press calls requestRulesGet, whose reply arrives in onResponseReceived. That method opens
 * the compliance, address or contacts screen if one is flagged, and otherwise calls
 * requestMoveback. onMovebackDone then routes on the returned next-state code. The codes "DIS" and
 * "WLT" continue through requestApplicationTracker, showApplicationTracker, requestWorkflowList
 * and onPendingWorkflowLoaded, which combines the stored tracker with the workflow reply. From
 * those it picks the DebiCheck screen, hands the workflow to the fragment, or shows a notice
 * fragment. Fields such as pendingApplication, applicationTracker, disputeMode and applicationId
 * carry state between these callbacks, so each request relies on the ones before it.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.CreditOnboardingMovebackView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.PendingWorkflowView;

import app.session.SessionState;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import tracing.HttpTracer;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingOnboardingMoveback;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOnboardingMoveback;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingOnboardingMovebackPresenter;

public class PendingCreditStep6LastQuestionsActivity extends SessionActivity implements PendingCreditRulesGetView, CreditOnboardingMovebackView, ApplicationTrackerView, PendingWorkflowView {

    /**
     * The boxed hash code of this class tags every request made by the four presenters.
     * Class.hashCode is an identity hash, so its value can differ from one process run to the
     * next.
     */
    public static final Integer REQUEST_TAG = PendingCreditStep6LastQuestionsActivity.class.hashCode();
    /**
     * Holds the raw SCREEN_TYPE extra. It is passed on to every later screen and can be null.
     */
    public String screenType;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    PendingOnboardingMovebackPresenter pendingOnboardingMovebackPresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    public CustomStepsView stepsView;
    public TextView titleView;

    /**
     * Rules result read from the launch extras and handed to the fragment. The rules fetched on
     * back press are a separate value.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult applyRulesResult;
    /**
     * Filled from the "pendingapp" extra by requestRulesGet and onResponseReceived, not by
     * onCreate. Every later request reads its application ID from here.
     */
    public ApplicationProcess pendingApplication;
    public String applicationId;

    /**
     * Flags read from the launch extras or computed in onPendingWorkflowLoaded.
     */
    public boolean showSuccessRibbon = false;
    public boolean debiCheckRequired = false;
    public boolean bioComplete = false;
    public boolean bioPending = false;
    /**
     * Latest tracker reply. It is stored even when unsuccessful and read later by
     * onPendingWorkflowLoaded.
     */
    public ResponseApplicationTracker applicationTracker;

    /**
     * Set by the "DIS" and "WLT" moveback states before the tracker request. It selects which
     * fragment is shown once the workflow loads.
     */
    public boolean disputeMode = false;
    /**
     * The questions fragment that receives the workflow. It stays null if the container holds some
     * other fragment.
     */
    public Fragment contentFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_step_mechanism);

        stepsView = (CustomStepsView) this.findViewById(R.id.stepsView);
        stepsView.setSteps(8, 4, getString(R.string.howfulfil_title));

        titleView = this.findViewById(R.id.titleView);
        // showTitleForScreenType replaces this text unless screenType is non-empty and matches
        // none of its codes. For example, "XYZ" keeps the address title.
        titleView.setText(getString(R.string.address_title));
        Toolbar toolbar = this.findViewById(R.id.toolbarid);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow with SRC_IN, so its shape keeps and only its color becomes d_black.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.d_black), PorterDuff.Mode.SRC_IN);

        FragmentManager fm = this.getSupportFragmentManager();
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and contentFragment is taken back from the container, so the later
        // setProcessAndWorkflow calls still reach it.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // This local is separate from the pendingApplication field, which stays unset
                // until requestRulesGet runs.
                ApplicationProcess pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                applyRulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getIntent().getSerializableExtra("APPLY_RULES_TAG");
                // A missing extra gives false, so no success ribbon is shown.
                showSuccessRibbon = getIntent().getBooleanExtra("showsuccessribbon", false);

                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                // The fragment receives the application, rules and ribbon flag taken from the
                // launch intent.
                contentFragment = PendingCreditStep6LastQuestionsFragment.newInstance(pendingApplication, applyRulesResult, showSuccessRibbon);
            }

            // Runs before the transaction, so the title is already set when the fragment is added.
            showTitleForScreenType();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.page_container, contentFragment);
            ft.commit();
        } else {
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            showTitleForScreenType();
            Fragment restored = fm.findFragmentById(R.id.page_container);
            // instanceof also rejects null, so contentFragment stays null when the container is
            // empty or holds another fragment type.
            if (restored instanceof PendingCreditStep6LastQuestionsFragment)
                contentFragment = restored;
        }
    }

    /**
     * Maps the five product codes to titles. Null or empty gives the loan title, and an unknown
     * non-empty code leaves the current text.
     */
    private void showTitleForScreenType() {
        if(screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    titleView.setText(R.string._Loan);
                    break;
                case "CARD":
                    titleView.setText(R.string._Card);
                    break;
                case "OVER":
                    titleView.setText(R.string.overdraft_icon);
                    break;
                case "OVLI":
                    titleView.setText(R.string.Overdraft_Limit_Increase);
                    break;
                case "LIMI":
                    titleView.setText(R.string.Credit_Card_Limit_Increase);
                    break;
            }
        } else {
            titleView.setText(R.string._Loan);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave this screen. It starts the rules check, and the response decides
        // where the flow goes.
        requestRulesGet();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing wraps the menu handling. The finally block records the end even on an early
        // return or an exception.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Handle item selection
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The toolbar up button calls the default back behavior and skips the rules
                    // check done in onBackPressed.
                    super.onBackPressed();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    private void requestRulesGet() {
        if(getIntent() != null) {
            // Re-reads the application from the intent on every call. The "pendingapp" extra must
            // be present, because getApplicationID is called on it directly.
            pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

            // Only the application ID is sent. Every other request field is null.
            RequestPendingCreditGetRules request = new RequestPendingCreditGetRules(null, null, null, null, pendingApplication.getApplicationID(), null);
            pendingCreditRulesGetPresenter.submitRules(REQUEST_TAG, request);
        }
    }

    private void requestApplicationTracker() {
        // The tracker is requested only for process type ResultCodes.code1012. For any other type
        // nothing is sent and the "DIS"/"WLT" path ends here.
        if (pendingApplication.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker request = new RequestApplicationTracker(null, null, null, null, null, null, null, null, null, null, null, pendingApplication.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(REQUEST_TAG, request);
        }
    }

    private void requestWorkflowList() {
        if (pendingApplication.getProcessTypeId().equals(ResultCodes.code1012)) {
            // Cached so onPendingWorkflowFailed can put the ID in its message.
            applicationId = pendingApplication.getApplicationID();
            RequestPendingListWorkflow request = new RequestPendingListWorkflow(null, null, pendingApplication.getApplicationID(), null, null, null, null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(REQUEST_TAG, request);
        }
    }

    private void requestMoveback() {
        // Asks the server to move the application back. The reply arrives in onMovebackDone or
        // onMovebackFailed.
        RequestPendingOnboardingMoveback request = new RequestPendingOnboardingMoveback(null, null, pendingApplication.getApplicationID(), null, null, null, null, null, null, null, null);
        pendingOnboardingMovebackPresenter.moveBackPendingOnboarding(REQUEST_TAG, request);
    }

    //======================================================================================
    //                                  CALLBACKS
    //======================================================================================

    //======================================================================================
    //                    PendingOnboardingMovebackPresenter Callbacks
    //======================================================================================

    @Override
    public void onMovebackDone(ResponsePendingCreditOnboardingMoveback response) {
        // The status must be OK and a result must be present. Otherwise the reply is treated as a
        // failure with null code and error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            // Needed because a switch on a null String throws NullPointerException. A next-state
            // code not listed below does nothing.
            if (response.getResult().getNextState() != null) {
                switch (response.getResult().getNextState()) {
                    case "MYD":
                        // "MYD" restarts the rules check. The flow can go round rules, moveback
                        // and rules again for as long as the server returns this state.
                        requestRulesGet();
                        break;

                    case "INI":
                        Bundle preComplianceInfo = new Bundle();
                        preComplianceInfo.putSerializable("pendingapp", pendingApplication);
                        preComplianceInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        // The pre-compliance and bureau screens are started for a result, while
                        // DOC and WUP are started plainly. The request codes are passed through
                        // unchanged.
                        WorkflowRouter.startActivityForResultWithFlags(this, 646, PendingCreditPreComplianceActivity.class, preComplianceInfo, null);

                        break;

                    case "BUR":
                        Bundle bureauInfo = new Bundle();
                        bureauInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        bureauInfo.putSerializable("pendingapp", pendingApplication);
                        WorkflowRouter.startActivityForResultWithFlags(this, 645, PendingCreditBureauActivity.class, bureauInfo, null);
                        break;

                    case "DIS":
                        // The mode must be set before requesting the tracker, because
                        // onPendingWorkflowLoaded reads it only after two more replies.
                        disputeMode = true;
                        requestApplicationTracker();
                        break;

                    case "WLT":
                        disputeMode = false;
                        requestApplicationTracker();
                        break;

                    case "ARQ":
                    case "CRT":
                    case "VAL":
                    case "DVQ":
                        // These four states all lead to the review fragment in place of the
                        // current content.
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                        break;

                    case "DOC":
                        Bundle docInfo = new Bundle();
                        docInfo.putSerializable("pendingapp", pendingApplication);
                        docInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditDocumentActivity.class, docInfo, null);
                        break;

                    case "WUP":
                        Bundle wrapupInfo = new Bundle();
                        wrapupInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        wrapupInfo.putSerializable("pendingapp", pendingApplication);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep7WrapUpActivity.class, wrapupInfo, null);
                        break;

                    case "IOF":
                    case "ROF":
                        // The format arguments are the application ID, the source text and the
                        // state code, filled in that order.
                        String errorFatal = String.format(getString(R.string.exception_application_fatal), pendingApplication.getApplicationID(), getString(R.string.exception_application_source), response.getResult().getNextState());
                        showMessage(getString(R.string.exception_title), false, false, errorFatal, null);

                        // Retry sends the moveback again, not the rules check. Home and result do
                        // nothing here.
                        this.showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.button_retry), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean success, int request) {
                            }

                            @Override
                            public void onRetryCloseRequested(int request) {
                                PendingCreditStep6LastQuestionsActivity.retryMoveback(PendingCreditStep6LastQuestionsActivity.this);
                            }

                            @Override
                            public void onHomeRequested(int request) {
                            }
                        });
                        break;
                }
            } else {
                // A null next state is reported with the application ID only.
                String errorFatal = String.format(getString(R.string.exception_application_fatal_reason1), pendingApplication.getApplicationID());
                showMessage(getString(R.string.exception_title), false, false, errorFatal, null);

                this.showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.button_retry), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int request) {
                    }

                    @Override
                    public void onRetryCloseRequested(int request) {
                        PendingCreditStep6LastQuestionsActivity.retryMoveback(PendingCreditStep6LastQuestionsActivity.this);
                    }

                    @Override
                    public void onHomeRequested(int request) {
                    }
                });
            }

        } else {
            onMovebackFailed(null, null);
        }
    }

    @Override
    public void onMovebackFailed(String code, ErrorObj error) {
        dismissLoading();

        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        // The resolved error text is shown in the dialog with retry and close. Retry sends the
        // moveback again.
        this.showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int request) {
            }

            @Override
            public void onRetryCloseRequested(int request) {
                PendingCreditStep6LastQuestionsActivity.retryMoveback(PendingCreditStep6LastQuestionsActivity.this);
            }

            @Override
            public void onHomeRequested(int request) {
            }
        });
    }

    /**
     * Static entry point used by the anonymous dialog listeners to reach the private
     * requestMoveback of the given activity.
     */
    public static void retryMoveback(PendingCreditStep6LastQuestionsActivity source) {
        source.requestMoveback();
    }

    //======================================================================================
    //                    PendingCreditRulesGetPresenter Callbacks
    //======================================================================================

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        // The loading indicator is dismissed first. A reply that is not OK or has no result then
        // ends here without any dialog.
        dismissLoading();
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rules = response.getResult();

            if (response.getResult() != null) {
                if (getIntent() != null) {
                    pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                    // Checks run in order and the first true one wins. For example, with
                    // compliance false, address true and contacts true, the address screen opens.
                    // The next screen receives the rules, and finish() removes this step from the
                    // back stack.
                    if(rules.getCompliance()) {
                        Bundle beginComplianceInfo = new Bundle();
                        beginComplianceInfo.putSerializable("pendingapp", pendingApplication);
                        beginComplianceInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        beginComplianceInfo.putSerializable("APPLY_RULES_TAG", rules);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep5ComplianceActivity.class, beginComplianceInfo, null);
                        this.finish();

                    } else if(rules.getAddress()) {
                        Bundle beginAddressInfo = new Bundle();
                        beginAddressInfo.putSerializable("pendingapp", pendingApplication);
                        beginAddressInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        beginAddressInfo.putSerializable("APPLY_RULES_TAG", rules);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep4PhysicalAddressActivity.class, beginAddressInfo, null);
                        this.finish();

                    } else if(rules.getContacts()) {
                        Bundle beginContactsInfo = new Bundle();
                        beginContactsInfo.putSerializable("pendingapp", pendingApplication);
                        beginContactsInfo.putSerializable("SCREEN_TYPE", getScreenType());
                        beginContactsInfo.putSerializable("APPLY_RULES_TAG", rules);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep3ContactInformationActivity.class, beginContactsInfo, null);
                        this.finish();

                    } else {
                        // No earlier step is flagged, so the server is asked for the next state.
                        requestMoveback();
                    }
                }
            }

        }
    }

    @Override
    public void onPendingCreditRulesFailed(String code, ErrorObj error) {
        dismissLoading();

        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        this.showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int request) {
            }

            @Override
            public void onRetryCloseRequested(int request) {
                // Retry sends the rules request again.
                PendingCreditStep6LastQuestionsActivity.retryRulesGet(PendingCreditStep6LastQuestionsActivity.this);
            }

            @Override
            public void onHomeRequested(int request) {
            }
        });
    }

    public static void retryRulesGet(PendingCreditStep6LastQuestionsActivity source) {
        source.requestRulesGet();
    }

    //======================================================================================
    //                    ApplicationTrackerPresenter Callbacks
    //======================================================================================

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        // Stored before the status check, so a failed reply still replaces the previous tracker.
        applicationTracker = response;

        // The workflow list is fetched only after a usable tracker, which onPendingWorkflowLoaded
        // needs.
        if (MessageResolver.getInstance().isStatusOk(response) && applicationTracker.getResult() != null) {
            requestWorkflowList();
        }
    }

    @Override
    public void showError29(String code, ErrorObj error) {
        // Shows a fixed message, ignores code and error, and offers no retry.
        String errorFatal = getString(R.string.exception_csresponse);
        showMessage(getString(R.string.exception_title), false, false, errorFatal, null);
    }

    //======================================================================================
    //                    PendingListWorkflowPresenter Callbacks
    //======================================================================================

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        // Scans every tracker step. A DBC step not in CMP status requires DebiCheck. A BIO step in
        // CMP status marks the biometric step complete, and a BIO step in any other status marks
        // it pending. Any other step also sets bioComplete. The flags are cleared before each
        // scan, so every call reflects only the latest tracker.
        if (applicationTracker.getResult() != null) {
            // The tracker comes from showApplicationTracker, and the product type comes from this
            // workflow reply. Both replies are needed to choose the route.
            debiCheckRequired = false;
            bioComplete = false;
            bioPending = false;
            // Example: steps DBC:CMP and BIO:PND. DBC:CMP matches no branch. BIO:PND fails the
            // first two branches and sets bioPending, so the pending route runs. Step names and
            // statuses must be non-null.
            for (int i = 0; i < applicationTracker.getResult().getTrackers().size(); i++) {
                if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")
                        && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) { //NOT DONE
                    debiCheckRequired = true;
                } else if (applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                        && applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) { //BIO step done
                    bioComplete = true;
                } else if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                        || applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) { //BIO step pending
                    bioPending = true;
                } else if (!applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                        !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                    bioComplete = true;
                }
            }

            // Priority: DebiCheck first, then a pending biometric step, then a completed one. If
            // no flag is set, for example with an empty tracker list, nothing happens.
            if (debiCheckRequired) {
                Bundle debiCheckInfo = new Bundle();
                debiCheckInfo.putSerializable("pendingapp", pendingApplication);
                debiCheckInfo.putSerializable("SCREEN_TYPE", getScreenType());
                WorkflowRouter.startActivityWithFlags(this, PendingCreditDebiCheckActivity.class, debiCheckInfo, null);

            } else if (bioPending && !debiCheckRequired) {
                // Only LOAN, CARD, OVER and OVLI are handled. Any other product type leaves the
                // screen unchanged.
                switch (response.getResult().getProductType()) {
                    case "LOAN":
                        // In dispute mode a card notice replaces the questions. Only the boolean
                        // arguments differ between the product cases.
                        if(disputeMode) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false));

                        } else {
                            // The application ID is stored in the session before the fragment
                            // receives the workflow.
                            SessionState.getInstance().setMessage(pendingApplication.getApplicationID());

                            // The cast holds because onCreate assigns contentFragment only a
                            // questions fragment. A null field skips the update.
                            if (contentFragment != null)
                                ((PendingCreditStep6LastQuestionsFragment) contentFragment).setProcessAndWorkflow(pendingApplication, response);
                        }
                        break;

                    case "CARD":
                        if(disputeMode) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false));

                        } else {
                            SessionState.getInstance().setMessage(pendingApplication.getApplicationID());

                            if (contentFragment != null)
                                ((PendingCreditStep6LastQuestionsFragment) contentFragment).setProcessAndWorkflow(pendingApplication, response);
                        }
                        break;

                    case "OVER":
                    case "OVLI":
                        if(disputeMode) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(pendingApplication.getApplicationID());

                            if (contentFragment != null)
                                ((PendingCreditStep6LastQuestionsFragment) contentFragment).setProcessAndWorkflow(pendingApplication, response);
                        }
                        break;
                }

            } else if (bioComplete && !bioPending && !debiCheckRequired) {
                switch (response.getResult().getProductType()) {
                    case "LOAN":
                        // For LOAN and CARD this branch does not check disputeMode.
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true));
                        break;

                    case "CARD":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true));
                        break;

                    case "OVER":
                    case "OVLI":
                        if(disputeMode) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false));
                        } else {
                            // Overdraft outside dispute mode uses the separate overdraft notice.
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false));
                        }
                        break;
                }
            }

        } else {
            onPendingWorkflowFailed(null, null);
        }
    }

    @Override
    public void onPendingWorkflowFailed(String code, ErrorObj error) {
        // Uses applicationId cached by requestWorkflowList. Unlike moveback failures, no retry
        // dialog is offered.
        String errorFatal = String.format(getString(R.string.exception_application_fatal_reason1), applicationId);
        showMessage(getString(R.string.exception_title), false, false, errorFatal, null);
    }

    /**
     * Returns the raw SCREEN_TYPE extra, possibly null, which is passed on to the next screens.
     */
    public String getScreenType() {
        return screenType;
    }
}
