package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanNew;

/**
 * Callback for the payments loan new request, giving the response or the failure.
 */
public interface PaymentsLoanNewView extends BaseView {
    /**
     * This is the failure callback despite the name order; onPaymentsLoanNew is the success path.
     */
    void onPaymentsLoanNewFailed(String error, ErrorObj errorObj);
    void onPaymentsLoanNew(ResponsePaymentsLoanNew response);
}
