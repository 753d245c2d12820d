/*
 * Hosts the contact-information step of a pending credit application and decides where the user
 * goes next. On first launch it reads the application, rules and screen type from the intent and
 * shows the step's fragment. Back and the toolbar up arrow both send a moveback request instead of
 * closing, and the next state in the moveback response picks the following screen. The WLT and DIS
 * states start a chain: a tracker request, then a workflow request, after which the tracker steps
 * and the product type choose a notice fragment or hand the data to the current fragment. A
 * separate rules response routes forward to the contacts, address, compliance or last-questions
 * activity.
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

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;

import moxy.presenter.InjectPresenter;

import app.network.api.MessageResolver;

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

/**
 * Implements four presenter view callbacks, and each presenter reports success or failure through
 * the matching on or show methods below.
 */
public class PendingCreditStep3ContactInformationActivity extends SessionActivity implements PendingCreditRulesGetView, CreditOnboardingMovebackView, ApplicationTrackerView, PendingWorkflowView
{
    public CustomStepsView stepsView;

    /**
     * Passed as the tag with every presenter request in this class; its value is the hash code of
     * the wrap-up activity class, not of this one.
     */
    public static final Integer requestTag = PendingCreditStep7WrapUpActivity.class.hashCode();
    public TextView statusText;
    /**
     * Rules from the intent, handed to the fragment on first launch; rules that arrive later are
     * forwarded in the next intent instead of being stored here.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    /**
     * Read from the "pendingapp" intent extra by onCreate, requestRules and onResponseReceived;
     * after recreation it stays null until requestMoveback loads it.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Product code from the "SCREEN_TYPE" extra; it picks the title text and is forwarded to each
     * next screen.
     */
    public String screenType;
    /**
     * The debit-check and biometric flags below are cleared at the start of each tracker scan and
     * only ever set to true while tracker steps are evaluated.
     */
    public boolean showSuccessRibbon = false;
    public boolean debiCheckPending = false;
    public boolean bioComplete = false;
    public boolean bioPending = false;
    /**
     * Set by onMovebackDone for the WLT or DIS state before the tracker request, and read later in
     * onPendingWorkflowLoaded to choose between notice screens.
     */
    public boolean disbursed = false;
    /**
     * Kept from showApplicationTracker so that onPendingWorkflowLoaded can combine its steps with
     * the workflow response that comes afterwards.
     */
    public ResponseApplicationTracker applicationTracker;
    /**
     * Stored by requestWorkflow so that the failure message in onPendingWorkflowFailed can quote
     * the application.
     */
    public String applicationId;
    /**
     * Only ever assigned the step-3 fragment, which onPendingWorkflowLoaded casts to hand over the
     * application and workflow.
     */
    public Fragment currentFragment = null;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;
    @InjectPresenter
    PendingOnboardingMovebackPresenter pendingOnboardingMovebackPresenter;
    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;
    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    private void requestRules()
    {
        // Without an intent no request is sent, so the rules response and its routing never
        // happen.
        if (this.getIntent() == null) return;

        // Re-read here so that a retry from the failure dialog uses the application passed in the
        // intent.
        applicationProcess = ((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));

        RequestPendingCreditGetRules request = new RequestPendingCreditGetRules(null, null, null, null, applicationProcess.getApplicationID(), null);

        // The answer arrives in onResponseReceived or onPendingCreditRulesFailed.
        pendingCreditRulesGetPresenter.submitRules(requestTag, request);
    }

    private void requestApplicationTracker()
    {
        // Only process type code1012 gets a tracker request; for any other type the WLT and DIS
        // states stop here, with no change of screen.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012))
        {
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(null, null, null, null, null, null, null, null, null, null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(requestTag, requestApplicationTracker);
        }
    }

    private void requestWorkflow()
    {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012))
        {
            applicationId = applicationProcess.getApplicationID();

            RequestPendingListWorkflow requestWorkflow = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null, null);
            // The answer arrives in onPendingWorkflowLoaded or onPendingWorkflowFailed.
            pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, requestWorkflow);
        }
    }

    private void updateTitle()
    {
        // A null or empty type falls back to the loan title; a non-empty code outside the five
        // cases leaves the text unchanged.
        if (screenType != null && !screenType.isEmpty())
        {
            switch (screenType)
            {
                case "LOAN":
                    statusText.setText(R.string.loan);
                    break;
                case "CARD":
                    statusText.setText(R.string.credit_card_title);
                    break;
                case "OVER":
                    statusText.setText(R.string.str_overdraft);
                    break;
                case "OVLI":
                    statusText.setText(R.string.str_overdraft_limit_increase);
                    break;
                case "LIMI":
                    statusText.setText(R.string.limit_increase);
                    break;
            }
        }
        else
        {
            statusText.setText(R.string.loan);
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back never closes the screen itself. The moveback response
        // decides the next screen, and loading is hidden by onMovebackDone or onMovebackFailed.
        showLoading();
        requestMoveback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pending_credit_step_with_fragment);

        stepsView = findViewById(R.id.stepsView);
        stepsView.setSteps(8, 4, getString(R.string.str_steps_application));
        statusText = findViewById(R.id.status_text);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);


        // The fragment is added only on a first launch. After recreation the fragment manager
        // restores the existing fragment, and currentFragment is taken back from the container.
        if (savedInstanceState == null)
        {
            if (this.getIntent() != null)
            {
                applicationProcess = ((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));
                rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getIntent().getSerializableExtra("APPLY_RULES_TAG");
                showSuccessRibbon = getIntent().getBooleanExtra("showsuccessribbon", false);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");

                // The fragment gets the application, rules and ribbon flag, and currentFragment
                // keeps it for the later hand-over in onPendingWorkflowLoaded.
                currentFragment = PendingCreditStep3ContactInformationFragment.newInstance(applicationProcess, rulesResult, showSuccessRibbon);
            }
            updateTitle();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, currentFragment).commit();
        }
        else
        {
            if (this.getIntent() != null)
            {
                rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getIntent().getSerializableExtra("APPLY_RULES_TAG");
                showSuccessRibbon = getIntent().getBooleanExtra("showsuccessribbon", false);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            updateTitle();
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container);
            // A fragment of another type, or no fragment, leaves currentFragment null, and
            // onPendingWorkflowLoaded then skips the hand-over.
            if (restored instanceof PendingCreditStep3ContactInformationFragment)
                currentFragment = restored;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Tracing starts before the item is handled, and the finally block ends it on both return
        // paths and when a handler throws.
        HttpTracer.traceOptionsItemSelected(item);
        try
        {
            int id = item.getItemId();
            // The toolbar up arrow behaves like back: loading is shown and a moveback is
            // requested.
            if (id == android.R.id.home)
            {
                showLoading();

                requestMoveback();

                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        finally
        {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public String getScreenType()
    {
        return screenType;
    }

    @Override
    public void onPendingCreditRulesFailed(String errorCode, ErrorObj error)
    {
        hideLoading();

        // The message is resolved from the presenter's error code and object. Retry repeats
        // requestRules, and the other dialog callbacks do nothing.
        String message = MessageResolver.getInstance().getDisplayMessage(errorCode, error);
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener()
        {
            @Override
            public void onResult(boolean isPositive, int requestCode) {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                requestRules();
            }

            @Override
            public void onHomeRequested(int requestCode) {}
        });
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response)
    {
        hideLoading();
        // A non-OK status or an empty result only hides loading; no dialog is shown and the user
        // stays on this screen.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null)
        {
            final ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult result = response.getResult();

            if (response.getResult() != null)
            {
                if ((this.getIntent() != null))
                {
                    applicationProcess = ((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));

                    // Flags are checked in the order contacts, address, compliance, and the first
                    // true one wins. For example, contacts false, address false and compliance
                    // true opens step 5, while all false opens step 6. Each branch finishes this
                    // activity.
                    if (result.getContacts() == true)
                    {
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putSerializable("APPLY_RULES_TAG", result);
                        args.putSerializable("SCREEN_TYPE", getScreenType());

                        // Contacts still being required restarts this same activity, now carrying
                        // the fresh rules and screen type in its intent.
                        WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep3ContactInformationActivity.class, args, null);
                        finish();
                    }
                    else
                    {
                        if (result.getAddress() == true)
                        {
                            Bundle args = new Bundle();
                            args.putSerializable("pendingapp", applicationProcess);
                            args.putSerializable("APPLY_RULES_TAG", result);
                            args.putSerializable("SCREEN_TYPE", getScreenType());

                            WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep4PhysicalAddressActivity.class, args, null);
                            finish();
                        }
                        else
                        {
                            if (result.getCompliance() == true)
                            {
                                Bundle args = new Bundle();
                                args.putSerializable("pendingapp", applicationProcess);
                                args.putSerializable("APPLY_RULES_TAG", result);
                                args.putSerializable("SCREEN_TYPE", getScreenType());

                                WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep5ComplianceActivity.class, args, null);
                                finish();
                            }
                            else
                            {
                                // The last-questions step gets only the application and screen
                                // type, with no rules.
                                Bundle args = new Bundle();
                                args.putSerializable("pendingapp", applicationProcess);
                                args.putSerializable("SCREEN_TYPE", getScreenType());
                                WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep6LastQuestionsActivity.class, args, null);
                                finish();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMovebackFailed(String errorCode, ErrorObj error)
    {
        hideLoading();

        String message = MessageResolver.getInstance().getDisplayMessage(errorCode, error);
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener()
        {
            @Override
            public void onResult(boolean isPositive, int requestCode) {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                // Retry goes back through requestMoveback, which reuses the stored application or
                // reads it from the intent.
                retryMoveback();
            }

            @Override
            public void onHomeRequested(int requestCode) {}
        });
    }

    /**
     * Reads applicationProcess from the intent when it has not been set by onCreate or by
     * requestRules.
     */
    public final void requestMoveback()
    {
        if (applicationProcess == null) applicationProcess = ((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));
        // Only the application id is filled in the request; retries from each failure dialog come
        // back through here.
        RequestPendingOnboardingMoveback requestMoveback = new RequestPendingOnboardingMoveback(null, null, applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null);
        pendingOnboardingMovebackPresenter.moveBackPendingOnboarding(requestTag, requestMoveback);
    }

    private void retryMoveback()
    {
        requestMoveback();
    }

    @Override
    public void onMovebackDone(ResponsePendingCreditOnboardingMoveback response)
    {
        // Loading is hidden here only on success; the else branch relies on onMovebackFailed to
        // hide it.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null)
        {
            hideLoading();

            Bundle args;

            if (response.getResult().getNextState() != null)
            {
                // Each listed next state maps to one destination; a state outside the list leaves
                // the user on this screen with loading hidden.
                switch (response.getResult().getNextState())
                {
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        // Four states share the review fragment, which is shown inside this
                        // activity rather than in a new one.
                        WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false));

                        break;
                    case "BUR":
                        args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putString("SCREEN_TYPE", screenType);
                        // Started for a result with request code 645. Unlike the rules routes,
                        // none of the moveback routes call finish, so this activity stays beneath
                        // the new screen.
                        WorkflowRouter.startActivityForResultWithFlags(PendingCreditStep3ContactInformationActivity.this, 645, PendingCreditBureauActivity.class, args, null);

                        break;
                    case "DOC":
                        args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putString("SCREEN_TYPE", screenType);

                        WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditDocumentActivity.class, args, null);

                        break;
                    case "IOF":
                    case "MYD":

                        // The text quotes the application id, the call-centre string and the state
                        // code itself. A second action dialog then offers a retry of the moveback.
                        String messageT = String.format(getString(R.string.str_apply_failure_message), applicationProcess.getApplicationID(), getString(R.string.str_tracker_call_center), response.getResult().getNextState());
                        showMessageDialog(getString(R.string.str_message), false, false, messageT, null);

                        String message = getString(R.string.str_apply_failure_message2);
                        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME;
                        ActionDialogFragment.DialogType dialogType = ActionDialogFragment.DialogType.GENERIC;
                        showActionDialog(dialogType, navigationType, message, true, new ActionDialogFragment.DialogListener()
                        {
                            @Override
                            public void onResult(boolean isPositive, int requestCode) {}

                            @Override
                            public void onRetryCloseRequested(int requestCode)
                            {
                                retryMoveback();
                            }

                            @Override
                            public void onHomeRequested(int requestCode) {}
                        });

                        break;
                    case "INI":
                        args = new Bundle();
                        args.putString("SCREEN_TYPE", screenType);
                        args.putSerializable("pendingapp", applicationProcess);
                        // Two activities are started for results one after the other:
                        // pre-compliance with code 646, then bureau with code 645.
                        WorkflowRouter.startActivityForResultWithFlags(PendingCreditStep3ContactInformationActivity.this, 646, PendingCreditPreComplianceActivity.class, args, null);

                        // the bureau step is started after the pre-compliance step as well
                        args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(PendingCreditStep3ContactInformationActivity.this, 645, PendingCreditBureauActivity.class, args, null);

                        break;
                    case "ROF":
                        // The offers fragment is rebuilt with the stored ribbon flag.
                        WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep1ActualOffersFragment.newInstanceWithResult(applicationProcess, Boolean.FALSE, "", null, showSuccessRibbon, false));

                        break;
                    case "WLT":
                        // WLT clears disbursed and DIS sets it before the tracker request, because
                        // the tracker and workflow responses arrive later and read this field to
                        // pick notice screens.
                        disbursed = false;
                        requestApplicationTracker();

                        break;
                    case "DIS":
                        disbursed = true;
                        requestApplicationTracker();

                        break;
                    case "WUP":
                        args = new Bundle();
                        args.putString("SCREEN_TYPE", screenType);
                        args.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditStep7WrapUpActivity.class, args, null);

                        break;
                }
            }
            else
            {
                // A missing next state shows the message with the application id, followed by the
                // same retry dialog as the IOF and MYD states.
                String messageT = String.format(getString(R.string.str_apply_failure_message3), applicationProcess.getApplicationID());
                showMessageDialog(getString(R.string.str_message), false, false, messageT, null);

                String message = getString(R.string.str_apply_failure_message2);
                ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME;
                ActionDialogFragment.DialogType dialogType = ActionDialogFragment.DialogType.GENERIC;
                showActionDialog(dialogType, navigationType, message, true, new ActionDialogFragment.DialogListener()
                {
                    @Override
                    public void onResult(boolean isPositive, int requestCode) {}

                    @Override
                    public void onRetryCloseRequested(int requestCode)
                    {
                        retryMoveback();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {}
                });
            }
        }
        else
        {
            // A non-OK status or an empty result is handled like a failed call, with a null code
            // and a null error passed on.
            onMovebackFailed(null, null);
        }
    }

    @Override
    public void showError29(String errorCode, ErrorObj error)
    {
        // A fixed tracker message replaces any server error details, and loading is not hidden
        // here.
        String message = getString(R.string.pending_credit_step1_indicative_offers_tracker_message);
        showMessageDialog(getString(R.string.str_message), false, false, message, null);
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response)
    {
        applicationTracker = response;

        // The workflow is requested only after a good tracker result, so onPendingWorkflowLoaded
        // finds applicationTracker already set; a bad result ends the chain without any message.
        if (MessageResolver.getInstance().isStatusOk(applicationTracker) && applicationTracker.getResult() != null)
        {
            requestWorkflow();
        }
    }

    @Override
    public void onPendingWorkflowFailed(String errorCode, ErrorObj error)
    {
        // Uses applicationId saved by requestWorkflow; when onPendingWorkflowLoaded calls this
        // with nulls, the same message appears.
        String messageT = String.format(getString(R.string.str_apply_failure_message3), applicationId);
        showMessageDialog(getString(R.string.str_message), false, false, messageT, null);
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response)
    {
        // A tracker without a result is reported through onPendingWorkflowFailed instead.
        if (applicationTracker.getResult() != null)
        {
            debiCheckPending = false;
            bioComplete = false;
            bioPending = false;
            // evaluate the tracker steps to decide the next screen
            for (int j = 0; j < applicationTracker.getResult().getTrackers().size(); j++)
            {
                // Each step sets at most one flag. A DBC step not in CMP marks a pending debit
                // check, a BIO step in CMP marks biometrics complete, and any other BIO step marks
                // biometrics pending. A step that is neither BIO nor DBC also marks complete, and
                // a DBC step in CMP sets nothing.
                if (applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("DBC") &&
                        !applicationTracker.getResult().getTrackers().get(j).getStepStatus().equalsIgnoreCase("CMP"))
                {
                    debiCheckPending = true;
                }
                else if (applicationTracker.getResult().getTrackers().get(j).getStepStatus().equalsIgnoreCase("CMP") &&
                        applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("BIO"))
                {
                    bioComplete = true;
                }
                else if ((applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("BIO") &&
                        !applicationTracker.getResult().getTrackers().get(j).getStepStatus().equalsIgnoreCase("CMP")) ||
                        (applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("BIO") &&
                                !applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("DBC")))
                {
                    bioPending = true;
                }
                else if (!applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("BIO") &&
                        !applicationTracker.getResult().getTrackers().get(j).getStepName().equalsIgnoreCase("DBC"))
                {
                    bioComplete = true;
                }
            }

            // The order of priority is debit check, then pending biometrics, then complete. For
            // example, DBC in CMP, BIO not in CMP and one other step make both bioPending and
            // bioComplete true, so the pending branch runs. An empty tracker list leaves every
            // flag false and shows nothing.
            if (debiCheckPending)
            {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("SCREEN_TYPE", getScreenType());
                // The debit-check activity is started without finishing this one.
                WorkflowRouter.startActivityWithFlags(PendingCreditStep3ContactInformationActivity.this, PendingCreditDebiCheckActivity.class, args, null);
            }
            else if (bioPending && !debiCheckPending)
            {
                // The product type comes from the workflow response, not from screenType; a type
                // outside the listed cases does nothing.
                switch (response.getResult().getProductType())
                {
                    case "LOAN":
                        if (disbursed)
                        {
                            // When disbursed, a card notice fragment replaces the step; the
                            // boolean arguments passed to it differ by product.
                            WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false));
                        }
                        else
                        {
                            // When not yet disbursed, the application id is stored as the session
                            // message, and the application and workflow go to the current
                            // fragment. This is skipped if currentFragment was never set.
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                            if (currentFragment != null)
                            {
                                ((PendingCreditStep3ContactInformationFragment) currentFragment).setProcessAndWorkflow(applicationProcess, response);
                            }
                        }
                        break;
                    case "CARD":
                        if (disbursed)
                        {
                            WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false));
                        }
                        else
                        {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                            if (currentFragment != null)
                            {
                                ((PendingCreditStep3ContactInformationFragment) currentFragment).setProcessAndWorkflow(applicationProcess, response);
                            }
                        }
                        break;
                    case "OVLI":
                    case "OVER":
                        if (disbursed)
                        {
                            WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false));
                        }
                        else
                        {
                            SessionState.getInstance().setMessage(applicationProcess.getApplicationID());

                            if (currentFragment != null)
                            {
                                ((PendingCreditStep3ContactInformationFragment) currentFragment).setProcessAndWorkflow(applicationProcess, response);
                            }
                        }
                        break;
                }
            }
            else if (bioComplete && !bioPending && !debiCheckPending)
            {
                // For LOAN and CARD the notice does not depend on disbursed; only the overdraft
                // products choose between the card notice and the overdraft notice.
                switch (response.getResult().getProductType())
                {
                    case "LOAN":
                    {
                        WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true));
                        break;
                    }
                    case "CARD":
                    {
                        WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true));
                        break;
                    }
                    case "OVER":
                    case "OVLI":
                    {
                        if (disbursed)
                        {
                            WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false));
                        }
                        else
                        {
                            // Not disbursed: the overdraft notice is shown instead of the card
                            // notice.
                            WorkflowRouter.replaceFragment(PendingCreditStep3ContactInformationActivity.this, OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false));
                        }
                        break;
                    }
                }
            }
        }
        else
        {
            onPendingWorkflowFailed(null, null);
        }
    }
}
