package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;

/**
 * Callback for the forgot pin selfie request, giving the response or the failure.
 */
public interface ForgotPinSelfieView extends BaseView {
    /**
     * Takes ResponseForgotPinSelfieInitialize only, so the compiler rejects any other response
     * type passed here.
     */
    void onForgotPinSelfieLoaded(ResponseForgotPinSelfieInitialize response);
    void onForgotPinSelfieError(String error, ErrorObj errorObj);
}
