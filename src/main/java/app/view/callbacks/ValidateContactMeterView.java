package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;

/**
 * Callback for the validate contact meter request, giving the response or the failure.
 */
public interface ValidateContactMeterView extends BaseView {
    /**
     * The failure method is declared before the success one; declaration order has no effect on
     * implementers or callers.
     */
    void onValidateContactMeterFailed(String message, ErrorObj errorObj);
    void onValidateContactMeterReceived(ResponseValidateContactMeter responseValidateContactMeter);
}
