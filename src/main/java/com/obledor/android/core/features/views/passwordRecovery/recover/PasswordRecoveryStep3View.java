/*
 * Declares how a presenter reports the third recovery step back to its screen. It covers sending a
 * recovery token, recovering the password and logging in, each with a paired success and failure
 * callback, plus a permissions failure.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;

import java.util.List;

/**
 * View callbacks for password recovery step 3; the presenter reports each outcome through one of
 * the methods below.
 */
public interface PasswordRecoveryStep3View extends BaseView {
    void onGetSendRecoverTokenFailed(String errorMessage, ErrorObj error);
    void onGetSendRecoverTokenSuccess(ResponseOtpTokenPasswordRecovery response);
    void onLoginFailed(String errorMessage, ErrorObj error);
    void onLoginSuccess(ResponseLogin response);
    /**
     * Same shape as the other failures, but with the denied permissions appended as a list.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> deniedPermissions);
    void onRecoverPasswordFailed(String errorMessage, ErrorObj error);
    /**
     * Success delivers a PasswordRecoveryOutput rather than a raw network response.
     */
    void onRecoverPasswordSuccess(PasswordRecoveryOutput passwordRecoveryOutput);
}
