/*
 * Relays the result of sending a password recovery token to the owning
 * PasswordRecoveryTokenModel's listener, which is read from the owner at each outcome.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;

import retrofit2.Call;
import retrofit2.Response;

public final class RecoverTokenCallback implements BaseModel.BaseModelInterface<ResponseOtpTokenPasswordRecovery> {
    public final PasswordRecoveryTokenModel owner;

    public RecoverTokenCallback(PasswordRecoveryTokenModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        // The message and error object are forwarded exactly as received, with no fallback built
        // here.
        owner.listener.onGetSendRecoverTokenFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOtpTokenPasswordRecovery> call, Response<ResponseOtpTokenPasswordRecovery> response) {
        owner.listener.onGetSendRecoverTokenSuccess(response);
    }
}
