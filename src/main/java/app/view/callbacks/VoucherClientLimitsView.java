package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;

/**
 * Callback for the voucher client limits request, giving the response or the failure.
 */
public interface VoucherClientLimitsView extends BaseView {
    /**
     * Voucher callbacks each use their own method names, except VoucherOffersView and
     * VouchersResendView, which share onResponseReceived.
     */
    void onVoucherClientLimitsFailed(String message, ErrorObj errorObj);
    void onVoucherClientLimits(ResponseVoucherClientLimits responseVoucherClientLimits);
}
