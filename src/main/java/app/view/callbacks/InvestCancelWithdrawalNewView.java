/*
 * Interface for a screen waiting on the result of cancelling an investment withdrawal, beyond
 * BaseView's calls.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;

/**
 * Callback for the invest cancel withdrawal request, giving the response or the failure.
 */
public interface InvestCancelWithdrawalNewView extends BaseView {
    /**
     * Receives a message and ErrorObj when cancelling fails.
     */
    void onInvestCancelWithdrawalError(String msg, ErrorObj errorObj);
    /**
     * Receives the cancel withdrawal response when it succeeds.
     */
    void onInvestCancelWithdrawalLoaded(ResponseInvestCancelWithdrawal response);
}
