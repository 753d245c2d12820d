package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCardReasons;

/**
 * Callback for the stop card reasons request, giving the response or the failure.
 */
public interface StopCardReasonsView extends BaseView {
    void onStopCardReasonsLoaded(ResponseStopCardReasons responseStopCardReasons);
    /**
     * The failure method ends in Error rather than Failed but keeps the message, ErrorObj
     * parameter order.
     */
    void onStopCardReasonsError(String message, ErrorObj error);
}
