/*
 * Defines callbacks for three PDF generation requests: document details, document transactions and
 * a document operation. Each request has a success and a failure callback.
 */
package com.obledor.android.core.features.views.pdf;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

/**
 * View callbacks for PDF documents; the presenter reports each outcome through one of the methods
 * below.
 */
public interface PDFDocumentsView extends BaseView {
    /**
     * All three successes receive a ResponseBase64, and all three failures receive a message with
     * an ErrorObj.
     */
    void onGenerateDocumentDetailsPdfSuccess(ResponseBase64 response);
    void onGenerateDocumentDetailsPdfFailed(String errorMessage, ErrorObj errorObj);
    void onGenerateDocumentTransactionsPdfSuccess(ResponseBase64 response);
    void onGenerateDocumentTransactionsPdfFailed(String errorMessage, ErrorObj errorObj);
    void onGenerateDocumentOperationPdfSuccess(ResponseBase64 response);
    void onGenerateDocumentOperationPdfFailed(String errorMessage, ErrorObj errorObj);
}
