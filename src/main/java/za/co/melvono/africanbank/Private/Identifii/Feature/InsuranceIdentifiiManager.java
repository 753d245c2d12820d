/*
 * Completes a funeral-cover application after a successful selfie poll. onPollSucceeded sends a
 * workflow update; an OK reply starts an application search, and the first pending application's
 * workflow status decides the next step. DVQ fetches the funeral summary and opens a summary
 * screen, DOC opens the document activity, and any other status shows a home dialog plus a status
 * message. Each failing step shows a dialog whose Retry re-sends only that step. prepareScreen can
 * instead cancel the application, which ends on a done screen.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralSummaryView;
import app.view.callbacks.FuneralWorkflowUpdateView;
import app.view.callbacks.PendingApplicationView;

import funeral.ui.InsuranceSummaryScreen;

import funeral.ui.SummaryScreen;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.WorkflowStep;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentActivity;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;

public class InsuranceIdentifiiManager extends IdentifiiManager implements FuneralCancelAppView, FuneralWorkflowUpdateView, PendingApplicationView, FuneralSummaryView {


    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    FuneralWorkflowUpdatePresenter funeralWorkflowUpdatePresenter;

    @InjectPresenter
    ApplicationSearchPresenter applicationSearchPresenter;

    @InjectPresenter
    FuneralSummaryPresenter funeralSummaryPresenter;

    /**
     * Set by showPendingApplication and read again in onFuneralSummaryReceived, so a summary reply
     * depends on an earlier search.
     */
    public String workflowStatus;

    /**
     * The selfie-initialize response is stored under RESULT_MESSAGE_TAG. Like the application
     * process, it must be Serializable to go into the Bundle.
     */
    public static InsuranceIdentifiiManager newInstance(String screenType, ApplicationProcess applicationProcess, String selfieVerificationKey, ResponseApplicationsSelfieInitialize resultMessage) {
        Bundle bundle = new Bundle();
        InsuranceIdentifiiManager fragment = new InsuranceIdentifiiManager();
        bundle.putString("SCREEN_TYPE", screenType);
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        bundle.putSerializable("RESULT_MESSAGE_TAG", resultMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Network calls
     */
    public final void requestApplicationSearch() {
        // Searches by this application's ID; the reply is handled in showPendingApplication or
        // onApplicationSearchFailed.
        RequestPrivateApplicationSearch request = new RequestPrivateApplicationSearch(null, Integer.parseInt("1020"), null, null, applicationProcess.getApplicationID());
        applicationSearchPresenter.submitSearch(requestId, request);
    }

    public final void requestWorkflowUpdate() {
        // Sends action "NXT" for this application; only the application ID and that action are
        // filled in, all other fields are null.
        RequestFuneralWorkflowUpdate request = new RequestFuneralWorkflowUpdate(null, null, null, "NXT", applicationProcess.getApplicationID(), null, null, null, null);
        funeralWorkflowUpdatePresenter.submitFuneralWorkflowUpdate(requestId, request);
    }

    public final void requestFuneralCancel() {
        // Cancels by application ID alone; a success leads to the cancelled done screen.
        RequestFuneralCancelApp request = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(requestId, request);
    }

    /**
     * Ask if user needs to cancel funeral application.
     */
    @Override
    public void prepareScreen() {
        // Only a "yes" answer (b true) cancels the application; "no" and the other callbacks do
        // nothing.
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.complete_previous_insurance_application), new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int i) {

            }

            @Override
            public void onRetryCloseRequested(int i) {

            }

            @Override
            public void onResult(boolean b, int i) {
                if (b) {
                    retryFuneralCancel(InsuranceIdentifiiManager.this);
                }
            }
        }, getString(R.string.general_no), getString(R.string.general_yes));
    }


    /**
     * Separate Callbacks
     */
    @Override
    public String getFlowKey() {
        return getString(R.string.insurance_tag);
    }

    @Override
    public int getIconResId() {
        return 4;
    }

    @Override
    public String getViewTag() {
        return getString(R.string.funeral_cover_title);
    }

    @Override
    public int getTitleResId() {
        return 5;
    }


    /**
     * Callbacks
     */
    @Override
    public void onFuneralCancelAppError(String message, ErrorObj error) {
        // Whatever index onRetryCloseRequested receives, it re-sends the cancel request; the other
        // two callbacks do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance()
                .getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int index) {

            }

            @Override
            public void onRetryCloseRequested(int index) {
                retryFuneralCancel(InsuranceIdentifiiManager.this);
            }


            @Override
            public void onResult(boolean b, int index) {

            }
        });
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp result) {
        // Both an OK status and a non-null result are required. Anything else reuses the cancel
        // error dialog with null key and error, which offers the retry again.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            TransactionWorkflowRequest workflowRequest = new TransactionWorkflowRequest();
            workflowRequest.setTransactionId(-666);
            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, workflowRequest, getString(R.string.done_fragment_transaction_description_cancelled));
            // The done screen is swapped in with replaceFragmentAllowingStateLoss, while the
            // summary screens below use replaceFragment.
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }


    @Override
    public void onFuneralWorkflowUpdateReceived(ResponseFuneralWorkflowUpdate response) {
        // Only an OK status moves on to the search; otherwise the update-failed dialog offers a
        // retry of the update.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            requestApplicationSearch();
        } else {
            onFuneralWorkflowUpdateFailed(null, null);
        }
    }

    @Override
    public void showPendingApplication(ResponsePendingApplication response) {
        // Only the first pending application is read, so any others are ignored. A missing
        // workflow status counts as a failed search, and its dialog retries the search.
        if (!MessageResolver.getInstance().isStatusOk(response) || response == null || response.getResult().getPendingApplication().get(0).getWorkflowStatus() == null) {
            onApplicationSearchFailed(null, null);
        } else {
            workflowStatus = response.getResult().getPendingApplication().get(0).getWorkflowStatus();
            // Codes are matched ignoring case. DVQ fetches the summary, DOC opens the document
            // activity. Any other code opens two dialogs back to back: a generic one whose only
            // action is Home, then a message naming the application and its status.
            if (workflowStatus.equalsIgnoreCase("DVQ")) {
                requestFuneralSummary();
            } else if (workflowStatus.equalsIgnoreCase("DOC")) {
                openFuneralDocuments();
            } else {
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, MessageResolver.getInstance()
                        .getDisplayMessage(null, null), true, buildHomeCallback());
                showWorkflowStatusDialog(workflowStatus);
            }


        }
    }

    public final void openFuneralDocuments() {
        Bundle bundle = new Bundle();
        // The document activity gets the same pending application together with ActionType.NONE.
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("navigationhelper", ActionType.NONE);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
    }

    @Override
    public void onFuneralSummaryReceived(ResponseFuneralSummary summary) {
        if (MessageResolver.getInstance().isStatusOk(summary)) {
            // An exact, case-sensitive match, unlike the equalsIgnoreCase tests in
            // showPendingApplication. "DIS" picks InsuranceSummaryScreen with the first name from
            // the policy summary; any other status picks the plain SummaryScreen.
            if (workflowStatus.equals("DIS")) {
                InsuranceSummaryScreen fragment = InsuranceSummaryScreen.newInstance(summary.getResult().getInsurancePolicySummaryDto().getFirstname(), summary.getResult());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            } else {
                SummaryScreen fragment = SummaryScreen.newInstance(summary.getResult());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }
        } else {
            onFuneralSummaryFailed(null, null);
        }
    }

    public final void showWorkflowStatusDialog(String workflowStatus) {
        // The application ID and then the raw status code fill the format, so the string
        // resource's placeholders must take them in that order.
        String message = String.format(getString(R.string.insurance_workflow_status_format), applicationProcess.getApplicationID(), workflowStatus);
        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.insurance_workflow_status_title), false, false, message, null);
    }

    @Override
    public void onFuneralWorkflowUpdateFailed(String errorKey, ErrorObj error) {
        // Retry re-sends the workflow update; Home navigates to action 0 on the host activity.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance()
                .getDisplayMessage(errorKey, error), true, buildRetryCallback(WorkflowStep.WORKFLOW));
    }

    @Override
    public void onFuneralSummaryFailed(String errorKey, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance()
                .getDisplayMessage(errorKey, error), true, buildRetryCallback(WorkflowStep.SUMMARY));
    }

    @Override
    public void onApplicationSearchFailed(String errorKey, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance()
                .getDisplayMessage(errorKey, error), true, buildRetryCallback(WorkflowStep.APPLICATION_SEARCH));
    }


    /**
     * Starts the post-selfie chain: update, then search, then summary or documents.
     */
    @Override
    public void onPollSucceeded() {
        requestWorkflowUpdate();
    }


    /**
     * One builder serves all three failure dialogs by capturing the failed step. Retry re-runs
     * only that step, a step outside the three cases does nothing, Home navigates to action 0, and
     * onResult is ignored.
     */
    public final ActionDialogFragment.DialogListener buildRetryCallback(final WorkflowStep step) {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int which) {

            }

            @Override
            public void onHomeRequested(int index) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int index) {
                switch (step) {
                    case WORKFLOW:
                        retryWorkflowUpdate(InsuranceIdentifiiManager.this);
                        break;
                    case APPLICATION_SEARCH:
                        retryApplicationSearch(InsuranceIdentifiiManager.this);
                        break;
                    case SUMMARY:
                        retryFuneralSummary(InsuranceIdentifiiManager.this);
                        break;
                }
            }
        };
    }

    /**
     * Used for unexpected workflow statuses; only Home does anything.
     */
    public final ActionDialogFragment.DialogListener buildHomeCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int which) {
            }

            @Override
            public void onHomeRequested(int index) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int index) {

            }
        };
    }

    /**
     * Network Calls
     */
    public final void requestFuneralSummary() {
        // Requests the summary by application ID; the screen chosen later depends on
        // workflowStatus set by the earlier search.
        RequestFuneralSummary request = new RequestFuneralSummary(null, applicationProcess.getApplicationID(), null);
        funeralSummaryPresenter.submitFuneralSummary(requestId, request);
    }

    /**
     * Each static retry helper only forwards to the matching request method on the manager it is
     * given; the dialog listeners pass InsuranceIdentifiiManager.this.
     */
    public static void retryFuneralCancel(InsuranceIdentifiiManager manager) {
        manager.requestFuneralCancel();
    }

    public static void retryApplicationSearch(InsuranceIdentifiiManager manager) {
        manager.requestApplicationSearch();
    }

    public static void retryWorkflowUpdate(InsuranceIdentifiiManager manager) {
        manager.requestWorkflowUpdate();
    }

    public static void retryFuneralSummary(InsuranceIdentifiiManager manager) {
        manager.requestFuneralSummary();
    }

}
