/*
 * Sends the rewards onboarding update. The request method passes the headers and the commonHeaders
 * flag to NetworkService along with a lambda. Given a BankingApi, the lambda calls
 * requestRewardsUpdateOnboarding, which builds the Call from the request object and runs it via
 * executeTask with this object as the handler. The handler overrides forward the error details or
 * the Response to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsUpdateOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsUpdateOnboarding;

/**
 * Sends the RewardsUpdateOnboarding call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RewardsUpdateOnboardingRequest extends BaseModel<ResponseRewardsUpdateOnboarding> implements BaseModel.BaseModelInterface<ResponseRewardsUpdateOnboarding> {

    /**
     * Assigned once in the constructor. Both result paths call it without a null check, so it must
     * be non-null.
     */
    public final RewardsUpdateOnboardingListener listener;

    public interface RewardsUpdateOnboardingListener {
        void onRewardsUpdateOnboardingError(String errorMessage, ErrorObj errorObj);

        void onRewardsUpdateOnboardingResponse(Response<ResponseRewardsUpdateOnboarding> response);
    }

    public RewardsUpdateOnboardingRequest(RewardsUpdateOnboardingListener listener) {
        this.listener = listener;
    }

    /**
     * The parameter named request shadows nothing here: inside the method, request refers to the
     * argument object, which the lambda captures along with taskId.
     */
    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRewardsUpdateOnboarding request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRewardsUpdateOnboarding(request, taskId, api));
    }

    /**
     * Public and final, so it can be called directly with an existing BankingApi.
     */
    public final void requestRewardsUpdateOnboarding(RequestRewardsUpdateOnboarding request, int taskId, BankingApi api) {
        executeTask(taskId, api.rewardsUpdateOnboarding(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRewardsUpdateOnboardingError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRewardsUpdateOnboarding> call, Response<ResponseRewardsUpdateOnboarding> response) {
        // The Response is forwarded whole; the Call is not passed on.
        listener.onRewardsUpdateOnboardingResponse(response);
    }
}
