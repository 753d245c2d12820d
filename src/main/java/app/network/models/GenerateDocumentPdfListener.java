/*
 * Delivers the result of a transactions PDF generation request, a Base64 response, to the
 * documentTransactionsListener of the owning PdfDocumentModel.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

public final class GenerateDocumentPdfListener
        implements BaseModel.BaseModelInterface<ResponseBase64> {
    public final PdfDocumentModel parent;

    public GenerateDocumentPdfListener(PdfDocumentModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.documentTransactionsListener.onGenerateDocumentTransactionsPdfFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        // The Base64 payload is not decoded here; the listener receives the response as returned
        // and must read, and null-check, the body itself.
        parent.documentTransactionsListener.onGenerateDocumentTransactionsPdfSuccess(response);
    }
}
