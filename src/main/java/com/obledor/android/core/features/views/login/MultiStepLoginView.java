package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;

import java.util.List;

/**
 * View callbacks for multi step login; the presenter reports each outcome through one of the
 * methods below.
 */
public interface MultiStepLoginView extends BaseView {
    void onLoginFailed(String errorMessage, ErrorObj errorObj);
    void onLoginSuccess(ResponseLogin response);
    /**
     * Permission checks here report only failures; unlike LoginView, this interface has no
     * onMandatoryPermissionsSuccess.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions);
    void userInvalidateMandatoryPermission(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions);
}
