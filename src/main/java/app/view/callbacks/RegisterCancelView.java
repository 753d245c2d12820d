package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCancel;

/**
 * Callback for the register cancel request, giving the response or the failure.
 */
public interface RegisterCancelView extends BaseView {
    /**
     * This showError is shared with the other showError(String, ErrorObj) callbacks in this
     * package.
     */
    void showError(String message, ErrorObj error);
    void showRegisterCancel(ResponseRegisterCancel response);
}
