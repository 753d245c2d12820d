package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards the result of a product-execute task to the listener of a ProductExecuteModel. A
 * success goes on as the whole Retrofit Response, and a failure keeps its message and ErrorObj.
 */
public final class ProductExecuteCallback implements BaseModel.BaseModelInterface<ResponseProductExecute> {
    public final ProductExecuteModel owner;

    public ProductExecuteCallback(ProductExecuteModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onProductExecuteFailed(message,error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseProductExecute> call, final Response<ResponseProductExecute> response) {
        // The body is not checked here, so a null body reaches the success method.
        owner.listener.onProductExecuteSuccess(response);
    }

}
