package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationUpdate;

/**
 * Callback for the kyc application update request, giving the response or the failure.
 */
public interface KycApplicationUpdateView extends BaseView {
    /**
     * Success has no Received suffix, and the failure is the same name plus Failed.
     */
    void onKycApplicationUpdate(ResponseKycApplicationUpdate response);
    void onKycApplicationUpdateFailed(String message, ErrorObj error);
}
