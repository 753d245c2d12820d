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
    void onLoginFailed(final String errorMessage, final ErrorObj errorObj);
    void onLoginSuccess(final ResponseLogin response);
    void onMandatoryPermissionsFailed(final String errorMessage, final ErrorObj errorObj, final List<String> deniedPermissions);
    void userInvalidateMandatoryPermission(final String errorMessage, final ErrorObj errorObj, final List<String> deniedPermissions);
}
