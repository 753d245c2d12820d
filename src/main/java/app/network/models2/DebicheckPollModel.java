/*
 * Sends one Debicheck poll request and reports the response to a caller-supplied callback.
 * fetchDebicheckPoll obtains a BankingApi from NetworkService, and its lambda forwards requestObj
 * and taskId to requestDebicheckPoll. That method hands pollDebicheckRequest(requestObj) to
 * executeTask with this model as listener, and onTaskSuccess and onTaskFailed relay the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckPoll;

/**
 * Response: {@link ResponseDebicheckPoll}
 */
public class DebicheckPollModel extends BaseModel<ResponseDebicheckPoll>
        implements BaseModel.BaseModelInterface<ResponseDebicheckPoll> {

    public final DebicheckPollCallback callback;

    public DebicheckPollModel(DebicheckPollCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * onSuccess receives the full Retrofit Response rather than just its body.
     */
    public interface DebicheckPollCallback {
        void onSuccess(Response<ResponseDebicheckPoll> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    public void fetchDebicheckPoll(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestDebicheckPoll requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestDebicheckPoll(requestObj, taskId, bankingApi);
        });
    }

    /**
     * Final, so the poll always goes through pollDebicheckRequest.
     */
    public final void requestDebicheckPoll(RequestDebicheckPoll requestObj, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.pollDebicheckRequest(requestObj), this);
    }

    /**
     * The error message and ErrorObj are relayed without change.
     */
    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDebicheckPoll> call, Response<ResponseDebicheckPoll> response) {
        callback.onSuccess(response);
    }
}
