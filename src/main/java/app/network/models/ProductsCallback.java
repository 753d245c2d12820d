/*
 * Passes the result of the customer-products request on to the listener of a ProductsModel. On
 * success it forwards the Retrofit response. On failure it forwards the message and error object
 * unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductsCallback implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {
    public final ProductsModel model;

    public ProductsCallback(ProductsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        // model.listener is read when the result arrives and must be non-null by then.
        model.listener.onGetProductsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.listener.onGetProductsFailed(message, error);
    }
}
