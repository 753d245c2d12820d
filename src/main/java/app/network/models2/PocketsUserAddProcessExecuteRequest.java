/*
 * Sends a pockets-user add request and returns the result to a listener. request asks the
 * NetworkService singleton for a BankingApi set up with the caller's headers. Its callback passes
 * that api to requestPocketsUserAddProcessExecute, which hands the call to executeTask with this
 * object as handler. BaseModel's executeTask then calls onTaskSuccess or onTaskFailed, and each
 * forwards to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddProcessExecute;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddProcessExecute;

/**
 * Sends the PocketsUserAddProcessExecute call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsUserAddProcessExecuteRequest extends BaseModel<ResponsePocketsUserAddProcessExecute> implements BaseModel.BaseModelInterface<ResponsePocketsUserAddProcessExecute> {

    /**
     * Set once in the constructor and never null-checked, so a null listener throws when either
     * outcome arrives.
     */
    public final PocketsUserAddProcessExecuteListener listener;

    public interface PocketsUserAddProcessExecuteListener {
        void onPocketsUserAddProcessExecuteResponse(Response<ResponsePocketsUserAddProcessExecute> response);

        void onPocketsUserAddProcessExecuteError(String message, ErrorObj errorObj);
    }

    public PocketsUserAddProcessExecuteRequest(PocketsUserAddProcessExecuteListener listener) {
        this.listener = listener;
    }

    /**
     * taskId passes through unchanged to executeTask, while commonHeaders and headers only shape
     * the BankingApi that the callback receives.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserAddProcessExecute request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsUserAddProcessExecute(request, taskId, api));
    }

    /**
     * Adds no headers itself, so calling it directly with a ready BankingApi skips the setup that
     * request performs.
     */
    public final void requestPocketsUserAddProcessExecute(RequestPocketsUserAddProcessExecute request, int taskId, BankingApi api) {
        executeTask(taskId, api.pocketsUserAddProcessExecute(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPocketsUserAddProcessExecuteError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserAddProcessExecute> call, Response<ResponsePocketsUserAddProcessExecute> response) {
        listener.onPocketsUserAddProcessExecuteResponse(response);
    }
}
