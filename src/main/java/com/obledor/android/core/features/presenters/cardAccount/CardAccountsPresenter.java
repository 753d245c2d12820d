/*
 * Serves a card account screen with two requests, account details and account transactions, both
 * sent through a CardAccountModel that receives this presenter as both of its listeners. Each
 * public fetch validates its input, stores the component tag, replaces the model field, shows the
 * loader unless BaseModel already has tasks pending for that tag, and starts the call. The four
 * callbacks hide the loader under the same check and forward the message, error or response body
 * to the matching view method. Both flows share one componentTag, so whichever request started
 * last sets the tag the callbacks check.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import models.AppResources;
import app.network.models.CardAccountModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cardAccount.CardAccountsView;
import com.obledor.android.core.model.input.cardAccount.CardAccountTransactionsInput;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardAccountsPresenter<T extends CardAccountsView> extends BasePresenter<T> implements CardAccountModel.CardAccountDetailsListener, CardAccountModel.CardAccountTransactionsListener {

    private static final String TAG = CardAccountsPresenter.class.getSimpleName();

    private Integer componentTag;
    private CardAccountModel cardAccountsModel;

    /**
     * Clears the stored response for the account-detail path. The fetch methods here do not call
     * it, so a caller that wants the cached details dropped must call it before fetching.
     */
    public void cleanCacheCardAccountDetails() {
        NetworkService.cleanResponseFromCache("private/cards/cardAccountDetail");
    }

    public void getCardAccountDetails(CardAccountsDetailsInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        // Passing this twice registers the presenter for both detail and transaction results.
        // Every call builds a new model that replaces the previous one in the field.
        cardAccountsModel = new CardAccountModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardAccountsModel.getCardAccountDetails(baseInput);
    }

    public void getCardAccountTransactions(CardAccountTransactionsInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCardAccountTransactionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        // Overwrites the tag set by getCardAccountDetails. If that request is still open, its
        // callback will test pending tasks against this newer tag.
        componentTag = baseInput.getComponentTag();
        cardAccountsModel = new CardAccountModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardAccountsModel.getCardAccountTransactions(baseInput);
    }

    @Override
    public void onGetCardAccountDetailsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCreditCardsDetailsFailed(message, errorObj);
    }

    @Override
    public void onGetCardAccountDetailsSuccess(Response<ResponseCardAccountDetail> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is still reported as success, with a null body, so the view's success
        // handler must accept null.
        if (response != null){
            getViewState().onGetCreditCardsDetailsSuccess(response.body());
        }
        else {
            getViewState().onGetCreditCardsDetailsSuccess(null);
        }

    }

    @Override
    public void onGetCardAccountTransactionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCardAccountTransactionsFailed(message, errorObj);
    }

    @Override
    public void onGetCardAccountTransactionsSuccess(Response<ResponseGenericTransactions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onGetCardAccountTransactionsSuccess(response.body());
        } else {
            getViewState().onGetCardAccountTransactionsSuccess(null);
        }
    }

}
