package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAddV2;

/**
 * Callback for the buy add v 2 request, giving the response or the failure.
 */
public interface BuyAddV2View extends BaseView {
    void onBuyAddV2Failed(String message, ErrorObj errorObj);
    /**
     * This overloads onResponseReceived in BuyAddView by parameter type, so a class implementing
     * both keeps two methods.
     */
    void onResponseReceived(ResponseBuyAddV2 responseBuyAddV2, boolean isUpFront, boolean scanned);
}
