/*
 * Fragment for transaction input screens that acts as the TransactionWorkflowView for an injected
 * TransactionWorkflowPresenter. It shows and hides a loading dialog for the presenter and reacts
 * to transaction-id verification. When the id is reported unavailable or its validation fails, it
 * opens a retry-and-home dialog. The dialog's retry listener clears the cached
 * "private/allTransactionConfiguration" response and asks the presenter to verify again using this
 * fragment's transactionType and requestType. Most other view callbacks are left empty.
 */
package za.co.melvono.africanbank.Private.Transactions;

import android.os.Bundle;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.transactionWorkflow.TransactionAuthenticationServiceOutput;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import app.util.AppLog;

import com.obledor.android.core.features.views.transationWorkflow.TransactionWorkflowView;

import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseFavouriteFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.R;

public class GenericInputFragment extends BaseFavouriteFragment implements TransactionWorkflowView {

    /**
     * Holds the dialog most recently created by showLoading; hideLoading dismisses this instance.
     */
    public LoadingDialogFragment loadingDialog;

    /**
     * Both type fields default to 0 until assigned, and the retry listener reads them through the
     * static accessors at the bottom.
     */
    public int requestType;
    public int transactionType;

    @InjectPresenter
    public TransactionWorkflowPresenter transactionWorkflowPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shared by both error dialogs below, so any retry triggers the same re-verification.
     */
    public ActionDialogFragment.DialogListener retryListener = new ActionDialogFragment.DialogListener() {
        @Override
        public void onRetryCloseRequested(int transactionType) {
            AppLog.debug("*****", "onGenericDialogRetryService:" + transactionType);
            // The same cache entry is cleared when validation fails, and again here before the new
            // request is sent.
            NetworkService.cleanResponseFromCache("private/allTransactionConfiguration");
            // The request uses the fragment's own transactionType and requestType with a null
            // middle argument; the transactionType passed to this callback by the dialog is only
            // logged.
            TransactionConfigurationInput request = new TransactionConfigurationInput(
                    Integer.valueOf(GenericInputFragment.getTransactionType(GenericInputFragment.this)), null,
                    GenericInputFragment.getRequestType(GenericInputFragment.this));
            // The presenter is injected by Moxy, so this guard skips the call when it has not been
            // bound yet.
            if (transactionWorkflowPresenter != null) {
                transactionWorkflowPresenter.verifyTransactionIdOperation(request);
            }
        }

        @Override
        public void onResult(boolean b, int i) {
            AppLog.debug("*****", "onGenericDialogClose:" + i);
        }

        @Override
        public void onHomeRequested(int i) {
            AppLog.debug("*****", "onGenericDialogBackOrGoHomeClose:" + i);

        }

    };
    @Override
    public void showLoading() {
        AppLog.debug("*******", "showLoading");
        // A new dialog instance is created on every call, so the visibility check always sees an
        // unshown dialog; any earlier dialog is dismissed first so hideLoading keeps a handle to
        // the only one shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialogFragment();
        if (!loadingDialog.isVisible()) {
            AppLog.debug("*******", "showLoading isVisible");
            loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        AppLog.debug("*******", "hideLoading");
        // Only the latest dialog is dismissed; the field keeps its reference afterwards.
        if (loadingDialog != null) {
            AppLog.debug("*******", "hideLoading dismiss");
            loadingDialog.dismiss();
        }
    }

    /**
     * The matrix token, OTP, authentication, operation detail, periodicity and configuration
     * callbacks in this class have empty bodies, so those presenter results cause no change here.
     */
    @Override
    public void onMatrixTokenRequiredPositionsSuccess(ArrayList<String> arrayList) {

    }

    @Override
    public void onMatrixTokenRequiredPositionsFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onTransactionAuthenticationServiceFailed(String message, ErrorObj error) {

    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken responseSendSmsToken) {

    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onTransactionIdAvailable() {
        AppLog.debug("*******", "verifyTransactionId SUCCESS");
    }

    /**
     * Here transactionType is a String that hides the int field; it is passed with the error to
     * MessageResolver to build the displayed text.
     */
    @Override
    public void onTransactionIdValidationFailed(String transactionType, ErrorObj error) {
        AppLog.debug("*******", "verifyTransactionId FAILED");
        NetworkService.cleanResponseFromCache("private/allTransactionConfiguration");

        String msg = MessageResolver.getInstance().getDisplayMessage(transactionType, error);
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, msg, true, retryListener);
    }

    /**
     * Unlike the failure path, this shows a fixed string resource and does not clear the
     * configuration cache before opening the retry dialog.
     */
    @Override
    public void onTransactionIdNotAvailable() {
        AppLog.debug("*******", "verifyTransactionId SUCCESS");
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.transactions_error_operation_not_available), true, retryListener);
    }

    @Override
    public void onGetOperationDetailsFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail response) {

    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response) {

    }

    @Override
    public void onTransactionAuthenticationServiceSuccess(TransactionAuthenticationServiceOutput response) {

    }

    @Override
    public void onTransactionConfigurationFailed(String errorMessage, ErrorObj errorObj) {

    }

    @Override
    public void onTransactionConfigurationSuccess(TransactionConfigurationItem response) {

    }

    // Static accessors used by the retry listener
    public static int getTransactionType(GenericInputFragment fragment) {
        return fragment.transactionType;
    }

    public static int getRequestType(GenericInputFragment fragment) {
        return fragment.requestType;
    }
}
