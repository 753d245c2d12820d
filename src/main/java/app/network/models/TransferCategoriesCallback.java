/*
 * Sends the transfer categories result, a generic parameter response, to the categoriesListener of
 * the owning TransferOptionsModel.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import retrofit2.Call;
import retrofit2.Response;

public final class TransferCategoriesCallback
        implements BaseModel.BaseModelInterface<ResponseGenericParameter> {
    /**
     * The listener is read from this model at callback time, so it must be set on the model before
     * the request finishes.
     */
    public final TransferOptionsModel parent;

    public TransferCategoriesCallback(TransferOptionsModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.categoriesListener.onGetTransferCategoriesFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericParameter> call, Response<ResponseGenericParameter> response) {
        // The whole response goes on, empty body included, with no filtering here.
        parent.categoriesListener.onGetTransferCategoriesSuccess(response);
    }
}
