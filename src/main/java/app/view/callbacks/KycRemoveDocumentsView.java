package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycRemoveDocuments;

/**
 * Callback for the kyc remove documents request, giving the response or the failure.
 */
public interface KycRemoveDocumentsView extends BaseView {
    /**
     * The response type is ResponseKycRemoveDocuments, distinct from the add documents response.
     */
    void onKycRemoveDocuments(ResponseKycRemoveDocuments response);
    void onKycRemoveDocumentsFailed(String message, ErrorObj error);
}
