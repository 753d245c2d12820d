/*
 * callService obtains a BankingApi through NetworkService's callback and then calls
 * requestDisputeByTransType. That method wraps the captured request in the disputeByTransType call
 * and submits it with executeTask. Because the model implements BaseModelInterface for its own
 * response type, the task's outcome comes back to onTaskFailed or onTaskSuccess and is passed to
 * the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDisputeByTransType;

/**
 * Sends the DisputeByTransType call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DisputeByTransTypeTask extends BaseModel<ResponseDisputeByTransType> implements BaseModel.BaseModelInterface<ResponseDisputeByTransType> {

    /**
     * Set in the constructor; a null listener makes both result callbacks throw
     * NullPointerException.
     */
    public final DisputeByTransTypeListener listener;

    public interface DisputeByTransTypeListener {
        void onSuccess(Response<ResponseDisputeByTransType> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DisputeByTransTypeTask(DisputeByTransTypeListener listener) {
        this.listener = listener;
    }

    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDisputeByTransType request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDisputeByTransType(request, taskId, api));
    }

    public final void requestDisputeByTransType(RequestDisputeByTransType request, int taskId, BankingApi api) {
        // Can be called directly with an existing BankingApi, bypassing NetworkService.
        executeTask(taskId, api.disputeByTransType(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The failure details pass through unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDisputeByTransType> call, Response<ResponseDisputeByTransType> response) {
        // The Response is forwarded as is.
        listener.onSuccess(response);
    }
}
