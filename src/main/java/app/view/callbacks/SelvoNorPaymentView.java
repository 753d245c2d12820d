/*
 * Interface for the SelvoNor payment screen; on success it gets the debit accounts together with
 * two flags.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Callback for the money send debit accounts request, giving the response or the failure.
 */
public interface SelvoNorPaymentView extends BaseView {
    /**
     * The two booleans, onSendMoneyShowAllFees and onSendMoneyShowTC, arrive with the accounts in
     * the same call.
     */
    void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts mMoneySendDebitAccounts, boolean onSendMoneyShowAllFees, boolean onSendMoneyShowTC);
    /**
     * Receives the resource text and ErrorObj on failure.
     */
    void onMoneySendDebitAccountsFailed(String resource, ErrorObj errorObj);
}
