package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Callback for the money send debit accounts flags request, giving the response or the failure.
 */
public interface MoneySendDebitAccountsFlagsView extends BaseView {
    /**
     * This takes the same response type as MoneySendDebitAccountsCallback, but distinct method
     * names let one class implement both.
     */
    void onMoneySendDebitAccountsFlagsLoaded(ResponseMoneySendDebitAccounts accounts, boolean canSend, boolean canReceive);
    void onMoneySendDebitAccountsFlagsError(String message, ErrorObj error);
}
