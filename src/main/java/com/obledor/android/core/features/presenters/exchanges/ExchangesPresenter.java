/*
 * Sends an exchanges request through ExchangesModel, with this presenter as the model's callback,
 * and passes the result to the view. getExchanges rejects null input, stores the input's component
 * tag, shows loading and starts the request. The model later calls onGetExchangesFailed or
 * onGetExchangesSuccess, which hide loading and forward the outcome. Loading is shown or hidden
 * only when BaseModel reports no pending tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.exchanges;

import models.AppResources;
import app.network.models.ExchangesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.exchanges.ExchangesView;
import com.obledor.android.core.model.input.exchanges.ExchangesInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ExchangesPresenter<T extends ExchangesView> extends BasePresenter<T> implements ExchangesModel.ExchangesCallback {

    private static final String TAG = ExchangesPresenter.class.getSimpleName();
    /**
     * Tag of the latest request, read by both callbacks for the pending-task check; a new request
     * overwrites it even if an earlier one has not answered yet.
     */
    private Integer componentTag;

    public void getExchanges(ExchangesInput exchangesInput) {
        if (exchangesInput == null) {
            // Null input fails at once with code "5" through the same view callback a network
            // error uses; no model is created and loading is never shown, so nothing needs hiding.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetExchangesFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = exchangesInput.getComponentTag();
        ExchangesModel exchangesModel = new ExchangesModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        exchangesModel.getExchanges(exchangesInput);
    }

    @Override
    public void onGetExchangesFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetExchangesFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetExchangesSuccess(Response<ResponseExchanges> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            // A non-null Retrofit response can still have a null body, which reaches the view as
            // is.
            getViewState().onGetExchangesSuccess(response.body());
        } else {
            getViewState().onGetExchangesSuccess(null);
        }
    }

}
