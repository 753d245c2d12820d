package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseViewRates;

/**
 * Callback for the view rates request, giving the response or the failure.
 */
public interface ViewRatesView extends BaseView {
    void onViewRates(ResponseViewRates responseViewRates);
    /**
     * The failure method gives a message and an ErrorObj rather than a rates response.
     */
    void onViewRatesFailed(String message, ErrorObj errorObj);
}
