package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;

/**
 * Callback for the forgot pin selfie initialize request, giving the response or the failure.
 */
public interface ForgotPinSelfieInitializeView extends BaseView {
    void onForgotPinSelfieLoaded(ResponseForgotPinSelfieInitialize response);
    void onForgotPinSelfieError(String error, ErrorObj errorObj);
}
