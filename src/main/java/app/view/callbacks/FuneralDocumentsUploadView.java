package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralDocumentsUpload;

/**
 * Callback for the funeral documents upload request, giving the response or the failure.
 */
public interface FuneralDocumentsUploadView extends BaseView {
    /**
     * Failure path. It is named apart from FuneralSaveDocumentsView's failure method, so uploading
     * and saving documents fail separately.
     */
    void onFuneralDocumentsUploadError(String errorMessage, ErrorObj error);
    void onFuneralDocumentsUploadSuccess(ResponseFuneralDocumentsUpload response);
}
