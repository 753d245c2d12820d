package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;

/**
 * Callback for the documents required and upload request, giving the response or the failure.
 */
public interface DocumentsRequiredAndUploadView extends BaseView {
    /**
     * Distinct from the credit variant's failure name, so a class implementing both keeps the two
     * failure paths separate.
     */
    void onDocumentsRequiredAndUploadFailed(String errorMessage, ErrorObj error);
    void onResponseReceived(ResponseDocumentsRequiredAndUpload response);
}
