/*
 * Forwards the result of a digital document print request to the printListener of the
 * DigitalDocumentsModel it holds, with failure details or the whole Retrofit response passed on
 * untouched.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import retrofit2.Call;
import retrofit2.Response;

public final class PrintDigitalDocumentCallback implements BaseModel.BaseModelInterface<ResponseDocumentPrint> {

    /**
     * printListener is read from this model when a result arrives, so it must be set on the model
     * by then.
     */
    public final DigitalDocumentsModel documentPrintModel;

    public PrintDigitalDocumentCallback(DigitalDocumentsModel documentPrintModel) {
        this.documentPrintModel = documentPrintModel;
    }

    @Override
    public void onTaskFailed(String s, ErrorObj errorObj) {
        documentPrintModel.printListener.onPrintDigitalDocumentFailed(s, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentPrint> call, Response<ResponseDocumentPrint> response) {
        documentPrintModel.printListener.onPrintDigitalDocumentSuccess(response);
    }
}
