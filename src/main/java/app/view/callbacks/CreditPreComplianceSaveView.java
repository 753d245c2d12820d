package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceSave;

/**
 * Callback for the credit pre compliance save request, giving the response or the failure.
 */
public interface CreditPreComplianceSaveView extends BaseView {
    /**
     * Same signature as onFailure in the last employer view; one implementing class shares it.
     */
    void onFailure(String errorMessage, ErrorObj error);
    /**
     * Receives the pre compliance save response once the request succeeds.
     */
    void onCreditPreComplianceSave(ResponseCreditPreComplianceSave response);
}
