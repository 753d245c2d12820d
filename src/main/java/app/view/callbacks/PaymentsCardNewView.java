package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardNew;

/**
 * Callback for the payments card new request, giving the response or the failure.
 */
public interface PaymentsCardNewView extends BaseView {
    /**
     * Failure is declared before success, and the order of declaration does not affect which
     * handler a caller invokes.
     */
    void onPaymentsCardNewFailed(String error, ErrorObj errorObj);
    void onPaymentsCardNew(ResponsePaymentsCardNew response);
}
