package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLoginFirst;

/**
 * Callback for the custom login first request, giving the response or the failure.
 */
public interface CustomLoginFirstView extends BaseView {
    /**
     * Receives the first login step response once the request succeeds.
     */
    void onCustomLoginFirstReceived(ResponseCustomLoginFirst responseCustomLoginFirst);
    /**
     * Same signature as showError in other views, so one implementing class shares it.
     */
    void showError(String message, ErrorObj error);
}
