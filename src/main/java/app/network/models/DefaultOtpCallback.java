/*
 * Relays the result of fetching the user's default OTP to an OtpModel.UserDefaultOtpListener held
 * directly by this callback, rather than reading a listener from a model when the result arrives.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;

import retrofit2.Call;
import retrofit2.Response;

public final class DefaultOtpCallback implements BaseModel.BaseModelInterface<ResponseGetUserDefaultOtp> {
    public final OtpModel.UserDefaultOtpListener listener;

    public DefaultOtpCallback(OtpModel.UserDefaultOtpListener userDefaultOtpListener) {
        this.listener = userDefaultOtpListener;
    }

    @Override // com.obledor.android.core.features.models.BaseModel.BaseModelInterface
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.listener.onGetUserDefaultOtpFailed(str, errorObj);
    }

    @Override // com.obledor.android.core.features.models.BaseModel.BaseModelInterface
    public final void onTaskSuccess(Call<ResponseGetUserDefaultOtp> call, Response<ResponseGetUserDefaultOtp> response) {
        // Unlike the other relays here, the listener gets the parsed body, not the Response.
        // Retrofit's body() is null for an unsuccessful response.
        this.listener.onGetUserDefaultOtpSuccess(response.body());
    }
}
