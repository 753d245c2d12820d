package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupContracts;

/**
 * Callback for the pending credit wrapup contracts request, giving the response or the failure.
 */
public interface PendingCreditWrapupContractsView extends BaseView {
    void showWrapupContracts(ResponsePendingCreditWrapupContracts response);
    /**
     * This shares showError with the back-to-step and workflow-move callbacks, so a shared class
     * receives all their failures in one method.
     */
    void showError(String message, ErrorObj error);
}
