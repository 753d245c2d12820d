/*
 * Forwards the related operations result to relatedOperationsListener on the given
 * OperationsModel. The field is read when each callback runs, so it must be set before the request
 * ends.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;

import retrofit2.Call;
import retrofit2.Response;

public final class RelatedOperationsCallback implements BaseModel.BaseModelInterface<ResponseGetOperations> {
    /**
     * The same OperationsModel type also backs CancelOperationCallback, which reads cancelListener
     * instead; each callback touches only its own listener field.
     */
    public final OperationsModel model;

    public RelatedOperationsCallback(OperationsModel operationsModel) {
        this.model = operationsModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.relatedOperationsListener.onGetRelatedOperationsFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGetOperations> call, Response<ResponseGetOperations> response) {
        this.model.relatedOperationsListener.onGetRelatedOperationsSuccess(response);
    }
}
