package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;

/**
 * Callback for the account transactions request, giving the response or the failure.
 */
public interface AccountTransactionsView extends BaseView {
    /**
     * The names are unique to this request, so a screen implementing several callback interfaces
     * has no clash.
     */
    void onAccountTransactionsFailed(String message, ErrorObj error);
    void onAccountTransactionsReceived(ResponseAccountTransactions transactions);
}
