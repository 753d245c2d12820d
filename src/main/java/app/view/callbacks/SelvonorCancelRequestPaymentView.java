package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorCancelRequestPayment;

/**
 * Callback for cancelling a SelvoNor payment request, giving the response or the failure.
 */
public interface SelvonorCancelRequestPaymentView extends BaseView {
    void onSelvonorRequestPaymentCancelled(ResponseSelvonorCancelRequestPayment response);
    /**
     * A failed cancel request carries the message first and the ErrorObj second, as all failures
     * here do.
     */
    void onSelvonorRequestPaymentCancelFailed(String message, ErrorObj error);
}
