package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;

/**
 * Callback for the client address request, giving the response or the failure.
 */
public interface ClientAddressView extends BaseView {
    /**
     * A separate response type and names keep this apart from the address details callback.
     */
    void showClientAddressError(String message, ErrorObj error);
    void onClientAddressReceived(ResponseClientAddress address);
}
