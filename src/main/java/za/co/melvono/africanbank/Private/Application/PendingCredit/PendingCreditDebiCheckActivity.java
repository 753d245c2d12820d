/*
 * Drives the debit-check step of a pending credit application. onCreate reads the
 * ApplicationProcess and screen type from the intent, shows step 5 of 8 and adds
 * PendingCreditDebiCheckFragment. Pressing back, from the hardware key or the toolbar, sends a
 * debicheck-back request. The next-state code in its response picks what follows: another step
 * activity, a review fragment, an error dialog, a rules request or a tracker request. A tracker
 * response is stored and triggers a pending-workflow request, whose handler scans the stored
 * tracker steps and picks a notice fragment by product type.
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
import app.view.callbacks.DebicheckBackView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.network.api.MessageResolver;
import app.session.SessionState;
import tracing.HttpTracer;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckBack;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckBackPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Implements one view callback interface per presenter, so each presenter reports its responses
 * and failures through the methods below.
 */
public class PendingCreditDebiCheckActivity extends SessionActivity implements DebicheckBackView, PendingCreditRulesGetView, ApplicationTrackerView, PendingWorkflowView {

    /**
     * Progress bar, set to step 5 of 8 in onCreate.
     */
    public CustomStepsView stepsView;

    /**
     * Title text, filled by setStatusLabel from screenType.
     */
    public TextView statusText;

    /**
     * Set only in onCreate on a first creation. After a recreation from saved state it stays null,
     * so onPendingWorkflowLoaded then skips handing data to the fragment.
     */
    public Fragment fragment = null;


    /**
     * Read from the pendingapp extra. Every request and next-step bundle reads it, so it must be
     * non-null before back is pressed.
     */
    public ApplicationProcess applicationProcess;

    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;

    /**
     * Stored by showApplicationTracker even when the status is not OK, and read by
     * onPendingWorkflowLoaded.
     */
    public ResponseApplicationTracker applicationTracker;

    /**
     * This flag and the two below are reset and recomputed from the tracker steps each time
     * onPendingWorkflowLoaded runs.
     */
    public boolean debicheckPending = false;

    public boolean bioComplete = false;
    public boolean bioPending = false;

    /**
     * Set true by next state DIS and false by WLT. It decides whether a notice fragment replaces
     * the screen or the current fragment gets the workflow data.
     */
    public boolean displayFlow = false;

    /**
     * Product code such as LOAN, CARD, OVER, OVLI or LIMI. It is passed on in every next-step
     * bundle and used for the title.
     */
    public String screenType;

    /**
     * Filled by loadPendingWorkflow and used only in the message of onPendingWorkflowFailed.
     */
    public String applicationId;

    /**
     * One tag for all four presenter requests, taken from the class's hash code, so it is the same
     * for every instance within one process.
     */
    public static final Integer REQUEST_TAG = PendingCreditDebiCheckActivity.class.hashCode();

    public String getScreenType() {
        return screenType;
    }

    /**
     * Filled through the binder before use; the four field names must match the names in
     * PendingCreditDebiCheckActivity$$PresentersBinder.
     */
    @InjectPresenter
    DebicheckBackPresenter debicheckBackPresenter;


    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;


    /**
     * Shows a retry-or-close dialog. Its retry/close callback calls onBackPressed and so sends the
     * back request again; the other two callbacks do nothing.
     */
    @Override
    public void onDebicheckBackFailed(String transactionId, ErrorObj error) {
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(transactionId, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositive, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                onBackPressed();
            }
        });
    }

    /**
     * Handles the back response. A failed status or missing result goes to onDebicheckBackFailed,
     * and a missing next state shows an error. Otherwise the next-state code picks the route, and
     * a code not listed below does nothing.
     */
    @Override
    public void onDebicheckBackReceived(ResponseDebicheckBack response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

                if (response.getResult().getNextState() != null) {

                    switch (response.getResult().getNextState()) {

                        // DBC, ROF and IOF are handled alike: an error naming the application ID,
                        // the debit-check step and the code, then a dialog whose retry calls
                        // onBackPressed. Example: state ROF for application 123 puts 123, the step
                        // name and ROF into apply_no_step_info_state_message.
                        case "DBC":
                            String message = String.format(getString(R.string.apply_no_step_info_state_message), applicationProcess.getApplicationID(), getString(R.string.step_debicheck), response.getResult().getNextState());

                            showGenericAPPStatusError(getString(R.string.generic_error), Boolean.FALSE, Boolean.FALSE, message, null);

                            showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                    getString(R.string.back_to_home), true, new ActionDialogFragment.DialogListener() {
                                        @Override
                                        public void onResult(boolean isPositive, int requestCode) {


                                        }

                                        @Override
                                        public void onHomeRequested(int requestCode) {

                                        }

                                        @Override
                                        public void onRetryCloseRequested(int requestCode) {
                                            onBackPressed();
                                        }
                                    });
                            break;

                        // INI and BUR start their activities for a result with codes 646 and 645,
                        // while DOC and WUP start without one. None of these cases finishes this
                        // activity.
                        case "INI":
                            // Each next-step bundle uses the same pendingapp and SCREEN_TYPE keys
                            // that onCreate reads.
                            Bundle bundlePC = new Bundle();
                            bundlePC.putSerializable("pendingapp", applicationProcess);
                            bundlePC.putString("SCREEN_TYPE", screenType);
                            WorkflowRouter.startActivityForResultWithFlags(PendingCreditDebiCheckActivity.this, 646, PendingCreditPreComplianceActivity.class, bundlePC, null);
                            break;
                        case "DOC":
                            Bundle bundleDoc = new Bundle();
                            bundleDoc.putString("SCREEN_TYPE", screenType);
                            bundleDoc.putSerializable("pendingapp", applicationProcess);
                            WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditDocumentActivity.class, bundleDoc, null);
                            break;
                        case "WUP":
                            Bundle bundleWU = new Bundle();
                            bundleWU.putString("SCREEN_TYPE", screenType);
                            bundleWU.putSerializable("pendingapp", applicationProcess);
                            WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditStep7WrapUpActivity.class, bundleWU, null);
                            break;
                        case "BUR":
                            Bundle bundleBureau = new Bundle();
                            bundleBureau.putSerializable("pendingapp", applicationProcess);
                            bundleBureau.putString("SCREEN_TYPE", screenType);
                            WorkflowRouter.startActivityForResultWithFlags(PendingCreditDebiCheckActivity.this, 645, PendingCreditBureauActivity.class, bundleBureau, null);
                            break;
                        case "CRT":
                        case "ARQ":
                        case "VAL":
                        case "DVQ":
                            // These four states show the review fragment in this activity's
                            // container instead of starting a new screen.
                            WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));
                            break;
                        case "ROF":
                            // No type here: the message variable declared in the DBC case is in
                            // scope for the whole switch block, and it is assigned afresh before
                            // use.
                            message = String.format(getString(R.string.apply_no_step_info_state_message), applicationProcess.getApplicationID(), getString(R.string.step_debicheck), response.getResult().getNextState());

                            showGenericAPPStatusError(getString(R.string.generic_error), Boolean.FALSE, Boolean.FALSE, message, null);

                            showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                    getString(R.string.back_to_home), true, new ActionDialogFragment.DialogListener() {
                                        @Override
                                        public void onResult(boolean isPositive, int requestCode) {

                                        }

                                        @Override
                                        public void onHomeRequested(int requestCode) {

                                        }

                                        @Override
                                        public void onRetryCloseRequested(int requestCode) {
                                            onBackPressed();
                                        }
                                    });
                            break;
                        case "IOF":
                            message = String.format(getString(R.string.apply_no_step_info_state_message), applicationProcess.getApplicationID(), getString(R.string.step_debicheck), response.getResult().getNextState());

                            showGenericAPPStatusError(getString(R.string.generic_error), Boolean.FALSE, Boolean.FALSE, message, null);

                            showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                    getString(R.string.back_to_home), true, new ActionDialogFragment.DialogListener() {
                                        @Override
                                        public void onResult(boolean isPositive, int requestCode) {

                                        }

                                        @Override
                                        public void onHomeRequested(int requestCode) {

                                        }

                                        @Override
                                        public void onRetryCloseRequested(int requestCode) {
                                            onBackPressed();
                                        }
                                    });
                            break;
                        // DIS and WLT both fetch the tracker. The flag they set is read later, in
                        // onPendingWorkflowLoaded, once the tracker and workflow responses have
                        // arrived.
                        case "DIS":
                            displayFlow = true;
                            requestApplicationTracker();
                            break;
                        case "WLT":
                            displayFlow = false;
                            requestApplicationTracker();
                            break;
                        case "MYD":

                            // Fetches the rules; onResponseReceived then picks the next
                            // data-capture screen.
                            requestPendingRules();
                            break;
                    }
                } else {
                    // No next state, so the message names only the application ID.
                    String message = String.format(getString(R.string.apply_no_step_info_message), applicationProcess.getApplicationID());

                    showGenericAPPStatusError(getString(R.string.generic_error), Boolean.FALSE, Boolean.FALSE, message, null);

                    showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                            getString(R.string.back_to_home), true, new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onResult(boolean isPositive, int requestCode) {

                                }

                                @Override
                                public void onHomeRequested(int requestCode) {

                                }

                                @Override
                                public void onRetryCloseRequested(int requestCode) {
                                    onBackPressed();
                                }
                            });
                }
        } else {
            // Passes no transaction ID or error, so the dialog shows whatever MessageResolver
            // gives for nulls.
            onDebicheckBackFailed(null, null);
        }
    }

    /**
     * Ignores both arguments and shows the fixed apply_no_step_info text.
     */
    @Override
    public void showError29(String transactionId, ErrorObj error) {
        String message = getString(R.string.apply_no_step_info);

        showGenericAPPStatusError(getString(R.string.generic_error), Boolean.FALSE, Boolean.FALSE, message, null);
    }

    /**
     * Sends a tracker request only for the pending credit process type. For any other type nothing
     * is sent, and no tracker or workflow step follows. applicationProcess and its process type ID
     * must be non-null, and only the application ID is filled in the request.
     */
    public final void requestApplicationTracker() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.pendingCreditProcessTypeId)) {
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(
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
                    applicationProcess.getApplicationID(),
                    null
            );
            applicationTrackerPresenter.requestTracker(REQUEST_TAG, requestApplicationTracker);
        }
    }

    /**
     * Sends an empty rules request; no application data is put into it here.
     */
    public final void requestPendingRules() {
        RequestPendingCreditGetRules request = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(REQUEST_TAG, request);
    }

    /**
     * Stores the response before checking its status, so a failed response still replaces the
     * tracker. Only an OK status with a result starts the workflow load; otherwise nothing is
     * shown.
     */
    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        this.applicationTracker = responseApplicationTracker;

        if (MessageResolver.getInstance().isStatusOk(responseApplicationTracker)) {
            if (applicationTracker.getResult() != null) {
                loadPendingWorkflow();
            }
        }
    }

    /**
     * The dialog's retry/close callback calls requestPendingRules, so the rules request is
     * repeated from there.
     */
    @Override
    public void onPendingCreditRulesFailed(String transactionId, ErrorObj error) {
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(transactionId, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestPendingRules();
                    }
                });
    }

    /**
     * Checks the rules in the order address, contacts, compliance, and opens the first step that
     * is required. If none is required it opens the last-questions step. Example: address false
     * and contacts true goes to the contact step whatever compliance is. Each branch finishes this
     * activity after starting the next one.
     */
    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
                rulesResult = result.getResult();

                if (rulesResult.getAddress()) {
                    Bundle bundleC = new Bundle();

                    bundleC.putSerializable("pendingapp", applicationProcess);
                    bundleC.putSerializable("APPLY_RULES_TAG", rulesResult);
                    bundleC.putString("SCREEN_TYPE", screenType);
                    WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditStep4PhysicalAddressActivity.class, bundleC, null);
                    finish();
                } else if (rulesResult.getContacts()) {
                    Bundle bundleA = new Bundle();
                    bundleA.putSerializable("pendingapp", applicationProcess);
                    bundleA.putString("SCREEN_TYPE", screenType);
                    bundleA.putSerializable("APPLY_RULES_TAG", rulesResult);
                    WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditStep3ContactInformationActivity.class, bundleA, null);
                    finish();
                } else if (rulesResult.getCompliance()) {
                    Bundle bundleCompl = new Bundle();
                    bundleCompl.putSerializable("pendingapp", applicationProcess);
                    bundleCompl.putString("SCREEN_TYPE", screenType);
                    bundleCompl.putSerializable("APPLY_RULES_TAG", rulesResult);
                    WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditStep5ComplianceActivity.class, bundleCompl, null);
                    finish();
                } else {
                    // Only this branch leaves the rules result out of the bundle.
                    Bundle bundleFA = new Bundle();
                    bundleFA.putString("SCREEN_TYPE", screenType);
                    bundleFA.putSerializable("pendingapp", applicationProcess);
                    WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditStep6LastQuestionsActivity.class, bundleFA, null);
                    finish();
                }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    /**
     * Uses the same process-type gate as requestApplicationTracker. Stores the application ID for
     * the failure message and sends it as the request's only filled value.
     */
    public final void loadPendingWorkflow() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.pendingCreditProcessTypeId)) {
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow pendingListWorkflow = new RequestPendingListWorkflow(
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
                    null
            );
            pendingListWorkflowPresenter.loadPendingListWorkflow(REQUEST_TAG, pendingListWorkflow);
        }
    }


    /**
     * Needs the tracker from showApplicationTracker; the flags are cleared before each scan, so a
     * second load does not keep true values from the run before.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {

        // Reads the tracker stored by showApplicationTracker, which starts this load only after
        // checking that its result is non-null.
        if (applicationTracker.getResult() != null) {

            debicheckPending = false;
            bioComplete = false;
            bioPending = false;
            // Each step sets at most one flag, and the loop only ever sets flags true, so one
            // matching step is enough. Example: steps DBC:CMP and BIO:PEN set only bioPending.
            // Steps DOC:CMP and DBC:PEN set bioComplete and debicheckPending.
            for (int i = 0; i < applicationTracker.getResult().getTrackers().size(); i++) {
                if (applicationTracker.getResult().getTrackers().get(i).getStepName()
                        .equalsIgnoreCase("DBC")
                        && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {

                    debicheckPending = true;

                } else if (applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                        && applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {

                    // A BIO step with status CMP.
                    bioComplete = true;

                } else if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")
                        && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                        ||
                        applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")
                                && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                    // Reached only by a BIO step that is not CMP, since BIO with CMP is taken by
                    // the branch above.
                    bioPending = true;

                } else if (!applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")
                        &&
                        !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {

                    // Any step named neither BIO nor DBC counts toward bioComplete whatever its
                    // status. A DBC step with CMP sets no flag at all.
                    bioComplete = true;

                }
            }

            // Debit check still pending: starts this activity again with the same application and
            // screen type, without finishing this instance.
            if (debicheckPending) {
                Bundle bundlePC = new Bundle();
                bundlePC.putSerializable("pendingapp", applicationProcess);
                bundlePC.putSerializable("SCREEN_TYPE", getScreenType());
                WorkflowRouter.startActivityWithFlags(PendingCreditDebiCheckActivity.this, PendingCreditDebiCheckActivity.class, bundlePC, null);
            } else if (bioPending && !debicheckPending) {
                switch (response.getResult().getProductType()) {
                    case "LOAN":
                        if (displayFlow) {
                            WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false,
                                    true, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                            // fragment is null after a recreation, so in that case only the
                            // session message is set.
                            if (fragment != null) {
                                ((PendingCreditDebiCheckFragment)fragment).setProcessAndWorkflow(applicationProcess, response);
                            }
                        }

                        break;
                    case "CARD":
                        if (displayFlow) {
                            WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false,
                                    false, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                            if (fragment != null) {
                                ((PendingCreditDebiCheckFragment)fragment).setProcessAndWorkflow(applicationProcess, response);
                            }
                        }
                        break;
                    case "OVER":
                    case "OVLI":
                        if (displayFlow) {
                            WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true,
                                    true, false, false, false));
                        } else {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                            if (fragment != null) {
                                ((PendingCreditDebiCheckFragment)fragment).setProcessAndWorkflow(applicationProcess, response);
                            }
                        }
                        break;
                }

            } else if (bioComplete && !bioPending && !debicheckPending) {
                // All steps settled: LOAN and CARD get fixed card notice fragments, while OVER and
                // OVLI choose card or overdraft notice by displayFlow. If no flag is set, as when
                // the only step is DBC with CMP, none of the three branches runs and nothing
                // changes.
                switch (response.getResult().getProductType()) {
                    case "LOAN":
                        WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false,
                                true, true, true, true));
                        break;
                    case "CARD":
                        WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false,
                                false, true, true, true));
                        break;
                    case "OVER":
                    case "OVLI":
                        if (displayFlow) {
                            WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true,
                                    true, true, true, false));
                        } else {
                            WorkflowRouter.replaceFragment(PendingCreditDebiCheckActivity.this, OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false));
                        }
                        break;
                }

            }
        } else {
            // No tracker result: reports the failure with the stored application ID.
            onPendingWorkflowFailed(null, null);
        }
    }


    @Override
    public void onPendingWorkflowFailed(String transactionId, ErrorObj error) {
        // Uses the applicationId saved by loadPendingWorkflow.
        String message = String.format(getString(R.string.apply_no_step_info_message), applicationId);

        showGenericAPPStatusError(getString(R.string.generic_error), Boolean.FALSE, Boolean.FALSE, message, null);
    }


    /**
     * Does not call the parent's back handling, so back never closes this screen directly. It
     * sends the back request and onDebicheckBackReceived decides where to go; the error dialogs'
     * retry also comes through here.
     */
    @Override
    public void onBackPressed() {

        RequestDebicheckBack request = new RequestDebicheckBack(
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
                null,
                applicationProcess.getApplicationID(),
                null
        );
        debicheckBackPresenter.submitDebicheckBack(REQUEST_TAG, request);
    }


    /**
     * statusText must be found before setStatusLabel reads it, and the extras must be read before
     * the fragment is built from applicationProcess.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_container_layout);

        stepsView = findViewById(R.id.stepsView);
        // Step 5 of 8 in the progress bar.
        stepsView.setSteps(8, 5, getString(R.string.step_pc_previous_credit_payouts1));

        statusText = findViewById(R.id.textViewTitle);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon comes from enabling home-as-up above, so this tint has to follow
        // that call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);


        // Reads the extras on every creation, and adds the fragment only on first creation.
        if (getIntent() != null) {
            applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }
        setStatusLabel();
        // On a recreation the fragment manager restores the old fragment, so a new one is added
        // only when there is no saved state.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // The fragment gets the application process just read, and is kept in the field
                // for onPendingWorkflowLoaded.
                fragment = PendingCreditDebiCheckFragment.newInstance(applicationProcess);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.containerFragment, fragment)
                    .commit();
        }
    }

    /**
     * Maps the screen type code to a title. Null or empty falls back to the loan title, while an
     * unknown code leaves the text as it was.
     */
    private void setStatusLabel() {
        if (screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    statusText.setText(R.string.screen_type_loan);
                    break;
                case "CARD":
                    statusText.setText(R.string.screen_type_card);
                    break;
                case "OVER":
                    statusText.setText(R.string.screen_type_overdraft);
                    break;
                case "OVLI":
                    statusText.setText(R.string.screen_type_overdraft_limit);
                    break;
                case "LIMI":
                    statusText.setText(R.string.screen_type_limit_increase);
                    break;
            }
        } else {
            statusText.setText(R.string.screen_type_loan);
        }
    }

    /**
     * Toolbar home goes through onBackPressed, so it also sends the back request instead of
     * closing the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // tracing hooks wrap the whole menu callback, including the error path
        HttpTracer.traceOptionsItemSelected(item);
        // Each path ends the trace exactly once before returning or rethrowing.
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
            // Rethrows the same error after the trace is closed.
            throw e;
        }
    }
}
