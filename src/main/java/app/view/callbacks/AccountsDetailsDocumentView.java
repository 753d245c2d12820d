package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

/**
 * Callback for the accounts details document request, giving the response or the failure.
 */
public interface AccountsDetailsDocumentView extends BaseView {
    /**
     * The failure method is named onAccountsDetailsDocumentFailed2, and implementers must use that
     * exact name to override it.
     */
    void onAccountsDetailsDocument(ResponseAccountsDetailsDocument document);
    void onAccountsDetailsDocumentFailed2(String message, ErrorObj error);
}
