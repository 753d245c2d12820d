/*
 * Turns product list results into listener calls and always hands the listener an ErrorObj on
 * failure. A failure without an error object and a success with no body both become the same
 * generic failure. That failure is built with code "8" and the localized generic server error
 * message.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductListCallback implements BaseModel.BaseModelInterface<ResponseProductListProducts> {

    public final ProductListModel owner;

    public ProductListCallback(ProductListModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        if (errorObj != null) {
            // The error object's own message is passed, and responseMessage is ignored.
            owner.listener.onProductListProductsFailed(errorObj.getMessage(), errorObj);
        } else {
            // The listener gets the generic error's message as its message argument, so the two
            // stay consistent.
            ErrorObj err = new ErrorObj("8", null,
                    AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            owner.listener.onProductListProductsFailed(err.getMessage(), err);
        }
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductListProducts> call, Response<ResponseProductListProducts> response) {
        // A null body is reported as the generic failure instead of a success, so the listener's
        // success path always sees a body.
        if (response.body() != null) {
            owner.listener.onProductListProductsSuccess(response);
        } else {
            ErrorObj err = new ErrorObj("8", null,
                    AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            owner.listener.onProductListProductsFailed(err.getMessage(), err);
        }
    }
}
