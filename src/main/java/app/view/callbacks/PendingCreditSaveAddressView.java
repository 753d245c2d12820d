package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;

/**
 * Callback for the pending credit save address request, giving the response or the failure.
 */
public interface PendingCreditSaveAddressView extends BaseView {
    /**
     * The 7 in onRequestFailed7 keeps this failure separate from onRequestFailed and
     * onRequestFailed2 on one class.
     */
    void onResponseReceived(ResponsePendingCreditSaveAddress responsePendingCreditSaveAddress);
    void onRequestFailed7(String code, ErrorObj errorObj);
}
