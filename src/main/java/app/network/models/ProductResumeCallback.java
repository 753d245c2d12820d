/*
 * Relays the outcome of a product-resume request to a ProductResumeModel's listener. The result is
 * typed as ResponseProductCreate, so a resume reply is read with the same response class as a
 * product creation.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductResumeCallback implements BaseModel.BaseModelInterface<ResponseProductCreate> {

    /**
     * The listener is read from this model on each callback, so it must be set before the request
     * completes.
     */
    public final ProductResumeModel model;

    public ProductResumeCallback(ProductResumeModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onProductResumeFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductCreate> call, Response<ResponseProductCreate> response) {
        this.model.listener.onProductResumeSuccess(response);
    }
}
