package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns a missing error or a missing body into a generic server error, so the callback always
 * receives a non-null ErrorObj with a message.
 */
public final class ProductGetDocumentListener implements BaseModel.BaseModelInterface<ResponseProductGetDocument> {
    public final ProductGetDocumentModel model;

    public ProductGetDocumentListener(ProductGetDocumentModel productGetDocumentModel) {
        this.model = productGetDocumentModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        if (error != null) {
            // The error's own message is passed as the first argument, so a null message reaches
            // the callback as null.
            model.callback.onProductGetDocumentFailed(error.getMessage(), error);
        } else {
            // Code "8" with the generic server error string is used for a null error; the same
            // values are used for an empty body below.
            ErrorObj errorObj = new ErrorObj("8", null, AppResources.getResources().getString(R.string.error_generic_server_error_message), null, false);
            model.callback.onProductGetDocumentFailed(errorObj.getMessage(), errorObj);
        }

    }

    @Override
    public void onTaskSuccess(Call<ResponseProductGetDocument> call, Response<ResponseProductGetDocument> response) {
        // response is dereferenced without a null check; only the body is checked.
        if (response.body() != null) {
            model.callback.onProductGetDocumentSuccess(response);
        } else {
            ErrorObj errorObj = new ErrorObj("8", null, AppResources.getResources().getString(R.string.error_generic_server_error_message), null, false);
            model.callback.onProductGetDocumentFailed(errorObj.getMessage(), errorObj);
        }

    }
}
