package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;

/**
 * Callback for the credit indicative move back request, giving the response or the failure.
 */
public interface CreditIndicativeMoveBackView extends BaseView {
    /**
     * Same signature as showError in other views, including the move next view.
     */
    void showError(String message, ErrorObj error);
    /**
     * Receives the move back response once the request succeeds.
     */
    void showIndicativeMoveBack(ResponseCreditIndicativeMoveBack response);
}
