package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBestTimeCall;

/**
 * Callback for the credit best time call request, giving the response or the failure.
 */
public interface CreditBestTimeCallView extends BaseView {
    /**
     * Same signature as showError in other views, so a class implementing several gets one shared
     * method.
     */
    void showError(String message, ErrorObj error);
    /**
     * Receives the best time to call response once the request succeeds.
     */
    void onCreditBestTimeCallReceived(ResponseCreditBestTimeCall creditBestTimeCall);
}
