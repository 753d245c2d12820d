package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorization;

/**
 * Callback for the forgot pin authorization request, giving the response or the failure.
 */
public interface ForgotPinAuthorizationMvpView extends BaseView {
    /**
     * Failure passes a message and the error object; loaded passes the authorization response.
     */
    void onAuthorizationFailed(String message, ErrorObj error);
    void onAuthorizationLoaded(ResponseForgotPinAuthorization authorization);
}
