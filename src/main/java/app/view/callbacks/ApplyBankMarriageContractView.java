package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageContractList;

/**
 * Callback for the apply bank marriage contract request, giving the response or the failure.
 */
public interface ApplyBankMarriageContractView extends BaseView {
    /**
     * Named for this request, so a screen implementing other callbacks keeps this failure handling
     * separate.
     */
    void onApplyBankMarriageContractError(String message, ErrorObj error);
    void onApplyBankMarriageContractLoaded(ResponseApplyBankMarriageContractList response);
}
