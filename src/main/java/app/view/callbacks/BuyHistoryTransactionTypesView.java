package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;

/**
 * Callback for the buy history transaction types request, giving the response or the failure.
 */
public interface BuyHistoryTransactionTypesView extends BaseView {
    void onTransactionTypesFailed(String message, ErrorObj errorObj);
    /**
     * onResponseReceived is overloaded by response type across the buy views, and this overload
     * takes the transaction types.
     */
    void onResponseReceived(ResponseBuyHistoryTransactionTypes responseBuyHistoryTransactionTypes);
}
