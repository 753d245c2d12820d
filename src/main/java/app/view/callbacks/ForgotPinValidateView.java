package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;

/**
 * View callbacks for forgot pin validate; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ForgotPinValidateView extends BaseView {
    /**
     * Unlike the other callbacks, failures here also carry an int code. showErrorWithRetry gets
     * the ErrorObj as well, but showCodedMessage does not.
     */
    void showErrorWithRetry(String message, ErrorObj errorObj, int code);
    void showCodedMessage(String message, int code);
    void showForgotPinValidated(ResponseForgotPinValidateV2 responseForgotPinValidateV2);
}
