/*
 * Requests the customer's image, returned as a ResponseBase64, and passes the outcome to a
 * CustomerImageListener. The model is its own callback: getCustomerImage hands this instance to
 * executeTask, and onTaskFailed and onTaskSuccess forward to the listener unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestWithCustomerNumber;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Being both the BaseModel and its callback means no separate callback object is made per request;
 * every call on one instance reports to the same listener.
 */
public final class CustomerImageModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseBase64> {
    public final CustomerImageListener listener;

    public interface CustomerImageListener {
        void onCustomerImageFailed(String str, ErrorObj errorObj);

        void onCustomerImageSuccess(Response<ResponseBase64> response);
    }

    public CustomerImageModel(CustomerImageListener customerImageListener) {
        this.listener = customerImageListener;
    }

    public final void getCustomerImage(BaseInput baseInput) {
        // The second constructor argument is null; the only thing taken from the input for the
        // request is its extended properties.
        final RequestWithCustomerNumber requestWithCustomerNumber = new RequestWithCustomerNumber(baseInput.getExtendedProperties(), null);
        HashMap mutableMap = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            // Inside a lambda, plain this would also mean this model; the qualified form names the
            // same instance.
            executeTask(baseInput.getComponentTag().intValue(), service.getCustomerImage(requestWithCustomerNumber), CustomerImageModel.this);
        });
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.listener.onCustomerImageFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        this.listener.onCustomerImageSuccess(response);
    }
}
