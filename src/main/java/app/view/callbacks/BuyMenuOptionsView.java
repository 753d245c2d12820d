package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

/**
 * Callback for the buy menu options request, giving the response or the failure.
 */
public interface BuyMenuOptionsView extends BaseView {
    void onResponseReceived(ResponseBuyMenuOptions responseBuyMenuOptions);
    /**
     * onRequestFailed here merges with the buy history views' failure handler in any class
     * implementing several of them.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
}
