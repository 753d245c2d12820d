/*
 * Aborts a product subscription process and reports the raw response or the failure to a
 * ProductAbortListener. abortProduct puts the input's extended properties and process id into a
 * RequestProductGeneric and builds the headers from the input's extra headers alone. It then lets
 * NetworkService run the call with a new ProductAbortTaskCallback tied to this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductGeneric;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductAbort;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductAbortModel extends BaseModel {

    /**
     * Each abort call, whether it succeeds or fails, reports to this listener through the
     * callback's owner reference.
     */
    public final ProductAbortListener listener;

    public ProductAbortModel(final ProductAbortListener listener) {
        this.listener = listener;
    }

    public interface ProductAbortListener {
        void onProductAbortSuccess(Response<ResponseProductAbort> response);

        void onProductAbortFailed(String message, ErrorObj error);

    }

    public final void abortProduct(final ProductGenericInput input) {
        ProductAbortTaskCallback callback = new ProductAbortTaskCallback(this);
        // The process id is the only identifier sent; which process gets aborted depends entirely
        // on it.
        RequestProductGeneric request = new RequestProductGeneric(input.getExtendedProperties(),input.getProcessId());
        HashMap<String, String> headers = mergeMaps(null,input.getCustomExtraHeaders());
        // The Retrofit call is created inside the lambda, once NetworkService provides a service,
        // and is then handed to executeTask with the component tag.
        NetworkService.getInstance().createWithCallback(headers,false, service -> {
            Call<ResponseProductAbort> apiCall= service.abortProduct(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
