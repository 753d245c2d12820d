package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

/**
 * Callback for the buy history transaction list request, giving the response or the failure.
 */
public interface BuyHistoryTransactionListView extends BaseView {
    /**
     * Same failure signature as the secondary and menu options views, so the calls merge in one
     * implementer.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
    void onResponseReceived(ResponseBuyHistoryTransactionList responseBuyHistoryTransactionList);
}
