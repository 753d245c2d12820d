/*
 * Relays the result of registering a new biometric access code to the listener of a
 * RegisterBiometricModel: a failure passes on the error message and error object, and a success
 * passes on the whole Retrofit Response rather than only its body.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;

import retrofit2.Call;
import retrofit2.Response;

public final class BiometricAccessCallback implements BaseModel.BaseModelInterface<ResponseRegisterNewBiometricAccessCode> {

    public final RegisterBiometricModel model;

    public BiometricAccessCallback(RegisterBiometricModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The listener is looked up on the model when the result arrives, not stored when the
        // callback is built.
        model.listener.onRegisterNewBiometricAccessFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterNewBiometricAccessCode> call, Response<ResponseRegisterNewBiometricAccessCode> responseValue) {
        model.listener.onRegisterNewBiometricAccessSuccess(responseValue);
    }
}
