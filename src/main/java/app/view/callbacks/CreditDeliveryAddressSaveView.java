package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDeliveryAddressSave;

/**
 * Callback for the credit delivery address save request, giving the response or the failure.
 */
public interface CreditDeliveryAddressSaveView extends BaseView {
    /**
     * Receives the delivery address save response; overloaded by type with other
     * onResponseReceived methods.
     */
    void onResponseReceived(ResponseCreditDeliveryAddressSave responseCreditDeliveryaddresssave);
    /**
     * Same signature as onRequestFailed in other views; one implementing class would share it.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
}
