/*
 * Fetches the customer's currencies through CurrenciesModel and relays the result to the view.
 * getCurrencies stores the component tag, may show loading and starts the request with this
 * presenter as listener. The model later calls one of the two callbacks, which use that stored tag
 * to decide on hiding loading and then forward the result or error. cleanCacheCurrencies is
 * independent of this flow and only clears a cached response.
 */
package com.obledor.android.core.features.presenters.currencies;

import models.AppResources;
import app.network.models.CurrenciesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currencies.CurrenciesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CurrenciesPresenter<T extends CurrenciesView> extends BasePresenter<T> implements CurrenciesModel.CurrenciesListener {

    private static final String TAG = "CurrenciesPresenter";
    private Integer componentTag;

    public void getCurrencies(BaseInput input) {
        // With no input the request is skipped and the view is told of failure at once with the
        // invalid-input message; componentTag keeps its previous value.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false
            );
            getViewState().onGetCurrenciesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        CurrenciesModel model = new CurrenciesModel(this);

        // existPendingTasks returning false for the tag is the only case in which loading is shown
        // here.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.requestCurrencies(input);
    }

    public void cleanCacheCurrencies() {
        // Removes the cached response stored under this endpoint path; it does not touch
        // componentTag or the view.
        NetworkService.cleanResponseFromCache("private/customer/currencies");
    }

    @Override
    public void onGetCurrenciesFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCurrenciesFailed(error, errorObj);
    }

    @Override
    public void onGetCurrenciesSuccess(Response<ResponseCurrencies> responseCurrencies) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null response is forwarded as null; otherwise only the body goes to the view, and
        // Retrofit's body may itself be null.
        if (responseCurrencies != null) {
            getViewState().onGetCurrenciesSuccess(responseCurrencies.body());
        } else {
            getViewState().onGetCurrenciesSuccess(null);
        }
    }
}
