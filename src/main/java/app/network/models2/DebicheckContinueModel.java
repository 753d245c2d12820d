/*
 * sendRequest asks NetworkService for a BankingApi. Once the callback provides it,
 * requestDebicheckContinue sends the debicheckContinue call with the captured request through
 * executeTask. Results flow back into onTaskFailed and onTaskSuccess, which pass them to the
 * ResultListener given at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckContinue;

/**
 * Sends the DebicheckContinue call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DebicheckContinueModel extends BaseModel<ResponseDebicheckContinue> implements BaseModel.BaseModelInterface<ResponseDebicheckContinue> {

    /**
     * The only consumer of results; it cannot be swapped after construction because it is final.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onSuccess(Response<ResponseDebicheckContinue> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DebicheckContinueModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDebicheckContinue request) {
        // Both the request and taskId are captured, and the call is made only when NetworkService
        // invokes the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDebicheckContinue(request, taskId, api));
    }

    public final void requestDebicheckContinue(RequestDebicheckContinue request, int taskId, BankingApi api) {
        // this doubles as the BaseModelInterface for the task, which ties the call to the
        // overrides below.
        executeTask(taskId, api.debicheckContinue(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDebicheckContinue> call, Response<ResponseDebicheckContinue> response) {
        listener.onSuccess(response);
    }
}
