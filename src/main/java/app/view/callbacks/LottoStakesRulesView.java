package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetStakesRules;

/**
 * Callback for the lotto stakes rules request, giving the response or the failure.
 */
public interface LottoStakesRulesView extends BaseView {
    /**
     * This shares showError with the eligibility view, and only LottoPickMethodView has a separate
     * failure method.
     */
    void showError(String message, ErrorObj error);
    void showLottoStakesRules(ResponseLottoGetStakesRules response);
}
