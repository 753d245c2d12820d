/*
 * Forwards a biometric access delete result to DeleteBiometricAccessCodeModel's listener. Failures
 * go to onDeleteBiometricAccessFailed with the message and ErrorObj as received, and successes go
 * to onDeleteBiometricAccessSuccess with the whole Response, even when its body is null.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class BiometricAccessDeleteCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {
    public final DeleteBiometricAccessCodeModel model;

    public BiometricAccessDeleteCallback(DeleteBiometricAccessCodeModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onDeleteBiometricAccessFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        this.model.listener.onDeleteBiometricAccessSuccess(response);
    }
}
