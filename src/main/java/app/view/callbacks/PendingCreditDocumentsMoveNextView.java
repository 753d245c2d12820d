package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditDocumentsMoveNext;

/**
 * Callback for the pending credit documents move next request, giving the response or the failure.
 */
public interface PendingCreditDocumentsMoveNextView extends BaseView {
    /**
     * Names include DocumentsMoveNext, which avoids the generic onError used by the bureau
     * move-next callback.
     */
    void onPendingCreditDocumentsMoveNextReceived(ResponsePendingCreditDocumentsMoveNext response);
    void onPendingCreditDocumentsMoveNextFailed(String message, ErrorObj error);
}
