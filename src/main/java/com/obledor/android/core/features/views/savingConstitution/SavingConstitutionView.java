/*
 * Declares what the saving constitution screen must handle on top of BaseView: each of three
 * requests (saving products, creating a saving, interest rates) has one failure callback taking a
 * message and ErrorObj and one success callback taking that request's result.
 */
package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;
import com.obledor.android.core.model.output.transactions.savingConstitution.NewTermDepositOutput;

/**
 * Screen contract for saving constitution; each request reports through a matching success or
 * failure callback.
 */
public interface SavingConstitutionView extends BaseView {
    void onGetSavingProductsFailed(String message, ErrorObj error);

    void onCreateSavingFailed(String message, ErrorObj error);

    void onGetSavingProductsSuccess(ResponseSavingProductsImage response);

    void onCreateSavingSuccess(NewTermDepositOutput output);

    /**
     * These two signatures match CustomerInterestRatesView, though this interface extends only
     * BaseView, not that one.
     */
    void onGetInterestRatesFailed(String message, ErrorObj error);

    void onGetInterestRatesSuccess(ResponseCustomerInterestRates response);
}
