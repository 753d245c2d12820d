package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAddressType;

/**
 * Callback for the get address type request, giving the response or the failure.
 */
public interface GetAddressTypeView extends BaseView {
    void onResponseReceived(ResponseGetAddressType response);
    /**
     * Other views here declare this exact signature, so a class implementing two of them gets one
     * shared handler.
     */
    void onRequestFailed(String message, ErrorObj error);
}
