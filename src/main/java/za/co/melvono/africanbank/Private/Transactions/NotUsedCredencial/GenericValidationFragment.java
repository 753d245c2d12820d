/*
 * Fragment step that inflates the generic step-3 layout, reads a workflow object and an SMS token
 * map from its arguments, and lets the confirm button pass the entered value to the host activity
 * through GenericStep3ButtonsListener. It acts as the TransactionWorkflowView for an injected
 * TransactionWorkflowPresenter, and nearly all presenter callbacks are empty. When the
 * matrix-position request fails for a matrix-card credential type, it shows a retry/back dialog,
 * and a retry sends the same request again. onAttach requires the host to implement the listener,
 * and onDetach clears it.
 */
package za.co.melvono.africanbank.Private.Transactions.NotUsedCredencial;

import app.util.AppLog;

import tracing.HttpTracer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.transationWorkflow.TransactionWorkflowView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.transactionWorkflow.TransactionAuthenticationServiceOutput;

import java.util.ArrayList;
import java.util.HashMap;

import moxy.presenter.InjectPresenter;

import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;

public class GenericValidationFragment extends BaseFragment implements TransactionWorkflowView, ActionDialogFragment.DialogListener {
    public static final String TAG = "GenericValidationFragment";
    /**
     * The value is the Class object's hash code, which is not guaranteed to be the same across
     * process runs; it becomes the first argument of BaseInput on retry.
     */
    public static final Integer TRANSACTION_ID_HASH = GenericValidationFragment.class.hashCode();
    /**
     * The generated binder fills this field by matching its name and creating a new
     * TransactionWorkflowPresenter.
     */
    @InjectPresenter
    TransactionWorkflowPresenter transactionWorkflowStep3Presenter;
    public SuperRelativeLayout rootLayout;
    public GenericStep3ButtonsListener buttonsListener;

    /**
     * It is compared with CredentialType type ids in onMatrixTokenRequiredPositionsFailed, and
     * when it matches neither id, no dialog is shown.
     */
    public int credentialType;
    public TransactionWorkflowObject workflowObject;
    public TextView messageView;
    public Button confirmButton;
    public boolean hasError = false;
    /**
     * It is passed to the listener unchanged, together with the input value.
     */
    public String requestValue;
    public String inputValue;
    public HashMap<String, String> smsTokenMap;

    /**
     * The click listener calls this static entry point, which forwards to submitValue on the given
     * fragment.
     */
    public static void onConfirmClick(GenericValidationFragment fragment) {
        fragment.submitValue();
    }

    private void setupViews() {
        // The message view is looked up only on phones; on other device types messageView stays
        // null.
        if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
            messageView = rootLayout.findViewById(R.id.messageView);
            messageView.setText(R.string.transactions_requires_aditional_information_string);
        }

        // The confirm button is looked up on every device, so the layout must contain
        // R.id.confirmButton.
        confirmButton = rootLayout.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click is reported to the tracer before and after it is handled
                HttpTracer.traceViewClick(v);
                // endViewClick runs whether or not submitting throws, and the error is then
                // rethrown so that it still propagates; the precise rethrow compiles because the
                // call throws only unchecked exceptions.
                try {
                    GenericValidationFragment.onConfirmClick(GenericValidationFragment.this);
                    HttpTracer.endViewClick();
                } catch (Throwable e) {
                    HttpTracer.endViewClick();
                    throw e;
                }
            }
        });
    }

    public final void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches it;
        // the layout root must be a SuperRelativeLayout, or the cast throws.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.new_fragment_transaction_generic_step_3,
                container, false);

        // Without arguments, workflowObject and smsTokenMap both stay null; if a key is absent,
        // getSerializable returns null for that field.
        if (getArguments() != null) {
            workflowObject = (TransactionWorkflowObject) getArguments().getSerializable("genericOperationBundleObject");
            smsTokenMap = (HashMap<String, String>) getArguments().getSerializable("HASH_MAP_SMS_TOKEN_TAG");
        }

        // setupViews must run after rootLayout is assigned, because it searches that view.
        setupViews();
        return rootLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host context must implement GenericStep3ButtonsListener, and a failed cast is
            // rethrown with a message that names the context.
            buttonsListener = (GenericStep3ButtonsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement GenericStep3ButtonsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so the detached fragment keeps no reference to the activity; a
        // confirm click after this would dereference null.
        buttonsListener = null;
    }

    @Override
    public void showLoading() {
        // This delegates to rootLayout, so it assumes onCreateView has already run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onTransactionIdNotAvailable() {

    }

    @Override
    public void onTransactionIdAvailable() {

    }

    @Override
    public void onTransactionIdValidationFailed(String statusCode, ErrorObj errorObj) {

    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter result) {

    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String statusCode, ErrorObj errorObj) {

    }

    @Override
    public void onTransactionAuthenticationServiceSuccess(TransactionAuthenticationServiceOutput result) {

    }

    @Override
    public void onTransactionAuthenticationServiceFailed(String statusCode, ErrorObj errorObj) {

    }

    @Override
    public void onTransactionConfigurationSuccess(TransactionConfigurationItem config) {

    }

    @Override
    public void onTransactionConfigurationFailed(String statusCode, ErrorObj errorObj) {

    }

    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail result) {

    }

    @Override
    public void onGetOperationDetailsFailed(String statusCode, ErrorObj errorObj) {

    }

    @Override
    public void onSendOtpTokenSuccess(ResponseSendOtpToken result) {

    }

    @Override
    public void onSendOtpTokenFailed(String statusCode, ErrorObj errorObj) {

    }

    @Override
    public void onMatrixTokenRequiredPositionsSuccess(ArrayList<String> matrixCodePositions) {

    }

    @Override
    public void onMatrixTokenRequiredPositionsFailed(String statusCode, ErrorObj errorObj) {
        AppLog.logDebug(TAG, "onMatrixTokenRequiredPositionsFailed");
        // State is reset before the dialog is chosen, whatever the credential type is.
        resetState();
        // Both matrix-related credential types show the same retry/back dialog, and any other type
        // only logs.
        if (credentialType == CredentialType.MATRIX_CARD.getTypeId()) {
            String errorMsg = MessageResolver.getInstance().getDisplayMessage(statusCode, errorObj);
            // This fragment is passed as the dialog listener, so the dialog's callbacks come back
            // to the DialogListener methods below.
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorMsg, true, this);
        } else if (credentialType == CredentialType.SMS_TOKEN_AND_MATRIX_CARD.getTypeId()){
            String errorMsg = MessageResolver.getInstance().getDisplayMessage(statusCode, errorObj);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorMsg, true, this);
        }
    }

    @Override
    public void onResult(boolean isRetry, int id) {

    }

    @Override
    public void onRetryCloseRequested(int dialogId) {
        // The id is the class hash code, and the second argument is null.
        BaseInput input = new BaseInput(TRANSACTION_ID_HASH, null);
        // The request is sent again, and a repeated failure returns to
        // onMatrixTokenRequiredPositionsFailed, so the user can retry any number of times.
        transactionWorkflowStep3Presenter.getMatrixTokenRequiredPositions(input);
    }

    @Override
    public void onHomeRequested(int dialogId) {

    }

    public interface GenericStep3ButtonsListener {
        /**
         * It receives requestValue and the non-empty input value.
         */
        void onValueSubmitted(String requestValue, String inputValue);
    }

    public final void submitValue() {
        // The input is stored in the field before the emptiness check, so inputValue holds even an
        // empty entry.
        inputValue = getInputValue();
        // TextUtils.isEmpty treats both null and "" as empty, and in either case the listener is
        // not called.
        if (!TextUtils.isEmpty(inputValue))
            buttonsListener.onValueSubmitted(requestValue, inputValue);
    }

    /**
     * onMatrixTokenRequiredPositionsFailed calls this first.
     */
    public final void resetState() {

    }

    /**
     * submitValue calls this, and its result is kept in inputValue.
     */
    public final String getInputValue() {
        String input = "";

        return input;
    }

}
