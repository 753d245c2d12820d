package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;

/**
 * Callback for the payments add request, giving the response or the failure.
 */
public interface PaymentsAddView extends BaseView {
    /**
     * Two booleans arrive with the response by position, so swapping the cached and refreshing
     * arguments still compiles.
     */
    void onPaymentsAdd(ResponsePaymentsAdd response, boolean cached, boolean refreshing);
    void onPaymentsAddFailed(String error, ErrorObj errorObj);
}
