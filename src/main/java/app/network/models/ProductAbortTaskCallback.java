/*
 * Relays the product abort outcome to the listener of the ProductAbortModel it holds, passing the
 * error message and object on failure and only the Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductAbort;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductAbortTaskCallback implements BaseModel.BaseModelInterface<ResponseProductAbort> {

    public final ProductAbortModel model;

    public ProductAbortTaskCallback(ProductAbortModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The model's listener is read when the task ends, so it must be set by then.
        model.listener.onProductAbortFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseProductAbort> call, Response<ResponseProductAbort> response) {
        model.listener.onProductAbortSuccess(response);
    }
}
