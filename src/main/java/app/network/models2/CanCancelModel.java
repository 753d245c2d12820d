/*
 * Sends a canCancel request and reports the answer to a listener. fetch obtains a BankingApi from
 * NetworkService with the caller's headers and flag. requestCanCancel then starts the call through
 * the inherited executeTask, with this model registered for the outcome. The overrides forward
 * failure and success to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;

/**
 * Sends the CanCancel call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CanCancelModel extends BaseModel<ResponseCanCancel> implements BaseModel.BaseModelInterface<ResponseCanCancel> {

    public final CanCancelCallback listener;

    public interface CanCancelCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseCanCancel> response);
    }

    public CanCancelModel(CanCancelCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCanCancel request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCanCancel(request, taskId, api));
    }

    /**
     * Public and final: it can run the call with a BankingApi the caller already holds, and cannot
     * be overridden.
     */
    public final void requestCanCancel(RequestCanCancel request, int taskId, BankingApi api) {
        executeTask(taskId, api.canCancel(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCanCancel> call, Response<ResponseCanCancel> response) {
        // The answer stays inside the Response body; this class does not read it.
        listener.onSuccess(response);
    }
}
