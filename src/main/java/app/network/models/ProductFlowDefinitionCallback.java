/*
 * Converts product flow definition results into calls on the listener of a
 * ProductFlowDefinitionModel. The listener always gets either a non-null body or a non-null error.
 * A null error on failure, or a success whose body is null, becomes a generic server error with
 * code "8" and a message from the app's string resources.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductFlowDefinitionCallback implements BaseModel.BaseModelInterface<ResponseProductFlowDefinition> {
    public final ProductFlowDefinitionModel productFlowDefinitionModel;

    public ProductFlowDefinitionCallback(ProductFlowDefinitionModel productFlowDefinitionModel) {
        this.productFlowDefinitionModel = productFlowDefinitionModel;
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        if(error != null) {
            productFlowDefinitionModel.listener.onProductFlowDefinitionFailed(error.getMessage(), error);
        }else {
            // The incoming responseId is dropped here as well. The new error's message fills the
            // first listener argument.
            error = new ErrorObj("8", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            productFlowDefinitionModel.listener.onProductFlowDefinitionFailed(error.getMessage(), error);
        }
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductFlowDefinition> call, Response<ResponseProductFlowDefinition> response) {
        // A success callback with an empty body is treated as a failure, so the success method
        // only ever sees a body.
        if(response.body() != null) {
            productFlowDefinitionModel.listener.onProductFlowDefinitionSuccess(response.body());
        }else {
            ErrorObj error = new ErrorObj("8", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            productFlowDefinitionModel.listener.onProductFlowDefinitionFailed(error.getMessage(), error);
        }
    }
}
