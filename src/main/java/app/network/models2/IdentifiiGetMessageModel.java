/*
 * Runs the IdentifiiGetMessage call. fetch obtains a BankingApi from NetworkService, and the
 * lambda passes it, with the captured request and taskId, to requestIdentifiiGetMessage. That
 * method queues api.identifiiGetMessage(request) with executeTask, using this model as the
 * callback. onTaskFailed maps to the listener's onError, and onTaskSuccess maps to onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

/**
 * Sends the IdentifiiGetMessage call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class IdentifiiGetMessageModel extends BaseModel<ResponseIdentifiiGetMessage> implements BaseModel.BaseModelInterface<ResponseIdentifiiGetMessage> {

    /**
     * Must be non-null; neither override checks it before calling.
     */
    public final IdentifiiGetMessageListener listener;

    public interface IdentifiiGetMessageListener {
        void onError(String message, ErrorObj error);

        void onSuccess(Response<ResponseIdentifiiGetMessage> response);
    }

    public IdentifiiGetMessageModel(IdentifiiGetMessageListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestIdentifiiGetMessage request) {
        // Headers and the commonHeaders flag go only to NetworkService, not into the request body.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestIdentifiiGetMessage(request, taskId, api));
    }

    /**
     * Public and final, so a caller with its own BankingApi can queue the call directly, and
     * subclasses cannot change it.
     */
    public final void requestIdentifiiGetMessage(RequestIdentifiiGetMessage request, int taskId, BankingApi api) {
        executeTask(taskId, api.identifiiGetMessage(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseIdentifiiGetMessage> call, Response<ResponseIdentifiiGetMessage> response) {
        listener.onSuccess(response);
    }
}
