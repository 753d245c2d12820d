package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;

/**
 * Callback for the apply bank rules request, giving the response or the failure.
 */
public interface ApplyBankRulesView extends BaseView {
    /**
     * Named for this request, so a screen implementing other callbacks keeps this failure handling
     * separate.
     */
    void onApplyBankRulesError(String message, ErrorObj error);
    void onApplyBankRulesSuccess(ResponseApplyBankRules response);
}
