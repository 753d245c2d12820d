/*
 * Passes the result of the operations-creators request on to the OperationsFilterModel's listener.
 * The Retrofit response goes through unchanged on success, and the failure message and error
 * object go through unchanged on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsCreators;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards operations-creators results to the operationsListener of the given
 * OperationsFilterModel; that listener must be set before the task completes.
 */
public final class OperationsCreatorsCallback implements BaseModel.BaseModelInterface<ResponseOperationsCreators> {
    public final OperationsFilterModel model;

    public OperationsCreatorsCallback(OperationsFilterModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationsCreators> call, Response<ResponseOperationsCreators> response) {
        // operationsListener is read from the model when the result arrives, not captured when
        // this callback is constructed.
        model.operationsListener.onGetOperationsCreatorsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        // Failure goes to the same listener as success, so one listener handles both outcomes.
        model.operationsListener.onGetOperationsCreatorsFailed(message, error);
    }
}
