/*
 * Forwards the outcome of a last operations request to the lastOperationsListener of the
 * OperationsModel it holds; neither the error nor the response body is inspected here.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;

import retrofit2.Call;
import retrofit2.Response;

public final class LastOperationsCallback implements BaseModel.BaseModelInterface<ResponseLastOperations> {

    /**
     * The listener is looked up on this model as each result arrives, so it must be set on the
     * model beforehand.
     */
    public final OperationsModel lastOperationsModel;

    public LastOperationsCallback(OperationsModel lastOperationsModel) {
        this.lastOperationsModel = lastOperationsModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        lastOperationsModel.lastOperationsListener.onGetLastOperationsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLastOperations> call, Response<ResponseLastOperations> response) {
        lastOperationsModel.lastOperationsListener.onGetLastOperationsSuccess(response);
    }
}
