/*
 * Shows the contracts of a pending investment application and drives its wrap-up. onCreate reads a
 * TransactionWorkflowRequest from the arguments, onCreateView requests the contracts and lists
 * them, and submit stays disabled until the terms box is ticked. Submit sends every listed
 * contract to the wrap-up close presenter, and the returned next state picks the route: BIO leads
 * to selfie verification, DVQ asks the being-reviewed skip presenter which result screen to show,
 * DOC reopens step 1, and any other state reports the application as closed. Cancel first asks
 * whether cancelling is allowed, then confirms with the user, deletes the pending document and
 * shows a done screen. Each request goes through a Moxy presenter with REQUEST_TAG and answers
 * through a success callback and an error callback, and error dialogs offer a retry that reissues
 * the same request.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.MessageResolver;
import app.session.SessionState;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestBeingReviewedSkipView;
import app.view.callbacks.InvestWrapupCloseView;
import app.view.callbacks.WrapupContractsView;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.ApplicationsSelfieView;

import invest.InvestRejectedFragment;
import invest.InvestReinvestFragment;
import invest.InvestSuccessFragment;

import java.util.ArrayList;
import java.util.List;

import adapters2.ContractAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView.Severity;
import za.co.melvono.africanbank.Components.ListDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ContractDto;
import za.co.melvono.africanbank.Objects.DocumentWrapupClose;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class    PendingStep3Fragment extends BaseFragment implements WrapupContractsView, InvestWrapupCloseView,
        PendingDocumentDeleteView, InvestBeingReviewedSkipView, CanCancelView, ApplicationsSelfieView {

    /**
     * Boxed identity hash of this Class object. It stays constant for the life of the process, but
     * not across launches, and is sent with every request this fragment makes.
     */
    static public final Integer REQUEST_TAG = PendingStep3Fragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public RecyclerView contractsList;
    public CheckBox termsCheckBox;
    /**
     * Set from the last successful contracts response. It is null when that response held no
     * contracts, and submitWrapupClose then sends an empty document list.
     */
    public List<ContractDto> contracts;
    public Button submitButton;
    /**
     * Read from the arguments in onCreate. The contracts request and submit check it and its
     * pending application first, but requestCanCancel, requestInvestSkip, deletePendingDocument
     * and the open helpers read it directly and expect both to be set.
     */
    public TransactionWorkflowRequest operationData;

    /**
     * The six presenter fields are package-visible so that PendingStep3Fragment$$PresentersBinder,
     * in the same package, can assign them.
     */
    @InjectPresenter
    InvestWrapupContractsPresenter investWrapupContractsPresenter;
    @InjectPresenter
    InvestWrapupClosePresenter investWrapupClosePresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    InvestBeingReviewedSkipPresenter investBeingReviewedSkipPresenter;
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;
    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;


    /**
     * Stores data under "genericOperationBundleObject", the key onCreate reads back, so the
     * request survives fragment re-creation along with the arguments.
     */
    public static PendingStep3Fragment newInstance(@NonNull TransactionWorkflowRequest data) {
        Bundle args = new Bundle();
        PendingStep3Fragment fragment = new PendingStep3Fragment();
        args.putSerializable("genericOperationBundleObject", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, and operationData then stays
        // null.
        if (getArguments() != null) {
            operationData = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the view is returned to the framework. The cast requires
        // the root of layout_pending_step3 to be a SuperRelativeLayout.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_pending_step3, container, false);
        bindViews(rootLayout);

        // Contracts are requested only when the pending application and its process type are
        // known, and submit then starts disabled until the checkbox enables it. If the check
        // fails, no request is sent and the button keeps the state set by the layout.
        if(operationData != null && operationData.getPendingApplication() != null && operationData.getPendingApplication().getProcessTypeId() != null) {
            requestWrapupContracts();
            submitButton.setEnabled(false);
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }
    /**
     * Looks up the list, checkbox and three buttons by id. Every click is routed through a static
     * handler so that the tracer wraps it; the second bottom-bar button only returns home.
     */
    private void bindViews(View v) {
        contractsList = v.findViewById(R.id.wrapup_contracts_rv);
        termsCheckBox = v.findViewById(R.id.form_field_checkbox);
        termsCheckBox.setOnClickListener(view1 -> handleCheckBoxClick(this, view1));
        Button finishButton = v.findViewById(R.id.bottomBar2ndButton);
        finishButton.setOnClickListener(view1 -> handleLaterClick(this, view1));
        submitButton = v.findViewById(R.id.bottom_bar_btn);
        submitButton.setOnClickListener(view1 -> handleSubmitClick(this, view1));
        Button cancelButton = v.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(view1 -> handleCancelClick(this, view1));
    }

    // Click handlers run between the tracer's enter and exit calls
    public static void handleCheckBoxClick(PendingStep3Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block ends the trace even if the handler throws, so each traceViewClick is
        // paired with exactly one endViewClick.
        try {
            fragment.onCheckBoxClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Leaves the flow for the home screen without sending any request.
     */
    public static void handleLaterClick(PendingStep3Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.goHome(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Starts the wrap-up close; nothing is sent unless tryWrapupClose finds all the ids it needs.
     */
    public static void handleSubmitClick(PendingStep3Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onSubmitClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Starts the cancel sequence, which begins with the can-cancel check rather than a delete.
     */
    public static void handleCancelClick(PendingStep3Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancelClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    /**
     * Both loading callbacks act on rootLayout, so they depend on onCreateView having run first.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * A bad status or a missing result goes to the error path with null code and error, so the
     * dialog shows whatever message MessageResolver gives for nulls. With contracts present, the
     * empty view is hidden and the list is filled. With an empty or null list, an error empty view
     * is shown instead.
     */
    @Override
    public void onWrapupContractsSuccess(ResponseWrapupContracts response) {
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            if(response.getResult().getContracts() != null && !response.getResult().getContracts().isEmpty()) {
                rootLayout.findViewById(R.id.empty_multi_mode_view).setVisibility(View.GONE);
                rootLayout.findViewById(R.id.wrapup_contracts_rv).setVisibility(View.VISIBLE);
                contracts = response.getResult().getContracts();
                // Assumes the host activity is a BaseActivity. The adapter receives this fragment,
                // the root layout and the pending application along with the contracts.
                ContractAdapter adapter = new ContractAdapter(((BaseActivity) getActivity()),
                        rootLayout, PendingStep3Fragment.this, contracts, operationData.getPendingApplication());
                contractsList.setLayoutManager(new LinearLayoutManager(getActivity()));
                contractsList.addItemDecoration(new ListDividerDecoration(getActivity()));
                contractsList.setAdapter(adapter);
            } else {
                // Cleared so that a later submit sends no stale documents from an earlier
                // response.
                contracts = null;
                rootLayout.findViewById(R.id.wrapup_contracts_rv).setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.something_went_wrong_text), Severity.ERROR, null);
            }
        } else {
            onWrapupContractsError(null, null);
        }
    }

    /**
     * Retry-and-back dialog. Home goes to the same action number that openHomeScreen uses, and
     * retry asks for the contracts again through retryWorkFlowRequest.
     */
    @Override
    public void onWrapupContractsError(String code, ErrorObj error) {
        String message= MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryWorkFlowRequest(PendingStep3Fragment.this);
            }

            @Override
            public void onResult(boolean ok, int tag) {

            }
        });
    }

    /**
     * The next state is matched case-insensitively, so "bio" behaves like "BIO". A null or empty
     * next state skips the first three branches and lands in the final else. A bad status or
     * missing result goes to onInvestWrapupCloseError with nulls.
     */
    @Override
    public void onInvestWrapupCloseSuccess(ResponseInvestWrapupClose response) {
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            if(!TextUtils.isEmpty(response.getResult().getNextState())
                    && response.getResult().getNextState().equalsIgnoreCase("BIO")) {
                // With Identifii enabled, a selfie initialize request runs first and its reply
                // opens IdentifiiActivity. Otherwise the self-verification screen opens directly,
                // and the PPU flag is true only when the session has profile details whose id type
                // is 3.
                if (BaseActivity.isIdentifiiEnabled(requireContext()))
                    requestSelfieInitialize();
                else
                    openSelfieVerification(SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() == 3);
            } else if(!TextUtils.isEmpty(response.getResult().getNextState())
                    && response.getResult().getNextState().equalsIgnoreCase("DVQ")) {
                requestInvestSkip();
            } else if(!TextUtils.isEmpty(response.getResult().getNextState())
                    && response.getResult().getNextState().equalsIgnoreCase("DOC")) {
                // DOC restarts step 1 for a result with request code 645, passing the pending
                // application under "pendingapp".
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", operationData.getPendingApplication());
                WorkflowRouter.startActivityForResultWithFlags(this.requireActivity(), 645, PendingStep1Activity.class, bundle, null);
            } else {
                // For example, next state "XYZ" fills app_negative_message_txt with the
                // application ID and "XYZ". A closed status message is shown, then a one-button
                // dialog whose result navigates to action 0.
                String nextState = String.format(getString(R.string.app_negative_message_txt), operationData.getPendingApplication().getApplicationID(), response.getResult().getNextState());
                ((BaseActivity) getActivity()).showStatusMessage(getString(R.string.application_closed_text), false, false, nextState, null);
                showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.something_went_wrong_text), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {}
                    @Override
                    public void onRetryCloseRequested(int requestCode) {}

                    @Override
                    public void onResult(boolean ok, int tag) {
                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                    }
                }, getString(R.string.dialog_ok_text));
            }
        } else {
            onInvestWrapupCloseError(null, null);
        }

    }

    /**
     * Retry resubmits the close with the current contracts list, and the home button does nothing
     * here.
     */
    @Override
    public void onInvestWrapupCloseError(String code, ErrorObj error) {
        String message= MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {}

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryWrapUpClose(PendingStep3Fragment.this);
            }

            @Override
            public void onResult(boolean ok, int tag) {

            }
        });
    }

    /**
     * Error callback for the document delete. Retry sends the delete again through
     * invokeDocumentDelete.
     */
    @Override
    public void showError8(String description, ErrorObj error) {
        String message=MessageResolver.getInstance().getDisplayMessage(description, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {}

            @Override
            public void onRetryCloseRequested(int requestCode) {
                invokeDocumentDelete(PendingStep3Fragment.this);
            }

            @Override
            public void onResult(boolean ok, int tag) {

            }
        });
    }

    /**
     * On success this fragment is replaced by a done screen that carries an empty workflow request
     * and the cancelled text. A bad status or missing result goes through showError8 with nulls.
     */
    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(
                    false,
                    TransactionWorkflowRequest.createEmpty(),
                    getString(R.string.application_cancelled_text));

            WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), doneFragment);
        } else {
            showError8(null, null);
        }
    }

    /**
     * The retry-and-home dialog takes its listener from createCancelListener, so retry repeats the
     * can-cancel check.
     */
    @Override
    public void showCanCancelError(String description, ErrorObj error) {
        String message=MessageResolver.getInstance().getDisplayMessage(description, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, createCancelListener());
    }

    /**
     * Only retry acts: it reissues the can-cancel request. Home and result are left empty.
     */
    private ActionDialogFragment.DialogListener createCancelListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                invokeCanCancel(PendingStep3Fragment.this);
            }

            @Override
            public void onResult(boolean ok, int tag) {

            }
        };
    }

    /**
     * Rejected-or-expired is checked first and wins even when being-reviewed is also true; for
     * example, both true gives the rejected screen. Otherwise being-reviewed opens the reinvest
     * screen, and neither flag opens the success screen, both with the account number and the
     * reinvestment and disbursement flags.
     */
    @Override
    public void onInvestBeingReviewedSkipLoaded(ResponseInvestBeingReviewedSkip response) {
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            boolean isBeingReviewed = response.getResult().isSkipBeingReviewed();
            boolean isRejOrExp = response.getResult().isRejOrExp();

            if (isRejOrExp) {
                InvestRejectedFragment fragment = InvestRejectedFragment.newInstance();
                WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), fragment);
            } else if (isBeingReviewed) {
                InvestReinvestFragment fragment = InvestReinvestFragment.newInstance(response.getResult().getAccountNumber(), response.getResult().isReInvestment(), response.getResult().isDisbursementSuccess());
                WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), fragment);
            } else {
                InvestSuccessFragment fragment = InvestSuccessFragment.newInstance(response.getResult().getAccountNumber(), response.getResult().isReInvestment(), response.getResult().isDisbursementSuccess());
                WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), fragment);
            }

        } else {
            onInvestBeingReviewedSkipError(null, null);
        }

    }

    /**
     * Home navigates to action 0, and retry sends the skip request again through invokeInvestSkip.
     */
    @Override
    public void onInvestBeingReviewedSkipError(String code, ErrorObj error) {
        String message= MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                invokeInvestSkip(PendingStep3Fragment.this);
            }

            @Override
            public void onResult(boolean ok, int tag) {

            }
        });
    }

    /**
     * A true success flag asks for confirmation, and only a positive result deletes the pending
     * document. A false flag shows the server's message in a one-button dialog with no listener,
     * so nothing more happens.
     */
    @Override
    public void showCanCancel(ResponseCanCancel response) {
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            if (response.getResult().getSuccess()) {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.confirm_cancel_txt), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean ok, int tag) {
                        if (ok) {
                            invokeDocumentDelete(PendingStep3Fragment.this);
                        }
                    }
                }, getString(R.string.cancel_app_txt), getString(R.string.submit_now_txt));
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(), false, null, getString(R.string.dialog_dismiss_text).toUpperCase());
            }
        } else {
            showCanCancelError(null, null);
        }

    }

    /**
     * Sends the application ID and process ID, leaving the first argument null.
     */
    private void requestInvestSkip() {
        RequestInvestBeingReviewedSkip request = new RequestInvestBeingReviewedSkip(
                null,
                operationData.getPendingApplication().getApplicationID(),
                operationData.getPendingApplication().getProcessId()
        );
        investBeingReviewedSkipPresenter.submitBeingReviewedSkip(REQUEST_TAG, request);
    }

    /**
     * Checks operationData only, then reads its pending application for the application ID and
     * process type.
     */
    private void requestSelfieInitialize() {
        if (operationData != null) {
            RequestApplicationsSelfieInitialize requestApplicationsSelfieInitialize = new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder()
                    .withApplicationId(operationData.getPendingApplication().getApplicationID())
                    .withProcessType(operationData.getPendingApplication().getProcessTypeId())
                    .build();
            applicationsSelfieInitializePresenter.requestInitialize(REQUEST_TAG, requestApplicationsSelfieInitialize);
        }
    }

    /**
     * Both outcomes open IdentifiiActivity; a failed status takes the error route, which builds a
     * failure response first.
     */
    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize response) {
        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {
            openIdentifii(response);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    /**
     * Shows no dialog. It wraps a display message built with the fallback variant into an error
     * response and opens Identifii with it, so that screen receives the failure under
     * RESULT_MESSAGE_TAG.
     */
    @Override
    public void onSelfieInitializeFailed(String description, ErrorObj error) {
        ResponseApplicationsSelfieInitialize resultError = ResponseApplicationsSelfieInitialize.createErrorResponse(
                error,
                new ResultMessage(3, MessageResolver.getInstance().getDisplayMessageWithFallback(description, error, false)));
        openIdentifii(resultError);
    }

    private void goHome(View v) {
        openHomeScreen();
    }

    /**
     * Uses the same action number as the home button of the contracts error dialog.
     */
    private void openHomeScreen() {
        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 43);
    }

    private void onSubmitClicked(View v) {
        tryWrapupClose();
    }

    /**
     * Needs the process id in addition to the fields checked in onCreateView. If any is missing,
     * the click does nothing and gives no feedback.
     */
    private void tryWrapupClose() {
        if (operationData != null && operationData.getPendingApplication() != null && operationData.getPendingApplication().getProcessTypeId() != null && operationData.getPendingApplication().getProcessId() != null) {
            submitWrapupClose();
        }
    }

    /**
     * Only the process id is filled; the other three request arguments are null.
     */
    public final void requestWrapupContracts() {
        RequestWrapupContracts request = new RequestWrapupContracts(null, operationData.getPendingApplication().getProcessId(), null, null);
        investWrapupContractsPresenter.submitWrapupContracts(REQUEST_TAG, request);
    }

    /**
     * Maps each contract to one document, so two contracts give two DocumentWrapupClose entries,
     * each with its application ID and document type. Null contracts give an empty list, and the
     * request is still sent.
     */
    public final void submitWrapupClose() {
        List<DocumentWrapupClose> docs = new ArrayList<>();
        if (contracts != null) {
            for (ContractDto dto : contracts) {
                DocumentWrapupClose doc = new DocumentWrapupClose(dto.getApplicationID(), dto.getDocumentType());
                docs.add(doc);
            }
        }
        RequestInvestWrapupClose request = new RequestInvestWrapupClose(null, docs, operationData.getPendingApplication().getProcessId());
        investWrapupClosePresenter.submitWrapupClose(REQUEST_TAG, request);
    }

    private void onCancelClicked(View v) {
        requestCancelCheck();
    }

    /**
     * Public entry point for the cancel check, which delegates to the private request builder.
     */
    public final void requestCancelCheck() {
        requestCanCancel();
    }

    /**
     * Only the application ID and the process ID come from the pending application; every other
     * argument is a fixed placeholder.
     */
    private void requestCanCancel() {
        RequestCanCancel request = new RequestCanCancel(
                null, null, null, null, null, null, null,
                null, null, null,
                -1, null, operationData.getPendingApplication().getApplicationID(),
                operationData.getPendingApplication().getProcessId());
        canCancelPresenter.submitCanCancel(REQUEST_TAG, request);
    }

    /**
     * Sends the process id, application ID and process type, and the presenter reports back
     * through showDocumentDeleted or showError8.
     */
    private void deletePendingDocument() {
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(
                operationData.getPendingApplication().getProcessId(), operationData.getPendingApplication().getApplicationID(),
                null, operationData.getPendingApplication().getProcessTypeId(), null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_TAG, request);
    }


    /**
     * Each tick or untick re-evaluates the submit button through updateSubmitEnabled.
     */
    private void onCheckBoxClick(View v) {
        updateSubmitEnabled();
    }

    /**
     * The response is put into the bundle as a Serializable next to the pending application and
     * the "APPLY_INVESTMENT" verification key, so IdentifiiActivity gets success and failure
     * through the same extra.
     */
    private void openIdentifii(ResponseApplicationsSelfieInitialize response) {
        Bundle identifiiBundle = new Bundle();
        identifiiBundle.putSerializable("pendingapp", operationData.getPendingApplication());
        identifiiBundle.putString("SELFIE_VERIFICATION_KEY",
                "APPLY_INVESTMENT");
        identifiiBundle.putSerializable("RESULT_MESSAGE_TAG", response);
        WorkflowRouter.startActivityWithFlags(this.getActivity(), IdentifiiActivity.class, identifiiBundle, null);
    }

    /**
     * Uses the same pending application and verification key as openIdentifii, plus the PPU flag,
     * and opens SelfVerificationStatusActivity without any network call.
     */
    private void openSelfieVerification(boolean isPPUserId) {
        Bundle selfieVerificationBundle = new Bundle();
        selfieVerificationBundle.putSerializable("pendingapp", operationData.getPendingApplication());
        selfieVerificationBundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_INVESTMENT");
        selfieVerificationBundle.putSerializable("PPU", isPPUserId);
        WorkflowRouter.startActivityWithFlags(this.getActivity(), SelfVerificationStatusActivity.class, selfieVerificationBundle, null);
    }

    /**
     * Submit is enabled exactly when the terms box is checked.
     */
    private void updateSubmitEnabled() {
        submitButton.setEnabled(termsCheckBox.isChecked());
    }

    /**
     * The static helpers let the anonymous dialog listeners, which capture
     * PendingStep3Fragment.this, reach the fragment's private request methods.
     */
    static public void retryWorkFlowRequest(PendingStep3Fragment fragment) {
        fragment.requestWrapupContracts();
    }

    static public void retryWrapUpClose(PendingStep3Fragment fragment) {
        fragment.submitWrapupClose();
    }

    static public void invokeDocumentDelete(PendingStep3Fragment fragment) {
        fragment.deletePendingDocument();
    }

    static public void invokeInvestSkip(PendingStep3Fragment fragment) {
        fragment.requestInvestSkip();
    }

    static public void invokeCanCancel(PendingStep3Fragment fragment) {
        fragment.requestCanCancel();
    }
}
