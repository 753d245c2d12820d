package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherRetailers;

/**
 * Callback for the voucher retailers request, giving the response or the failure.
 */
public interface VoucherRetailersView extends BaseView {
    void onVoucherRetailersSuccess(ResponseVoucherRetailers response);
    /**
     * Ends in Error rather than Failed; the parameters still run message, then ErrorObj, like the
     * others.
     */
    void onVoucherRetailersError(String message, ErrorObj error);
}
