package com.obledor.android.core.features.views.operation.pendingOperations;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.operations.pendingOperations.PendingTransactionTypesOutput;

/**
 * Callback for the pending operations filter request, giving the response or the failure.
 */
public interface PendingOperationsFilterView extends BaseView {
    /**
     * The same transaction types callback, with the same output type, also appears in
     * PendingOperationsManagementView.
     */
    void onGetPendingTransactionTypesSuccess(PendingTransactionTypesOutput pendingTransactionTypesOutput);
    void onGetPendingTransactionTypesFailed(String errorMessage, ErrorObj errorObj);
}
