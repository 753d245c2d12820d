/*
 * Drives the investments branch of an identity-verification flow: a fragment that extends
 * IdentifiiManager, sends requests through four injected presenters and reacts to their view
 * callbacks. One path cancels an application: prepareScreen asks whether it may be cancelled, a
 * confirmation dialog follows, and the pending document is then deleted before a done screen
 * replaces this one. The other path starts when onPollSucceeded fires: a biometrics move-next
 * request returns a next state that leads to the being-reviewed skip request, an upload activity,
 * or a reported error. Every request is built from the inherited applicationProcess and requestId.
 * Each error dialog's retry re-sends the same request through a static helper.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;
import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.InvestBeingReviewedSkipView;
import app.view.callbacks.InvestmentsBiometricsMoveNextCallback;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.PendingDocumentDeleteView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Activity;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsBiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

import invest.InvestRejectedFragment;
import invest.InvestReinvestFragment;
import invest.InvestSuccessFragment;

public class InvestmentsIdentifiiManager extends IdentifiiManager implements CanCancelView, PendingDocumentDeleteView, InvestmentsBiometricsMoveNextCallback, InvestBeingReviewedSkipView {

    /**
     * The generated binder assigns these four fields directly, so they must stay non-private and
     * keep these names.
     */
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    InvestmentsBiometricsMoveNextPresenter investmentsBiometricsMoveNextPresenter;

    @InjectPresenter
    InvestBeingReviewedSkipPresenter investBeingReviewedSkipPresenter;

    /**
     * Opening the screen immediately starts the cancel path, so the can-cancel query is the first
     * request sent.
     */
    @Override
    public void prepareScreen() {
        cancelApplication();
    }

    @Override
    public String getFlowKey() {
        return getString(R.string.investments_identifii_manager_text_2);
    }

    /**
     * Only the application and process ids carry values; every other slot is null except the
     * eleventh, which is -1. The reply arrives in showCanCancel or showCanCancelError.
     */
    public final void cancelApplication() {
        RequestCanCancel body = new RequestCanCancel(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                -1,
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId());
        canCancelPresenter.submitCanCancel(requestId, body);
    }

    /**
     * Static helpers like this one let anonymous dialog listeners re-run a request on the
     * enclosing instance.
     */
    public static void retryCancel(InvestmentsIdentifiiManager manager) {
        manager.cancelApplication();
    }

    /**
     * There are three outcomes: an approved cancel asks for confirmation, a refused cancel shows
     * the server's message, and a bad status or null result shows the retry dialog.
     */
    @Override
    public void showCanCancel(ResponseCanCancel cancel) {
        if (MessageResolver.getInstance().isStatusOk((cancel)) && cancel.getResult() != null) {
            if (cancel.getResult().getSuccess()) {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.investments_identifii_manager_two_button_simple_dialog), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean res, int requestId) {
                        // Only a positive answer continues to the pending-document delete;
                        // declining leaves the screen as it is.
                        if (res) {
                            retryPendingDocumentCancel(InvestmentsIdentifiiManager.this);
                        }

                    }

                    @Override
                    public void onHomeRequested(int requestId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                    }
                }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
            } else {
                // The dialog has no listener, so closing it ends the cancel path without any
                // further request.
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, cancel.getResult().getMessage(), false, null, getString(R.string.investments_identifii_manager_request).toUpperCase());
            }
        } else {
            // Nulls are passed, so the dialog text is whatever MessageResolver.getDisplayMessage
            // returns for null inputs.
            showCanCancelError(null,null);
        }
    }

    /**
     * The dialog offers retry and home, but only retry is handled; it re-sends the can-cancel
     * query.
     */
    @Override
    public void showCanCancelError(String s, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean b, int i) {

                    }

                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {
                        retryCancel(InvestmentsIdentifiiManager.this);
                    }
                });
    }

    /**
     * Fills the first, second and fourth slots with the process id, application id and process
     * type id from applicationProcess; the rest are null.
     */
    public final void cancelPendingDocument() {
        RequestPendingDocumentDelete queueRequest = new RequestPendingDocumentDelete(
                applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(),
                null,
                applicationProcess.getProcessTypeId(),
                null,
                null,
                null,
                null,
                null,
                null
        );


        pendingDocumentCancelPresenter.sendDocumentCancel(requestId, queueRequest);
    }

    public static void retryPendingDocumentCancel(InvestmentsIdentifiiManager manager) {
        manager.cancelPendingDocument();
    }

    /**
     * On success the screen is replaced by a done fragment built with an empty transaction
     * workflow request; any failure goes to the retry-and-close dialog.
     */
    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {
            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(), getString(R.string.pending_investment_get_start_fragment));
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
        } else {
            showError8(null,null);
        }
    }

    /**
     * Retry re-sends the pending-document delete; the other two callbacks do nothing.
     */
    @Override
    public void showError8(String s, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean b, int i) {

                    }

                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {
                        retryPendingDocumentCancel(InvestmentsIdentifiiManager.this);
                    }
                });
    }

    @Override
    public void onInvestmentsBiometricsMovedNext(ResponseInvestmentsBiometricsMoveNext response) {
        // Routes on the server's next state, compared case-insensitively; an empty or null state
        // drops to the unexpected-state branch. A failed status or null result shows the move-next error dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DVQ")) {
                skipBeingReviewed();
            } else if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DOC")) {
                // 645 is the request code for the upload activity's result, and the application is
                // passed under "pendingapp", the same key newInstance uses.
                int STEP_REQUEST_UPLOAD_IDENTIFIER = 645;
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityForResultWithFlags(requireActivity(), STEP_REQUEST_UPLOAD_IDENTIFIER, PendingStep1Activity.class, bundle, null);
            } else {
                // The format receives the application id and the unrecognised state, and the
                // message is reported through BaseActivity before the user sees the generic
                // failure dialog.
                String message = String.format(getString(R.string.investments_identifii_manager_text_3), applicationProcess.getApplicationID(), response.getResult().getNextState());
                ((BaseActivity) requireActivity()).reportMessage(getString(R.string.investments_identifii_manager_report_message), false, false, message, null);

                showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean b, int i) {
                        // Confirming the dialog navigates to action 0 of the workflow router.
                        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);

                    }

                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {

                    }
                }, getString(R.string.product_chooser_retry_button_2));
            }

        } else {
            onInvestmentsBiometricsMoveNextFailed(null, null);
        }
    }

    /**
     * Sent when polling succeeds and again on each retry; the response is routed by
     * onInvestmentsBiometricsMovedNext.
     */
    public final void moveNextBiometrics() {
        RequestInvestmentsBiometricsMoveNext request = new RequestInvestmentsBiometricsMoveNext(null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        investmentsBiometricsMoveNextPresenter.moveNext(requestId, request);
    }

    /**
     * Listener for the move-next failure dialog: home navigates to action 0 and retry sends the
     * move-next request again, while the result callback does nothing.
     */
    public final ActionDialogFragment.DialogListener createDialogListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int i) {

            }

            @Override
            public void onHomeRequested(int i) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);

            }

            @Override
            public void onRetryCloseRequested(int i) {
                retryMoveNextBiometrics(InvestmentsIdentifiiManager.this);
            }
        };
    }

    public static void retryMoveNextBiometrics(InvestmentsIdentifiiManager manager) {
        manager.moveNextBiometrics();
    }

    @Override
    public void onInvestmentsBiometricsMoveNextFailed(String s, ErrorObj errorObj) {
        // NEW_RETRY_AND_HOME pairs with the listener's two handled callbacks, retry and home.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createDialogListener());
    }

    /**
     * Reached when the next state equals "DVQ", ignoring case, and again on each retry after a
     * failed skip request.
     */
    public final void skipBeingReviewed() {
        RequestInvestBeingReviewedSkip request = new RequestInvestBeingReviewedSkip(null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        investBeingReviewedSkipPresenter.submitBeingReviewedSkip(requestId, request);
    }

    public static void retrySkipBeingReviewed(InvestmentsIdentifiiManager manager) {
        manager.skipBeingReviewed();
    }

    @Override
    public void onInvestBeingReviewedSkipLoaded(ResponseInvestBeingReviewedSkip response) {
        // The rejected-or-expired flag is checked first and overrides the skip flag. For example,
        // rejOrExp false with skip true opens the reinvest fragment, and both false opens the
        // success fragment.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            boolean isBeingReviewedSkip = response.getResult().isSkipBeingReviewed();
            if (response.getResult().isRejOrExp()) {
                InvestRejectedFragment investRejectedFragment = InvestRejectedFragment.newInstance();
                WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), investRejectedFragment);
            } else {
                if (isBeingReviewedSkip) {
                    // The reinvest and success fragments take the same three arguments from the
                    // result: account number, reinvestment flag and disbursement-success flag.
                    InvestReinvestFragment investReinvestFragment = InvestReinvestFragment.newInstance(response.getResult().getAccountNumber(), response.getResult().isReInvestment(), response.getResult().isDisbursementSuccess());
                    WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), investReinvestFragment);
                } else {
                    InvestSuccessFragment investSuccessFragment = InvestSuccessFragment.newInstance(response.getResult().getAccountNumber(), response.getResult().isReInvestment(), response.getResult().isDisbursementSuccess());
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), investSuccessFragment);
                }
            }
        } else {
            // A bad status or a null result both reach the error dialog with null message inputs.
            onInvestBeingReviewedSkipError(null, null);
        }
    }

    @Override
    public void onInvestBeingReviewedSkipError(String s, ErrorObj errorObj) {
        // Home navigates to action 0 and retry re-submits the skip request; the result callback
        // does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int i) {

            }

            @Override
            public void onHomeRequested(int i) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);

            }

            @Override
            public void onRetryCloseRequested(int i) {
                retrySkipBeingReviewed(InvestmentsIdentifiiManager.this);
            }
        });
    }

    @Override
    public int getIconResId() {
        return 4;
    }

    @Override
    public int getTitleResId() {
        return 5;
    }

    @Override
    public String getViewTag() {
        return getString(R.string.investments_identifii_manager_text);
    }

    /**
     * The parent calls this hook once polling succeeds, and it is the only entry into the
     * biometrics move-next path in this class.
     */
    @Override
    public void onPollSucceeded() {
        moveNextBiometrics();
    }

    /**
     * Stores the screen type, application process, selfie code and selfie-initialize response
     * under fixed argument keys; the application process goes under "pendingapp".
     */
    public static InvestmentsIdentifiiManager newInstance(String screenType, ApplicationProcess process, String selfieCode, ResponseApplicationsSelfieInitialize selfieInitialize) {
        Bundle args = new Bundle();

        InvestmentsIdentifiiManager fragment = new InvestmentsIdentifiiManager();
        args.putString("SCREEN_TYPE", screenType);
        args.putSerializable("pendingapp", process);
        args.putString("SELFIE_VERIFICATION_KEY", selfieCode);
        args.putSerializable("RESULT_MESSAGE_TAG", selfieInitialize);
        fragment.setArguments(args);
        return fragment;
    }
}
