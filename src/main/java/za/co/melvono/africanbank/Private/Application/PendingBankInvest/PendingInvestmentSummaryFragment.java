/*
 * Shows the summary of a pending investment application and offers two ways on: continue it or
 * cancel it. When the view is created it requests the summary for the process id passed in the
 * arguments. It then fills a list, or hides the card and shows an empty warning. Save runs a
 * chain: save the summary, keep the save result, request rules, then open a compliance or address
 * activity, or move the details and open the step 3 activity. Cancel asks whether cancelling is
 * allowed, confirms with the user, deletes the pending documents and replaces the screen. Each
 * failure shows a dialog whose retry resends the request that failed.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.InvestmentGetSummaryView;
import app.view.callbacks.InvestmentMyDetailsMoveView;
import app.view.callbacks.InvestmentRulesView;
import app.view.callbacks.InvestmentSummarySaveCallback;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.PendingDocumentDeleteView;

import invest.InvestReinvestFragment;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Credit.InvestmentsAdapter;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentSummarySave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentSummarySave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentGetSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentSummarySavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class PendingInvestmentSummaryFragment extends BaseFragment implements InvestmentGetSummaryView, InvestmentSummarySaveCallback, InvestmentRulesView, PendingDocumentDeleteView, InvestmentMyDetailsMoveView, CanCancelView {
    // Fields
    public static final String simpleName = ApplyBankAdditionalDetailsStep1Fragment.class.getSimpleName();
    public static final Integer requestTag = ApplyBankAdditionalDetailsStep1Fragment.class.hashCode();

    /**
     * Set only when the summary list is non-empty, so it stays null on the empty path.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Stays null until a save succeeds. sendRulesRequest, the rules handler and the details-move
     * handler all read it, so none of them may run before onInvestmentSummarySaved has stored it.
     */
    public ResponseInvestmentSummarySave.ResponseInvestmentSummarySaveResult summarySaveResult;

    // views
    public SuperRecyclerView recyclerView;
    public Button helpButton, saveButton, cancelButton;


    public SuperRelativeLayout rootLayout;
    /**
     * Read from the arguments in onCreate. The summary, save, details-move, delete and can-cancel
     * requests all take its process id, so it must be present before onCreateView runs.
     */
    public ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult pendingResult;
    /**
     * Passed through unchanged to InvestmentsAdapter when the list is built.
     */
    public String termProductCode;

    /**
     * Package-visible so the presenters binder can assign each presenter by field name; the
     * fragment never creates them itself.
     */
    @InjectPresenter
    InvestmentGetSummaryPresenter investmentGetSummaryPresenter;
    @InjectPresenter
    InvestmentSummarySavePresenter investmentSummarySavePresenter;
    @InjectPresenter
    InvestmentRulesPresenter investmentRulesPresenter;
    @InjectPresenter
    InvestmentMyDetailsMovePresenter investmentMyDetailsMovePresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null. newInstance is the path that fills them.
        if (null != getArguments()) {
            pendingResult = (ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult) getArguments().getSerializable("PENDING_APP_TAG");
            // newInstance stores the code with putSerializable, so it is read back with
            // getSerializable and cast to String.
            termProductCode = (String) getArguments().getSerializable("TERM_PRODUCT_CODE_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_investment_summary, container, false /* attachToRoot */);
        // Views must be bound before the request goes out: the response handlers and showLoading
        // use recyclerView and rootLayout.
        bindViews(rootLayout);
        // Runs on every view creation, so recreating the view, for example on return from the back
        // stack, fetches the summary again.
        sendGetSummaryRequest();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void bindViews(View v) {
        recyclerView = (SuperRecyclerView) v.findViewById(R.id.investment_list_view);
        helpButton = (Button) v.findViewById(R.id.helpButton);
        saveButton = (Button) v.findViewById(R.id.saveButton);
        cancelButton = (Button) v.findViewById(R.id.cancelButton);

        // Each click is reported to the tracer before and after it is handled
        helpButton.setOnClickListener(clicked -> {
            HttpTracer.traceViewClick(clicked);
            // The finally block closes the trace even when the handler throws, so every
            // traceViewClick gets its endViewClick.
            try {
                onHelpClicked(clicked);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        saveButton.setOnClickListener(clicked -> {
            HttpTracer.traceViewClick(clicked);
            try {
                onSaveClicked(clicked);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener(clicked -> {
            HttpTracer.traceViewClick(clicked);
            try {
                onCancelClicked(clicked);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public void showLoading() {
        // Called through the view interfaces around requests. The overlay sits on the root layout,
        // so it works only after onCreateView.
        rootLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoadingView();
    }

    private void onHelpClicked(View v) {
        showHelp();
    }

    private void onSaveClicked(View v) {
        requestSummarySave();
    }

    private void onCancelClicked(View v) {
        requestCanCancel();
    }

    public static PendingInvestmentSummaryFragment newInstance(ResponseInvestmentsDisbursementContinue.ResponseInvestmentsDisbursementContinueResult pendingResult,
                                                               String termProductCode) {
        // Both values go into the arguments Bundle, not into fields, so onCreate can read them
        // back when the system recreates the fragment.
        PendingInvestmentSummaryFragment fragment = new PendingInvestmentSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("PENDING_APP_TAG", pendingResult);
        args.putSerializable("TERM_PRODUCT_CODE_TAG", termProductCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void showHelp() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    public final void sendGetSummaryRequest() {
        // The summary is keyed only by the pending process id; the first request argument is null.
        investmentGetSummaryPresenter.getSummary(
                requestTag,
                new RequestInvestmentGetSummary(null,
                        pendingResult.getProcessId()));
    }

    public final void sendSummarySaveRequest() {
        // Save uses the same process id as the summary request. Its success path is
        // onInvestmentSummarySaved.
        investmentSummarySavePresenter.saveSummary(
                requestTag,
                new RequestInvestmentSummarySave(null,
                        pendingResult.getProcessId()));
    }

    public final void sendRulesRequest() {
        // Only the application id from the stored save result is filled in; every other request
        // argument is null. Called from the save handler after summarySaveResult is set, and later
        // from the rules retry.
        investmentRulesPresenter.getRules(
                requestTag,
                new RequestInvestmentRules(null, null, null, null,
                        summarySaveResult.getApplicationId(),
                        null, null));
    }

    @Override
    public void onInvestmentSummarySaved(ResponseInvestmentSummarySave response) {
        // Two failure cases, a non-OK status or an OK status without a result, both lead to the
        // same save failure dialog with null message and error.
        if (MessageResolver.getInstance().isStatusOk(response)){
            if (response.getResult() != null) {
                summarySaveResult = response.getResult();
                // Stores the result before requesting rules, because sendRulesRequest and the
                // rules handler read summarySaveResult.
                sendRulesRequest();
            } else {
                onInvestmentSummarySaveFailed(
                        null, null);
            }
        } else {
            onInvestmentSummarySaveFailed(
                    null, null);
        }
    }

    @Override
    public void onInvestmentSummarySaveFailed(String message, ErrorObj error) {
        // MessageResolver turns the optional message and error into the text shown. Both are null
        // on the paths from onInvestmentSummarySaved.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_HOME, displayMessage, true, createSummarySaveRetryListener());

    }

    @Override
    public void showCanCancelError(String message, ErrorObj error) {
        // Same dialog shape as the save failure, but its retry resends the can-cancel request.
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createCancelRetryListener());
    }

    private DialogListener createCancelRetryListener() {
        return new DialogListener() {
            @Override
            public void onResult(boolean mainButtonClicked, int requestTag) {
            }

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                // Retry resends the can-cancel check; the home callback does nothing here.
                retryCanCancel(PendingInvestmentSummaryFragment.this);
            }
        };
    }


    /**
     * Each static retry helper takes the fragment explicitly and resends one request from the
     * fragment's current fields, so a retry reuses the same ids as the first attempt.
     */
    public static void retrySummarySave(PendingInvestmentSummaryFragment pendingInvestmentSummaryFragment) {
        pendingInvestmentSummaryFragment.sendSummarySaveRequest();
    }

    public static void retryRules(PendingInvestmentSummaryFragment pendingInvestmentSummaryFragment) {
        pendingInvestmentSummaryFragment.sendRulesRequest();
    }

    public static void retryGetSummary(PendingInvestmentSummaryFragment pendingInvestmentSummaryFragment) {
        pendingInvestmentSummaryFragment.sendGetSummaryRequest();
    }

    public static void retryMyDetailsMove(PendingInvestmentSummaryFragment pendingInvestmentSummaryFragment) {
        pendingInvestmentSummaryFragment.sendMyDetailsMoveRequest();
    }

    public static void retryDocumentDelete(PendingInvestmentSummaryFragment pendingInvestmentSummaryFragment) {
        pendingInvestmentSummaryFragment.sendDocumentDeleteRequest();
    }

    public static void retryCanCancel(PendingInvestmentSummaryFragment pendingInvestmentSummaryFragment) {
        pendingInvestmentSummaryFragment.sendCanCancelRequest();
    }

    public final ActionDialogFragment.DialogListener createSummarySaveRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean okButtonClicked, int tag) {
            }

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // Retry resends the save, which restarts the whole save, rules and next-step
                // chain.
                retrySummarySave(PendingInvestmentSummaryFragment.this);
            }
        };
    }


    @Override
    public void onInvestmentRulesReceived(ResponseInvestmentRules responseIsRulesOk) {
        // Only an OK status is handled. A missing result with an OK status shows the rules error
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(responseIsRulesOk)){
            ResponseInvestmentRules.ResponseInvestmentRulesResult result = responseIsRulesOk.getResult();
            if (result == null) {
                showInvestmentRulesError(null, null);
                return;
            }

            // Built from the save result, not from pendingResult: the process id is narrowed to
            // int and the application id comes from the save.
            ApplicationProcess applicationProcess = new ApplicationProcess(
                    null, null, null, null, null,
                    null, null,
                    summarySaveResult.getProcessId().intValue(),
                    summarySaveResult.getApplicationId(),
                    ResultCodes.code1007, null, null);

            // Compliance is tested first. If both flags are true, only the compliance activity
            // opens and the address step is not reached from here.
            if (result.getCompliance()){
                Bundle bundle = new Bundle();
                // Both target activities get the same two extras: the application process and the
                // full rules result.
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", result);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentComplianceActivity.class, bundle, null);

            } else if (result.getAddress()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", result);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentPhysicalAddressActivity.class, bundle, null);
            } else {
                // With neither flag set, the chain continues with the details move, handled in
                // onInvestmentMyDetailsMoveReceived.
                sendMyDetailsMoveRequest();
            }
        }
    }

    @Override
    public void showInvestmentRulesError(String message, ErrorObj error) {
        // This dialog uses RETRY_AND_CLOSE where the save and summary dialogs use RETRY_AND_HOME.
        // Retry resends the rules request with the stored save result.
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error),true,  new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean okButtonClicked, int tag) {
                    }

                    @Override
                    public void onHomeRequested(int requestTag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        retryRules(PendingInvestmentSummaryFragment.this);
                    }
                });
    }

    @Override
    public void onInvestmentMyDetailsMoveFailed(String message, ErrorObj error) {
        // Retry resends the details move keyed by pendingResult's process id.
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error),true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean okButtonClicked, int tag) {
                    }

                    @Override
                    public void onHomeRequested(int requestTag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        retryMyDetailsMove(PendingInvestmentSummaryFragment.this);
                    }
                });

    }


    @Override
    public void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove response) {
        // Only an OK response with a result moves on to the contracts step.
        if (MessageResolver.getInstance().isStatusOk(response)){
            if (response.getResult() != null) {
                // This uses pendingResult's process id, whereas the rules branch uses the save
                // result's; the contracts step needs the process type and the application id.
                TransactionWorkflowRequest transactionOperation = TransactionWorkflowRequest.createProcessWithDocuments(
                        new ApplicationProcess(pendingResult.getProcessId(), summarySaveResult.getApplicationId(), ResultCodes.code1007),
                        null, null, null);

                Bundle bundle = new Bundle();

                bundle.putSerializable("genericOperationBundleObject", transactionOperation);
                // The workflow request is the activity's only extra, under the key
                // genericOperationBundleObject.
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep3Activity.class, bundle, null);
            }
        }
    }

    private void sendMyDetailsMoveRequest() {
        // Same process id as the summary and save requests, taken from pendingResult.
        investmentMyDetailsMovePresenter.moveMyDetails(
                requestTag,
                new RequestInvestmentMyDetailsMove(null,
                        pendingResult.getProcessId()));
    }


    @Override
    public void showInvestmentGetSummaryError(String message, ErrorObj error) {
        // Shared by both the null-result and non-OK paths of onInvestmentGetSummaryReceived. Its
        // retry sends the summary request again.
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createGetSummaryRetryListener());
    }

    public final ActionDialogFragment.DialogListener createGetSummaryRetryListener(){
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean okButtonClicked, int tag) {
            }

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // Retry sends the same summary request that onCreateView sent.
                retryGetSummary(PendingInvestmentSummaryFragment.this);
            }
        };
    }

    @Override
    public void onInvestmentGetSummaryReceived(ResponseInvestmentGetSummary response) {
        if (MessageResolver.getInstance().isStatusOk(response)){
            if (response.getResult() != null){
                // A non-empty list builds a new adapter each time, so a retried summary replaces
                // any earlier list.
                if (!response.getResult().getInvestmentsSummary().isEmpty())
                {
                    adapter = new InvestmentsAdapter((BaseActivity) getActivity(), response.getResult().getInvestmentsSummary(), termProductCode
                    );
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Stable ids must be set before setAdapter. RecyclerView rejects the change
                    // once the adapter has registered observers.
                    adapter.setHasStableIds(true);
                    recyclerView.setAdapter(adapter);

                } else {
                    // When the summary list is empty the card is hidden and a warning empty view
                    // with blank text takes its place.
                    rootLayout.findViewById(R.id.payment_method_cardCardView).setVisibility(View.GONE);
                    showEmptyViewWarning(rootLayout, null, "", CustomEmptyView.Severity.WARNING, null);
                }
            } else {
                // An empty result is shown as a get-summary error with retry.
                showInvestmentGetSummaryError(null, null);
            }
        } else {
            showInvestmentGetSummaryError(null, null);
        }
    }


    private void sendDocumentDeleteRequest() {
        // Deletion uses pendingResult's process and application ids, not the save result's, so the
        // cancel flow works without a prior save.
        final RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(
                pendingResult.getProcessId(),
                pendingResult.getApplicationId(),
                null,
                ResultCodes.code1007,
                null, null, null, null, null, null);

        // The success path is showDocumentDeleted; the failure dialog is showError8.
        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestPendingDocumentDelete);
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        if (MessageResolver.getInstance().isStatusOk(response)){
            // Only an OK status with a result leaves this screen; both other cases show the delete
            // error dialog.
            if (response.getResult() != null) {

                final InvestReinvestFragment k9InvestReinvestFragment =
                        InvestReinvestFragment.newInstance(getString(R.string.investment_cancelled), true);
                // Replaces this fragment with the reinvest screen, which shows the
                // investment-cancelled text and gets a true flag.
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), k9InvestReinvestFragment);

            } else {
                showError8(null, null);
            }
        } else {
            showError8(null, null);
        }
    }

    @Override
    public void showError8(String message, ErrorObj error) {
        // Failure dialog for document deletion; retry sends the same delete request again.
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                new DialogListener() {
                    @Override
                    public void onResult(boolean mainButtonClicked, int requestTag) {
                    }

                    @Override
                    public void onHomeRequested(int requestTag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        retryDocumentDelete(PendingInvestmentSummaryFragment.this);
                    }
                });

    }



    private void requestCanCancel() {
        // Thin wrapper that the cancel button reaches through onCancelClicked.
        sendCanCancelRequest();
    }

    private void requestSummarySave() {
        // Thin wrapper that the save button reaches through onSaveClicked.
        sendSummarySaveRequest();
    }

    private void sendCanCancelRequest() {
        // Passes the pending application id and the process id narrowed to int, with -1 and nulls
        // for the remaining arguments.
        canCancelPresenter.submitCanCancel(
                requestTag,
                new RequestCanCancel(null, null, null, null, null, null, null, null, null, null, -1, null,
                        pendingResult.getApplicationId(),
                        pendingResult.getProcessId().intValue()));
    }


    @Override
    public void showCanCancel(ResponseCanCancel response) {
        if (MessageResolver.getInstance().isStatusOk(response)){
            if (response.getResult() != null) {
                // A success flag asks the user to confirm. Otherwise the server's message is shown
                // in a one-button dialog and nothing is deleted.
                if (response.getResult().getSuccess()) {
                    showTwoButtonSimpleDialog(
                            DialogType.GENERIC,
                            getString(R.string.k9_about_to_cancel_message),
                            new DialogListener() {
                                @Override
                                public void onResult(boolean mainButtonClicked, int requestTag) {

                                    // Only the main button goes on to the delete request. The
                                    // other button only closes the dialog.
                                    if (mainButtonClicked) {
                                        retryDocumentDelete(PendingInvestmentSummaryFragment.this);
                                    }
                                }

                                @Override
                                public void onHomeRequested(int requestTag) {
                                }

                                @Override
                                public void onRetryCloseRequested(int requestTag) {
                                }
                            },
                            getString(R.string.cancel_button_upper_case),
                            getString(R.string.k9_about_to_cancel_yes));

                } else {
                    showOneButtonAccountDialog(
                            DialogType.GENERIC,
                            response.getResult().getMessage(),
                            false,
                            null,
                            getString(R.string.ok_button).toUpperCase());
                }
            } else {
                showCanCancelError(null, null);
            }
        } else {
            showCanCancelError(null, null);
        }
    }



}
