/*
 * Shows step four of eight in the pending-credit flow, the physical address step, inside a
 * fragment, and decides where the user goes when they leave it. Back and Up do not close the
 * screen. They ask the server for rules on the application taken from the "pendingapp" extra; if
 * contacts are flagged the user goes to step three, otherwise a move-back call returns a next
 * state that picks the route. States DIS and WLT start a chain: the tracker is fetched, then the
 * workflow list, and onPendingWorkflowLoaded uses both, plus the disbursed flag, to choose a
 * notice screen or resume the workflow. The four presenters report back through the view callbacks
 * here, and these fields carry state between those callbacks.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditOnboardingMovebackView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;
import app.network.api.MessageResolver;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;

import moxy.presenter.InjectPresenter;

import app.session.SessionState;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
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

public class PendingCreditStep4PhysicalAddressActivity extends SessionActivity
        implements PendingCreditRulesGetView, CreditOnboardingMovebackView, ApplicationTrackerView, PendingWorkflowView
{
    /**
     * Derived from the class object's hash code, so every instance in one process shares the
     * value; it is passed as the tag on every presenter request.
     */
    public static final Integer REQUEST_TAG = PendingCreditStep4PhysicalAddressActivity.class.hashCode();
    public CustomStepsView stepsView;
    public TextView statusText;
    /**
     * Read from the intent in requestRules and onResponseReceived; requestMoveback,
     * requestApplicationTracker and requestWorkflow dereference it, so one of those readers must
     * run first.
     */
    public ApplicationProcess applicationProcess;
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    public boolean showSuccessRibbon = false;
    /**
     * One of the codes handled in showStatusText; it is passed on unchanged as the SCREEN_TYPE
     * extra to every screen started from here.
     */
    public String screenType;
    /**
     * Set in showApplicationTracker and read in onPendingWorkflowLoaded, which only runs after a
     * workflow request that the tracker callback issued.
     */
    public ResponseApplicationTracker applicationTracker;
    /**
     * Filled in requestWorkflow so the workflow failure message can name the application.
     */
    public String applicationId;
    /**
     * These three flags are cleared at the start of each tracker scan and only ever set to true
     * by it.
     */
    public boolean debiCheckRequired = false;
    public boolean bioStepDone = false;
    public boolean bioStepPending = false;
    /**
     * Set by the DIS and WLT move-back states just before the tracker is requested, then read when
     * the workflow list arrives; the tracker scan leaves it as it is.
     */
    public boolean disbursed = false;
    /**
     * Built on first creation and taken back from the fragment manager after a restore; it stays
     * null if the container holds another fragment, so the resume calls check for null.
     */
    public Fragment contentFragment = null;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    PendingOnboardingMovebackPresenter pendingOnboardingMovebackPresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_credit_step4_physical_address);

        stepsView = findViewById(R.id.steps_view);
        // Eight steps in total, with this screen marked as number four.
        stepsView.setSteps(8, 4, getString(R.string.pendingcredit_step4_steptitle));
        statusText = findViewById(R.id.textView_gc_status);

        Toolbar toolbar = findViewById(R.id.toolbarInsideApp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the Up arrow with the dark accent colour; this relies on the toolbar already
        // having a navigation icon after setDisplayHomeAsUpEnabled.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorDarkTextAccent), PorterDuff.Mode.SRC_IN);

        // On first creation the fragment is built from the extras and added; after a restore the
        // fragment manager recreates it, so only the fields are read again.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                ApplicationProcess process = (ApplicationProcess)getIntent().getSerializableExtra("pendingapp");
                rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult)getIntent().getSerializableExtra("APPLY_RULES_TAG");
                showSuccessRibbon = getIntent().getBooleanExtra("showsuccessribbon", false);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                contentFragment = PendingCreditStep4PhysicalAddressFragment.newInstance(process, rulesResult, showSuccessRibbon, screenType);
            }
            // Must come after screenType is read, because the label depends on it.
            showStatusText();

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, contentFragment).commit();
        } else {
            if (getIntent() != null) {
                rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult)getIntent().getSerializableExtra("APPLY_RULES_TAG");
                showSuccessRibbon = getIntent().getBooleanExtra("showsuccessribbon", false);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            showStatusText();
            // Takes back the recreated fragment so the workflow resume calls can reach it.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (restored instanceof PendingCreditStep4PhysicalAddressFragment)
                contentFragment = restored;
        }
    }

    /**
     * Maps the screen type code to the status label; for example "OVLI" shows the overdraft limit
     * text. A null or empty type falls back to the loan label, while an unknown code leaves
     * whatever text the layout set.
     */
    private void showStatusText() {
        if (screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "OVER":
                    statusText.setText(R.string.home_button_new_overdraft);
                    break;
                case "CARD":
                    statusText.setText(R.string.home_button_new_card);
                    break;
                case "OVLI":
                    statusText.setText(R.string.home_button_new_overdraft_limit);
                    break;
                case "LIMI":
                    statusText.setText(R.string.home_button_new_card_limit);
                    break;
                case "LOAN":
                    statusText.setText(R.string.home_button_new_loan);
                    break;
                default:
                    break;
            }
        } else {
            statusText.setText(R.string.home_button_new_loan);
        }
    }

    public String getScreenType() {
        return screenType;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                HttpTracer.endOptionsItemSelected();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            // The trace is closed before the error is rethrown unchanged.
            throw e;
        }
    }

    @Override
    public void onBackPressed() {
        requestRules();
    }

    /**
     * Shows progress that the rules callbacks hide; with no intent, nothing happens and no
     * progress is shown. Only the application ID is sent, with every other request field null.
     */
    private void requestRules() {
        if (getIntent() != null) {
            showProgress();
            applicationProcess = (ApplicationProcess)getIntent().getSerializableExtra("pendingapp");

            RequestPendingCreditGetRules params = new RequestPendingCreditGetRules(null,
                    null, null, null,
                    applicationProcess.getApplicationID(), null);
            pendingCreditRulesGetPresenter.submitRules(REQUEST_TAG, params);
        }
    }

    /**
     * Only process type code1012 fetches the tracker; for any other type the DIS and WLT states
     * stop here with nothing shown.
     */
    private void requestApplicationTracker() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker request = new RequestApplicationTracker(null, null, null, null, null, null,
                    null, null, null, null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(REQUEST_TAG, request);
        }
    }

    /**
     * Same process type gate as the tracker request; it records applicationId before sending.
     */
    private void requestWorkflow() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow params = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(), null, null,
                    null, null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(REQUEST_TAG, params);
        }
    }

    @Override
    public void onPendingCreditRulesFailed(String code, ErrorObj error) {
        hideProgress();
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {}

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryRulesRequest(PendingCreditStep4PhysicalAddressActivity.this);
            }

            @Override
            public void onResult(boolean ok, int requestCode) {}
        });
    }

    /**
     * Lets the anonymous dialog listener start the private rules request on the outer activity.
     */
    public static void retryRulesRequest(PendingCreditStep4PhysicalAddressActivity activity) {
        activity.requestRules();
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        hideProgress();

        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult result = response.getResult();
                if (response.getResult() != null && getIntent() != null) {
                    // Reloads the process from the intent, which is what later requestMoveback
                    // relies on.
                    applicationProcess = (ApplicationProcess)getIntent().getSerializableExtra("pendingapp");
                    // When contacts are flagged the user goes back to step three with this rules
                    // result; otherwise the server is asked where the application should move.
                    if (result.getContacts()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putSerializable("APPLY_RULES_TAG", result);
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep3ContactInformationActivity.class, bundle, null);
                        // Finishing removes this step, so returning from step three does not land
                        // here again.
                        finish();
                    } else {
                        requestMoveback();
                    }
                }
            }
        }
    }

    @Override
    public void onPendingWorkflowFailed(String code, ErrorObj error) {
        reportError(getString(R.string.pendingcredit_dialog_flow_error),
                false,
                false, String.format(getString(R.string.pendingcredit_dialog_flow_resume), applicationId), null);
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        // The tracker from the earlier callback decides the route; the workflow response only
        // provides the product type and is passed on when the workflow resumes.
        if (applicationTracker.getResult() != null) {
            debiCheckRequired = false;
            bioStepDone = false;
            bioStepPending = false;
            // Work out the next step from the status of each tracked step
            for (int i = 0; i < applicationTracker.getResult().getTrackers().size(); i++) {
                if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                    debiCheckRequired = true;
                } else if (applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                    bioStepDone = true;
                } else if ((applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                        !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))
                        || (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                        !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                    bioStepPending = true;
                } else if (!applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") &&
                        !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                    bioStepDone = true;
                }
            }

            // Priority is DebiCheck, then pending biometrics, then done biometrics; if no flag is
            // set, for example with an empty tracker list, nothing happens.
            if (debiCheckRequired) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("SCREEN_TYPE", getScreenType());
                // This activity is not finished here, so it stays beneath the DebiCheck screen.
                WorkflowRouter.startActivityWithFlags(this, PendingCreditDebiCheckActivity.class, bundle, null);
            } else if (bioStepPending && !debiCheckRequired) {
                // The product type comes from the workflow response; a type not listed below
                // leaves the screen unchanged.
                switch (response.getResult().getProductType()) {
                    case "LOAN":
                        // Once disbursed, the content is replaced by a notice fragment; the flag
                        // pattern passed to it differs per product.
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false));
                        } else {
                            // The application ID is stored as the session message before the
                            // fragment resumes the workflow with this response.
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                            if (contentFragment != null)
                                ((PendingCreditStep4PhysicalAddressFragment)contentFragment).resumeWorkflow(applicationProcess, response);
                        }
                        break;
                    case "CARD":
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                            if (contentFragment != null)
                                ((PendingCreditStep4PhysicalAddressFragment)contentFragment).resumeWorkflow(applicationProcess, response);
                        }
                        break;
                    case "OVER":
                    // Both overdraft codes share one branch.
                    case "OVLI":
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                            if (contentFragment != null)
                                ((PendingCreditStep4PhysicalAddressFragment)contentFragment).resumeWorkflow(applicationProcess, response);
                        }
                        break;
                }
            } else if (bioStepDone && !bioStepPending && !debiCheckRequired) {
                // With biometrics done, none pending and no DebiCheck, loan and card always get a
                // notice; for an overdraft, whether it was disbursed picks which notice fragment
                // is shown.
                switch (response.getResult().getProductType()) {
                    case "LOAN":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true));
                        break;
                    case "CARD":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true));
                        break;
                    case "OVER":
                    case "OVLI":
                        if (!disbursed) {
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false));
                        } else {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false));
                        }
                        break;
                }
            }
        } else {
            // A tracker with no result is treated as a workflow failure.
            onPendingWorkflowFailed(null, null);
        }
    }

    private void requestMoveback() {
        // Sends only the application ID; applicationProcess must already hold the process read in
        // onResponseReceived.
        RequestPendingOnboardingMoveback params = new RequestPendingOnboardingMoveback(null,
                null, applicationProcess.getApplicationID(), null, null,
                null, null, null, null, null, null);
        pendingOnboardingMovebackPresenter.moveBackPendingOnboarding(REQUEST_TAG, params);
    }

    @Override
    public void onMovebackFailed(String code, ErrorObj error) {
        hideProgress();
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {}

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryMoveback(PendingCreditStep4PhysicalAddressActivity.this);
            }

            @Override
            public void onResult(boolean ok, int requestCode) {}
        });
    }

    /**
     * Static entry used by the dialog listeners to call the private move-back request.
     */
    public static void retryMoveback(PendingCreditStep4PhysicalAddressActivity activity) {
        activity.requestMoveback();
    }

    @Override
    public void onMovebackDone(ResponsePendingCreditOnboardingMoveback response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getNextState() != null) {
                switch (response.getResult().getNextState()) {
                    case "IOF":
                    case "ROF":
                        // IOF and ROF both report an error that names the application, the apply
                        // label and the state code, then show a retry or home dialog where retry
                        // repeats the move-back.
                        reportError(getString(R.string.pendingcredit_dialog_flow_error),
                                false,
                                false,
                                String.format(getString(R.string.pendingcredit_dialog_flow_application),
                                        applicationProcess.getApplicationID(),
                                        getString(R.string.home_button_new_apply),
                                        response.getResult().getNextState()),
                                null);
                        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.pendingcredit_dialog_flow_defaultterror), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int requestCode) {
                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {
                                retryMoveback(PendingCreditStep4PhysicalAddressActivity.this);
                            }

                            @Override
                            public void onResult(boolean ok, int requestCode) {
                            }
                        });
                        break;
                    case "ARQ":
                    case "VAL":
                    case "DVQ":
                    case "CRT":
                        // These four states show the review fragment inside this activity rather
                        // than starting a new one.
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                        break;
                    case "DOC":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", applicationProcess);
                        // DOC opens the document screen and keeps this one beneath it.
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditDocumentActivity.class, bundle, null);
                        break;

                    case "WUP":
                        // The bundle declared in the DOC case is in scope for the whole switch, so
                        // later cases reuse the variable with a new Bundle.
                        bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep7WrapUpActivity.class, bundle, null);
                        break;
                    // Disbursement and waiting both go through the tracker, then the workflow
                    // list, before onPendingWorkflowLoaded picks a screen.
                    case "DIS":
                        disbursed = true;
                        requestApplicationTracker();
                        break;
                    case "WLT":
                        disbursed = false;
                        requestApplicationTracker();
                        break;
                    case "BUR":
                        bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", applicationProcess);
                        // BUR and INI start screens for a result, using the separate request codes
                        // 645 and 646.
                        WorkflowRouter.startActivityForResultWithFlags(this, 645, PendingCreditBureauActivity.class, bundle, null);
                        break;
                    case "INI":
                        bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityForResultWithFlags(this, 646, PendingCreditPreComplianceActivity.class, bundle, null);
                        break;
                    case "MYD":
                        // MYD restarts the sequence from the rules check, with its progress
                        // indicator.
                        requestRules();
                        break;
                }
            } else {
                // A missing next state is reported with the resume message, followed by the same
                // retry or home dialog.
                reportError(getString(R.string.pendingcredit_dialog_flow_error),
                        false,
                        false,
                        String.format(getString(R.string.pendingcredit_dialog_flow_resume),
                                applicationProcess.getApplicationID()),
                        null);
                showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.pendingcredit_dialog_flow_defaultterror), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryMoveback(PendingCreditStep4PhysicalAddressActivity.this);
                    }

                    @Override
                    public void onResult(boolean ok, int requestCode) {
                    }
                });
            }
        } else {
            onMovebackFailed(null, null);
        }
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        // Stored before the status check so onPendingWorkflowLoaded can read it, even when the
        // response is not OK.
        applicationTracker = response;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (applicationTracker.getResult()!= null) {
                requestWorkflow();
            }
        }
    }

    @Override
    public void showError29(String code, ErrorObj error) {
        String message = getString(R.string.pendingcredit_dialog_flow_tracker_error);
        reportError(getString(R.string.pendingcredit_dialog_flow_error), false, false, message, null);
    }

}
