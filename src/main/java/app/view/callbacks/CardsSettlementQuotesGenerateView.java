package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesGenerate;

/**
 * Callback for the cards settlement quotes generate request, giving the response or the failure.
 */
public interface CardsSettlementQuotesGenerateView extends BaseView {
    /**
     * Generate and list settlement quote callbacks use different names, so one screen can
     * implement both.
     */
    void onCardsSettlementQuotesGenerateSuccess(ResponseCardsSettlementQuotesGenerate responseCardsSettlementQuotesGenerate);
    void onCardsSettlementQuotesGenerateError(String message, ErrorObj errorObj);
}
