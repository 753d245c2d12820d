/*
 * Loads customer interest rates. getInterestRates records the input's component tag, shows a
 * loading indicator and hands the input to an InterestRatesModel, which calls back into this
 * presenter. Both callbacks hide the indicator and forward the outcome to the view state. Showing
 * and hiding only happen when BaseModel.existPendingTasks returns false for the stored tag. A null
 * input is rejected before any of this starts.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import models.AppResources;
import app.network.models.InterestRatesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingConstitution.CustomerInterestRatesView;
import com.obledor.android.core.model.input.savingConstitution.InterestRatesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CustomerInterestRatesPresenter<T extends CustomerInterestRatesView> extends BasePresenter<T> implements InterestRatesModel.InterestRatesListener {

    private static final String TAG = "CustomerInterestRatesPresenter";

    /**
     * Each getInterestRates call sets this and both callbacks read it, so a later request
     * overwrites it and a callback checks the tag of the most recent request, not necessarily its
     * own.
     */
    private Integer componentTag;

    public void getInterestRates(InterestRatesInput input) {
        if (input != null) {
            componentTag = input.getComponentTag();
            InterestRatesModel interestRatesModel = new InterestRatesModel(this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            interestRatesModel.getInterestRates(input);
        } else {
            // A null input gets a failure straight away: no model is created and no loading
            // indicator is shown or hidden.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetInterestRatesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }

    }

    public void cleanCacheCustomerInterestRates(){
        NetworkService.cleanResponseFromCache("private/customer/interestRates");
    }

    @Override
    public void onGetInterestRatesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInterestRatesFailed(message, error);
    }

    @Override
    public void onGetInterestRatesSuccess(Response<ResponseCustomerInterestRates> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is passed through unwrapped, and a null Response reaches the view as a null
        // success rather than as a failure.
        if (response != null) {
            getViewState().onGetInterestRatesSuccess(response.body());
        } else {
            getViewState().onGetInterestRatesSuccess(null);
        }
    }
}
