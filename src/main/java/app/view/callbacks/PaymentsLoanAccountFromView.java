package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanAccountFrom;

/**
 * Callback for the payments loan account from request, giving the response or the failure.
 */
public interface PaymentsLoanAccountFromView extends BaseView {
    /**
     * Each name differs from the card-account callback only by Loan versus Card, so both can share
     * one class.
     */
    void onPaymentsLoanAccountFrom(ResponsePaymentsLoanAccountFrom response);
    void onPaymentsLoanAccountFromFailed(String error, ErrorObj errorObj);
}
