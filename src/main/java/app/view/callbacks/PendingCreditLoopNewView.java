package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;

/**
 * Callback for the pending credit loop new request, giving the response or the failure.
 */
public interface PendingCreditLoopNewView extends BaseView {
    /**
     * Failed is declared before Received, and this order carries no meaning for callers or
     * implementers.
     */
    void onPendingCreditLoopNewFailed(String message, ErrorObj errorObj);
    void onPendingCreditLoopNewReceived(ResponsePendingCreditLoopNew responsePendingCreditLoopNew);
}
