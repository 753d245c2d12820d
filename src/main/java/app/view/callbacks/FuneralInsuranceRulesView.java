package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;

/**
 * Callback for the funeral insurance rules request, giving the response or the failure.
 */
public interface FuneralInsuranceRulesView extends BaseView {
    /**
     * Failure path. It is named for rules, so it does not merge with the failure methods of other
     * funeral lookups in one class.
     */
    void onFuneralInsuranceRulesError(String message, ErrorObj error);
    void onFuneralInsuranceRulesReceived(ResponseFuneralInsuranceGetRules rules);
}
