package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetails;

/**
 * Callback for the credit employment details request, giving the response or the failure.
 */
public interface CreditEmploymentDetailsCallback extends BaseView {
    /**
     * Receives the employment details response once the request succeeds.
     */
    void onCreditEmploymentDetailsLoaded(ResponseCreditEmploymentDetails responseCreditEmploymentDetails);
    /**
     * Failure path, named distinctly from the save callback's failure method so both can coexist.
     */
    void onCreditEmploymentDetailsFailed(String message, ErrorObj errorObj);
}
