package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetSummary;

/**
 * Callback for the investment get summary request, giving the response or the failure.
 */
public interface InvestmentGetSummaryView extends BaseView {
    void onInvestmentGetSummaryReceived(ResponseInvestmentGetSummary response);
    /**
     * Same show-prefixed error naming as the get address view, but the names differ, so both can
     * share one implementing class.
     */
    void showInvestmentGetSummaryError(String error, ErrorObj errorObj);
}
