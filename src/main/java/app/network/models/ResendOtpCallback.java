/*
 * Reports the result of resending an OTP to the listener of a ResendOtpModel: the error message
 * and error object on failure, and the full Retrofit Response on success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class ResendOtpCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    public final ResendOtpModel model;

    public ResendOtpCallback(ResendOtpModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.listener.onResendOtpFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> responseValue) {
        // The listener is looked up on the model at call time, and the Call is not passed on.
        model.listener.onResendOtpSuccess(responseValue);
    }
}
