/*
 * Loads rewards onboarding data. fetchRewardsOnboarding creates a ServiceApi through
 * NetworkService with the caller's headers and cookie flag. The callback passes that service to
 * requestRewardsOnboarding, which runs the parameterless getRewardsOnboarding Call via
 * executeTask. This model is named as the callback interface, so the listener gets the result
 * through the two overrides below.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;

public class RewardsOnboardingModel extends BaseModel<ResponseRewardsGetOnboarding> implements BaseModel.BaseModelInterface<ResponseRewardsGetOnboarding> {

    public final RewardsOnboardingListener listener;

    public interface RewardsOnboardingListener
    {
        void onRewardsOnboardingLoaded(Response<ResponseRewardsGetOnboarding> response);
        void onRewardsOnboardingFailed(String errorMessage, ErrorObj errorObj);
    }

    public RewardsOnboardingModel(RewardsOnboardingListener listener)
    {
        this.listener = listener;
    }

    public void fetchRewardsOnboarding (final int taskId, boolean withCookies, HashMap<String, String> headers)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestRewardsOnboarding(taskId, service));
    }

    /**
     * No request object is needed, because getRewardsOnboarding takes no arguments; taskId is the
     * only value passed besides the service.
     */
    public final void requestRewardsOnboarding (int taskId, ServiceApi service)
    {
        Call<ResponseRewardsGetOnboarding> registrationCall = service.getRewardsOnboarding();
        executeTask(taskId, registrationCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onRewardsOnboardingFailed(errorMessage, errorObj);
    }

    /**
     * The full Retrofit Response is forwarded, and the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRewardsGetOnboarding> call, Response<ResponseRewardsGetOnboarding> response) {
        listener.onRewardsOnboardingLoaded(response);
    }
}
