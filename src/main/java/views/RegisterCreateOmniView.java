package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;

/**
 * Callback for the register create omni request, giving the response or the failure.
 */
public interface RegisterCreateOmniView extends BaseView {
    /**
     * The failure gets the message text and the ErrorObj. MessageResolver.getDisplayMessage turns
     * such a pair into shown text.
     */
    void onRegisterCreateOmniFailed(String message, ErrorObj error);
    void onRegisterCreateOmniSuccess(ResponseRegisterCreateOmni response);
}
