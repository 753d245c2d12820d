/*
 * Turns the result of a product document request into a call on the owning ProductDocumentModel's
 * documentListener. The listener never gets a null error or a null body. A missing error, or a
 * success whose body is null, is replaced by a generic server error with code "8" and a message
 * taken from the app's string resources. On success the listener receives the body itself rather
 * than the response.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductDocument;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductDocumentCallback implements BaseModel.BaseModelInterface<ResponseProductDocument> {
    public final ProductDocumentModel productDocumentModel;

    public ProductDocumentCallback(ProductDocumentModel productDocumentModel) {
        this.productDocumentModel = productDocumentModel;
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        if(error != null) {
            // The error's own message is passed as the first argument, and the incoming responseId
            // is not forwarded.
            productDocumentModel.documentListener.onProductDocumentFailed(error.getMessage(), error);
        }else {
            error = new ErrorObj("8", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            productDocumentModel.documentListener.onProductDocumentFailed(error.getMessage(), error);
        }
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductDocument> call, Response<ResponseProductDocument> response) {
        // A success with no body is routed to the failure method, so onProductDocumentSuccess only
        // ever receives a body.
        if(response.body() != null) {
            productDocumentModel.documentListener.onProductDocumentSuccess(response.body());
        }else {
            ErrorObj error = new ErrorObj("8", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            productDocumentModel.documentListener.onProductDocumentFailed(error.getMessage(), error);
        }
    }
}
