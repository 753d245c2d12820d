/*
 * Submits a cart for checkout and reports the raw Retrofit response, or the failure, to a
 * CartCheckoutListener. checkout wraps the input's extended properties and cart transaction in a
 * RequestCartProcess. It builds the headers with mergeMaps from the supplied area headers and the
 * input's extra headers. It then runs the call through NetworkService with a new
 * CartCheckoutCallback bound to this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cart.CartCheckoutPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cart.RequestCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CartCheckoutModel extends BaseModel {

    public final CartCheckoutListener listener;

    public CartCheckoutModel(CartCheckoutListener listener) {
        this.listener = listener;
    }

    public interface CartCheckoutListener {
        void onCartCheckoutSuccess(Response<ResponseCartProcess> response);

        void onCartCheckoutFailed(String message, ErrorObj error);

    }

    public final void checkout(HashMap<String, String> areasHeaders, CartCheckoutPresenterInput input) {
        CartCheckoutCallback callback = new CartCheckoutCallback(this);
        // The request and headers are built up front. The lambda below only creates the Retrofit
        // call and passes it to executeTask.
        RequestCartProcess request = new RequestCartProcess(input.getExtendedProperties(), input.getCartTransaction());
        HashMap<String, String> headers = mergeMaps(areasHeaders,input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers,false, service -> {
            // The success response is not checked here; the listener receives the whole Response.
            Call<ResponseCartProcess> apiCall= service.checkoutCart(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
