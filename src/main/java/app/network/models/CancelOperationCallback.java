/*
 * Relays the result of a cancel operation request to the cancelListener of the given
 * OperationsModel. Both callbacks read that field at the moment they run, so it must be set before
 * the request finishes.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class CancelOperationCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final OperationsModel model;

    public CancelOperationCallback(OperationsModel pendingOperationsModel) {
        this.model = pendingOperationsModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.cancelListener.onCancelOperationFailed(str, null);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The whole Retrofit Response is forwarded, not only its body.
        this.model.cancelListener.onCancelOperationSuccess(response);
    }
}
