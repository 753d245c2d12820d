package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinV3;

/**
 * Callback for the forgot pin v 3 request, giving the response or the failure.
 */
public interface ForgotPinV3View extends BaseView {
    /**
     * Failure path. The V3 in its name keeps it apart from the failure methods of the other forgot
     * pin callbacks.
     */
    void onForgotPinV3Error(String error, ErrorObj errorObj);
    void onForgotPinV3Loaded(ResponseForgotPinV3 response);
}
