package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterAuthenticationMethod;

/**
 * Callback for the register authentication method request, giving the response or the failure.
 */
public interface RegisterAuthenticationMethodView extends BaseView {
    /**
     * showError is the failure path, taking a message and the error; the other gets the response.
     */
    void showError(String message, ErrorObj error);
    void showAuthenticationMethod(ResponseRegisterAuthenticationMethod response);
}
