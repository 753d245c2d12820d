/*
 * Moxy presenter that logs the user out through two calls started back to back: the middleware
 * logout via LogoutModel and, only when OAuth is enabled in the session, the OAuth logout via
 * AuthManager. The middleware result returns through the LogoutListener callbacks at the end of
 * the class, and those callbacks pass it on to the view state. On the OAuth side, only a failure
 * to obtain the AuthManager reaches the view.
 */
package com.obledor.android.core.features.presenters.logout;

import models.AppResources;
import app.network.models.LogoutModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.logout.LogoutInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.core.utils.oauth.resultManager.OAuthRequestResultListener;

import java.util.Map;

import moxy.InjectViewState;

import net.openid.appauth.AuthorizationException;

import retrofit2.Response;

@InjectViewState
public class LogoutPresenter<T extends LogoutView> extends BasePresenter<T> implements LogoutModel.LogoutListener {
    private static final String TAG = "LogoutPresenter";

    /**
     * Passes null to the OAuth logout, so no extra parameters are sent.
     */
    @Deprecated
    public void doLogout(BaseInput input) {
        callMWLogout(input);
        callOAuthLogout(null);
    }

    public void doLogout(LogoutInput input) {
        callMWLogout(input);
        callOAuthLogout(input);
    }

    private void callMWLogout(BaseInput input) {
        // A null input reports failure with error code "5" and skips the middleware call, but
        // doLogout still goes on to the OAuth logout afterwards.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            ((LogoutView) getViewState()).onLogoutFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        // This presenter is the model's listener, so the overrides below receive the result.
        LogoutModel logoutModel = new LogoutModel(this);
        logoutModel.logout(input);
    }

    private void callOAuthLogout(LogoutInput logoutInput) {
        if (!SessionInformation.getSingleton().isOauthEnable()) {
            return;
        }
        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager authManager) {
                // The OAuth listener's success and error handlers do nothing, so the view hears
                // nothing of the OAuth outcome.
                OAuthRequestResultListener oauthListener = new OAuthRequestResultListener() {
                    @Override
                    public void onSuccess(String response, String token) {
                    }

                    @Override
                    public void onError(ErrorObj errorObj, String error, AuthorizationException ex) {
                    }
                };
                // Stays null for the deprecated overload, which passes no LogoutInput.
                Map<String, String> m = null;
                if (logoutInput != null) {
                    m = logoutInput.getExtraParameters();
                }
                authManager.performLogout(oauthListener, m);
            }

            @Override
            public void onError(ErrorObj errorObj, String errorMessage) {
                ((LogoutView) getViewState()).onLogoutFailed(errorMessage, errorObj);
            }
        });
    }

    @Override
    public void onLogoutFailed(String message, ErrorObj errorObj) {
        ((LogoutView) getViewState()).onLogoutFailed(message, errorObj);
    }

    @Override
    public void onLogoutSuccess(Response<ResponseLogout> myResponse) {
        // A null response is still reported as success, with a null body.
        if (myResponse != null) {
            ((LogoutView) getViewState()).onLogoutSuccess(myResponse.body());
        } else {
            ((LogoutView) getViewState()).onLogoutSuccess(null);
        }
    }
}
