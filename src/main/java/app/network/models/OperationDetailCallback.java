/*
 * Delivers the result of an operation detail request to the operationDetailsListener of the
 * OperationsModel given at construction. The same model class serves the execute authorization
 * callback through a different listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class OperationDetailCallback implements BaseModel.BaseModelInterface<ResponseOperationDetail> {

    public final OperationsModel model;

    public OperationDetailCallback(OperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationDetail> call, Response<ResponseOperationDetail> response) {
        // The full Retrofit Response is passed on, leaving status and body checks to the listener.
        model.operationDetailsListener.onGetOperationDetailsSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.operationDetailsListener.onGetOperationDetailsFailed(error, errorObj);
    }
}
