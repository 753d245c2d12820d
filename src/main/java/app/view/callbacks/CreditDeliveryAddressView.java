package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditGetDeliveryAddress;

/**
 * Callback for the credit delivery address request, giving the response or the failure.
 */
public interface CreditDeliveryAddressView extends BaseView {
    /**
     * Same signature as showError in other views, so one implementing class shares the method.
     */
    void showError(String message, ErrorObj error);
    /**
     * Receives the stored delivery address response once the request succeeds.
     */
    void showDeliveryAddress(ResponseCreditGetDeliveryAddress deliveryAddress);
}
