/*
 * Resumes a product subscription process identified by a process id. resumeProduct builds a
 * request with that id and the input's extended properties, and merges only the input's custom
 * headers. It then runs the call through executeTask with a ProductResumeCallback tied to this
 * model; the response type is ResponseProductCreate. The listener is public and final, so the same
 * receiver applies to every call on an instance.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductGeneric;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ProductResumeModel extends BaseModel {

    public final ProductResumeListener listener;

    public ProductResumeModel(ProductResumeListener listener) {
        this.listener = listener;
    }


    public void resumeProduct(final ProductGenericInput productGenericInput) {

        // A new callback object is created for each call and built with this model, which exposes
        // the listener field.
        ProductResumeCallback productResumeCallback = new ProductResumeCallback(this);

        // getProcessId() names the process to resume; it is the only field sent besides the
        // extended properties.
        final RequestProductGeneric productGeneric =
                new RequestProductGeneric(productGenericInput.getExtendedProperties(),
                        productGenericInput.getProcessId());

        // No caller headers are accepted, so null is merged with the input's custom headers.
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, productGenericInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseProductCreate> call = service.resumeProduct(productGeneric);
            executeTask(productGenericInput.getComponentTag(), call, productResumeCallback);
        });
    }

    /**************************************************************************************************************
     * Receivers *
     **************************************************************************************************************/

    public interface ProductResumeListener {
        void onProductResumeSuccess(Response<ResponseProductCreate> response);
        void onProductResumeFailed(String code, ErrorObj errorObj);
    }

}
