/*
 * Fragment that asks its TransactionWorkflowPresenter whether a transaction id is available for a
 * component and reacts through the TransactionWorkflowView callbacks.
 * verifyTransactionWithComponent stores both ids, and the retry handler in genericDialogListener
 * rebuilds the same input from them. When the id is unavailable or validation fails, a dialog
 * offering retry and home is shown; on failure and on retry, the cached response for
 * private/allTransactionConfiguration is cleared first. The other view callbacks do nothing here,
 * and loading is shown with a LoadingDialogFragment.
 */
package za.co.melvono.africanbank.Private.Transactions;

import app.util.AppLog;

import android.os.Bundle;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;
import com.obledor.android.core.features.views.transationWorkflow.TransactionWorkflowView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.operations.RelatedOperationsOutput;
import com.obledor.android.core.model.output.transactionWorkflow.TransactionAuthenticationServiceOutput;

import app.network.api.MessageResolver;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFavouriteFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.R;

public class NewGenericInputFragment extends BaseFavouriteFragment implements TransactionWorkflowView {
    /**
     * Set by the presenter binder for this fragment; both places that use it check it for null
     * first.
     */
    @InjectPresenter
    TransactionWorkflowPresenter transactionWorkflowPresenter;

    /**
     * Kept so that a retry can repeat the last request; both stay 0 until
     * verifyTransactionWithComponent runs.
     */
    public int transactionId;
    public int componentTag;
    public LoadingDialogFragment loadingDialog2;

    public void verifyTransactionWithComponent(int transactionId, int componentTag) {
        AppLog.logVerbose("*******", "verifyTransactionId: " + transactionId);
        AppLog.logVerbose("*******", "componentTag: " + componentTag);
        this.transactionId = transactionId;
        this.componentTag = componentTag;

        // Arguments go in the order component tag, a null middle value, then transaction id; the
        // retry handler builds the same input.
        TransactionConfigurationInput transactionConfigurationInput = new TransactionConfigurationInput(
                componentTag,
                null,
                transactionId
        );

        // The check is skipped silently unless the presenter is injected and the session singleton
        // has a language region definition; the retry path checks only the presenter.
        if (transactionWorkflowPresenter != null && SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {
            transactionWorkflowPresenter.verifyTransactionIdOperation(transactionConfigurationInput);
        }
    }

    @Override
    public void onTransactionConfigurationSuccess(TransactionConfigurationItem transactionConfigurationOutput) {
    }

    @Override
    public void onTransactionConfigurationFailed(String message, ErrorObj error) {
    }

    @Override
    public void onTransactionIdAvailable() {
        AppLog.logVerbose("*******", "verifyTransactionId SUCCESS");
    }

    @Override
    public void onTransactionIdNotAvailable() {
        AppLog.logVerbose("*******", "verifyTransactionId SUCCESS");

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                getString(R.string.new_generic_input_generic_dialog), true, genericDialogListener);
    }

    @Override
    public void onTransactionIdValidationFailed(String message, ErrorObj error) {
        AppLog.logVerbose("*******", "verifyTransactionId FAILED");

        // The cached configuration response is cleared, then MessageResolver turns the message and
        // error into the text the dialog shows.
        NetworkService.cleanResponseFromCache("private/allTransactionConfiguration");
        String customMessage = MessageResolver.getInstance().getDisplayMessage(message, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                customMessage, true, genericDialogListener);
    }

    @Override
    public void onMatrixTokenRequiredPositionsSuccess(ArrayList<String> matrixTokenPositions) {

    }

    @Override
    public void onMatrixTokenRequiredPositionsFailed(String message, ErrorObj error) {

    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken sendOtpTokenOutput) {

    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj error) {

    }

    @Override
    public void onTransactionAuthenticationServiceSuccess(TransactionAuthenticationServiceOutput transactionAuthenticationServiceOutput) {

    }

    @Override
    public void onTransactionAuthenticationServiceFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter responseGenericParameter) {

    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetRelatedOperationsSuccess(RelatedOperationsOutput relatedOperationsOutput) {

    }

    @Override
    public void onGetRelatedOperationsFailed(String message, ErrorObj error) {

    }

    @Override
    public void showLoading() {
        AppLog.logVerbose("*******", "showLoading");

        // A new dialog is created on every call and kept in loadingDialog2 for hideLoading to
        // dismiss; showing it needs an attached activity to supply the FragmentManager.
        loadingDialog2 = new LoadingDialogFragment();
        if (!loadingDialog2.isVisible()) {
            AppLog.logVerbose("*******", "showLoading isVisible");

            loadingDialog2.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        AppLog.logVerbose("*******", "hideLoading");

        // Only the dialog from the most recent showLoading is dismissed, and the null check covers
        // hideLoading being called before any show.
        if (loadingDialog2 != null) {
            AppLog.logVerbose("*******", "hideLoading dismiss");

            loadingDialog2.dismiss();
        }
    }

    public ActionDialogFragment.DialogListener genericDialogListener = new ActionDialogFragment.DialogListener() {
        @Override
        public void onHomeRequested(int dialogTag) {
            AppLog.logVerbose("*****", "onGenericDialogBackOrGoHomeClose:" + dialogTag);
        }

        @Override
        public void onRetryCloseRequested(int dialogTag) {
            AppLog.logVerbose("*****", "onGenericDialogRetryService:" + dialogTag);
            // Retrying repeats the last check with the stored ids, after clearing the same cached
            // response that the failure path clears.
            NetworkService.cleanResponseFromCache("private/allTransactionConfiguration");

            TransactionConfigurationInput transactionConfigurationInput = new TransactionConfigurationInput(
                    componentTag,
                    null,
                    transactionId
            );

            if (transactionWorkflowPresenter != null) {
                transactionWorkflowPresenter.verifyTransactionIdOperation(transactionConfigurationInput);
            }
        }

        @Override
        public void onResult(boolean bool, int dialogTag) {
            AppLog.logVerbose("*****", "onGenericDialogClose:" + dialogTag);
        }
    };

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public NewGenericInputFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
