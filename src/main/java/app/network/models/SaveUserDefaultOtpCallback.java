/*
 * Passes the outcome of saving a user's default OTP choice to a SaveUserDefaultOtpListener held
 * directly, with no model in between.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;

import retrofit2.Call;
import retrofit2.Response;

public final class SaveUserDefaultOtpCallback implements BaseModel.BaseModelInterface<ResponseSaveUserDefaultOtp> {

    public final OtpModel.SaveUserDefaultOtpListener listener;

    public SaveUserDefaultOtpCallback(OtpModel.SaveUserDefaultOtpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.listener.onSaveUserDefaultOtpFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSaveUserDefaultOtp> call, Response<ResponseSaveUserDefaultOtp> response) {
        // Only the body is passed on, so status and headers are dropped. Retrofit's body() is null
        // for an unsuccessful response, and this passes null on if called for one.
        this.listener.onSaveUserDefaultOtpSuccess(response.body());
    }
}
