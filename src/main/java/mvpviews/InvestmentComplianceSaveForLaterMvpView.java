package mvpviews;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveForLater;

/**
 * Callback for the investment compliance save for later request, giving the response or the
 * failure.
 */
public interface InvestmentComplianceSaveForLaterMvpView extends BaseView {
    /**
     * Receives the response body type directly, not wrapped in a Retrofit Response as the model
     * listeners do.
     */
    void onInvestmentComplianceSaveForLaterSuccess(ResponseInvestmentComplianceSaveForLater response);
    void onInvestmentComplianceSaveForLaterFailed(String message, ErrorObj error);
}
