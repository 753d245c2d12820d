package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycInitialize;

/**
 * Callback for the kyc initialize request, giving the response or the failure.
 */
public interface KycInitializeView extends BaseView {
    /**
     * This uses the bare request name for success and a Failed suffix for failure, as most Kyc
     * views do.
     */
    void onKycInitialize(ResponseKycInitialize response);
    void onKycInitializeFailed(String message, ErrorObj error);
}
