package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

/**
 * Callback for the credit employment occupation status callback request, giving the response or the
 * failure.
 */
public interface CreditEmploymentOccupationStatusCallbackView extends BaseView {
    /**
     * Failure path, with a message and error object; named apart from the other occupation status
     * view.
     */
    void onCreditEmploymentOccupationStatusCallbackFailed(String message, ErrorObj error);
    /**
     * Takes the same response type as the other occupation status view, under a different method
     * name.
     */
    void onCreditEmploymentOccupationStatusCallbackReceived(ResponseCreditEmploymentDetailsOccupationStatus response);
}
