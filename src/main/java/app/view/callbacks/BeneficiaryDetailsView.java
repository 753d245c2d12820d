package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;

/**
 * Callback for the beneficiary details request, giving the response or the failure.
 */
public interface BeneficiaryDetailsView extends BaseView {
    /**
     * Names tie both outcomes to the details request, unlike the generic onFailure used elsewhere.
     */
    void onBeneficiaryDetailsReceived(ResponseBeneficiaryDetails responseBeneficiaryDetails);
    void onBeneficiaryDetailsFailed(String message, ErrorObj errorObj);
}
