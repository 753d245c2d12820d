/*
 * Interface for the vouchers list screen, which receives the buy history transaction list.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

/**
 * Callback for the vouchers list request, giving the response or the failure.
 */
public interface VouchersListView extends BaseView {
    /**
     * Receives the status text and ErrorObj on failure.
     */
    void onRequestFailed(String status, ErrorObj error);
    /**
     * Receives the transaction list holding the vouchers.
     */
    void onResponseReceived(ResponseBuyHistoryTransactionList vouchersList);
}
