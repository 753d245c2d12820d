package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePinAuthorization;

/**
 * Callback for the change pin authorization request, giving the response or the failure.
 */
public interface ChangePinAuthorizationView extends BaseView {
    /**
     * The pin failure has its own name, so it is not folded into the password view's showError.
     */
    void showChangePinAuthorizationError(String message, ErrorObj error);
    void onChangePinAuthorizationReceived(ResponseChangePinAuthorization authorization);
}
