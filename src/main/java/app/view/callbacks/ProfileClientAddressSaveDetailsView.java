/*
 * Interface whose screen is named for saving address details, yet whose methods report the money
 * send debit accounts.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Callback for the money send debit accounts request, giving the response or the failure.
 */
public interface ProfileClientAddressSaveDetailsView extends BaseView {
    /**
     * Receives the debit accounts response on success.
     */
    void onMoneySendDebitAccounts(ResponseMoneySendDebitAccounts accounts);
    /**
     * Receives a message and ErrorObj on failure.
     */
    void onMoneySendDebitAccountsFailed(String message, ErrorObj error);
}
