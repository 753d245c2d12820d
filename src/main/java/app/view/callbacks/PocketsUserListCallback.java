package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserList;

/**
 * Callback for the pockets user list request, giving the response or the failure.
 */
public interface PocketsUserListCallback extends BaseView {
    /**
     * The failure is declared first. The parameters are errorMessage and errorObject, matching the
     * other Callback-suffixed interfaces.
     */
    void onPocketsUserListFailed(String errorMessage, ErrorObj errorObject);
    void onPocketsUserListLoaded(ResponsePocketsUserList response);
}
