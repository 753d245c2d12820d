package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsSteps;

/**
 * Callback for the rewards steps request, giving the response or the failure.
 */
public interface RewardsStepsView extends BaseView {
    /**
     * The failure is declared before success. The names carry the RewardsSteps prefix.
     */
    void onRewardsStepsFailed(String errorMessage, ErrorObj errorObj);
    void onRewardsStepsReceived(ResponseRewardsSteps responseRewardsSteps);
}
