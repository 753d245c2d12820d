package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCheckout;

/**
 * Callback for the value added checkout request, giving the response or the failure.
 */
public interface ValueAddedCheckoutView extends BaseView {
    void onValueAddedCheckoutFailed(String message, ErrorObj errorObj);
    /**
     * Receives the checkout response; the failure method above takes only a message and an
     * ErrorObj instead.
     */
    void onValueAddedCheckoutReceived(ResponseValueAddedCheckout responseValueAddedCheckout);
}
