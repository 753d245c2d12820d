package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycAddDocuments;

/**
 * Callback for the kyc add documents request, giving the response or the failure.
 */
public interface KycAddDocumentsView extends BaseView {
    /**
     * The add, remove and get document views use separate names, so one document screen can
     * implement all three.
     */
    void onKycAddDocumentsFailed(String message, ErrorObj error);
    void onKycAddDocumentsReceived(ResponseKycAddDocuments response);
}
