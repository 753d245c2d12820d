package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;

/**
 * Callback for the documents upload banking request, giving the response or the failure.
 */
public interface DocumentsUploadBankingView extends BaseView {
    /**
     * Failure path. It is named for banking uploads, unlike the credit upload callback, which uses
     * the shared showError.
     */
    void onDocumentsUploadBankingFailed(String message, ErrorObj error);
    void showDocumentsUploadedBanking(ResponseDocumentsUploadBanking banking);
}
