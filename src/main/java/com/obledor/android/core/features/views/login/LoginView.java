/*
 * Declares every outcome the login flow can report to its screen. Biometric validation, challenge,
 * alias credentials, default biometric credential, login, mandatory permissions, OTP sending and
 * two-factor authentication each have callbacks.
 */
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
    /**
     * Biometric validation has only a failure callback; success is not reported through this
     * interface.
     */
    void onBiometricValidationFailed(String errorMessage, ErrorObj errorObj);
    void onChallengeFailed(String errorMessage, ErrorObj errorObj);
    void onChallengeSuccess(ChallengeOutput output);
    void onGetAliasAvailableCredentialsFailed(String errorMessage, ErrorObj errorObj);
    void onGetAliasAvailableCredentialsSuccess(AliasAvailableCredentialsOutput output);
    void onGetDefaultBiometricLoginCredentialFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Success here yields a CredentialType rather than a response object.
     */
    void onGetDefaultBiometricLoginCredentialSuccess(CredentialType credentialType);
    void onLoginFailed(String errorMessage, ErrorObj errorObj);
    void onLoginSuccess(ResponseLogin response);
    /**
     * Permission failures also carry the list of denied permissions, so the screen can tell which
     * ones are missing.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions);
    void onMandatoryPermissionsSuccess(CredentialType credentialType);
    void onSendOtpTokenFailed(String errorMessage, ErrorObj errorObj);
    void onSendOtpTokenSuccess(ResponseSendOtpToken response);
    void onTwoFactorAuthenticationFailed(String errorMessage, ErrorObj errorObj);
    void onTwoFactorAuthenticationSuccess(ResponseGeneric response);
    /**
     * Takes the same parameters as onMandatoryPermissionsFailed, including the denied permissions
     * list, but is a separate callback.
     */
    void userInvalidateMandatoryPermission(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions);
}
