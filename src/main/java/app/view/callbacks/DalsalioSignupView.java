package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioSignup;

/**
 * Callback for the dalsalio signup request, giving the response or the failure.
 */
public interface DalsalioSignupView extends BaseView {
    void onDalsalioSignupReceived(ResponseDalsalioSignup response);
    /**
     * Same signature as DalsalioRegisterView.showError, so in a class implementing both, one
     * method handles both failures.
     */
    void showError(String message, ErrorObj error);
}
