package com.obledor.android.core.features.views.accountOpening;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.GetCountriesOutput;

/**
 * Callback for the countries list request, giving the response or the failure.
 */
public interface CountriesListView extends BaseView {
    void onCountriesListSuccess(GetCountriesOutput output);
    /**
     * A failure carries a display message and the ErrorObj, kept apart from the success output
     * type.
     */
    void onCountriesListFailed(String errorMessage, ErrorObj errorObj);
}
