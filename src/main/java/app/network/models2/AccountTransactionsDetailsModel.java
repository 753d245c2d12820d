/*
 * Fetches transactional account details through BankingApi and reports the outcome to a single
 * listener. requestAccountTransactions asks NetworkService to build a BankingApi service with the
 * given headers and loader flag. Once the service is built, executeAccountTransactions creates the
 * call and runs it with this model as its own callback, so results come back through onTaskFailed
 * and onTaskSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;

/**
 * Fetches transactional account details for the request and relays the outcome to one listener.
 */
public class AccountTransactionsDetailsModel extends BaseModel<ResponseAccountTransactionsDetails>
        implements BaseModel.BaseModelInterface<ResponseAccountTransactionsDetails> {

    /**
     * Final and the only receiver of results, so every request made through one instance reports
     * here.
     */
    public final AccountTransactionsListener listener;

    public AccountTransactionsDetailsModel(AccountTransactionsListener listener) {
        this.listener = listener;
    }

    public void requestAccountTransactions(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestAccountTransactionsDetails requestAccountDetails) {
        // The request is captured by the lambda and sent only once the service has been built with
        // these headers.
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeAccountTransactions(requestAccountDetails, taskId, bankingApi));
    }

    /**
     * Public, so it can also be called with a BankingApi obtained elsewhere, skipping the service
     * creation step.
     */
    public final void executeAccountTransactions(RequestAccountTransactionsDetails requestAccountDetails, final int taskId, BankingApi bankingApi) {
        Call<ResponseAccountTransactionsDetails> call = bankingApi.getTransactionalAccountDetails(requestAccountDetails);
        // This model is the callback, so the result arrives through the overrides below.
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The listener's errorCode argument is the task id string.
        listener.onAccountTransactionsFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountTransactionsDetails> call, Response<ResponseAccountTransactionsDetails> response) {
        // The Call is dropped and only the Response reaches the listener. With several requests in
        // flight on one instance, the listener cannot tell from this which task answered.
        listener.onAccountTransactionsSuccess(response);
    }

    public interface AccountTransactionsListener {
        void onAccountTransactionsSuccess(Response<ResponseAccountTransactionsDetails> response);
        void onAccountTransactionsFailed(String errorCode, ErrorObj errorObj);
    }
}
