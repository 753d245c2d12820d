/*
 * Interface whose screen is named for creating a money send operation, yet whose methods deliver
 * debit accounts.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Callback for the money send create operation request, answered with debit accounts, giving the response or the failure.
 */
public interface MoneySendCreateOperationView extends BaseView {
    /**
     * Receives a message and ErrorObj when the accounts cannot be loaded.
     */
    void onMoneySendDebitAccountsError(String message, ErrorObj error);
    /**
     * Receives the debit accounts response.
     */
    void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts accounts);
}
