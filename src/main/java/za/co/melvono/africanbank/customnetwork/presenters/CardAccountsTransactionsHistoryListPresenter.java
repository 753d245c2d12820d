/*
 * Loads card transaction history for a caller-built request object through
 * CardTransactionsHistoryModel and forwards the result to CardTransactionsHistoryView.
 * loadTransactionsHistory saves the id and shows loading when BaseModel.existPendingTasks returns
 * false for it, then starts the fetch with this presenter as the listener. Each callback repeats
 * that check on the saved id before hiding loading. It then passes on the body, or the message and
 * ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardTransactionsHistoryModel;

import app.view.callbacks.CardTransactionsHistoryView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsHistory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsHistory;

@InjectViewState

public class CardAccountsTransactionsHistoryListPresenter extends BasePresenter<CardTransactionsHistoryView> implements CardTransactionsHistoryModel.CardTransactionsHistoryListener {

    /**
     * Only the latest id is held, so if a second load starts before the first answers, both
     * callbacks check the newer id.
     */
    public Integer requestId;
    public CardAccountsTransactionsHistoryListPresenter() {
    }

    public void loadTransactionsHistory(int id, RequestCardAccountsTransactionsHistory accountsTransactionsHistory) {

        CardTransactionsHistoryModel cardTransactionsHistoryModel = new CardTransactionsHistoryModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        // The second argument is true here, while the other presenters in this set pass false. The
        // request object is handed straight to the model.
        cardTransactionsHistoryModel.fetch(id, true, null, accountsTransactionsHistory);
    }


    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCardTransactionsHistoryFailed(message, error);
    }



    @Override
    public void onSuccess(Response<ResponseCardAccountsTransactionsHistory> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // A null response is forwarded as null, the same value Retrofit's body() returns for an
        // unsuccessful response.
        if (response != null)
            getViewState().onCardTransactionsHistoryLoaded(response.body());
        else
            getViewState().onCardTransactionsHistoryLoaded(null);
    }
}
