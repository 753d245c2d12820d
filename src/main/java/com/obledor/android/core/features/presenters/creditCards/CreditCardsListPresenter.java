/*
 * Fetches the user's credit cards through CardsModel and hands the list to the view, optionally
 * keeping only active cards. getCreditCards stores the component tag and active-only flag from its
 * input and starts the fetch; the model then calls back onCreditCardsSuccess or
 * onCreditCardsFailed, which read those stored fields. The loading indicator is shown and hidden
 * only when BaseModel reports no pending tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.creditCards;

import models.AppResources;
import app.network.models.CardsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.CreditCardsListView;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CreditCardsListPresenter<T extends CreditCardsListView> extends BasePresenter<T> implements CardsModel.CreditCardsListener {

    private static final String TAG = "CreditCardsListPresenter";
    /**
     * Written by getCreditCards and read by the callbacks, so a second call before the first
     * answers overwrites the flag and tag used for both.
     */
    private boolean showOnlyActive;
    private Integer componentTag;

    /**
     * A null input reports error code "5" to the view without calling the model or showing
     * loading.
     */
    public void getCreditCards(CardListInput creditCardsInput) {
        if (creditCardsInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        componentTag = creditCardsInput.getComponentTag();
        showOnlyActive = creditCardsInput.getShowOnlyActive();
        // Passing this as listener routes the result back into onCreditCardsSuccess or
        // onCreditCardsFailed below.
        CardsModel model = new CardsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.fetchCreditCards(creditCardsInput);
    }

    @Override
    public void onCreditCardsFailed(String errorCode, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCreditCardsFailed(errorCode, error);
    }

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        ArrayList<Card> listCard = new ArrayList<>();
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A missing response, body or result still goes to the success callback, with null, not to
        // the failure path.
        if (response != null && response.body() != null && response.body().getResult() != null) {
            if (!showOnlyActive) {
                // Without filtering, the result's list is handed over as is; the cast needs that
                // list to be an ArrayList.
                getViewState().onGetCreditCardsSuccess((ArrayList<Card>) response.body().getResult().getCards());
                return;
            }

            // Keep only cards whose status is active (1)
            for (Card item : response.body().getResult().getCards()) {
                if (item.getCardStatus().intValue() == 1)
                    listCard.add(item);
            }
            // For example, cards with statuses 1, 2 and 1 yield a list of the two status-1 cards;
            // if none match, the view gets an empty list.
            getViewState().onGetCreditCardsSuccess(listCard);

        } else
            getViewState().onGetCreditCardsSuccess(null);
    }

    /**
     * Drops NetworkService's cached response for the credit card list path.
     */
    public void cleanCacheCreditCards() {
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }
}
