/*
 * Sends the RewardsSteps request. send passes the headers and the commonHeaders flag to
 * NetworkService together with a lambda. When the lambda is invoked with a BankingApi, it calls
 * requestRewardsSteps, which builds the Call and gives it to executeTask with this object as the
 * result handler. The two handler overrides do nothing but forward to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsSteps;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsSteps;

/**
 * Sends the RewardsSteps call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RewardsStepsModel extends BaseModel<ResponseRewardsSteps> implements BaseModel.BaseModelInterface<ResponseRewardsSteps> {

    /**
     * Final and assigned once. Both handlers call it directly, so a non-null listener is required.
     */
    public final RewardsStepsCallback listener;

    public interface RewardsStepsCallback {
        void onFailure(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseRewardsSteps> response);
    }

    public RewardsStepsModel(RewardsStepsCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId and uses them only when NetworkService invokes it
     * with the api.
     */
    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRewardsSteps request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRewardsSteps(request, taskId, api));
    }

    public final void requestRewardsSteps(RequestRewardsSteps request, int taskId, BankingApi api) {
        executeTask(taskId, api.rewardsSteps(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRewardsSteps> call, Response<ResponseRewardsSteps> response) {
        // Only the Response goes to the listener; the Call is ignored.
        listener.onSuccess(response);
    }
}
