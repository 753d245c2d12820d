/*
 * Deletes a biometric access code. The request method checks its input, records the component tag,
 * and passes the input to a DeleteBiometricAccessCodeModel built with this presenter as its
 * listener. The model's callbacks come back here, hide loading only when no tasks remain pending
 * for that same tag, and forward the outcome to the view. The tag is the only state shared between
 * the request and its callbacks.
 */
package com.obledor.android.core.features.presenters.biometric;

import models.AppResources;
import app.network.models.DeleteBiometricAccessCodeModel;
import app.network.models.DeleteBiometricAccessCodeModel.DeleteBiometricAccessListener;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.biometric.DeleteBiometricAccessCodeView;
import com.obledor.android.core.model.input.biometric.DeleteBiometricAccessCodeInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class DeleteBiometricAccessCodePresenter<T extends DeleteBiometricAccessCodeView>
        extends BasePresenter<T>
        implements DeleteBiometricAccessListener {

    private final static String TAG = DeleteBiometricAccessCodePresenter.class.getSimpleName();

    /**
     * Each request overwrites this, so callbacks from an earlier request check pending tasks
     * against the latest tag.
     */
    private Integer componentTag;


    public void deleteBiometricAccessCode(DeleteBiometricAccessCodeInput deleteBiometricAccessCodeInput) {
        // A null input fails at once through the view with a fixed error object; no model is built
        // and loading is never shown.
        if (deleteBiometricAccessCodeInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteBiometricAccessFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = deleteBiometricAccessCodeInput.getComponentTag();
        DeleteBiometricAccessCodeModel deleteBiometricAccessCodeModel = new DeleteBiometricAccessCodeModel(this);
        // Loading is shown only when no task for this tag is already pending, which matches the
        // hide check in the callbacks.
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();
        deleteBiometricAccessCodeModel.deleteBiometricAccessCode(deleteBiometricAccessCodeInput);
    }

    @Override
    public void onDeleteBiometricAccessFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onDeleteBiometricAccessFailed(message, errorObj);
    }

    @Override
    public void onDeleteBiometricAccessSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        // A null response is forwarded as a null body; otherwise the view gets response.body(),
        // which Retrofit leaves null for an unsuccessful HTTP response.
        if (response != null) {
            getViewState().onDeleteBiometricAccessSuccess(response.body());
        } else {

            getViewState().onDeleteBiometricAccessSuccess(null);
        }
    }
    
}
