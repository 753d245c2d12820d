/*
 * Drives the wrap-up screen of a pending credit application: it shows a step indicator, a title
 * chosen from the SCREEN_TYPE extra and a wrap-up fragment, then decides where the application
 * goes next. The presenters answer through the four view interfaces this class implements.
 * Pressing back on the wrap-up fragment sends a back-to-step request, and its next-state code
 * picks a fragment to swap in, another activity to start, a rules check or a tracker load. A
 * tracker answer is stored in applicationTracker and triggers a workflow load. The workflow answer
 * plus that stored tracker choose between the DebiCheck screen, a notice fragment, or handing data
 * to the wrap-up fragment. Failures end in dialogs, several with a Retry button.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.CardNoticeFragment;
import loanoffer.CreditOutcomeFragment;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingCreditWrapupBackToStepView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.PendingWorkflowView;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupBackToStep;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupBackToStep;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditWrapupBackToStepPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditStep7WrapUpActivity extends SessionActivity implements PendingCreditRulesGetView, PendingCreditWrapupBackToStepView, ApplicationTrackerView, PendingWorkflowView {

    /**
     * Derived from the class object's hash, so every instance sends the same tag with each of its
     * requests to the presenters.
     */
    public static final Integer requestTag = PendingCreditStep7WrapUpActivity.class.hashCode();
    public ApplicationProcess pendingApplication;
    public TextView screenTitleView;
    public CustomStepsView stepsView;
    /**
     * Read from the intent and passed to the wrap-up fragment when it is first created.
     */
    public boolean showSuccessRibbon = false;
    public String screenType;
    /**
     * These three flags are recomputed from the stored tracker in onPendingWorkflowLoaded and are
     * only read there.
     */
    public boolean hasDebiCheckStep = false;
    public boolean hasBiometricStep = false;
    public boolean hasPendingStep = false;
    /**
     * Set to false by the WLT next state and to true by DIS before the tracker is loaded. It later
     * picks a disclaimer notice fragment over the normal path for some products.
     */
    public boolean disclaimerPending = false;
    /**
     * Kept by showApplicationTracker even when its status is not OK. onPendingWorkflowLoaded reads
     * it, and since loadWorkflow is called only from showApplicationTracker in this class, it is
     * set before any workflow answer is requested.
     */
    public ResponseApplicationTracker applicationTracker;
    /**
     * Filled in loadWorkflow and quoted in the workflow failure message; it stays null if that
     * method never ran.
     */
    public String applicationId;
    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;
    @InjectPresenter
    PendingCreditWrapupBackToStepPresenter pendingCreditWrapupBackToStepPresenter;
    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;
    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;
    /**
     * Holds the wrap-up fragment, either built in onCreate or taken back from the fragment
     * manager. It is not updated when another fragment replaces it in the container.
     */
    public Fragment currentFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pending_credit_generic_wrapper_activity);

        stepsView = findViewById(R.id.fragmentSteps);
        stepsView.setSteps(8, 6, getString(R.string.app_application_processing));

        screenTitleView = findViewById(R.id.txtScreenTitle);

        // Set action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because the toolbar was installed on the previous
        // line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Enabling the up button above is what gives the toolbar a navigation icon, so this tint
        // must come after that call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.blackish), PorterDuff.Mode.SRC_IN);

        // The fields are read from the intent on every start. The fragment is created only on a
        // fresh start. On recreation the fragment manager restores it and currentFragment is
        // taken from there.
        if (getIntent() != null) {
            // Later requests read this object's application ID without a null check, so the
            // pendingapp extra must be present.
            pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            showSuccessRibbon = getIntent().getBooleanExtra("showSuccessRibbon", false);
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }
        // Must follow both the intent read and the findViewById above, since it uses screenType
        // and screenTitleView.
        updateScreenTitle();
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                currentFragment = PendingCreditStep7WrapUpFragment.newInstance(pendingApplication, showSuccessRibbon);
            }

            // replace drops anything already held in flFragment before the wrap-up fragment is
            // shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, currentFragment).commit();
        } else {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.flFragment);
            // The instanceof check leaves currentFragment null if another fragment sits in the
            // container, for example when a next state had swapped in the review fragment before
            // recreation.
            if (restored instanceof PendingCreditStep7WrapUpFragment) {
                currentFragment = restored;
            }
        }
    }

    /**
     * Sends only the application ID taken from the intent's pendingapp extra. The local variable
     * shadows the field, so the field is left as it is. The matching callbacks in this class are
     * onResponseReceived and onPendingCreditRulesFailed.
     */
    private void loadRules() {
        if (getIntent() != null) {
            ApplicationProcess pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

            RequestPendingCreditGetRules body = new RequestPendingCreditGetRules(null,
                    null,
                    null,
                    null,
                    pendingApplication.getApplicationID(),
                    null);

            pendingCreditRulesGetPresenter.submitRules(requestTag, body);
        }
    }

    /**
     * Only applications whose process type equals ResultCodes.code1012 request a tracker. For any
     * other type the call does nothing, and the WLT or DIS flow stops here.
     */
    private void loadApplicationTracker() {
        if (pendingApplication.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(
                    null, null, null, null, null, null, null, null, null, null,
                    null, pendingApplication.getApplicationID(), null);

            applicationTrackerPresenter.requestTracker(requestTag, requestApplicationTracker);
        }
    }

    /**
     * Uses the same process-type guard as the tracker load. The ID is copied to applicationId so
     * the failure message can quote it.
     */
    private void loadWorkflow() {
        if (pendingApplication.getProcessTypeId().equals(ResultCodes.code1012)) {
            applicationId = pendingApplication.getApplicationID();

            RequestPendingListWorkflow requestPendingListWorkflow = new RequestPendingListWorkflow(
                    null,
                    null,
                    pendingApplication.getApplicationID(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, requestPendingListWorkflow);
        }
    }


    /**
     * A null or empty screenType falls back to the loans title. An unknown non-empty value such as
     * "XYZ" matches no case and leaves the layout's own title text in place. For example, "OVLI"
     * sets the overdrafts-and-limits title.
     */
    private void updateScreenTitle() {
        if (screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    screenTitleView.setText(R.string.LOANS_title);
                    break;
                case "CARD":
                    screenTitleView.setText(R.string.term_Credit_Card_Application);
                    break;
                case "OVER":
                    screenTitleView.setText(R.string.OVERDRAFTS_title);
                    break;
                case "OVLI":
                    screenTitleView.setText(R.string.OVERDRAFTS_And_LIMITS_title);
                    break;
                case "LIMI":
                    screenTitleView.setText(R.string.LIMITS_title);
                    break;
            }
        } else
            screenTitleView.setText(R.string.LOANS_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The tracer's end call sits in finally, so it runs after either return and also if
        // handling throws.
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The toolbar up arrow takes the same path as the hardware back button.
                    onBackPressed();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * Chooses what to do by the fragment currently in flFragment. The done fragment routes to
     * action 43 and the review fragment to action 0. The outcome fragment routes to action 0, then
     * reopens the last-questions activity with CLEAR_TOP and finishes this one. On the wrap-up
     * fragment nothing is popped: the ribbon is cleared and the server is asked which step to
     * return to.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof NewGenericDoneFragment) {
            WorkflowRouter.navigateToAction(this, 43);
        } else if (getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof PendingCreditStep8ReviewFragment) {
            WorkflowRouter.navigateToAction(this, 0);
        } else if (getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof CreditOutcomeFragment) {
            WorkflowRouter.navigateToAction(this, 0);

            // Without an intent, only the default back handling runs after the routing call.
            if (getIntent() != null) {
                ApplicationProcess pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                Intent i = new Intent(getApplicationContext(), PendingCreditStep6LastQuestionsActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("SCREEN_TYPE", screenType);
                i.putExtra("pendingapp", pendingApplication);
                startActivity(i);
                finish();
            } else {
                super.onBackPressed();
            }
        } else if (getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof PendingCreditStep7WrapUpFragment) {
            clearRibbon();
            requestBackToStep();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static entry points used by the dialog listeners to repeat a failed request on the given
     * activity.
     */
    public static void retryRulesGet(PendingCreditStep7WrapUpActivity activity) {
        activity.loadRules();
    }

    public static void retryWrapUpBackToStep(PendingCreditStep7WrapUpActivity activity) {
        activity.requestBackToStep();
    }

    /**
     * Sends only the application ID of the pendingApplication field, so that field must already be
     * set from the intent. The answer is handled by showBackToStep, and showError offers a retry
     * of this same request.
     */
    private void requestBackToStep() {
        RequestPendingCreditWrapupBackToStep requestPendingCreditWrapupBackToStep = new RequestPendingCreditWrapupBackToStep(
                null,
                null,
                pendingApplication.getApplicationID(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        pendingCreditWrapupBackToStepPresenter.sendWrapupBackToStep(requestTag, requestPendingCreditWrapupBackToStep);
    }


    /**
     * The message and error arguments are ignored; a fixed information title and processing
     * message are shown instead.
     */
    @Override
    public void showError29(String message, ErrorObj error) {
        String generalTitle = getString(R.string.app_session_dialog_title_info_msg);
        String generalMessage = getString(R.string.app_session_28_message_processing);
        showMessageDialog(generalTitle, false, false, generalMessage, null);
    }

    public String getScreenType() {
        return screenType;
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        applicationTracker = responseApplicationTracker;
        // The workflow load follows only for an OK status with a result. Otherwise nothing more
        // happens and no dialog is shown.
        if (MessageResolver.getInstance().isStatusOk(responseApplicationTracker) && applicationTracker.getResult() != null) {
            loadWorkflow();
        }
    }

    @Override
    public void onPendingCreditRulesFailed(String message, ErrorObj error) {
        hideLoading();
        // Turns the raw message and error into the text shown. The Retry button on this dialog
        // calls loadRules again.
        message = MessageResolver.getInstance().getDisplayMessage(message, error);
        showDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean yes, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        PendingCreditStep7WrapUpActivity.retryRulesGet(PendingCreditStep7WrapUpActivity.this);
                    }
                });
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        hideLoading();
        // A non-OK status or a missing result ends here with the loading indicator hidden and no
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult = response.getResult();
            if (response.getResult() != null) {
                if (getIntent() != null) {
                    // Overwrites the field with the intent's copy before it is packed into the
                    // next screen's extras.
                    pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                    // The checks run in a fixed order and the first true flag wins: compliance,
                    // then address, then contacts. For example, compliance false and address true
                    // opens the physical-address step even if contacts is also true. Each branch
                    // passes the application, the screen type and the whole rules result under
                    // APPLY_RULES_TAG, then finishes this activity.
                    if (rulesResult.getCompliance()) {
                        Bundle startupParams = new Bundle();
                        startupParams.putSerializable("pendingapp", pendingApplication);
                        startupParams.putString("SCREEN_TYPE", screenType);
                        startupParams.putSerializable("APPLY_RULES_TAG", rulesResult);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep5ComplianceActivity.class, startupParams, null);
                        finish();
                    } else if (rulesResult.getAddress()) {
                        Bundle startupParams = new Bundle();
                        startupParams.putSerializable("pendingapp", pendingApplication);
                        startupParams.putString("SCREEN_TYPE", screenType);
                        startupParams.putSerializable("APPLY_RULES_TAG", rulesResult);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep4PhysicalAddressActivity.class, startupParams, null);
                        finish();
                    } else if (rulesResult.getContacts()) {
                        Bundle startupParams = new Bundle();
                        startupParams.putSerializable("pendingapp", pendingApplication);
                        startupParams.putString("SCREEN_TYPE", screenType);
                        startupParams.putSerializable("APPLY_RULES_TAG", rulesResult);
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditStep3ContactInformationActivity.class, startupParams, null);
                        finish();
                    } else {
                        // With all three flags false, the server is asked which step comes next
                        // instead of a data-capture screen being opened.
                        requestBackToStep();
                    }
                }
            }

        }
    }

    /**
     * Besides any error reported to it, this is also called from showBackToStep with two nulls on
     * a non-OK answer. Its Retry button always resends the back-to-step request, whatever call
     * failed.
     */
    @Override
    public void showError(String message, ErrorObj error) {
        hideLoading();
        message = MessageResolver.getInstance().getDisplayMessage(message, error);
        showDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean yes, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryWrapUpBackToStep(PendingCreditStep7WrapUpActivity.this);
                    }
                });
    }

    @Override
    public void showBackToStep(ResponsePendingCreditWrapupBackToStep response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // The loading indicator is hidden here only on the OK path; the failure path goes
            // through showError, which hides it too.
            hideLoading();

            if (response.getResult().getNextState() != null) {
                // The next-state code picks the next screen. ARQ, CRT, DVQ and VAL swap the review
                // fragment into this activity. DOC starts the document activity, while BUR and INI
                // start activities for a result with request codes 645 and 646. ROF shows the
                // offers fragment, MYD re-runs the rules check, and WLT and DIS load the tracker.
                // A code not listed here does nothing.
                switch (response.getResult().getNextState()) {
                    case "ARQ": {
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                        break;
                    }
                    case "CRT": {
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                        break;
                    }
                    case "DOC": {
                        Bundle startupParams = new Bundle();
                        startupParams.putSerializable("pendingapp", pendingApplication);
                        startupParams.putString("SCREEN_TYPE", screenType);
                        // Unlike the rules branches, this branch does not finish the activity, so
                        // it stays behind the started one.
                        WorkflowRouter.startActivityWithFlags(this, PendingCreditDocumentActivity.class, startupParams, null);
                        break;
                    }
                    case "BUR": {
                        Bundle startupParams = new Bundle();
                        startupParams.putSerializable("pendingapp", pendingApplication);
                        startupParams.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(this, 645, PendingCreditBureauActivity.class, startupParams, null);
                        break;
                    }
                    case "DVQ": {
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                        break;
                    }
                    case "INI": {
                        Bundle startupParams = new Bundle();
                        startupParams.putSerializable("pendingapp", pendingApplication);
                        startupParams.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(this, 646, PendingCreditPreComplianceActivity.class, startupParams, null);
                        break;
                    }
                    case "IOF":
                    case "WUP": {
                        // Fills the format with the application ID, a fixed string and the raw
                        // next-state code.
                        String message = String.format(getString(R.string.history_appl_err_wait_for_wup), pendingApplication.getApplicationID(), getString(R.string.EBAPP_DBCheck_WUP), response.getResult().getNextState());
                        String title = getString(R.string.app_session_dialog_title_info_msg);
                        // Two dialogs are requested in turn: an information message, then one
                        // whose Retry button resends the back-to-step request.
                        showMessageDialog(title, false, false, message, null);
                        showDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.not_now),
                                true, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean yes, int requestCode) {

                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        retryWrapUpBackToStep(PendingCreditStep7WrapUpActivity.this);
                                    }
                                });
                        break;
                    }
                    case "MYD": {
                        loadRules();
                        break;
                    }
                    case "ROF": {
                        WorkflowRouter.replaceFragment(this, PendingCreditStep1ActualOffersFragment.newInstance(pendingApplication, false, "", null));
                        break;
                    }
                    case "VAL": {
                        WorkflowRouter.replaceFragment(this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                        break;
                    }
                    case "WLT": {
                        disclaimerPending = false;
                        loadApplicationTracker();
                        break;
                    }
                    case "DIS": {
                        // DIS is the last case, so no break is needed after it.
                        disclaimerPending = true;
                        loadApplicationTracker();
                    }
                }
            } else {
                // A missing next state gets the same two-dialog pattern, with the general
                // processing message instead.
                String message = String.format(getString(R.string.history_appl_err_wait_for_processing), pendingApplication.getApplicationID());
                String title = getString(R.string.app_session_dialog_title_info_msg);
                showMessageDialog(title, false, false, message, null);
                showDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.not_now),
                        true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean yes, int requestCode) {

                            }

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {
                                retryWrapUpBackToStep(PendingCreditStep7WrapUpActivity.this);
                            }
                        });
            }
        } else {
            // Both arguments are null, so the displayed text is whatever getDisplayMessage returns
            // for two nulls.
            showError(null, null);
        }
    }

    /**
     * Sorts the tracker steps into three flags. DBC means DebiCheck, BIO means biometric, and CMP
     * is the completed status. The flags are fields and are reset at the start of each load.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow listWorkflow) {
        // Reset first so flags from an earlier load do not carry over.
        hasDebiCheckStep = false;
        hasBiometricStep = false;
        hasPendingStep = false;
        if (applicationTracker.getResult() != null) {
            for (int i = 0; i < applicationTracker.getResult().getTrackers().size(); i++) {
                // Each tracker is tested in order. A DBC step not yet at CMP sets the DebiCheck
                // flag, a BIO step at CMP sets the biometric flag, and any remaining BIO step sets
                // the pending flag. Any step that is neither BIO nor DBC also sets the biometric
                // flag, and a DBC step at CMP sets nothing. Example: a DBC step at CMP, a BIO step
                // not at CMP and one other step give pending and biometric both true and DebiCheck
                // false.
                if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                    hasDebiCheckStep = true;
                } else if (applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                    hasBiometricStep = true;
                } else if ((applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) || (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                    hasPendingStep = true;
                } else if (!applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                    hasBiometricStep = true;
                }
            }

            // Priority runs DebiCheck, then pending, then biometric. When no flag is set, for
            // instance with an empty tracker list, nothing happens.
            if (hasDebiCheckStep) {
                Bundle startupParams = new Bundle();
                startupParams.putSerializable("pendingapp", pendingApplication);
                startupParams.putSerializable("SCREEN_TYPE", getScreenType());
                WorkflowRouter.startActivityWithFlags(this, PendingCreditDebiCheckActivity.class, startupParams, null);
            } else if (hasPendingStep && !hasDebiCheckStep) {
                // Product types other than LOAN, OVER, OVLI and CARD match no case, and nothing
                // happens.
                switch (listWorkflow.getResult().getProductType()) {
                    case "LOAN":
                        // With a disclaimer pending, a card notice fragment is swapped in.
                        // Otherwise the application ID is stored as the session message and the
                        // workflow data goes to the wrap-up fragment, if one is held.
                        if (disclaimerPending) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(pendingApplication.getApplicationID());
                            // The cast relies on currentFragment holding only the wrap-up
                            // fragment, which onCreate ensures.
                            if (null != currentFragment) {
                                ((PendingCreditStep7WrapUpFragment)currentFragment).setWorkflowData(pendingApplication, listWorkflow);
                            }
                        }
                        break;
                    case "OVER":
                    case "OVLI":
                        if (disclaimerPending) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(pendingApplication.getApplicationID());
                            if (null != currentFragment) {
                                ((PendingCreditStep7WrapUpFragment)currentFragment).setWorkflowData(pendingApplication, listWorkflow);
                            }
                        }
                        break;
                    case "CARD":
                        if (disclaimerPending) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(pendingApplication.getApplicationID());
                            if (null != currentFragment) {
                                ((PendingCreditStep7WrapUpFragment)currentFragment).setWorkflowData(pendingApplication, listWorkflow);
                            }
                        }
                        break;
                }
            } else if (hasBiometricStep && !hasPendingStep && !hasDebiCheckStep) {
                // In this branch LOAN and CARD ignore disclaimerPending; only OVER and OVLI use it
                // to pick the card notice over the overdraft notice.
                switch (listWorkflow.getResult().getProductType()) {
                    case "LOAN":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true));
                        break;
                    case "OVER":
                    case "OVLI":
                        if (disclaimerPending) {
                            WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false));
                        } else {
                            WorkflowRouter.replaceFragment(this, OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false));
                        }
                        break;
                    case "CARD":
                        WorkflowRouter.replaceFragment(this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true));
                        break;
                }
            }
        } else {
            // A tracker without a result is treated as a workflow failure.
            onPendingWorkflowFailed(null, null);
        }
    }

    @Override
    public void onPendingWorkflowFailed(String message, ErrorObj error) {
        // Quotes applicationId, which is set in loadWorkflow. The incoming message and error are
        // not used, and this dialog offers no retry.
        String messageButton = String.format(getString(R.string.history_appl_err_wait_for_processing), applicationId);
        String generalTitle = getString(R.string.app_session_dialog_title_info_msg);
        showMessageDialog(generalTitle, false, false, messageButton, null);
    }
}
