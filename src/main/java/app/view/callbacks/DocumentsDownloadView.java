package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;

/**
 * Callback for the documents download request, giving the response or the failure.
 */
public interface DocumentsDownloadView extends BaseView {
    void onRequestFailed(String errorMessage, ErrorObj error);
    /**
     * One of several onResponseReceived overloads. The response type alone decides which
     * implementation receives the call.
     */
    void onResponseReceived(ResponseDocumentsDownload response);
}
