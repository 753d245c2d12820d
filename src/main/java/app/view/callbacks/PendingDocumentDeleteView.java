package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;

/**
 * Callback for the pending document delete request, giving the response or the failure.
 */
public interface PendingDocumentDeleteView extends BaseView {
    /**
     * The 8 suffix keeps showError8 apart from the common showError(String, ErrorObj) that other
     * callbacks use.
     */
    void showError8(String message, ErrorObj error);
    void showDocumentDeleted(ResponsePendingDocumentDelete response);
}
