package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;

/**
 * Callback for the buy add request, giving the response or the failure.
 */
public interface BuyAddView extends BaseView {
    void onBuyAddFailed(String message, ErrorObj errorObj);
    /**
     * The two flags match those in the V2 variant, and the response type alone separates the
     * overloads.
     */
    void onResponseReceived(ResponseBuyAdd responseBuyAdd, boolean isUpFront, boolean scanned);
}
