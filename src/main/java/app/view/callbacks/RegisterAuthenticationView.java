/*
 * Interface for the registration authentication screen, which waits on the register check with one
 * method per outcome.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

/**
 * Callback for the register check request, giving the response or the failure.
 */
public interface RegisterAuthenticationView extends BaseView {
    /**
     * Receives a message and ErrorObj on failure.
     */
    void showError57(String message, ErrorObj error);
    /**
     * Receives the register check response.
     */
    void showRegisterCheck(ResponseRegisterCheck response);
}
