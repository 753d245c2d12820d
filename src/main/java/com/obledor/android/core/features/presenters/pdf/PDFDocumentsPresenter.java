/*
 * Relays three kinds of PDF request to a PdfDocumentModel and passes each outcome to a
 * PDFDocumentsView through Moxy's view state: document details, operation and transactions. Each
 * generate method checks its input and stores the input's component tag in a shared field. It
 * shows loading unless BaseModel.existPendingTasks reports tasks for that tag, then starts the
 * request. The presenter serves as all three listeners of the model. Each callback hides loading
 * only when no tasks remain for the stored tag, then forwards either the message and error or the
 * response body.
 */
package com.obledor.android.core.features.presenters.pdf;

import models.AppResources;
import app.network.models.PdfDocumentModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.pdf.PDFDocumentsView;
import com.obledor.android.core.model.input.pdf.PDFDocumentDetailsInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentOperationInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PDFDocumentsPresenter<T extends PDFDocumentsView> extends BasePresenter<T>
        implements PdfDocumentModel.DocumentDetailsPdfListener, PdfDocumentModel.DocumentTransactionsPdfListener,
        PdfDocumentModel.DocumentOperationPdfListener {

    /**
     * Rebuilt on every accepted generate call, so it always refers to the model of the latest
     * request.
     */
    private PdfDocumentModel pdfModel;
    /**
     * Tag of the latest accepted request, read by all six callbacks. Each generate call overwrites
     * it: if a details request with tag 1 and a transactions request with tag 2 overlap, both
     * callbacks check pending tasks for tag 2.
     */
    private Integer componentTag;

    /**
     * Passes the generateDocument endpoint path to NetworkService.cleanResponseFromCache; nothing
     * in this class calls it, so the caller chooses when that cached response is dropped.
     */
    public void cleanCacheGenerateDocument() {
        NetworkService.cleanResponseFromCache("private/documents/generateDocument");
    }

    public void cleanCacheStatementsPdf() {
        NetworkService.cleanResponseFromCache("private/documents/generateStatementsDocumentPDF");
    }

    public void generateDocumentDetailsPdf(PDFDocumentDetailsInput pdfDocumentDetailsInput) {
        // A null input never reaches the model: the view gets the localized invalid-input text,
        // both as the message and inside an ErrorObj with code "5", and the loading state is left
        // untouched.
        if (pdfDocumentDetailsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGenerateDocumentDetailsPdfFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            // Stored before the pending-task check and the request, because that check and the
            // later callbacks both read this field.
            componentTag = pdfDocumentDetailsInput.getComponentTag();
            pdfModel = new PdfDocumentModel(this, this, this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            // If existPendingTasks is true for this tag, loading is not shown again; otherwise it
            // is shown and the matching callback is expected to hide it.
            if (!dataFromCache) {
                getViewState().showLoading();
            }

            pdfModel.generateDocumentDetailsPdf(pdfDocumentDetailsInput);
        }
    }

    public void generateDocumentOperationPdf(PDFDocumentOperationInput operationInput) {

        // Same validation and flow as generateDocumentDetailsPdf, reporting to the operation
        // failure callback.
        if (operationInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGenerateDocumentOperationPdfFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {

            componentTag = operationInput.getComponentTag();
            pdfModel = new PdfDocumentModel(this, this, this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            if (!dataFromCache) {
                getViewState().showLoading();
            }

            pdfModel.generateDocumentOperationPdf(operationInput);
        }
    }

    public void generateDocumentTransactionsPdf(PDFDocumentTransactionsInput transactionsInput) {

        if (transactionsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGenerateDocumentTransactionsPdfFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {

            componentTag = transactionsInput.getComponentTag();
            pdfModel = new PdfDocumentModel(this, this, this);

            boolean dataFromCache = BaseModel.existPendingTasks(componentTag);

            if (!dataFromCache) {
                getViewState().showLoading();
            }
            pdfModel.generateDocumentTransactionsPdf(transactionsInput);
        }
    }

    @Override
    public void onGenerateDocumentDetailsPdfFailed(String msg, ErrorObj error) {
        // The failure is always forwarded, but loading is hidden only when BaseModel reports no
        // pending tasks for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGenerateDocumentDetailsPdfFailed(msg, error);
    }

    @Override
    public void onGenerateDocumentDetailsPdfSuccess(Response<ResponseBase64> response) {
        // After the same pending-task rule, the view gets the body or null; Retrofit's body() is
        // null for an unsuccessful HTTP response, so null can reach the view from either branch.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            getViewState().onGenerateDocumentDetailsPdfSuccess(response.body());
        } else {
            getViewState().onGenerateDocumentDetailsPdfSuccess(null);
        }
    }

    @Override
    public void onGenerateDocumentOperationPdfFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGenerateDocumentOperationPdfFailed(msg, error);
    }

    @Override
    public void onGenerateDocumentOperationPdfSuccess(Response<ResponseBase64> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            getViewState().onGenerateDocumentOperationPdfSuccess(response.body());
        } else {
            getViewState().onGenerateDocumentOperationPdfSuccess(null);
        }
    }

    @Override
    public void onGenerateDocumentTransactionsPdfFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGenerateDocumentTransactionsPdfFailed(msg, error);
    }

    @Override
    public void onGenerateDocumentTransactionsPdfSuccess(Response<ResponseBase64> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            getViewState().onGenerateDocumentTransactionsPdfSuccess(response.body());
        } else {
            getViewState().onGenerateDocumentTransactionsPdfSuccess(null);
        }
    }
}
