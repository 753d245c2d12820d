package com.obledor.android.core.features.views.logout;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

/**
 * Callback for the logout request, giving the response or the failure.
 */
public interface LogoutView extends BaseView {
    void onLogoutFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Success hands over the ResponseLogout; failure gives errorMessage together with errorObj.
     */
    void onLogoutSuccess(ResponseLogout responseLogout);
}
