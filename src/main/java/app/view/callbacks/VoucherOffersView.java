package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;

/**
 * Callback for the voucher offers request, giving the response or the failure.
 */
public interface VoucherOffersView extends BaseView {
    /**
     * Named onRequestFailed13, so it does not merge with the shared onRequestFailed in a class
     * implementing both.
     */
    void onRequestFailed13(String message, ErrorObj errorObj);
    void onResponseReceived(ResponseVoucherOffers responseVoucherOffers);
}
