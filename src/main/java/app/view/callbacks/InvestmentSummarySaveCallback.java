package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentSummarySave;

/**
 * Callback for the investment summary save request, giving the response or the failure.
 */
public interface InvestmentSummarySaveCallback extends BaseView {
    /**
     * Failure is declared before success, and an implementer must provide both regardless of
     * order.
     */
    void onInvestmentSummarySaveFailed(String error, ErrorObj errorObj);
    void onInvestmentSummarySaved(ResponseInvestmentSummarySave response);
}
