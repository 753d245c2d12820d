package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryValidate;

/**
 * Callback for the beneficiary validate request, giving the response or the failure.
 */
public interface BeneficiaryValidateView extends BaseView {
    /**
     * Validate failure is reported apart from add edit failure, so each step can react on its own.
     */
    void onBeneficiaryValidateFailed(String message, ErrorObj errorObj);
    void onBeneficiaryValidateReceived(ResponseBeneficiaryValidate responseBeneficiaryValidate);
}
