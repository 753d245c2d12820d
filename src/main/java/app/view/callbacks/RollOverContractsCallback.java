package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

/**
 * Callback for the roll over contracts request, giving the response or the failure.
 */
public interface RollOverContractsCallback extends BaseView {
    /**
     * These names differ from the other roll over callbacks, so one screen can implement all of
     * them together.
     */
    void onRollOverContractsLoaded(ResponseRollOverContracts contracts);
    void onRollOverContractsFailed(String errorMessage, ErrorObj errorObj);
}
