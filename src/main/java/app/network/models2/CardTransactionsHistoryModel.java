/*
 * Loads card transaction history. fetch obtains a BankingApi from NetworkService with the caller's
 * headers and flag. The lambda hands it to requestCardTransactionsHistory, which starts the
 * cardTransactionsHistory call through the inherited executeTask with this model as receiver.
 * onTaskFailed and onTaskSuccess relay the outcome to the listener unchanged, so the listener, not
 * this class, interprets the response.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsHistory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsHistory;

/**
 * Sends the CardTransactionsHistory call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardTransactionsHistoryModel extends BaseModel<ResponseCardAccountsTransactionsHistory> implements BaseModel.BaseModelInterface<ResponseCardAccountsTransactionsHistory> {

    /**
     * Fixed at construction; it hears every outcome this instance produces and is used without a
     * null check.
     */
    public final CardTransactionsHistoryListener listener;

    public interface CardTransactionsHistoryListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseCardAccountsTransactionsHistory> response);
    }

    public CardTransactionsHistoryModel(CardTransactionsHistoryListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCardAccountsTransactionsHistory request) {
        // Nothing is returned; the result reaches the listener through the overrides below.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardTransactionsHistory(request, taskId, api));
    }

    public final void requestCardTransactionsHistory(RequestCardAccountsTransactionsHistory request, int taskId, BankingApi api) {
        executeTask(taskId, api.cardTransactionsHistory(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and ErrorObj are forwarded as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardAccountsTransactionsHistory> call, Response<ResponseCardAccountsTransactionsHistory> response) {
        listener.onSuccess(response);
    }
}
