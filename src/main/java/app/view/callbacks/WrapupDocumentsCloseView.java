package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupDocumentsClose;

/**
 * Callback for the wrapup documents close request, giving the response or the failure.
 */
public interface WrapupDocumentsCloseView extends BaseView {
    void showDocumentsClosed(ResponseWrapupDocumentsClose documentsClose);
    /**
     * Called when closing the documents fails, with a status and the error object.
     */
    void showError(String status, ErrorObj error);
}
