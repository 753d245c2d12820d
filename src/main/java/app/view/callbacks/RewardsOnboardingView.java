package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;

/**
 * Callback for the rewards onboarding request, giving the response or the failure.
 */
public interface RewardsOnboardingView extends BaseView {
    void onRewardsOnboardingReceived(ResponseRewardsGetOnboarding responseRewardsGetOnboarding);
    /**
     * Failure uses the Error suffix here, while most rewards callbacks use Failed.
     */
    void onRewardsOnboardingError(String errorMessage, ErrorObj errorObj);
}
