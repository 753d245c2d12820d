/*
 * Loads the details of one card account for a Moxy view and keeps the view's loading indicator in
 * step with the request. getCreditCardAccountDetails checks the input, remembers its component
 * tag, builds a CardAccountModel with this presenter as listener and starts the fetch. The model
 * answers through the two listener callbacks, which hide the loader and forward the outcome to the
 * view state. The loader is shown or hidden only when BaseModel reports no pending task for the
 * stored tag.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import models.AppResources;
import app.network.models.CardAccountModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cardAccount.CardAccountsDetailsView;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardAccountsDetailsPresenter<T extends CardAccountsDetailsView> extends BasePresenter<T> implements CardAccountModel.CardAccountDetailsListener {

    private static final String TAG = CardAccountsDetailsPresenter.class.getSimpleName();

    /**
     * Tag of the most recent request. The callbacks use it to decide whether to hide the loader,
     * and each new call overwrites it.
     */
    private Integer componentTag;

    public void cleanCacheCardAccountDetails() {
        NetworkService.cleanResponseFromCache("private/cards/cardAccountDetail");
    }

    public void getCreditCardAccountDetails(CardAccountsDetailsInput baseInput) {
        if (baseInput == null) {
            // A null input never reaches the model: the view gets the failure at once, with a
            // fixed error built from the invalid-input string, and no loader is shown.
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        CardAccountModel cardsAccountsModel = new CardAccountModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardsAccountsModel.getCardAccountDetails(baseInput);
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
        if (response != null) getViewState().onGetCreditCardsDetailsSuccess(response.body());
        else getViewState().onGetCreditCardsDetailsSuccess(null);
    }

}
