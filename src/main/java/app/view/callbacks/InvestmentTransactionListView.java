package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

/**
 * Callback for the investment transaction list request, giving the response or the failure.
 */
public interface InvestmentTransactionListView extends BaseView {
    /**
     * showError has the same signature as in the logs, lotto and loans statements views, so one
     * method serves all.
     */
    void showError(String message, ErrorObj error);
    void showInvestmentTransactions(ResponseInvestmentTransactionList responseInvestmentTransactionList);
}
