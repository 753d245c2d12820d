package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Callback for the money send debit accounts second request, giving the response or the failure.
 */
public interface MoneySendDebitAccountsSecondView extends BaseView {
    /**
     * Uses names distinct from MoneySendDebitAccountsView, so one class can implement both and
     * tell the two results apart.
     */
    void onMoneySendDebitAccountsSecond(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts);
    void onMoneySendDebitAccountsSecondFailed(String message, ErrorObj errorObj);
}
