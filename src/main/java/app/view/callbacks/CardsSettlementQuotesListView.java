package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesList;

/**
 * Callback for the cards settlement quotes list request, giving the response or the failure.
 */
public interface CardsSettlementQuotesListView extends BaseView {
    /**
     * Kept apart from the generate callback by name, though both concern settlement quotes on one
     * card.
     */
    void onCardsSettlementQuotesListSuccess(ResponseCardsSettlementQuotesList responseCardsSettlementQuotesList);
    void onCardsSettlementQuotesListError(String message, ErrorObj errorObj);
}
