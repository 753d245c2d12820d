/*
 * Submits a product-creation request built from a ProductCreateInput and delivers the outcome
 * through a new ProductCreateCallback built around this model. The request carries the input's
 * extended properties, product id and force flag. The header map is merged from no base map plus
 * the input's custom extra headers. The call is created and executed only once the network service
 * supplies its api in the callback.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductCreateInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductCreate;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductCreateModel extends BaseModel {

    public interface ProductCreateListener {
        void onProductCreateSuccess(Response<ResponseProductCreate> response);
        void onProductCreateFailed(String message, ErrorObj errorObj);
    }

    public final ProductCreateListener listener;

    public ProductCreateModel(ProductCreateListener listener) {
        this.listener = listener;
    }

    public void createProduct(ProductCreateInput input) {

        // A fresh callback is made for each request and given this model rather than the listener
        // itself.
        BaseModelInterface<ResponseProductCreate> callback = new ProductCreateCallback( this );

        RequestProductCreate requestProductCreate = new RequestProductCreate(
                input.getExtendedProperties(),
                input.getProductId(),
                input.getForce());

        // Unlike the transfer model, no account-type map is passed, so only the input's own extra
        // headers are added here.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseProductCreate> call = api.createProduct(requestProductCreate);
            // The component tag is taken from the input at execution time, inside the service
            // callback.
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
