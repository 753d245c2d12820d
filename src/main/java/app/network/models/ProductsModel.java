/*
 * Requests the customer's products of the types given in the input and reports the result to a
 * ProductsListener through a ProductsCallback built around this model. It is the only model here
 * whose caller decides the second argument passed to createWithCallback.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductsModel extends BaseModel {
  public final ProductsListener listener;
  public ProductsCallback productsCallback;

  public ProductsModel(ProductsListener listener) {
    this.listener = listener;
  }

  public void getProducts(boolean cacheEnabled, ProductsInput input) {
    // A new callback replaces the previous one on each call and is read by the lambda when it
    // runs.
    productsCallback = new ProductsCallback(this);

    RequestCustomerProducts requestCustomerProducts = new RequestCustomerProducts(
        input.getExtendedProperties(), input.getProductsTypes());

    HashMap headerMap = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

    // cacheEnabled is passed straight to NetworkService in the argument slot that the other models
    // fill with a literal false, or true for the transaction configuration request.
    NetworkService.getInstance().createWithCallback(headerMap, cacheEnabled, retrofit -> {
      Call<ResponseCustomerProducts> call = retrofit.getCustomerProducts(requestCustomerProducts);
      executeTask(input.getComponentTag(), call, productsCallback);
    });
  }

  public interface ProductsListener {
    void onGetProductsSuccess(Response<ResponseCustomerProducts> response);

    void onGetProductsFailed(String message, ErrorObj error);
  }
}
