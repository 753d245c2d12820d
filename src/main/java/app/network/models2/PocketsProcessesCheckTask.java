/*
 * Wraps the pockets processes-check endpoint. callService asks NetworkService to build a
 * BankingApi service from the caller's headers and flag. The supplied lambda calls
 * requestPocketsProcessesCheck, which creates the Call and passes it to the inherited executeTask
 * with this object as the handler. onTaskFailed and onTaskSuccess forward each outcome unchanged
 * to the one listener given at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;

/**
 * Sends the PocketsProcessesCheck call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsProcessesCheckTask extends BaseModel<ResponsePocketsProcessesCheck> implements BaseModel.BaseModelInterface<ResponsePocketsProcessesCheck> {

    /**
     * Final and dereferenced without a null check, so it must be non-null before any callback
     * fires.
     */
    public final PocketsProcessesCheckListener listener;

    public interface PocketsProcessesCheckListener {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePocketsProcessesCheck> responsePocketsProcessesCheck);
    }

    public PocketsProcessesCheckTask(PocketsProcessesCheckListener listener) {
        this.listener = listener;
    }

    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsProcessesCheck request) {
        // request and taskId are captured by the lambda and passed on unchanged; nothing else here
        // reads them.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsProcessesCheck(request, taskId, api));
    }

    public final void requestPocketsProcessesCheck(RequestPocketsProcessesCheck request, int taskId, BankingApi api) {
        // Registering this as the handler routes the result to the overrides below.
        executeTask(taskId, api.pocketsProcessesCheck(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsProcessesCheck> call, Response<ResponsePocketsProcessesCheck> response) {
        // The complete Retrofit Response, including its status code and headers, reaches the
        // listener.
        listener.onSuccess(response);
    }
}
