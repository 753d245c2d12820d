/*
 * Queries pending DOS items. fetch gives headers and the flag to the NetworkService singleton, and
 * its callback calls requestDosPending with the supplied BankingApi. That method builds the
 * dosPending Call and runs it through BaseModel.executeTask, naming this model as the handler
 * whose overrides forward each result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

/**
 * Sends the DosPending call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DosPendingModel extends BaseModel<ResponseDOSPending> implements BaseModel.BaseModelInterface<ResponseDOSPending> {

    /**
     * Assigned only in the constructor; nothing checks it for null, so a null value throws
     * NullPointerException when a result is delivered.
     */
    public final DosPendingCallback listener;

    public interface DosPendingCallback {
        void onSuccess(Response<ResponseDOSPending> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DosPendingModel(DosPendingCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDOSPending request) {
        // The request object is captured by reference, so later edits made before the Call is
        // built are included.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDosPending(request, taskId, api));
    }

    public final void requestDosPending(RequestDOSPending request, int taskId, BankingApi api) {
        // taskId is passed through untouched; this receives the result.
        executeTask(taskId, api.dosPending(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDOSPending> call, Response<ResponseDOSPending> response) {
        // Only the Response reaches the listener; the Call is discarded.
        listener.onSuccess(response);
    }
}
