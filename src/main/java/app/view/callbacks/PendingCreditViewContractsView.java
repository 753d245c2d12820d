package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditViewContracts;

/**
 * Callback for the pending credit view contracts request, giving the response or the failure.
 */
public interface PendingCreditViewContractsView extends BaseView {
    /**
     * onRequestFailed2 differs from the send contracts failure only by its suffix, so the two stay
     * separate on one class.
     */
    void onResponseReceived(ResponsePendingCreditViewContracts responsePendingCreditViewContracts);
    void onRequestFailed2(String code, ErrorObj errorObj);
}
