/*
 * Relays the result of sending a password recovery token to the sendTokenListener of a
 * PasswordRecoveryModel, with the message and error object on failure and the full Retrofit
 * Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;

import retrofit2.Call;
import retrofit2.Response;

public final class SendRecoverTokenCallback implements BaseModel.BaseModelInterface<ResponseOtpTokenPasswordRecovery> {

    public final PasswordRecoveryModel model;

    public SendRecoverTokenCallback(PasswordRecoveryModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.sendTokenListener.onGetSendRecoverTokenFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOtpTokenPasswordRecovery> call, Response<ResponseOtpTokenPasswordRecovery> responseValue) {
        // Only the Response reaches the listener, which is read from the model when the result
        // arrives rather than cached.
        model.sendTokenListener.onGetSendRecoverTokenSuccess(responseValue);
    }
}
