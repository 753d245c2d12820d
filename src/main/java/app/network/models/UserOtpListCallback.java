/*
 * Delivers the user's available OTP list to an OtpModel.UserOtpListListener held directly rather
 * than through a parent model, so the listener is fixed at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;

import retrofit2.Call;
import retrofit2.Response;

public final class UserOtpListCallback
        implements BaseModel.BaseModelInterface<ResponseGetUserAvailableOtp> {
    public final OtpModel.UserOtpListListener callback;

    public UserOtpListCallback(OtpModel.UserOtpListListener callback) {
        this.callback = callback;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        callback.onGetUserOtpListFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetUserAvailableOtp> call, Response<ResponseGetUserAvailableOtp> response) {
        // Only the body is passed, and Retrofit leaves it null for unsuccessful HTTP responses, so
        // the listener may receive null through the success path.
        callback.onGetUserOtpListSuccess(response.body());
    }
}
