package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

/**
 * Callback for the wrapup contracts request, giving the response or the failure.
 */
public interface WrapupContractsCallback extends BaseView {
    /**
     * Note Wrapup, not WrapUp: this interface's names are distinct from WrapUpTermAcceptanceView's
     * showError and showTermAcceptance.
     */
    void onWrapupContractsFailed(String message, ErrorObj errorObj);
    void onWrapupContractsLoaded(ResponseWrapupContracts responseWrapupContracts);
}
