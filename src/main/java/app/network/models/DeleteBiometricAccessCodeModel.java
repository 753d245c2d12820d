/*
 * Deletes a device's biometric credential. deleteBiometricAccessCode builds a request from the
 * input's device id and credential type, then asks the shared NetworkService for a service. Inside
 * the callback that supplies the service, it creates the deleteDeviceAccessCode Call and runs it
 * through executeTask. The confirmation or error reaches the listener set at construction through
 * a callback bound to this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.biometric.DeleteBiometricAccessCodeInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.biometrics.RequestDeleteBiometricAccessCode;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class represents the model for deleting a given biometric credential from the Api
 */
public final class DeleteBiometricAccessCodeModel extends BaseModel {
    public final DeleteBiometricAccessListener listener;

    public DeleteBiometricAccessCodeModel(DeleteBiometricAccessListener listener) {
        this.listener = listener;
    }

    public interface DeleteBiometricAccessListener {
        void onDeleteBiometricAccessSuccess(Response<ResponseGenericConfirmation> response);

        void onDeleteBiometricAccessFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * Executes the api request to delete a biometric credential
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void deleteBiometricAccessCode(DeleteBiometricAccessCodeInput input) {
        // A callback is made per call, so each deletion has its own.
        BaseModelInterface<ResponseGenericConfirmation> bmi = new BiometricAccessDeleteCallback(this);
        RequestDeleteBiometricAccessCode request = new RequestDeleteBiometricAccessCode(input.getExtendedProperties(),
                input.getDeviceId(), input.getCredentialType());
        // Only the input's extra headers feed the merge, because no base map is given.
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            // The Call is built inside the lambda because it needs the service passed in.
            Call<ResponseGenericConfirmation> responseCall = nw.deleteDeviceAccessCode(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }
}
