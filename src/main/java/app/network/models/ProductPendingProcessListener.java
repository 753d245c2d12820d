/*
 * Reports a product pending-process request to the listener of the owning PendingProcessesModel. A
 * null ErrorObj or a null response body becomes a failure carrying the generic server error text,
 * so the listener always receives a non-null ErrorObj on failure.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductPendingProcessListener
        implements BaseModel.BaseModelInterface<ResponseProductPendingProcess> {
    public final PendingProcessesModel parent;

    public ProductPendingProcessListener(PendingProcessesModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        if (errorObj != null) {
            // The message comes from errorObj, so the errorMessage argument is not used whenever
            // an ErrorObj is present.
            parent.listener.onProductPendingProcessFailed(errorObj.getMessage(), errorObj);
        } else {
            // Replaces the null with a fallback carrying code "8" and the generic server error
            // string, so the listener still receives an ErrorObj.
            errorObj = new ErrorObj(
                    "8",
                    null,
                    AppResources.getResources2().getString(R.string.error_generic_server_error_message),
                    null,
                    false);
            parent.listener.onProductPendingProcessFailed(errorObj.getMessage(), errorObj);
        }
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductPendingProcess> call, Response<ResponseProductPendingProcess> response) {
        if (response.body() != null) {
            // Only the body is forwarded, not the Retrofit response, so headers and status code do
            // not reach the listener.
            parent.listener.onProductPendingProcessSuccess(response.body());
        } else {
            ErrorObj errorObj = new ErrorObj(
                    "8",
                    null,
                    AppResources.getResources2().getString(R.string.error_generic_server_error_message),
                    null,
                    false);
            parent.listener.onProductPendingProcessFailed(errorObj.getMessage(), errorObj);
        }
    }
}
