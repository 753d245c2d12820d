/*
 * Removes a pockets user through BankingApi. fetch obtains a configured api from NetworkService,
 * and requestPocketsUserRemove builds the call and runs it through executeTask with this model as
 * the handler. Each result ends in the listener's onSuccess or onFailure.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserRemove;

/**
 * Sends the PocketsUserRemove call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsUserRemoveModel extends BaseModel<ResponsePocketsUserRemove> implements BaseModel.BaseModelInterface<ResponsePocketsUserRemove> {

    /**
     * Not null-checked, and both task callbacks call into it.
     */
    public final PocketsUserRemoveListener listener;

    public interface PocketsUserRemoveListener {
        void onSuccess(Response<ResponsePocketsUserRemove> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public PocketsUserRemoveModel(PocketsUserRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * taskId is not read here but is carried into executeTask, so the caller can tell this task's
     * results apart.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserRemove request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsUserRemove(request, taskId, api));
    }

    /**
     * Declared final, so subclasses cannot change which endpoint is called. It sets no headers of
     * its own.
     */
    public final void requestPocketsUserRemove(RequestPocketsUserRemove request, int taskId, BankingApi api) {
        executeTask(taskId, api.pocketsUserRemove(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserRemove> call, Response<ResponsePocketsUserRemove> response) {
        // Passes the whole Response, and the listener decides how to read its body.
        listener.onSuccess(response);
    }
}
