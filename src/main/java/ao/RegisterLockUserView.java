package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

/**
 * Callback for the register lock user request, giving the response or the failure.
 */
public interface RegisterLockUserView extends BaseView {
    /**
     * Failure passes a message and the error object; success passes the lock user response.
     */
    void onGetRegisterLockUserFailed(String message, ErrorObj error);
    void onGetRegisterLockUserSuccess(ResponseRegisterLockUser response);
}
