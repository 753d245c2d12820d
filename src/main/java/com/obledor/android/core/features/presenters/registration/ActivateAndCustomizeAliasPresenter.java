/*
 * Sends an alias activation request carrying a new access code and passes the outcome to the view.
 * doActivateAndCustomizeAlias checks the input, saves its component tag and calls the model; the
 * model answers through the two callbacks, which hide the loader only when no tasks for that tag
 * remain and then forward the result or the error.
 */
package com.obledor.android.core.features.presenters.registration;

import app.network.models.ActivateAliasModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.registration.ActivateAndCustomizeAliasView;
import com.obledor.android.core.model.input.registration.ActivateAndCustomizeAliasInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.security.EncryptionHelper;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ActivateAndCustomizeAliasPresenter<T extends ActivateAndCustomizeAliasView> extends BasePresenter<T> implements ActivateAliasModel.ActivateAliasListener {
    
    private static final String TAG = "ActivateAndCustomizeAliasPresenter";
    
    /**
     * Saved from the input because the callbacks receive no input but still need the tag to check
     * for pending tasks.
     */
    private Integer componentTag;
    
    public void doActivateAndCustomizeAlias(ActivateAndCustomizeAliasInput input) {

        // Null input is reported through the view's failure callback, using code "5" and the
        // localized invalid-input message, without showing a loader or sending a request.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onActivateAndCustomizeAliasFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();

        ActivateAliasModel model = new ActivateAliasModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        
        // The new access code goes through EncryptionHelper.encryptPasswordInteractionID and is
        // trimmed before being sent along with the full input.
        model.activateAndCustomizeAlias(
                EncryptionHelper.encryptPasswordInteractionID(input.getNewAccessCode()).trim(),
                input);
    }
    
    @Override
    public void onActivateAndCustomizeAliasSuccess(Response<ResponseGenericConfirmation> response) {
        
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response still counts as success, and the view receives a null body.
        if (response != null) {
            getViewState().onActivateAndCustomizeAliasSuccess(response.body());
        }
        else {
            getViewState().onActivateAndCustomizeAliasSuccess(null);
        }
        
    }
    
    @Override
    public void onActivateAndCustomizeAliasFailed(String messageError, ErrorObj error) {
        
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onActivateAndCustomizeAliasFailed(messageError, error);
    }
}
