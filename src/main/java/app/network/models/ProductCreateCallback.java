/*
 * Relays the result of a product creation request to the ProductCreateModel's listener: the
 * success response to one method, and the failure message plus error to the other.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductCreateCallback implements BaseModel.BaseModelInterface<ResponseProductCreate> {
    public final ProductCreateModel model;

    public ProductCreateCallback(ProductCreateModel model) {
        this.model = model;
    }

    /**
     * The Call is discarded; model.listener is looked up each time a result arrives.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseProductCreate> call, Response<ResponseProductCreate> response) {
        model.listener.onProductCreateSuccess(response);
    }

    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.listener.onProductCreateFailed(s, error);
    }
}
