/*
 * Declares the callbacks a transaction workflow screen receives. Most come as pairs in which the
 * failure half carries a message and an ErrorObj and the success half carries the parsed result.
 * The transaction id check is the exception: it has three outcomes, available, not available, and
 * a validation failure that carries its own message and error.
 */
package com.obledor.android.core.features.views.transationWorkflow;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.transactionWorkflow.TransactionAuthenticationServiceOutput;

import java.util.ArrayList;

/**
 * View callbacks for transaction workflow; the presenter reports each outcome through one of the
 * methods below.
 */
public interface TransactionWorkflowView extends BaseView {
    void onGetOperationDetailsFailed(String message, ErrorObj error);
    void onGetOperationDetailsSuccess(ResponseOperationDetail response);
    void onGetTransferPeriodicitiesFailed(String message, ErrorObj error);
    void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response);
    void onMatrixTokenRequiredPositionsFailed(String message, ErrorObj error);
    /**
     * The matrix token request delivers its positions as a plain list of strings rather than as a
     * response object.
     */
    void onMatrixTokenRequiredPositionsSuccess(ArrayList<String> response);
    void onSendOtpTokenFailed(String message, ErrorObj error);
    void onSendOtpTokenSuccess(ResponseSendOtpToken response);
    void onTransactionAuthenticationServiceFailed(String errorMessage, ErrorObj errorObj);
    void onTransactionAuthenticationServiceSuccess(TransactionAuthenticationServiceOutput response);
    void onTransactionConfigurationFailed(String errorMessage, ErrorObj errorObj);
    void onTransactionConfigurationSuccess(TransactionConfigurationItem response);
    /**
     * These two take no arguments, so the outcome is carried only by which of them is called; a
     * failed check goes to onTransactionIdValidationFailed instead.
     */
    void onTransactionIdAvailable();
    void onTransactionIdNotAvailable();
    void onTransactionIdValidationFailed(String message, ErrorObj error);
}
