package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginGetDocuments;

/**
 * Callback for the first login get documents request, giving the response or the failure.
 */
public interface FirstLoginGetDocumentsMvpView extends BaseView {
    /**
     * Loaded passes the documents response; failure passes a message and the error object.
     */
    void onDocumentsLoaded(ResponseFirstLoginGetDocuments documents);
    void onDocumentsFailed(String message, ErrorObj error);
}
