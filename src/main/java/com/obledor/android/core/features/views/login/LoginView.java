package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.generic.ChallengeOutput;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import java.util.List;

/**
 * View callbacks for login; the presenter reports each outcome through one of the methods below.
 */
public interface LoginView extends BaseView {
    void onBiometricValidationFailed(final String errorMessage, final ErrorObj errorObj);
    void onChallengeFailed(final String errorMessage, final ErrorObj errorObj);
    void onChallengeSuccess(final ChallengeOutput output);
    void onGetAliasAvailableCredentialsFailed(final String errorMessage, final ErrorObj errorObj);
    void onGetAliasAvailableCredentialsSuccess(final AliasAvailableCredentialsOutput output);
    void onGetDefaultBiometricLoginCredentialFailed(final String errorMessage, final ErrorObj errorObj);
    void onGetDefaultBiometricLoginCredentialSuccess(final CredentialType credentialType);
    void onLoginFailed(final String errorMessage, final ErrorObj errorObj);
    void onLoginSuccess(final ResponseLogin response);
    void onMandatoryPermissionsFailed(final String errorMessage, final ErrorObj errorObj, final List<String> deniedPermissions);
    void onMandatoryPermissionsSuccess(final CredentialType credentialType);
    void onSendOtpTokenFailed(final String errorMessage, final ErrorObj errorObj);
    void onSendOtpTokenSuccess(final ResponseSendOtpToken response);
    void onTwoFactorAuthenticationFailed(final String errorMessage, final ErrorObj errorObj);
    void onTwoFactorAuthenticationSuccess(final ResponseGeneric response);
    void userInvalidateMandatoryPermission(final String errorMessage, final ErrorObj errorObj, final List<String> deniedPermissions);
}
