/*
 * Delivers the result of a two-factor authentication request to the twoFactorListener of the
 * AuthModel it was built with: the full Retrofit Response on success, or the error message and
 * object on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class TwoFactorCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final AuthModel model;

    public TwoFactorCallback(AuthModel model) {
        this.model = model;
    }
    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The listener is read from the model at callback time, so it must already be set.
        model.twoFactorListener.onTwoFactorAuthenticationSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.twoFactorListener.onTwoFactorAuthenticationFailed(error, errorObj);
    }
}
