package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycGetDocuments;

/**
 * Callback for the kyc get documents request, giving the response or the failure.
 */
public interface KycGetDocumentsView extends BaseView {
    /**
     * Success uses the bare request name, matching the remove documents view.
     */
    void onKycGetDocuments(ResponseKycGetDocuments response);
    void onKycGetDocumentsFailed(String message, ErrorObj error);
}
