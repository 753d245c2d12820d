/*
 * Fetches the cart counter with an empty request carrying only the input's extended properties,
 * then hands the call to executeTask with a callback built around this model. The single listener
 * is fixed at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CartCounterModel extends BaseModel {

    public final CartCounterListener listener;

    public CartCounterModel(CartCounterListener listener) {
        this.listener = listener;
    }

    /**
     * Get the cart counter
     *
     * @param input the {@link BaseInput} used for this operation
     */
    public final void fetchCartCounter(BaseInput input) {
        final CartCounterCallback callback = new CartCounterCallback(CartCounterModel.this);

        final RequestEmpty extendedRequest = new RequestEmpty(input.getExtendedProperties());
        // Only the input's custom extra headers are merged, with no base map.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // True is passed as the second argument here, where the other models in this package pass
        // false.
        NetworkService.getInstance().createWithCallback(map, true, apiService -> {
            Call<ResponseCartCounter> fetchUrlCall = apiService.getCartCounter(extendedRequest);
            executeTask(input.getComponentTag(), fetchUrlCall, callback);
        });
    }

    public interface CartCounterListener {
        void onGetCartCounterSuccess(Response<ResponseCartCounter> response);

        void onGetCartCounterFailed(String errorMessage, ErrorObj error);
    }
}
