package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesGenerate;

/**
 * Callback for the loans settlement quotes generate request, giving the response or the failure.
 */
public interface LoansSettlementQuotesGenerateView extends BaseView {
    /**
     * Failure has a dedicated name, while success uses the shared onResponseReceived overload
     * picked by response type.
     */
    void onSettlementQuotesGenerateFailed(String message, ErrorObj error);
    void onResponseReceived(ResponseLoansSettlementQuotesGenerate loansSettlementQuotesCommissionGeneate);
}
