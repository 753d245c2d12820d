package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;

/**
 * Callback for the process load user request, giving the response or the failure.
 */
public interface ProcessLoadUserView extends BaseView {
    /**
     * The success argument is named user, but it holds the whole ResponseProcessLoadUser, not a
     * user object alone.
     */
    void onProcessLoadUserReceived(ResponseProcessLoadUser user);
    void onProcessLoadUserFailed(String message, ErrorObj error);
}
