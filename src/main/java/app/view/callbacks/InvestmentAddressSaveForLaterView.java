package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSaveForLater;

/**
 * Callback for the investment address save for later request, giving the response or the failure.
 */
public interface InvestmentAddressSaveForLaterView extends BaseView {
    /**
     * This is separate from InvestmentAddressSaveView, with a different response type and method
     * names, so one screen can implement both.
     */
    void onInvestmentAddressSaveForLaterSuccess(ResponseInvestmentAddressSaveForLater response);
    void onInvestmentAddressSaveForLaterError(String requestCode, ErrorObj error);
}
