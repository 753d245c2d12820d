/*
 * Requests the account transactions list through BankingApi and relays the result to one listener.
 * sendRequest asks NetworkService for a BankingApi service with the headers and commonHeaders
 * flag. The lambda then calls requestAccountTransactions, which runs accountTransactions with this
 * model as the callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;

/**
 * Sends the AccountTransactions call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AccountTransactionsListModel extends BaseModel<ResponseAccountTransactions> implements BaseModel.BaseModelInterface<ResponseAccountTransactions> {

    public final ResultListener listener;

    /**
     * onSuccess gets the Retrofit Response itself, and this model checks neither status nor body
     * before passing it on.
     */
    public interface ResultListener {
        void onFailure(String errorMessage, ErrorObj error);

        void onSuccess(Response<ResponseAccountTransactions> result);
    }

    public AccountTransactionsListModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestAccountTransactions request) {
        // The request and task id are captured by the lambda and used only once the service has
        // been built.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAccountTransactions(request, taskId, api));
    }

    public final void requestAccountTransactions(RequestAccountTransactions request, int taskId, BankingApi api) {
        executeTask(taskId, api.accountTransactions(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and error object from the base model pass through unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountTransactions> call, Response<ResponseAccountTransactions> response) {
        listener.onSuccess(response);
    }
}
