package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCard;

/**
 * Callback for the stop card request, giving the response or the failure.
 */
public interface StopCardView extends BaseView {
    void onStopCardSuccess(ResponseStopCard responseStopCard);
    /**
     * Called instead of onStopCardSuccess when the request fails; message first, ErrorObj second.
     */
    void onStopCardError(String message, ErrorObj error);
}
