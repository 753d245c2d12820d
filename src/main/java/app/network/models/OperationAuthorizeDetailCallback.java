/*
 * Serves as the task listener for an OperationsModel request. executeTask calls one of its two
 * methods, and each reads authorizeDetailListener from the model at that moment.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards operation authorize-detail results to the parent OperationsModel's
 * authorize-detail listener, passing the full response unchanged.
 */
public final class OperationAuthorizeDetailCallback
        implements BaseModel.BaseModelInterface<ResponseOperationAuthorizeDetail> {
    public final OperationsModel parent;

    public OperationAuthorizeDetailCallback(OperationsModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // Errors pass through as received, with no fallback built when errorObj is null, unlike
        // ProductPendingProcessListener.
        parent.authorizeDetailListener.onGetOperationAuthorizeDetailFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOperationAuthorizeDetail> call, Response<ResponseOperationAuthorizeDetail> response) {
        // No body check precedes this call, so an empty body reaches the listener as a success.
        parent.authorizeDetailListener.onGetOperationAuthorizeDetailSuccess(response);
    }
}
