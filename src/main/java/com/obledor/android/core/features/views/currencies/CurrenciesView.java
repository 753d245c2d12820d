package com.obledor.android.core.features.views.currencies;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

/**
 * Callback for the currencies request, giving the response or the failure.
 */
public interface CurrenciesView extends BaseView {
    void onGetCurrenciesFailed(String message, ErrorObj errorObj);

    /**
     * Receives the ResponseCurrencies network response directly rather than an output model.
     */
    void onGetCurrenciesSuccess(ResponseCurrencies response);
}
