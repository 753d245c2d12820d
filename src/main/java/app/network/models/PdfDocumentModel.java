/*
 * Generates three kinds of PDF document (details, operation and transactions), each returning a
 * ResponseBase64. Each generate method creates a new handler bound to this model and stores it in
 * its field. It then builds the request, merges the input's custom headers, and once
 * NetworkService supplies an API service, runs the call through executeTask under the input's
 * component tag. Each handler receives this model, which gives it access to the three listener
 * fields.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.pdf.PDFDocumentDetailsInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentOperationInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.pdf.RequestDetailsPdf;
import com.obledor.android.core.model.network.request.pdf.RequestDocumentOperationPdf;
import com.obledor.android.core.model.network.request.pdf.RequestDocumentTransactionsPdf;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PdfDocumentModel extends BaseModel {


    /**
     * All three listeners are fixed at construction, one per request kind.
     */
    public final DocumentOperationPdfListener documentOperationListener;
    public final DocumentTransactionsPdfListener documentTransactionsListener;
    public final DocumentDetailsPdfListener documentDetailsListener;

    /**
     * Each field holds the handler of the latest request of its kind, and each generate call
     * replaces only its own field. The lambdas read these fields when they run, not when they are
     * created. A second call of the same kind before the first lambda runs would therefore route
     * both results to the newer handler.
     */
    public DocumentDetailsPdfCallback detailsHandler;
    /**
     * The transactions request uses a GenerateDocumentPdfListener instance as its handler.
     */
    public GenerateDocumentPdfListener transactionsHandler;
    public GenerateDocumentOperationPdfCallback operationHandler;

    public PdfDocumentModel(DocumentOperationPdfListener documentOperationListener, DocumentTransactionsPdfListener documentTransactionsListener, DocumentDetailsPdfListener documentDetailsListener) {
        this.documentOperationListener = documentOperationListener;
        this.documentTransactionsListener = documentTransactionsListener;
        this.documentDetailsListener = documentDetailsListener;
    }

    public void generateDocumentDetailsPdf(PDFDocumentDetailsInput input) {


        detailsHandler = new DocumentDetailsPdfCallback(this);
        // Besides the input's values, the request carries two fixed strings, "pdf" and
        // "GenericProof", in the positions shown.
        RequestDetailsPdf request = new RequestDetailsPdf(input.getExtendedProperties(), "pdf", "GenericProof", input.getPrintId(), input.getOperationNumber(), input.getTitle(), input.getElements());
        HashMap<String, String> extraHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // The details and transactions requests pass true to createWithCallback, and the operation
        // request passes false.
        NetworkService.getInstance().createWithCallback(extraHeaders, true, apiService -> {
            Call<ResponseBase64> call = apiService.generateDocument(request);
            executeTask(input.getComponentTag(), call, detailsHandler);
        });

    }

    public void generateDocumentOperationPdf(PDFDocumentOperationInput input) {


        operationHandler = new GenerateDocumentOperationPdfCallback(this);
        // The operation request is built only from the extended properties, the operation id and
        // the subject name.
        RequestDocumentOperationPdf request = new RequestDocumentOperationPdf(input.getExtendedProperties(), input.getOperationId(), input.getSubjectName());
        HashMap<String, String> extraHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // This is the only one of the three requests that passes false here.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseBase64> call = apiService.generateOperationPdf(request);
            executeTask(input.getComponentTag(), call, operationHandler);
        });

    }

    public void generateDocumentTransactionsPdf(PDFDocumentTransactionsInput input) {


        transactionsHandler = new GenerateDocumentPdfListener(this);
        // The transactions request takes the input's title, type and nested input as they are.
        RequestDocumentTransactionsPdf request = new RequestDocumentTransactionsPdf(input.getExtendedProperties(), input.getTitle(), input.getType(), input.getInput());
        HashMap<String, String> extraHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, true, apiService -> {
            Call<ResponseBase64> call = apiService.generateStatementsPdf(request);
            // The handler is read from the field here, so it is whatever
            // generateDocumentTransactionsPdf stored most recently.
            executeTask(input.getComponentTag(), call, transactionsHandler);
        });

    }


    /**
     * The callback for generateDocumentOperationPdf reports to this listener, which receives
     * either the full Response or a tag and error.
     */
    public interface DocumentOperationPdfListener {

        void onGenerateDocumentOperationPdfSuccess(Response<ResponseBase64> response);

        void onGenerateDocumentOperationPdfFailed(String tag, ErrorObj error);
    }


    public interface DocumentTransactionsPdfListener {

        void onGenerateDocumentTransactionsPdfSuccess(Response<ResponseBase64> response);

        void onGenerateDocumentTransactionsPdfFailed(String tag, ErrorObj error);
    }


    public interface DocumentDetailsPdfListener {

        void onGenerateDocumentDetailsPdfSuccess(Response<ResponseBase64> response);

        void onGenerateDocumentDetailsPdfFailed(String tag, ErrorObj error);
    }


}
