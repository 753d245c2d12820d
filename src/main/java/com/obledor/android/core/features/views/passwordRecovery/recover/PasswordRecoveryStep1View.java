/*
 * Declares the callbacks a presenter uses to report the first password recovery step to its
 * screen. It covers fetching identity keys and validating the user, each with a success and a
 * failure method, plus a failure for mandatory permissions.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import java.util.List;

/**
 * View callbacks for password recovery step 1; the presenter reports each outcome through one of
 * the methods below.
 */
public interface PasswordRecoveryStep1View extends BaseView {
    void onGetIdentityKeysFailed(String errorMessage, ErrorObj error);
    void onGetIdentityKeysSuccess(ResponseIdentityKeys response);
    /**
     * Unlike the other failures, it also passes the list of permissions that were denied.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> deniedPermissions);
    void onValidateRecoverUserFailed(String errorMessage, ErrorObj error);
    void onValidateRecoverUserSuccess(ResponseValidateRecoverUser response);
}
