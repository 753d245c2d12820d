/*
 * Fetches the POPIA poll over BankingApi. fetch builds the service with the given headers through
 * NetworkService, and requestPopiaPoll sends RequestPopiaPollGet via api.popiaPoll under
 * executeTask. The success and failure overrides relay to PopiaPollListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePopiaPollGet;

/**
 * Sends the PopiaPoll call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PopiaPollModel extends BaseModel<ResponsePopiaPollGet> implements BaseModel.BaseModelInterface<ResponsePopiaPollGet> {

    /**
     * Used without a null check in both callbacks.
     */
    public final PopiaPollListener listener;

    public interface PopiaPollListener {
        void onFailure(String msg, ErrorObj errorObj);

        void onSuccess(Response<ResponsePopiaPollGet> response);
    }

    public PopiaPollModel(PopiaPollListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId and runs requestPopiaPoll once the service callback
     * supplies an api.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPopiaPollGet request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPopiaPoll(request, taskId, api));
    }

    /**
     * Final, and it relies on the api already carrying the caller's headers.
     */
    public final void requestPopiaPoll(RequestPopiaPollGet request, int taskId, BankingApi api) {
        executeTask(taskId, api.popiaPoll(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Forwards the message and error object as they are.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePopiaPollGet> call, Response<ResponsePopiaPollGet> response) {
        // Hands over the raw Response, and the Call is not passed on.
        listener.onSuccess(response);
    }
}
