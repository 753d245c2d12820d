package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetAddress;

/**
 * Callback for the investment get address request, giving the response or the failure.
 */
public interface InvestmentGetAddressView extends BaseView {
    /**
     * The error path is the show-prefixed method, and the response comes through
     * onInvestmentGetAddressReceived.
     */
    void showInvestmentGetAddressError(String error, ErrorObj errorObj);
    void onInvestmentGetAddressReceived(ResponseInvestmentGetAddress response);
}
