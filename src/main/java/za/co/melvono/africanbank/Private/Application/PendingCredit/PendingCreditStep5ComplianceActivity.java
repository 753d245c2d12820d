/*
 * Runs the compliance step of the pending credit flow: it shows
 * PendingCreditStep5ComplianceFragment and decides where the user goes on back. Back starts a
 * chain of network calls through four presenters. The rules response sends the user to the address
 * or contact step, or asks for a moveback, whose next-state code picks the next screen. The WLT
 * and DIS states go on to request the application tracker and then the workflow, and the tracker's
 * step statuses choose a notice fragment. pendingApp, screenType, disbursed and applicationTracker
 * are shared across these callbacks, so each request must follow the one that fills what it reads.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;

import moxy.presenter.InjectPresenter;

import app.session.SessionState;

import tracing.HttpTracer;

import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditOnboardingMovebackView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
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

public class PendingCreditStep5ComplianceActivity extends SessionActivity implements PendingCreditRulesGetView,
        CreditOnboardingMovebackView, ApplicationTrackerView,
        PendingWorkflowView {
    /**
     * This is the hashCode of the Class object, so every instance in one process sends the same
     * tag with each presenter request.
     */
    public static final Integer requestTag = PendingCreditStep5ComplianceActivity.class.hashCode();
    public CustomStepsView stepsView;
    public TextView titleView;
    /**
     * Filled from the "pendingapp" extra by requestRules and onResponseReceived, not by onCreate.
     * requestMoveback, requestTracker and requestWorkflow dereference it, so they only work after
     * one of those has run.
     */
    public ApplicationProcess pendingApp;
    /**
     * Set only in onCreate from the intent; onResponseReceived uses a local of the same name and
     * leaves this field unchanged.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    public boolean showSuccessRibbon = false;
    /**
     * The three flags below are cleared and then set by the tracker loop in
     * onPendingWorkflowLoaded, so each tracker round starts from fresh results.
     */
    public boolean debiCheckPending = false;
    public boolean bioComplete = false;
    public boolean bioIncomplete = false;
    /**
     * Set by requestWorkflow and quoted in onPendingWorkflowFailed's message; it stays null if
     * that request was never made.
     */
    public String applicationId;
    /**
     * Set from the moveback state, true for "DIS" and false for "WLT". onPendingWorkflowLoaded
     * later uses it to pick between the card and overdraft notice fragments.
     */
    public boolean disbursed = false;
    /**
     * Stored by showApplicationTracker before its status check. onPendingWorkflowLoaded reads it,
     * so the tracker response has to arrive before the workflow response.
     */
    public ResponseApplicationTracker applicationTracker;
    /**
     * Code from the "SCREEN_TYPE" extra that picks the title and is passed on in every bundle this
     * activity sends.
     */
    public String screenType;
    /**
     * Left package-private so the binder in the same package can assign the presenters.
     */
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
        setContentView(R.layout.activity_pending_credit);
        stepsView = (CustomStepsView) findViewById(R.id.pending_credit_steps);
        stepsView.setSteps(8, 4, getString(R.string.pending_product_step_five_title));
        titleView = (TextView) findViewById(R.id.pending_credit_title);
        // Sets the default title on both start paths. updateTitle overwrites it unless screenType
        // holds a code it does not know; for example, "ABCD" keeps this text.
        titleView.setText(getString(R.string.pending_page_title));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints white the up arrow that was enabled just above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        // Only a fresh start builds the fragment. After recreation the fragment manager restores
        // the existing fragment, so only screenType is read back.
        if (savedInstanceState == null) {
            PendingCreditStep5ComplianceFragment wizardViewFragment = null;
            if (getIntent() != null) {
                // Kept in a local and handed to the fragment; the pendingApp field is not set
                // here.
                ApplicationProcess pendingProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getIntent().getSerializableExtra("APPLY_RULES_TAG");
                showSuccessRibbon = getIntent().getBooleanExtra("showsuccessribbon", false);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                wizardViewFragment = PendingCreditStep5ComplianceFragment.newInstance(pendingProcess, rulesResult, showSuccessRibbon);
            }
            // Runs after screenType is read, since the title depends on it.
            updateTitle();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, wizardViewFragment).commit();
        } else {
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            updateTitle();
        }
    }

    /**
     * Maps the five screen codes to titles. A null or empty code falls back to the new credit
     * title, and any other code leaves the current text in place.
     */
    private void updateTitle() {
        if (getScreenType() != null && !getScreenType().isEmpty()) {
            String screenType = getScreenType();

            switch (screenType) {
                case "CARD":
                    titleView.setText(R.string.new_card_title);
                    break;
                case "LOAN":
                    titleView.setText(R.string.new_credit_title);
                    break;
                case "OVER":
                    titleView.setText(R.string.new_overdraft_title);
                    break;
                case "LIMI":
                    titleView.setText(R.string.new_limit_increase_title);
                    break;
                case "OVLI":
                    titleView.setText(R.string.new_overdraft_increase_title);
                    break;
            }
        } else {
            titleView.setText(R.string.new_credit_title);
        }
    }

    public String getScreenType() {
        return screenType;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu callbacks are traced from entry until exit
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block ends the trace on both return paths and also if a handler throws.
        try {
            if (item.getItemId() == android.R.id.home) {
                // Calls the superclass back handling directly. The toolbar up button therefore
                // leaves the screen without the rules request that the overridden onBackPressed
                // makes.
                super.onBackPressed();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * Does not call super, so back never closes the screen directly. The screen is left only
     * through the routes chosen by the rules and moveback responses.
     */
    @Override
    public void onBackPressed() {
        requestRules();
    }


    private void requestRules() {
        // With no intent, nothing is sent and back does nothing.
        if (getIntent() != null) {
            pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            // Only the application id is filled; every other request argument is null.
            RequestPendingCreditGetRules request = new RequestPendingCreditGetRules(null,null,
                    null,
                    null,
                    pendingApp.getApplicationID(),
                    null
            );
            pendingCreditRulesGetPresenter.submitRules(requestTag, request);
        }
    }

    private void requestTracker() {
        // Only applications whose process type equals ResultCodes.code1012 get a tracker request.
        // For other types, the WLT and DIS states end without any further step.
        if (pendingApp.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker request = new RequestApplicationTracker(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            pendingApp.getApplicationID(),
            null);
            applicationTrackerPresenter.requestTracker(requestTag, request);
        }
    }

    private void requestWorkflow() {
        if (pendingApp.getProcessTypeId().equals(ResultCodes.code1012)) {
            // Stores the id so onPendingWorkflowFailed can quote it.
            applicationId = pendingApp.getApplicationID();
            RequestPendingListWorkflow request = new RequestPendingListWorkflow(
                    null,
                    null,
                    pendingApp.getApplicationID(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, request);
        }
    }


    /**
     * Unlike the tracker and workflow requests, this one has no process type check; it needs
     * pendingApp already set.
     */
    private void requestMoveback() {
        RequestPendingOnboardingMoveback request = new RequestPendingOnboardingMoveback(
                null,
                null,
                pendingApp.getApplicationID(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        pendingOnboardingMovebackPresenter.moveBackPendingOnboarding(requestTag, request);

    }

    /**
     * Hides loading first. A non-OK status or a null result ends there, with no dialog.
     */
    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult = response.getResult();
            Bundle bundle;
            if (response.getResult() != null) {
                if (getIntent() != null) {
                    pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                    // The address rule is checked before the contacts rule, so when both are true
                    // the user goes to the physical address step. When neither is true, the
                    // moveback request decides the next screen.
                    if (rulesResult.getAddress()) {
                        bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", pendingApp);
                        bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
                        // finish removes this step from the back stack once the earlier step has
                        // been started.
                        finish();
                    } else if (rulesResult.getContacts()) {
                        bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", pendingApp);
                        bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep3ContactInformationActivity.class, bundle, null);
                        finish();
                    } else {
                        requestMoveback();
                    }
                }
            }
        }
    }

    /**
     * Shows the resolved error with retry and close buttons; only retry has an action, which
     * reruns requestRules.
     */
    @Override
    public void onPendingCreditRulesFailed(String errorCode, ErrorObj error) {
        hideLoading();
        String errorMessage = MessageResolver.getInstance()
                .getDisplayMessage(errorCode, error);
        showActionDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryRules(PendingCreditStep5ComplianceActivity.this);
                    }
                });
    }

    /**
     * Static helper that the dialog listener calls to rerun the rules request on the given
     * activity.
     */
    public static void retryRules(PendingCreditStep5ComplianceActivity activity) {
        activity.requestRules();
    }

    /**
     * Routes by the server's next-state code; a code not listed in the switch does nothing.
     */
    @Override
    public void onMovebackDone(ResponsePendingCreditOnboardingMoveback response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getNextState() != null) {
                Bundle bundle;

                String nextState = response.getResult().getNextState();
                switch (nextState) {
                    case "INI":
                        bundle = new Bundle();
                        bundle.putSerializable("pendingapp", pendingApp);
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        // 646 here and 645 below are the request codes these two screens are
                        // started for result with.
                        WorkflowRouter.startActivityForResultWithFlags(this, 646, PendingCreditPreComplianceActivity.class, bundle, null);
                        break;
                    case "BUR":
                        bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", pendingApp);
                        WorkflowRouter.startActivityForResultWithFlags(this, 645, PendingCreditBureauActivity.class, bundle, null);
                        break;
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        // The review states keep this activity and swap in the review fragment
                        // instead of starting a new screen.
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(
                                SessionState.getInstance().getPageTitle(),
                                false));
                        break;
                    case "IOF":
                    case "ROF":
                        // Fills the state error text with the application id, the greeting string
                        // and the state code. A retry dialog is then shown as well, and its retry
                        // repeats the moveback.
                        String errorDescription = String.format(getString(R.string.pending_product_state_error), pendingApp.getApplicationID(), getString(R.string.app_microsite_dear), response.getResult().getNextState());
                        showMessageDialog(getString(R.string.pending_product_processing_title),
                                false, false,
                                errorDescription, null);
                        showActionDialog(DialogType.GENERIC,
                                DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.application_succe_honge),
                                true, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean success, int requestCode) {

                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        retryMoveback(PendingCreditStep5ComplianceActivity.this);
                                    }
                                });

                        break;

                    case "MYD":
                        // Reruns the rules request, which can lead back here through another
                        // moveback.
                        requestRules();
                        break;
                    case "WUP":
                        bundle = new Bundle();
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        bundle.putSerializable("pendingapp", pendingApp);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep7WrapUpActivity.class, bundle, null);
                        break;
                    case "DOC":
                        bundle = new Bundle();
                        bundle.putSerializable("pendingapp", pendingApp);
                        bundle.putSerializable("SCREEN_TYPE", getScreenType());
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditDocumentActivity.class, bundle, null);
                        break;
                    case "WLT":
                        // WLT and DIS both continue to the tracker; only the disbursed flag
                        // differs, and onPendingWorkflowLoaded reads it later.
                        disbursed = false;
                        requestTracker();
                        break;
                    case "DIS":
                        disbursed = true;
                        requestTracker();
                        break;
                }

            } else {
                // Without a next state, the user sees the processing status for the application
                // and can retry the moveback.
                String errorDescription = String.format(getString(R.string.pending_product_processing_status), pendingApp.getApplicationID());
                showMessageDialog(getString(R.string.pending_product_processing_title),
                        false, false,
                        errorDescription, null);
                showActionDialog(DialogType.GENERIC,
                        DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.application_succe_honge),
                        true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean success, int requestCode) {

                            }

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {
                                retryMoveback(PendingCreditStep5ComplianceActivity.this);
                            }
                        });
            }
        } else {
            // A non-OK status or null result reuses the failure dialog with a null status and
            // error, leaving MessageResolver to build the message from those nulls.
            onMovebackFailed(null, null);
        }
    }

    @Override
    public void onMovebackFailed(String status, ErrorObj error) {
        // Retry in this dialog repeats requestMoveback with the same pendingApp.
        hideLoading();
        String errorMessage = MessageResolver.getInstance()
                .getDisplayMessage(status, error);
        showActionDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryMoveback(PendingCreditStep5ComplianceActivity.this);
                    }
                });
    }

    /**
     * Static helper that the dialog listeners use to repeat the moveback for the given activity.
     */
    public static void retryMoveback(PendingCreditStep5ComplianceActivity activity) {
        activity.requestMoveback();
    }


    @Override
    public void showError29(String status, ErrorObj error) {
        // The status and error arguments are ignored; the same fixed message is shown each time.
        String errorDescription = getString(R.string.pending_product_processing_code_empty);

        showMessageDialog(getString(R.string.pending_product_processing_title),
                false, false,
                errorDescription, null);
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        // Saved even when the status is bad, because onPendingWorkflowLoaded reads this field.
        applicationTracker = response;
        if (MessageResolver.getInstance().isStatusOk(applicationTracker) && applicationTracker.getResult() != null) {
            // The workflow is requested only after a good tracker response, which fixes the order:
            // tracker first, then workflow.
            requestWorkflow();
        } else {
            // A tracker failure reuses the moveback failure dialog, so its retry repeats the
            // moveback rather than the tracker request.
            onMovebackFailed(null, null);
        }
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        // A null tracker result goes to onPendingWorkflowFailed.
        if (applicationTracker.getResult() != null) {
            debiCheckPending = false;
            bioComplete = false;
            bioIncomplete = false;
            // Each tracker sets at most one flag, taken from the first branch that matches. A DBC
            // step not in CMP sets debiCheckPending, and a BIO step in CMP sets bioComplete. Any
            // other BIO step sets bioIncomplete. Any step that is neither BIO nor DBC sets
            // bioComplete whatever its status, and a DBC step in CMP sets nothing. For example,
            // trackers DBC/CMP and BIO/PEN leave only bioIncomplete true.
            for (int i = 0; i < applicationTracker.getResult().getTrackers().size(); i++) {
                if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                    debiCheckPending = true;
                } else if (applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                    bioComplete = true;
                } else if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") || applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                    bioIncomplete = true;
                } else if (!applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                    bioComplete = true;
                }
            }
            Bundle bundle;
            // Flags are checked in order: a pending DBC step wins, then an incomplete BIO step,
            // then bioComplete. If none is set, as with an empty tracker list, the screen does not
            // change.
            if (debiCheckPending) {
                bundle = new Bundle();
                bundle.putSerializable("pendingapp", pendingApp);
                bundle.putSerializable("SCREEN_TYPE", getScreenType());
                WorkflowRouter.startActivityWithFlags(this, PendingCreditDebiCheckActivity.class, bundle, null);
            } else if (bioIncomplete && !debiCheckPending) {
                // The product type from the workflow response picks the notice fragment variant,
                // and an unlisted type changes nothing. In each case, disbursed chooses
                // CardNoticeFragment over OverdraftNoticeFragment.
                switch (response.getResult().getProductType()) {
                    case "CARD":
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false, false, false, false, false));
                        } else {
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false, false, false, false));
                        }
                        break;
                    case "LOAN":
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false, true, false, false, false));
                        } else {
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false, true, false, false));
                        }
                        break;
                    case "OVER":
                    case "OVLI":
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    true, true, false, false, false));
                        } else {
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    true, true, false, false));
                        }
                        break;
                }
            } else if (bioComplete && !bioIncomplete && !debiCheckPending) {
                // In this branch, CARD and LOAN get CardNoticeFragment whatever disbursed holds,
                // while OVER and OVLI still depend on it.
                switch (response.getResult().getProductType()) {
                    case "CARD":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(
                                SessionState.getInstance().getPageTitle(),
                                false, false, true, true, true));
                        break;
                    case "LOAN":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(
                                SessionState.getInstance().getPageTitle(),
                                false, true, true, true, true));
                        break;
                    case "OVER":
                    case "OVLI":
                        if (disbursed) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    true, true, true, true, false));
                        } else {
                            // The non-disbursed overdraft variant uses the same arguments as in
                            // the incomplete branch above.
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    true, true, false, false));
                        }
                        break;
                }
            }
        } else
            onPendingWorkflowFailed(null, null);
    }

    @Override
    public void onPendingWorkflowFailed(String errorCode, ErrorObj error) {
        // Quotes the applicationId saved by requestWorkflow; only a message dialog appears, with
        // no retry.
        String message = String.format(getString(R.string.pending_product_processing_status), applicationId);
        showMessageDialog(getString(R.string.pending_product_processing_title),
                false, false,
                message, null);
    }
}
