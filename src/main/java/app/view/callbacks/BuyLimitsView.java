package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;

/**
 * Callback for the buy limits request, giving the response or the failure.
 */
public interface BuyLimitsView extends BaseView {
    void onBuyLimitsFailed(String message, ErrorObj errorObj);
    /**
     * Another onResponseReceived overload; the response type picks the method, so buy views can be
     * mixed in one class.
     */
    void onResponseReceived(ResponseBuyLimits responseBuyLimits);
}
