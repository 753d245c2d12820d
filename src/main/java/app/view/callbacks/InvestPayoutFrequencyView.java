package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutFrequency;

/**
 * Callback for the invest payout frequency request, giving the response or the failure.
 */
public interface InvestPayoutFrequencyView extends BaseView {
    /**
     * The response type is ResponseInvestPayoutFrequency, distinct from the payout change response
     * despite the shared prefix.
     */
    void onInvestPayoutFrequencyLoaded(ResponseInvestPayoutFrequency frequency);
    void onInvestPayoutFrequencyError(String msg, ErrorObj errorObj);
}
