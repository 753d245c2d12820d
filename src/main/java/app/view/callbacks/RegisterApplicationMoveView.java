package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterApplicationMove;

/**
 * Callback for the register application move request, giving the response or the failure.
 */
public interface RegisterApplicationMoveView extends BaseView {
    void showApplicationMove(ResponseRegisterApplicationMove response);
    /**
     * This is the same showError signature as the recurring-payment callbacks. A combined
     * implementer sees one method for every failure.
     */
    void showError(String message, ErrorObj error);
}
