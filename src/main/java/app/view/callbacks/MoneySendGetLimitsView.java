package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;

/**
 * Callback for the money send get limits request, giving the response or the failure.
 */
public interface MoneySendGetLimitsView extends BaseView {
    /**
     * Both handlers carry the request name, so this view can sit beside the list and resend
     * callbacks without clashes.
     */
    void onMoneySendGetLimitsLoaded(ResponseMoneySendGetLimits limits);
    void onMoneySendGetLimitsError(String message, ErrorObj error);
}
