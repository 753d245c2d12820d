/*
 * Gathers every outcome a pending operations screen can receive: listing and counting pending
 * operations, fetching an operation's authorization detail, executing an authorization, approving
 * or cancelling in bulk, cancelling one operation, and loading pending transaction types. Each
 * failure callback passes a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.operation.pendingOperations;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.generic.CountOutput;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.GetPendingOperationsOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.OperationAuthorizeDetailOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.PendingTransactionTypesOutput;
import com.obledor.android.core.model.output.pendingOperations.ExecuteAuthorizationOutput;

/**
 * Screen contract for pending operations management; each request reports through a matching
 * success or failure callback.
 */
public interface PendingOperationsManagementView extends BaseView {
    void onGetPendingOperationsFailed(String message, ErrorObj error);

    void onCancelOperationFailed(String message, ErrorObj error);

    void onGetOperationAuthorizeDetailFailed(String message, ErrorObj error);

    void onExecuteAuthorizationFailed(String message, ErrorObj error);

    void onCancelOperationsBulkFailed(String message, ErrorObj error);

    void onGetPendingOperationsSuccess(GetPendingOperationsOutput output);

    void onGetOperationAuthorizeDetailSuccess(OperationAuthorizeDetailOutput output);

    /**
     * Single cancellation reports the raw ResponseGeneric, whereas bulk cancel and bulk approve
     * both receive a GenericTransactionOutput.
     */
    void onCancelOperationSuccess(ResponseGeneric response);

    void onExecuteAuthorizationSuccess(ExecuteAuthorizationOutput output);

    /**
     * The count is a request of its own, so the count and the list can succeed or fail
     * independently of each other.
     */
    void onGetPendingOperationsCountSuccess(CountOutput output);

    void onGetPendingOperationsCountFailed(String message, ErrorObj errorObj);

    void onApproveOperationsBulkSuccess(GenericTransactionOutput output);

    void onApproveOperationsBulkFailed(String message, ErrorObj errorObj);

    void onCancelOperationsBulkSuccess(GenericTransactionOutput output);

    /**
     * These two match PendingOperationsFilterView's signatures exactly, so a screen implementing
     * both contracts needs only one pair.
     */
    void onGetPendingTransactionTypesSuccess(PendingTransactionTypesOutput output);

    void onGetPendingTransactionTypesFailed(String message, ErrorObj errorObj);
}
