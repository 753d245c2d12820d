/*
 * Runs the BankingApi logs call through BaseModel and relays the result to a Listener. fetchLogs
 * obtains the service from NetworkService, and requestLogs submits api.logs(request) under the
 * given task id. The failure and success overrides map onto onLogsFailed and onLogsLoaded.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLogs;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLogs;

/**
 * Sends the Logs call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LogsModel extends BaseModel<ResponseLogs> implements BaseModel.BaseModelInterface<ResponseLogs> {

    public final Listener listener;

    public interface Listener {
        void onLogsFailed(String message, ErrorObj errObj);

        void onLogsLoaded(Response<ResponseLogs> response);
    }

    public LogsModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchLogs(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestLogs request) {
        // The boolean passes through unchanged as the second argument. The request is turned into
        // a Call only once the service reaches the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLogs(request, taskId, api));
    }

    public final void requestLogs(RequestLogs request, int taskId, BankingApi api) {
        // Public and final, so a caller holding its own BankingApi can skip NetworkService and
        // submit directly.
        executeTask(taskId, api.logs(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLogsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLogs> call, Response<ResponseLogs> response) {
        listener.onLogsLoaded(response);
    }
}
