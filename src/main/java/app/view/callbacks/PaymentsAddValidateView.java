/*
 * Interface for a screen validating a payment being added; the result is untyped.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

/**
 * Callback for the payments add validate request, giving the response or the failure.
 */
public interface PaymentsAddValidateView extends BaseView {
    /**
     * The response arrives as a plain Object, so the implementer must cast it to the type it
     * expects.
     */
    void onResultReceived(Object response);
    /**
     * Receives the error text and ErrorObj.
     */
    void onObjectResultFailed(String error, ErrorObj errorObj);
}
