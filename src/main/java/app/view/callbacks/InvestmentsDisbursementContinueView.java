package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;

/**
 * Callback for the investments disbursement continue request, giving the response or the failure.
 */
public interface InvestmentsDisbursementContinueView extends BaseView {
    /**
     * Request-named methods keep disbursement results away from the shared onResponseReceived and
     * showError handlers.
     */
    void onInvestmentsDisbursementContinueFailed(String message, ErrorObj error);
    void onInvestmentsDisbursementContinueReceived(ResponseInvestmentsDisbursementContinue response);
}
