/*
 * Interface a forgot pin screen implements to learn how the V3 authorization request ended, in
 * addition to BaseView's calls.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorizationV3;

/**
 * Callback for the forgot pin authorization V3 request, giving the response or the failure.
 */
public interface ForgotPinAuthorizationV3View extends BaseView {
    /**
     * Receives the error text and the ErrorObj when authorization fails.
     */
    void onForgotPinAuthorizationError(String error, ErrorObj errorObj);
    /**
     * Receives the V3 authorization response when it succeeds.
     */
    void onForgotPinAuthorizationLoaded(ResponseForgotPinAuthorizationV3 response);
}
