/*
 * Turns the document delete response into calls on ProductDocumentModel's deleteDocumentListener,
 * substituting a generic server error whenever the error object or the response body is missing. A
 * success with a body passes the parsed ResponseProductDocument itself, not the Response, and an
 * empty body is reported as a failure.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductDocument;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductDocumentDeleteCallback implements BaseModel.BaseModelInterface<ResponseProductDocument> {
    public final ProductDocumentModel model;

    public ProductDocumentDeleteCallback(ProductDocumentModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        if (errorObj != null) {
            // The message parameter is not used here; the text sent is errorObj.getMessage(), so
            // both listener arguments agree.
            this.model.deleteDocumentListener.onProductDeleteDocumentFailed(errorObj.getMessage(), errorObj);
        } else {
            // No error details given: report a generic server error
            ErrorObj error = new ErrorObj("8", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            this.model.deleteDocumentListener.onProductDeleteDocumentFailed(error.getMessage(), error);
        }
    }

    @Override
    public final void onTaskSuccess(Call<ResponseProductDocument> call, Response<ResponseProductDocument> response) {
        if (response.body() != null) {
            // A success with no body would otherwise hand the listener null, so this check routes
            // it to the failure path with the same generic error as onTaskFailed.
            this.model.deleteDocumentListener.onProductDeleteDocumentSuccess(response.body());
        } else {
            // Empty body: report a generic server error
            ErrorObj error = new ErrorObj("8", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            this.model.deleteDocumentListener.onProductDeleteDocumentFailed(error.getMessage(), error);
        }
    }
}
