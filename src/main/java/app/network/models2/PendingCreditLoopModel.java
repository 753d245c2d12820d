/*
 * fetchPendingCreditLoop hands off to NetworkService, whose callback receives a BankingApi and
 * calls requestPendingCreditLoop; that method builds the pendingCreditLoop call and passes it to
 * executeTask, and onTaskFailed or onTaskSuccess forwards the result to the Callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;

/**
 * Sends the PendingCreditLoop call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditLoopModel extends BaseModel<ResponsePendingCreditLoopNew> implements BaseModel.BaseModelInterface<ResponsePendingCreditLoopNew> {

    /**
     * Callback is this class's nested interface, not a Retrofit type; the field is final and set
     * only in the constructor.
     */
    public final Callback listener;

    public interface Callback {
        void onFailure(String s, ErrorObj errorObj);

        void onSuccess(Response<ResponsePendingCreditLoopNew> response);
    }

    public PendingCreditLoopModel(Callback listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured as they are at this call; nothing is sent until the lambda
     * runs.
     */
    public void fetchPendingCreditLoop(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditLoopNew request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditLoop(request, taskId, api));
    }

    /**
     * Final, so subclasses cannot change how the call is built; it can be called directly with any
     * BankingApi.
     */
    public final void requestPendingCreditLoop(RequestPendingCreditLoopNew request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditLoop(request), this);
    }

    /**
     * Passes message and errorObj straight through as the Callback's s and errorObj.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Forwards only the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditLoopNew> call, Response<ResponsePendingCreditLoopNew> response) {
        listener.onSuccess(response);
    }
}
