/*
 * Fetches card transactions for a view and drives its loading indicator around the request.
 * getCardTransactions sends a null input straight to the failure view method. Otherwise it clears
 * the cached transactions response, records the component tag and hands the input to a new
 * CardTransactionsModel. The model reports back through the two callbacks, which hide the loader
 * when no task is pending for that tag and pass the result on.
 */
package com.obledor.android.core.features.presenters.cardTransactions;

import models.AppResources;
import app.network.models.CardTransactionsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cardTransactions.CardTransactionsView;
import com.obledor.android.core.model.input.cardTransactions.CardTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardTransactionsPresenter<T extends CardTransactionsView> extends BasePresenter<T> implements CardTransactionsModel.CardTransactionsListener {

    private static final String TAG = CardTransactionsPresenter.class.getSimpleName();

    private Integer componentTag;

    public void getCardTransactions(CardTransactionsInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCardTransactionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        // Cleared on every valid call, before the model is created, so each fetch runs after the
        // stored response for this path has been dropped. A null input returns earlier and leaves
        // the cache as it is.
        NetworkService.cleanResponseFromCache("private/cards/cardTransactions");
        componentTag = baseInput.getComponentTag();
        CardTransactionsModel cardTransactionsModel = new CardTransactionsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardTransactionsModel.fetchCardTransactions(baseInput);
    }

    @Override
    public void onGetCardTransactionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCardTransactionsFailed(message, errorObj);
    }

    @Override
    public void onGetCardTransactionsSuccess(Response<ResponseCardTransactions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // With a null response the view still receives a success call, carrying null instead of a
        // body.
        if (response != null) {
            getViewState().onGetCardTransactionsSuccess(response.body());
        } else {
            getViewState().onGetCardTransactionsSuccess(null);
        }
    }
}
