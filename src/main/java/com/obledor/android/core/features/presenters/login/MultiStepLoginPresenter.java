/*
 * Runs a login request for a view that the caller passes in, and reports to that view instead of
 * the view state. doLoginMultiStep stores the view, tag, username and credentials and creates the
 * AuthModel. It then starts a permission check with the location permissions marked optional. Only
 * when permissions come back valid are the username and credentials checked and the login sent.
 * The model reports through onLoginFailed and onLoginSuccess, which hide loading unless tasks are
 * pending for the tag. A response with status "Ok" has its profiles, user type and menus copied
 * into the session singleton before the view is told.
 */
package com.obledor.android.core.features.presenters.login;

import app.network.models.AuthModel;

import android.Manifest;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.MultiStepLoginView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MultiStepLoginPresenter<T extends MultiStepLoginView> extends BasePresenter<T> implements AuthModel.LoginListener {

    private static final String TAG = MultiStepLoginPresenter.class.getSimpleName();

    /**
     * Each of these strings serves as both message and code in the ErrorObj built for a local
     * check, with INVALID_DATA as the error type.
     */
    public static final String ERROR_EMPTY_USERNAME = "errorEmptyUserName";
    public static final String ERROR_EMPTY_PASSWORD = "errorEmptyPassword";
    public static final String ERROR_EMPTY_CREDENTIAL_TYPE = "errorEmptyCredentialType";

    public static final String INVALID_DATA_ERROR_TYPE = "INVALID_DATA";


    private AuthModel loginModel;
    private Integer componentTag;
    private String username;
    private List<AuthCredential> authCredentials;
    /**
     * Replaced by each doLoginMultiStep call. All callbacks report to this view rather than to
     * getViewState().
     */
    private MultiStepLoginView multiStepLoginView;

    public MultiStepLoginPresenter() {
    }

    public void doLoginMultiStep(MultiStepLoginView multiStepLoginView, LoginPresenterInput loginPresenterInput) {
        this.multiStepLoginView = multiStepLoginView;

        this.componentTag = loginPresenterInput.getComponentTag();
        this.username = loginPresenterInput.getUsername();
        this.authCredentials = loginPresenterInput.getAuthCredentials();
        this.loginModel = new AuthModel(this, null, null, loginPresenterInput.getComponentTag());

        // Checking and login run inside this listener, so nothing is sent until the permission
        // check calls back.
        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {

            @Override
            public void onPermissionsValid() {
                // Checks run in order: the username first, then each credential in list order. The
                // first failure stops the loop and goes through onLoginFailed like a server error.
                if (TextUtils.isEmpty(username)) {
                    onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                    return;
                }
                // A null or empty credential list skips the credential checks and goes straight to
                // login.
                if (authCredentials != null && authCredentials.size() > 0) {
                    for (AuthCredential authCredential : authCredentials) {
                        if (authCredential.getAccessCodeTypeId() == null) {
                            onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                            return;
                        } else {
                            // Only credentials of the PASSWORD type need a non-empty password. For
                            // example, a credential with another type id and no password passes.
                            if (CredentialType.PASSWORD.equals(authCredential.getAccessCodeTypeId()) && TextUtils.isEmpty(authCredential.getPassword())) {
                                onLoginFailed(ERROR_EMPTY_PASSWORD, new ErrorObj(ERROR_EMPTY_PASSWORD, null, ERROR_EMPTY_PASSWORD, INVALID_DATA_ERROR_TYPE, true));
                                return;
                            }
                        }
                    }

                }
                loginModel.login(loginPresenterInput);
            }

            @Override
            public void onMandatoryPermissionDenied(String message, List<String> deniedPermissions) {
                // A denied mandatory permission gives error code "13" with the checker's message
                // and the list of denied permissions. Loading is not touched here.
                ErrorObj error = new ErrorObj("13", null, message, null, false);
                multiStepLoginView.onMandatoryPermissionsFailed(message, error, deniedPermissions);
            }
        };

        getValidatePermissions().setListener(permissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }

    @Override
    public void onLoginFailed(String feedbackMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            multiStepLoginView.hideLoading();
        }
        multiStepLoginView.onLoginFailed(feedbackMessage, error);
    }

    @Override
    public void onLoginSuccess(Response<ResponseLogin> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            multiStepLoginView.hideLoading();
        }
        // A null response or body is reported to the view as a failure with error code "8" and the
        // generic server error message, even though it arrived through the success callback.
        if (response != null && response.body() != null) {
            if (response.body().getStatus() != null && response.body().getResult() != null) {
                // The session is updated only when the status is exactly "Ok" and a result is
                // present. In every other case the body still goes to the view as a success.
                if (response.body().getStatus().equals("Ok")) {
                    if (response.body().getResult().getUserProfiles() != null) {
                        // The profile list is copied into the session. One profile sets
                        // single-profile to true, two or more set it to false, and an empty list
                        // leaves the earlier value in place.
                        SessionInformation.getSingleton().setUserProfiles(new ArrayList<>(response.body().getResult().getUserProfiles()));

                        if (response.body().getResult().getUserProfiles().size() > 1) {
                            SessionInformation.getSingleton().setSingleProfile(false);
                        } else if (response.body().getResult().getUserProfiles().size() == 1) {
                            SessionInformation.getSingleton().setSingleProfile(true);
                        }
                    }

                    // Corporate and alias values are each set only when present, so missing fields
                    // keep whatever the session already held.
                    if (response.body().getResult().getUserType() != null) {
                        if (response.body().getResult().getUserType().getCorporate() != null) {
                            SessionInformation.getSingleton().setIsCorporate(response.body().getResult().getUserType().getCorporate());
                        }
                        if (response.body().getResult().getUserType().getAliasType() != null) {
                            SessionInformation.getSingleton().setAliasType(response.body().getResult().getUserType().getAliasType());
                        }
                    }
                    // Menus are replaced only when the list is non-empty, and the stored flat list
                    // is cleared each time they are replaced.
                    if (response.body().getResult().getMenus() != null && response.body().getResult().getMenus().size() != 0) {
                        SessionInformation.getSingleton().setMenus(new ArrayList<>(response.body().getResult().getMenus()));
                        SessionInformation.getSingleton().setMenusFlatList(null);
                    }
                }
            }


            multiStepLoginView.onLoginSuccess(response.body());
        } else {
            ErrorObj error = new ErrorObj("8", null,
                    CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.error_generic_server_error_message), null, false);
            multiStepLoginView.onLoginFailed(error.getMessage(), error);
        }
    }
}
