/*
 * Adds to BaseView one success and one failure method for the account details document request.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

/**
 * View callback for the account details document request: the response on load, or a message and
 * ErrorObj on failure.
 */
public interface BravitiaAccountsDetailsDocumentView extends BaseView {
    /**
     * Any class implementing this interface must define both methods; the typed
     * ResponseAccountsDetailsDocument is passed whole.
     */
    void onAccountsDetailsDocumentLoaded(ResponseAccountsDetailsDocument response);

    void onAccountsDetailsDocumentFailed(String message, ErrorObj errorObj);
}
