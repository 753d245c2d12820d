package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSaveDocuments;

/**
 * Callback for the first login save documents request, giving the response or the failure.
 */
public interface FirstLoginSaveDocumentsMvpView extends BaseView {
    /**
     * Saved passes the save documents response; failure passes a message and the error object.
     */
    void onDocumentsSaved(ResponseFirstLoginSaveDocuments documents);
    void onSaveDocumentsFailed(String message, ErrorObj error);
}
