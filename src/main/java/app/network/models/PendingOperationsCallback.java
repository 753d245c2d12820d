/*
 * Passes the result of the pending-operations request on to the pendingListener of an
 * OperationsModel. On success it forwards the Retrofit response. On failure it forwards the
 * message and error object unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;

import retrofit2.Call;
import retrofit2.Response;

public final class PendingOperationsCallback implements BaseModel.BaseModelInterface<ResponseGetOperations> {
    public final OperationsModel model;

    public PendingOperationsCallback(OperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetOperations> call, Response<ResponseGetOperations> response) {
        // pendingListener is looked up on the model at result time, so it must be assigned before
        // the task completes.
        model.pendingListener.onGetPendingOperationsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.pendingListener.onGetPendingOperationsFailed(message, error);
    }
}
