/*
 * Relays the outcome of a cart-counter request to a CartCounterModel's listener: the failure
 * message with its error object, or the full response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;

import retrofit2.Call;
import retrofit2.Response;

public final class CartCounterCallback implements BaseModel.BaseModelInterface<ResponseCartCounter> {

    /**
     * Only the model is kept; its listener is looked up on every callback, so that field must be
     * set before a result comes in.
     */
    public final CartCounterModel model;

    public CartCounterCallback(CartCounterModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onGetCartCounterFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCartCounter> call, Response<ResponseCartCounter> response) {
        this.model.listener.onGetCartCounterSuccess(response);
    }
}
