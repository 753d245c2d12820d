package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

/**
 * Callback for the rewards goals balance request, giving the response or the failure.
 */
public interface RewardsGoalsBalanceView extends BaseView {
    /**
     * Success is Received and failure is Failed. Both carry the RewardsGoalsBalance prefix, so
     * they do not clash.
     */
    void onRewardsGoalsBalanceReceived(ResponseRewardsGoalsBalance responseRewardsGoalsBalance);
    void onRewardsGoalsBalanceFailed(String errorMessage, ErrorObj errorObj);
}
