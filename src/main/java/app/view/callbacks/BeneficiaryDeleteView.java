package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDelete;

/**
 * Callback for the beneficiary delete request, giving the response or the failure.
 */
public interface BeneficiaryDeleteView extends BaseView {
    /**
     * Delete handlers have their own names, so a screen that also validates or edits keeps each
     * result separate.
     */
    void onBeneficiaryDeleteReceived(ResponseBeneficiaryDelete responseBeneficiaryDelete);
    void onBeneficiaryDeleteFailed(String message, ErrorObj errorObj);
}
