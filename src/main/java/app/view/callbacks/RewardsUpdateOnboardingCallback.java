package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsUpdateOnboarding;

/**
 * Callback for the rewards update onboarding request, giving the response or the failure.
 */
public interface RewardsUpdateOnboardingCallback extends BaseView {
    /**
     * Both method names appear in no other callback here, so one screen can implement this beside
     * others without clashes.
     */
    void onRewardsOnboardingUpdated(ResponseRewardsUpdateOnboarding onboarding);
    void onRewardsOnboardingUpdateFailed(String errorMessage, ErrorObj errorObj);
}
