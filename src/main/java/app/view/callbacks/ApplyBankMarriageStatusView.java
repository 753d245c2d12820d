package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageStatusList;

/**
 * Callback for the apply bank marriage status request, giving the response or the failure.
 */
public interface ApplyBankMarriageStatusView extends BaseView {
    /**
     * The per-request names let a screen implement this alongside the marriage contract callback
     * without sharing handlers.
     */
    void onApplyBankMarriageStatusLoaded(ResponseApplyBankMarriageStatusList response);
    void onApplyBankMarriageStatusError(String message, ErrorObj error);
}
