/*
 * Validates a security-question answer. checkValidateSecurityQuestion shows loading and starts a
 * permission check with coarse and fine location as optional permissions; only when the check
 * reports valid permissions does AuthModel.validateSecurityQuestion run, and AuthModel answers
 * through the two listener overrides. A denied mandatory permission ends the flow with error code
 * "13" and the list of missing permissions. The component tag stored on each call controls every
 * show and hide of loading.
 */
package com.obledor.android.core.features.presenters.login;

import models.AppResources;
import app.network.models.AuthModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.ValidateSecurityQuestionView;
import com.obledor.android.core.model.input.login.ValidateSecurityQuestionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ValidateSecurityQuestionPresenter<T extends ValidateSecurityQuestionView> extends BasePresenter<T> implements AuthModel.ValidateSecurityQuestionListener {

    private static final String TAG = ValidateSecurityQuestionPresenter.class.getSimpleName();
    /**
     * Assigned before the permission check starts so that onPermissionsValid can send the request
     * through it.
     */
    private AuthModel loginModel;
    private Integer componentTag;

    public void checkValidateSecurityQuestion(ValidateSecurityQuestionInput validateSecurityQuestionInput) {
        if (validateSecurityQuestionInput == null) {
            // Null input is reported as code "5" and the permission check never starts.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCheckValidateSecurityQuestionFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = validateSecurityQuestionInput.getComponentTag();

        // The listener reads the loginModel and componentTag fields when it fires, not their
        // values at creation, so a later call replaces what an earlier pending check will use.
        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String message, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, message, null, false);

                // Loading is hidden here because no request will follow the denial.
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }
                getViewState().onMandatoryPermissionsFailed(message, errorObj, mandatoryPermissions);
            }

            @Override
            public void onPermissionsValid() {
                loginModel.validateSecurityQuestion(validateSecurityQuestionInput);
            }
        };

        loginModel = new AuthModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The listener must be set before checkPermissions, since the check's result arrives only
        // through it.
        getValidatePermissions()
                .setListener(permissionsListener)
                .setOptionalPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();


    }


    @Override
    public void onCheckValidateSecurityQuestionFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCheckValidateSecurityQuestionFailed(message, errorObj);
    }

    @Override
    public void onCheckValidateSecurityQuestionSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is still reported as success, with a null body.
        if (response != null) {
            getViewState().onCheckValidateSecurityQuestionSuccess(response.body());
        } else {
            getViewState().onCheckValidateSecurityQuestionSuccess(null);
        }
    }

}
