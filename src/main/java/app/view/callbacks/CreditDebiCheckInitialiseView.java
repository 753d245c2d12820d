package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckInitialise;

/**
 * Callback for the credit debi check initialise request, giving the response or the failure.
 */
public interface CreditDebiCheckInitialiseView extends BaseView {
    /**
     * Overloaded by response type with the other onResponseReceived declarations in this package.
     */
    void onResponseReceived(ResponseCreditDebiCheckInitialise responseCreditDebicheckinitialise);
    /**
     * Same signature as onRequestFailed in other views; one implementing class would get one
     * shared method.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
}
