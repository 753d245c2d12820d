/*
 * Interface for a screen listing payment types, with a method for the loaded list and one for the
 * failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

/**
 * Callback for the payment types request, giving the response or the failure.
 */
public interface PaymentTypesView extends BaseView {
    /**
     * Receives the payment types response.
     */
    void onPaymentTypesReceived(ResponsePaymentTypes responsePaymentTypes);
    /**
     * Receives a message and ErrorObj on failure.
     */
    void onPaymentTypesFailed(String message, ErrorObj error);
}
