package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;

/**
 * Callback for the voucher buy again create request, giving the response or the failure.
 */
public interface VoucherBuyAgainCreateView extends BaseView {
    void onVoucherBuyAgainCreateFailed(String message, ErrorObj errorObj);
    /**
     * The success method carries no Received suffix; it takes the buy again create response from
     * the request.
     */
    void onVoucherBuyAgainCreate(ResponseVoucherBuyAgainCreate responseVoucherBuyAgainCreate);
}
