/*
 * Callback contract for a document upload with OCR: the view gets the loaded upload response, or a
 * failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;

public interface DocumentsUploadOcrView extends BaseView {

    void onDocumentsUploadOcrFailed(String message, ErrorObj errorObj);

    void onDocumentsUploadOcrLoaded(ResponseDocumentsUploadOcr response);
}
