/*
 * Runs the password recovery flow for one view: identity keys, user validation, security-answer
 * validation, recovery token sending and the password recovery request itself. Four of these go
 * through one lazily created PasswordRecoveryModel. Password recovery goes through a new AuthModel
 * per call. The recovery request and user validation start only after a permission check, which
 * runs them from its onPermissionsValid callback; a mandatory denial goes to the view instead.
 * Every public method records the input's component tag in a field shared by all callbacks. Each
 * callback hides loading when that tag has no pending tasks, then forwards the body or error to
 * the matching view method.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import android.Manifest;

import models.AppResources;
import app.network.models.AuthModel;
import app.network.models.PasswordRecoveryModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryPresenterInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverQuestionsInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverUserInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PasswordRecoveryPresenter<T extends PasswordRecoveryView> extends BasePresenter<T> implements
        PasswordRecoveryModel.IdentityKeysListener,
        PasswordRecoveryModel.ValidateRecoverUserListener,
        PasswordRecoveryModel.ValidateRecoverQuestionsListener,
        PasswordRecoveryModel.SendRecoverTokenListener,
        AuthModel.PasswordRecoveryListener {

    /**
     * Builds the model on first use with this presenter in all four listener roles, then returns
     * the same instance. Public methods call this getter instead of the field so the first request
     * creates it.
     */
    private PasswordRecoveryModel getPasswordRecoveryModel() {
        if (passwordRecoveryModel == null) {
            passwordRecoveryModel = new PasswordRecoveryModel(this, this,
                    this, this);
        }
        return passwordRecoveryModel;
    }

    private static final String TAG = "PasswordRecoveryPresenter";

    private PasswordRecoveryModel passwordRecoveryModel;
    /**
     * Replaced on each doLoginRecoverPassword call and read later by the permission listener,
     * which uses whichever instance is stored when permissions resolve.
     */
    private AuthModel loginModel;

    /**
     * Shared by every request; a later request overwrites the tag that earlier callbacks check.
     */
    private Integer componentTag;

    private void invalidPresenterInputErrorOnDoLoginRecoverPassword() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onRecoverPasswordFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    /**
     * The view receives the generic server error text, while the ErrorObj carries the
     * invalid-input text.
     */
    private void invalidPresenterInputErrorOnValidateRecoverQuestions() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onValidateRecoverQuestionsFailed(AppResources.getInstance().getString(R.string.error_generic_server_error_message), errorObj);
    }

    /**
     * Same split as above: the message shown is the generic server error and the ErrorObj holds
     * the invalid-input text.
     */
    private void invalidPresenterInputErrorOnValidateRecoverUser() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onValidateRecoverUserFailed(AppResources.getInstance().getString(R.string.error_generic_server_error_message), errorObj);
    }

    /**
     * Input, username and credentials must all be non-null. Any missing one ends the call through
     * onRecoverPasswordFailed before a model is built or loading is shown.
     */
    public void doLoginRecoverPassword(PasswordRecoveryPresenterInput passwordRecoveryPresenterInput) {
        if (passwordRecoveryPresenterInput == null) {
            invalidPresenterInputErrorOnDoLoginRecoverPassword();
            return;
        }
        if (passwordRecoveryPresenterInput.getUsername() == null) {
            invalidPresenterInputErrorOnDoLoginRecoverPassword();
            return;
        }

        if (passwordRecoveryPresenterInput.getAuthCredentials() == null) {
            invalidPresenterInputErrorOnDoLoginRecoverPassword();
            return;
        }

        this.componentTag = passwordRecoveryPresenterInput.getComponentTag();
        // The model takes only this presenter as its listener; its callbacks arrive in
        // onRequestPasswordRecoveryFailed and onRequestPasswordRecoverySuccess.
        this.loginModel = new AuthModel(this);

        // The recovery request runs only from onPermissionsValid, so nothing is sent until the
        // check reports back. A mandatory denial reports the denied list to the view instead.
        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                loginModel.recoverPassword(passwordRecoveryPresenterInput);
            }

            @Override
            public void onMandatoryPermissionDenied(String message, List<String> mandatoryDenied) {
                ErrorObj errorObj = new ErrorObj("13", null, message, null, false);
                getViewState().onMandatoryPermissionsFailed(message, errorObj, mandatoryDenied);
            }
        };

        // Loading is shown before the permission check starts, so it stays visible while the check
        // is in progress.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Only the two location permissions are registered here, both as optional, before the
        // check is started.
        getValidatePermissions()
                .setListener(permissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }

    public void getIdentityKeys(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetIdentityKeysFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // Recorded before the request so the callbacks check the right tag.
        this.componentTag = baseInput.getComponentTag();

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getPasswordRecoveryModel().getIdentityKeys(baseInput);
    }

    @Override
    public void onGetIdentityKeysFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetIdentityKeysFailed(message, error);
    }

    @Override
    public void onGetIdentityKeysSuccess(retrofit2.Response<ResponseIdentityKeys> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The response body is forwarded as received.
        getViewState().onGetIdentityKeysSuccess(model.body());
    }

    @Override
    public void onGetSendRecoverTokenFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetSendRecoverTokenFailed(message, error);
    }

    @Override
    public void onGetSendRecoverTokenSuccess(Response<ResponseOtpTokenPasswordRecovery> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetSendRecoverTokenSuccess(model.body());
    }

    @Override
    public void onRequestPasswordRecoveryFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Recovery failures from AuthModel use the same view method as invalid recovery input.
        getViewState().onRecoverPasswordFailed(message, error);
    }

    @Override
    public void onRequestPasswordRecoverySuccess(Response<ResponsePasswordRecovery> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (model != null) {
            // The body is wrapped in a PasswordRecoveryOutput for the view; a null response is
            // forwarded as null.
            getViewState().onRecoverPasswordSuccess(new PasswordRecoveryOutput(model.body()));
        } else {
            getViewState().onRecoverPasswordSuccess(null);
        }
    }

    @Override
    public void onValidateRecoverQuestionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onValidateRecoverQuestionsFailed(message, error);
    }

    @Override
    public void onValidateRecoverQuestionsSuccess(Response<ResponseGeneric> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Built before the branch but only used when the server reply does not confirm the
        // answers.
        ErrorObj errorObj = new ErrorObj("8", null, AppResources.getInstance().getString(R.string.error_generic_server_error_message), null, false);
        // Success requires a body whose result is true. For example, a body with result false is
        // turned into onValidateRecoverQuestionsFailed with the generic server error message, even
        // though the transport call succeeded.
        if (model.body() != null && model.body().getResult()) {
            getViewState().onValidateRecoverQuestionsSuccess(model.body().getResult());
        } else {
            getViewState().onValidateRecoverQuestionsFailed(errorObj.getMessage(), errorObj);
        }
    }

    @Override
    public void onValidateRecoverUserFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onValidateRecoverUserFailed(message, error);
    }

    @Override
    public void onValidateRecoverUserSuccess(Response<ResponseValidateRecoverUser> model) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is forwarded unchanged for the view to read.
        getViewState().onValidateRecoverUserSuccess(model.body());
    }

    /**
     * Needs only a non-null input; the tag is recorded before loading is shown and the token
     * request starts.
     */
    public void sendRecoverOtpToken(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getInstance().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSendRecoverTokenFailed(AppResources.getInstance().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = baseInput.getComponentTag();

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getPasswordRecoveryModel().sendRecoverToken(baseInput);
    }

    public void validateRecoverQuestions(PasswordRecoveryValidateRecoverQuestionsInput passwordRecoveryValidateRecoverQuestionsInput) {
        if (passwordRecoveryValidateRecoverQuestionsInput == null) {
            invalidPresenterInputErrorOnValidateRecoverQuestions();
            return;
        }
        // Answers must be present; the username is not checked here, although it is sent as a
        // header below.
        if (passwordRecoveryValidateRecoverQuestionsInput.getSecurityAnswers() == null) {
            invalidPresenterInputErrorOnValidateRecoverQuestions();
            return;
        }

        this.componentTag = passwordRecoveryValidateRecoverQuestionsInput.getComponentTag();

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Double-brace initialization creates an anonymous HashMap subclass holding one entry.
        // That entry sends the username in the ITSAPP-USER header alongside the request body.
        HashMap<String, String> headers = new HashMap<String, String>() {{
            put("ITSAPP-USER", passwordRecoveryValidateRecoverQuestionsInput.getUsername());
        }};

        getPasswordRecoveryModel().validateRecoverQuestions(headers, passwordRecoveryValidateRecoverQuestionsInput);
    }

    /**
     * Input, username and recovery data item must all be non-null; any missing one is reported
     * through onValidateRecoverUserFailed.
     */
    public void validateRecoverUser(PasswordRecoveryValidateRecoverUserInput passwordRecoveryValidateRecoverUserInput) {
        if (passwordRecoveryValidateRecoverUserInput == null) {
            invalidPresenterInputErrorOnValidateRecoverUser();
            return;
        }
        if (passwordRecoveryValidateRecoverUserInput.getUsername() == null) {
            invalidPresenterInputErrorOnValidateRecoverUser();
            return;
        }

        if (passwordRecoveryValidateRecoverUserInput.getRecoverDataItem() == null) {
            invalidPresenterInputErrorOnValidateRecoverUser();
            return;
        }

        this.componentTag = passwordRecoveryValidateRecoverUserInput.getComponentTag();

        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                // The header map is built only inside onPermissionsValid, so it reads the username
                // after the permission check succeeds.
                HashMap<String, String> headers = new HashMap<String, String>() {{
                    put("ITSAPP-USER", passwordRecoveryValidateRecoverUserInput.getUsername());
                }};

                getPasswordRecoveryModel().validateRecoverUser(headers, passwordRecoveryValidateRecoverUserInput);
            }

            @Override
            public void onMandatoryPermissionDenied(String message, List<String> mandatoryDenied) {
                ErrorObj errorObj = new ErrorObj("13", null, message, null, false);
                getViewState().onMandatoryPermissionsFailed(message, errorObj, mandatoryDenied);
            }
        };

        // As with password recovery, loading appears before the permission check and stays through
        // it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The validation request starts only once this check calls onPermissionsValid on the
        // listener above.
        getValidatePermissions()
                .setListener(permissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }
}
