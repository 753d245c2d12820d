package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;

/**
 * Callback for the investment rules request, giving the response or the failure.
 */
public interface InvestmentRulesView extends BaseView {
    void onInvestmentRulesReceived(ResponseInvestmentRules response);
    /**
     * The error name is specific to rules, so it does not merge with other showError handlers.
     */
    void showInvestmentRulesError(String error, ErrorObj errorObj);
}
