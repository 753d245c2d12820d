package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetails;

/**
 * Callback for the credit financial details request, giving the response or the failure.
 */
public interface CreditFinancialDetailsView extends BaseView {
    /**
     * Overloads the save view's onResponseReceived by response type within a class implementing
     * both.
     */
    void onResponseReceived(ResponseCreditFinancialDetails responseCreditFinancialdetails);
    /**
     * Failure path, named distinctly so it stays apart from the save view's onRequestFailed.
     */
    void onFinancialDetailsFailed(String message, ErrorObj errorObj);
}
