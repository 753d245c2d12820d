/*
 * Sends one save request for account contact details through BankingApi and reports the outcome to
 * a single listener. execute asks NetworkService to build the service with the caller's headers
 * and progress flag. The callback then hands the request to sendRequest, which wraps
 * api.saveAccountsDetailsContact in executeTask with this model as the result handler.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsContactSmnSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsContactSmnSave;

public class AccountsDetailsContactSmnSaveModel extends BaseModel<ResponseAccountsDetailsContactSmnSave> implements BaseModel.BaseModelInterface<ResponseAccountsDetailsContactSmnSave> {

    /**
     * Set once in the constructor and read by both result callbacks, so it must not be null.
     */
    public final AccountsDetailsContactSmnSaveListener listener;

    public AccountsDetailsContactSmnSaveModel(AccountsDetailsContactSmnSaveListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestAccountsDetailsContactSmnSave requestAccountsDetailsContactSmnSave) {
        // The request and taskId are captured by the lambda, and nothing is sent until
        // NetworkService supplies the service to it.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(requestAccountsDetailsContactSmnSave, taskId, service));
    }

    public final void sendRequest(RequestAccountsDetailsContactSmnSave requestAccountsDetailsContactSmnSave, int taskId, BankingApi api) {
        executeTask(taskId, api.saveAccountsDetailsContact(requestAccountsDetailsContactSmnSave), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsDetailsContactSmnSave> call, Response<ResponseAccountsDetailsContactSmnSave> response) {
        // Forwards the full Retrofit Response unchanged, so status code and headers stay available
        // and status checks are left to the listener.
        listener.onSuccess(response);
    }

    public interface AccountsDetailsContactSmnSaveListener {
        void onSuccess(Response<ResponseAccountsDetailsContactSmnSave> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
