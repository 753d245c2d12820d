/*
 * Acts as the network callback for a recovered-user validation request and forwards each outcome
 * unchanged to the validateRecoverUserCallback field of an IdentityKeysModel, which must be set by
 * the time a result arrives.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import retrofit2.Call;
import retrofit2.Response;

public final class ValidateRecoverUserListener implements BaseModel.BaseModelInterface<ResponseValidateRecoverUser> {
    /**
     * Takes the same response type as ValidateRecoverUserCallback, but sends results to an
     * IdentityKeysModel rather than a PasswordRecoveryModel.
     */
    public final IdentityKeysModel identityKeysModel;

    public ValidateRecoverUserListener(IdentityKeysModel identityKeysModel) {
        this.identityKeysModel = identityKeysModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        identityKeysModel.validateRecoverUserCallback.onValidateRecoverUserFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseValidateRecoverUser> call, Response<ResponseValidateRecoverUser> response) {
        identityKeysModel.validateRecoverUserCallback.onValidateRecoverUserSuccess(response);
    }
}
