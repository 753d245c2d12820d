/*
 * Hands the result of a document operation PDF request, returned as a base64 response, to the
 * documentOperationListener of a PdfDocumentModel. A failure keeps its call id and error, and a
 * success passes the whole response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

public final class GenerateDocumentOperationPdfCallback implements BaseModel.BaseModelInterface<ResponseBase64> {
    /**
     * The listener is read from this model as each result arrives, not captured here.
     */
    public final PdfDocumentModel generateDocumentPdfModel;

    public GenerateDocumentOperationPdfCallback(PdfDocumentModel generateDocumentPdfModel) {
        this.generateDocumentPdfModel = generateDocumentPdfModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        generateDocumentPdfModel.documentOperationListener.onGenerateDocumentOperationPdfFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        generateDocumentPdfModel.documentOperationListener.onGenerateDocumentOperationPdfSuccess(response);
    }
}
