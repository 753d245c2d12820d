/*
 * Forwards the result of an incoming operation status request to the operationStatusListener of an
 * OperationsModel, with the call id and error on failure and the unchanged response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;

import retrofit2.Call;
import retrofit2.Response;

public final class OperationStatusInCallback implements BaseModel.BaseModelInterface<ResponseOperationStatusIn> {
    public final OperationsModel operationsModel;

    public OperationStatusInCallback(OperationsModel operationsModel) {
        this.operationsModel = operationsModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        operationsModel.operationStatusListener.onGetOperationStatusInFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationStatusIn> call, Response<ResponseOperationStatusIn> response) {
        // The response is passed on without checking its body, so the listener has to cope with a
        // null body.
        operationsModel.operationStatusListener.onGetOperationStatusInSuccess(response);
    }
}
