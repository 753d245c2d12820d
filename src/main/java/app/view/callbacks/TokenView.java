package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;

/**
 * Callback for the token request, giving the response or the failure.
 */
public interface TokenView extends BaseView {
    /**
     * Same showError(String, ErrorObj) as other callbacks here; an implementer of several shares
     * one error body.
     */
    void showError(String message, ErrorObj error);
    void onTokenReceived(ResponseToken responseToken);
}
