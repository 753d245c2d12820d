package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPin;

/**
 * Callback for the forgot pin request, giving the response or the failure.
 */
public interface ForgotPinMvpView extends BaseView {
    /**
     * Loaded passes the forgot pin response; failure passes a message and the error.
     */
    void onForgotPinLoaded(ResponseForgotPin pin);
    void onGetForgotPinFailed(String message, ErrorObj error);
}
