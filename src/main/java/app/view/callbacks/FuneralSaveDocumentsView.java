package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSaveDocuments;

/**
 * Callback for the funeral save documents request, giving the response or the failure.
 */
public interface FuneralSaveDocumentsView extends BaseView {
    /**
     * Success path. It is named apart from the funeral documents upload callback, so saving and
     * uploading report through different methods.
     */
    void onFuneralSaveDocumentsReceived(ResponseFuneralSaveDocuments response);
    void onFuneralSaveDocumentsFailed(String message, ErrorObj error);
}
