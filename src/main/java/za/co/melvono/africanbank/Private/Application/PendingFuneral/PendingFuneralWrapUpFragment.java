/*
 * Runs the wrap-up step of a pending funeral application. It loads the application's document list
 * into a RecyclerView, and once the confirmation box is ticked, Continue saves the documents and
 * then chains workflow updates and application searches to decide the next screen. Each server
 * call goes through an injected presenter tagged with REQUEST_ID and answers through one of the
 * view callbacks here. Failures open dialogs whose retry re-sends the same request.
 * requestedWorkflow and currentWorkflowStatus carry state between those callbacks. Cancelling the
 * application and the secondary button are separate paths from the continue chain.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralSaveDocumentsView;
import app.view.callbacks.FuneralSummaryView;
import app.view.callbacks.FuneralWorkflowUpdateView;
import app.view.callbacks.FuneralWrapupListView;
import app.view.callbacks.PendingApplicationView;
import app.view.callbacks.ApplicationsSelfieView;

import java.util.List;

import funeral.ui.InsuranceSummaryScreen;
import funeral.ui.SummaryScreen;

import adapters2.DocumentWrapupAdapter2;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DocumentWrapupClose;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSaveDocumentsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWrapupListPresenter;

public class PendingFuneralWrapUpFragment extends BaseFragment implements FuneralWrapupListView, FuneralSaveDocumentsView, FuneralWorkflowUpdateView
        , FuneralSummaryView, FuneralCancelAppView, PendingApplicationView, ApplicationsSelfieView {

    /**
     * One value shared by every request this fragment sends: the hash of the class object, passed
     * to each presenter call.
     */
    public static final Integer REQUEST_ID = PendingFuneralWrapUpFragment.class.hashCode();
    /**
     * Set from the "pendingapp" argument in onCreate and read by the submit methods, so the
     * fragment needs that argument, as newInstance supplies it.
     */
    public ApplicationProcess applicationProcess;
    public SuperRelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public CheckBox confirmCheckBox;
    public Button continueButton;
    public TextView messageText;

    /**
     * Null after an empty or missing list. Otherwise it is the same list object handed to the
     * adapter and later put into the save request, so the items are saved in whatever state they
     * hold when Continue is pressed.
     */
    public List<DocumentWrapupClose> documents;
    /**
     * The last status passed to submitWorkflowUpdate. showPendingApplication reads the search
     * result against it, and the workflow retry re-sends it.
     */
    public String requestedWorkflow;
    /**
     * Set only when a "DVQ" request reads back "DVQ" or "DIS". It chooses the summary screen and
     * is shown in the workflow dialog, and no other branch updates it.
     */
    public String currentWorkflowStatus;

    /**
     * Assigned by the companion PresentersBinder, which writes these package-private fields
     * directly; the same holds for the six presenter fields below.
     */
    @InjectPresenter
    FuneralWrapupListPresenter funeralWrapupListPresenter;

    @InjectPresenter
    FuneralSaveDocumentsPresenter funeralSaveDocumentsPresenter;

    @InjectPresenter
    FuneralWorkflowUpdatePresenter funeralWorkflowUpdatePresenter;

    @InjectPresenter
    FuneralSummaryPresenter funeralSummaryPresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    ApplicationSearchPresenter applicationSearchPresenter;

    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;

    /**
     * Android recreates fragments through a public no-argument constructor, which is why state
     * travels in the arguments bundle instead of constructor parameters.
     */
    public PendingFuneralWrapUpFragment() {

    }

    /**
     * The application is stored as a Serializable under "pendingapp". Arguments survive recreation
     * while fields do not, so onCreate reads it back from there.
     */
    public static PendingFuneralWrapUpFragment newInstance(final ApplicationProcess object) {

        Bundle args = new Bundle();
        PendingFuneralWrapUpFragment fragment = new PendingFuneralWrapUpFragment();
        args.putSerializable("pendingapp", object);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, applicationProcess stays null.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        // Inflated without attaching (false), because the fragment manager attaches the returned
        // view itself.
        rootLayout = (SuperRelativeLayout) aInflater.inflate(R.layout.application_wrapup_layout, aContainer, false);
        bindViews(rootLayout);
        // From here on, Continue is enabled exactly when the box is checked.
        confirmCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> handleConfirmChanged(buttonView, isChecked));
        // The list request goes out as soon as the views are bound; its answer arrives in
        // onFuneralWrapupListReceived or onFuneralWrapupListFailed.
        submitWrapupList();
        attachHideKeyboardListener(rootLayout);
        messageText.setText(getString(R.string.wrapup_disclaimer));
        return rootLayout;

    }

    @Override
    public void onFuneralWrapupListReceived(ResponseFuneralWrapupList response) {
        // A bad status or a missing result both take the failure path with a null message and
        // error, so the dialog text comes from MessageResolver alone.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onFuneralWrapupListFailed(null, null);
            return;
        }

        // A null or empty list hides the scroll view, shows a warning instead of the list, and
        // clears documents.
        if ((response.getResult().getDocuments() == null || response.getResult().getDocuments().isEmpty())) {
            documents = null;
            rootLayout.findViewById(R.id.scrollView).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.no_wrapup_msg), CustomEmptyView.Severity.WARNING, null);
            return;
        }

        // Hides the empty view and shows the list before filling it, so a list that loads after an
        // earlier warning replaces that warning.
        rootLayout.findViewById(R.id.empty).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
        documents = response.getResult().getDocuments();
        // The adapter gets the activity, the root layout, this fragment and the same documents
        // list.
        adapter = new DocumentWrapupAdapter2((BaseActivity) getActivity(), rootLayout, this, documents);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onFuneralWrapupListFailed(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // Retry reloads the list; the home and result callbacks do nothing here.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryWrapupList(PendingFuneralWrapUpFragment.this);
            }

            @Override
            public void onResult(boolean positive, int requestCode) {
            }
        });
    }

    @Override
    public void showLoading() {
        // Both loading calls go through rootLayout, so they only work after onCreateView has run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Cancel, view-online and the empty view are kept only as locals. All three button clicks go
     * through the static wrappers, which trace each click.
     */
    private void bindViews(View aView) {
        recyclerView = (RecyclerView) aView.findViewById(R.id.recyclerView);
        final CustomEmptyView emptyView = aView.findViewById(R.id.empty);
        confirmCheckBox = (CheckBox) aView.findViewById(R.id.checkBox);
        messageText = (TextView) aView.findViewById(R.id.messageText);
        continueButton = (Button) aView.findViewById(R.id.buttonContinue);
        Button cancelButton = (Button) aView.findViewById(R.id.buttonCancelApplication);
        Button viewOnlineButton = (Button) aView.findViewById(R.id.buttonViewOnline);

        continueButton.setOnClickListener(v -> onContinueClick(PendingFuneralWrapUpFragment.this, v));
        cancelButton.setOnClickListener(v -> onCancelClick(PendingFuneralWrapUpFragment.this, v));
        viewOnlineButton.setOnClickListener(v -> onSecondaryClick(PendingFuneralWrapUpFragment.this, v));
    }

    public final void submitWrapupList() {
        // Only the application ID is filled in; every other slot of the request is null.
        final RequestFuneralWrapupList request = new RequestFuneralWrapupList(null, applicationProcess.getApplicationID(), null, null, null, null);
        funeralWrapupListPresenter.submitFuneralWrapupList(REQUEST_ID, request);
    }

    public final void submitSaveDocuments() {
        // Sends documents as it stands, together with the process and application IDs.
        final RequestFuneralSaveDocuments request = new RequestFuneralSaveDocuments(null, documents, applicationProcess.getProcessId(), applicationProcess.getApplicationID());
        funeralSaveDocumentsPresenter.requestSaveDocuments(REQUEST_ID, request);
    }

    @Override
    public void onFuneralSaveDocumentsReceived(ResponseFuneralSaveDocuments response) {
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onFuneralSaveDocumentsFailed(null, null);
            return;
        }

        // A successful save starts the workflow chain with "NXT"; the next step happens in
        // onFuneralWorkflowUpdateReceived.
        submitWorkflowUpdate("NXT");
    }

    @Override
    public void onFuneralSaveDocumentsFailed(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // Retry re-sends the whole save, not just the workflow step after it.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, displayMessage, true, this.createRetryListener(WrapUpAction.SAVE_DOCUMENTS));
    }

    public final void submitWorkflowUpdate(String status) {
        // Recorded before sending, so a failed update can be retried with the same status and the
        // later search result is read against it.
        requestedWorkflow = status;
        final RequestFuneralWorkflowUpdate request = new RequestFuneralWorkflowUpdate(null, null, null, status, applicationProcess.getApplicationID(),
                null, null, null, null);
        funeralWorkflowUpdatePresenter.submitFuneralWorkflowUpdate(REQUEST_ID, request);
    }

    @Override
    public void onFuneralWorkflowUpdateReceived(ResponseFuneralWorkflowUpdate response) {
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onFuneralWorkflowUpdateFailed(null, null);
            return;
        }

        // After any successful update, the status actually reached is read back by searching for
        // this application.
        submitApplicationSearch();
    }

    @Override
    public void onFuneralWorkflowUpdateFailed(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, displayMessage, true, this.createRetryListener(WrapUpAction.WORKFLOW));
    }

    private void submitApplicationSearch() {
        // Only the application ID comes from the process; the other number is fixed in code.
        RequestPrivateApplicationSearch request = new RequestPrivateApplicationSearch(
                null, Integer.valueOf("1020"), null, null,
                applicationProcess.getApplicationID());
        applicationSearchPresenter.submitSearch(REQUEST_ID, request);
    }

    @Override
    public void showPendingApplication(ResponsePendingApplication resp) {
        // Any gap on the way to the first pending application's workflow status counts as a search
        // failure, whose retry sends the search again. Only the first entry is ever read.
        if (!MessageResolver.getInstance().isStatusOk(resp) || resp == null
                || resp.getResult() == null
                || resp.getResult().getPendingApplication() == null
                || resp.getResult().getPendingApplication().isEmpty()
                || resp.getResult().getPendingApplication().get(0).getWorkflowStatus() == null) {
            onApplicationSearchFailed(null, null);
            return;
        }
        final String workflowStatus = resp.getResult().getPendingApplication().get(0).getWorkflowStatus();

        // Example: Continue sends "NXT" and the search reads back "DVQ", so "DVQ" is sent next.
        // The following search compares against "DVQ", and a result of "DIS" sets
        // currentWorkflowStatus and asks for the summary. Statuses from the server are matched
        // ignoring case, while requestedWorkflow is matched exactly.
        if (requestedWorkflow.equals("NXT")) {
            if (workflowStatus.equalsIgnoreCase("DVQ")) {
                submitWorkflowUpdate("DVQ");
            } else if (workflowStatus.equalsIgnoreCase("BIO")) {
                // When selfies are supported, the session is initialized first and Identifii opens
                // from the callback; otherwise the self-verification activity opens directly.
                if (BaseActivity.isSelfieSupported(requireContext())) {
                    submitSelfieInitialize();
                } else {
                    openSelfieVerification();
                }
            } else if (workflowStatus.equalsIgnoreCase("DOC")) {
                openDocuments();
            } else {
                // Any other status after "NXT" ends the flow. The exit dialog and a message naming
                // the application and currentWorkflowStatus both open.
                showExitDialog();
                showWorkflowDialog(currentWorkflowStatus);
            }
        } else if (requestedWorkflow.equals("DVQ")
                && (workflowStatus.equalsIgnoreCase("DVQ") || workflowStatus.equalsIgnoreCase("DIS"))) {
            // Stored before the request so that onFuneralSummaryReceived can choose the screen.
            currentWorkflowStatus = workflowStatus;
            submitFuneralSummary();
        } else {
            // Any other pairing, for example "DVQ" sent but "DOC" read back, ends the same way as
            // an unknown status after "NXT".
            showExitDialog();
            showWorkflowDialog(currentWorkflowStatus);
        }
    }

    @Override
    public void onApplicationSearchFailed(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // Retry re-sends the search only, not the workflow update before it.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, displayMessage, true, this.createRetryListener(WrapUpAction.APPLICATION_SEARCH));
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize response) {
        // A bad status or a missing result goes through the same path as a network failure.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onSelfieInitializeFailed(null, null);
            return;
        }
        openIdentifii(response);
    }

    @Override
    public void onSelfieInitializeFailed(String message, ErrorObj error) {
        // A failure does not stop the flow and shows no dialog. It builds an error response
        // carrying a ResultMessage with code 3 and the display message, and Identifii opens with
        // that response instead.
        final String displayMessage = MessageResolver.getInstance().getDisplayMessageWithFallback(message, error, false);
        final ResponseApplicationsSelfieInitialize errorResponse = ResponseApplicationsSelfieInitialize.createErrorResponse(
                error, new ResultMessage(Integer.valueOf(3), displayMessage));
        openIdentifii(errorResponse);
    }

    private void submitSelfieInitialize() {
        // With no process, nothing is sent and no callback follows, so the screen stays as it is.
        if (applicationProcess != null) {
            RequestApplicationsSelfieInitialize request = new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder()
                    .withApplicationId(applicationProcess.getApplicationID())
                    .withProcessType(applicationProcess.getProcessTypeId())
                    .build();
            applicationsSelfieInitializePresenter.requestInitialize(REQUEST_ID, request);
        }
    }

    private void submitFuneralSummary() {
        // Only the application ID is filled in.
        RequestFuneralSummary request = new RequestFuneralSummary(null, applicationProcess.getApplicationID(), null);
        funeralSummaryPresenter.submitFuneralSummary(REQUEST_ID, request);
    }

    @Override
    public void onFuneralSummaryReceived(ResponseFuneralSummary response) {
        // On a good status, the result is used without a null check on getResult.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onFuneralSummaryFailed(null, null);
            return;
        }

        // "DIS" leads to InsuranceSummaryScreen, which is given the first name from the policy
        // summary. The other value stored here, "DVQ", leads to SummaryScreen.
        if (currentWorkflowStatus.equals("DIS")) {
            final InsuranceSummaryScreen summaryScreen = InsuranceSummaryScreen.newInstance(response.getResult().getInsurancePolicySummaryDto().getFirstname(), response.getResult());
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), summaryScreen);
        } else {
            final SummaryScreen summaryScreen = SummaryScreen.newInstance(response.getResult());
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), summaryScreen);
        }
    }

    @Override
    public void onFuneralSummaryFailed(String message, ErrorObj error) {
        // A summary failure gets a plain error dialog with no retry.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    private void openSelfieVerification() {
        // Passes the same "pendingapp" key the fragment's own arguments use, plus
        // "SELFIE_VERIFICATION_KEY" set to "APPLY_FUNERAL".
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_FUNERAL");
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    private void openDocuments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("navigationhelper", ActionType.NONE);
        // Started for a result with request code 645, again passing the application under
        // "pendingapp".
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
    }

    /**
     * The initialize response, whether real or the error one built in onSelfieInitializeFailed,
     * travels under "RESULT_MESSAGE_TAG".
     */
    private void openIdentifii(ResponseApplicationsSelfieInitialize initializeResponse) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_FUNERAL");
        bundle.putSerializable("RESULT_MESSAGE_TAG", initializeResponse);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);

    }

    private void showCancelConfirmation() {
        // Yes sends the cancel request; no only dismisses.
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.funeral_cancel_msg), new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }

            @Override
            public void onResult(boolean positive, int requestCode) {
                if (positive) {
                    // Goes through retryCancelApp, the same entry point the cancel error dialog's
                    // retry uses.
                    retryCancelApp(PendingFuneralWrapUpFragment.this);
                }
            }
        }, getString(R.string.no), getString(R.string.cancel));
    }

    private void submitCancelApp() {
        // Only the application ID is filled in.
        RequestFuneralCancelApp request = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(REQUEST_ID, request);
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        // Success needs both an ok status and a result. The done screen gets a
        // TransactionWorkflowRequest whose only field set here is the transaction ID -666.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            TransactionWorkflowRequest tsRequest = new TransactionWorkflowRequest();
            tsRequest.setTransactionId(-666);
            NewGenericDoneFragment nextScreen = NewGenericDoneFragment.newInstance(false, tsRequest, getString(R.string.funeral_cancelled));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), nextScreen);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // Retry re-sends the cancel straight away, without asking for confirmation again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryCancelApp(PendingFuneralWrapUpFragment.this);
                    }

                    @Override
                    public void onResult(boolean positive, int requestCode) {
                    }
                });
    }

    /**
     * Continue reaches the save request through handleContinueClick, then saveDocuments, then
     * submitSaveDocuments.
     */
    private void saveDocuments() {
        submitSaveDocuments();
    }

    private void navigateToSecondaryAction() {
        // Navigates to action 43 of the hosting BaseActivity.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    /**
     * The tracing call brackets the handler, and the finally block ends the trace even if the
     * handler throws; the two other click wrappers work the same way.
     */
    public static void onContinueClick(PendingFuneralWrapUpFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleContinueClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleContinueClick(View view) {
        saveDocuments();
    }

    public static void onCancelClick(PendingFuneralWrapUpFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancelClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleCancelClick(View view) {
        showCancelConfirmation();
    }

    public static void onSecondaryClick(PendingFuneralWrapUpFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSecondaryClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleSecondaryClick(View view) {
        navigateToSecondaryAction();
    }

    public final void handleConfirmChanged(CompoundButton buttonView, boolean isChecked) {
        continueButton.setEnabled(isChecked);
    }

    private void showWorkflowDialog(final String workFlow) {
        // The format gets the application ID, then the status. A null status prints as "null"
        // through String.format.
        final String message = String.format(getString(R.string.pending_workflow_generaic_message), applicationProcess.getApplicationID(), workFlow);
        ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.pending_workflow_message), false, false, message, null);
    }

    public final void showExitDialog() {
        // Pressing OK navigates to action 0 whatever the positive flag says.
        showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cier_message), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }

            @Override
            public void onResult(boolean positive, int requestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }
        }, getString(R.string.ok));
    }

    /**
     * Selects which request createRetryListener re-sends; UNKNOWN re-sends nothing.
     */
    public enum WrapUpAction {
        SAVE_DOCUMENTS, WORKFLOW, APPLICATION_SEARCH, BIO_ID, UNKNOWN
    }

    /**
     * Home navigates to action 0, retry re-sends the request named by action, and the result
     * callback is ignored.
     */
    public final ActionDialogFragment.DialogListener createRetryListener(final WrapUpAction action) {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                switch (action) {
                    case SAVE_DOCUMENTS:
                        retrySaveDocuments(PendingFuneralWrapUpFragment.this);
                        break;
                    case WORKFLOW:
                        // Re-sends requestedWorkflow, so a failed "DVQ" update retries "DVQ", not
                        // "NXT".
                        retryWorkflowUpdate(PendingFuneralWrapUpFragment.this, getRequestedWorkflow(PendingFuneralWrapUpFragment.this));
                        break;
                    case APPLICATION_SEARCH:
                        retryApplicationSearch(PendingFuneralWrapUpFragment.this);
                        break;
                    case BIO_ID:
                        retrySelfieInitialize(PendingFuneralWrapUpFragment.this);
                        break;
                    case UNKNOWN:
                        break;
                }
            }

            @Override
            public void onResult(boolean positive, int requestCode) {
            }
        };
    }

    /**
     * Each static retry helper simply calls the matching submit method on the given fragment.
     */
    public static void retrySaveDocuments(PendingFuneralWrapUpFragment fragment) {
        fragment.submitSaveDocuments();
    }

    public static void retryWorkflowUpdate(PendingFuneralWrapUpFragment fragment, String workflow) {
        fragment.submitWorkflowUpdate(workflow);
    }

    public static void retryApplicationSearch(PendingFuneralWrapUpFragment fragment) {
        fragment.submitApplicationSearch();
    }

    public static void retrySelfieInitialize(PendingFuneralWrapUpFragment fragment) {
        fragment.submitSelfieInitialize();
    }

    public static void retryWrapupList(PendingFuneralWrapUpFragment fragment) {
        fragment.submitWrapupList();
    }

    public static void retryCancelApp(PendingFuneralWrapUpFragment fragment) {
        fragment.submitCancelApp();
    }

    /**
     * Read when the listener fires, not when it is created, so it returns the latest status
     * requested.
     */
    public static String getRequestedWorkflow(PendingFuneralWrapUpFragment fragment) {
        return fragment.requestedWorkflow;
    }
}
