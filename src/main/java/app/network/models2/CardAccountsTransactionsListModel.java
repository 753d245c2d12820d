/*
 * Loads the transaction list for card accounts. fetchCardAccountsTransactionsList obtains a
 * BankingApi from NetworkService with the caller's headers and flag. The lambda passes it to
 * requestCardAccountsTransactionsList, which starts the cardAccountsTransactionsList call via the
 * inherited executeTask with this model as receiver. The overrides forward failure and success to
 * the Callback2 listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsList;

/**
 * Sends the CardAccountsTransactionsList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardAccountsTransactionsListModel extends BaseModel<ResponseCardAccountsTransactionsList> implements BaseModel.BaseModelInterface<ResponseCardAccountsTransactionsList> {

    /**
     * Set once in the constructor; every outcome of this instance goes to it, with no null check.
     */
    public final Callback2 listener;

    public interface Callback2 {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseCardAccountsTransactionsList> response);
    }

    public CardAccountsTransactionsListModel(Callback2 listener) {
        this.listener = listener;
    }

    public void fetchCardAccountsTransactionsList(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCardAccountsTransactionsList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardAccountsTransactionsList(request, taskId, api));
    }

    /**
     * Public and final, so it can be called with a ready BankingApi, bypassing NetworkService, but
     * not overridden.
     */
    public final void requestCardAccountsTransactionsList(RequestCardAccountsTransactionsList request, int taskId, BankingApi api) {
        executeTask(taskId, api.cardAccountsTransactionsList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardAccountsTransactionsList> call, Response<ResponseCardAccountsTransactionsList> response) {
        // Only the Response is forwarded; the Call is dropped.
        listener.onSuccess(response);
    }
}
