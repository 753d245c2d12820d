package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupBackToStep;

/**
 * Callback for the pending credit wrapup back to step request, giving the response or the failure.
 */
public interface PendingCreditWrapupBackToStepView extends BaseView {
    /**
     * This has the same showError signature as the wrapup contracts callback, so a class
     * implementing both has one error handler.
     */
    void showError(String message, ErrorObj error);
    void showBackToStep(ResponsePendingCreditWrapupBackToStep response);
}
