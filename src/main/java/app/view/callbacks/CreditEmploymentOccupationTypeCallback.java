package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;

/**
 * Callback for the credit employment occupation type request, giving the response or the failure.
 */
public interface CreditEmploymentOccupationTypeCallback extends BaseView {
    /**
     * Same name and parameter types as in the occupation type view, so one class implementing both
     * shares it.
     */
    void onCreditEmploymentOccupationTypeFailed(String message, ErrorObj errorObj);
    /**
     * Receives the occupation type response; the other occupation type view names this method
     * differently.
     */
    void onCreditEmploymentOccupationTypeLoaded(ResponseCreditEmploymentDetailsOccupationType responseCreditEmploymentDetailsOccupationType);
}
