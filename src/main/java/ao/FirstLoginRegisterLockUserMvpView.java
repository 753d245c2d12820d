package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

/**
 * Callback for the first login register lock user request, giving the response or the failure.
 */
public interface FirstLoginRegisterLockUserMvpView extends BaseView {
    /**
     * Locked passes the lock user response; failure passes a message and the error.
     */
    void onUserLocked(ResponseRegisterLockUser user);
    void onLockUserFailed(String message, ErrorObj error);
}
