/*
 * Relays the result of a recovered-user validation request to the validateUserListener of a
 * PasswordRecoveryModel, passing the call id and error on failure and the unchanged response on
 * success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import retrofit2.Call;
import retrofit2.Response;

public final class ValidateRecoverUserCallback implements BaseModel.BaseModelInterface<ResponseValidateRecoverUser> {
    /**
     * The listener is read from the model at each result, so replacing it on the model redirects
     * later results.
     */
    public final PasswordRecoveryModel passwordRecoveryModel;

    public ValidateRecoverUserCallback(PasswordRecoveryModel passwordRecoveryModel) {
        this.passwordRecoveryModel = passwordRecoveryModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        passwordRecoveryModel.validateUserListener.onValidateRecoverUserFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseValidateRecoverUser> call, Response<ResponseValidateRecoverUser> response) {
        passwordRecoveryModel.validateUserListener.onValidateRecoverUserSuccess(response);
    }
}
