/*
 * Sends the userProcessContracts call and forwards its result to one callback object. fetch
 * obtains a BankingApi through NetworkService. In that service callback it runs
 * requestUserProcessContracts, which passes the call to executeTask with this model as the outcome
 * receiver. onTaskFailed and onTaskSuccess then hand the result to the listener given at
 * construction, unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserProcessContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserProcessContracts;

/**
 * Sends the UserProcessContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class UserProcessContractsModel extends BaseModel<ResponseUserProcessContracts> implements BaseModel.BaseModelInterface<ResponseUserProcessContracts> {

    /**
     * Assigned once in the constructor. Both outcome methods use it without a null check.
     */
    public final UserProcessContractsCallback listener;

    public interface UserProcessContractsCallback {
        void onSuccess(Response<ResponseUserProcessContracts> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public UserProcessContractsModel(UserProcessContractsCallback listener) {
        this.listener = listener;
    }

    /**
     * The headers HashMap goes to the service exactly as given, null included. The request body is
     * captured by the lambda and only used once a BankingApi is supplied.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestUserProcessContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestUserProcessContracts(request, taskId, api));
    }

    /**
     * Can be called directly with any BankingApi. taskId is passed to executeTask unchanged so
     * results can be told apart.
     */
    public final void requestUserProcessContracts(RequestUserProcessContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.userProcessContracts(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The failure message and error object are forwarded as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUserProcessContracts> call, Response<ResponseUserProcessContracts> response) {
        listener.onSuccess(response);
    }
}
