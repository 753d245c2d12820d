package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;

/**
 * Callback for the invest payout change request, giving the response or the failure.
 */
public interface InvestPayoutChangeView extends BaseView {
    /**
     * Loaded and Error suffixes match the payout frequency view, and the names differ, so both can
     * sit in one class.
     */
    void onInvestPayoutChangeLoaded(ResponseInvestPayoutChange change);
    void onInvestPayoutChangeError(String msg, ErrorObj errorObj);
}
