/*
 * Acts as the executeTask listener for an OperationsModel's pending transaction types request,
 * reading transactionTypesListener from the model each time a result arrives.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards the pending transaction types result to the parent OperationsModel's
 * transaction-types listener, passing the full response unchanged.
 */
public final class PendingTransactionTypesCallback
        implements BaseModel.BaseModelInterface<ResponseTransactionTypes> {
    public final OperationsModel parent;

    public PendingTransactionTypesCallback(OperationsModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The message and ErrorObj are passed as given, with no default built when either is null.
        parent.transactionTypesListener.onGetPendingTransactionTypesFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseTransactionTypes> call, Response<ResponseTransactionTypes> response) {
        // The body is not inspected, so an empty body is still reported as success.
        parent.transactionTypesListener.onGetPendingTransactionTypesSuccess(response);
    }
}
