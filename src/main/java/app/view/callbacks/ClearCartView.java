package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;

/**
 * Callback for the clear cart request, giving the response or the failure.
 */
public interface ClearCartView extends BaseView {
    /**
     * Clear cart outcomes have dedicated names and do not merge with other handlers.
     */
    void onClearCartReceived(ResponseClearCart cart);
    void showClearCartError(String message, ErrorObj error);
}
