/*
 * Registers a new biometric access code. The request method checks its input, stores the component
 * tag, and hands the input to a RegisterBiometricModel created with this presenter as its
 * listener. The model reports back through the two callbacks, which hide loading only once no
 * tasks are pending for the stored tag and then pass the result on to the view. The stored tag
 * links each request to its callbacks.
 */
package com.obledor.android.core.features.presenters.biometric;

import models.AppResources;
import app.network.models.RegisterBiometricModel;
import app.network.models.RegisterBiometricModel.RegisterBiometricAccessListener;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.biometric.RegisterNewBiometricAccessCodeView;
import com.obledor.android.core.model.input.biometric.RegisterNewBiometricAccessCodeInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class RegisterNewBiometricAccessCodePresenter<T extends RegisterNewBiometricAccessCodeView>
        extends BasePresenter<T>
        implements RegisterBiometricAccessListener {

    private final static String TAG = RegisterNewBiometricAccessCodePresenter.class.getSimpleName();

    /**
     * Replaced on every request, so a late callback from an earlier request uses the newest tag in
     * its pending-task check.
     */
    private Integer componentTag;

    @Override
    public void onRegisterNewBiometricAccessFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();

        getViewState().onRegisterNewBiometricAccessFailed(message, errorObj);
    }

    @Override
    public void onRegisterNewBiometricAccessSuccess(Response<ResponseRegisterNewBiometricAccessCode> response) {
        // The hide check uses the same tag as the show check in the request, so loading stays up
        // while other tasks for that component are still running.
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        // Without a response the view gets null; with one it gets the body, which Retrofit gives
        // as null when the HTTP call did not succeed.
        if (response != null) {
            getViewState().onRegisterNewBiometricAccessSuccess(response.body());
        } else {

            getViewState().onRegisterNewBiometricAccessSuccess(null);
        }
    }

    public void registerNewBiometricAccessCode(RegisterNewBiometricAccessCodeInput registerNewBiometricAccessCodeInput) {
        // Null input is reported to the view as a failure with a fixed error object, before any
        // model exists or loading is shown.
        if (registerNewBiometricAccessCodeInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onRegisterNewBiometricAccessFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // The tag is stored before the model is built, so it is already set if a callback arrives.
        componentTag = registerNewBiometricAccessCodeInput.getComponentTag();
        RegisterBiometricModel registerBiometricModel = new RegisterBiometricModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        registerBiometricModel.registerBiometricAccessCode(registerNewBiometricAccessCodeInput);
    }
}
