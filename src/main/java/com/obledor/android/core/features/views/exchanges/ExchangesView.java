package com.obledor.android.core.features.views.exchanges;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

/**
 * Callback for the exchanges request, giving the response or the failure.
 */
public interface ExchangesView extends BaseView {
    /**
     * Delivers the whole exchanges response in one call.
     */
    void onGetExchangesSuccess(ResponseExchanges response);
    /**
     * Failure of the exchanges request, with a message and details.
     */
    void onGetExchangesFailed(String message, ErrorObj er);
}
