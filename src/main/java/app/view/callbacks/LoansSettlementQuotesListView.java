package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesList;

/**
 * Callback for the loans settlement quotes list request, giving the response or the failure.
 */
public interface LoansSettlementQuotesListView extends BaseView {
    /**
     * MileLinNewView also declares onFailure(String, ErrorObj), so implementing both yields one
     * handler.
     */
    void onFailure(String message, ErrorObj error);
    void onResponseReceived(ResponseLoansSettlementQuotesList loansSettlementQuotesList);
}
