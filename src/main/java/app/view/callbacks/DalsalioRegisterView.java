package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioRegister;

/**
 * Callback for the dalsalio register request, giving the response or the failure.
 */
public interface DalsalioRegisterView extends BaseView {
    /**
     * Shares the showError signature with the signup callback, so one class implementing both
     * cannot tell which request failed.
     */
    void showError(String message, ErrorObj error);
    void onDalsalioRegisterReceived(ResponseDalsalioRegister response);
}
