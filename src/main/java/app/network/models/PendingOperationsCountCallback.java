/*
 * Relays the result of a pending-operations count call to the countListener of its OperationsModel
 * host: the response on success, the message and error object on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;

import retrofit2.Call;
import retrofit2.Response;

public final class PendingOperationsCountCallback implements BaseModel.BaseModelInterface<ResponseGetOperationsCount> {

    public final OperationsModel host;

    public PendingOperationsCountCallback(OperationsModel host) {
        this.host = host;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        // countListener is read from host each time a result arrives, so it must be set on host
        // before then.
        host.countListener.onGetPendingOperationsCountFailed(errorMessage, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGetOperationsCount> call, Response<ResponseGetOperationsCount> response) {
        host.countListener.onGetPendingOperationsCountSuccess(response);
    }
}
