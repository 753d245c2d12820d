package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePasswordAuthorization;

/**
 * Callback for the change password authorization request, giving the response or the failure.
 */
public interface ChangePasswordAuthorizationView extends BaseView {
    /**
     * showError here merges with the other showError(String, ErrorObj) declarations in any class
     * implementing several of them.
     */
    void showError(String message, ErrorObj error);
    void onChangePasswordAuthorizationReceived(ResponseChangePasswordAuthorization authorization);
}
