/*
 * Declares the callbacks for three digital-document requests: the list of document types, the
 * documents themselves and a document print. Each request is answered by a success callback with
 * its response, or by a failed one with a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.digitalDocuments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

/**
 * Screen contract for digital documents; each request reports through a matching success or failure
 * callback.
 */
public interface DigitalDocumentsView extends BaseView {
    void onDigitalDocumentTypesFailed(String errorMessage, ErrorObj errorObj);

    void onDigitalDocumentTypesSuccess(ResponseDigitalDocumentTypes response);

    void onGetDigitalDocumentsFailed(String errorMessage, ErrorObj errorObj);

    void onGetDigitalDocumentsSuccess(ResponseDigitalDocuments response);

    /**
     * The print result arrives as a ResponseDocumentPrint, separate from the two list responses.
     */
    void onPrintDigitalDocumentFailed(String errorMessage, ErrorObj errorObj);

    void onPrintDigitalDocumentSuccess(ResponseDocumentPrint response);
}
