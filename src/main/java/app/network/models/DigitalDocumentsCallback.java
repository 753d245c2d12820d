/*
 * Forwards the outcome of a digital documents call to the documentsListener of its
 * DigitalDocumentsModel host: the response on success, the message and error object on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;

import retrofit2.Call;
import retrofit2.Response;

public final class DigitalDocumentsCallback implements BaseModel.BaseModelInterface<ResponseDigitalDocuments> {

    public final DigitalDocumentsModel host;

    public DigitalDocumentsCallback(DigitalDocumentsModel host) {
        this.host = host;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        host.documentsListener.onGetDigitalDocumentsFailed(errorMessage, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseDigitalDocuments> call, Response<ResponseDigitalDocuments> response) {
        // The Call argument is not forwarded; the listener only sees the response, read from host
        // at this moment.
        host.documentsListener.onGetDigitalDocumentsSuccess(response);
    }
}
