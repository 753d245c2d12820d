package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

/**
 * Callback for the customer interest rates request, giving the response or the failure.
 */
public interface CustomerInterestRatesView extends BaseView {
    /**
     * The failure callback gets both a message string and an ErrorObj.
     */
    void onGetInterestRatesFailed(String message, ErrorObj error);

    /**
     * The success callback receives the ResponseCustomerInterestRates as delivered.
     */
    void onGetInterestRatesSuccess(ResponseCustomerInterestRates response);
}
