/*
 * Relays filtered operations list results to the owning OperationsModel's
 * operationsFilterListener, which is read on the owner at each outcome and must be set by then.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;

import retrofit2.Call;
import retrofit2.Response;

public final class OperationsFilterCallback implements BaseModel.BaseModelInterface<ResponseOperationsList> {

    public final OperationsModel owner;

    public OperationsFilterCallback(OperationsModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.operationsFilterListener.onGetOperationsFilterFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationsList> call, Response<ResponseOperationsList> response) {
        // The listener receives the Response alone, without the Call.
        owner.operationsFilterListener.onGetOperationsFilterSuccess(response);
    }
}
