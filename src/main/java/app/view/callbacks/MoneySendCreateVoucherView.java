package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCreateVoucher;

/**
 * Callback for the money send create voucher request, giving the response or the failure.
 */
public interface MoneySendCreateVoucherView extends BaseView {
    /**
     * Loaded and Error suffixes are used, as in the debit accounts flags view, and the method
     * names stay distinct.
     */
    void onMoneySendCreateVoucherLoaded(ResponseMoneySendCreateVoucher voucher);
    void onMoneySendCreateVoucherError(String message, ErrorObj error);
}
