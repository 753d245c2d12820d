package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationCancel;

/**
 * Callback for the kyc application cancel request, giving the response or the failure.
 */
public interface KycApplicationCancelView extends BaseView {
    /**
     * Named apart from the KycView callbacks, which use the shared onResponseReceived and
     * onRequestFailed.
     */
    void onKycApplicationCancelReceived(ResponseKycApplicationCancel response);
    void onKycApplicationCancelFailed(String message, ErrorObj error);
}
