package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveNext;

/**
 * Callback for the credit indicative move next request, giving the response or the failure.
 */
public interface CreditIndicativeMoveNextView extends BaseView {
    /**
     * Same signature as showError in other views, including the move back view.
     */
    void showError(String message, ErrorObj error);
    /**
     * Receives the move next response once the request succeeds.
     */
    void showIndicativeMoveNext(ResponseCreditIndicativeMoveNext response);
}
