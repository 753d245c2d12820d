package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginAuthentication;

/**
 * Callback for the first login authentication request, giving the response or the failure.
 */
public interface FirstLoginAuthenticationView extends BaseView {
    /**
     * Failure gives a message and the error object; success gives the authentication response.
     */
    void onFirstLoginAuthenticationFailed(String message, ErrorObj error);
    void onFirstLoginAuthenticationSuccess(ResponseFirstLoginAuthentication authentication);
}
