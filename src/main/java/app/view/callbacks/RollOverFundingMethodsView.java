package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;

/**
 * Callback for the roll over funding methods request, giving the response or the failure.
 */
public interface RollOverFundingMethodsView extends BaseView {
    void onRollOverFundingMethodsReceived(ResponseRollOverFundingMethods methods);
    /**
     * The failure callback takes the message before the ErrorObj, the same order every failure
     * method here uses.
     */
    void onRollOverFundingMethodsFailed(String errorMessage, ErrorObj errorObj);
}
