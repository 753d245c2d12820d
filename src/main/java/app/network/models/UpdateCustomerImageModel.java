/*
 * Uploads a customer image, sent as a base64 string, and reports the result to a listener. The
 * model is also its own callback: updateCustomerImage hands this instance to executeTask, and
 * onTaskSuccess and onTaskFailed pass the outcome straight to the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.customerImageManagement.UpdateCustomerImageInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.customerImage.RequestUpdateCustomerImage;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class UpdateCustomerImageModel extends BaseModel
        implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final UpdateCustomerImageListener listener;

    public UpdateCustomerImageModel(UpdateCustomerImageListener listener) {
        this.listener = listener;
    }

    public void updateCustomerImage(final UpdateCustomerImageInput updateCustomerImageIn) {
        // The second request argument is always null; only the extended properties and the base64
        // image are filled in.
        final RequestUpdateCustomerImage updateCustomerImage = new RequestUpdateCustomerImage(updateCustomerImageIn.getExtendedProperties(),
                null, updateCustomerImageIn.getImageBase64());
        final HashMap extraHeaders = updateCustomerImageIn.getCustomExtraHeaders();
        final HashMap headers = mergeMaps(null, extraHeaders);
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            // The update is sent through the service's insertCustomerImage call.
            final Call<ResponseGeneric> call = service.insertCustomerImage(updateCustomerImage);
            // Passing the enclosing instance makes this model receive the result in the two
            // overrides below.
            executeTask(updateCustomerImageIn.getComponentTag(), call, UpdateCustomerImageModel.this);
        });
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj obj) {
        // The message and error object are passed on unchanged.
        listener.onUpdateCustomerImageFailed(errorMessage, obj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        listener.onUpdateCustomerImageSuccess(response);
    }

    public interface UpdateCustomerImageListener {
        void onUpdateCustomerImageSuccess(Response<ResponseGeneric> response);

        void onUpdateCustomerImageFailed(String errorMessage, ErrorObj obj);
    }
}
