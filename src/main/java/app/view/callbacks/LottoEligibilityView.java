package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetEligibility;

/**
 * Callback for the lotto eligibility request, giving the response or the failure.
 */
public interface LottoEligibilityView extends BaseView {
    void showLottoEligibility(ResponseLottoGetEligibility lottoResposta);
    /**
     * LottoStakesRulesView shares this showError, so a screen implementing both has one error
     * handler.
     */
    void showError(String message, ErrorObj error);
}
