/*
 * Runs the first password-recovery step: it fetches identity keys and checks that a user may
 * recover, then passes each outcome to the Moxy view state. Both entry points store the component
 * tag and create a single IdentityKeysModel on first use, which reports back to this presenter
 * through both callback interfaces. A loading indicator is shown only when BaseModel reports no
 * pending task for the tag, and each callback hides it under the same condition.
 * validateRecoverUser sends its request only after the permission check succeeds, and it adds the
 * alias as a request header.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import android.Manifest;

import app.network.models.IdentityKeysModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryStep1View;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverData;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverDataItem;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PasswordRecoveryStep1Presenter<T extends PasswordRecoveryStep1View> extends BasePresenter<T> implements IdentityKeysModel.IdentityKeysCallback, IdentityKeysModel.ValidateRecoverUserCallback {

    private static final String TAG = "PasswordRecoveryStep1Presenter";

    /**
     * All callbacks read this tag to ask BaseModel about pending tasks, and every new request
     * overwrites it, so callbacks always check the tag of the most recent call.
     */
    private Integer componentTag;

    private IdentityKeysModel passwordRecoveryStep1Model;

    public PasswordRecoveryStep1Presenter() {
    }

    public void getIdentityKeys(Integer componentTag) {
        this.componentTag = componentTag;
        // The model is created once and reused, and it is registered as both the identity-keys and
        // the validate-user callback.
        if (passwordRecoveryStep1Model == null)
            passwordRecoveryStep1Model = new IdentityKeysModel(this, this);
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        passwordRecoveryStep1Model.getIdentityKeys(componentTag);
    }

    @Override
    public void onGetIdentityKeysFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetIdentityKeysFailed(message, error);
    }

    @Override
    public void onGetIdentityKeysSuccess(Response<ResponseIdentityKeys> response) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null response reaches the view as a null body, so the view's success handler must
        // accept null.
        if (response != null)
            getViewState().onGetIdentityKeysSuccess(response.body());
        else
            getViewState().onGetIdentityKeysSuccess(null);
    }

    @Override
    public void onValidateRecoverUserFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onValidateRecoverUserFailed(message, error);
    }

    @Override
    public void onValidateRecoverUserSuccess(Response<ResponseValidateRecoverUser> response) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onValidateRecoverUserSuccess(response.body());
    }

    public void validateRecoverUser(Integer componentTag, final String alias, final RecoverDataItem recoverDataItem) {
        this.componentTag = componentTag;
        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String message, List<String> permissionsDenied) {
                // A denied mandatory permission is reported to the view as an ErrorObj with code
                // "13", carrying the check's message and the list of denied permissions.
                ErrorObj errorObj = new ErrorObj("13", null, message, null, false);
                getViewState().onMandatoryPermissionsFailed(message, errorObj, permissionsDenied);
            }

            @Override
            public void onPermissionsValid() {
                // The anonymous HashMap subclass fills the header in its initializer and sends the
                // alias as "ITSAPP-USER".
                HashMap<String, String> header = new HashMap<String, String>() {{
                    put("ITSAPP-USER", alias);
                }};

                // The item list starts empty and receives the single item passed in, so every
                // request carries exactly one RecoverDataItem.
                RecoverData recoverData = new RecoverData(alias, new ArrayList<>());
                recoverData.getItems().add(recoverDataItem);

                // The listener reaches the model through the static accessor, and the model is the
                // one set up below before checkPermissions runs.
                PasswordRecoveryStep1Presenter.getRecoveryModel(PasswordRecoveryStep1Presenter.this).validateRecoverUser(recoverData, componentTag, header);
            }
        };

        // This must run before checkPermissions, because onPermissionsValid reads the model
        // through getRecoveryModel.
        if (passwordRecoveryStep1Model == null)
            passwordRecoveryStep1Model = new IdentityKeysModel(this, this);
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        // The location permissions are passed as optional rather than mandatory.
        getValidatePermissions().setListener(validatePermissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }

    /**
     * Returns the presenter's model field, which stays null until one of the request methods has
     * run.
     */
    public static IdentityKeysModel getRecoveryModel(PasswordRecoveryStep1Presenter presenter) {
        return presenter.passwordRecoveryStep1Model;
    }
}
