/*
 * Interface for the voucher buy screen, which waits on the debit accounts through its own pair of
 * methods.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Callback for the voucher buy request, giving the response or the failure.
 */
public interface VoucherBuyView extends BaseView {
    /**
     * Receives the debit accounts response on success.
     */
    void onMoneySendDebitAccountsSecond(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts);
    /**
     * Receives a message and ErrorObj on failure.
     */
    void onMoneySendDebitAccountsSecondFailed(String message, ErrorObj errorObj);
}
