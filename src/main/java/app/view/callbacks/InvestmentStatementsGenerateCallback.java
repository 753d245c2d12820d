package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;

/**
 * Callback for the investment statements generate request, giving the response or the failure.
 */
public interface InvestmentStatementsGenerateCallback extends BaseView {
    /**
     * This is kept apart from LoansStatementsGenerateView, which uses the shared
     * onResponseReceived name where this one does not.
     */
    void onInvestmentStatementsGenerated(ResponseInvestmentStatementsGenerate response);
    void onInvestmentStatementsGenerateFailed(String error, ErrorObj errorObj);
}
