/*
 * Relays the outcome of deleting a cart transaction to the listener field of the owning
 * CartDeleteModel, reading that field at each callback rather than keeping its own copy.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import retrofit2.Call;
import retrofit2.Response;

public final class DeleteCartTransactionCallback
        implements BaseModel.BaseModelInterface<ResponseCartProcess> {
    public final CartDeleteModel parent;

    public DeleteCartTransactionCallback(CartDeleteModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.listener.onDeleteCartTransactionFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartProcess> call, Response<ResponseCartProcess> response) {
        // The full response goes on unchecked, so an empty body still arrives as a success.
        parent.listener.onDeleteCartTransactionSuccess(response);
    }
}
