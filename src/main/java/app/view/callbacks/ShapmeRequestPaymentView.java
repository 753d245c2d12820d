/*
 * Interface for the Shapme request payment screen, which needs the debit accounts and two flags
 * about the user's setup.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * View callback for the money send debit accounts request: the response on load with two flags, or
 * a message and ErrorObj on failure.
 */
public interface ShapmeRequestPaymentView extends BaseView {

    /**
     * hasMoneySend and hasAccountPockets are passed in the same call as the accounts, so both are
     * known when the accounts arrive.
     */
    void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts response, boolean hasMoneySend, boolean hasAccountPockets);

    /**
     * Receives a message and ErrorObj on failure.
     */
    void onMoneySendDebitAccountsFailed(String message, ErrorObj errorObj);
}
