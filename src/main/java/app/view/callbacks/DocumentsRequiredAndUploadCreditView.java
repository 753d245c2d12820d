package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUploadCredit;

/**
 * Callback for the documents required and upload credit request, giving the response or the
 * failure.
 */
public interface DocumentsRequiredAndUploadCreditView extends BaseView {
    /**
     * The failure method is named for this request, while success uses the shared
     * onResponseReceived name, told apart only by its response type.
     */
    void onDocumentsRequiredAndUploadCreditFailed(String errorMessage, ErrorObj error);
    void onResponseReceived(ResponseDocumentsRequiredAndUploadCredit response);
}
