/*
 * Requests the product list for one product type and reports to the listener given at
 * construction. The request goes out once NetworkService supplies an API instance. It uses only
 * the input's extra headers, and a ProductListCallback built around this model receives the
 * result.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.GetProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductListModel extends BaseModel {

    public interface ProductListProductsListener {

        void onProductListProductsSuccess(Response<ResponseProductListProducts> response);

        void onProductListProductsFailed(String message, ErrorObj error);
    }

    public final ProductListProductsListener listener;

    public ProductListModel(ProductListProductsListener listener) {
        this.listener = listener;
    }

    public void getProductList(GetProductsInput input) {
        // A null base map means the input's custom extra headers are the only headers sent.
        final HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        final BaseModelInterface callback = new ProductListCallback(this);
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            // The product type id goes straight to the API method as its argument; no request body
            // object is built here.
            Call<ResponseProductListProducts> call = api.getProducts(input.getProductTypeId());
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
