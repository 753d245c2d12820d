/*
 * Requests accounts transactional details from BankingApi and relays the result to a Listener.
 * loadAccountsTransactionalDetails asks the NetworkService singleton for a BankingApi built with
 * the caller's headers and cancel flag. Its callback runs executeAccountsTransactionalDetails,
 * which gives the Retrofit call to the inherited executeTask with this as the BaseModelInterface.
 * The onTaskSuccess and onTaskFailed overrides pass their arguments straight to the listener, and
 * the model keeps no state besides it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsTransactionalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsTransactionalDetails;

public class AccountsTransactionalDetailsModel extends BaseModel<ResponseAccountsTransactionalDetails> implements BaseModel.BaseModelInterface<ResponseAccountsTransactionalDetails> {
    /**
     * Set once by the constructor and never checked for null, so a null listener fails only when
     * one of the overrides relays a result.
     */
    public final Listener listener;

    public AccountsTransactionalDetailsModel(Listener listener) {
        this.listener = listener;
    }

    public void loadAccountsTransactionalDetails(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestAccountsTransactionalDetails requestAccountsTransactionalDetails) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeAccountsTransactionalDetails(requestAccountsTransactionalDetails, requestId, bankingApi));
    }

    /**
     * Takes the request before requestId, the reverse of the load method's order.
     */
    public final void executeAccountsTransactionalDetails(RequestAccountsTransactionalDetails requestAccountsTransactionalDetails, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.accountsTransactionalDetails(requestAccountsTransactionalDetails), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onAccountsTransactionalDetailsFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsTransactionalDetails> call, Response<ResponseAccountsTransactionalDetails> response) {
        listener.onAccountsTransactionalDetailsSuccess(response);
    }

    public interface Listener {
        void onAccountsTransactionalDetailsSuccess(Response<ResponseAccountsTransactionalDetails> response);
        void onAccountsTransactionalDetailsFailed(String message, ErrorObj error);
    }
}
