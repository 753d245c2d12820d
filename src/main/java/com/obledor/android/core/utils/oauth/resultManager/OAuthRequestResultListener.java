/*
 * Callback that the OAuth flow reports to: onSuccess on completion, and onError with an error
 * object, a message and, when one exists, the AppAuth exception.
 */
package com.obledor.android.core.utils.oauth.resultManager;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.io.Serializable;

import net.openid.appauth.AuthorizationException;

public interface OAuthRequestResultListener extends Serializable {
    void onSuccess(String successTitle, String successMessage);
    void onError(ErrorObj error, String errorMessage, AuthorizationException authorizationException);
}
