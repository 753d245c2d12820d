package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;

/**
 * Callback for the rewards statements generate request, giving the response or the failure.
 */
public interface RewardsStatementsGenerateView extends BaseView {
    void onRewardsStatementsGenerateReceived(ResponseRewardsStatementsGenerate responseRewardsStatementsGenerate);
    /**
     * The generic showError joins this failure with every other showError(String, ErrorObj)
     * callback when implemented together.
     */
    void showError(String errorMessage, ErrorObj errorObj);
}
