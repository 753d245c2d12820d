package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;

/**
 * Callback for the investment my details move request, giving the response or the failure.
 */
public interface InvestmentMyDetailsMoveView extends BaseView {
    void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove response);
    /**
     * Failure here uses the Failed suffix, unlike the show-prefixed errors of the neighbouring
     * investment views.
     */
    void onInvestmentMyDetailsMoveFailed(String error, ErrorObj errorObj);
}
