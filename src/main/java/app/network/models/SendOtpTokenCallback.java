/*
 * Forwards the result of sending an OTP token to the otpListener of a TransactionRequests
 * instance: the message and error object on failure, and the full Retrofit Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;

import retrofit2.Call;
import retrofit2.Response;

public final class SendOtpTokenCallback implements BaseModel.BaseModelInterface<ResponseSendOtpToken> {

    public final TransactionRequests model;

    public SendOtpTokenCallback(TransactionRequests model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.otpListener.onSendOtpTokenFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSendOtpToken> call, Response<ResponseSendOtpToken> responseValue) {
        // The listener is read from the model when the result arrives, not when the callback is
        // made, and the Call is not forwarded.
        model.otpListener.onSendOtpTokenSuccess(responseValue);
    }
}
