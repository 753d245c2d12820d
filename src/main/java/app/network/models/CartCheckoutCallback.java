/*
 * Passes the result of a cart checkout request on to the CartCheckoutModel's listener, with one
 * listener method for success and one for failure and the arguments unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import retrofit2.Call;
import retrofit2.Response;

public final class CartCheckoutCallback implements BaseModel.BaseModelInterface<ResponseCartProcess> {
    public final CartCheckoutModel model;

    public CartCheckoutCallback(CartCheckoutModel model) {
        this.model = model;
    }

    /**
     * Only the Response is forwarded; the Call parameter is dropped.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseCartProcess> call, Response<ResponseCartProcess> response) {
        model.listener.onCartCheckoutSuccess(response);
    }

    /**
     * The message and error object reach the listener exactly as received.
     */
    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.listener.onCartCheckoutFailed(s, error);
    }
}
