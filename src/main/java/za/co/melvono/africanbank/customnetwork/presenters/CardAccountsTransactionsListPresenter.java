/*
 * Requests a card account's transaction list through CardAccountsTransactionsListModel and passes
 * the outcome to CardTransactionsListView. loadTransactionsList records the id and starts the
 * fetch with this presenter as Callback2. Loading is shown before the fetch, and hidden in
 * onSuccess or onFailure, only when BaseModel.existPendingTasks returns false for that recorded
 * id. After that, the body or the error goes to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardAccountsTransactionsListModel;

import app.view.callbacks.CardTransactionsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsList;

@InjectViewState
public class CardAccountsTransactionsListPresenter extends BasePresenter<CardTransactionsListView> implements CardAccountsTransactionsListModel.Callback2 {

    /**
     * This id is overwritten by every load, and both callbacks read it to decide whether to hide
     * loading.
     */
    public Integer requestId;

    public CardAccountsTransactionsListPresenter() {
    }

    public void loadTransactionsList(int id, RequestCardAccountsTransactionsList cardAccountsTransactionsList) {
        CardAccountsTransactionsListModel model = new CardAccountsTransactionsListModel(this);
        requestId = id;
        // The check is made before the fetch starts, so any task that the fetch itself registers
        // does not affect it.
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        model.fetchCardAccountsTransactionsList(id, false, null, cardAccountsTransactionsList);
    }


    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCardTransactionsListFailed(message, error);
    }


    @Override
    public void onSuccess(Response<ResponseCardAccountsTransactionsList> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // The view must accept null, because both a null response and a Retrofit response with no
        // body arrive here as null.
        if (response != null)
            getViewState().onCardTransactionsListLoaded(response.body());
        else
            getViewState().onCardTransactionsListLoaded(null);
    }
}
