/*
 * Loads one product document. getDocument merges the input's custom headers, obtains an API
 * service from NetworkService and runs a call keyed by instance id and document id.
 * ProductGetDocumentListener then reports the result to the callback held here.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.onBoarding.GetDocumentsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductGetDocumentModel
        extends BaseModel {
    public final ProductGetDocumentCallback callback;

    public interface ProductGetDocumentCallback {
        void onProductGetDocumentSuccess(Response<ResponseProductGetDocument> response);

        void onProductGetDocumentFailed(String errorMessage, ErrorObj errorObj);
    }

    public ProductGetDocumentModel(ProductGetDocumentCallback callback) {
        this.callback = callback;
    }

    public final void getDocument(final GetDocumentsInput input) {
        HashMap headers = mergeMaps(null, input.getCustomExtraHeaders());
        BaseModelInterface listener = new ProductGetDocumentListener(ProductGetDocumentModel.this);
        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {
            // The instance id, document id and component tag are read from the input only when the
            // lambda runs, not when getDocument is called, so changes to the input before then are
            // picked up.
            Call<ResponseProductGetDocument> call = apiService.getProductDocument(input.getInstanceId(), input.getDocumentId());
            executeTask(input.getComponentTag(), call, listener);
        });
    }
}
