/*
 * Runs the third password-recovery step: it requests a recovery SMS token and submits the new
 * password, forwarding each result to the view. doLoginRecoverPassword takes the component tag
 * from its input and builds a new AuthModel. It shows loading and checks permissions, with
 * location marked optional. Once the check passes, it calls recoverPassword through the static
 * accessor. sendRecoverSms builds a new token model on each call. Every callback hides loading
 * only when BaseModel reports no pending task for the stored tag, then hands the response body, or
 * null, to the matching view method.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import android.Manifest;

import app.network.models.AuthModel;
import app.network.models.MapFactory;
import app.network.models.PasswordRecoveryTokenModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryStep3View;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryPresenterInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PasswordRecoveryStep3Presenter<T extends PasswordRecoveryStep3View> extends BasePresenter<T> implements PasswordRecoveryTokenModel.PasswordRecoveryTokenListener, AuthModel.LoginListener, AuthModel.PasswordRecoveryListener {

    private static final String TAG = "PasswordRecoveryStep3Presenter";

    /**
     * Both request methods overwrite this tag. The callbacks then check pending tasks against
     * whichever request ran last.
     */
    private Integer componentTag;

    /**
     * Replaced on every doLoginRecoverPassword call and read by the permission listener through
     * getLoginModel.
     */
    private AuthModel loginModel;

    public PasswordRecoveryStep3Presenter() {
    }

    public void doLoginRecoverPassword(final PasswordRecoveryPresenterInput passwordRecoveryPresenterInput) {
        componentTag = passwordRecoveryPresenterInput.getComponentTag();
        // The cast picks the PasswordRecoveryListener form of the constructor, because this
        // presenter also implements LoginListener. The model is therefore registered for recovery
        // callbacks.
        loginModel = new AuthModel((AuthModel.PasswordRecoveryListener) this);
        // Loading appears before the permission check starts, so it is visible during both the
        // check and the request.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String message, List<String> permissionsDenied) {
            }

            // The model is only reached after the permission check passes, and the same input
            // object is passed through unchanged.
            @Override
            public void onPermissionsValid() {
                //Call login from model
                PasswordRecoveryStep3Presenter.getLoginModel(PasswordRecoveryStep3Presenter.this).recoverPassword(passwordRecoveryPresenterInput);
            }
        };

        getValidatePermissions().setListener(validatePermissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }

    /**
     * Returns the AuthModel from the last doLoginRecoverPassword call, or null if that method has
     * not run.
     */
    public static AuthModel getLoginModel(PasswordRecoveryStep3Presenter instance) {
        return instance.loginModel;
    }


    /**
     * Public entry point that returns the map built by getRegistrationHashMap for SMS token use.
     */
    public HashMap<String, String> getHashMapForSmsToken() {
        return getRegistrationHashMap();
    }

    private static HashMap<String, String> getRegistrationHashMap() {
        // MapFactory builds the map from the fixed pair "1" and "Answers".
        return MapFactory.createMap("1", "Answers");
    }

    @Override
    public void onGetSendRecoverTokenFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetSendRecoverTokenFailed(message, error);
    }

    @Override
    public void onGetSendRecoverTokenSuccess(Response<ResponseOtpTokenPasswordRecovery> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null response passes a null body to the view.
        if (response != null)
            getViewState().onGetSendRecoverTokenSuccess(response.body());
        else
            getViewState().onGetSendRecoverTokenSuccess(null);
    }

    @Override
    public void onLoginFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onLoginFailed(message, error);
    }

    @Override
    public void onLoginSuccess(Response<ResponseLogin> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The login callbacks follow the same pattern, forwarding the body or null.
        if (response != null)
            getViewState().onLoginSuccess(response.body());
        else
            getViewState().onLoginSuccess(null);
    }


    @Override
    public void onRequestPasswordRecoveryFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The model's recovery-failure callback is forwarded to the view's
        // onRecoverPasswordFailed.
        getViewState().onRecoverPasswordFailed(message, error);
    }

    @Override
    public void onRequestPasswordRecoverySuccess(Response<ResponsePasswordRecovery> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The body is wrapped in a PasswordRecoveryOutput before it reaches the view. A null
        // response sends null to the view instead of wrapping anything.
        if (response != null)
            getViewState().onRecoverPasswordSuccess(new PasswordRecoveryOutput(response.body()));
        else
            getViewState().onRecoverPasswordSuccess(null);
    }

    public void sendRecoverSms(Integer componentTag) {
        this.componentTag = componentTag;
        // The token model is a local variable created on every call, not a field, and it calls
        // back into this presenter.
        PasswordRecoveryTokenModel passwordRecoveryTokenModel = new PasswordRecoveryTokenModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        passwordRecoveryTokenModel.requestRecoverToken(componentTag);
    }
}
