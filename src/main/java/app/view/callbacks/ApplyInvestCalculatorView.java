package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;

/**
 * Callback for the apply invest calculator request, giving the response or the failure.
 */
public interface ApplyInvestCalculatorView extends BaseView {
    /**
     * Success uses its own name, but the failure below is the shared showError used by several
     * interfaces.
     */
    void onApplyInvestCalculatorReceived(ResponseApplyInvestCalculator response);
    /**
     * Same signature as showError in other callbacks here; one implementing class gets a single
     * shared body.
     */
    void showError(String general_error, ErrorObj errors);
}
