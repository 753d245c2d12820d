/*
 * Bridges BaseModel's task result for a document-details PDF request to the owning
 * PdfDocumentModel. It forwards the error pair or the ResponseBase64 response to the owner's
 * documentDetailsListener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

public final class DocumentDetailsPdfCallback implements BaseModel.BaseModelInterface<ResponseBase64> {
    /**
     * The owner's documentDetailsListener is read when each result arrives, so whatever listener
     * is set at that moment receives it.
     */
    public final PdfDocumentModel owner;

    public DocumentDetailsPdfCallback(PdfDocumentModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.owner.documentDetailsListener.onGenerateDocumentDetailsPdfFailed(errorMessage, errorMessageObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        // The call argument is dropped; the listener gets only the response.
        this.owner.documentDetailsListener.onGenerateDocumentDetailsPdfSuccess(response);
    }
}
