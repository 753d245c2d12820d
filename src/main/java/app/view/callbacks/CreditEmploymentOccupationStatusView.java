package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

/**
 * Callback for the credit employment occupation status request, giving the response or the failure.
 */
public interface CreditEmploymentOccupationStatusView extends BaseView {
    /**
     * Takes the same response type as the occupation status callback view, under a different name.
     */
    void onCreditEmploymentOccupationStatusReceived(ResponseCreditEmploymentDetailsOccupationStatus creditEmploymentOccupationStatus);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onCreditEmploymentOccupationStatusFailed(String message, ErrorObj error);
}
