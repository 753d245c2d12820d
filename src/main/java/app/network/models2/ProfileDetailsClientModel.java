/*
 * Fetches client profile details over BankingApi with no request body. sendRequest gets an api
 * from NetworkService set up with the caller's headers. requestProfileDetailsClient calls
 * api.profileDetailsClient() and runs it through executeTask with this as handler. onTaskSuccess
 * and onTaskFailed pass the result to ResultListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

/**
 * Sends the ProfileDetailsClient call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ProfileDetailsClientModel extends BaseModel<ResponseProfileDetailsClient> implements BaseModel.BaseModelInterface<ResponseProfileDetailsClient> {

    /**
     * Dereferenced without a null check in both callbacks.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onFailure(String rawData, ErrorObj reason);

        void onSuccess(Response<ResponseProfileDetailsClient> data);
    }

    public ProfileDetailsClientModel(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * taskId is captured by the lambda and carried into executeTask.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestProfileDetailsClient(taskId, api));
    }

    /**
     * Final, and it relies on the headers already set on the api.
     */
    public final void requestProfileDetailsClient(int taskId, BankingApi api) {
        executeTask(taskId, api.profileDetailsClient(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Both arguments pass through to onFailure unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProfileDetailsClient> call, Response<ResponseProfileDetailsClient> response) {
        // Hands on the full Response, and the Call is discarded.
        listener.onSuccess(response);
    }
}
