/*
 * Issues a register-security poll and relays the response to a caller-supplied callback.
 * fetchRegisterSecurityPoll obtains a BankingApi from NetworkService, and the lambda forwards
 * requestObj and taskId to requestRegisterSecurityPoll. That method hands
 * pollRegisterSecurity(...) to executeTask with this model as listener, and onTaskSuccess and
 * onTaskFailed pass the outcome on.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;

/**
 * Response: {@link ResponseRegisterSecurityPoll}
 */
public class RegisterSecurityPollModel extends BaseModel<ResponseRegisterSecurityPoll>
        implements BaseModel.BaseModelInterface<ResponseRegisterSecurityPoll> {

    /**
     * Not final, so it may be reassigned after construction; the relay methods read it when a
     * result arrives, so whichever callback is set at that point receives the result.
     */
    public RegisterSecurityPollCallback callback;

    public RegisterSecurityPollModel(RegisterSecurityPollCallback callback) {
        super();
        this.callback = callback;
    }

    public interface RegisterSecurityPollCallback {
        void onSuccess(Response<ResponseRegisterSecurityPoll> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    public void fetchRegisterSecurityPoll(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestRegisterSecurityPoll requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestRegisterSecurityPoll(requestObj, taskId, bankingApi);
        });
    }

    /**
     * Final, so the poll always uses pollRegisterSecurity.
     */
    public final void requestRegisterSecurityPoll(RequestRegisterSecurityPoll requestRegisterSecurityPoll, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.pollRegisterSecurity(requestRegisterSecurityPoll), this);
    }

    /**
     * Error details are relayed unchanged.
     */
    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Only the Response is passed on; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRegisterSecurityPoll> call, Response<ResponseRegisterSecurityPoll> response) {
        callback.onSuccess(response);
    }
}
