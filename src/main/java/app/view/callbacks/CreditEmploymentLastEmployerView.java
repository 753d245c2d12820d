package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsLastEmployer;

/**
 * Callback for the credit employment last employer request, giving the response or the failure.
 */
public interface CreditEmploymentLastEmployerView extends BaseView {
    /**
     * Same signature as onFailure in the pre compliance save view; one implementing class shares
     * it.
     */
    void onFailure(String message, ErrorObj error);
    /**
     * Receives the last employer response once the request succeeds.
     */
    void onCreditEmploymentLastEmployerReceived(ResponseCreditEmploymentDetailsLastEmployer creditEmploymentLastEmployer);
}
